/*
 * Turns a Fresco image view's loaded image gray by setting a zero-saturation color filter, or
 * removes the filter again.
 */
package app.resources

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import com.facebook.drawee.view.SimpleDraweeView

fun SimpleDraweeView.setGrayscale(grayscale:Boolean) {
   val holder =  this.hierarchy
    if(grayscale) {
        val saturationMatrix = ColorMatrix()
        saturationMatrix.setSaturation(0f)
        val colorFilter = ColorMatrixColorFilter(saturationMatrix);

        // The filter goes on the actual image only, through the view's hierarchy.
        holder.setActualImageColorFilter(colorFilter)
    }else{
        // Passing null clears any filter set before.
        holder.setActualImageColorFilter(null)
    }
}

object ImageUtils {
    /**
     * Same as the extension, callable as a plain object method.
     */
    fun setGrayscale(view: SimpleDraweeView, grayscale: Boolean) = view.setGrayscale(grayscale)
}
