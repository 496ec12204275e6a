// Stands in for ImagePicker's Image: a picked image.
package com.nguyenhoanglam.imagepicker.model

import android.net.Uri

data class Image(val uri: Uri, val name: String)
