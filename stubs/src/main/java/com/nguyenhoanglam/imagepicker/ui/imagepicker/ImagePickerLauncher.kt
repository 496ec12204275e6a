// Stands in for ImagePicker's launcher: picks one image with the system's picker, or takes one with the camera
// app (saved to the cache folder), through the activity result APIs. Cancelling gives an empty list.
package com.nguyenhoanglam.imagepicker.ui.imagepicker

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.nguyenhoanglam.imagepicker.model.Image
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig
import java.io.File

class ImagePickerLauncher internal constructor(
    private val gallery: ActivityResultLauncher<String>,
    private val camera: ActivityResultLauncher<Void?>,
) {
    fun launch(config: ImagePickerConfig) {
        if (config.isCameraMode) camera.launch(null) else gallery.launch("image/*")
    }
}

fun ComponentActivity.registerImagePicker(callback: (ArrayList<Image>) -> Unit): ImagePickerLauncher =
    ImagePickerLauncher(
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            callback(if (uri == null) arrayListOf() else arrayListOf(Image(uri, uri.lastPathSegment ?: "")))
        },
        registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
            if (bitmap == null) {
                callback(arrayListOf())
            } else {
                val file = File(cacheDir, "camera_${System.currentTimeMillis()}.jpg")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                callback(arrayListOf(Image(Uri.fromFile(file), file.name)))
            }
        })
