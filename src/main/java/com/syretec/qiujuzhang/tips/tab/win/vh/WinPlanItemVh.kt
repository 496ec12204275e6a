/*
 * Binds one plan card. The avatar, name, profit summary, return rate and buyer count come straight
 * from the WinPlanResp. recent_hit feeds a horizontal list of result icons, and can_buy_period
 * feeds a vertical list of phase rows or, when it is empty, a default layout. Each holder owns two
 * adapters that are reattached and given fresh lists on every bind, so a recycled holder reuses
 * them. Tapping the card routes to the plan's jump_url.
 */
package com.syretec.qiujuzhang.tips.tab.win.vh

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.router.ArenaRouter
import java.util.Locale

class WinPlanItemVh(context: Context, parent: ViewGroup) :
    BaseVh<WinPlanItemData>(context, parent, R.layout.win_plan_item_layout) {
    val context: Context = context
    /**
     * The adapters belong to the view holder, not the item, so a rebind swaps their data instead
     * of building new adapters.
     */
    private var mNearAdapter: CommonSelfRefreshAdapter = CommonSelfRefreshAdapter()
    private var mPhaseAdapter: CommonSelfRefreshAdapter = CommonSelfRefreshAdapter()
    private fun format(num: String?): String {
        if (num.isNullOrEmpty()) {
            return "0"
        }
        val value = num.toFloatOrNull() ?: 0f
        return String.format(Locale.CHINA, "%.0f", value)
    }


    override fun onBind(data: WinPlanItemData?, position: Int) {
        // A null item or null itemData skips the whole bind, leaving the views as the previous
        // bind set them.
        data?.itemData?.let { it ->
            val avatarImg: SimpleDraweeView
            containerView.findViewById<SimpleDraweeView>(R.id.win_avatar).also {
                avatarImg = it
            }
            avatarImg.setImageURI(it.head_img)

            val nameTv: TextView
            containerView.findViewById<TextView>(R.id.win_name).also { nameTv = it }
            nameTv.setText(it.name)

            val winTagEnd: TextView
            containerView.findViewById<TextView>(R.id.win_tag_end).also { winTagEnd = it }
            // For example, a total of 10 and 6 wins gives "10盈利6期", while a null recent_profit
            // prints "null" in both places.
            winTagEnd.setText("${it.recent_profit?.total_num}盈利${it.recent_profit?.win_num}期")
            val winContent1Tv: TextView
            containerView.findViewById<TextView>(R.id.win_content1_tv).also { winContent1Tv = it }
            // For example, a return_rate of "35" shows as "35%", and an order_num of "120" shows
            // as "120人".
            winContent1Tv.setText("${it.return_rate}%")
            val winContent2Tv: TextView
            containerView.findViewById<TextView>(R.id.win_content2_tv).also { winContent2Tv = it }
            winContent2Tv.setText("${it.order_num}人")
            val nearWinList: RecyclerView
            containerView.findViewById<RecyclerView>(R.id.near_win_list).also { nearWinList = it }
            nearWinList.setLayoutManager(
                LinearLayoutManager(
                    nearWinList.getContext(), LinearLayoutManager.HORIZONTAL, false
                )
            )
            nearWinList.setAdapter(mNearAdapter)
            val winPhaseList: RecyclerView
            containerView.findViewById<RecyclerView>(R.id.win_phase_list).also { winPhaseList = it }
            winPhaseList.setLayoutManager(LinearLayoutManager(winPhaseList.getContext()))
            winPhaseList.setAdapter(mPhaseAdapter)
            val nearWinData = ArrayList<WinRedBlackData>()
            // Each hit string becomes one icon item; a null recent_hit still passes an empty list
            // to setDataList.
            it.recent_hit?.forEach { result ->
                nearWinData.add(WinRedBlackData(result))
            }
            mNearAdapter.setDataList(nearWinData)

            // Both layouts get their visibility set in each branch because a recycled card keeps
            // the last state; a null or empty period list shows only the default layout.
            if (!it.can_buy_period.isNullOrEmpty()) {
                containerView.findViewById<LinearLayout>(R.id.win_phase_root).visibility =
                    View.VISIBLE
                containerView.findViewById<LinearLayout>(R.id.win_phase_default).visibility =
                    View.GONE
                var phaseData = ArrayList<PhaseItemData>()
                it.can_buy_period?.forEach { result ->
                    phaseData.add(PhaseItemData(result))
                }
                mPhaseAdapter.setDataList(phaseData)
            } else {
                containerView.findViewById<LinearLayout>(R.id.win_phase_root).visibility =
                    View.GONE
                containerView.findViewById<LinearLayout>(R.id.win_phase_default).visibility =
                    View.VISIBLE
            }


            // 点击跳转
            val itemView: View
            this.itemView.also { itemView = it }
            // Inside the listener, it is the WinPlanResp from let, not the clicked view, which is
            // named _.
            itemView.setIntervalClickListener { _ ->
                ArenaRouter.ArenaNavigator.startUri(context, it.jump_url)
            }
        }
    }
}
