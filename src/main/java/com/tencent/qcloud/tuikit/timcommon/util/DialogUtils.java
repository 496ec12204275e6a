/*
 * Shows an AlertDialog only if its context can still host one, and logs instead of throwing when
 * showing fails.
 */
package com.tencent.qcloud.tuikit.timcommon.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

public class DialogUtils {
    /**
     * A null context is rejected, as is a finishing or destroyed Activity; any other context
     * passes.
     */
    public static boolean canShowDialog(Context context) {
        if (context == null) return false;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    public static void showDialogSafely(Context context, AlertDialog.Builder builder) {
        if (!canShowDialog(context)) return;
        try {
            builder.show();
        } catch (WindowManager.BadTokenException e) {
            Log.e("DialogHelper", "Cannot show dialog", e);
        } catch (Exception e) {
            Log.e("DialogHelper", "Unexpected error", e);
        }
    }
}
