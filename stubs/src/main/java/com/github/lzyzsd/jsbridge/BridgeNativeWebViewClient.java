// Stand-in for the JsBridge fork's native WebViewClient: injects the bridge when a page finishes loading.
package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BridgeNativeWebViewClient extends WebViewClient {
    private final BridgeNativeWebView webView;

    public BridgeNativeWebViewClient(BridgeNativeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.bridge.onPageFinished();
    }
}
