/*
 * Holds the blank space row at the bottom of the match detail list; its content comes only from
 * its layout, since onBind sets nothing.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class MatchBottomSpaceVh(
    val context: Context, parent: ViewGroup
) : BaseVh<MatchBottomSpaceData>(
    context, parent, R.layout.match_bottom_space_vh_layout
) {

    override fun onBind(data: MatchBottomSpaceData?, position: Int) {
    }
}
