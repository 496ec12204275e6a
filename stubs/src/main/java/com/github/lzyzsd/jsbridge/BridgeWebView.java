// Stand-in for the JsBridge fork's BridgeWebView on the X5 (TBS) WebView: handlers registered by name are called from
// the page, and callHandler calls the page's handlers (protocol in BridgeCore).
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

public class BridgeWebView extends WebView {
    final BridgeCore bridge = new BridgeCore(script -> evaluateJavascript(script, null));

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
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
