/*
 * Lets the user mark a field on a map page that a WebView shows from a local asset, and sends the
 * results to the view model. Setup starts a one-shot location request. The first successful fix is
 * stored as the start point in a JSON array; then the page is loaded, location is stopped, and
 * that point is uploaded as the field's coordinates. When a page finishes loading, the array is
 * passed to its initParams function, and the page calls back through the bridge named android to
 * show the measured length and area or to save the drawn coordinates. Toolbar events call the
 * page's save or clear functions, and a POI search fills a list whose chosen entry recenters the
 * map.
 */
package com.cyrania.wmobile.ui.activity;

import android.content.Context;
import android.databinding.Observable;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.common.Constants;
import com.cyrania.wmobile.data.AppApiserviceManager;
import com.cyrania.wmobile.databinding.ActivitySetFieldBinding;
import com.cyrania.wmobile.entity.FieldEntity;
import com.cyrania.wmobile.entity.SearchResult;
import com.cyrania.wmobile.ui.viewmodel.SearchResultItemViewModel;
import com.cyrania.wmobile.ui.viewmodel.SetFieldActivityViewModel;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Activity callbacks, location callbacks and bridge calls all read and write the same fields and
 * view model, so the point array and the field id must be set before the page is loaded.
 */
public class SetFieldActivity extends BaseActivity<ActivitySetFieldBinding, SetFieldActivityViewModel> implements AMapLocationListener {
    WebView webView;
    //声明mlocationClient对象
    public AMapLocationClient mlocationClient;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * 为1时表示尚未处理首次定位结果
     */
    public int mPositionIndex = 1;
    /**
     * Filled with one point on the first successful fix, just before the page is loaded, and read
     * again each time a page finishes loading.
     */
    private JSONArray jsonArray;
    /**
     * Single object reused for that point, with latitude and longitude stored as strings.
     */
    private JSONObject tmpObj;
    /**
     * Field passed in by the caller; when present, its id takes precedence over mFieldId.
     */
    private FieldEntity entity;
    /**
     * Fallback field id from the intent, used only when no entity was passed and the id is
     * non-empty.
     */
    private String mFieldId;

    /**
     * Methods the page reaches as the object android; the WebView calls them on its own bridge
     * thread, not on the UI thread.
     */
    public class JavascriptInterface {
        /**
         * Stores the coordinates string from the page on the view model and then triggers its
         * save, both on the bridge thread.
         */
        @android.webkit.JavascriptInterface
        public void savemapresult(String coordinatess) {
            viewModel.coordinatess = coordinatess;
            viewModel.save();
        }

        /**
         * Receives square metres, area and length from the page as ready-made strings; only area
         * is kept on the view model.
         */
        @android.webkit.JavascriptInterface
        public void mapresult(String sqm, String area, String length) {
            // The area is kept at once for a following savemapresult; the views are set on the UI
            // thread.
            viewModel.area = area;
            runOnUiThread(() -> showMapResult(sqm, area, length));
        }

        /**
         * Appends the unit labels: sqm "1200", area "1.8" and length "150" make the views read
         * 150米, 1200(m²) and 1.8(亩).
         */
        private void showMapResult(String sqm, String area, String length) {
            binding.length.setText(length + "米");
            binding.area1.setText(sqm + "(m²)");
            binding.area2.setText(area + "(亩)");
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set_field;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    @Override
    public void initParam() {
        // Either extra may be absent; a missing entity stays null, and initWebView checks for
        // that.
        entity = (FieldEntity) getIntent().getSerializableExtra("entity");
        mFieldId = getIntent().getStringExtra("fieldId");
    }

    /**
     * The WebView and its bridge are configured before location starts, because the first fix
     * loads the page into that WebView.
     */
    @Override
    public void initData() {
        //使用DataBinding配置ToolBar
        setSupportActionBar(binding.include.toolbar);
        viewModel.initToolbar();

        initWebView();
        initMapLocation();

        binding.searchBtn.setOnClickListener(view -> {
            // An empty query shows a toast and sends no request. A search error shows a toast and
            // leaves the old results visible.
            if (!StringUtils.isEmpty(binding.editTextName.getText().toString()))
                AppApiserviceManager.getSearchResult(new DisposableObserver<SearchResult>() {
                    // Replaces both lists together and in the same order, so observableList[i] is
                    // the item for poisObservableList[i]; the chosen-item observer relies on that
                    // match. A result with no POIs leaves both lists empty but still makes the
                    // list visible.
                    @Override
                    public void onNext(SearchResult searchResult) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        viewModel.poisObservableList.clear();
                        viewModel.observableList.clear();
                        for (SearchResult.POIS pois : searchResult.getPois()) {
                            viewModel.poisObservableList.add(pois);
                            SearchResultItemViewModel searchResultItemViewModel = new SearchResultItemViewModel(viewModel, pois);
                            viewModel.observableList.add(searchResultItemViewModel);
                        }
                        //隐藏键盘
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Uses the decor view's window token, so the keyboard closes whichever
                        // view has focus.
                        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("网络异常，请稍后重试");
                    }

                    // All work is done in onNext, so completion needs no action.
                    @Override
                    public void onComplete() {

                    }
                }, binding.editTextName.getText().toString());
            else
                ToastUtils.showShort("请输入搜索内容");
        });
    }


    /**
     * Prepares the bridge, the settings and the empty point data but loads no page; loading waits
     * for the first location fix. The field id comes from entity first, else from a non-empty
     * fieldId extra, and otherwise stays as the view model already has it.
     */
    private void initWebView() {
        jsonArray = new JSONArray();
        tmpObj = new JSONObject();

        if (entity != null) {
            viewModel.fieldId = entity.getFieldId();
        } else if (!StringUtils.isEmpty(mFieldId))
            viewModel.fieldId = mFieldId;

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
        // The later setSupportMultipleWindows(false) call overrides this one, since the last call
        // wins.
        settings.setSupportMultipleWindows(true);

        settings.setAppCacheEnabled(false);  //关闭应用缓存
        settings.setGeolocationEnabled(true); // 启用地理定位
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setBlockNetworkLoads(false);  //让出网络交给webview自动处理
        settings.setBlockNetworkImage(false);

        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Stops file pages from reading other origins on API 16 and up; older versions lack this
        // setter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            settings.setAllowUniversalAccessFromFileURLs(false);
        // 是否支持H5页面多窗口功能，默认false
        settings.setSupportMultipleWindows(false);
        //添加js交互
        webView.addJavascriptInterface(new JavascriptInterface(), "android");
    }


    /**
     * Asks for the latest single fix in high-accuracy, GPS-first mode, and reports results to this
     * activity's onLocationChanged.
     */
    public void initMapLocation() {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果：
        //该方法默认为false。
        mLocationOption.setOnceLocationLatest(true);
        // 设置是否优先返回GPS定位结果
        mLocationOption.setGpsFirst(true);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // If permission is missing, a request is made and location starts once it is granted.
        if (requestLocationPermision()) {
            // 启动定位
            mlocationClient.startLocation();
        }
    }

    /**
     * Injects the point data each time a page finishes loading and blocks any navigation the page
     * starts.
     */
    WebViewClient client = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Sends the array as one quoted JS string, not as an array literal:
            // [{"latitude":"30.5","longitude":"114.3"}] becomes
            // initParams("[{\"latitude\":\"30.5\",\"longitude\":\"114.3\"}]").
            String javascript = "javascript:initParams(" + toJsString(jsonArray.toString()) + ")";
            // evaluateJavascript exists from API 19; older versions run the script by loading it
            // as a javascript: URL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                view.evaluateJavascript(javascript, null);
            } else {
                view.loadUrl(javascript);
            }
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true drops every link or redirect the page itself starts; the loadUrl
            // calls in this class are not affected.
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


    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (mPositionIndex == 1 && aMapLocation.getErrorCode() == 0) {
                try {
                    // Both values are stored as strings, for example "30.5" and "114.3".
                    tmpObj.put("latitude", String.valueOf(aMapLocation.getLatitude()));
                    tmpObj.put("longitude", String.valueOf(aMapLocation.getLongitude()));
                    jsonArray.put(tmpObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Loaded only now, so that onPageFinished finds the point already in the array.
                webView.loadUrl("file:///android_asset/setfield.html");
                mPositionIndex = 0;
                mlocationClient.stopLocation();

                FieldEntity fieldEntity = new FieldEntity();
                // Longitude comes first and a space follows: longitude 114.3 and latitude 30.5
                // give "114.3,30.5 ".
                fieldEntity.setCoordinates(aMapLocation.getLongitude() + "," + aMapLocation.getLatitude() + " ");
                fieldEntity.setFieldId(viewModel.fieldId);
                // onResult does nothing with the reply.
                AppApiserviceManager.getInstance().updateField(new ApiDisposableObserver() {
                    @Override
                    public void onResult(Object t, String msg) {

                    }
                }, fieldEntity);
            }
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.backSaveLocationObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Confirming keeps the activity open and asks the page to save; declining closes
                // the activity without calling the page.
                MaterialDialogUtils.showBasicDialog(SetFieldActivity.this, "是否保存标定数据", "").onPositive((dialog, which) -> {
                    webView.loadUrl("javascript:save()");

                }).onNegative((dialog, which) -> {
                    dialog.dismiss();
                    finish();
                }).show();

            }
        });
        viewModel.uc.rightTextSaveLocationObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                webView.loadUrl("javascript:save()");
            }
        });
        viewModel.uc.rightText1ClearLocationObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                webView.loadUrl("javascript:clear()");
            }
        });
        viewModel.itemLiveData.observe(this, itemViewModel -> {
            // Finds the POI by the item's position, which works because onNext fills both lists in
            // the same order.
            SearchResult.POIS pois = viewModel.poisObservableList.get(viewModel.getItemPosition(itemViewModel));
            binding.editTextName.setText(pois.getName());
            cursor(binding.editTextName);
            binding.recyclerView.setVisibility(View.GONE);
            // The POI location is passed unchanged as a quoted string, so quotes or % in it cannot
            // break the script.
            String script = "javascript:setCenter(" + toJsString(pois.getLocation()) + ")";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                webView.evaluateJavascript(script, null);
            } else {
                webView.loadUrl(script);
            }

        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Constants.RC_PERM && EasyPermissions.hasPermissions(this, Constants.LOCATION_PERM)) {
            mlocationClient.startLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client created in initMapLocation.
        mlocationClient.onDestroy();
    }

    /**
     * Returns true only if all location permissions are already held. Otherwise it asks for them
     * and returns false, and location later starts from onRequestPermissionsResult.
     */
    private boolean requestLocationPermision() {
        String perm[] = Constants.LOCATION_PERM;
        if (EasyPermissions.hasPermissions(this, perm)) {
            return true;
        } else {
            // 123 is the request code, answered in onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, getString(R.string.defaule_always_message), Constants.RC_PERM, perm);
            return false;
        }
    }

    private static String toJsString(String value) {
        return JSONObject.quote(value).replace("%", "\\u0025");
    }

    /**
     * Puts the caret after the last character, at 5 for the text "Hello"; text that is not
     * Spannable is left as it is.
     */
    private void cursor(EditText editText) {
        CharSequence text = editText.getText();//获取editText的文字
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            //设置光标位置为文字末端
            Selection.setSelection(spanText, text.length());
        }
    }
}
