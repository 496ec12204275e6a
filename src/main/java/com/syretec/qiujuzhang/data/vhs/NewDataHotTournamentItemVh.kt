/*
 * Binds one hot tournament row with its name, a recent match count and a logo loaded by URL. A tap
 * passes the tournament and season ids to the item's listener, if there is one.
 */
package com.syretec.qiujuzhang.data.vhs

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class NewDataHotTournamentItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<HotTournamentItem>(context,parent, R.layout.new_data_hot_tournament_item_layout) {
    override fun onBind(data: HotTournamentItem?, position: Int) {
        data?.model?.let { info ->
            containerView.findViewById<TextView>(R.id.hotTournamentNameView).text = info.tournament_name
            // For example, a match_num of 5 shows "近期5场".
            containerView.findViewById<TextView>(R.id.hotTournamentNumView).text = "近期${info.match_num}场"
            containerView.findViewById<SimpleDraweeView>(R.id.hotTournamentImageView).setImageURI(info.logo_url)

            itemView.setIntervalClickListener {
                // With no listener set, the tap is ignored.
                data.itemClickListener?.onHotTournamentItemClick(info.tournament_id,info.season_id)
            }
        }
    }
}
