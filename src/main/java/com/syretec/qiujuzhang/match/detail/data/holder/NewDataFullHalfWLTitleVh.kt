/*
 * Binds a title row holding a last-season checkbox and a title link. The checkbox shows the item's
 * isLast flag, writes changes back to it and reports them through switchClick. Tapping the title
 * opens the league detail screen on the "half_full" tab for the item's tournament and season.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.data.detail.LeagueDetailActivity

class NewDataFullHalfWLTitleVh(val context: Context, parent: ViewGroup) : BaseVh<FullHalfTitleItem>(
    context,
    parent,
    R.layout.native_data_full_half_wl_title_layout
) {
    override fun onBind(data: FullHalfTitleItem?, position: Int) {
        // The old listener is cleared before isChecked is set, so setting the checked state while
        // binding a recycled row fires no callback from the previous item or from this one.
        containerView.findViewById<CheckBox>(R.id.last_season).setOnCheckedChangeListener(null)
        containerView.findViewById<CheckBox>(R.id.last_season).isChecked = data?.isLast == true
        containerView.findViewById<CheckBox>(R.id.last_season).setOnCheckedChangeListener { _, isChecked ->
            data?.isLast = isChecked
            data?.switchClick?.invoke(data.isLast)
        }
        containerView.findViewById<TextView>(R.id.nativeSwitchTitle).setIntervalClickListener {
            // Nothing is launched when the item or its matchInfo is null.
            data?.matchInfo?.let { matchInfo ->
                LeagueDetailActivity.launch(
                    context,
                    matchInfo.tournament_id,
                    matchInfo.season_id,
                    "half_full"
                )
            }
        }
    }
}
