/*
 * Binds the shared live title layout as the "all live" header on the expert home. The icon and
 * jump link are hidden and the text is fixed. The bound item and position are ignored.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class ExpertHomeLiveTitleVh(context: Context, parent: ViewGroup) :
    BaseVh<ExpertHomeLiveTitle>(context, parent, R.layout.live_title_vh_layout) {
    override fun onBind(data: ExpertHomeLiveTitle?, position: Int) {
        // The image is hidden on every bind, so no icon shows regardless of the layout default.
        containerView.findViewById<ImageView>(R.id.live_title_img).visibility = View.GONE
        containerView.findViewById<TextView>(R.id.live_title_text).text = "全部直播"
        containerView.findViewById<TextView>(R.id.live_title_jump).visibility = View.GONE
    }
}
