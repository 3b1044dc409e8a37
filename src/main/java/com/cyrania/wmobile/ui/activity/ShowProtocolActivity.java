/*
 * Shows a local agreement page in a WebView, picking the enterprise or the personal page from the
 * current user's type. initData sets up the toolbar, then initWebView configures the WebView and
 * loads the chosen asset. The clients keep the default behaviour except that they block link
 * navigation.
 */
package com.cyrania.wmobile.ui.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.databinding.ActivityShowProtocolBinding;
import com.cyrania.wmobile.ui.viewmodel.ShowProtocolActivityViewModel;
import com.cyrania.wmobile.util.AgUser;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ShowProtocolActivity extends BaseActivity<ActivityShowProtocolBinding, ShowProtocolActivityViewModel> {
    private WebView webView;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_show_protocol;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initData() {
        //使用DataBinding配置ToolBar
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
        initWebView();
    }

    private void initWebView() {

        webView = binding.webview;
        webView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        webView.setVerticalScrollBarEnabled(false); //垂直不显示小方块
        webView.setBackgroundColor(getResources().getColor(android.R.color.white));
        webView.setWebViewClient(client);
        webView.setWebChromeClient(chromeClient);
        webView.setClickable(true);
        WebSettings settings = webView.getSettings();
        // JavaScript is on, but no bridge is added, so the page cannot call into the app.
        settings.setJavaScriptEnabled(true);// 设置支持javascript脚本
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//js可以弹出窗口
        settings.setDomStorageEnabled(true);  //允许访问数据库存储
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);//设置网页自适应屏幕大小
        // The later setSupportMultipleWindows(false) call overrides this one.
        settings.setSupportMultipleWindows(true);

        settings.setAppCacheEnabled(false);  //关闭应用缓存
        settings.setGeolocationEnabled(true); // 启用地理定位
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setBlockNetworkLoads(false);  //让出网络交给webview自动处理
        settings.setBlockNetworkImage(false);

        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Stops the file page from reading other origins on API 16 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            settings.setAllowUniversalAccessFromFileURLs(false);
        // 是否支持H5页面多窗口功能，默认false
        settings.setSupportMultipleWindows(false);
        String url;
        // The choice is made once, when the screen opens; a later change of user type does not
        // reload the page.
        if (AgUser.getInstance().isEnterprise())
            url = "file:///android_asset/enterprise_protocol.html";
        else
            url = "file:///android_asset/person_protocol.html";
        webView.loadUrl(url);
    }


    /**
     * Only shouldOverrideUrlLoading changes behaviour; the other two overrides pass straight to
     * the base class.
     */
    WebViewClient client = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true drops navigation started inside the page, so links in the agreement
            // do not open; the loadUrl in initWebView is not affected.
            return true;
        }

    };
    /**
     * Adds nothing to the default chrome client behaviour.
     */
    WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    };
}
