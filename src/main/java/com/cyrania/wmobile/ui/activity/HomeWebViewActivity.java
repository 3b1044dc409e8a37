/*
 * Hosts the app's main web page in a WebView and bridges it to native screens. initData wires up
 * several pieces: a pull-to-refresh reload, a navigation filter that keeps same-host pages inside
 * and sends other hosts to an external viewer, the QYJSBridge script object, and a location client
 * that is configured but not yet started. It then loads the token-bearing start URL, starts an
 * update check and asks for permissions. Page calls through the bridge open native screens or
 * start locating. Results come back through onActivityResult, the location callback and the file
 * chooser, and return to the page either as JavaScript calls via hookWebView or as a page reload.
 */
package com.cyrania.wmobile.ui.activity;

import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.common.Constants;
import com.cyrania.wmobile.data.AppApiserviceManager;
import com.cyrania.wmobile.databinding.ActivityHomewebviewBinding;
import com.cyrania.wmobile.entity.FieldEntity;
import com.cyrania.wmobile.interfaze.OpenFileChooserCallBack;
import com.cyrania.wmobile.ui.viewmodel.HomeWebViewModel;
import com.cyrania.wmobile.util.AgUser;
import com.cyrania.wmobile.util.JsonUtil;
import com.cyrania.wmobile.util.MyWebChromeClient;
import com.cyrania.wmobile.util.WBH5FaceVerifySDK;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the permission, rationale, location and file-chooser callbacks itself, so
 * EasyPermissions, the location client and MyWebChromeClient all call straight back into this
 * activity.
 */
public class HomeWebViewActivity extends BaseActivity<ActivityHomewebviewBinding, HomeWebViewModel> implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks, AMapLocationListener, OpenFileChooserCallBack {
    /**
     * Pending request from the single-Uri chooser path. Set in openFileChooserCallBack and cleared
     * once answered in onActivityResult or cancelOperation.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending request from the array-based chooser path, held and cleared the same way as
     * mUploadMessage.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private WebView homeWebView;
    private String loadURL;

    public AMapLocationClient mlocationClient;

    public AMapLocationClientOption mLocationOption = null;
    /**
     * Set to 1 when the page asks for a location and reset to 0 after the first successful fix.
     * Fixes arriving outside a page request are therefore ignored, and a late permission grant can
     * tell whether to start locating.
     */
    public int mPositionIndex = 0;
    /**
     * Created by AppUpdateObserver when an upgrade starts; the handler below updates it.
     */
    ProgressDialog pdDialog;

    /**
     * 处理UI的Handler
     */
    Handler handler = new Handler() {
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Messages carry byte counts from the download listener, and integer division turns
            // them into whole megabytes. For example, 15,728,640 bytes gives 15, and anything
            // under 1,048,576 bytes gives 0.
            pdDialog.setMax(message.arg1 / (1024 * 1024)); //这里是换算成为M
            pdDialog.setProgress(message.arg2 / (1024 * 1024));
        }
    };
    /**
     * 此处使用一个内部类来维护JavaScript回调Android的接口
     */
    public class JavascriptInterface {
        /**
         * Exposed to the page as QYJSBridge in initData; only methods with this annotation are
         * callable from script. The JSON argument here is logged but does not affect which screen
         * opens.
         */
        @android.webkit.JavascriptInterface
        public void jsOpenClick(String jsonStr) {
            Log.e("###", "jsOpenClick: " + jsonStr);
            startActivity(MainActivity.class);
        }

        @android.webkit.JavascriptInterface
        public void jsOpenLogin() {
            Log.e("###", "jsOpenLogin");
            startActivity(LoginActivity.class);
            // Finishing after starting login removes this page from the back stack, so pressing
            // back on the login screen does not return here.
            finish();
        }

        @android.webkit.JavascriptInterface
        public void jsOpenMark(String str) {
            Log.e("###", "jsOpenMark: " + str);
            Intent intent = new Intent(HomeWebViewActivity.this, WebMarkActivity.class);
            intent.putExtra("WEBMARK", str);
            // Started for a result so the marked data can come back: onActivityResult forwards the
            // MARKDATA extra to the page when the result code is 1003.
            HomeWebViewActivity.this.startActivityForResult(intent, Constants.MAP_MARK_REQUEST_CODE);
        }

        //获取地理位置方法
        @android.webkit.JavascriptInterface
        public void jsGetLocation(String key) {
            Log.e("###", "jsGetLocation");
            // The key argument is unused. The answer arrives later and asynchronously, through
            // getAppLocation in the page.
            initMapLocation();
        }

        @android.webkit.JavascriptInterface
        public void jsOpenFieldList(String str) {
            Log.e("###", "jsOpenFieldList");
            Bundle bundle = new Bundle();
            bundle.putString("field_second_view_select", "field_details");
            startActivity(FieldListActivity.class, bundle);
        }

        @android.webkit.JavascriptInterface
        public void jsOpenManageList(String str) {
            Log.e("###", "jsOpenManageList");
            startActivity(FarmingOperationActivity.class);
        }

        @android.webkit.JavascriptInterface
        public void jsOpenGrowList(String str) {
            Log.e("###", "jsOpenGrowList");
            Bundle bundle = new Bundle();
            bundle.putString("title", HomeWebViewActivity.this.getApplication().getResources().getString(R.string.menu_string5));
            // The grow and pest lists share MessageActivity and differ only in the title string
            // resource and the type constant.
            bundle.putInt("type", Constants.SITE);
            startActivity(MessageActivity.class, bundle);
        }

        @android.webkit.JavascriptInterface
        public void jsOpenPestsList(String str) {
            Log.e("###", "jsOpenPestsList");
            Bundle bundle = new Bundle();
            bundle.putString("title", HomeWebViewActivity.this.getApplication().getResources().getString(R.string.menu_string4));
            bundle.putInt("type", Constants.SITE2);
            startActivity(MessageActivity.class, bundle);
        }

        @android.webkit.JavascriptInterface
        public void jsOpenWebView(String jsonStr) {
            Log.e("###", "jsOpenWebView");
            Bundle bundle = new Bundle();
            // The raw JSON string is passed through unparsed for WebViewActivity to read.
            bundle.putSerializable("NEWS", jsonStr);
            startActivity(WebViewActivity.class, bundle);
        }

        @android.webkit.JavascriptInterface
        public void jsLogout(String str) {
            Log.e("###", "jsLogout");
            // Removing these stored keys drops the saved session, including the token used to
            // build the start URL, before the login screen replaces this one.
            SPUtils.getInstance().remove("userphone");
            SPUtils.getInstance().remove("username");
            SPUtils.getInstance().remove("token");
            SPUtils.getInstance().remove("is_station_user");
            startActivity(LoginActivity.class);
            finish();
        }

        @android.webkit.JavascriptInterface
        public void jsOpenFieldDetail(String jsonStr) {
            Log.e("###", "jsOpenFieldDetail" + jsonStr);
            //农田详情增加
            FieldEntity field = new JsonUtil<FieldEntity>().GetObjectFromJson(jsonStr, FieldEntity.class);
            // A missing ring, an empty string or the literal text "null" from the page all give an
            // empty coordinate list instead of being parsed.
            if (field.getLinearRing() == null || "".equals(field.getLinearRing()) || "null".equals(field.getLinearRing())) {
                field.setCoordinatess(new ArrayList<FieldEntity.CoordinatesBean>());
            } else {
                // The ring is a space-separated list of lon,lat pairs. For example, "116.1,39.9
                // 116.2,39.8" yields two beans, (116.1, 39.9) then (116.2, 39.8). A token with
                // fewer than two comma parts is skipped.
                String[] points = field.getLinearRing().split(" ");
                if (points.length > 0) {
                    List<FieldEntity.CoordinatesBean> coordinatess = new ArrayList<FieldEntity.CoordinatesBean>();
                    for (String point : points) {
                        String[] lonLat = point.split(",");
                        if (lonLat.length >= 2) {
                            coordinatess.add(new FieldEntity.CoordinatesBean(lonLat[0], lonLat[1]));
                        }
                    }
                    field.setCoordinatess(coordinatess);
                }
            }
            // The screen is chosen from the raw ring string, not the parsed list. A field with a
            // ring opens its details; one without opens the marking screen with an empty WEBMARK
            // so a boundary can be drawn. Either request code makes the page reload on return.
            if (!StringUtils.isEmpty(field.getLinearRing())) {
                Intent intent = new Intent(HomeWebViewActivity.this, FieldDetailsActivity.class);
                intent.putExtra("entity", field);
                HomeWebViewActivity.this.startActivityForResult(intent, Constants.MAP_SHOW_REQUEST_CODE);
            } else {
                Intent intent = new Intent(HomeWebViewActivity.this, WebMarkActivity.class);
                intent.putExtra("WEBMARK", "");
                intent.putExtra("entity", field);
                HomeWebViewActivity.this.startActivityForResult(intent, Constants.MAP_SET_REQUEST_CODE);
            }
        }
    }

    @Override
    public void initData() {
        homeWebView = binding.homeWeb;
        // Pulling reloads the page, and onPageFinished ends the refresh, so the spinner stays
        // until the reloaded page has finished.
        RefreshLayout refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                homeWebView.reload();
            }
        });
        WebSettings webSettings = homeWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setSupportZoom(false); //设置是否支持缩放
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(homeWebView, getApplicationContext());
        homeWebView.setHorizontalScrollBarEnabled(true);//水平显示拖动条
        homeWebView.setVerticalScrollBarEnabled(true);//垂直显示拖动条

        homeWebView.setWebChromeClient(new MyWebChromeClient(this));
        homeWebView.setWebViewClient(new WebViewClient() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                //本站页面在WebView打开，其他站点交给系统浏览器或第三方浏览器
                if (!Uri.parse(Constants.AgWebURL()).getHost().equals(request.getUrl().getHost())) {
                    // Links to any host other than the configured web URL's host leave the app
                    // through a VIEW intent. Returning true stops the WebView from also loading
                    // them.
                    startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                    return true;
                }
                // Same-host links are loaded explicitly in this view, and true is returned so the
                // default handling is skipped.
                view.loadUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                refreshLayout.finishRefresh();
            }
        });
        // QYJSBridge is the object name the page calls; renaming it breaks every bridge call the
        // page makes.
        homeWebView.addJavascriptInterface(new JavascriptInterface(), "QYJSBridge");
        mlocationClient = new AMapLocationClient(this);
        mLocationOption = new AMapLocationClientOption();
        // 设置定位监听
        mlocationClient.setLocationListener(this);
        // 设置定位模式为高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // High accuracy with GPS preferred. The client is only configured here and does not start
        // until initMapLocation or a permission grant.
        mLocationOption.setOnceLocationLatest(true);
        mLocationOption.setGpsFirst(true);
        // 设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // Loads the page first, then starts the update check and the startup permission request,
        // whose dialogs can appear over the loading page.
        webLoadURL();
        checkUpdate();
        requestAuthPermision();
    }

    //拼接加载webview地址URL
    private void webLoadURL() {
        // A stored token abc and a non-enterprise user give <base>/auth?token=abc&role=personal;
        // an enterprise user gets role=enterprise instead.
        loadURL = Constants.AgWebURL() + "/auth?token=" + SPUtils.getInstance().getString("token");
        String role = AgUser.getInstance().isEnterprise() ? "enterprise" : "personal";
        loadURL += "&role=" + role;
        homeWebView.loadUrl(loadURL);
    }

    //向webview传递地理位置
    private void actionSendLocation(String place, String latitude, String longitude) {
        // Builds a call to the page's getAppLocation with each value in single quotes, latitude
        // before longitude. For example: javascript:getAppLocation('CityDistrict', '39.9',
        // '116.4').
        String channelJS = "javascript:getAppLocation('" + place + "', '" + latitude + "', '" + longitude + "')";
        hookWebView(channelJS);
    }

    /***************** 高德地图定位监听 开始*****************/
    //定位回调
    @Override
    public void onLocationChanged(AMapLocation location) {
        // Handles a fix only while a page request is pending (mPositionIndex 1). A fix with a
        // non-zero error code leaves the flag set and the client running, so a later fix can still
        // answer.
        if (null != location && 1 == mPositionIndex) {
            if (location.getErrorCode() == 0) {
                String lon = String.valueOf(location.getLongitude());
                String lat = String.valueOf(location.getLatitude());
                Log.e("###", "aaa =>" + location.toString());
                // The place is the city name followed directly by the district name, with no
                // separator.
                actionSendLocation(location.getCity() + location.getDistrict(), lat, lon);
                // Clearing the flag and stopping the client makes each page request answer at most
                // once.
                mPositionIndex = 0;
                mlocationClient.stopLocation();
            }
        }
    }

    /***************** 高德地图定位监听 结束*****************/

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The face-verification helper gets first claim on every result; when it reports having
        // handled one, nothing else runs.
        if(WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode, resultCode, data)){
            return;
        }
        // The 1003 result code is tested before the request code, so any screen returning 1003
        // sends its MARKDATA to the page through getLinearRing.
        if (resultCode == 1003) {
            String markData = data.getStringExtra("MARKDATA");
            String channelJS = "javascript:getLinearRing('" + markData + "')";
            Log.e("###", "onActivityResult: " + markData);
            hookWebView(channelJS);
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            Log.e("###", "code" + requestCode + "resultCode " + resultCode);
            Log.e("###", "onActivityResult: " + data);
            // Gallery result: the first picked file is mapped to a media content URI. An empty
            // pick or an unmatched file name releases the pending request with null.
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list.size() == 0) {
                cancelOperation();
                return;
            }
            Uri pickedUri = getMediaUriFromPath(this, list.get(0).getPath());
            if (pickedUri == null) {
                cancelOperation();
                return;
            }
            Uri[] pickedUris = {pickedUri};
            // Both chooser callbacks are answered and cleared, so a later chooser request starts
            // fresh.
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(pickedUri);
                mUploadMessage = null;
            }
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(pickedUris);
                filePathCallback = null;
            }
        }
        // Field marking and field details return here with a page reload regardless of result
        // code. These checks run even after the branches above.
        if (requestCode == Constants.MAP_SET_REQUEST_CODE) {
            homeWebView.reload();
        }
        if (requestCode == Constants.MAP_SHOW_REQUEST_CODE) {
            homeWebView.reload();
        }
    }


    /**
     * Finds the image in external images by file name only. For example,
     * "/storage/emulated/0/DCIM/a.jpg" queries DISPLAY_NAME = "a.jpg" and, on a match, appends the
     * first row's _ID to the images URI; no match returns null. Two images with the same name
     * resolve to whichever row comes first.
     */
    public static Uri getMediaUriFromPath(Context context, String path) {
        Uri mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = context.getContentResolver().query(mediaUri, null, MediaStore.Images.Media.DISPLAY_NAME + "= ?", new String[]{path.substring(path.lastIndexOf("/") + 1)}, null);
        Uri uri = null;
        if (cursor.moveToFirst()) {
            uri = ContentUris.withAppendedId(mediaUri, cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID)));
        }
        cursor.close();
        return uri;
    }

    private void hookWebView(String channelJS) {
        Log.e("###", "hookWebView: " + channelJS);
        // evaluateJavascript is available from API 19; older versions run the same javascript:
        // string through loadUrl.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //调用js中的函数
            homeWebView.evaluateJavascript(channelJS, null);
        } else {
            homeWebView.loadUrl(channelJS);
        }
    }

    //申请定位权限
    public void initMapLocation() {
        // Marks the page request as pending before the permission check, so if permission must
        // first be asked, onPermissionsGranted can still start locating.
        mPositionIndex = 1;
        if (requestLocationPermision()) {
            mlocationClient.startLocation();
        }
    }

    //定位权限检查、申请
    private boolean requestLocationPermision() {
        // Returns true only when every location permission is already held. Otherwise it asks
        // under RC_PERM and returns false, leaving the outcome to the callbacks below.
        if (EasyPermissions.hasPermissions(this, Constants.LOCATION_PERM)) {
            return true;
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.defaule_always_message), Constants.RC_PERM, Constants.LOCATION_PERM);
            return false;
        }
    }

    //权限检查、申请
    private boolean requestAuthPermision() {
        // Same pattern for the permission set requested at startup from initData.
        if (EasyPermissions.hasPermissions(this, Constants.AUTH_PERMISION)) {
            return true;
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.defaule_always_message), Constants.RC_PERM, Constants.AUTH_PERMISION);
            return false;
        }
    }

    /*****************动态申请权限方法*********************/
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // The startup and location requests share RC_PERM, so this checks the location permission
        // and the pending flag rather than the request code.
        if (mPositionIndex == 1 && EasyPermissions.hasPermissions(this, Constants.LOCATION_PERM)) {
            mlocationClient.startLocation();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent refusal opens the system-settings dialog. An ordinary denial does
        // nothing, and a pending location request stays flagged.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle(getString(R.string.dialog_title))
                    .setRationale(getString(R.string.defaule_always_message))
                    .setRequestCode(Constants.RC_PERM)
                    .build()
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the platform result to EasyPermissions, which then calls the granted and denied
        // callbacks above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }

    /*****************动态申请权限方法*********************/

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> mUploadMessage, String acceptType) {
        Log.e("###", "openFileChooserCallBack");
        // The callback is stored before the gallery opens; the picked image is delivered to it in
        // onActivityResult.
        this.mUploadMessage = mUploadMessage;
        showOptions();
    }

    @Override
    public void openFileChooser5CallBack(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Log.e("###", "openFileChooser5CallBack");
        this.filePathCallback = filePathCallback;
        showOptions();
    }

    /**
     * Opens the gallery for images only, with at most one pick and a camera entry. The result
     * returns under PictureConfig.CHOOSE_REQUEST.
     */
    public void showOptions() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(0)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(true)// 是否可预览图片 true or false
                .previewVideo(false)// 是否可预览视频 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .enableCrop(false)// 是否裁剪 true or false
                .compress(false)// 是否压缩 true or false
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Answers any pending chooser callback with null and clears it. This tells the page the pick
     * produced no file and lets a later chooser request begin.
     */
    private void cancelOperation() {
        if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(null);
            mUploadMessage = null;
        }

        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Releases a pending file request before leaving, so the page is not left waiting for a
        // file.
        cancelOperation();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client created in initData.
        mlocationClient.onDestroy();
    }

    private void checkUpdate() {
        // The observer receives this activity so it can show its dialogs here and drive pdDialog
        // through handler.
        AppUpdateObserver observer = new AppUpdateObserver(this);
        AppApiserviceManager.getInstance().checkUpdate(observer, "android");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_homewebview;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

}
