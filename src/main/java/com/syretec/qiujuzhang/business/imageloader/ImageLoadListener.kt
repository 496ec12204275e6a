package com.syretec.qiujuzhang.business.imageloader

import android.graphics.Bitmap

/**
 * onSuccess receives a bitmap copy the receiver owns. onFail is called when no bitmap can be
 * delivered.
 */
interface ImageLoadListener {
    fun onSuccess(bitmap: Bitmap)
    fun onFail()
}
