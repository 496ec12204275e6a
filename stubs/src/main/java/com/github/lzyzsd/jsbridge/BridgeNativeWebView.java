// Stand-in for the JsBridge fork's BridgeNativeWebView on android.webkit.WebView (same protocol as BridgeWebView).
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class BridgeNativeWebView extends WebView {
    final BridgeCore bridge = new BridgeCore(script -> evaluateJavascript(script, null));

    public BridgeNativeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addJavascriptInterface(bridge, BridgeCore.INTERFACE);
    }

    public void registerHandler(String name, BridgeHandler handler) {
        bridge.registerHandler(name, handler);
    }

    public void callHandler(String name, String data, CallBackFunction callback) {
        bridge.callHandler(name, data, callback);
    }
}
