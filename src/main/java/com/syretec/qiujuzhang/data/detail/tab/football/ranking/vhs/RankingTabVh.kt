/*
 * Binds one ranking tab, setting its text and style. The tab is highlighted with a blue background
 * and text when its tabPosition equals currentPosition, and styled grey otherwise. A debounced
 * click reports the tab's position through leagueClick unless the tab is already selected.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.vhs

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class RankingTabVh(val context: Context, parent: ViewGroup) :
    BaseVh<RankingTabItem>(context, parent, R.layout.ranking_tab_vh_layout) {
    override fun onBind(data: RankingTabItem?, position: Int) {
        //绑定布局
        data?.also {
            val leagueName = data.itemData
            // With a null itemData nothing is bound, so the text, style and click listener stay
            // from the previous binding.
            leagueName?.let {
                containerView.findViewById<TextView>(R.id.ranking_tab_tv).text = leagueName
                if (data.tabPosition == data.currentPosition) {
                    containerView.findViewById<TextView>(R.id.ranking_tab_tv)
                        .setBackgroundResource(R.drawable.common_bg_f3faff_stroke_1867ff_radius_5)
                    containerView.findViewById<TextView>(R.id.ranking_tab_tv).setTextColor(ColorUtils.getColor(R.color.c_1867FF))
                } else {
                    containerView.findViewById<TextView>(R.id.ranking_tab_tv)
                        .setBackgroundResource(R.drawable.common_bg_white_stroke_e8e8e8_radius_5)
                    containerView.findViewById<TextView>(R.id.ranking_tab_tv).setTextColor(ColorUtils.getColor(R.color.c_939393))
                }
                ClickUtils.applyGlobalDebouncing(itemView) {
                    // The selection test runs again at click time rather than being captured at
                    // bind, so it uses the item's currentPosition as it is then.
                    if (data.tabPosition == data.currentPosition) {
                        return@applyGlobalDebouncing
                    }
                    data.leagueClick.invoke(data.tabPosition)
                }
            }
        }
    }
}
