/*
 * Holds a title row whose content comes only from match_future_title_vh_layout; onBind sets
 * nothing, since the row takes no values from MatchFutureTitleData.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class MatchFutureTitleVh(
    val context: Context, parent: ViewGroup
) : BaseVh<MatchFutureTitleData>(
    context, parent, R.layout.match_future_title_vh_layout
) {

    override fun onBind(data: MatchFutureTitleData?, position: Int) {
    }
}
