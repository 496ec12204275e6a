/*
 * Renders one tournament cell with its name and match count in parentheses, styled by its
 * selection flag. A tap flips the flag on the bound model, redraws this cell and then reports the
 * same model through the item's selectedChanged callback, which the group holder forwards upward.
 */
package com.syretec.qiujuzhang.match.filter.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class ScoreFilterTournamentItemVh(context: Context, parent: ViewGroup) :
    BaseVh<ScoreFilterTournamentItem>(context, parent, R.layout.score_filter_tournament_item_vh_layout) {

    /**
     * Chosen once per holder; the selected state uses mColorRed and the unselected state uses
     * mColorBlack.
     */
    private var mColorRed = ColorUtils.getColor(R.color.c_2B87FF)
    private var mColorBlack = ColorUtils.getColor(R.color.c_333333)

    /**
     * If data or its itemData is null, nothing is set, so the cell keeps whatever the previous
     * bind showed.
     */
    override fun onBind(data: ScoreFilterTournamentItem?, position: Int) {
        data?.itemData?.run {
            containerView.findViewById<TextView>(R.id.tournament_filter_name).text = tournament.name
            containerView.findViewById<TextView>(R.id.tournament_filter_count).text =
                "(${machCount})"

            if (selected) {
                itemView.setBackgroundResource(R.drawable.common_bg_eff9ff_radius_45)
                containerView.findViewById<TextView>(R.id.tournament_filter_name).setTextColor(mColorRed)
                containerView.findViewById<TextView>(R.id.tournament_filter_count).setTextColor(mColorRed)
            } else {
                itemView.setBackgroundResource(R.drawable.common_bg_eff2f5_radius_45)
                containerView.findViewById<TextView>(R.id.tournament_filter_name).setTextColor(mColorBlack)
                containerView.findViewById<TextView>(R.id.tournament_filter_count).setTextColor(mColorBlack)
            }
            // The listener is replaced on every bind, so it always acts on the model bound last.
            itemView.setIntervalClickListener {
                // The model is changed in place before the refresh, so the redraw reads the new
                // flag; the callback then gets this same instance.
                selected = !selected
                data.refreshSelf()
                data.selectedChanged(this)
            }
        }
    }
}
