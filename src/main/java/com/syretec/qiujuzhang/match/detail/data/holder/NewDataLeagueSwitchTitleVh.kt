/*
 * Binds a title row with a full/half radio switch and a title link. Checking a radio button stores
 * the choice in the item's isFull flag and passes it to switchClick. The title then opens league
 * detail on the "rank" tab, and its sub-tab follows the flag that was stored.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.data.detail.LeagueDetailActivity

class NewDataLeagueSwitchTitleVh(val context: Context, parent: ViewGroup) : BaseVh<NewDataLeagueSwitchTitle>(
    context,
    parent,
    R.layout.native_data_switch_title_layout
) {
    override fun onBind(data: NewDataLeagueSwitchTitle?, position: Int) {
        // Only the two known button ids change state; any other checked id, including the -1 sent
        // when the group is cleared, is ignored.
        containerView.findViewById<RadioGroup>(R.id.league_rank_switch).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.league_rank_all_switch -> {
                    data?.isFull = true
                    data?.switchClick?.invoke(true)
                }

                R.id.league_rank_half_switch -> {
                    data?.isFull = false
                    data?.switchClick?.invoke(false)
                }

                else -> {

                }
            }
        }
        containerView.findViewById<TextView>(R.id.nativeSwitchTitle).setIntervalClickListener {
            LeagueDetailActivity.launch(
                context,
                data?.leagueId, data?.seasonId, "rank", subTab = if (data?.isFull != true) 1 else 0
            )
        }
    }
}
