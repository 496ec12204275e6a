/*
 * Binds a TeamIntelligenceItem into one inflated layout that shows either a locked teaser or the
 * unlocked report lists. When locked, only the total report count is shown, and a throttled click
 * saves the unlock through SpUtils, clears isLock and calls refreshSelf, so the next onBind takes
 * the unlocked branch. When unlocked, each of the home, away and neutral sections is shown only if
 * its list is non-empty. Each shown section's container is rebuilt with one
 * TeamIntelligenceItemView per report.
 */
package com.syretec.qiujuzhang.match.detail.intelligence.vhs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.intelligence.views.TeamIntelligenceItemView

class TeamIntelligenceItemVh(val context: Context, parent: ViewGroup)

    : BaseVh<TeamIntelligenceItem>(context, parent, R.layout.team_intelligence_layout) {

    /**
     * A null item changes nothing. Because held views are reused, both branches set visibility on
     * the lock layout and the unlock layout explicitly, so the other state's layout never stays
     * visible.
     */
    override fun onBind(data: TeamIntelligenceItem?, position: Int) {
        data?.let {
            if (it.isLock) {
                containerView.findViewById<LinearLayout>(R.id.team_intelligence_unlock_layout).visibility = View.GONE
                val lockLayout = containerView.findViewById<LinearLayout>(R.id.team_intelligence_lock_layout)
                lockLayout.visibility = View.VISIBLE
                // Null lists count as zero. For example, 3 home reports, a null away list and 2
                // neutral reports give a count of 5.
                val count = (it.homeList?.size ?: 0) + (it.awayList?.size ?: 0) + (it.centerList?.size ?: 0)
                containerView.findViewById<TextView>(R.id.match_intelligence_count).text = count.toString()
                // Kept under its own name so the click lambda below refers to this item and not to
                // the lambda's own implicit parameter.
                val item = it
                // Unlocking is remembered for this match, then the item redraws itself
                lockLayout.setIntervalClickListener {
                    SpUtils.getInstance().saveMatchIntelligenceUnlock(item.matchId)
                    // The flag is cleared before refreshSelf so that the rebind reads the unlocked
                    // state.
                    item.isLock = false
                    item.refreshSelf()
                }

            } else {
                containerView.findViewById<LinearLayout>(R.id.team_intelligence_unlock_layout).visibility = View.VISIBLE
                containerView.findViewById<LinearLayout>(R.id.team_intelligence_lock_layout).visibility = View.GONE
                // isNullOrEmpty treats null and empty lists alike, and both hide the header and
                // the container.
                if (!it.homeList.isNullOrEmpty()) {
                    containerView.findViewById<LinearLayout>(R.id.intelligence_home_team_layout).visibility = View.VISIBLE
                    containerView.findViewById<LinearLayout>(R.id.home_intelligence_container).visibility = View.VISIBLE
                    // This inner it is the team info. When it is null, the logo and name views are
                    // left as they were last set.
                    it.teamInfo?.let {
                        containerView.findViewById<SimpleDraweeView>(R.id.intelligence_home_team_logo).setImageURI(it.home_team_logo)
                        containerView.findViewById<TextView>(R.id.intelligence_home_team_name).text = it.home_team_name
                    }
                    // Emptied before adding so that rebinding a reused view does not append a
                    // second copy of the rows.
                    containerView.findViewById<LinearLayout>(R.id.home_intelligence_container).removeAllViews()
                    it.homeList?.forEach { item ->
                        val itemView = TeamIntelligenceItemView(context)
                        // A missing tag name, title or content becomes an empty string, and a
                        // missing tag colour falls back to #EE4848. The image URL is passed
                        // through as is and may be null.
                        itemView.setData("主队", item.tag_info?.name ?: "", item.tag_info?.color ?: "#EE4848", item.title
                                ?: "", item.content ?: "", item.image?.url)
                        containerView.findViewById<LinearLayout>(R.id.home_intelligence_container).addView(itemView)
                    }
                } else {
                    containerView.findViewById<LinearLayout>(R.id.intelligence_home_team_layout).visibility = View.GONE
                    containerView.findViewById<LinearLayout>(R.id.home_intelligence_container).visibility = View.GONE
                }
                // Follows the same pattern as the home section, using the away logo, the away name
                // and the away label.
                if (!it.awayList.isNullOrEmpty()) {
                    containerView.findViewById<LinearLayout>(R.id.intelligence_away_team_layout).visibility = View.VISIBLE
                    containerView.findViewById<LinearLayout>(R.id.away_intelligence_container).visibility = View.VISIBLE
                    it.teamInfo?.let {
                        containerView.findViewById<SimpleDraweeView>(R.id.intelligence_away_team_logo).setImageURI(it.away_team_logo)
                        containerView.findViewById<TextView>(R.id.intelligence_away_team_name).text = it.away_team_name
                    }
                    containerView.findViewById<LinearLayout>(R.id.away_intelligence_container).removeAllViews()
                    it.awayList?.forEach { item ->
                        val itemView = TeamIntelligenceItemView(context)
                        itemView.setData("客队", item.tag_info?.name ?: "", item.tag_info?.color ?: "#EE4848", item.title
                                ?: "", item.content ?: "", item.image?.url)
                        containerView.findViewById<LinearLayout>(R.id.away_intelligence_container).addView(itemView)
                    }
                } else {
                    containerView.findViewById<LinearLayout>(R.id.intelligence_away_team_layout).visibility = View.GONE
                    containerView.findViewById<LinearLayout>(R.id.away_intelligence_container).visibility = View.GONE
                }
                // The neutral section has no team header, so teamInfo is not read here.
                if (!it.centerList.isNullOrEmpty()) {
                    containerView.findViewById<LinearLayout>(R.id.neutrality_intelligence_layout).visibility = View.VISIBLE
                    containerView.findViewById<LinearLayout>(R.id.neutrality_intelligence_container).visibility = View.VISIBLE
                    containerView.findViewById<LinearLayout>(R.id.neutrality_intelligence_container).removeAllViews()
                    it.centerList?.forEach { item ->
                        val itemView = TeamIntelligenceItemView(context)
                        itemView.setData("中立", item.tag_info?.name ?: "", item.tag_info?.color ?: "#EE4848", item.title
                                ?: "", item.content ?: "", item.image?.url)
                        containerView.findViewById<LinearLayout>(R.id.neutrality_intelligence_container).addView(itemView)
                    }
                } else {
                    containerView.findViewById<LinearLayout>(R.id.neutrality_intelligence_layout).visibility = View.GONE
                    containerView.findViewById<LinearLayout>(R.id.neutrality_intelligence_container).visibility = View.GONE
                }
            }
        }
    }

}
