package com.syretec.qiujuzhang.business.imageloader

import android.graphics.Bitmap

/**
 * onSuccess receives a bitmap copy the receiver owns. onFail is called only when the pipeline
 * reports failure.
 */
interface ImageLoadListener {
    fun onSuccess(bitmap: Bitmap)
    fun onFail()
}
