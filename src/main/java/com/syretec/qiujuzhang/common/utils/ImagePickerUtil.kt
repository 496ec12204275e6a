/*
 * Builds an ImagePickerConfig with Chinese button, title and error text and a numbered selection
 * indicator, then hands it to the given launcher, and the picked images arrive through the
 * callback the launcher was registered with. Both functions build the same config from their
 * arguments. Camera or gallery, and single or multiple selection, depend only on the isCameraMode
 * and isSingleSelectMode flags the caller passes, not on which function is called.
 */
package com.syretec.qiujuzhang.common.utils

import com.nguyenhoanglam.imagepicker.model.CustomMessage
import com.nguyenhoanglam.imagepicker.model.ImagePickerConfig
import com.nguyenhoanglam.imagepicker.model.IndicatorType
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerLauncher

/**
 * 图片选择器
 */

object ImagePickerUtil {

    /**
     * 从相册选择图片，但是只可以选择一张
     */
    fun pickSingleFromGallery(launcher: ImagePickerLauncher,
                              isCameraMode: Boolean, isSingleSelectMode: Boolean,
                              maxSelectable:Int = 1) {
        // maxSize and the maxSize message share the same count, so maxSelectable = 3 limits the
        // choice to three images and shows "最多选择3张" when the user tries to pick more.
        val config = ImagePickerConfig(
            isCameraMode = isCameraMode,
            isSingleSelectMode = isSingleSelectMode,
            doneButtonText = "确认",
            folderTitle = "相册",
            imageTitle = "图像",
            limitSize = false,
            indicatorType = IndicatorType.NUMBER,
            maxSize = maxSelectable,
            customMessage = CustomMessage(
                maxSize = "最多选择${maxSelectable}张",
                cameraAccessDenied = "无法打开相机。",
                emptyCamera = "您的设备没有摄像头。",
                emptyImage = "未找到图像",
                accessGalleryDenied = "请允许访问照片和媒体。",
                accessCameraDenied = "请允许访问摄像头。"
            )
        )
        // Opens the picker screen; this function returns at once and does not wait for a result.
        launcher.launch(config)
    }

    /**
     * 拍摄一张图片，但是只可以选择一张
     */
    fun pickSingleFromCamera(launcher: ImagePickerLauncher,
                             isCameraMode: Boolean, isSingleSelectMode: Boolean,
                             maxSelectable:Int = 1) {
        // This config is the same as the gallery one, so passing isCameraMode = false here opens
        // the gallery.
        val config = ImagePickerConfig(
            isCameraMode = isCameraMode,
            isSingleSelectMode = isSingleSelectMode,
            doneButtonText = "确认",
            folderTitle = "相册",
            imageTitle = "图像",
            limitSize = false,
            indicatorType = IndicatorType.NUMBER,
            maxSize = maxSelectable,
            customMessage = CustomMessage(
                maxSize = "最多选择${maxSelectable}张",
                cameraAccessDenied = "无法打开相机。",
                emptyCamera = "您的设备没有摄像头。",
                emptyImage = "未找到图像",
                accessGalleryDenied = "请允许访问照片和媒体。",
                accessCameraDenied = "请允许访问摄像头。"
            )
        )
        launcher.launch(config)
    }

}
