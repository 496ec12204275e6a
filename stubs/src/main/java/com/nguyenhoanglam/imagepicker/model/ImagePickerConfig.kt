// Stands in for ImagePicker's ImagePickerConfig. The stand-in picks one image, from the gallery or the camera;
// the other settings are the look of ImagePicker's own screen, which it doesn't have.
package com.nguyenhoanglam.imagepicker.model

class ImagePickerConfig(
    val isCameraMode: Boolean,
    val isSingleSelectMode: Boolean,
    val doneButtonText: String,
    val folderTitle: String,
    val imageTitle: String,
    val limitSize: Boolean,
    val indicatorType: IndicatorType,
    val maxSize: Int,
    val customMessage: CustomMessage,
)
