/*
 * Binds a tips section header: the title text and an icon chosen from the type field.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class ExpertHomeTipsTitleVh(context: Context, parent: ViewGroup) : BaseVh<ExpertHomeTipsTitle>(
    context, parent,
    R.layout.expert_home_tips_title_vh_layout
) {
    override fun onBind(data: ExpertHomeTipsTitle?, position: Int) {

        containerView.findViewById<TextView>(R.id.expert_home_tips_tv).text = data?.title
        // Only "new" and "old" set an icon; any other type, or null data, leaves whatever image
        // the recycled view last showed.
        if (data?.type == "new") {
            containerView.findViewById<ImageView>(R.id.expert_home_tips_img)
                .setImageResource(R.drawable.ic_home_tips_new)
        } else if (data?.type == "old") {
            containerView.findViewById<ImageView>(R.id.expert_home_tips_img)
                .setImageResource(R.drawable.ic_home_tips_old)
        }

    }
}
