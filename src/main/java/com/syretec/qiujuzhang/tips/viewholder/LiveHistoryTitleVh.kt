/*
 * Fills the header of the live-history list with its total count, shown inside brackets.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class LiveHistoryTitleVh(context: Context, parent: ViewGroup) :
    BaseVh<LiveHistoryTitle>(context, parent, R.layout.vh_live_history_title) {

    override fun onBind(data: LiveHistoryTitle?, position: Int) {
        // If data is null, the template prints the word null and the text reads (累计null场).
        containerView.findViewById<TextView>(R.id.tv_live_history_title_count).text =
            "(累计${data?.total}场)"
    }
}
