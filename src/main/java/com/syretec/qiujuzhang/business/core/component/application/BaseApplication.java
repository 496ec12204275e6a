/*
 * Application subclass for the app to extend; onCreate only runs the platform startup.
 */
package com.syretec.qiujuzhang.business.core.component.application;

import android.app.Application;

public abstract class BaseApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
