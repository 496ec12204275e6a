/*
 * Binds a collapsible group header in a RecyclerView list. It shows a group label chosen from
 * groupNameType and a title chosen from type, and it sets an arrow and a title row from the item's
 * fold flag. Tapping the header toggles that flag and then passes the item to its own click
 * callback, which decides what the list does.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ball.vhs

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import football.ball.vh.ProportionTeam

/**
 * Football 详情 - 百分比球队分组标题
 *
 */
class ProportionTeamVh(val context: Context, parent: ViewGroup) :
    BaseVh<ProportionTeam>(context, parent, R.layout.proportion_team_vh_layout) {
    @SuppressLint("SetTextI18n")
    override fun onBind(data: ProportionTeam?, position: Int) {
        // A null item leaves the views showing whatever an earlier bind wrote.
        if (data == null) {
            return
        }
        // Only "1" and "2" have their own labels; any other value, null included, gets the third
        // label.
        containerView.findViewById<TextView>(R.id.proportion_category_name).text =
            when (data.groupNameType) {
                "1" -> {
                    "全场"
                }

                "2" -> {
                    "主场"
                }

                else -> {
                    "客场"
                }
            }
        // When fold is false, the arrow turns 90 degrees and the title row is hidden; when fold is
        // true, the arrow resets and the row shows.
        if (!data.fold) {
            containerView.findViewById<ImageView>(R.id.proportion_category_arrow).rotation = 90F
            containerView.findViewById<LinearLayout>(R.id.proportion_title_layout).visibility =
                View.GONE
        } else {
            containerView.findViewById<ImageView>(R.id.proportion_category_arrow).rotation = 0F
            containerView.findViewById<LinearLayout>(R.id.proportion_title_layout).visibility =
                View.VISIBLE
        }
        // Any type other than 3, 4 or 5 gets the last label.
        containerView.findViewById<TextView>(R.id.titleText).text = when (data.type) {
            3 -> {
                "双方进球场次"
            }

            4 -> {
                "零封对手场次"
            }

            5 -> {
                "不进球场次"
            }

            else -> {
                "上下半场均进"
            }
        };

        ClickUtils.applyGlobalDebouncing(
            containerView.findViewById<LinearLayout>(R.id.proportion_category_group)
        ) {
            // The flag is flipped before click runs, so the callback sees the new state.
            data.switchFoldStatus()
            data.click(data)
        }
    }
}
