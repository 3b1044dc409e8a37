package com.cyrania.wmobile.util;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Stand-in for WeBank's H5 face-verification helper. Face verification is a sign-in service and is
 * not rebuilt: this applies the web settings its pages need and claims only its own request code.
 */
public class WBH5FaceVerifySDK {
    public static final int VIDEO_REQUEST = 0x11;
    private static WBH5FaceVerifySDK instance;

    /**
     * Lazy singleton; synchronized so only one instance is ever built. It holds no state.
     */
    public static synchronized WBH5FaceVerifySDK getInstance() {
        if (instance == null) {
            instance = new WBH5FaceVerifySDK();
        }
        return instance;
    }

    public void setWebViewSettings(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
    }

    /**
     * @return true when the result belongs to the face verification, so the caller stops there
     */
    public boolean receiveH5FaceVerifyResult(int requestCode, int resultCode, Intent data) {
        // Only VIDEO_REQUEST is claimed. resultCode and data are ignored, and any other code falls
        // through to the caller's own handling.
        return requestCode == VIDEO_REQUEST;
    }
}
