/*
 * Binds a switch header with two radio groups and a title link. `league_group` chooses between cup
 * and league and is restored from `isCup`. `cup_rank_switch` chooses full or half rankings. Each
 * user change writes its flag into the `CupSwitchTitleItem` and calls `switchClick` with the
 * current `isCup` and `isFull`. Tapping the title opens `LeagueDetailActivity` on the "rank" tab
 * for this tournament and season.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.data.detail.LeagueDetailActivity

/**
 * 分析杯赛切换view
 */
class NewDataCupSwitchTitleVh(val context: Context, parent: ViewGroup) :
    BaseVh<CupSwitchTitleItem>(
        context, parent, R.layout.native_data_cup_switch_title_layout
    ) {
    override fun onBind(data: CupSwitchTitleItem?, position: Int) {
        // The cup radio button's label is `leagueName`. The league button is shown only when
        // `hasLeague` is true, and null counts as false.
        containerView.findViewById<RadioButton>(R.id.radio_cup).text = data?.leagueName
        containerView.findViewById<RadioButton>(R.id.radio_league)
            .visibility = if (data?.hasLeague == true) View.VISIBLE else View.GONE
        // The listener is attached after check(), so restoring the selection does not call
        // switchClick.
        containerView.findViewById<RadioGroup>(R.id.league_group).setOnCheckedChangeListener(null)
        // `isCup` true checks `radio_cup`. False or null checks `radio_league`, even when that
        // button was just hidden.
        containerView.findViewById<RadioGroup>(R.id.league_group)
            .check(if (data?.isCup==true) R.id.radio_cup else R.id.radio_league)
        containerView.findViewById<RadioGroup>(R.id.league_group)
            .setOnCheckedChangeListener { group, checkedId ->
                val isCup = checkedId == R.id.radio_cup
                // The flag is stored before the callback so that the callback and later binds see
                // the new choice.
                data?.isCup = isCup
                data?.switchClick?.invoke(data.isCup,data.isFull)
            }


        // Only the two known ids update `isFull` and notify. Any other checked id, including the
        // -1 a cleared group reports, does nothing.
        containerView.findViewById<RadioGroup>(R.id.cup_rank_switch).setOnCheckedChangeListener { group, checkedId ->
            when(checkedId) {
                R.id.cup_rank_all_switch -> {
                    data?.isFull = true
                    data?.switchClick?.invoke(data.isCup,data.isFull)
                }
                R.id.cup_rank_half_switch -> {
                    data?.isFull = false
                    data?.switchClick?.invoke(data.isCup,data.isFull)
                }
            }
        }

        // `subTab` is 0 only when `isFull` is true. False or null gives 1. The item's fields are
        // read at click time, so later switches are reflected.
        containerView.findViewById<TextView>(R.id.nativeSwitchTitle).setIntervalClickListener {
            LeagueDetailActivity.launch(
                context, data?.tournamentId, data?.seasonId, "rank", subTab = if (data?.isFull != true) 1 else 0
            )
        }
    }
}
