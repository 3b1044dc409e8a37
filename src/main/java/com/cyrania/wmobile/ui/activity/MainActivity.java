/*
 * Home screen that builds the dashboard views, loads its data once permissions allow, and keeps
 * the notice ticker and header weather in sync with incoming events. initData wires the views and
 * the right-hand drawer, then checks permissions; data loading (location, weather chart,
 * view-model requests) starts only from requestData, reached either directly or through the
 * EasyPermissions granted callback. A location fix feeds the header weather request, gated by
 * mPositionIndex so only the first good fix per start is used. Observables on the view model drive
 * the update dialog and rebuild the notice flipper, and a local broadcast with action
 * MESSAGE_ACTION rebuilds the flipper the same way.
 */
package com.cyrania.wmobile.ui.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.Observable;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.common.Constants;
import com.cyrania.wmobile.data.AppApiserviceManager;
import com.cyrania.wmobile.data.receiver.LocalBroadcastManager;
import com.cyrania.wmobile.databinding.ActivityMainBinding;
import com.cyrania.wmobile.entity.Notice;
import com.cyrania.wmobile.entity.WeatherOld;
import com.cyrania.wmobile.ui.fragment.AirMoisFragment;
import com.cyrania.wmobile.ui.fragment.AirTempFragment;
import com.cyrania.wmobile.ui.fragment.SoilMoisFragment;
import com.cyrania.wmobile.ui.fragment.SoilTempFragment;
import com.cyrania.wmobile.ui.fragment.SpecFragment;
import com.cyrania.wmobile.ui.viewmodel.MainActivityViewModel;
import com.cyrania.wmobile.util.CommonUtils;
import com.cyrania.wmobile.util.MsgDialog;
import com.cyrania.wmobile.util.PageIndicator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Receives the EasyPermissions result and rationale callbacks and the AMap location callbacks
 * directly, so the activity itself is passed as the listener in each of those calls.
 */
@SuppressLint("HandlerLeak")
public class MainActivity extends BaseActivity<ActivityMainBinding, MainActivityViewModel> implements EasyPermissions.PermissionCallbacks,
        EasyPermissions.RationaleCallbacks, AMapLocationListener {
    /**
     * Extra key that a MESSAGE_ACTION broadcast must carry with the value true, or MessageReceiver
     * ignores it.
     */
    public static final String NEWPM = "newpm";
    public static final String MESSAGE_ACTION = "NEWMESSAGE";
    /**
     * Static, so it is shared by every instance; it is true between onResume and onPause and false
     * otherwise.
     */
    public static boolean isForeground;
    private ImageView mImgMenu;
    private DrawerLayout mDrawerLayout;
    private NavigationView mNavigationView;
    private ViewFlipper viewFlipper;
    private MessageReceiver mMessageReceiver;
    private LineChart chart;
    /**
     * Holds the view model's notice list, reassigned on every rebuild in initMsgData.
     */
    private List<Notice> noticeList;
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Location gate: 1 means a fix is still wanted, 0 means later callbacks are ignored until
     * initMapLocation sets it again.
     */
    public int mPositionIndex = 0;

    /**
     * Order matters: initView must run first because initMenuData uses the drawer and menu views
     * it assigns, and permisionTask runs last so loading only begins once the views exist.
     */
    @Override
    public void initData() {
        //透明状态栏
        StatusBarUtil.immersive(this);
        initView();
        initMenuData();
        registerMessageReceiver();
        permisionTask();
    }

    /**
     * Runs only after the permissions in Constants.PERMISIONLIST are held or were just granted, so
     * location and network loads never start before the permission check.
     */
    private void requestData() {
        initMapLocation();
        setLineDate();
        viewModel.requestData();
        viewModel.requestMsgData();
    }

    private void initView() {
        mImgMenu = binding.imgMenu;
        mDrawerLayout = binding.idDrawerLayout;
        mNavigationView = binding.navView;
        binding.waveHeader.setWaves("70,25,1.4,1.4,-26");
        binding.waveHeader.setWaveHeight(30);
        // Start and close colours use the same resource, so the wave is drawn in a single colour.
        binding.waveHeader.setStartColor(getResources().getColor(R.color.weather_bg));
        binding.waveHeader.setCloseColor(getResources().getColor(R.color.weather_bg));
        viewFlipper = binding.marqueeView;
        // Stays hidden until initMsgData finds at least one notice.
        viewFlipper.setVisibility(View.GONE);
        // Keeps up to three pages on each side of the current one alive; with five pages, starting
        // on page 0 holds pages 0 to 3, and page 4 is created once the user moves right.
        binding.chartPager.setOffscreenPageLimit(3);
        binding.chartPager.setAdapter(new PageAdapter(getSupportFragmentManager()));
        // The dot count of 5 must match PageAdapter.getCount, or the indicator and the pager
        // disagree.
        binding.chartPager.addOnPageChangeListener(new PageIndicator(this,binding.dotHorizontal, 5));
        chart = binding.lineChart1;
    }

    /**
     * Called on every successful weather result, just before the data is set, so these axis
     * settings are reapplied each time.
     */
    private void initLineChart() {
        //隐藏描述
        chart.getDescription().setEnabled(false);
        //设置网格背景
        chart.setDrawGridBackground(false);
        //执行动画
        chart.animateX(3000);
        // 初始化X轴
        XAxis xAxis = chart.getXAxis();
        xAxis.setTextColor(Color.BLACK);
        // A granularity of 1 keeps X labels on whole numbers, matching the index X values from
        // setLineDate that DateValueFormat casts to int.
        xAxis.setGranularity(1f);
        chart.getXAxis().setLabelCount(8);
        xAxis.setValueFormatter(new DateValueFormat());
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //禁用右侧
        chart.getAxisRight().setEnabled(false);
    }

    /**
     * 设置气温变化图
     **/
    private void setLineDate() {
        // A non-null, non-empty list replaces the qxfxView placeholder with a three-line chart; a
        // null or empty list shows the placeholder and leaves the chart unchanged.
        ApiDisposableObserver<List<WeatherOld>> weatherObserver=new ApiDisposableObserver<List<WeatherOld>>() {
            @Override
            public void onResult(List<WeatherOld> weather, String data_time) {
                if(weather != null && weather.size() > 0){
                    binding.qxfxView.setVisibility(View.GONE);
                    List<Entry> maxTempData  = new ArrayList<>();
                    List<Entry> minTempData = new ArrayList<>();
                    List<Entry> qpfData = new ArrayList<>();
                    // The X value of each point is its list index and the Y values are parsed from
                    // strings; a three-item list gives X positions 0, 1 and 2 for all three
                    // series.
                    for(int i = 0; i < weather.size(); i ++){
                        maxTempData.add(new Entry(i,Float.parseFloat(weather.get(i).getMaxTemp())));
                        minTempData.add(new Entry(i,Float.parseFloat(weather.get(i).getMinTemp())));
                        qpfData.add(new Entry(i,Float.parseFloat(weather.get(i).getQpf())));
                    }
                    LineData data = new LineData();
                    LineDataSet set1 = new LineDataSet(maxTempData,getString(R.string.max_temp));
                    set1.setCircleColor(Color.RED);
                    set1.setColor(Color.RED);
                    // Cubic Bezier with intensity 0.2 smooths each line between points; circles
                    // and value labels are off, so the radius and circle colour only matter if
                    // drawing circles is turned back on.
                    set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                    set1.setCubicIntensity(0.2f);
                    set1.setDrawCircles(false);
                    set1.setDrawValues(false);
                    set1.setLineWidth(1.8f);
                    set1.setCircleRadius(4f);

                    LineDataSet set2 = new LineDataSet(minTempData,getString(R.string.min_temp));
                    set2.setCircleColor(Color.YELLOW);
                    set2.setColor(Color.YELLOW);
                    set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                    set2.setCubicIntensity(0.2f);
                    set2.setDrawCircles(false);
                    set2.setLineWidth(1.8f);
                    set2.setDrawValues(false);
                    set2.setCircleRadius(4f);

                    LineDataSet set3 = new LineDataSet(qpfData,getString(R.string.mm));
                    set3.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                    set3.setCubicIntensity(0.2f);
                    set3.setDrawFilled(true);
                    set3.setDrawCircles(false);
                    set3.setLineWidth(1.8f);
                    set3.setDrawValues(false);
                    set3.setCircleRadius(4f);
                    set3.setCircleColor(Color.parseColor("#C8D6FD"));
                    set3.setColor(Color.parseColor("#C8D6FD"));
                    set3.setFillColor(Color.parseColor("#C8D6FD"));
                    set3.setFillAlpha(100);
                    set3.setDrawHorizontalHighlightIndicator(false);
                    // Fills the precipitation area down to the left axis minimum rather than to
                    // zero, so the shaded area always reaches the bottom of the visible chart.
                    set3.setFillFormatter(new IFillFormatter() {
                        @Override
                        public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                            // Read at draw time, so the fill follows the axis minimum the chart
                            // computes for the current data.
                            return chart.getAxisLeft().getAxisMinimum();
                        }
                    });

                    data.addDataSet(set1);
                    data.addDataSet(set2);
                    data.addDataSet(set3);
                    // Axis and formatter settings are applied before setData, so the first draw
                    // and its three-second X animation already use them.
                    initLineChart();
                    chart.setData(data);
                }else{
                    binding.qxfxView.setVisibility(View.VISIBLE);
                }
            }
        };
        // The request result arrives asynchronously in weatherObserver.onResult above.
        AppApiserviceManager.getInstance().getHomeBottomWeather(weatherObserver);
    }
    /**
     * 加载消息
     **/
    private void initMsgData() {
        // Callers must clear viewFlipper first, because this only appends one view per notice and
        // would otherwise duplicate the old entries.
        noticeList = viewModel.noticeArrayList;
        if(noticeList != null && noticeList.size() > 0){
            viewFlipper.setVisibility(View.VISIBLE);
            for (Notice notice:noticeList) {
                // Each notice gets its own inflated row; the click listener is set on the text
                // view, not the row.
                View view = LayoutInflater.from(this).inflate(R.layout.message_layout, null);
                TextView message = view.findViewById(R.id.message_text);
                message.setText(notice.getTitle());
                viewFlipper.addView(view);
                message.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    // The notice content is passed to WebViewActivity under the key
                    // "messageentity".
                    bundle.putString("messageentity", notice.getContent());
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                });
            }
            // Runs on every rebuild, so each notice update or matching broadcast shows the popup
            // again for the first notice.
            initDialogData();
        }
    }

    /**
     * 显示消息弹框
     **/
    private void initDialogData() {
        if(noticeList != null && noticeList.size() > 0){
            Notice notice = noticeList.get(0);
            // Only the first notice in the list is shown in the popup.
            MsgDialog dialog = new MsgDialog(this,notice.getImgurls(),notice.getTitle(),
                    notice.getIntro(),notice.getContent());
            dialog.show();
        }
    }

    private void initMenuData() {
        //打开右侧导航
        mImgMenu.setOnClickListener(v -> mDrawerLayout.openDrawer(Gravity.RIGHT));

        //设置导航数据
        View headerLayout = View.inflate(this, R.layout.nav_drawer_header, null);
        TextView username = headerLayout.findViewById(R.id.username);
        // The header shows the value stored under "userphone" in SPUtils.
        username.setText(SPUtils.getInstance().getString("userphone"));
        mNavigationView.addHeaderView(headerLayout);

        //设置右侧导航跳转
        mNavigationView.setNavigationItemSelectedListener(menuItem -> {
            Bundle bundle = new Bundle();
            switch (menuItem.getItemId()) {
                case R.id.menu1:
                    // Tells FieldListActivity which view to open by passing "field_details" under
                    // "field_second_view_select".
                    bundle.putString("field_second_view_select","field_details");
                    startActivity(FieldListActivity.class,bundle);
                    break;
                case R.id.menu2:
                    // This item's navigation is handled by the view model.
                    viewModel.intentFarming();
                    break;
                case R.id.menu7:
                    bundle.putString("title", getApplication().getResources().getString(R.string.message_title));
                    // These type codes select the message list that MessageActivity shows.
                    bundle.putInt("type", Constants.MESSAGE);
                    startActivity(MessageActivity.class,bundle);
                    break;
                case R.id.menu4:
                    bundle.putString("title", getApplication().getResources().getString(R.string.menu_string4));
                    // Menus 4 and 5 both open MessageActivity, with SITE2 and SITE as their type
                    // codes and their own titles.
                    bundle.putInt("type", Constants.SITE2);
                    startActivity(MessageActivity.class,bundle);
                    break;
                case R.id.menu5:
                    bundle.putString("title", getApplication().getResources().getString(R.string.menu_string5));
                    bundle.putInt("type", Constants.SITE);
                    startActivity(MessageActivity.class,bundle);
                    break;
                case R.id.menu6:
                    startActivity(MineActivity.class);
                    break;
            }
            mDrawerLayout.closeDrawers();
            return true;
        });
    }

    /**
     * 是否已获得所需权限
     **/
    private boolean hasPermission() {
        // True only when every permission in Constants.PERMISIONLIST is already held.
        return EasyPermissions.hasPermissions(this, Constants.PERMISIONLIST);
    }

    public void permisionTask() {
        // When permissions are missing, loading waits for the system dialog; its result is routed
        // through onRequestPermissionsResult to onPermissionsGranted or onPermissionsDenied.
        if (!hasPermission()) {
            //通过这里将需要的访问权限，先提示用户
            EasyPermissions.requestPermissions(this, getString(R.string.defaule_always_message), Constants.RC_PERM, Constants.PERMISIONLIST);
        } else {
            requestData();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // requestLocationPermision also uses RC_PERM, so granting location from that later request
        // runs requestData as well, restarting location and reloading the chart and view-model
        // data.
        if (requestCode == Constants.RC_PERM) {
            requestData();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only a permanent denial shows the settings dialog; an ordinary denial does nothing, and
        // loading waits for a later grant.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle(getString(R.string.dialog_title))
                    .setRationale(getString(R.string.defaule_always_message))
                    .setRequestCode(Constants.RC_PERM)
                    .build()
                    .show();
        }
    }

    /**
     * Rationale choices need no handling here; the outcome still arrives through the granted or
     * denied callbacks.
     */
    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    @Override
    public void onRationaleDenied(int requestCode) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions does not see results by itself; without this forwarding,
        // onPermissionsGranted and onPermissionsDenied would never run.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将权限请求结果交给EasyPermissions处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A fix is used only while the gate is 1 and the error code is 0; failed fixes keep the
        // gate open and the client running.
        if(aMapLocation != null && mPositionIndex == 1){
            //定位成功
            if(aMapLocation.getErrorCode() == 0){
                // Longitude is passed first and latitude second, both as decimal strings.
                viewModel.requestHeaderWeatherData(String.valueOf(aMapLocation.getLongitude()), String.valueOf(aMapLocation.getLatitude()));
                binding.locationMsg.setText(aMapLocation.getDistrict() + aMapLocation.getStreet());
                // Closing the gate and stopping the client means only one header weather request
                // is made per start.
                mPositionIndex =0;
                mlocationClient.stopLocation();
            }
        }
    }

    /**
     * 初始化定位
     **/
    public void initMapLocation(){
        // This runs from both requestData and onResume, and each call reuses the one client. The
        // gate is reopened here so that each start produces exactly one header weather request.
        mPositionIndex = 1;
        // One client per activity, created on first use and released in onDestroy; the option
        // object is rebuilt on each call.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
        }
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置为高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取最近一次的精确定位结果
        mLocationOption.setOnceLocationLatest(true);
        // 设置优先返回GPS定位结果
        mLocationOption.setGpsFirst(true);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        // Without location permission this only issues the request; locating then starts through
        // onPermissionsGranted, then requestData, then this method again.
        boolean isAllowLocation = requestLocationPermision();
        if (isAllowLocation) {
            mlocationClient.startLocation();
        }
    }

    /**
     * 获取定位权限
     **/
    private boolean requestLocationPermision() {
        //已有定位权限
        if (EasyPermissions.hasPermissions(this, Constants.LOCATION_PERM)) {
            // Location is checked separately from PERMISIONLIST, since onResume reaches this path
            // without going through permisionTask.
            return true;
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.defaule_always_message), Constants.RC_PERM, Constants.LOCATION_PERM);
        }
        return false;
    }
    /**
     * 注册消息接收器
     **/
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // Priority 1000 is set on the filter, and the filter accepts only MESSAGE_ACTION.
        filter.setPriority(1000);
        filter.addAction(MESSAGE_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so farming data is refreshed and the location
        // gate reopens each time.
        viewModel.requestFarmingData();
        isForeground = true;
        initMapLocation();
    }
    @Override
    public void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The client exists only if initMapLocation ran, so it may still be null here.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void initViewObservable() {
        // Fires on every change of checkUpdateObservable; the dialog cannot be cancelled, so the
        // user must choose one of the two buttons.
        viewModel.uc.checkUpdateObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                AlertDialog updateDialog = new AlertDialog.Builder(MainActivity.this)
                        .setCancelable(false)
                        .setTitle("发现新版本")
                        .setMessage("1.添加农事记录上传图片bug修改\n2.服务站可以新增农事记录和地块")
                        .setPositiveButton("升级", (dialog, which) -> {
                            // Kept in a field so the download listener and handler can reach it
                            // after this lambda returns.
                            pdDialog = new ProgressDialog(MainActivity.this);
                            pdDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                            pdDialog.setTitle("农鲸");
                            pdDialog.setMessage("正在下载中……");
                            pdDialog.setIcon(R.mipmap.logo);
                            pdDialog.setProgress(100);
                            pdDialog.setIndeterminate(false);
                            pdDialog.setCancelable(false);
                            // Both placeholders are filled with the megabyte values computed in
                            // handler.
                            pdDialog.setProgressNumberFormat("%1d Mb /%2d Mb");
                            pdDialog.show();
                            UpdateConfiguration configuration = new UpdateConfiguration()
                                    .setEnableLog(true)
                                    .setJumpInstallPage(true)
                                    .setDialogButtonTextColor(Color.WHITE)
                                    .setBreakpointDownload(true)
                                    .setShowNotification(true)
                                    .setShowBgdToast(false)
                                    .setForcedUpgrade(true)
                                    .setButtonClickListener(id -> {
                                    })
                                    .setOnDownloadListener(new OnDownloadListener() {
                                        @Override
                                        public void start() {

                                        }

                                        @Override
                                        public void downloading(int max, int progress) {
                                            // Progress goes through handler, so the dialog is
                                            // updated on the thread that created handler, the main
                                            // thread where the activity is built.
                                            Message msg = new Message();
                                            msg.arg1 = max;
                                            msg.arg2 = progress;
                                            handler.sendMessage(msg);
                                        }

                                        @Override
                                        public void done(File apk) {
                                            // done, cancel and error all just close the progress
                                            // dialog.
                                            pdDialog.dismiss();
                                        }

                                        @Override
                                        public void cancel() {
                                            pdDialog.dismiss();
                                        }

                                        @Override
                                        public void error(Exception e) {
                                            pdDialog.dismiss();
                                        }
                                    });
                            DownloadManager manager = DownloadManager.getInstance(MainActivity.this);
                            // The APK URL and version name come from the view model at click time;
                            // the file is saved under AppUpdate in external storage.
                            manager.setApkName("app_release.apk")
                                    .setApkUrl(viewModel.downloadUrl.get())
                                    .setConfiguration(configuration)
                                    .setSmallIcon(R.mipmap.logo)
                                    .setShowNewerToast(true)
                                    .setDownloadPath(Environment.getExternalStorageDirectory() + "/AppUpdate")
                                    .setApkVersionName(viewModel.versionCode.get())
                                    .setAuthorities(getPackageName())
                                    .download();
                        })
                        .setNegativeButton("取消", (dialog, which) -> {
                            // Declining the update ends the whole process, not just this screen.
                            dialog.dismiss();
                            System.exit(0);
                        })
                        .create();
                updateDialog.show();
            }
        });
        //显示消息弹框侦测
        viewModel.uc.msgObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Old rows are removed first because initMsgData only appends.
                viewFlipper.removeAllViews();
                initMsgData();
            }
        });
        // These only end the refresh or load-more animation; the value sent is not used.
        viewModel.uc.finishRefreshing.observe(this, integer -> binding.twinklingRefreshLayout.finishRefreshing());
        viewModel.uc.finishLoadmore.observe(this, integer -> binding.twinklingRefreshLayout.finishLoadmore());
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout inflated and bound by the base activity as binding.
        return R.layout.activity_main;
    }
    @Override
    public int initVariableId() {
        //绑定ViewModel的变量ID
        return BR.viewmodel;
    }
    //消息接收器
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Both conditions are needed: the action must match and NEWPM must be true, and a
                // missing extra counts as false.
                if (MESSAGE_ACTION.equals(intent.getAction())
                        && intent.getBooleanExtra(NEWPM, false)) {
                    viewFlipper.removeAllViews();
                    initMsgData();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 时间转化
     **/
    public class DateValueFormat extends ValueFormatter {
        @Override
        public String getFormattedValue(float value) {
            // The X value is an index, so casting to int gives the item position, for example 2.0
            // becomes 2 before CommonUtils.getTime is called.
            return CommonUtils.getTime((int) value);
        }
    }
    ProgressDialog pdDialog;
    /**
     * Treats arg1 and arg2 as byte counts and divides by 1,048,576 with integer division, so
     * 5,242,880 shows as 5 and anything under 1,048,576 shows as 0.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            pdDialog.setMax(msg.arg1/(1024*1024));
            pdDialog.setProgress(msg.arg2/(1024*1024));
        }
    };
    /**
     * 首页的ViewPage加载
     **/
    private class PageAdapter extends FragmentPagerAdapter {
        PageAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }
        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 4 map to the five sensor fragments; getCount keeps requests inside
            // that range, so the null default is not returned.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new SoilTempFragment();
                    break;
                case 1:
                    fragment = new SoilMoisFragment();
                    break;
                case 2:
                    fragment = new AirTempFragment();
                    break;
                case 3:
                    fragment = new AirMoisFragment();
                    break;
                case 4:
                    fragment = new SpecFragment();
                    break;
            }
            return fragment;
        }
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Adds no behaviour; the superclass reuses a fragment already in the FragmentManager
            // before calling getItem.
            return super.instantiateItem(container, position);
        }
        @Override
        public int getCount() {
            // Must stay equal to the dot count given to PageIndicator in initView.
            return 5;
        }
    }
}
