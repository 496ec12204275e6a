/*
 * Shows a two-team total-goals card with a checkbox that switches between same-venue figures and
 * overall figures. `onBind` sets the logos and restores the checkbox from `sameHomeAway`, then
 * renders through `setViewData`. Toggling the checkbox writes the new choice back into the item
 * and renders again, so a later rebind shows the same mode. `setViewData` first passes the chosen
 * goal data to each `TeamTotalGoalItemView`, then reads its `goalStatistics` to fill or hide a
 * summary line below it.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.data.model.TotalGoalModel
import com.syretec.qiujuzhang.match.detail.data.view.TeamTotalGoalItemView

class MatchTotalGoalVh(val context: Context, parent: ViewGroup) :
    BaseVh<TotalGoalItem>(context, parent, R.layout.match_total_goal_vh_layout) {

    /**
     * When `sameHomeAway` is true, the home view gets the home team's `home_goal_num` and the away
     * view gets the away team's `away_goal_num`. Otherwise both views get `total_goal_num`. The
     * boolean passed to `setGoal` tells the home view from the away view.
     */
    private fun setViewData(data: TotalGoalModel?, sameHomeAway: Boolean) {
        if (sameHomeAway) {
            val homeGoal = data?.home?.home_goal_num;
            val awayGoal = data?.away?.away_goal_num
            containerView.findViewById<TeamTotalGoalItemView>(R.id.home_total_goal).setGoal(homeGoal, true);
            containerView.findViewById<TeamTotalGoalItemView>(R.id.away_total_goal).setGoal(awayGoal, false);
        } else {
            val allHomeGoal = data?.home?.total_goal_num;
            val allAwayGoal =  data?.away?.total_goal_num
            containerView.findViewById<TeamTotalGoalItemView>(R.id.home_total_goal).setGoal(allHomeGoal, true);
            containerView.findViewById<TeamTotalGoalItemView>(R.id.away_total_goal).setGoal(allAwayGoal, false);
        }


        // This is read only after `setGoal`, so it belongs to the data just set. An empty `first`
        // hides the frame. Otherwise the text is `first`, then the literal "，占比", then `second`
        // and "%".
        val homeTotalData = containerView.findViewById<TeamTotalGoalItemView>(R.id.home_total_goal).goalStatistics;
        if (homeTotalData.first.isEmpty()) {
            containerView.findViewById<FrameLayout>(R.id.home_easy_goal_frame).visibility = View.GONE;
        } else {
            containerView.findViewById<FrameLayout>(R.id.home_easy_goal_frame).visibility = View.VISIBLE;
            containerView.findViewById<TextView>(R.id.home_easy_goal).setText(homeTotalData.first + "，占比" + homeTotalData.second + "%");
        }

        // The away side follows the same rule as the home side, using its own frame and text view.
        val awayTotalData = containerView.findViewById<TeamTotalGoalItemView>(R.id.away_total_goal).goalStatistics;
        if (awayTotalData.first.isEmpty()) {
            containerView.findViewById<FrameLayout>(R.id.away_easy_goal_frame).visibility = View.GONE;
        } else {
            containerView.findViewById<FrameLayout>(R.id.away_easy_goal_frame).visibility = View.VISIBLE;
            containerView.findViewById<TextView>(R.id.away_easy_goal).setText(awayTotalData.first + "，占比" + awayTotalData.second + "%");
        }

    }

    override fun onBind(data: TotalGoalItem?, position: Int) {
        // The listener is cleared before `isChecked` is set. Otherwise restoring the state would
        // fire the previous row's listener and write into that row's item.
        containerView.findViewById<CheckBox>(R.id.same_home_away).setOnCheckedChangeListener(null);
        containerView.findViewById<CheckBox>(R.id.same_home_away).isChecked = data?.sameHomeAway == true;
        containerView.findViewById<CheckBox>(R.id.same_home_away).setOnCheckedChangeListener { buttonView, isChecked ->
            data?.sameHomeAway = isChecked;
            setViewData(data?.itemData,isChecked)
        };

        containerView.findViewById<TeamTotalGoalItemView>(R.id.home_total_goal).setLogo(data?.match?.home_logo_url);
        containerView.findViewById<TeamTotalGoalItemView>(R.id.away_total_goal).setLogo(data?.match?.away_logo_url);

        // The first render uses the stored mode. Null or false means overall totals.
        setViewData(data?.itemData, data?.sameHomeAway == true)
    }
}
