/*
 * Shows every field passed in the "allmap" extra on a map page that is loaded from the app's
 * assets into a WebView. initData binds the toolbar and starts loading the page. It then turns
 * each field's coordinate list into one JSON entry holding the field's name and points. Because
 * this happens in the same UI-thread pass, the array is ready before the page-finished callback
 * hands it to the page's initParams function. The page can call back through the "android" bridge
 * with a point, and the user then picks one of three map apps to navigate there.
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
import com.cyrania.wmobile.databinding.ActivityAllFieldMapBinding;
import com.cyrania.wmobile.entity.FieldEntity;
import com.cyrania.wmobile.ui.viewmodel.AllFieldMapActivityViewModel;
import com.cyrania.wmobile.util.MapUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述： 显示全部地块信息地图
 */
public class AllFieldMapActivity extends BaseActivity<ActivityAllFieldMapBinding, AllFieldMapActivityViewModel> {

    private WebView webView;
    /**
     * Set by initParam from the intent; the intent must carry the "allmap" extra, because initData
     * iterates this list without a null check.
     */
    private ArrayList<FieldEntity> fieldEntityArrayList;
    /**
     * Built in initData and read in onPageFinished. It holds one object per field that has at
     * least one coordinate; fields with no coordinates are left out.
     */
    private JSONArray allJsonArray;// json数组
    /**
     * Scratch object that is replaced on every point of a field; only the value it holds after
     * that field's last point is added to allJsonArray.
     */
    private JSONObject itemObj;// json对象

    @Override
    public void initParam() {
        fieldEntityArrayList = (ArrayList<FieldEntity>) getIntent().getSerializableExtra("allmap");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_all_field_map;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initData() {
        //窗口初始化 绑定toolbar
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
        initWebView();
        // Assigned after initWebView has already started the page load, but still before
        // onPageFinished, which is delivered later on this same thread.
        allJsonArray = new JSONArray();

        // A field with three points gives one entry whose "data" array holds three
        // latitude/longitude objects, in the order of its coordinate list.
        for (FieldEntity fieldEntity : fieldEntityArrayList){

            JSONArray jsonArray = new JSONArray();//json数组
                if (fieldEntity.getCoordinatess() != null && fieldEntity.getCoordinatess().size() > 0) {
                    int size = fieldEntity.getCoordinatess().size();
                    for (int m = 0; m < size; m++) {
                        // Every point gets a new item object, and each one points at the same
                        // growing jsonArray, so the object from the last iteration carries all of
                        // the field's points.
                        itemObj = new JSONObject();
                        JSONObject pointObj = new JSONObject();
                        try {
                            pointObj.put("latitude", fieldEntity.getCoordinatess().get(m).getLatitude());
                            pointObj.put("longitude", fieldEntity.getCoordinatess().get(m).getLongitude());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        jsonArray.put(pointObj);

                        try {
                            itemObj.put("name", fieldEntity.getName());
                            itemObj.put("data", jsonArray);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    // Runs once per field, after its point loop, so each field with coordinates
                    // contributes exactly one entry.
                    allJsonArray.put(itemObj);
                }
        }
    }

    /**
     * @Description: 回调方法类，通知JS 调用Java
     */
    public class JavascriptInterface {

        private AllFieldMapActivity getActivity() {
            return AllFieldMapActivity.this;
        }

        /**
         * Called from page script through the "android" name registered in initWebView; this runs
         * off the UI thread, on a thread without a looper, so the dialog is shown on the UI thread.
         */
        @android.webkit.JavascriptInterface
        public void openMap(double latitude,double longitude) {
            runOnUiThread(() -> chooseMap(latitude, longitude));
        }

        /**
         * Runs on the UI thread, through openMap. The three titles are added in the same order as
         * switch cases 0, 1 and 2, so the list and the cases must change together.
         */
        private void chooseMap(double latitude,double longitude) {

            List<String> titles = new ArrayList<>();
            titles.add(getString(R.string.baidumap));
            titles.add(getString(R.string.gaodemap));
            titles.add(getString(R.string.tengxunmap));

            MaterialDialogUtils.showSingleListDialog(AllFieldMapActivity.this, getString(R.string.please_select_map), titles)
                    .onPositive((dialog, which) -> {
                        // A selected index outside 0 to 2 falls to default, and nothing is opened.
                        switch (dialog.getSelectedIndex()) {
                            case 0: //百度
                                // Each case checks that its map app is installed before launching
                                // it; otherwise it shows that app's not-installed message.
                                if (MapUtil.isBaiduMapInstalled()) {
                                    MapUtil.openBaiDuNavi(getActivity(), 0, 0, null, latitude, longitude, "");
                                } else {
                                    Toast.makeText(getActivity(), getActivity().getString(R.string.baidumap_no), Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 1: //高德
                                if (MapUtil.isGdMapInstalled()) {
                                    MapUtil.openGaoDeNavi(getActivity(), 0, 0, null, latitude, longitude, "");
                                } else {
                                    Toast.makeText(getActivity(), getActivity().getString(R.string.gaodemap_no), Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 2: //腾讯
                                if (MapUtil.isTencentMapInstalled()) {
                                    MapUtil.openTencentMap(getActivity(), 0, 0, null, latitude, longitude, "");
                                } else {
                                    Toast.makeText(getActivity(), getActivity().getString(R.string.tengxunmap_no), Toast.LENGTH_SHORT).show();
                                }
                                break;
                                default:
                                    break;
                        }
                    }).show();

        }
    }

    /**
     * 初始化webView
     */
    private void initWebView() {
        webView = this.findViewById(R.id.webview);
        webView.setHorizontalScrollBarEnabled(false); //水平不显示小滚动条
        webView.setVerticalScrollBarEnabled(false); //垂直不显示小滚动条
        webView.setBackgroundColor(AllFieldMapActivity.this.getResources().getColor(
                android.R.color.white));

        //设置监听
        webView.setWebViewClient(client);
        // client and chromeClient are field initializers, so they exist from construction and are
        // non-null here even though they are declared further down.
        webView.setWebChromeClient(chromeClient);
        webView.setClickable(true);
        // setSupportMultipleWindows is called twice below; the later false call is the one in
        // force when the page loads.
        WebSettings webSettings = webView.getSettings();
        // JavaScript is needed both for the initParams call in onPageFinished and for the page's
        // calls into the "android" bridge.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);//设置是否可以缩放，默认true
        webSettings.setDisplayZoomControls(false);//设置是否显示缩放按钮，true 显示，默认true
        webSettings.setBuiltInZoomControls(true);//设置是否支持缩放，是否支持双击缩放网页，默认false
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);//启用DOM存储
        webSettings.setAllowFileAccess(true);//设置允许访问文件数据
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 自适应屏幕
        webSettings.setUseWideViewPort(true);
        //是否允许创建多窗口
        webSettings.setSupportMultipleWindows(true);
        //设置不使用缓存
        webSettings.setAppCacheEnabled(false);
        //是否允许访问地理服务 HTML5特性
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setBlockNetworkImage(false);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //api 16以上：不允许file协议页面访问任意来源
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // This setter only exists from API 16, hence the version check.
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        //不允许创建多窗口
        webSettings.setSupportMultipleWindows(false);


        //注册方法 给webview加载的页面提供 方法映射
        webView.addJavascriptInterface(new JavascriptInterface(), "android");
        //加载地图
        webView.loadUrl("file:///android_asset/allmap.html");
    }

    /**
     * 页面加载回调，页面加载完成后传入地块数据
     */
    WebViewClient client = new WebViewClient() {
        // Returning true for every URL keeps the WebView on allmap.html; links and redirects that
        // the page starts are not followed.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //返回值为true时webView将不会被系统处理，自己需要处理
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            //页面开始加载
        }

        // Sends the field data once the page has loaded, so initParams exists when it is called.
        // The page receives JSON text, e.g. the array [{"name":"F1","data":[...]}] arrives as the
        // string "[{\"name\":\"F1\",\"data\":[...]}]".
        @Override
        public void onPageFinished(WebView view, String url) {
            //以JS字符串字面量传入，名称中的引号不会破坏脚本
            String script = "javascript:initParams(" + JSONObject.quote(allJsonArray.toString()) + ")";
            // evaluateJavascript exists from API 19; older versions run the same script through a
            // javascript: URL. In evaluateJavascript the leading "javascript:" is parsed as a
            // statement label, so the call still runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript(script, null);
            } else {
                webView.loadUrl(script);
            }
            //页面加载完成
            super.onPageFinished(view, url);
        }
    };

    /**
     * Both overrides only call the default behaviour, so title and progress updates are handled as
     * by a plain WebChromeClient.
     */
    WebChromeClient chromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // 进度更新
            super.onProgressChanged(view, newProgress);
        }

    };

}
