/*
 * Binds a RedPlanItem to the plan row. It fills the avatar, name, streak tags, plan-type icon,
 * refund label, follow button and stats from the item's RedPlanResp. It then fills a horizontal
 * nested list with one RedRecordItem per character of the recent record string. The nested list
 * reuses a single CommonSelfRefreshAdapter owned by this holder, and tapping the row opens the
 * user's jump_url through ArenaRouter.
 */
package com.syretec.qiujuzhang.tips.tab.red.vh

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.tips.tab.red.view.PlanFollowBtn

class RedPlanItemVh(val context: Context, parent: ViewGroup) : BaseVh<RedPlanItem>(context, parent, R.layout.red_plan_item_layout) {
    /**
     * There is one adapter per holder, and its data list is replaced on every bind instead of
     * being recreated.
     */
    private var mAdapter = CommonSelfRefreshAdapter()
    override fun onBind(data: RedPlanItem?, position: Int) {
        data?.itemData?.let { itemData ->

            containerView.findViewById<SimpleDraweeView>(R.id.red_avatar).setImageURI(itemData.user?.avatar_url?.url)
            containerView.findViewById<TextView>(R.id.red_name).text = itemData.user?.nick_name
            // A null hit_high_num counts as "0". At 3 or more the number itself is shown, so "5"
            // gives "5" here and "期连红" after it. Below 3, for example "2", this shows "近" and the
            // next view shows hit_rate_desc with its first "近" removed.
            containerView.findViewById<TextView>(R.id.red_tag_start).text = if ((itemData.user?.hit_high_num?:"0").toInt() >= 3) itemData.user?.hit_high_num else "近"
            containerView.findViewById<TextView>(R.id.red_tag_end).text = if ((itemData.user?.hit_high_num?:"0").toInt() >= 3) "期连红" else itemData.user?.hit_rate_desc?.replaceFirst("近", "")

            // Any other bill_type passes resource 0, which leaves the icon empty.
            containerView.findViewById<ImageView>(R.id.red_plan_type).setImageResource(
                when (itemData.bill_type) {
                    "1" -> R.drawable.ic_plan_release
                    "2" -> R.drawable.ic_plan_stop
                    "3" -> R.drawable.ic_plan_wait_release
                    else -> 0
                }
            )
            // The refund label is shown only when phase is "4".
            containerView.findViewById<TextView>(R.id.red_not_hit_refund).visibility = if (itemData.phase == "4") View.VISIBLE else View.GONE
            val follow = containerView.findViewById<PlanFollowBtn>(R.id.red_follow_view)
            follow.setViewData(itemData.user?.uid,itemData.user?.followed?:0)

            containerView.findViewById<TextView>(R.id.red_content1_tv).text = "${itemData.user?.max_high_num}期连红"
            containerView.findViewById<TextView>(R.id.red_content2_tv).text = "${itemData.user?.take_red_num}人"

            containerView.findViewById<TextView>(R.id.red_content3_tv).text = itemData.phase
            containerView.findViewById<TextView>(R.id.red_content3_stage).text = "${itemData.period_no}期"

            val nearRedList = containerView.findViewById<RecyclerView>(R.id.near_red_list)
            nearRedList.layoutManager = LinearLayoutManager(nearRedList.context, LinearLayoutManager.HORIZONTAL, false)
            nearRedList.adapter = mAdapter
            val list = arrayListOf<RedRecordItem>()
            // Each character becomes its own entry, so a four-character string yields four items,
            // and a null string leaves the list empty.
            itemData.user?.recent_record_desc?.let { str ->
                for (i in str.indices) {
                    // charAt(i)获取第i个字符
                    val ch = str[i]
                    list.add(RedRecordItem(ch.toString()))
                }
            }
            mAdapter.setDataList(list)
            // The listener is replaced on every bind, so a tap uses the data that is currently
            // bound.
            itemView.setIntervalClickListener{
                ArenaRouter.startUri(context, itemData.user?.jump_url)
            }

        }
    }

}
