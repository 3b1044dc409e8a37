/*
 * Shows one field passed in the intent extra "entity" by loading a local map page in a WebView and
 * handing the page the field's coordinates. initWebView turns the coordinates into a JSON array of
 * latitude/longitude objects. When the page finishes loading, the WebViewClient passes that array
 * to the page's initParams function. The page can call back through the "android" bridge, whose
 * openMap opens ShowMapActivity with the same entity. The class can also build a smoothed line
 * chart of monthly soil temperatures from the view model's soilDetailsEntity.
 */
package com.cyrania.wmobile.ui.activity;

import android.databinding.Observable;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.databinding.ActivityFieldDetailsBinding;
import com.cyrania.wmobile.entity.FieldEntity;
import com.cyrania.wmobile.ui.viewmodel.FieldDetailsActivityViewModel;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FieldDetailsActivity extends BaseActivity<ActivityFieldDetailsBinding, FieldDetailsActivityViewModel> {

    /**
     * Read from the intent in initParam. initWebView and openMap both use it, so it must be
     * non-null before initData runs.
     */
    private FieldEntity entity;
    private LineChart chart;
    private WebView webView;
    /**
     * Written once in initWebView and read later in onPageFinished, so the page always gets the
     * array built for this entity.
     */
    private JSONArray jsonArray;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_field_details;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initParam() {
        entity = (FieldEntity) getIntent().getSerializableExtra("entity");
    }

    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
        viewModel.setEntity(entity);
        initWebView();
    }

    private void initLineChart() {
        chart = binding.lineChart;
        chart.setVisibility(View.VISIBLE);
        chart.getDescription().setEnabled(false);
        chart.setDrawGridBackground(false);
        // generateLineData reads viewModel.soilDetailsEntity.get(), so that entity must already be
        // set when the chart is built.
        LineData data = generateLineData();
        chart.setData(data);
        //描绘动画
        chart.animateX(3000);
        chart.getAxisRight().setEnabled(false);
        chart.getXAxis().setEnabled(false);
    }

    private void initWebView() {
        jsonArray = new JSONArray();
        // The size is read once into l, and each coordinate becomes one object. For example, two
        // coordinates give [{"latitude":..,"longitude":..},{...}].
        for (int j = 0, l = entity.getCoordinatess().size(); j < l; j++) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("latitude", entity.getCoordinatess().get(j).getLatitude());
                jsonObject.put("longitude", entity.getCoordinatess().get(j).getLongitude());
            } catch (JSONException e) {
            }
            // Each object is appended even if put threw and was silently caught, so the array
            // length always equals the coordinate count.
            jsonArray.put(jsonObject);
        }
        webView = binding.webview;
        webView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        webView.setVerticalScrollBarEnabled(false); //垂直不显示小方块
        webView.setBackgroundColor(getResources().getColor(android.R.color.white));
        webView.setWebViewClient(client);
        webView.setWebChromeClient(chromeClient);
        webView.setClickable(true);
        //获取到这个设置对象
        WebSettings settings = webView.getSettings();
//        设置可以执行JS脚本
        settings.setJavaScriptEnabled(true);
//        支持缩放
        settings.setSupportZoom(true);
        //隐藏缩放按钮
        settings.setDisplayZoomControls(false);
        //支持使用内置缩放
        settings.setBuiltInZoomControls(true);
//        设置是否允许JavaScript打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
//      设置是否允许DOM储存
        settings.setDomStorageEnabled(true);
//        设置是否允许访问文件数据
        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
//        设置webview推荐使用的窗口
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
//        禁用应用缓存API
        settings.setAppCacheEnabled(false);
//        启用定位
        settings.setGeolocationEnabled(true);
//        设置应用缓存API的最大大小
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        //允许加载网络资源和图片
        settings.setBlockNetworkLoads(false);
        settings.setBlockNetworkImage(false);
        //插件按需加载
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        //提高渲染的优先级
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //不允许file协议页面跨域访问
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        settings.setSupportMultipleWindows(false);
        // The "android" bridge is added before the page is loaded.
        webView.addJavascriptInterface(new JavascriptInterface(), "android");
        // The page loads from the app's assets. Network loads stay unblocked, so the page can
        // still fetch remote map resources.
        webView.loadUrl("file:///android_asset/map.html");
    }

    @Override
    public void initViewObservable() {
        //注册
        viewModel.uc.soilObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                int size = viewModel.soilDetailsEntity.get().getMonthTemp().size();
            }
        });
    }

    //折线图数据
    protected LineData generateLineData() {
        ArrayList<ILineDataSet> sets = new ArrayList<>();
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < viewModel.soilDetailsEntity.get().getMonthTemp().size(); i++) {
            // Only the text before "℃" is parsed. For example, "23.5℃" gives 23.5 at x = i. Text
            // that is not a number there throws NumberFormatException.
            float val = Float.parseFloat(viewModel.soilDetailsEntity.get().getMonthTemp().get(i).getSoilTemp().split("℃")[0]);
            values.add(new Entry(i, val));
        }
        LineDataSet d = new LineDataSet(values, getString(R.string.mounth_temp));

        // Uses cubic Bezier smoothing at intensity 0.2. Circles are off, so the circle radius has
        // no visible effect.
        d.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        d.setCubicIntensity(0.2f);
        d.setDrawCircles(false);
        d.setLineWidth(1.8f);
        d.setCircleRadius(4f);
        // This call comes after setLineWidth(1.8f), so the final line width is 2.
        d.setLineWidth(2f);
        d.setDrawCircles(false);
        d.setColor(ColorTemplate.VORDIPLOM_COLORS[0]);
        sets.add(d);
        return new LineData(sets);
    }

    WebViewClient client = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true stops the WebView from loading any link the page navigates to, so it
            // stays on map.html.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The JSON text is placed inside a single-quoted JavaScript string, so initParams
            // receives a string, not an array object.
            String call = "javascript:initParams('" + jsonArray.toString() + "')";
            // evaluateJavascript exists only from KitKat on. Older devices run the same
            // javascript: URL through loadUrl.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                view.evaluateJavascript(call, null);
            } else {
                view.loadUrl(call);
            }
            super.onPageFinished(view, url);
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

    public class JavascriptInterface {

        @android.webkit.JavascriptInterface
        public void openMap() {
            Bundle bundle = new Bundle();
            bundle.putSerializable("entity", entity);
            startActivity(ShowMapActivity.class, bundle);
        }
    }
}
