/*
 * Two values marking whether the app is foreground or background.
 */
package com.syretec.qiujuzhang.business.core.component.activity

enum class GlobalAppState {
    FOREGROUND,
    BACKGROUND
}
