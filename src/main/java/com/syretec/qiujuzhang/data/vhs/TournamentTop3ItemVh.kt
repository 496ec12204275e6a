/*
 * Binds one of the top three tournament cards. Its background is chosen by rank index, and it
 * shows a logo plus a Chinese and an English name. A tap reports the tournament and season ids to
 * the item's listener only when jumpUrl is non-empty.
 */
package com.syretec.qiujuzhang.data.vhs

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class TournamentTop3ItemVh(val context: Context, val parent: ViewGroup) :
    BaseVh<TournamentTop3Item>(context,parent, R.layout.material_tournament_top3_item_layout) {

    override fun onBind(data: TournamentTop3Item?, position: Int) {
        containerView.findViewById<LinearLayout>(R.id.tournament_root).setBackgroundResource(
            when (data?.index) {
                0 -> R.drawable.tournament_no1_bg
                1 -> R.drawable.tournament_no2_bg
                else -> R.drawable.tournament_no3_bg
            }
        )

        // The background above is set even when the model is null; the text, logo and click state
        // then keep their last bound values.
        data?.model?.let { model ->
            containerView.findViewById<SimpleDraweeView>(R.id.tournament_logo).setImageURI(model.logoUrl)
            containerView.findViewById<TextView>(R.id.tournament_name_cn).text = model.tournamentName
            containerView.findViewById<TextView>(R.id.tournament_name_en).text = model.tournamentEnName

            if (!TextUtils.isEmpty(model.jumpUrl)) {
                containerView.findViewById<LinearLayout>(R.id.materialTournamentRootView).setIntervalClickListener {
                    data.listener.onTournamentItemClick(model.tournamentId, model.seasonId)
                }
            } else {
                // Removes a listener a reused card may still hold from an earlier item with a
                // jumpUrl.
                containerView.findViewById<LinearLayout>(R.id.materialTournamentRootView).setOnClickListener(null)
            }
        }
    }
}
