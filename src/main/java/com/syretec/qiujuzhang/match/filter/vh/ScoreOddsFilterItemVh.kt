/*
 * Renders one odds filter option as text with its match count in full-width parentheses, and
 * colours it by its selection flag. A tap toggles the flag on the model, redraws the cell and
 * calls the item's no-argument callback. The owner can then read getCount again to get the new
 * totals.
 */
package com.syretec.qiujuzhang.match.filter.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import app.resources.SportsFormatter
import com.blankj.utilcode.util.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.list.model.MatchFilterType
import secret.SecretKeyHolder

class ScoreOddsFilterItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<ScoreOddsFilterItem>(context, parent, R.layout.score_odds_filter_item_vh_layout) {

    private var mColorRed = ColorUtils.getColor(R.color.c_2B87FF)
    private var mColorBlack = ColorUtils.getColor(R.color.c_333333)

    override fun onBind(data: ScoreOddsFilterItem?, position: Int) {
        data?.itemData?.let {
            // A panValue of exactly 100f takes the no_pan label from SecretKeyHolder's model in
            // place of a number. Otherwise FILTER_LET options go through convertPan and all other
            // types go through formatFloatToString. Whichever branch is taken, the number in
            // parentheses is the footballList size.
            containerView.findViewById<TextView>(R.id.odds_filter_tv).text = if (it.panValue == 100f) {
                SecretKeyHolder.instance.secretModel?.no_pan+"（${it.footballList.size}）"
            } else {
                if (it.filterType == MatchFilterType.FILTER_LET) {
                    "${SportsFormatter.instance.convertPan(it.panValue)}（${it.footballList.size}）"
                } else {
                    "${SportsFormatter.instance.formatFloatToString(it.panValue)}（${it.footballList.size}）"
                }
            }
            // The background and text colour both follow the flag, so every rebind restyles the
            // cell fully from the model.
            if (it.selected) {
                itemView.setBackgroundResource(R.drawable.common_bg_eff9ff_radius_45)
                containerView.findViewById<TextView>(R.id.odds_filter_tv).setTextColor(mColorRed)
            } else {
                itemView.setBackgroundResource(R.drawable.common_bg_eff2f5_radius_45)
                containerView.findViewById<TextView>(R.id.odds_filter_tv).setTextColor(mColorBlack)
            }
            itemView.setIntervalClickListener {
                // This writes to data.itemData rather than the captured it, so the toggle changes
                // the model that the item currently holds.
                data.itemData.selected = !data.itemData.selected
                data.refreshSelf()
                data.callback()
            }
        }
    }
}
