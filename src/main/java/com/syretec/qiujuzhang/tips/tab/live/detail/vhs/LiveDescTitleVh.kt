/*
 * Shows the item's title in a single text view; a null item sets the text to null instead of
 * skipping the bind.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.vhs

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class LiveDescTitleVh(val context: Context, parent: ViewGroup) : BaseVh<LiveDescTitleItem>(context, parent, R.layout.live_article_title_vh_layout) {
    override fun onBind(data: LiveDescTitleItem?, position: Int) {
        containerView.findViewById<TextView>(R.id.liveArticleTitleView).text = data?.title
    }

}
