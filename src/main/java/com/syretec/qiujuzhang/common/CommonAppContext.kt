package com.syretec.qiujuzhang.common

import android.app.Application

/**
 * The Application base of the app ([com.syretec.qiujuzhang.AppContext] extends it): holds the shared instance that
 * the common helpers (SharedPreferencesHelper, WordUtil, ToastUtil, OSSClientManager) read.
 */
open class CommonAppContext : Application() {

    companion object {
        @JvmField
        var instance: CommonAppContext? = null

        @JvmStatic
        fun getInstance(): CommonAppContext? = instance

        @JvmStatic
        fun setInstance(app: CommonAppContext) {
            instance = app
        }
    }
}
