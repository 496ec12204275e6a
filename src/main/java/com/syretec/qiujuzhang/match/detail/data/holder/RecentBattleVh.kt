/*
 * Binds the recent-results card on a match detail page: it picks the two teams' match lists, wires
 * a 10/20 tab and three check boxes, and hands one RecentContainerData item to a list adapter. The
 * tab and check box states are stored on the bound RecentBattle item, so they survive rebinding.
 * Each listener writes its flag there and calls genHistoryBattleView, which pushes the current
 * lists, match info and all four flags into the single RecentContainerData object this holder
 * keeps. onBind attaches the listeners before it sets the control states, because the listeners
 * are what restyle the controls.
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
import com.syretec.qiujuzhang.match.list.model.SportType

class RecentBattleVh(val context: Context, parent: ViewGroup) : BaseVh<RecentBattle>(context, parent, R.layout.common_battle_vh_layout) {

    /**
     * These are the lists passed on to RecentContainerData, already swapped when reverse() on the
     * match info returns 1, and they are set only in onBind.
     */
    private var mHomeList: List<NativeMatchModel>? = null
    private var mAwayList: List<NativeMatchModel>? = null

    /**
     * This is the match info of the bound item, which every later genHistoryBattleView call from
     * the listeners reuses.
     */
    private var mMatchInfo: MatchDetailInfoModel? = null

    /**
     * This object is created on the first genHistoryBattleView call and then reused, so the
     * adapter row and the listeners refer to the same object, and refreshData runs on it again
     * after each state change.
     */
    private var mRecentContainerPresenter: RecentContainerData? = null

    /**
     * This adapter holds one row, the RecentContainerData object. It is created once per holder
     * and attached to the list again on every bind.
     */
    private var mAdapter = CommonSelfRefreshAdapter()

    /**
     * Returns a one-element list with the shared RecentContainerData after refreshing it with the
     * given flags. The listeners ignore the returned list and rely only on that refresh of the
     * shared object.
     */
    private fun genHistoryBattleView(isSameHome: Boolean, isSameTournament: Boolean, isSwitchLeft: Boolean, simple: Boolean): List<Any> {
        val list = ArrayList<Any>()
        if (mRecentContainerPresenter == null) {
            mRecentContainerPresenter = RecentContainerData()
        }
        mRecentContainerPresenter?.refreshData(mHomeList, mAwayList, mMatchInfo, isSameHome, isSameTournament, isSwitchLeft, simple)
        mRecentContainerPresenter?.apply { list.add(this) }
        return list
    }

    override fun onBind(data: RecentBattle?, position: Int) {
        containerView.findViewById<TextView>(R.id.common_battle_title).text = "近期战绩"
        data?.apply {

            mMatchInfo = data.matchInfo

            val matchBattleLiteRoot = containerView.findViewById<LinearLayout>(R.id.matchBattleLiteRoot)
            // The simplified-view toggle row is shown only when the sport id equals the football
            // type. For any other sport, or for null match info, the row is GONE.
            matchBattleLiteRoot.visibility = if (mMatchInfo?.sport_id == SportType.SPORT_FOOTBALL.type) View.VISIBLE else View.GONE

            // When reverse() returns 1, the two lists trade places. A null matchInfo gives null,
            // which is not equal to 1, so the lists stay as given.
            mHomeList = if (matchInfo?.reverse() == 1) {
                data.awayList
            } else {
                homeList
            }
            mAwayList = if (matchInfo?.reverse() == 1) {
                homeList
            } else {
                data.awayList
            }

            val commonBattleList = containerView.findViewById<CanHorizontallyRecyclerView>(R.id.common_battle_list)
            commonBattleList?.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = mAdapter
            }
            // The checked tab turns bold and the other turns normal. radio_ten sets mSwitchLeft to
            // true, which gives the 10-match cap in RecentContainerVh, and radio_twenty sets it to
            // false, which gives the 20-match cap.
            containerView.findViewById<RadioGroup>(R.id.matchBattleSwitchTab).setOnCheckedChangeListener { group, checkedId ->
                if (checkedId == R.id.radio_ten) {
                    containerView.findViewById<RadioButton>(R.id.radio_ten).setTypeface(null, Typeface.BOLD)
                    containerView.findViewById<RadioButton>(R.id.radio_twenty).setTypeface(null, Typeface.NORMAL)
                } else {
                    containerView.findViewById<RadioButton>(R.id.radio_ten).setTypeface(null, Typeface.NORMAL)
                    containerView.findViewById<RadioButton>(R.id.radio_twenty).setTypeface(null, Typeface.BOLD)
                }
                data.mSwitchLeft = checkedId == R.id.radio_ten
                genHistoryBattleView(data.mSameHome, data.mSameTournament, data.mSwitchLeft, data.mSimple)
            }

            // Tapping the icon only flips the check box, so the check box listener does the rest
            // and keeps the icon and the box in step.
            containerView.findViewById<ImageView>(R.id.matchBattleLiteImg).setOnClickListener {
                containerView.findViewById<CheckBox>(R.id.matchBattleLite).isChecked = !containerView.findViewById<CheckBox>(R.id.matchBattleLite).isChecked
            }

            containerView.findViewById<CheckBox>(R.id.matchBattleLite).setOnCheckedChangeListener { buttonView, isChecked ->
                data.mSimple = isChecked
                val drawableId = if (!isChecked) {
                    R.drawable.common_icon_radio_bt
                } else {
                    R.drawable.common_icon_radio_bt_select
                }

                containerView.findViewById<ImageView>(R.id.matchBattleLiteImg).setBackgroundResource(drawableId)

                containerView.findViewById<LinearLayout>(R.id.matchBattleSameRoot).visibility = if (isChecked) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }

                genHistoryBattleView(data.mSameHome, data.mSameTournament, data.mSwitchLeft, data.mSimple)
            }

            containerView.findViewById<ImageView>(R.id.matchBattleSameHomeImg).setOnClickListener {
                containerView.findViewById<CheckBox>(R.id.matchBattleSameHome).isChecked = !containerView.findViewById<CheckBox>(R.id.matchBattleSameHome).isChecked
            }

            containerView.findViewById<CheckBox>(R.id.matchBattleSameHome).setOnCheckedChangeListener { buttonView, isChecked ->
                data.mSameHome = isChecked
                val drawableId = if (!isChecked) {
                    R.drawable.common_icon_radio_bt
                } else {
                    R.drawable.common_icon_radio_bt_select
                }

                containerView.findViewById<ImageView>(R.id.matchBattleSameHomeImg).setBackgroundResource(drawableId)
                genHistoryBattleView(data.mSameHome, data.mSameTournament, data.mSwitchLeft, data.mSimple)
            }

            containerView.findViewById<ImageView>(R.id.matchBattleSameTournamentImg).setOnClickListener {
                containerView.findViewById<CheckBox>(R.id.matchBattleSameTournament).isChecked = !containerView.findViewById<CheckBox>(R.id.matchBattleSameTournament).isChecked
            }

            // This follows the same pattern as same-home: the flag goes on data, the icon switches
            // between the plain and selected drawable, and the shared item is refreshed.
            containerView.findViewById<CheckBox>(R.id.matchBattleSameTournament).setOnCheckedChangeListener { buttonView, isChecked ->
                data.mSameTournament = isChecked
                val drawableId = if (!isChecked) {
                    R.drawable.common_icon_radio_bt
                } else {
                    R.drawable.common_icon_radio_bt_select
                }

                containerView.findViewById<ImageView>(R.id.matchBattleSameTournamentImg).setBackgroundResource(drawableId)
                genHistoryBattleView(data.mSameHome, data.mSameTournament, data.mSwitchLeft, data.mSimple)
            }

            // Bring the controls in line with the flags stored on data; the listeners above
            // update the icons, tab styles and row visibility when a state changes.
            containerView.findViewById<RadioGroup>(R.id.matchBattleSwitchTab).check(if (data.mSwitchLeft) R.id.radio_ten else R.id.radio_twenty)
            containerView.findViewById<CheckBox>(R.id.matchBattleLite).isChecked = data.mSimple
            containerView.findViewById<CheckBox>(R.id.matchBattleSameHome).isChecked = data.mSameHome
            containerView.findViewById<CheckBox>(R.id.matchBattleSameTournament).isChecked = data.mSameTournament

            // The first rows come from the same call the listeners use, so the first render and
            // later toggles share one path into RecentContainerData.
            val list = ArrayList<Any>()
            list.addAll(genHistoryBattleView(data.mSameHome, data.mSameTournament, data.mSwitchLeft, data.mSimple))
            mAdapter.setDataList(list)
        }
    }
}
