/*
 * Binds one avatar in a horizontal row, giving every avatar except the last a negative end margin
 * so neighbouring avatars overlap.
 */
package com.syretec.qiujuzhang.news.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import util.DensityUtils

class NewsLiveAvatarItemVh(val context: Context, parent: ViewGroup) : BaseVh<NewsLiveAvatarItem>(context, parent, R.layout.news_live_avatar_item_vh_layout) {

    override fun onBind(data: NewsLiveAvatarItem?, position: Int) {
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // size is the avatar count of the whole row; with size 3, positions 0 and 1 get -10dp and
        // position 2 gets 0. When data is null, position 0 is treated as the last.
        if (position == (data?.size?.minus(1) ?: 0)) {
            params.marginEnd = 0
        } else {
            params.marginEnd = DensityUtils.dp2px(-10f)
        }

        containerView.findViewById<LinearLayout>(R.id.personLayout).layoutParams = params
        containerView.findViewById<SimpleDraweeView>(R.id.personAvatar).setImageURI(data?.url)
    }

}
