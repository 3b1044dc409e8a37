package com.cyrania.wmobile.util;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

//倒计时时间
public class CountDownTimerUtils extends CountDownTimer {
    /**
     * Drives a verification-code button that cannot be clicked while counting and is clickable
     * again in onFinish.
     */
    private TextView mTextView;

    /**
     * @param millisInFuture    倒计时的总时间，单位毫秒
     * @param countDownInterval 倒计时的时间间隔
     */
    public CountDownTimerUtils(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false); //设置不可点击
        // Integer division floors the seconds, so 59,400 ms shows "59s".
        mTextView.setText("验证码(" + millisUntilFinished / 1000 + "s)");  //设置倒计时时间
        //修改部分颜色
        mTextView.setTextColor(Color.parseColor("#FFA100"));

        // The text is read back after setText so the span indexes the label actually shown.
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());  //获取按钮上的文字
        // Only the first two characters (indices 0 and 1) get the span colour. The label is always
        // longer than two characters, so the range stays in bounds.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFA100"));
        /**
         * public void setSpan(Object what, int start, int end, int flags) {
         * 主要是起到一个标记的作用
         *
         * what : below
         * 需要用到的对象
         *  ForegroundColorSpan 前景色着色
         *  BackgroundColorSpan 背景色着色
         *  MaskFilterSpan 遮罩效果，可以看见的是边框
         *  StyleSpan 字体风格主要是粗体和斜体，为BOLD加粗效果  BOLDITALIC加粗+斜体效果
         *  TextAppearanceSpan(context,android.R.style.xxxx); 系统内置风格 ，划线样式
         *  TypefaceSpan 更改字体样式 可以更改字体 (可选的有SANS monospace serif) 不能自定义字体
         *  AbsoluteSizeSpan 绝对大小
         *  RelativeSizeSpan 相对大小
         *  ClickableSpan 点击事件
         *  URLSpan URL网页链接
         *
         * start,end  ：需要着色的文字开始以及结束的位置
         *
         * flags : 设置文字相对于其后面文字的位置
         *   Spanned.SPAN_EXCLUSIVE_EXCLUSIVE                       不包括开始下表和结束下表
         *   Spanned.SPAN_EXCLUSIVE_INCLUSIVE                       不包括开始下表
         *   Spanned.SPAN_INCLUSIVE_EXCLUSIVE                       不包括结束下表
         *   Spanned.SPAN_INCLUSIVE_INCLUSIVE                       包括开始下表和结束下表
         */
        spannableString.setSpan(foregroundColorSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        mTextView.setText(spannableString);  //设置按钮文字
    }

    @Override
    public void onFinish() {
        // Restores the label and clickability once the full millisInFuture has elapsed.
        mTextView.setText("重新获取验证码");
        mTextView.setClickable(true);//重新获得点击
    }
}
