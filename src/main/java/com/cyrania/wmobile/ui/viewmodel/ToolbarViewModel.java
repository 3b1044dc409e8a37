/*
 * Keeps the observable state of a shared toolbar (title, a left text, two right texts, a left and
 * a right icon, and their visibilities) and routes taps from the layout to overridable hooks.
 * Layouts bind to the public fields and BindingCommand fields, and each command calls one
 * protected method that subclasses override. By default only the back command does anything: it
 * closes the screen via finish(), and the other hooks are empty. All visibility values start as
 * View.GONE, so a subclass's setup must call the setters to show anything.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.cyrania.wmobile.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * toolbar的ViewModel
 */
public class ToolbarViewModel extends BaseViewModel {
    /**
     * 标题
     */
    public ObservableField<String> titleText = new ObservableField<>("");

    /**
     * 左边Text
     */
    public ObservableField<String> leftText = new ObservableField<>("返回");
    /**
     * Holds one of the View visibility constants; starts GONE, so the left text stays hidden until
     * setLeftTextVisible changes it.
     */
    public ObservableInt leftTextVisibleObservable = new ObservableInt(View.GONE);

    /**
     * 右边Text
     */
    public ObservableField<String> rightText = new ObservableField<>("更多");
    public ObservableField<String> rightText1 = new ObservableField<>("");
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt rightText1VisibleObservable = new ObservableInt(View.GONE);
    /**
     * 右边Icon
     */
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);
    public ObservableInt leftIconVisibleObservable = new ObservableInt(View.GONE);
    public ObservableField<Drawable> rightIcon = new ObservableField<>();

    public ToolbarViewModel(@NonNull Application application) {
        super(application);
        // Loads the default right icon from resources once per instance; setRightIcon replaces it
        // later.
        rightIcon.set(ContextCompat.getDrawable(application, R.mipmap.toolbar_more));
    }

    public void setTitleText(String title) {
        titleText.set(title);
    }

    public void setRightText(String text) {
        rightText.set(text);
    }

    public void setRightText1(String text) {
        rightText1.set(text);
    }

    public void setLeftText(String text) {
        leftText.set(text);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE and stores it as given,
     * without checking the value.
     */
    public void setLeftTextVisible(int value) {
        leftTextVisibleObservable.set(value);
    }

    public void setRightTextVisible(int value) {
        rightTextVisibleObservable.set(value);
    }

    public void setRightText1Visible(int value) {
        rightText1VisibleObservable.set(value);
    }

    public void setRightIcon(Drawable icon) {
        rightIcon.set(icon);
    }

    public void setRightIconVisible(int visible) {
        rightIconVisibleObservable.set(visible);
    }

    public void setLeftIconVisible(int visible) {
        leftIconVisibleObservable.set(visible);
    }

    //封装一个返回上一级的点击事件
    protected void leftIconOnClick() {
        // Default back behaviour closes the screen. Since backOnClick always routes here,
        // overriding this method is how a screen changes what back does.
        finish();
    }

    //左边的监听事件
    protected void leftTextOnClick() {

    }

    //右边的监听事件
    protected void rightIconOnClick() {

    }

    //右边的监听事件
    protected void rightTextOnClick() {

    }

    //右边的监听事件
    protected void rightText1OnClick() {

    }

    //封装返回按钮的绑定命令
    public final BindingCommand backOnClick = new BindingCommand(() -> {
        // backOnClick is final, so screens customise back only by overriding leftIconOnClick, not
        // by replacing the command.
        leftIconOnClick();
    });
    //绑定命令
    public BindingCommand rightTextOnClick = new BindingCommand(() -> {
        // The field shares the method's name, but method-call syntax inside the lambda resolves to
        // the protected method, so overrides in subclasses are the ones called.
        rightTextOnClick();
    });
    //绑定命令
    public BindingCommand rightText1OnClick = new BindingCommand(() -> {
        rightText1OnClick();
    });
    //绑定命令
    public BindingCommand leftTextOnClick = new BindingCommand(() -> {
        leftTextOnClick();
    });
    //绑定命令
    public BindingCommand rightIconOnClick = new BindingCommand(() -> {
        rightIconOnClick();
    });

}
