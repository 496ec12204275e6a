// Stand-in for JsBridge's message protocol, shared by the X5 and the native bridge views. The page gets
// window.WebViewJavascriptBridge {registerHandler, callHandler} (injected when a page finishes loading); it talks to
// native through the JavascriptInterface "__JsBridge", native answers and calls it through evaluateJavascript.
package com.github.lzyzsd.jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class BridgeCore {
    static final String INTERFACE = "__JsBridge";

    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},seq=0;"
            + "function str(d){return d==null?'':(typeof d==='string'?d:JSON.stringify(d));}"
            + "window.WebViewJavascriptBridge={"
            + "registerHandler:function(n,f){handlers[n]=f;},"
            + "callHandler:function(n,d,cb){var id='';if(cb){id='js_'+(++seq);callbacks[id]=cb;}"
            + INTERFACE + ".send(n,str(d),id);},"
            + "_reply:function(id,d){var cb=callbacks[id];delete callbacks[id];if(cb)cb(d);},"
            + "_call:function(n,d,id){var h=handlers[n];if(h)h(d,function(r){if(id)" + INTERFACE + ".reply(id,str(r));});}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();";

    interface Script {
        void evaluate(String script);
    }

    private final Script script;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private List<String> startupCalls = new ArrayList<>();
    private long seq;

    BridgeCore(Script script) {
        this.script = script;
    }

    void registerHandler(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    void callHandler(String name, String data, CallBackFunction callback) {
        String id = "";
        if (callback != null) {
            id = "native_" + (++seq);
            callbacks.put(id, callback);
        }
        String call = "WebViewJavascriptBridge._call(" + JSONObject.quote(name) + "," + JSONObject.quote(data) + ","
                + JSONObject.quote(id) + ");";
        if (startupCalls != null) {
            startupCalls.add(call);
        } else {
            script.evaluate(call);
        }
    }

    void onPageFinished() {
        script.evaluate(BRIDGE_JS);
        if (startupCalls != null) {
            for (String call : startupCalls) {
                script.evaluate(call);
            }
            startupCalls = null;
        }
    }

    @JavascriptInterface
    public void send(final String name, final String data, final String id) {
        main.post(() -> {
            BridgeHandler handler = handlers.get(name);
            if (handler != null) {
                handler.handler(data, answer -> {
                    if (!id.isEmpty()) {
                        script.evaluate("WebViewJavascriptBridge._reply(" + JSONObject.quote(id) + ","
                                + JSONObject.quote(answer) + ");");
                    }
                });
            }
        });
    }

    @JavascriptInterface
    public void reply(final String id, final String data) {
        main.post(() -> {
            CallBackFunction callback = callbacks.remove(id);
            if (callback != null) {
                callback.onCallBack(data);
            }
        });
    }
}
