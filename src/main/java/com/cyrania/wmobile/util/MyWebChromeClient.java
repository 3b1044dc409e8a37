package com.cyrania.wmobile.util;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.cyrania.wmobile.interfaze.OpenFileChooserCallBack;

/**
 * Hands the page's file input (input type=file) to the host activity.
 */
public class MyWebChromeClient extends WebChromeClient {
    /**
     * Must not be null; every chooser call is passed straight to it.
     */
    private OpenFileChooserCallBack mOpenFileChooserCallBack;

    public MyWebChromeClient(OpenFileChooserCallBack openFileChooserCallBack) {
        mOpenFileChooserCallBack = openFileChooserCallBack;
    }

    //Android 3.0+, called by older web views (not part of the public API)
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        mOpenFileChooserCallBack.openFileChooserCallBack(uploadMsg, acceptType);
    }

    //Android 4.1+
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // capture is dropped, so the 4.1 path behaves exactly like the 3.0 one.
        openFileChooser(uploadMsg, acceptType);
    }

    //Android 5.0+
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returning true hands filePathCallback to the host, which must call onReceiveValue, with
        // null on cancel, or the page's file input stays blocked.
        mOpenFileChooserCallBack.openFileChooser5CallBack(webView, filePathCallback, fileChooserParams);
        return true;
    }
}
