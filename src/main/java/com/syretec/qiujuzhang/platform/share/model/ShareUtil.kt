/*
 * Captures a View or WebView into an RGB_565 bitmap and then either saves it to the device's
 * pictures or passes it to the Umeng ShareAction for a chosen platform. A null platform means
 * save, and any other value means share. The View path captures on the RxJava io scheduler and
 * reports on the main thread, while the WebView path runs synchronously on the caller's thread.
 * Saving uses MediaStore from Android Q and an app-specific file below it. shareAction separately
 * fetches share data through ApiClient and builds a BottomShareDialog from the response.
 */
package com.syretec.qiujuzhang.platform.share.model

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import app.common.ModelHolder
import app.context.AppContextHolder
import app.notice.ToastUtils
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.activity.BaseActivity
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.share.BottomShareDialog
import com.syretec.qiujuzhang.platform.share.funcs.ShareStartListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import java.io.File

object ShareUtil {
    /**
     * Draws the view at its current laid-out size into a new bitmap. Any exception returns null,
     * for example the IllegalArgumentException from createBitmap when a view that has not been
     * laid out has width or height 0.
     */
    internal fun captureViewBitmap(view: View): Bitmap? {
        try {
            val width = view.width
            val height = view.height
            //生成截图
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            return bitmap
        } catch (e: Exception) {
        }
        return null
    }

    /**
     * Unlike captureViewBitmap, this does not catch exceptions, so createBitmap or draw failures
     * reach the caller, where captureWebViewOrShare catches them.
     */
    private fun captureWebViewBitmap(activity: Activity?, webView: WebView): Bitmap? {
        if (activity == null || activity.isFinishing) {
            return null
        }
        // Content height is scaled and rounded to the nearest pixel: contentHeight 1000 at scale
        // 2.0 gives 2000.5, which truncates to 2000 rows.
        val scale = webView.scale
        val bm = Bitmap.createBitmap(
            webView.width,
            (webView.contentHeight * scale + 0.5).toInt(), Bitmap.Config.RGB_565
        )
        val canvas = Canvas(bm)
        webView.draw(canvas)
        return bm
    }


    /**
     * A null context or a null bitmap returns without saving anything or reporting it to the
     * caller.
     */
    private fun saveBitmapToAlbum(bitmap: Bitmap?) {
        val context = AppContextHolder.globalContext ?: return
        if (bitmap == null) return
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ (API 29+) 使用 MediaStore API
            saveBitmapToMediaStore(context, bitmap)
        } else {
            // Android 9 及以下写入文件
            saveBitmapToFile(context, bitmap)
        }
    }
    
    /**
     * Below Android Q the image goes under the app-specific external pictures directory in a
     * "screenshots" folder. It is named by the current millisecond, and failures are only printed.
     */
    private fun saveBitmapToFile(context: Context, bitmap: Bitmap) {
        try {
            // 使用应用私有目录，不需要存储权限
            val picturesDir = File(context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES), "screenshots")
            if (!picturesDir.exists()) {
                picturesDir.mkdirs()
            }
            val imageFile = File(picturesDir, "${System.currentTimeMillis()}.jpeg")
            // use closes the stream even if compress throws. Quality 100 is the highest JPEG
            // quality.
            java.io.FileOutputStream(imageFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            }
            // 通知媒体库
            MediaScannerConnection.scanFile(context, arrayOf(imageFile.absolutePath), arrayOf("image/jpeg"), null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * The row is inserted with IS_PENDING set to 1, which keeps it hidden from other apps while
     * bytes are written. It becomes visible only after the update that sets it back to 0.
     */
    private fun saveBitmapToMediaStore(context: Context, bitmap: Bitmap) {
        val fileName = "${System.currentTimeMillis()}.jpeg"
        val contentValues = android.content.ContentValues().apply {
            put(android.provider.MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(android.provider.MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(android.provider.MediaStore.Images.Media.RELATIVE_PATH, android.os.Environment.DIRECTORY_DCIM)
            put(android.provider.MediaStore.Images.Media.IS_PENDING, 1)
        }
        
        val resolver = context.contentResolver
        // insert can return null, in which case the let block is skipped and nothing is written or
        // reported.
        val uri = resolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        
        uri?.let {
            try {
                resolver.openOutputStream(it)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                }
                contentValues.clear()
                contentValues.put(android.provider.MediaStore.Images.Media.IS_PENDING, 0)
                resolver.update(it, contentValues, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
                // 保存失败，删除插入的记录
                resolver.delete(it, null, null)
            }
        }
    }

    /**
     * The same bitmap serves as both the image and its thumbnail, and only the thumbnail uses
     * SCALE compression. If the activity is null or finishing, this returns before the callback is
     * handed to ShareListener.
     */
    internal fun shareBitmap(
        activity: Activity?,
        captureBitmap: Bitmap,
        type: SHARE_MEDIA,
        callback: ShareStartListener? = null
    ) {
        if (activity == null || activity.isFinishing) {
            return
        }
        val image = UMImage(activity, captureBitmap) //直接传入bitmap对象
        val compressImage = UMImage(activity, captureBitmap)
        compressImage.compressStyle = UMImage.CompressStyle.SCALE //大小压缩
        image.setThumb(compressImage)
        ShareAction(activity).withText("qjz").withMedia(image)
            .setPlatform(type)
            .setCallback(ShareListener(callback))
            .share()
    }

    @SuppressLint("CheckResult")
    fun captureViewSaveOrShare(
        activity: Activity?,
        view: View,
        platform: SHARE_MEDIA?,
        callback: ShareStartListener? = null
    ) {
        // With no platform this saves. map throws when capture fails, so the error handler runs,
        // and both handlers call onStartShare, but only success shows the toast.
        if (platform == null) {
            Observable.just("")
                .map { saveBitmapToAlbum(captureViewBitmap(view) ?: throw IllegalStateException("capture failed")) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        callback?.onStartShare()
                        ToastUtils.toast("保存成功，请到相册查看～")
                    },
                    {
                        callback?.onStartShare()
                    })
        } else {
            // ModelHolder wraps the nullable bitmap because RxJava 2 does not allow map to emit
            // null. A failed capture then reaches onNext as a null model instead of an error.
            Observable.just("")
                .map { ModelHolder(captureViewBitmap(view)) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.model != null) {
                            shareBitmap(activity, it.model!!, platform, callback)
                        } else {
                            callback?.onStartShare()
                        }
                    },
                    {
                        callback?.onStartShare()
                    })
        }
    }

    @SuppressLint("CheckResult")
    fun captureWebViewOrShare(
        activity: Activity?,
        view: WebView,
        platform: SHARE_MEDIA?,
        callback: ShareStartListener? = null
    ) {
        // The save path calls saveBitmapToAlbum directly on the calling thread, with no scheduler
        // switch.
        if (platform == null) {
            try {
                val captureBitmap = captureWebViewBitmap(activity, view)
                saveBitmapToAlbum(captureBitmap)
                ToastUtils.toast("保存成功，请到相册查看～")
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // finally runs on every path, so onStartShare fires once whether the save
                // succeeds or fails.
                callback?.onStartShare()
            }
        } else {
            // A null capture (null or finishing activity) or a thrown exception both report
            // through onStartShare instead of sharing.
            try {
                val captureBitmap = captureWebViewBitmap(activity, view)
                if (captureBitmap == null) {
                    callback?.onStartShare()
                } else {
                    shareBitmap(activity, captureBitmap, platform, callback)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                callback?.onStartShare()
            }
        }
    }

    /**
     * Fetches share data for type and paramsStr with a blocking Retrofit execute on the io thread.
     * A null body or null data ends quietly, and errors reach the empty error handler.
     */
    @SuppressLint("CheckResult")
    fun shareAction(activity: BaseActivity, type: String, paramsStr: String) {
        Observable.just("")
            .map {
                ModelHolder(
                    ApiClient.getApiService().getShareData(
                        type,
                        paramsStr
                    ).execute().body()?.data
                )
            }
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({
                // This check is made before the activity is used to build the dialog, so a request
                // that finishes late does nothing.
                if (activity.isUnSafeState) {
                    return@subscribe
                }
                val shareResponse = it.model ?: return@subscribe
                val shareDialog = BottomShareDialog(activity, shareResponse)
                val root =
                    LayoutInflater.from(activity).inflate(R.layout.share_bottom_pop, null)
                shareDialog.setContentView(root)
            }, {

            })
    }

    /**
     * Of the four SDK callbacks only onStart acts, so onStartShare plus a toast is the only signal
     * the caller gets from the share itself. Result, error and cancel are ignored.
     */
    private class ShareListener(private val listener: ShareStartListener?) : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA?) {
            listener?.onStartShare()
            ToastUtils.toast("开始分享")
        }

        override fun onResult(share_media: SHARE_MEDIA?) {
        }

        override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
        }

        override fun onCancel(share_media: SHARE_MEDIA?) {
        }
    }
}
