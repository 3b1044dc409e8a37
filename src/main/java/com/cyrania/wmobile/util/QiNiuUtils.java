/*
 * Uploads files to Qiniu strictly one at a time: each completion handler starts the next upload.
 * The list of keys collected so far doubles as the index of the next path. putImgs and putVideos
 * both go through put.
 */
package com.cyrania.wmobile.util;

import android.content.Context;

import com.qiniu.android.collect.Config;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 七牛上传. Files go up one after another, each under a new key; the callback gets the keys in the
 * order of the paths, on the main thread. The first failure ends the upload with onError.
 */
public class QiNiuUtils {

    public interface QiNiuCallback {
        void onSuccess(List<String> keys);

        void onError(String msg);
    }

    public static void putImgs(String token, List<String> paths, QiNiuCallback callback) {
        put(token, paths, callback);
    }

    public static void putVideos(Context context, String token, List<String> paths, QiNiuCallback callback) {
        put(token, paths, callback);
    }

    private static void put(String token, List<String> paths, QiNiuCallback callback) {
        // No usage reports to Qiniu.
        Config.isRecord = false;
        // These Config flags are static, so the setting holds for the whole process, not only for
        // this upload.
        Config.isUpload = false;
        Configuration.Builder builder = new Configuration.Builder();
        String server = System.getProperty("wmobile.server");
        if (server != null) {
            builder.zone(new FixedZone(new String[]{URI.create(server).getAuthority()})).useHttps(false);
        }
        putNext(new UploadManager(builder.build()), token, paths, new ArrayList<>(), callback);
    }

    private static void putNext(UploadManager manager, String token, List<String> paths, List<String> keys, QiNiuCallback callback) {
        // With an empty path list, onSuccess runs at once on the calling thread with an empty
        // list.
        if (keys.size() == paths.size()) {
            callback.onSuccess(keys);
            return;
        }
        String path = paths.get(keys.size());
        manager.put(path, newKey(path), token, (key, info, response) -> {
            if (info.isOK()) {
                keys.add(key);
                putNext(manager, token, paths, keys, callback);
            } else {
                // Keys already uploaded are neither reported nor removed, and the remaining paths
                // are not tried.
                callback.onError(info.error);
            }
        }, null);
    }

    private static String newKey(String path) {
        int dot = path.lastIndexOf('.');
        // The extension is kept only if the last dot comes after the last slash. /a/clip.mp4 gives
        // a 32-hex-character name plus .mp4, while /a.b/clip gives no extension.
        String ext = dot > path.lastIndexOf('/') ? path.substring(dot) : "";
        return UUID.randomUUID().toString().replace("-", "") + ext;
    }
}
