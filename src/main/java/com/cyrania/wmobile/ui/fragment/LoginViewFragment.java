/*
 * Shows a login form for one of two account kinds, chosen by the LOGIN_TYPE argument: "0" means
 * enterprise, and any other value or no argument means personal. The fragment does no
 * authentication itself. It forwards login, registration and page-switch requests to the hosting
 * Activity, which must implement LoginViewLister. A passwdType flag toggles between password mode
 * and SMS-code mode. showCode and setPlaceholder re-derive the code button visibility, switch
 * label, hints and input types from loginType and passwdType. Sending an SMS code first checks the
 * phone number, then starts a 60-second countdown on the code button and calls the server.
 */
package com.cyrania.wmobile.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrania.wmobile.R;
import com.cyrania.wmobile.data.AppApiserviceManager;
import com.cyrania.wmobile.util.AgUser;
import com.cyrania.wmobile.util.CountDownTimerUtils;

import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginViewFragment extends Fragment {
    /**
     * Bundle key under which newInstance stores the account type and onCreate reads it back.
     */
    private static final String LOGIN_TYPE = "LOGIN_TYPE";

    //登录类型
    private String loginType;

    public Button enterpriseBtn;
    public Button personBtn;
    public Button switchBtn;
    public Button registerBtn;
    public TextView codeBtn;
    //账号
    public EditText username;
    //密码
    public EditText passwd;
    //登录按钮
    public Button loginBtn;
    //密码类型（密码或验证码）
    private PASS_TYPE passwdType;
    /**
     * Assigned in onAttach, which runs before onCreateView, so every click handler and the page
     * check at the end of onCreateView can call it.
     */
    private LoginViewLister listener;
    /**
     * An empty public constructor lets the framework re-create the fragment; the type is passed
     * through arguments instead.
     */
    public LoginViewFragment() {
    }


    /**
     * Putting the type in the arguments bundle lets it survive re-creation; onCreate copies it
     * into loginType.
     */
    public static LoginViewFragment newInstance(String type) {
        LoginViewFragment fragment = new LoginViewFragment();
        Bundle args = new Bundle();
        args.putString(LOGIN_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments loginType stays null, and every "0".equals check then treats the page
        // as personal.
        if (getArguments() != null) {
            loginType = getArguments().getString(LOGIN_TYPE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time if the host cannot receive the callbacks, rather than at the first
        // click.
        if (context instanceof LoginViewLister) {
            listener = (LoginViewLister) context;
        } else {
            throw new IllegalArgumentException("Activity must implements Listener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_login_view, container, false);
        //初始化页面上的控件
        enterpriseBtn = rootView.findViewById(R.id.enterpriseBtn);
        personBtn = rootView.findViewById(R.id.personBtn);
        //切换密码和验证码
        switchBtn = rootView.findViewById(R.id.switchbtn);
        //注册按钮
        registerBtn = rootView.findViewById(R.id.register);

        codeBtn = rootView.findViewById(R.id.sendCode);
        //账号
        username = rootView.findViewById(R.id.username);
        //密码
        passwd = rootView.findViewById(R.id.passwd);
        //登录按钮
        loginBtn = rootView.findViewById(R.id.login_btn);

        // Each newly created view starts in password mode; passwdType is not restored from saved
        // state.
        passwdType = PASS_TYPE.WORD;
        //初始化验证码按钮
        showCode();

        // Highlights the tab for this page's own account type and dims the other.
        if ("0".equals(loginType)) {
            enterpriseBtn.setTextColor(getResources().getColor(R.color.colorLogin));
            personBtn.setTextColor(getResources().getColor(R.color.colorLoginNormal));
        } else {
            personBtn.setTextColor(getResources().getColor(R.color.colorLogin));
            enterpriseBtn.setTextColor(getResources().getColor(R.color.colorLoginNormal));
        }

        //点击个人登录
        personBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the enterprise page reacts; tapping the personal tab while already on the
                // personal page does nothing.
                if("0".equals(loginType)){
                    listener.showPerson();
                }
            }
        });

        //点击发送验证码
        codeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionSendSMS();
            }
        });
        //点击企业登录
        enterpriseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the personal tab: only a non-enterprise page asks the host to show the
                // enterprise page.
                if(!"0".equals(loginType)){
                    listener.showEnterprise();
                }
            }
        });
        //点击密码验证码切换按钮
        switchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //状态切换
                if (passwdType == PASS_TYPE.WORD) {
                    passwdType = PASS_TYPE.CODE;
                } else {
                    passwdType = PASS_TYPE.WORD;
                }
                // The flag is flipped first, because actionSwitchPasswd redraws the form from the
                // new value.
                actionSwitchPasswd();
            }
        });

        //点击注册按钮
        registerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registration is routed by account type, not by password mode.
                if ("0".equals(loginType)) {
                    Log.e("###", "企业注册");
                    listener.enterRegister();
                } else {
                    Log.e("###", "个人注册");
                    listener.personRegister();
                }
            }
        });

        //点击登录按钮
        loginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes to the enterprise or personal login callback; both pass the current mode
                // and raw field text.
                if ("0".equals(loginType)) {
                    Log.e("###", "企业登录");
                    actionEnterproseLogin();
                } else {
                    Log.e("###", "个人登录");
                    actionPersonLogin();
                }

            }
        });

        // On every view creation the host is asked to show the page for the user type stored in
        // AgUser, so the visible page follows the saved choice.
        if(AgUser.getInstance().isEnterprise()){
            listener.showEnterprise();
        }else{
            listener.showPerson();
        }
        return rootView;
    }

    private void actionSendSMS() {
        String input = username.getText().toString();
        // Each check shows a toast and returns before the countdown starts or any request is sent.
        if (StringUtils.isEmpty(input)) {
            ToastUtils.showShort(getString(R.string.phone_no));
            return;
        }
        if(!RegexUtils.isMobileExact(input)){
            ToastUtils.showShort(getString(R.string.phone_type));
            return;
        }
        //开启计时器
        CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(60000, 1000, codeBtn);
        // Counts down 60000 ms in 1000 ms ticks on codeBtn. It starts before the request, so it
        // runs regardless of the server's reply.
        countDownTimerUtils.start();
        ApiDisposableObserver<Object> observer = new ApiDisposableObserver<Object>() {
            @Override
            public void onResult(Object t, String message) {
                // The confirmation toast appears only when the observer delivers a result.
                ToastUtils.showShort(R.string.smscode_sended);
            }
        };
        // "message_phone_login" is sent with the phone number as the purpose code for this SMS.
        AppApiserviceManager.getInstance().sendSmsCode(observer, input, "message_phone_login");
    }
    private void actionEnterproseLogin(){
        // "U" is sent in password mode and "P" in code mode; the fields go unchecked, unlike in
        // actionSendSMS.
        listener.enterLogin(passwdType==PASS_TYPE.WORD ? "U" : "P",username.getText().toString(),passwd.getText().toString());
    }
    private void actionPersonLogin(){
        listener.personLogin(passwdType==PASS_TYPE.WORD ? "U" : "P",username.getText().toString(),passwd.getText().toString());
    }
    /**
     * Code mode shows the send-code button and offers switching back to password login; password
     * mode hides it.
     */
    private void showCode() {
        if (passwdType == PASS_TYPE.WORD) {
            codeBtn.setVisibility(TextView.GONE);
            switchBtn.setText("验证码登录");
        } else {
            codeBtn.setVisibility(TextView.VISIBLE);
            switchBtn.setText("密码登录");
        }
        setPlaceholder();
    }

    /**
     * Enterprise password mode takes a text user name and a masked password. Every other case
     * takes a numeric phone number, with the second field being a masked password or a numeric
     * code.
     */
    private void setPlaceholder(){
        if ("0".equals(loginType)) {
            if(passwdType == PASS_TYPE.WORD){
                username.setHint("请输入用户名");
                username.setInputType(InputType.TYPE_CLASS_TEXT);
                passwd.setHint("请输入密码");
                passwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }else{
                username.setHint("请输入手机号");
                username.setInputType(InputType.TYPE_CLASS_NUMBER);
                passwd.setHint("请输入验证码");
                passwd.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        } else {
            username.setHint("请输入手机号");
            username.setInputType(InputType.TYPE_CLASS_NUMBER);
            if (passwdType == PASS_TYPE.WORD) {
                passwd.setHint("请输入密码");
                passwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }else{
                passwd.setHint("请输入验证码");
                passwd.setInputType(InputType.TYPE_CLASS_NUMBER);

            }
        }
    }
    /**
     * Writes this page's account type into the AgUser singleton; the page check in onCreateView
     * reads that same state back.
     */
    public void onSelected() {
        //滑动切换页面时同步保存的用户类型
        if ("0".equals(loginType)) {
            AgUser.getInstance().enterpriseType();
        } else {
            AgUser.getInstance().personalType();
        }
    }

    //切换验证码
    private void actionSwitchPasswd() {
        //清空输入框
        clearText();
        // Fields are cleared before the hints and input types change, so text typed for one mode
        // is not carried into the other.
        showCode();
    }

    //清空文本内容
    private void clearText() {
        username.setText("");
        passwd.setText("");
    }

    /**
     * Host callbacks; the type argument of enterLogin and personLogin is "U" for password or "P"
     * for SMS code.
     */
    public interface LoginViewLister {
        void showEnterprise();

        void showPerson();

        void enterLogin(String type, String acc, String pass);

        void enterRegister();

        void personLogin(String type, String acc, String pass);

        void personRegister();
    }

    //两种密码类型，WORD密码，CODE验证码
    enum PASS_TYPE {
        /**
         * passwdType is null until onCreateView sets it to WORD.
         */
        CODE, WORD
    }
}
