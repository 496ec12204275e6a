/*
 * Binds the head-to-head history card: a titled list whose single row is a shared
 * HistoryContainer, plus a 10/20 tab and two filter checkboxes. onBind stores the match info and
 * the non-null past matches, wires the controls, and then restores the item's saved flags, which
 * fires those listeners. Each control change writes its flag back onto the bound
 * HistoryBattleItem, so the choice survives rebinding. It then refreshes the same HistoryContainer
 * through genHistoryBattleView.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.view.rv.CanHorizontallyRecyclerView
import com.syretec.qiujuzhang.match.detail.data.model.NativeMatchModel
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel

class HistoryBattleVh(val context: Context, parent: ViewGroup) :
    BaseVh<HistoryBattleItem>(context, parent, R.layout.common_battle_vh_layout) {

    /**
     * Created lazily on first use and then reused, so every refresh changes the same object that
     * sits in mAdapter's list.
     */
    private var mHistoryBattlePresenter: HistoryContainer? = null
    private var mAdapter: CommonSelfRefreshAdapter = CommonSelfRefreshAdapter()
    private var mMatchInfo: MatchDetailInfoModel? = null
    /**
     * Holds the bound item's history with null entries dropped; this list, not the raw one, is
     * what the container receives.
     */
    private var mHistoryBattle: List<NativeMatchModel>? = null


    /**
     * Pushes the current match info, the history and the three flags into the container, and
     * returns a one-element list holding it. The container is created just above if it is missing,
     * so the list is never empty.
     */
    private fun genHistoryBattleView(home: Boolean, tournament: Boolean, swLeft: Boolean): List<Any> {
        val rows = ArrayList<Any>()
        if (mHistoryBattlePresenter == null) {
            mHistoryBattlePresenter = HistoryContainer()
        }
        mHistoryBattlePresenter?.refreshData(mMatchInfo, mHistoryBattle, home, tournament, swLeft)
        mHistoryBattlePresenter?.also {
            rows.add(it)
        }
        return rows
    }

    override fun onBind(data: HistoryBattleItem?, position: Int) {
        containerView.findViewById<TextView>(R.id.common_battle_title).text = "历史交锋"
        // The title and the hidden lite section are set before the null check, so even a null item
        // leaves the card titled with that section hidden.
        containerView.findViewById<LinearLayout>(R.id.matchBattleLiteRoot).visibility = View.GONE
        data ?: return
        mMatchInfo = data.matchInfo
        mHistoryBattle = data.historyBattle?.filterNotNull()

        containerView.findViewById<CanHorizontallyRecyclerView>(R.id.common_battle_list)?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
        }

        // Exactly one tab is bolded to match the selection, and mSwitchLeft is true only when
        // radio_ten is checked.
        containerView.findViewById<RadioGroup>(R.id.matchBattleSwitchTab)
            .setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == R.id.radio_ten) {
                    containerView.findViewById<RadioButton>(R.id.radio_ten).setTypeface(null, Typeface.BOLD)
                    containerView.findViewById<RadioButton>(R.id.radio_twenty).setTypeface(null, Typeface.NORMAL)
                } else {
                    containerView.findViewById<RadioButton>(R.id.radio_ten).setTypeface(null, Typeface.NORMAL)
                    containerView.findViewById<RadioButton>(R.id.radio_twenty).setTypeface(null, Typeface.BOLD)
                }
                data.mSwitchLeft = (checkedId == R.id.radio_ten)

                genHistoryBattleView(data.mSameHome, data.mSameTournament, data.mSwitchLeft)
            }
        // Tapping the icon only toggles the checkbox; the checkbox listener below then updates the
        // flag, the icon and the container.
        containerView.findViewById<ImageView>(R.id.matchBattleSameHomeImg)
            .setOnClickListener {
                containerView.findViewById<CheckBox>(R.id.matchBattleSameHome).isChecked =
                    !containerView.findViewById<CheckBox>(R.id.matchBattleSameHome).isChecked
            }
        containerView.findViewById<CheckBox>(R.id.matchBattleSameHome)
            .setOnCheckedChangeListener { view, check ->
                data.mSameHome = check
                containerView.findViewById<ImageView>(R.id.matchBattleSameHomeImg)
                    .setBackgroundResource(
                        if (check) R.drawable.common_icon_radio_bt_select else R.drawable.common_icon_radio_bt
                    )
                genHistoryBattleView(data.mSameHome, data.mSameTournament, data.mSwitchLeft)
            }
        containerView.findViewById<ImageView>(R.id.matchBattleSameTournamentImg)
            .setOnClickListener {
                containerView.findViewById<CheckBox>(R.id.matchBattleSameTournament).isChecked =
                    !containerView.findViewById<CheckBox>(R.id.matchBattleSameTournament).isChecked
            }
        containerView.findViewById<CheckBox>(R.id.matchBattleSameTournament)
            .setOnCheckedChangeListener { view, check ->
                data.mSameTournament = check
                containerView.findViewById<ImageView>(R.id.matchBattleSameTournamentImg)
                    .setBackgroundResource(
                        if (check) R.drawable.common_icon_radio_bt_select else R.drawable.common_icon_radio_bt
                    )
                genHistoryBattleView(data.mSameHome, data.mSameTournament, data.mSwitchLeft)
            }

        // The programmatic check and isChecked calls fire the listeners above whenever the state
        // changes, so a restored flag also updates typeface, icon and container before the list is
        // set.
        containerView.findViewById<RadioGroup>(R.id.matchBattleSwitchTab)
            .check(if (data.mSwitchLeft) R.id.radio_ten else R.id.radio_twenty)
        containerView.findViewById<CheckBox>(R.id.matchBattleSameHome).isChecked = data.mSameHome
        containerView.findViewById<CheckBox>(R.id.matchBattleSameTournament).isChecked = data.mSameTournament

        // A null historyBattle leaves ret empty, so the adapter is cleared; otherwise the adapter
        // gets the single container row.
        val ret = ArrayList<Any>()
        data.historyBattle?.let {
            ret.addAll(genHistoryBattleView(
                home = data.mSameHome,
                tournament = data.mSameTournament,
                swLeft = data.mSwitchLeft
            ))

        }
        mAdapter.setDataList(ret)
    }
}
