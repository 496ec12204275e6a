/*
 * Renders a group's standings table inside a list row, either in full or as a compact slice around
 * the match's two teams. onBind picks the whole or half ranking from the item and hands it to
 * renderTeamRank. renderTeamRank empties the row container and sets the title and fold button. It
 * then either adds every team or lets foldingView choose the compact slice. Each row is a fresh
 * GroupRankTeamItemView that is given the home and away ids. The holder only reads canFolding and
 * isFolding when it binds, and a fold-button click just forwards to the item's foldingClick.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.data.model.TeamRankModel
import com.syretec.qiujuzhang.match.detail.data.view.GroupRankTeamItemView
import com.syretec.qiujuzhang.match.detail.data.view.GroupRankTeamMoreView
import com.syretec.qiujuzhang.match.detail.data.view.NewDataBattleEmptyView

class SoccerGroupHomeRankListVh(val context: Context, parent: ViewGroup) :
    BaseVh<CupScoreRankItem>(
        context, parent, R.layout.soccer_group_rank_list_vh_layout
    ) {

    private fun buildTeamRankItemView(
        team: TeamRankModel?,
        homeId: String?,
        awayId: String?
    ): GroupRankTeamItemView {
        // A new row view is built on every call and nothing is reused, which works because
        // renderTeamRank clears the container first. The team can be null when an index falls
        // outside the list, and it is still passed to setViewData.
        return GroupRankTeamItemView(context).also {
            it.setViewData(team, homeId, awayId)
        }
    }

    private fun foldingView(
        list: List<TeamRankModel>,
        homeId: String?,
        awayId: String?,
        container: LinearLayout
    ) {

        // indexOfFirst gives -1 for a missing id, so the later getOrNull calls yield null for that
        // side and a row is built with a null team instead of throwing.
        val hIndex = list.indexOfFirst { (it.team_id == homeId) }
        val aIndex = list.indexOfFirst { (it.team_id == awayId) }

        // The gap between the two positions chooses the layout, and each branch aims for about
        // four rows that include both teams without repeating one. A gap of 0 (same id, or both
        // ids missing) falls through to the last branch.
        val distance = hIndex - aIndex
        // 间隔一个队伍
        if (distance == 1 || distance == -1) {
            // start is the upper and end the lower of the two positions, whichever of them is
            // home.
            val start = if (hIndex > aIndex) aIndex else hIndex
            val end = if (hIndex > aIndex) hIndex else aIndex
            // 是否展示最后两个队伍
            if (end == list.size - 1) {
                list.getOrNull(start - 2)?.let {
                    val startTeamView = buildTeamRankItemView(it, homeId, awayId)
                    container.addView(startTeamView)
                }
            }
            list.getOrNull(start - 1)?.let {
                val startTeamView = buildTeamRankItemView(it, homeId, awayId)
                container.addView(startTeamView)
            }
            val startTeamView = buildTeamRankItemView(list.getOrNull(start), homeId, awayId)
            container.addView(startTeamView)
            val endTeamView = buildTeamRankItemView(list.getOrNull(end), homeId, awayId)
            container.addView(endTeamView)
            // 下排第一位
            list.getOrNull(end + 1)?.let {
                val endNextTeamView = buildTeamRankItemView(it, homeId, awayId)
                container.addView(endNextTeamView)
            }
            // 是否展示最底部队伍
            if (start == 0) {
                list.getOrNull(end + 2)?.let {
                    val teamView = buildTeamRankItemView(it, homeId, awayId)
                    container.addView(teamView)
                }
            }
        } else if (distance == 2 || distance == -2) {// 队伍间有一个队伍
            val start = if (hIndex > aIndex) aIndex else hIndex
            val end = if (hIndex > aIndex) hIndex else aIndex

            list.getOrNull(start - 1)?.let {
                val startTeamView = buildTeamRankItemView(it, homeId, awayId)
                container.addView(startTeamView)
            }
            val startTeamView = buildTeamRankItemView(list.getOrNull(start), homeId, awayId)
            container.addView(startTeamView)
            list.getOrNull(end - 1)?.let {
                val startTeamView = buildTeamRankItemView(it, homeId, awayId)
                container.addView(startTeamView)
            }
            val endTeamView = buildTeamRankItemView(list.getOrNull(end), homeId, awayId)
            container.addView(endTeamView)

        } else if (distance == 3 || distance == -3) {
            val start = if (hIndex > aIndex) aIndex else hIndex
            val end = if (hIndex > aIndex) hIndex else aIndex

            val startTeamView = buildTeamRankItemView(list.getOrNull(start), homeId, awayId)
            container.addView(startTeamView)
            list.getOrNull(start + 1)?.let {
                val startTeamView = buildTeamRankItemView(it, homeId, awayId)
                container.addView(startTeamView)
            }

            list.getOrNull(end - 1)?.let {
                val startTeamView = buildTeamRankItemView(it, homeId, awayId)
                container.addView(startTeamView)
            }
            val endTeamView = buildTeamRankItemView(list.getOrNull(end), homeId, awayId)
            container.addView(endTeamView)

        } else {
            val start = if (hIndex > aIndex) aIndex else hIndex
            val end = if (hIndex > aIndex) hIndex else aIndex

            val startTeamView = buildTeamRankItemView(list.getOrNull(start), homeId, awayId)
            container.addView(startTeamView)
            list.getOrNull(start + 1)?.let {
                val startTeamView = buildTeamRankItemView(it, homeId, awayId)
                container.addView(startTeamView)
            }

            val viewMore = GroupRankTeamMoreView(context)
            container.addView(viewMore)

            list.getOrNull(end - 1)?.let {
                val startTeamView = buildTeamRankItemView(it, homeId, awayId)
                container.addView(startTeamView)
            }
            val endTeamView = buildTeamRankItemView(list.getOrNull(end), homeId, awayId)
            container.addView(endTeamView)

        }


    }

    /**渲染列表数据*/
    private fun renderTeamRank(
        layoutTitle: LinearLayout,
        layout: LinearLayout,
        rank: List<TeamRankModel>?,
        homeId: String?,
        awayId: String?,
        canFolding: Boolean?,
        isFolding: Boolean?,
        foldingClick: (() -> Unit)?
    ) {
        // Rows are only ever appended, so without this clear a recycled holder would stack the
        // previous bind's rows.
        layout.removeAllViews()
        // For a null or empty ranking this shows the placeholder, hides the title and returns
        // before the fold button is touched.
        if (rank.isNullOrEmpty()) {
            val viewEmpty = NewDataBattleEmptyView(context)
            layout.addView(viewEmpty)
            layoutTitle.visibility = View.GONE
            return
        } else {
            layoutTitle.visibility = View.VISIBLE
        }
        // 是否可折叠
        val foldBtn = containerView.findViewById<LinearLayout>(R.id.fold_btn)
        foldBtn.visibility = if (canFolding == true) View.VISIBLE else View.GONE
        if (canFolding == true) {
            // 动画方向
            val foldText = containerView.findViewById<TextView>(R.id.fold_text)
            // isFolding == false is the compact state: the label offers to expand and the arrow
            // sits at 0°. Null or true is treated as expanded, with the arrow at 180°.
            foldText.text = if (isFolding == false) "展开全部" else "收起全部"

            val foldImg = containerView.findViewById<ImageView>(R.id.fold_img)
            foldImg.rotation = if (isFolding == false) {
                // [全部收缩]
                0f
            } else {
                // [全部展开]
                180f
            }
        }

        // The compact slice is used only when canFolding is true and isFolding is false. Any other
        // mix, including nulls, gets the full list.
        if (canFolding == true && isFolding == false) {
            foldingView(rank, homeId, awayId, layout)
        } else {
            rank.forEach {
                val teamView = buildTeamRankItemView(it, homeId, awayId)
                layout.addView(teamView)
            }
        }
        // 折叠部分
        val foldBtnView = containerView.findViewById<LinearLayout>(R.id.fold_btn)
        // The listener only forwards to foldingClick and never changes isFolding, so the other
        // state appears only after the item is bound again.
        foldBtnView.setIntervalClickListener { foldingClick?.invoke() }

    }

    override fun onBind(data: CupScoreRankItem?, position: Int) {
        containerView.findViewById<TextView>(R.id.group_rank_list_name).text =
            data?.model?.table_name

        val layoutTitle = containerView.findViewById<LinearLayout>(R.id.soccer_group_title_root)
        val layout = containerView.findViewById<LinearLayout>(R.id.group_team_rank_layout)
        val rank =
            if (data?.isFull == true) data.model?.whole_rank else data?.model?.half_rank
        renderTeamRank(
            layoutTitle,
            layout,
            rank,
            data?.homeId,
            data?.awayId,
            data?.canFolding,
            data?.isFolding,
            data?.foldingClick,
        )
    }
}
