// Stand-in for AppUpdate's DownloadManager: downloads the APK over HttpURLConnection, then opens the system installer.
package com.azhon.appupdate.manager;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
    private static final String TAG = "AppUpdate";
    private static DownloadManager instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String apkName;
    private String apkUrl;
    private String downloadPath;
    private String apkVersionName;
    private String authorities;
    private int smallIcon;
    private boolean showNewerToast;
    private UpdateConfiguration configuration = new UpdateConfiguration();

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setAuthorities(String authorities) {
        this.authorities = authorities;
        return this;
    }

    /** Saves into the download path (or, if it cannot be made, the app's external files / cache dir). */
    public void download() {
        // Downloading starts at once, unlike in AppUpdate: no update dialog, version check,
        // newer-version toast or notification comes first, so smallIcon, showNewerToast and
        // apkVersionName go unused.
        final UpdateConfiguration config = configuration;
        File dir = downloadPath != null ? new File(downloadPath) : context.getExternalFilesDir(null);
        if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) {
            dir = context.getCacheDir();
        }
        final File apk = new File(dir, apkName != null ? apkName : "update.apk");
        final String url = apkUrl;
        main.post(() -> {
            for (OnDownloadListener l : config.getOnDownloadListener()) {
                l.start();
            }
        });
        new Thread(() -> {
            try {
                fetch(url, apk, config);
            } catch (IOException | RuntimeException e) {
                if (config.isEnableLog()) {
                    Log.e(TAG, "download failed: " + url, e);
                }
                // No partial file is kept for a resumed download, and no listener's cancel() is
                // ever called in this stub.
                apk.delete();
                main.post(() -> {
                    for (OnDownloadListener l : config.getOnDownloadListener()) {
                        l.error(e);
                    }
                });
                return;
            }
            main.post(() -> {
                for (OnDownloadListener l : config.getOnDownloadListener()) {
                    l.done(apk);
                }
                if (config.isJumpInstallPage()) {
                    install(apk);
                }
            });
        }, "AppUpdate-download").start();
    }

    private void fetch(String url, File apk, UpdateConfiguration config) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode() + " for " + url);
            }
            final int max = conn.getContentLength();
            int done = 0;
            int lastPercent = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = max > 0 ? (int) (100L * done / max) : -1;
                    if (max > 0 && percent != lastPercent) {
                        lastPercent = percent;
                        final int progress = done;
                        main.post(() -> {
                            for (OnDownloadListener l : config.getOnDownloadListener()) {
                                l.downloading(max, progress);
                            }
                        });
                    }
                }
            }
        } finally {
            conn.disconnect();
        }
    }

    /** ACTION_VIEW of the APK: through a FileProvider of the given authorities when the app declares one, else a file Uri. */
    private void install(File apk) {
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, authorities, apk);
        } catch (RuntimeException e) {
            uri = Uri.fromFile(apk);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "no installer", e);
        }
    }
}
