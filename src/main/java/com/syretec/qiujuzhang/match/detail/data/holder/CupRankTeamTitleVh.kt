/*
 * Inflates the standings header layout; onBind writes nothing, so the header shows only what that
 * layout itself defines.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class CupRankTeamTitleVh(val context: Context, parent: ViewGroup) :
    BaseVh<CupRankTeamTitleData>(
        context,
        parent,
        R.layout.cup_rank_title_item_vh_layout
    ) {
    override fun onBind(data: CupRankTeamTitleData?, pos: Int) {

    }
}
