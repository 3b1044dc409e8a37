/*
 * Drives the registration form. The text fields and the agreement checkbox are bound to the view,
 * the send-code command checks the phone and requests a registration SMS code, and the commit
 * command checks the form before calling commit. commit encrypts both password fields and calls
 * the enterprise or the personal register endpoint, depending on AgUser. On success it resets the
 * API manager, stores the returned token and phone, and raises showAlert. On failure it shows the
 * server's message. Both back paths reopen LoginActivity and finish this screen.
 */
package com.cyrania.wmobile.ui.viewmodel;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;

import com.cyrania.wmobile.R;
import com.cyrania.wmobile.data.AppApiserviceManager;
import com.cyrania.wmobile.entity.LoginEntity;
import com.cyrania.wmobile.ui.activity.LoginActivity;
import com.cyrania.wmobile.ui.activity.ShowProtocolActivity;
import com.cyrania.wmobile.util.AgUser;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RegisterActivityViewModel extends ToolbarViewModel {
    public ObservableField<String> username = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> valideCode = new ObservableField<>();
    public ObservableField<String> passwd = new ObservableField<>();
    public ObservableField<String> repasswd = new ObservableField<>();

    /**
     * Starts as true, so the agreement check passes until the checkbox reports false.
     */
    public Boolean isAgumment = true;
    public BindingCommand<Boolean> checkBox = new BindingCommand<>((isAgumment)->{
        // The lambda parameter has the same name as the field, so "this." is required here;
        // without it the assignment would change only the parameter.
        this.isAgumment = isAgumment;
    });
    /**
     * Holds the flags the view observes to start the code countdown and to show the alert after
     * registration.
     */
    public class UIChangeObservable {
        public ObservableBoolean showCountDownTimeObservable = new ObservableBoolean(false);
        public ObservableBoolean showAlert = new ObservableBoolean(false);
    }
    public UIChangeObservable uc = new UIChangeObservable();

    public RegisterActivityViewModel(@NonNull Application application) {
        super(application);

    }

    public final BindingCommand backOnClick = new BindingCommand(() -> {
        startActivity(LoginActivity.class);
        finish();

    });

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public BindingCommand sendCodeClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The empty check runs before the format check, so a blank number gets the "phone_no"
            // message rather than a format error.
            if(StringUtils.isEmpty(phone.get())){
                ToastUtils.showShort(getApplication().getString(R.string.phone_no));
                return;
            }
            if(!RegexUtils.isMobileExact(phone.get())){
                ToastUtils.showShort(getApplication().getString(R.string.phone_type));
                return;
            }
            // The value is flipped rather than set to true so that every tap fires, because
            // ObservableBoolean notifies only when its value changes. The flip happens before the
            // request, so the countdown starts even if sending the code later fails.
            uc.showCountDownTimeObservable.set(!uc.showCountDownTimeObservable.get());
            ApiDisposableObserver<Object> onSendSmsCode = new ApiDisposableObserver<Object>() {
                @Override
                public void onResult(Object result, String errorMsg) {
                    ToastUtils.showShort(getApplication().getString(R.string.smscode_sended));
                }
            };
            // This screen always sends the registration scene together with the phone number.
            String scenes = "message_phone_register";
            AppApiserviceManager.getInstance().sendSmsCode(onSendSmsCode, phone.get(), scenes);
        }
    });

    public BindingCommand clickProtocol = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(ShowProtocolActivity.class);
        }
    });

    public BindingCommand commitBtnCommand = new BindingCommand<>(()->{
        // A username is required only for enterprise users; the personal register call does not
        // take one.
        if(AgUser.getInstance().isEnterprise() && StringUtils.isEmpty(username.get())){
            ToastUtils.showShort(getApplication().getString(R.string.username_no));
            return;
        }
        if(StringUtils.isEmpty(phone.get())){
            ToastUtils.showShort(getApplication().getString(R.string.phone_no));
            return;
        }
        if(!RegexUtils.isMobileExact(phone.get())){
            ToastUtils.showShort(getApplication().getString(R.string.phone_type));
            return;
        }
        // This is the last check; commit runs only when every earlier check has passed.
        if(!isAgumment){
            ToastUtils.showShort(getApplication().getString(R.string.please_select_register_agumment));
            return;
        }
        commit();
    });

    private void commit(){
        ApiDisposableObserver<LoginEntity> registerObserver = new ApiDisposableObserver<LoginEntity>() {
            @Override
            public void onResult(LoginEntity result, String errorMsg) {
                // A null result counts as failure, and errorMsg is shown instead.
                if(result != null){
                    //本地无token转有token
                    AppApiserviceManager.destoryInstance();
                    // The token and phone are written only after the old manager instance has been
                    // discarded. MineActivityViewModel later reads "userphone" back for its label.
                    SPUtils.getInstance().put("token", result.getToken());
                    SPUtils.getInstance().put("userphone", phone.get());
                    // The alert flag is set to true, not flipped; the view reacts to this change.
                    uc.showAlert.set(true);
                }
                else{
                    ToastUtils.showShort(errorMsg);
                }
            }
        };
        // Each password field is encrypted on its own with AgUser before it is sent.
        String encryptPasswd = AgUser.getInstance().encrypt(passwd.get());
        String encryptrePasswd = AgUser.getInstance().encrypt(repasswd.get());
        // The enterprise call also takes the username, as its first form value.
        if(AgUser.getInstance().isEnterprise()) {
            AppApiserviceManager.getInstance().enterpriseRegister(registerObserver, username.get(), phone.get(), valideCode.get(), encryptPasswd, encryptrePasswd);
        }
        else{
            AppApiserviceManager.getInstance().personRegister(registerObserver, phone.get(), valideCode.get(), encryptPasswd, encryptrePasswd);
        }
    }

    public void initToolbar() {
        setTitleText(getApplication().getString(R.string.register));
        setLeftIconVisible(View.GONE);
        setLeftIconVisible(View.VISIBLE);
        setLeftTextVisible(View.GONE);
        setRightIconVisible(View.GONE);
    }

    @Override
    protected void leftIconOnClick(){
        startActivity(LoginActivity.class);
        finish();
    }
}
