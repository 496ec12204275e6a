/*
 * An image view that always center-crops its drawable and can snapshot itself. getCropImage draws
 * the view into a bitmap of its own size, then cuts the centred square.
 */
package com.syretec.qiujuzhang.business.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows the picked picture; getCropImage gives the centred square of what is shown.
 */
class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    fun setDrawable(drawable: Drawable) {
        setImageDrawable(drawable)
    }

    fun getCropImage(): Bitmap {
        // coerceAtLeast(1) keeps createBitmap from throwing before layout, when the view is 0x0;
        // the result is then 1x1.
        val w = width.coerceAtLeast(1)
        val h = height.coerceAtLeast(1)
        val shown = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        draw(Canvas(shown))
        val side = minOf(w, h)
        // Example: a 400x300 view gives side 300, x offset 50 and y offset 0.
        return Bitmap.createBitmap(shown, (w - side) / 2, (h - side) / 2, side, side)
    }
}
