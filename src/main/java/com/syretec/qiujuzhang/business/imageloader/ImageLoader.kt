/*
 * Fetches an image by URL through Fresco's image pipeline and gives the listener its own Bitmap
 * copy. getBitmap builds the request and subscribes BitmapSubscriber to the resulting data source.
 * BitmapSubscriber waits for the finished result and copies the decoded bitmap. It then closes its
 * pipeline references and reports onSuccess, or onFail when no copy could be made or the fetch
 * failed.
 */
package com.syretec.qiujuzhang.business.imageloader

import android.net.Uri
import com.blankj.utilcode.util.Utils
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.image.CloseableBitmap
import com.facebook.imagepipeline.request.ImageRequestBuilder

object ImageLoader {
    /**
     * 根据URL获取Bitmap
     */
    fun getBitmap(url: String?, listener: ImageLoadListener?) {
        // The fetch is asynchronous. Results arrive in BitmapSubscriber, run via
        // CallerThreadExecutor.getInstance(), and getBitmap returns before any callback.
        val uri = Uri.parse(url)
        val pipeline = Fresco.getImagePipeline()
        val request = ImageRequestBuilder.newBuilderWithSource(uri).build()
        val dataSource = pipeline.fetchDecodedImage(request, Utils.getApp())
        dataSource.subscribe(
            BitmapSubscriber(listener),
            CallerThreadExecutor.getInstance()
        )
    }

    private class BitmapSubscriber(private val listener: ImageLoadListener?) :
        BaseDataSubscriber<CloseableReference<CloseableImage>>() {

        override fun onNewResultImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
            // Intermediate results, such as progressive partial images, are skipped. Only the
            // finished result is handled.
            if (!dataSource.isFinished) return
            val result =
                dataSource.result
            if (result != null) {
                // The cloned reference keeps the image open while it is read. Both result and
                // reference are closed in the finally block.
                val reference = result.clone()
                var delivered = false
                try {
                    val image = reference.get()
                    if (image is CloseableBitmap) {
                        val underlyingBitmap = image.underlyingBitmap
                        if (underlyingBitmap != null && !underlyingBitmap.isRecycled) {
                            // The copy is needed because the pipeline's bitmap may be recycled
                            // once its references close. This is also why the receiver owns what
                            // it is given.
                            val tempBitmap =
                                underlyingBitmap.copy(underlyingBitmap.config, false)
                            if (tempBitmap != null) {
                                // This flag is set even when listener is null, so a successful
                                // copy never leads to onFail.
                                delivered = true
                                if (listener != null) {
                                    listener.onSuccess(tempBitmap)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Errors here are logged and reported through onFail, as are the cases
                    // where the image is not a CloseableBitmap or its bitmap is null or recycled.
                    e.printStackTrace()
                } finally {
                    result.close()
                    reference.close()
                }
                // This runs after the finally block, so references are closed before onFail is
                // called.
                if (!delivered) {
                    listener?.onFail()
                }
            }
        }

        override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
            // Fetch or decode failures reported by the pipeline come here.
            listener?.onFail()
        }
    }
}
