/*
 * Binds one official playback card with its cover, tournament name and a "home VS away" title.
 * Tapping anywhere on the item opens the official live page for itemData.id through
 * MatchLiveJumper. When itemData is null nothing is set, so the views keep whatever they showed
 * before.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.tips.router.MatchLiveJumper

class OfficialBackItemVh(val context: Context, parent: ViewGroup) : BaseVh<OfficialBackItem>(
    context, parent, R.layout.official_back_item_vh_layout
) {

        override fun onBind(data: OfficialBackItem?, position: Int) {
            data?.itemData?.let { itemData ->
                containerView.findViewById<SimpleDraweeView>(R.id.official_back_item_cover).setImageURI(itemData.cover)
                containerView.findViewById<TextView>(R.id.official_back_league).setText(itemData.match_info?.tournament_name)
                // The title joins the two team names with "VS" and no spaces.
                containerView.findViewById<TextView>(R.id.official_back_item_title).setText(itemData.match_info?.home_team_name +"VS" + itemData.match_info?.away_team_name)
                // Each bind replaces the listener, so the click always uses the latest itemData.
                itemView.setIntervalClickListener {
                    MatchLiveJumper.jumpOfficialLive(context, itemData.id)
                }
            }
        }


}
