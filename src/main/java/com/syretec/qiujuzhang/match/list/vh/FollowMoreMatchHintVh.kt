package com.syretec.qiujuzhang.match.list.vh

import android.content.Context
import android.view.ViewGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

/**
 * Hint under the followed matches; its text comes from the layout.
 */
class FollowMoreMatchHintVh(context: Context, parent: ViewGroup) :
    BaseVh<FollowMoreMatchHint>(context, parent, R.layout.follow_more_match_hint_vh_layout) {
    override fun onBind(data: FollowMoreMatchHint?, position: Int) {
    }
}
