/*
 * Shows a saved field's outline on a local map page in a WebView and lets the page open an
 * external navigation app. initWebView turns the entity's coordinate list into a JSON array,
 * configures the WebView, adds the android bridge and loads the page. When the page finishes
 * loading, the array is passed to its initParams function. The page can call openMap with a point,
 * which opens a dialog to pick one of three map apps and launches the chosen one if it is
 * installed.
 */
package com.cyrania.wmobile.ui.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.databinding.ActivityShowMapBinding;
import com.cyrania.wmobile.entity.FieldEntity;
import com.cyrania.wmobile.ui.viewmodel.ShowMapActivityViewModel;
import com.cyrania.wmobile.util.MapUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowMapActivity extends BaseActivity<ActivityShowMapBinding, ShowMapActivityViewModel> {
    /**
     * Holds one object per entity coordinate, in list order, and is read each time a page finishes
     * loading.
     */
    private JSONArray jsonArray;
    private FieldEntity entity;
    private WebView webView;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_show_map;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initParam() {
        // The entity extra is required: initWebView reads its coordinate list without a null
        // check.
        entity = (FieldEntity) getIntent().getSerializableExtra("entity");
    }

    @Override
    public void initData() {
        //使用DataBinding配置ToolBar
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
        initWebView();
    }

    private void initWebView() {
        jsonArray = new JSONArray();

        // An empty coordinate list gives an empty array; the page still loads and receives "[]".
        int size = entity.getCoordinatess().size();
        for (int i = 0; i < size; i++) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("latitude", entity.getCoordinatess().get(i).getLatitude());
                jsonObject.put("longitude", entity.getCoordinatess().get(i).getLongitude());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArray.put(jsonObject);
        }
        webView = binding.webview;
        webView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        webView.setVerticalScrollBarEnabled(false); //垂直不显示小方块
        webView.setBackgroundColor(getResources().getColor(android.R.color.white));
        webView.setWebViewClient(client);
        webView.setWebChromeClient(chromeClient);
        webView.setClickable(true);
        WebSettings settings = webView.getSettings();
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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            settings.setAllowUniversalAccessFromFileURLs(false);
        // 是否支持H5页面多窗口功能，默认false
        settings.setSupportMultipleWindows(false);

        // The bridge is added before the page is loaded, so the page's first load can call it.
        //添加js交互
        webView.addJavascriptInterface(new JavascriptInterface(), "android");
        webView.loadUrl("file:///android_asset/showmap.html");
    }


    WebViewClient client = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The array goes in as one string quoted by toJsString; an empty array, for example,
            // becomes initParams("[]").
            String javascript = "javascript:initParams(" + toJsString(jsonArray.toString()) + ")";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                view.evaluateJavascript(javascript, null);
            } else {
                view.loadUrl(javascript);
            }
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true drops navigation started inside the page; the loadUrl in initWebView
            // is not affected.
            return true;
        }

    };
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

    private static String toJsString(String value) {
        return JSONObject.quote(value).replace("%", "\\u0025");
    }

    /**
     * Methods the page reaches as the object android, called on the WebView's bridge thread.
     */
    public class JavascriptInterface {
        @android.webkit.JavascriptInterface
        public void openMap(double latitude, double longitude) {
            // Called on the WebView's bridge thread, which has no looper: the dialog is shown on
            // the UI thread.
            runOnUiThread(() -> chooseMap(latitude, longitude));
        }

        /**
         * The item order must match switch cases 0 to 2. Each case asks MapUtil whether that app
         * is installed, then opens it or shows that app's not-installed toast. Any other selected
         * index, such as when nothing is chosen, does nothing.
         */
        private void chooseMap(double latitude, double longitude) {
            List<String> items = new ArrayList<>();
            items.add(getString(R.string.baidumap));
            items.add(getString(R.string.gaodemap));
            items.add(getString(R.string.tengxunmap));
            MaterialDialogUtils.showSingleListDialog(ShowMapActivity.this, getString(R.string.please_select_map), items).onPositive((dialog, which) -> {
                switch (dialog.getSelectedIndex()) {
                    case 0:
                        // Only the target latitude and longitude come from the page; the other
                        // arguments are fixed as zeros, null and an empty string.
                        if (MapUtil.isBaiduMapInstalled())
                            MapUtil.openBaiDuNavi(ShowMapActivity.this, 0, 0, null, latitude, longitude, "");
                        else
                            Toast.makeText(ShowMapActivity.this, getString(R.string.baidumap_no), Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        if (MapUtil.isGdMapInstalled())
                            MapUtil.openGaoDeNavi(ShowMapActivity.this, 0, 0, null, latitude, longitude, "");
                        else
                            Toast.makeText(ShowMapActivity.this, getString(R.string.gaodemap_no), Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        if (MapUtil.isTencentMapInstalled())
                            MapUtil.openTencentMap(ShowMapActivity.this, 0, 0, null, latitude, longitude, "");
                        else
                            Toast.makeText(ShowMapActivity.this, getString(R.string.tengxunmap_no), Toast.LENGTH_SHORT).show();
                        break;
                }
            }).show();
        }
    }
}
