/*
 * Lets the user take a photo or pick one from the gallery, optionally crop it, and upload it as a
 * PNG, returning the server's url and path to the caller. On a fresh start onCreate calls
 * launchPicker, and the result comes back in onActivityResult. Both camera and gallery results go
 * through handleGalleryUri, which decodes the image, applies its EXIF rotation, and then either
 * fills the crop view or saves and uploads the image at once. In crop mode the upload waits for a
 * tap on changeSelect. cameraImagePath and shownImageUri survive recreation through
 * onSaveInstanceState, and any cancel, load failure or save failure closes the page.
 */
package com.syretec.qiujuzhang.mine.page

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.notice.ToastUtils
import app.util.FileHelper
import util.ImageHelper

import com.blankj.utilcode.util.ClickUtils
import com.gyf.immersionbar.ImmersionBar
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.activity.BaseActivity
import com.syretec.qiujuzhang.business.core.component.intentparam.BindIntentParam
import com.syretec.qiujuzhang.business.model.CommonImageModel
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.net.resp.RequestCallback
import com.syretec.qiujuzhang.business.view.CropImageView

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 更改头像
 *
 * 1. open_type：打开方式
 * 2. need_crop：true表示需要裁剪图片，false表示不需要裁剪
 *
 */
class ChangeAvatarActivity : BaseActivity() {
    // <editor-fold desc="IntentParam">
    /** 打开方式 ： 1-相机，2-相册 */
    @BindIntentParam(key = EXTRA_OPEN_TYPE)
    private var mIntentOpenType: Int? = null

    /** true表示需要裁剪图片，false表示不需要裁剪 */
    @BindIntentParam(key = EXTRA_NEED_CROP)
    private var mIntentNeedCrop = true
    // </editor-fold>

    private var cameraImagePath: String? = null

    /**
     * Set only on the crop path, to the Uri that was decoded. onCreate decodes it again after
     * recreation so the crop view is filled again.
     */
    private var shownImageUri: Uri? = null

    // <editor-fold desc="静态函数">
    companion object AvatarLauncher {
        /** 打开方式 ： 1-相机，2-相册 */
        const val EXTRA_OPEN_TYPE = "open_type"
        /**  1-相机 */
        const val OPEN_TYPE_CAMERA = 1
        /** 2-相册 */
        const val OPEN_TYPE_GALLERY = 2
        const val OPEN_TYPE_PREVIEW = 4

        /** true表示需要裁剪图片，false表示不需要裁剪 */
        const val EXTRA_NEED_CROP = "need_crop"

        /** 相册 */
        private const val REQUEST_CODE_GALLERY = 100

        /** 相机 */
        private const val REQUEST_CODE_CAMERA = 101

        /**
         * The caller's onActivityResult receives this request code when the launchers are called
         * without reqCode.
         */
        const val DEFAULT_REQUEST_CODE = 3

        /**
         * Starts this page for result from the given Activity. On a successful upload the result
         * Intent carries "url" and "path" extras under reqCode.
         */
        fun launchForCamera(context: Activity, needCrop: Boolean = true, reqCode: Int = DEFAULT_REQUEST_CODE) {
            val intent = Intent(context, ChangeAvatarActivity::class.java)
            intent.putExtra(EXTRA_OPEN_TYPE, OPEN_TYPE_CAMERA)
            intent.putExtra(EXTRA_NEED_CROP, needCrop)
            context.startActivityForResult(intent, reqCode)
        }

        /**
         * Same as launchForCamera, but with OPEN_TYPE_GALLERY, so launchPicker opens the system
         * photo picker instead of the camera.
         */
        fun launchForGallery(context: Activity, needCrop: Boolean = true, reqCode: Int = DEFAULT_REQUEST_CODE) {
            val intent = Intent(context, ChangeAvatarActivity::class.java)
            intent.putExtra(EXTRA_OPEN_TYPE, OPEN_TYPE_GALLERY)
            intent.putExtra(EXTRA_NEED_CROP, needCrop)
            context.startActivityForResult(intent, reqCode)
        }
    }
    // </editor-fold>

    // <editor-fold desc="函数">
    override fun initStatusBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.c_white)
            .statusBarDarkFont(true, 0.2f)
            .fitsSystemWindows(true)
            .init()
    }

    /**
     * 直接保存原图并上传（非裁剪模式）
     */
    private fun showDirectImage(bitmap: Bitmap) {
        // Shows the full image and hides the crop view, then writes the image as a PNG at quality
        // 100 to a fixed file name and uploads it. Each run overwrites that file.
        val bitmapHeadImage = findViewById<ImageView>(R.id.directImageView)
        bitmapHeadImage.setImageBitmap(bitmap)
        val cropImageView = findViewById<CropImageView>(R.id.cropImage)
        cropImageView.visibility = View.GONE
        try {
            val crop = File(ImageHelper.tempDirectory, "zhengjian.png")
            ImageHelper.writeImage(bitmap, crop.absolutePath, 100)
            // Whether writeImage succeeded is judged only by the file existing afterwards.
            if (crop.exists()) {
                uploadAvatar(crop)
            } else {
                finishOnSaveFailure()
            }
        } catch (e: Exception) {
            finishOnSaveFailure()
        }
    }

    /**
     * 裁剪模式
     */
    private fun showCroppedImage(picBitmap: Bitmap) {
        // Hands the bitmap to the crop view as a drawable. The user then chooses the area and taps
        // changeSelect, and any exception here closes the page.
        try {
            val drawable = BitmapDrawable(this.resources, picBitmap)
            val cropImageView = findViewById<CropImageView>(R.id.cropImage)
            cropImageView.setDrawable(drawable)
            cropImageView.setBackgroundResource(R.color.c_white)
        } catch (e: Exception) {
            finishOnLoadFailure()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera or picker returns a non-OK result, which closes the page without
        // setResult, so the caller sees RESULT_CANCELED.
        if (resultCode != RESULT_OK) {
            finish()
            return
        }

        when (requestCode) {
            REQUEST_CODE_GALLERY -> {
                // The picker returns the chosen image's Uri in data. A null Intent or Uri makes
                // handleGalleryUri close the page.
                val selectedImageUri = data?.data
                handleGalleryUri(selectedImageUri)
            }
            REQUEST_CODE_CAMERA -> {
                handleCameraResult()
            }
            else -> {
                // Request codes other than the two used here close the page.
                finish()
            }
        }
    }

    /**
     * 处理相机拍照结果
     */
    private fun handleCameraResult() {
        // With no recorded path there is no file to read, so the result is ignored and the page
        // stays open.
        if (cameraImagePath == null) return

        try {
            // The camera wrote to the path chosen in launchPicker, so a file Uri to that path goes
            // through the same decoding as gallery images. The path is cleared only after
            // handleGalleryUri returns.
            val imageUri = Uri.fromFile(java.io.File(cameraImagePath!!))
            handleGalleryUri(imageUri)
            cameraImagePath = null
        } catch (e: Exception) {
            finishOnLoadFailure()
        }
    }

    /**
     * 启动选择器
     */
    private fun launchPicker() {
        // A missing open_type, or a value other than camera or gallery, closes the page at once.
        when (mIntentOpenType) {
            OPEN_TYPE_CAMERA -> {
                // 调用系统相机
                cameraImagePath = "${ImageHelper.tempDirectory}/temp_avatar_camera.jpg"
                // The path is stored in the field before launching so that handleCameraResult can
                // find the photo, and onSaveInstanceState keeps it if this activity is destroyed
                // while the camera is in front. A null Uri closes the page before any app starts.
                val photoUri = FileHelper.getFileUri(this, cameraImagePath!!)

                if (photoUri == null) {
                    finishOnLoadFailure()
                    return
                }
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                    // EXTRA_OUTPUT makes the camera write the full photo to photoUri. If no app
                    // handles the capture intent, the page closes.
                    if (resolveActivity(packageManager) != null) {
                        putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                        startActivityForResult(this, REQUEST_CODE_CAMERA)
                    } else {
                        finishOnLoadFailure()
                    }
                }
            }

            OPEN_TYPE_GALLERY -> {
                // 调用系统相册
                val pickPhotoIntent = Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                    // Limits the picker to images; the choice arrives under REQUEST_CODE_GALLERY.
                    type = "image/*"
                    if (resolveActivity(packageManager) != null) {
                        startActivityForResult(this, REQUEST_CODE_GALLERY)
                    } else {
                        finishOnLoadFailure()
                    }
                }
            }
            else -> finish()
        }
    }

    /**
     * 处理相册选择的URI（相机拍照结果复用此方法）
     * 如果需要裁剪，显示裁剪界面；否则直接保存并上传
     */
    private fun handleGalleryUri(imageUri: Uri?) {
        // The Uri is opened twice, once for the EXIF orientation and once for the pixels, because
        // use closes each stream after it is read.
        if (imageUri == null) {
            finishOnLoadFailure()
            return
        }
        try {
            // 读取EXIF方向
            var rotationAngle = 0
            contentResolver.openInputStream(imageUri)?.use { inputStream ->
                val exif = ExifInterface(inputStream)
                val orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_UNDEFINED
                )

                // Only the three plain rotation values map to an angle. Flipped or transposed
                // orientations and a missing tag give 0, so those images stay unrotated. For
                // example, ORIENTATION_ROTATE_90 gives 90, and a 4000x3000 decode becomes
                // 3000x4000.
                rotationAngle = when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                    else -> 0
                }
            }

            // 解码Bitmap
            var bitmap = contentResolver.openInputStream(imageUri)?.use { inputStream ->
                BitmapFactory.decodeStream(inputStream)
            }

            // 应用旋转（如有必要）
            if (bitmap != null && rotationAngle != 0) {
                val matrix = Matrix().apply {
                    postRotate(rotationAngle.toFloat())
                }
                // The rotate matrix produces a new bitmap, with width and height swapped for 90
                // and 270. Passing true filters the pixels while rotating.
                val rotatedBitmap = Bitmap.createBitmap(
                    bitmap,
                    0, 0,
                    bitmap.width, bitmap.height,
                    matrix,
                    true
                )
                // The source is recycled only after the rotated copy exists, and only the copy is
                // used from here on.
                bitmap.recycle()
                bitmap = rotatedBitmap
            }

            if (bitmap != null) {
                // shownImageUri is set only on this path, so after recreation in direct mode
                // nothing is decoded again and the upload does not repeat.
                if (mIntentNeedCrop) {
                    // 需要裁剪，显示裁剪界面
                    shownImageUri = imageUri
                    showCroppedImage(bitmap)
                } else {
                    // 不需要裁剪，直接保存并上传
                    showDirectImage(bitmap)
                }
            } else {
                // Reached when openInputStream gives null or decodeStream cannot decode the data.
                finishOnLoadFailure()
            }
        } catch (e: Exception) {
            finishOnLoadFailure()
        }
    }

    /**
     * 上传裁剪后的图片
     */
    private fun uploadCroppedImage() {
        try {
            // Writes the crop view's selected area as a PNG to a fixed file, which overwrites any
            // earlier one. The file is uploaded only if it exists afterwards.
            val imageFile = File(ImageHelper.tempDirectory, "crop.png")
            val cropBitmap = findViewById<CropImageView>(R.id.cropImage).getCropImage()
            ImageHelper.writeImage(cropBitmap, imageFile.absolutePath, 100)
            if (imageFile.exists()) {
                uploadAvatar(imageFile)
            } else {
                finishOnSaveFailure()
            }
        } catch (e: Exception) {
            finishOnSaveFailure()
        }
    }

    private fun uploadAvatar(imageFile: File) {
        // changeSelect stays disabled while the request is in flight, so a second tap cannot start
        // another upload. onFinish enables it again after success or failure.
        findViewById<TextView>(R.id.changeSelect).isEnabled = false
        ToastUtils.toast("正在上传图片，请稍等")

        // Builds a multipart request with a text part holding "avatar" and a part named image
        // carrying the file as image/png under its own file name.
        val textBody = "avatar".toRequestBody("text/plain".toMediaTypeOrNull())
        val requestFile = imageFile.asRequestBody("image/png".toMediaTypeOrNull())
        val imageBody = MultipartBody.Part.createFormData("image", imageFile.name, requestFile)

        ApiClient.getApiService()
            .updateAvatar(textBody, imageBody)
            .enqueue(object : RequestCallback<CommonImageModel>() {

                // A null model still finishes the page, but without setResult, so the caller sees
                // RESULT_CANCELED.
                override fun onSuccess(model: CommonImageModel?) {
                    // 返回上传后的图片url和path
                    if (model != null) {
                        setResult(RESULT_OK, Intent().apply {
                            putExtra("url", model.url)
                            putExtra("path", model.path)
                        })
                    }
                    finish()
                }

                // On failure the page stays open so the user can tap changeSelect again. Only a
                // non-empty message is shown.
                override fun onFail(code: Int, msg: String?) {
                    if (!msg.isNullOrEmpty()) {
                        ToastUtils.toast(msg)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    findViewById<TextView>(R.id.changeSelect).isEnabled = true
                }
            })
    }
    // </editor-fold>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.change_avatar_preview_layout)

        // Global debouncing drops quick repeat taps on either button.
        ClickUtils.applyGlobalDebouncing(findViewById<TextView>(R.id.changeCancel)) { onCancelClick(it) }
        ClickUtils.applyGlobalDebouncing(findViewById<TextView>(R.id.changeSelect)) { onSelectClick(it) }

        // The picker starts only on a fresh start. After recreation the saved camera path is
        // restored so a pending camera result can find its file, and a crop-mode image is decoded
        // again.
        if (savedInstanceState == null) {
            launchPicker()
        } else {
            cameraImagePath = savedInstanceState.getString("camera_image_path")
            savedInstanceState.getParcelable<Uri>("shown_image_uri")?.let { handleGalleryUri(it) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("camera_image_path", cameraImagePath)
        // Either value may be null, and onCreate then restores null and skips redecoding.
        outState.putParcelable("shown_image_uri", shownImageUri)
    }

    /** 取消点击 */
    private fun onCancelClick(view: View) {
        // Finishes without setResult, so the caller gets RESULT_CANCELED.
        finish()
    }

    /** 选择点击 */
    private fun onSelectClick(view: View) {
        uploadCroppedImage()
    }

    /** 图片保存失败时关闭当前页面 */
    private fun finishOnSaveFailure() {
        finish()
    }

    /** 图片加载失败时关闭当前页面 */
    private fun finishOnLoadFailure() {
        finish()
    }
}
