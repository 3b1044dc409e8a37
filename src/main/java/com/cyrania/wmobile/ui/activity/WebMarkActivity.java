/*
 * Lets the user mark an area on a map page that is loaded from the app's assets into a WebView,
 * search for places, and save the drawn ring. A ring passed in the intent is split into points.
 * The first point centers the map, and all points are drawn once the page finishes loading. The
 * page can report back through the bridge object: mapresult fills the length and area views, and
 * savemapresult hands a ring to saveBack. Toolbar events from the view model trigger a save, a
 * reset or a save prompt, and picking a search result recenters the map.
 */
package com.cyrania.wmobile.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.data.AppApiserviceManager;
import com.cyrania.wmobile.databinding.ActivityWebMarkBinding;
import com.cyrania.wmobile.entity.FieldEntity;
import com.cyrania.wmobile.entity.SearchResult;
import com.cyrania.wmobile.ui.viewmodel.MarkSearchResultItemViewModel;
import com.cyrania.wmobile.ui.viewmodel.WebMarkActivityViewModel;

import java.util.ArrayList;

import io.reactivex.observers.DisposableObserver;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Holds the WebView and the two values read from the intent, which the page-load callback and
 * saveBack depend on.
 */
public class WebMarkActivity extends BaseActivity<ActivityWebMarkBinding, WebMarkActivityViewModel> {
    private WebView webView;
    /**
     * Space-separated "lon,lat" points from the intent extra. It must be non-null by the time the
     * page finishes loading, because formatLinearRing calls length() on it.
     */
    private String linearRing;
    /**
     * Field being edited. When it is non-null, saving goes to the server update instead of back to
     * the caller.
     */
    private FieldEntity entity;

    @Override
    public void initParam() {
        linearRing = getIntent().getStringExtra("WEBMARK");
        entity = (FieldEntity) getIntent().getSerializableExtra("entity");
    }

    @Override
    public void initData() {
        // The toolbar becomes the action bar first, the view model then fills it in, and only
        // after that does the page start loading.
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();
        initWebView();
        binding.searchBtn.setOnClickListener(v -> {
            // A search runs only on non-empty text, and the keyboard is hidden before the request
            // is sent.
            if (!StringUtils.isEmpty(binding.editTextName.getText().toString())) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                // Results replace both lists in step: poisObservableList holds the raw POIs and
                // observableList holds their item view models at the same index. The item click
                // handler relies on this to map a clicked item back to its POI.
                AppApiserviceManager.getSearchResult(new DisposableObserver<SearchResult>() {
                    @Override
                    public void onNext(SearchResult searchResult) {
                        // The list is made visible again here because choosing a result hides it.
                        binding.markRecyclerView.setVisibility(View.VISIBLE);
                        viewModel.poisObservableList.clear();
                        viewModel.observableList.clear();
                        for (SearchResult.POIS pois : searchResult.getPois()) {
                            Log.e("###", "onNext: " + pois.getName());
                            viewModel.poisObservableList.add(pois);
                            viewModel.observableList.add(new MarkSearchResultItemViewModel(viewModel, pois));
                        }
                        Log.e("###", "onNext: " + " finished");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only shows a short toast, so the previous results stay on
                        // screen.
                        ToastUtils.showShort("网络异常，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                        Log.e("###", "onComplete");
                    }
                }, binding.editTextName.getText().toString());
            } else {
                // Empty input shows a prompt toast and sends no request.
                ToastUtils.showShort("请输入搜索内容");
            }

        });
    }

    /**
     * Sets the clients before loadUrl so that onPageFinished can draw the incoming ring on the
     * first load.
     */
    private void initWebView() {
        webView = binding.webview;
        webView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        webView.setVerticalScrollBarEnabled(false); //垂直不显示小方块
        webView.setBackgroundColor(getResources().getColor(android.R.color.white));
        webView.setWebViewClient(client);
        webView.setWebChromeClient(chromeClient);
        webView.setClickable(true);
        WebSettings webSettings = webView.getSettings();
        // 设置是否支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);  //支持缩放，默认为true。是下面那个的前提。
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);

        webSettings.setAppCacheEnabled(false);
        //启用地理定位
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setBlockNetworkImage(false);
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }

        // This later call overrides the earlier true, so multiple windows end up disabled.
        webSettings.setSupportMultipleWindows(false);
        // 与js交互
        webView.addJavascriptInterface(new JavascriptInterface(), "android");
        webView.loadUrl("file:///android_asset/webmark.html");
    }

    /**
     * With an entity, only the field id and, when non-empty, the new ring are sent to updateField;
     * the activity then ends with result code 1011 once onResult fires. An empty ring therefore
     * leaves linearRing unset in the update. Without an entity, the raw string, even if empty,
     * goes back under "MARKDATA" with result code 1003.
     */
    private void saveBack(String data) {
        if (entity != null) {
            FieldEntity fieldEntity = new FieldEntity();
            fieldEntity.setFieldId(entity.getFieldId());
            if (!StringUtils.isEmpty(data)) {
                fieldEntity.setLinearRing(data);
            }
            ApiDisposableObserver apiDisposableObserver = new ApiDisposableObserver() {
                @Override
                public void onResult(Object result, String resultString) {
                    setResult(1011, new Intent());
                    finish();
                }
            };
            AppApiserviceManager.getInstance().updateField(apiDisposableObserver, fieldEntity);
        } else {
            Intent intentBack = new Intent();
            intentBack.putExtra("MARKDATA", data);
            setResult(1003, intentBack);
            finish();
        }

    }

    //==============================事件处理================================

    private void hookWebView(String url) {
        Log.e("###", "hookWebView: " + url);
        //4.4以下没有evaluateJavascript，改用loadUrl
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The null callback means any value the script returns is dropped.
            webView.evaluateJavascript(url, null);
        } else {
            webView.loadUrl(url);
        }
    }

    private void updateCenter(String center) {
        // center is inserted between single quotes, e.g. "116.4,39.9" gives
        // javascript:actionMapCenter('116.4,39.9').
        String url = "javascript:actionMapCenter('" + center + "')";
        hookWebView(url);
    }

    /**
     * 保存数据
     */
    final void actionSave() {
        // Only asks the page to save; finishing the activity is left to saveBack when
        // savemapresult is called.
        String url = "javascript:actionSave()";
        hookWebView(url);
    }

    private void actionReset() {
        String url = "javascript:mapReset()";
        hookWebView(url);
    }

    //注入js函数监听
    public class JavascriptInterface {
        //保存后的数据
        @android.webkit.JavascriptInterface
        public void savemapresult(String data) {
            Log.e("####", "savemapresult: " + data);
            saveBack(data);
        }

        @android.webkit.JavascriptInterface
        public void mapresult(String sqm, String amu, String number) {
            // Called on the WebView's bridge thread: the views are set on the UI thread.
            runOnUiThread(() -> showMapResult(sqm, amu, number));
        }

        private void showMapResult(String sqm, String amu, String number) {
            // Values arrive as text and are shown unchanged with unit suffixes, e.g. sqm "1200"
            // shows as "1200(m²)".
            binding.length.setText(number + "米");
            binding.area1.setText(sqm + "(m²)");
            binding.area2.setText(amu + "(亩)");
        }
    }

    @Override
    public void initViewObservable() {
        //退出监听
        viewModel.uc.backSaveLocationObservable.addOnPropertyChangedCallback(
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        // Confirming only triggers the page's save, while declining finishes at
                        // once without saving.
                        MaterialDialogUtils.showBasicDialog(WebMarkActivity.this, "是否保存标定数据", "")
                                .onPositive((dialog, which) -> {
                                    //保存地图数据
                                    actionSave();
                                })
                                .onNegative((dialog, which) -> {
                                    dialog.dismiss();
                                    finish();
                                }).show();
                    }
                });
        //保存点击监听
        viewModel.uc.rightTextSaveLocationObservable.addOnPropertyChangedCallback(
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        //保存地图数据
                        actionSave();
                    }
                });
        //清空地图
        viewModel.uc.rightText1ClearLocationObservable.addOnPropertyChangedCallback(
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        //更新地图
                        actionReset();
                    }
                });
        //表格选择
        viewModel.itemLiveData.observe(this, itemViewModel -> {
            // The clicked item's position in observableList indexes poisObservableList, so both
            // lists must be filled in the same order, as the search handler does.
            SearchResult.POIS poi = viewModel.poisObservableList.get(viewModel.getItemPosition(itemViewModel));
            binding.editTextName.setText(poi.getName());
            // Moves the caret to the end of the name just set.
            cursor(binding.editTextName);
            // The list stays hidden until the next search result shows it again.
            binding.markRecyclerView.setVisibility(View.GONE);
            //更新中心
            updateCenter(poi.getLocation());
        });
    }

    /**
     * Places the caret after the last character when the text is a Spannable, which an EditText
     * normally holds; any other text type is left alone.
     */
    private void cursor(EditText editText) {
        CharSequence text = editText.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }

    // 生成polygon
    public ArrayList<String> formatLinearRing(String linearRing) {
        // Turns "lon,lat lon,lat" into JSON object strings with latitude first. For example,
        // "116.4,39.9 116.5,39.8" gives {"latitude":"39.9","longitude":"116.4"} and
        // {"latitude":"39.8","longitude":"116.5"}. As a side effect it centers the map on the
        // first usable point. Empty input returns an empty list.
        ArrayList<String> data = new ArrayList<>();
        if (linearRing.length() > 0) {
            // Splitting on single spaces turns doubled spaces into empty tokens, and the length
            // check below skips them.
            String[] points = linearRing.split(" ");
            if (points.length > 0) {
                // Only the first usable point recenters the map; later points just go into the
                // list.
                boolean centered = false;
                for (String point : points) {
                    String[] lonLat = point.split(",");
                    // Tokens without a comma are dropped, and any fields after the second are
                    // ignored.
                    if (lonLat.length >= 2) {
                        String longitudeJson = "\"longitude\":\"" + lonLat[0] + "\"";
                        String latitudeJson = "\"latitude\":\"" + lonLat[1] + "\"";
                        if (!centered) {
                            updateCenter(lonLat[0] + "," + lonLat[1]);
                            centered = true;
                        }
                        data.add("{" + latitudeJson  + "," + longitudeJson + "}");
                    }
                }
            }
        }
        return data;
    }

    WebViewClient client = new WebViewClient() {

        /**
         * 防止加载网页时调起系统浏览器
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true also means the WebView loads nothing itself, so links followed inside
            // the page go nowhere.
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            //在开始加载网页时会回调
            super.onPageStarted(view, url, favicon);
        }

        /**
         * 在结束加载网页时会回调
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs after every page load. The ring is drawn only when at least one point was
            // parsed, and it is passed as the list's toString inside single quotes, e.g. '[{...},
            // {...}]' with ", " between entries.
            ArrayList<String> data = formatLinearRing(linearRing);
            if (data.size() > 0) {
                String url1 = "javascript:actionDraw" + "('" + data.toString() + "')";
                hookWebView(url1);
            }
            super.onPageFinished(view, url);
        }
    };

    /**
     * Both overrides only defer to the default behavior.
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

    /**
     * The base class uses this layout and the variable id below to inflate the view and bind the
     * view model.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web_mark;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }
}
