/*
 * Handles the server's app-update response. When the reported version string differs from the one
 * CommonUtils gives for the installed app, it shows a dialog that cannot be cancelled. Choosing
 * upgrade builds a horizontal progress dialog on the owning HomeWebViewActivity, configures the
 * update library's DownloadManager and starts the APK download. Download progress is posted as
 * messages to that activity's handler, which resizes and advances the dialog, and the done, cancel
 * and error callbacks each dismiss it. Choosing cancel closes the prompt and ends the process.
 */
package com.cyrania.wmobile.ui.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Environment;
import android.os.Message;
import android.support.v7.app.AlertDialog;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.cyrania.wmobile.R;
import com.cyrania.wmobile.entity.AppUpdate;
import com.cyrania.wmobile.util.CommonUtils;

import java.io.File;

import me.goldze.mvvmhabit.http.ApiDisposableObserver;

/**
 * The AppUpdate type parameter is the payload that onResult receives from the update request
 * started in HomeWebViewActivity.checkUpdate.
 */
class AppUpdateObserver extends ApiDisposableObserver<AppUpdate> {
    /**
     * Owning activity. Its package-private pdDialog and handler fields are written and used here,
     * so the dialog created below is the same one the handler later updates.
     */
    final HomeWebViewActivity activity;

    AppUpdateObserver(HomeWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(AppUpdate appUpdate, String message) {
        String version = CommonUtils.getVersionNumber();
        // Any difference triggers the prompt, not only a higher server version: server "1.2"
        // against installed "1.3" still prompts. Equal strings do nothing.
        if (!appUpdate.getVersion().equals(version)) {
            new AlertDialog.Builder(activity)
                    .setCancelable(false)
                    .setTitle("发现新版本")
                    .setMessage("新增土地管理")
                    .setPositiveButton("升级", (dialogInterface, which) -> {
                        // The dialog is stored on the activity rather than in a local because the
                        // activity's handler sets its max and progress as download messages
                        // arrive.
                        activity.pdDialog = new ProgressDialog(activity);
                        activity.pdDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        activity.pdDialog.setTitle("农鲸");
                        activity.pdDialog.setMessage("正在下载中……");
                        activity.pdDialog.setIcon(R.mipmap.logo);
                        activity.pdDialog.setProgress(100);
                        activity.pdDialog.setIndeterminate(false);
                        activity.pdDialog.setCancelable(false);
                        // 设置ProgressDialog 样式(数字格式)
                        activity.pdDialog.setProgressNumberFormat("%1d Mb /%2d Mb");
                        // Shown before the download starts, so the handler already has a visible
                        // dialog to update from the first progress message.
                        activity.pdDialog.show();
                        UpdateConfiguration configuration = new UpdateConfiguration()
                                //输出错误日志
                                .setEnableLog(true)
                                //下载完成自动跳动安装页面
                                .setJumpInstallPage(true)
                                //设置按钮的文字颜色
                                .setDialogButtonTextColor(Color.WHITE)
                                .setBreakpointDownload(true)
                                //设置是否显示通知栏进度
                                .setShowNotification(true)
                                //设置是否提示后台下载toast
                                .setShowBgdToast(false)
                                //设置是否强制更新
                                .setForcedUpgrade(true)
                                //设置对话框按钮的点击监听
                                .setButtonClickListener(buttonType -> {
                                })
                                //设置下载过程的监听
                                .setOnDownloadListener(new OnDownloadListener() {
                                    @Override
                                    public void start() {

                                    }

                                    @Override
                                    public void downloading(int max, int progress) {
                                        // Raw byte counts travel in arg1 (total) and arg2 (done).
                                        // Posting through the activity's handler moves the dialog
                                        // update onto the handler's thread, where both are
                                        // converted to whole megabytes.
                                        Message msg = new Message();
                                        msg.arg1 = max;
                                        msg.arg2 = progress;
                                        activity.handler.sendMessage(msg);
                                    }

                                    @Override
                                    public void done(File apk) {
                                        // Done, cancel and error each dismiss the dialog, so none
                                        // of these outcomes leaves the non-cancelable progress
                                        // dialog on screen.
                                        activity.pdDialog.dismiss();
                                    }

                                    @Override
                                    public void cancel() {
                                        activity.pdDialog.dismiss();
                                    }

                                    @Override
                                    public void error(Exception e) {
                                        activity.pdDialog.dismiss();
                                    }

                                });

                        // The file goes to an AppUpdate folder under the external storage root.
                        // The server's version string becomes the APK version name, and the
                        // package name is passed as the authorities value.
                        DownloadManager.getInstance(activity)
                                .setApkName("app_release.apk")
                                .setApkUrl(appUpdate.getDownloadUrl())
                                .setConfiguration(configuration)
                                .setSmallIcon(R.mipmap.logo)
                                .setShowNewerToast(true)
                                .setDownloadPath(Environment.getExternalStorageDirectory() + "/AppUpdate")
                                .setApkVersionName(appUpdate.getVersion())
                                .setAuthorities(activity.getPackageName())
                                .download();
                    })
                    .setNegativeButton("取消", (dialogInterface, which) -> {
                        // Declining the upgrade dismisses the prompt and then terminates the whole
                        // process with status 0, so the app does not keep running on the installed
                        // version.
                        dialogInterface.dismiss();
                        // 关闭应用程序
                        System.exit(0);
                    })
                    .create()
                    .show();

        }
    }
}
