/*
 * Binds one expert ranking row: rank number, avatar, nickname, up to three leagues in a horizontal
 * nested list, article count, one ranking figure picked by rankType, a follow button, and a tap
 * that opens the expert's home page. Every view is looked up again from containerView on each
 * bind. The nested list reuses the holder's single adapter and gets new data each time. A null
 * item or null itemData ends the bind before anything is touched.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.clearAllDecoration
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.view.HelveticaBoldView
import com.syretec.qiujuzhang.business.view.rv.ArenaRecyclerView
import com.syretec.qiujuzhang.tips.page.ExpertHomeActivity
import com.syretec.qiujuzhang.tips.view.ExpertRankFollowBtn

class ExpertRankItemVh(val context: Context, parent: ViewGroup)
    : BaseVh<ExpertRankItem>(context, parent, R.layout.expert_rank_item_vh_layout) {

    /**
     * One adapter per view holder, kept across binds; each bind with leagues gives it a fresh list
     * instead of creating a new adapter.
     */
    private var mAdapter = CommonSelfRefreshAdapter()

    override fun onBind(data: ExpertRankItem?, position: Int) {
        // An early return here leaves every view as the previous bind left it, because nothing is
        // reset before this point.
        val realData = data?.itemData ?: return

        containerView.findViewById<TextView>(R.id.expert_rank_item_index).text = data.index.toString()

        containerView.findViewById<SimpleDraweeView>(R.id.expert_rank_item_avatar).setImageURI(realData.user_info?.avatar)
        containerView.findViewById<TextView>(R.id.expert_rank_item_nick).text = realData.user_info?.nickName

        val leagueList = realData.good_league
        if (leagueList.isNullOrEmpty()) {
            containerView.findViewById<LinearLayout>(R.id.expert_rank_item_good_frame).visibility = View.GONE
        } else {
            containerView.findViewById<LinearLayout>(R.id.expert_rank_item_good_frame).visibility = View.VISIBLE

            // The adapter, decorations and layout manager are set again on every bind that has
            // leagues, so the nested list is rebuilt the same way whatever row this holder showed
            // before.
            val mRecyclerView = containerView.findViewById<ArenaRecyclerView>(R.id.expert_rank_item_list)
            mRecyclerView.adapter = mAdapter
            mRecyclerView.clearAllDecoration()
            val layoutManager = LinearLayoutManager(mRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
            mRecyclerView.layoutManager = layoutManager

            val listData = mutableListOf<ExpertRankItemGood>()
            // At most three leagues are shown. For example, five leagues keep indices 0 to 2 and
            // drop the last two. The sublist is copied into listData right away.
            val newList = if (leagueList.size > 3) {
                leagueList.subList(0, 3)
            } else {
                leagueList
            }
            newList.forEach {
                listData.add(ExpertRankItemGood(it))
            }
            mAdapter.setDataList(listData)
        }
        // 资讯数量
        val articleCount = realData.user_info?.articleCount?.toIntOrNull() ?: 0
        // The count arrives as text; null or non-numeric text becomes 0 and hides the label. For
        // example, "12" shows 12, while "abc" or "0" hides it.
        if (articleCount > 0) {
            containerView.findViewById<TextView>(R.id.expert_rank_item_count).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.expert_rank_item_count).text = "$articleCount"
        } else {
            containerView.findViewById<TextView>(R.id.expert_rank_item_count).visibility = View.GONE
        }

        // "red" shows hit_high_num with the flag hidden. "rate" shows hit_rate. Any other rankType
        // shows recent_20_return_rate. The flag is visible in the last two cases.
        when (data.rankType) {
            "red" -> {
                // 连红
                containerView.findViewById<HelveticaBoldView>(R.id.expert_rank_item_value).setText(realData.hit_high_num)
                containerView.findViewById<TextView>(R.id.expert_rank_item_flag).visibility = View.GONE
            }
            "rate" -> {
                // 命中率
                containerView.findViewById<HelveticaBoldView>(R.id.expert_rank_item_value).setText(realData.hit_rate)
                containerView.findViewById<TextView>(R.id.expert_rank_item_flag).visibility = View.VISIBLE
            }
            else -> {
                // 收益率
                containerView.findViewById<HelveticaBoldView>(R.id.expert_rank_item_value).setText(realData.recent_20_return_rate)
                containerView.findViewById<TextView>(R.id.expert_rank_item_flag).visibility = View.VISIBLE
            }
        }
        // The button is fed the item's own uid, while the row tap below uses user_info's uid.
        containerView.findViewById<ExpertRankFollowBtn>(R.id.expert_rank_item_btn).setViewData(
            realData.uid, realData.followed , realData.push
        )

        // The listener is replaced on each bind so it captures this row's data and sportId rather
        // than a recycled row's.
        itemView.setIntervalClickListener {
            ExpertHomeActivity.launch(context, realData.user_info?.uid, data.sportId)
        }
    }
}
