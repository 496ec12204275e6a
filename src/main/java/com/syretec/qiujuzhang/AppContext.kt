/*
 * Subclass of CommonAppContext whose onCreate runs the base setup, then passes itself to
 * CommonAppContext.setInstance.
 */
package com.syretec.qiujuzhang

import com.syretec.qiujuzhang.common.CommonAppContext

class AppContext : CommonAppContext() {
    override fun onCreate() {
        super.onCreate()
        CommonAppContext.setInstance(this)
    }
}
