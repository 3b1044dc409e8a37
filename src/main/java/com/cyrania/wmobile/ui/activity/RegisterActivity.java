/*
 * Registration screen whose layout adapts to whether the current user is an enterprise. Two
 * observable callbacks react to the view model. One starts a countdown on the send-code button.
 * The other opens a centered popup with a three-second auto-login countdown. Closing the popup,
 * pressing its update button, or letting the countdown end all go through actionClick. actionClick
 * cancels the shared timer, opens HomeWebViewActivity and finishes this activity.
 */
package com.cyrania.wmobile.ui.activity;

import android.databinding.Observable;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.codingending.popuplayout.PopupLayout;
import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.databinding.ActivityRegisterBinding;
import com.cyrania.wmobile.ui.viewmodel.RegisterActivityViewModel;
import com.cyrania.wmobile.util.AgUser;
import com.cyrania.wmobile.util.CountDownTimerUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterActivityViewModel> {
    /**
     * Holds the latest auto-login timer so actionClick can cancel it. Each alert replaces it with
     * a new one.
     */
    private CountDownTimer autoLoginTimer;

    @Override
    public void initViewObservable() {
        //倒计时
        viewModel.uc.showCountDownTimeObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Every change of the observable builds a new timer object for the send-code
                // button, running 60000 ms in steps of 1000 ms.
                CountDownTimerUtils timeCount = new CountDownTimerUtils(60000L, 1000, binding.registerSendCode);
                timeCount.start();
            }
        });


        viewModel.uc.showAlert.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Each change of showAlert inflates and shows a fresh popup, centered on screen.
                final View view = View.inflate(RegisterActivity.this, R.layout.layout_register_alert, null);
                PopupLayout popupLayout = PopupLayout.init(RegisterActivity.this, view);
                popupLayout.setUseRadius(true);

                popupLayout.setHeight(240, true);

                popupLayout.show(PopupLayout.POSITION_CENTER);
                ImageView closeView = view.findViewById(R.id.action_close);
                Button updateBtn = view.findViewById(R.id.updateEnterprise);
                TextView timeTextView = view.findViewById(R.id.action_cutdown);

                // The button label depends on whether the current user is an enterprise.
                updateBtn.setText(AgUser.getInstance().isEnterprise() ? "完善企业信息" : "完善个人信息");
                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        actionClick();
                    }
                });
                updateBtn.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        Log.e("###","updateBtn click");
                        actionClick();
                    }
                });
                // A three-second countdown with one-second ticks. Its end takes the same path as
                // the two popup buttons.
                autoLoginTimer = new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division gives whole seconds, so 2999 ms left shows 2. The span
                        // then recolors the first two characters: for a one-digit count, the digit
                        // and the character after it.
                        timeTextView.setText(millisUntilFinished / 1000 + "秒自动登录至首页");
                        SpannableString spannableString = new SpannableString(timeTextView.getText().toString());
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFA100")), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        timeTextView.setText(spannableString);
                    }

                    @Override
                    public void onFinish() {
                       actionClick();
                    }
                }.start();
            }
        });
    }

    /**
     * Shared exit. Cancelling first stops a pending onFinish from opening the home screen again
     * after a button press.
     */
    private void actionClick(){

        autoLoginTimer.cancel();
        startActivity(HomeWebViewActivity.class);
        finish();
    }
    @Override
    public void initData() {
        viewModel.initToolbar();
        View usernameLbl = binding.usernameLbl;
        View usernameText = binding.usernameText;
        // The username label and field are shown only for enterprise users and removed from layout
        // otherwise.
        if(AgUser.getInstance().isEnterprise()){
            usernameLbl.setVisibility(View.VISIBLE);
            usernameText.setVisibility(View.VISIBLE);
        }else{
            usernameLbl.setVisibility(View.GONE);
            usernameText.setVisibility(View.GONE);
        }

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }
}
