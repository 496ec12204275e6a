// Stands in for OpenInstall. Its install and wake-up parameters come from OpenInstall's servers, which can't be
// had, so there are none to hand on, and reports go nowhere.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.listener.AppWakeUpAdapter;

public class OpenInstall {
    public static void init(Context context, Configuration configuration) {
    }

    public static void clipBoardEnabled(boolean enabled) {
    }

    public static void getInstall(AppInstallListener listener) {
    }

    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
    }

    public static void reportRegister() {
    }

    public static void reportEffectPoint(String pointId, long pointValue) {
    }
}
