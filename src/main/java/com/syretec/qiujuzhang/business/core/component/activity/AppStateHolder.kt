/*
 * Holds one mutable, nullable app state string that starts as null.
 */
package com.syretec.qiujuzhang.business.core.component.activity

class AppStateHolder {
    var appState:String? = null
}
