/*
 * Buzzes the device once for 300 ms through the system Vibrator service, choosing the call by SDK
 * level.
 */
package com.syretec.qiujuzhang.match.settting.manager

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.blankj.utilcode.util.Utils

/**
 * One short buzz for a goal or red-card alert.
 */
object VibrateManager {

    fun vibrate() {
        // No Vibrator service means no buzz and no error.
        val vibrator = Utils.getApp().getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        // API 26 and up take a one-shot effect at default amplitude; older devices use the
        // deprecated duration call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(300)
        }
    }
}
