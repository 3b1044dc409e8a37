/*
 * Login screen state: the phone number and SMS code fields, a clear button that clears the phone
 * field and is shown or hidden as the input gains or loses focus, and a flag for the code button's
 * countdown state.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 登录的视图模型类
 */

public class LoginActivityViewModel extends BaseViewModel {

    /**
     * Starts as an empty string rather than null, and the clear command resets it to an empty
     * string again.
     */
    public ObservableField<String> userPhone = new ObservableField<>("");
    public ObservableField<String> smsVcode = new ObservableField<>("");
    /**
     * ObservableInt defaults to 0, which equals View.VISIBLE, so the clear button shows until the
     * field first loses focus.
     */
    public ObservableInt clearBtnVisibility = new ObservableInt(); //控制清除按钮的显示状态
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();


    public LoginActivityViewModel(@NonNull Application application) {
        super(application);
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    //清除userPhone
    public BindingCommand clearUserPhoneOnClickCommand = new BindingCommand(() -> {
        userPhone.set("");
    });
    //输入框焦点改变事件回调
    public BindingCommand<Boolean> onFocusChangeCommand = new BindingCommand<>(hasFocus -> {
        // 输入框获得焦点和失去焦点
        if (hasFocus) {
            clearBtnVisibility.set(View.VISIBLE);
        } else {
            // INVISIBLE keeps the button's space in the layout, so the input field does not shift
            // when focus changes.
            clearBtnVisibility.set(View.INVISIBLE);
        }
    });

    /**
     * Nothing in this class changes showCountDownTimeObservable; it stays false unless another
     * caller sets it.
     */
    public class UIChangeObservable {
        //倒计时时，获取验证码按钮显示的状态
        public ObservableBoolean showCountDownTimeObservable = new ObservableBoolean(false);


    }

}
