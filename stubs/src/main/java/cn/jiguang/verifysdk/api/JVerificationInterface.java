// Stands in for JVerification's JVerificationInterface. One-key login needs the carrier's verification service,
// which can't be had here: it reports itself unavailable everywhere (checkVerifyEnable is false, no pre-login
// cache, and init, pre-login and login end with CODE_UNAVAILABLE), so the app logs in by SMS code instead.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class JVerificationInterface {
    private static final int CODE_UNAVAILABLE = -1;
    private static final String UNAVAILABLE = "one-key login unavailable";

    public static void setDebugMode(boolean debug) {
    }

    public static void setLocationEanable(Context context, boolean enable) {
    }

    public static void init(Context context, int timeout, RequestCallback<String> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(CODE_UNAVAILABLE, UNAVAILABLE));
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static boolean isValidePreloginCache(Context context) {
        return false;
    }

    public static void clearPreLoginCache() {
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(CODE_UNAVAILABLE, UNAVAILABLE, new JSONObject()));
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig portraitConfig, JVerifyUIConfig landscapeConfig) {
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(CODE_UNAVAILABLE, UNAVAILABLE, "", new JSONObject()));
    }

    public static void dismissLoginAuthActivity() {
    }

    public static void dismissLoginAuthActivity(boolean needCloseAnim, RequestCallback<String> callback) {
    }
}
