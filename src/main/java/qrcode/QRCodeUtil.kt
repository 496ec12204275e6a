/*
 * Encodes text into a black-and-white QR bitmap with ZXing, optionally stamping a logo in the
 * middle.
 */
package qrcode

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

object QRCodeUtil {
    /** A size x size QR code of content, with logo (if any) drawn over its centre fifth. */
    fun createQRCode(content: String, size: Int, logo: Bitmap?): Bitmap {
        // Level H lets the code still decode with part of it hidden by the logo, and margin 1
        // keeps a one-module quiet zone.
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
            EncodeHintType.MARGIN to 1
        )
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
        // Row-major fill: index i maps to column i % size and row i / size, e.g. size 100, i 205
        // gives (5, 2).
        val pixels = IntArray(size * size) { i -> if (matrix[i % size, i / size]) Color.BLACK else Color.WHITE }
        val bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
        if (logo == null) return bitmap
        // A bitmap created from a pixel array is immutable, so a mutable copy is needed to draw
        // on.
        val result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        // For size 500, half is 50, so the logo is scaled into the square from 200 to 300 on both
        // axes.
        val half = size / 10
        Canvas(result).drawBitmap(logo, null, Rect(size / 2 - half, size / 2 - half, size / 2 + half, size / 2 + half), null)
        return result
    }
}
