/*
 * Shows one kind of content in an X5 web view, chosen by which intent extras are present: an HTML
 * fragment, an item's HTML content, an about-us URL or a news URL, each with its own toolbar
 * title. The checks are independent, so when several extras are present each one loads in turn and
 * the last load and title win. initPDF can show a downloaded PDF instead. It asks for storage
 * permission, swaps the web view for a TbsReaderView, downloads from the item's content as a
 * timestamp-named file and opens the file on success. onDestroy deletes that file.
 */
package com.cyrania.wmobile.ui.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cyrania.wmobile.BR;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.databinding.ActivityWebViewBinding;
import com.cyrania.wmobile.entity.AppItemEntity;
import com.cyrania.wmobile.ui.viewmodel.WebviewViewModel;
import com.cyrania.wmobile.util.X5WebView;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

import okhttp3.ResponseBody;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 加载网络url或者加载html页面或者加载html片段
 */
public class WebViewActivity extends BaseActivity<ActivityWebViewBinding, WebviewViewModel> implements TbsReaderView.ReaderCallback {

    /**
     * The item's content, which is loaded as HTML and is also the address initPDF downloads from.
     */
    private String mHtml;

    /**
     * 详情页面的条目（包含标题和内容）
     */
    private AppItemEntity entity;
    //html片段
    private String mHtmlData;
    //关于我们页面的url
    private String mAboutusHtmlData;
    private X5WebView x5WebView;
    private String weburl;
    //打开pdf
    private String mFileName;
    private TbsReaderView mTbsReaderView;
    private String mTitle;

    @Override
    public void initParam() {
        entity = (AppItemEntity) getIntent().getSerializableExtra("entity");
        mHtmlData = getIntent().getStringExtra("messageentity");
        mTitle = getIntent().getStringExtra("title");
        mAboutusHtmlData = getIntent().getStringExtra("aboutus");
        weburl = getIntent().getStringExtra("NEWS");
    }

    @Override
    public void initData() {
        setSupportActionBar(binding.toolbarInclude.toolbar);
        //使用x5内核加载
        x5WebView = binding.x5webview;
        //根据不同的入口来设置相应的标题
        HashMap<String, String> hashMap = new HashMap<>();
        // The stored token goes along as request headers for the two URL loads only, not for the
        // HTML strings.
        hashMap.put("token", SPUtils.getInstance().getString("token"));
        if (!StringUtils.isEmpty(mHtmlData)) {
            viewModel.initToolbar(mTitle);
            // With a null base URL, relative links in the fragment have nothing to resolve
            // against.
            x5WebView.loadDataWithBaseURL(null, mHtmlData, "text/html", "utf-8", null);
        }
        if (entity != null) {
            viewModel.initToolbar(entity.getTitle());
            mHtml = entity.getContent();
            x5WebView.loadDataWithBaseURL(null, mHtml, "text/html", "utf-8", null);
        }
        if (!StringUtils.isEmpty(mAboutusHtmlData)) {//关于我们等页面
            viewModel.initToolbar(getString(R.string.about_us));
            x5WebView.loadUrl(mAboutusHtmlData, hashMap);
        }
        if (!StringUtils.isEmpty(weburl)) {//资讯
            viewModel.initToolbar("资讯");
            x5WebView.loadUrl(weburl, hashMap);
        }
    }

    public void initPDF() {
        // Without both storage permissions it only asks, with request code 10086, and returns;
        // onRequestPermissionsResult calls it again once both are granted.
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "需要访问手机存储权限！", 10086, perms);
            return;
        }
        mTbsReaderView = new TbsReaderView(this, this);
        binding.x5webview.setVisibility(View.GONE);
        binding.content.setVisibility(View.VISIBLE);
        binding.content.addView(mTbsReaderView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // mHtml is set only in initData when an entity was passed, so this depends on that having
        // happened.
        downFile(mHtml);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If either permission is denied, the web view stays as it is.
        if (requestCode == 10086 && EasyPermissions.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            initPDF();
        }
    }

    private void preFile() {
        Bundle bundle = new Bundle();
        // Opens the file at the same path that downFile saved to. preOpen for "pdf" must succeed
        // before openFile is called, otherwise nothing is shown.
        bundle.putString("filePath", Environment.getExternalStorageDirectory().getPath() + "/" + mFileName);
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        boolean result = mTbsReaderView.preOpen("pdf", false);
        if (result) {
            mTbsReaderView.openFile(bundle);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the reader if one was created, then removes the downloaded file from external
        // storage.
        super.onDestroy();
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/" + mFileName);
        if (file.exists()) {
            file.delete();
        }
    }

    private void downFile(String url) {
        // The name is the current millisecond count plus ".pdf", which keeps separate downloads
        // apart and is the name onDestroy deletes.
        mFileName = System.currentTimeMillis() + ".pdf";
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle(getString(R.string.loading_file));
        // Not cancelable, so it stays open until onCompleted or onError dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        DownLoadManager.getInstance().load(url, new ProgressCallBack<ResponseBody>(Environment.getExternalStorageDirectory().getPath(), mFileName) {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {
                progressDialog.dismiss();
            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                // Opens the downloaded file; the dialog is closed separately in onCompleted.
                preFile();
            }

            @Override
            public void progress(long progress, long total) {
                // Max and progress are reset on every update from the byte counts, cast to int.
                progressDialog.setMax((int) total);
                progressDialog.setProgress((int) progress);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodel;
    }

    /**
     * The reader callback ignores every action.
     */
    @Override
    public void onCallBackAction(Integer integer, Object o, Object o2) {

    }
}
