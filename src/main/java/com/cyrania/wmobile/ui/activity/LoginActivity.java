/*
 * Runs the login screen as a two-page ViewPager, with the enterprise page at index 0 and the
 * person page at index 1, and acts as the listener both pages call back into. A page hands
 * credentials to enterLogin or personLogin, which send a request through AppApiserviceManager and
 * encrypt the password first when the login type is "U". On a non-null result the old API instance
 * is destroyed and the token is saved in SPUtils, and the home web view opens only when a role
 * type came back; a null result shows the server message as a toast.
 */
package com.cyrania.wmobile.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.adapter.BaseViewPagerAdaper;
import com.cyrania.wmobile.data.AppApiserviceManager;
import com.cyrania.wmobile.databinding.ActivityLoginBinding;
import com.cyrania.wmobile.entity.LoginEntity;
import com.cyrania.wmobile.ui.fragment.LoginViewFragment;
import com.cyrania.wmobile.ui.viewmodel.LoginActivityViewModel;
import com.cyrania.wmobile.util.AgUser;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginActivity extends

        BaseActivity<ActivityLoginBinding, LoginActivityViewModel>
        implements LoginViewFragment.LoginViewLister {

    /**
     * The string given to newInstance tells each fragment which login form it is.
     */
    LoginViewFragment enterpriseLoginView = LoginViewFragment.newInstance("0");
    LoginViewFragment personLoginView = LoginViewFragment.newInstance("1");
    ViewPager mViewPager;
    private ArrayList<Fragment> mFragments;//存放fragment
    @Override
    public void initData() {
        //使状态栏透明并且使页面全屏
        StatusBarUtil.immersive(this);
        initView();
    }

    private void initView() {
        mViewPager = binding.viewPager;

        // Insertion order sets the page index that showEnterprise and showPerson select by number.
        mFragments = new ArrayList<>();//加入单个的fragment
        mFragments.add(enterpriseLoginView);
        mFragments.add(personLoginView);
        BaseViewPagerAdaper adaper = new BaseViewPagerAdaper(getSupportFragmentManager(),mFragments);
        mViewPager.setAdapter(adaper);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Each page selection calls onSelected on the page now shown; the cast works because
            // both entries are LoginViewFragment.
            @Override
            public void onPageSelected(int position) {
                ((LoginViewFragment)mFragments.get(position)).onSelected();
                Log.e("###","onPageSelected: position="+position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }


    @Override
    public void initViewObservable() {

    }

    @Override
    public void enterRegister() {
        startActivity(RegisterActivity.class, new Bundle());
    }

    @Override
    public void enterLogin(String loginType, String userName, String password) {
        // The callback is built before the request, so it captures loginType and userName for use
        // when the response arrives.
        ApiDisposableObserver<LoginEntity> loginEntityApiDisposableObserver = new ApiDisposableObserver<LoginEntity>() {

            @Override
            public void onResult(LoginEntity loginEntity, String message) {
                // The old API instance is destroyed before the new token is stored.
                if (loginEntity != null) {
                    //销毁旧的接口实例
                    AppApiserviceManager.destoryInstance();
                    SPUtils.getInstance().put("token", loginEntity.getToken());
                    // The phone number is saved only for logins other than "U".
                    if (!"U".equals(loginType)) SPUtils.getInstance().put("userphone", userName);
                    // With an empty role type the token is still saved, but the screen stays open
                    // and no message is shown.
                    if (!StringUtils.isEmpty(loginEntity.getRoleType())) {
                        startActivity(HomeWebViewActivity.class);
                        finish();
                    }
                } else {
                    ToastUtils.showShort(message);
                }
            }
        };
        // For "U" the first pair of credential arguments is sent empty, and the user name and
        // encrypted password go in the second pair; other types fill the first pair with the plain
        // password.
        if ("U".equals(loginType)) {
            String encryptedPassword = AgUser.getInstance().encrypt(password);
            AppApiserviceManager.getInstance().enterpriseLogin(loginEntityApiDisposableObserver, "", "", userName, encryptedPassword, loginType);

        } else {
            AppApiserviceManager.getInstance().enterpriseLogin(loginEntityApiDisposableObserver, userName, password, "", "", loginType);

        }
    }

    @Override
    public void showEnterprise() {
        // The user type is changed together with the visible page so the two stay in step.
        AgUser.getInstance().enterpriseType();
        mViewPager.setCurrentItem(0);

    }

    @Override
    public void showPerson() {
        AgUser.getInstance().personalType();
        mViewPager.setCurrentItem(1);
    }

    @Override
    public void personRegister() {
        startActivity(RegisterActivity.class, new Bundle());
    }

    @Override
    public void personLogin(String loginType, String userName, String password) {
        // Same flow as enterLogin, except the phone number is saved for every login type.
        ApiDisposableObserver<LoginEntity> observer = new ApiDisposableObserver<LoginEntity>() {
            @Override
            public void onResult(LoginEntity loginEntity, String message) {
                if (loginEntity != null) {
                    //销毁旧的接口实例
                    AppApiserviceManager.destoryInstance();
                    SPUtils.getInstance().put("token", loginEntity.getToken());
                    SPUtils.getInstance().put("userphone", userName);
                    if (!StringUtils.isEmpty(loginEntity.getRoleType())) {
                        startActivity(HomeWebViewActivity.class);
                        finish();
                    }
                } else {
                    ToastUtils.showShort(message);
                }
            }
        };

        // For "U" the plain-password argument is empty and the encrypted one is filled; otherwise
        // the reverse.
        if ("U".equals(loginType)) {
            String encryptedPassword = AgUser.getInstance().encrypt(password);
            AppApiserviceManager.getInstance().personLogin(observer, userName, "", encryptedPassword);
        } else {
            AppApiserviceManager.getInstance().personLogin(observer, userName, password, "");

        }
    }
}
