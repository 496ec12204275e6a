/*
 * Loads an article image as a bitmap, then sizes the view to fit the content width at the bitmap's
 * aspect ratio and sets its URI. The load is asynchronous, so the URL is stored as a view tag
 * first. The callback checks it so a recycled holder never shows another row's image.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.imageloader.ImageLoadListener
import com.syretec.qiujuzhang.business.imageloader.ImageLoader
import util.DensityUtils

class ArticleImgPartVh(val context: Context, parent: ViewGroup) : BaseVh<ArticleImgPart>(
    context,
    parent,
    R.layout.common_article_n_content_img_item
) {
    override fun onBind(b: ArticleImgPart?, position: Int) {
        b?.let {item->
            item.itemData?.let {
                // The tag records which URL this view is bound to now. It must be set before the
                // load starts, so the callback below can compare against it.
                containerView.findViewById<SimpleDraweeView>(R.id.imgContent).setTag(R.id.imgContent, it)
                ImageLoader.getBitmap(it, object : ImageLoadListener {
                    override fun onSuccess(bitmap: Bitmap) {
                        // If the view has since been rebound to a different URL, this stale result
                        // is dropped.
                        if (containerView.findViewById<SimpleDraweeView>(R.id.imgContent).getTag(R.id.imgContent) != item.itemData) return
                        val itemWidth = bitmap.width
                        val itemHeight = bitmap.height
                        // Fit the image to the screen width minus 30dp, keeping its aspect ratio
                        val params = containerView.findViewById<SimpleDraweeView>(R.id.imgContent).layoutParams as FrameLayout.LayoutParams
                        // Integer math multiplies before dividing. For example, a screen 1080px
                        // wide with 30dp at 90px leaves 990. A 600x400 bitmap then gives
                        // 990*400/600 = 660px.
                        params.height = (ScreenUtils.getScreenWidth()- DensityUtils.dp2px(30.0f))*itemHeight/itemWidth
                        containerView.findViewById<SimpleDraweeView>(R.id.imgContent).layoutParams = params
                        containerView.findViewById<SimpleDraweeView>(R.id.imgContent).setImageURI(item.itemData)
                    }
                    override fun onFail() {
                    }
                })
            }
        }
    }
}
