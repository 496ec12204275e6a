/*
 * Binds one data-tracking row of the match list from a BottomTrackingItem: league name, kickoff
 * time, a round label chosen by the item's lineFilter, scores, and home and away stacks of
 * TrackingTrendsView children built from the trend lists. Tapping the row calls
 * MatchRouter.jumpMatchDetail with sport "1", the match id and "data". The follow icon reflects
 * isFollow as read at bind time, and clicking it sends a collect request through
 * MatchCollectManager asking for the opposite state.
 */
package com.syretec.qiujuzhang.match.list.vh

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.router.MatchRouter
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.activity.BaseActivity
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.collect.MatchCollectManager
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.match.list.view.TrackingTrendsView
import com.syretec.qiujuzhang.match.settting.manager.NotificationDialogHelper
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import util.DensityUtils

/**
 * 数据追踪
 */
class BottomTrackingItemVh(val context: Context, parent: ViewGroup)
    : BaseVh<BottomTrackingItem>(context, parent, R.layout.bottom_tracking_item_vh_layout) {

    @SuppressLint("SetTextI18n")
    override fun onBind(data: BottomTrackingItem?, position: Int) {
        if (data == null) return
        val itemData = data.itemData?: return

        itemView.setIntervalClickListener {
            MatchRouter.jumpMatchDetail(context, "1", itemData.match_id, "data")
        }

        containerView.findViewById<TextView>(R.id.tracking_league_name).text = itemData.tournament_name

        containerView.findViewById<TextView>(R.id.tracking_match_time)
            .text = DateTimeUtils.genMatchTimeString(itemData.match_time)

        when (data.lineFilter) {
            "传足" -> {
                // Only a non-empty zc_round is shown, with the 足彩 prefix, e.g. "123" gives
                // "足彩123"; empty or null clears the label.
                if (!TextUtils.isEmpty(itemData.zc_round)) {
                    containerView.findViewById<TextView>(R.id.tracking_match_round).text = "足彩${itemData.zc_round}"
                } else {
                    containerView.findViewById<TextView>(R.id.tracking_match_round).text = ""
                }
            }
            "北单" -> {
                if (!TextUtils.isEmpty(itemData.bd_round)) {
                    containerView.findViewById<TextView>(R.id.tracking_match_round).text = "北单${itemData.bd_round}"
                } else {
                    containerView.findViewById<TextView>(R.id.tracking_match_round).text = ""
                }
            }
            "竞足" -> {
                // Unlike the other two lines, jc_round is shown without a prefix.
                if (!TextUtils.isEmpty(itemData.jc_round)) {
                    containerView.findViewById<TextView>(R.id.tracking_match_round).text = itemData.jc_round
                } else {
                    containerView.findViewById<TextView>(R.id.tracking_match_round).text = ""
                }
            }
            "全部", "热门" -> {
                // Joins each non-empty round in the order jc, bd, zc, each followed by two spaces;
                // e.g. jc "A1", bd "5" and empty zc give "A1  北单5  ", and all empty gives an empty
                // label.
                val roundSb = StringBuffer()
                if (!TextUtils.isEmpty(itemData.jc_round)) {
                    roundSb.append(itemData.jc_round + "  ")
                }
                if (!TextUtils.isEmpty(itemData.bd_round)) {
                    roundSb.append("北单" + itemData.bd_round + "  ")
                }
                if (!TextUtils.isEmpty(itemData.zc_round)) {
                    roundSb.append("足彩" + itemData.zc_round + "  ")
                }
                containerView.findViewById<TextView>(R.id.tracking_match_round).text = roundSb.toString()
            }
        }

        containerView.findViewById<TextView>(R.id.tracking_home_name_tv).text = itemData.home_team_name
        // Cleared first because the holder is reused; without it, trend views from earlier binds
        // would pile up above the new ones.
        containerView.findViewById<LinearLayout>(R.id.tracking_home_container).removeAllViews()

        itemData.home_trends?.let {
            for ((index, t) in it.withIndex()) {
                val view = TrackingTrendsView(context)
                view.setViewData(t)
                containerView.findViewById<LinearLayout>(R.id.tracking_home_container).addView(view)
                // The first trend gets no top margin and each later one gets 10dp, so three trends
                // give two gaps. Params are read after addView, which leaves the child with
                // LinearLayout params from its parent, so the cast holds.
                if (index > 0) {
                    view.layoutParams = (view.layoutParams as LinearLayout.LayoutParams).apply {
                        topMargin = DensityUtils.dp2px(10F)
                    }
                }
            }
        }

        containerView.findViewById<TextView>(R.id.tracking_away_name_tv).text = itemData.away_team_name
        containerView.findViewById<LinearLayout>(R.id.tracking_away_container).removeAllViews()

        // Built the same way as the home stack: cleared above, then 10dp between consecutive
        // trends.
        itemData.away_trends?.let {
            for ((index, a) in it.withIndex()) {
                val view = TrackingTrendsView(context)
                view.setViewData(a)
                containerView.findViewById<LinearLayout>(R.id.tracking_away_container).addView(view)
                if (index > 0) {
                    view.layoutParams = (view.layoutParams as LinearLayout.LayoutParams).apply {
                        topMargin = DensityUtils.dp2px(10F)
                    }
                }
            }
        }

        if (itemData.isFollow) {
            containerView.findViewById<ImageView>(R.id.tracking_mach_follow).setImageResource(R.drawable.ic_tracking_follow_selected)
        } else {
            containerView.findViewById<ImageView>(R.id.tracking_mach_follow).setImageResource(R.drawable.ic_tracking_follow_normal)
        }

        // Captured once per bind: followed gives 0, not followed gives 1. The click changes
        // neither this value nor the icon, so both change only when the row is bound again.
        val desire = if (itemData.isFollow) 0 else 1
        containerView.findViewById<ImageView>(R.id.tracking_mach_follow).setIntervalClickListener {
            // When needJumpLogin returns true, the click ends without any request.
            if (UserLoginManager.instance.needJumpLogin()) return@setIntervalClickListener
            (context as? BaseActivity)?.apply {
                // The notification check runs only when following (desire 1) and only if context
                // is a BaseActivity; the collect request below is sent either way.
                if (desire == 1) NotificationDialogHelper.checkNotification(this)?.show()
            }
            // A match_id that is not a plain integer is passed as null.
            MatchCollectManager.instance.requestCollect(SportType.SPORT_FOOTBALL.type, itemData.match_id.toIntOrNull(), desire)
        }

        // Status "3" shows the normal-time scores and hides the follow icon with INVISIBLE,
        // keeping its space; any other status clears both scores and shows the icon again.
        if (itemData.status == "3") {
            containerView.findViewById<TextView>(R.id.tracking_home_score)
                .text = itemData.home_team_normal_time_score
            containerView.findViewById<TextView>(R.id.tracking_away_score)
                .text = itemData.away_team_normal_time_score
            containerView.findViewById<ImageView>(R.id.tracking_mach_follow).visibility = View.INVISIBLE
        } else {
            containerView.findViewById<TextView>(R.id.tracking_home_score).text = ""
            containerView.findViewById<TextView>(R.id.tracking_away_score).text = ""
            containerView.findViewById<ImageView>(R.id.tracking_mach_follow).visibility = View.VISIBLE
        }

    }

}
