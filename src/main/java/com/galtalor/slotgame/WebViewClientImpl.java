package com.galtalor.slotgame;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewClientImpl extends WebViewClient {

    final MainActivity mainActivity;

    WebViewClientImpl(MainActivity mainActivity)
    {
        this.mainActivity = mainActivity;
    }

    // Every URL is loaded inside the WebView
    private boolean shouldOpenExternally(Uri uri)
    {
        uri.getHost();
        uri.getScheme();

        return false;
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOpenExternally(request.getUrl());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return shouldOpenExternally(Uri.parse(url));
    }
}
