// Stands in for ImagePicker's CustomMessage: the picker's texts (the system picker the stand-in opens has its own).
package com.nguyenhoanglam.imagepicker.model

class CustomMessage(
    val maxSize: String,
    val cameraAccessDenied: String,
    val emptyCamera: String,
    val emptyImage: String,
    val accessGalleryDenied: String,
    val accessCameraDenied: String,
)
