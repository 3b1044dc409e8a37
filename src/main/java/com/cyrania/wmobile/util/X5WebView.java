package com.cyrania.wmobile.util;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.tencent.smtt.sdk.WebView;

/**
 * The web view of WebViewActivity: JavaScript and DOM storage on, links open inside it.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain client makes links load inside this view instead of an outside browser.
        setWebViewClient(new WebViewClient());
    }
}
