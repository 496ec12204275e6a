/*
 * Fills follow_expert_item_layout from a PurchasedExpertItem's model with the same steps as
 * FollowExpertItemVh: avatar, name, streak or hit-rate tags, plan-status label, follow button,
 * phase and period, a horizontal recent-record strip, and a click that navigates to jump_url. A
 * null item or model leaves the views untouched.
 */
package com.syretec.qiujuzhang.tips.tab.red.detail.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ColorUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.tips.tab.red.vh.RedRecordItem
import com.syretec.qiujuzhang.tips.tab.red.view.PlanFollowBtn

class PurchasedExpertItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<PurchasedExpertItem>(context, parent, R.layout.follow_expert_item_layout) {

    /**
     * Created once per holder and reused on every bind, where only its data list is replaced.
     */
    private var mAdapter = CommonSelfRefreshAdapter()
    override fun onBind(data: PurchasedExpertItem?, position: Int) {

        data?.itemData?.let {

            containerView.findViewById<SimpleDraweeView>(R.id.red_avatar)
                .setImageURI(it.avatar_url?.url)
            containerView.findViewById<TextView>(R.id.red_name).text = it.nick_name
            // The tags switch on a streak threshold of 3, with null treated as 0. At 3 or more,
            // the count goes first and "期连红" follows; below 3, "近" goes first, followed by
            // hit_rate_desc minus its first "近". Example: "4" gives "4" and "期连红"; "1" with desc
            // "近8中5" gives "近" and "8中5".
            containerView.findViewById<TextView>(R.id.red_tag_start).text =
                if ((it.hit_high_num?.toInt() ?: 0) >= 3) it.hit_high_num else "近"
            containerView.findViewById<TextView>(R.id.red_tag_end).text =
                if ((it.hit_high_num?.toInt() ?: 0) >= 3) "期连红" else it.hit_rate_desc?.replaceFirst(
                    "近",
                    ""
                )

            val typeView = containerView.findViewById<TextView>(R.id.red_plan_type)
            // The label is restyled only for bill_type "1", "2" or "3"; any other value, including
            // null, skips all three setters.
            when (it.period_info?.bill_type) {
                "1" -> {
                    typeView.text = "有新单"
                    typeView.setTextColor(ColorUtils.getColorInt(R.color.c_F34242))
                    typeView.setBackgroundResource(R.drawable.common_bg_f34242_8_stroke_f34242_20_radius_3)
                }
                "2" -> {
                    typeView.text = "已截止"
                    typeView.setTextColor(ColorUtils.getColorInt(R.color.c_939393))
                    typeView.setBackgroundResource(R.drawable.common_bg_939393_8_stroke_939393_20_radius_3)
                }
                "3" -> {
                    typeView.text = "待发布"
                    typeView.setTextColor(ColorUtils.getColorInt(R.color.c_169AFF))
                    typeView.setBackgroundResource(R.drawable.common_bg_169aff_8_stroke_169aff_20_radius_3)
                }
            }

            // Passes the uid and the followed flag, which PurchasedExpertItem flips on
            // notifications, so a refresh shows the current state.
            containerView.findViewById<PlanFollowBtn>(R.id.red_follow_view)
                .setViewData(it.uid, it.followed)
            containerView.findViewById<TextView>(R.id.red_content3_tv).text =
                it.period_info?.phase
            containerView.findViewById<TextView>(R.id.red_content3_stage).text =
                "${it.period_info?.period_no}期"

            // Each bind assigns a fresh horizontal LinearLayoutManager and this holder's adapter,
            // then builds one RedRecordItem per character of recent_record_desc. For example,
            // "110" makes three items, and null makes none.
            containerView.findViewById<RecyclerView>(R.id.near_red_list).run {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = mAdapter
                val list = arrayListOf<RedRecordItem>()
                it.recent_record_desc?.forEachIndexed { index, c ->
                    list.add(RedRecordItem(c.toString()))
                }
                mAdapter.setDataList(list)
            }

            // The lambda captures the model bound at this moment, so a tap opens this row's
            // jump_url.
            itemView.setIntervalClickListener { _ ->
                ArenaRouter.ArenaNavigator.startUri(context, it.jump_url)
            }
        }

    }
}
