/*
 * Avatar cell for the gift rank strip: it inflates its layout into itself once, and setViewData
 * hands a possibly null URL to the inner SimpleDraweeView, which loads the image.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R

class LiveRankAvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.live_rank_avatar_view_layout, this)
    }

    fun setViewData(url: String?) {
        findViewById<SimpleDraweeView>(R.id.live_rank_avatar_item_image).setImageURI(url)
    }
}
