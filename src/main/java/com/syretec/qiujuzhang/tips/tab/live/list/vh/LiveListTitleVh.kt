/*
 * Binds the shared live title layout as the hot-live header. The icon is shown with a fixed
 * drawable and the text is fixed. The jump link is hidden, and the bound item and position are
 * ignored.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.vh

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class LiveListTitleVh(context: Context, parent: ViewGroup) :
    BaseVh<LiveListTitleItem>(context, parent, R.layout.live_title_vh_layout) {
    override fun onBind(data: LiveListTitleItem?, position: Int) {
        // Visibility is set on every bind, so the result does not depend on the layout file's
        // default.
        containerView.findViewById<ImageView>(R.id.live_title_img).visibility = View.VISIBLE
        containerView.findViewById<ImageView>(R.id.live_title_img).setImageResource(R.drawable.ic_live_hot)
        containerView.findViewById<TextView>(R.id.live_title_text).text = "热门直播"
        containerView.findViewById<TextView>(R.id.live_title_jump).visibility = View.GONE
    }
}
