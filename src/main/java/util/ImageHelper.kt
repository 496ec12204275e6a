package util

import android.graphics.Bitmap
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.FileOutputStream

object ImageHelper {
    /** The folder for pictures written before upload. */
    val tempDirectory: String
        get() {
            val app = Utils.getApp()
            val dir = File(app.externalCacheDir ?: app.cacheDir, "image")
            dir.mkdirs()
            return dir.absolutePath
        }

    /** Writes bitmap to path: PNG for a .png path, JPEG otherwise. */
    fun writeImage(bitmap: Bitmap, path: String, quality: Int) {
        val format = if (path.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        FileOutputStream(path).use { bitmap.compress(format, quality, it) }
    }
}
