/*
 * Shows the two team names of a match in a home slot and an away slot.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.vhs

import android.content.Context
import android.view.ViewGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.view.AlimamaTextView
import com.syretec.qiujuzhang.match.list.model.SportType

class LiveMatchVsItemVh(context: Context, parent: ViewGroup) : BaseVh<LiveMatchVsItem>(context, parent, R.layout.item_live_match_vs_layout) {
    override fun onBind(data: LiveMatchVsItem?, position: Int) {
        if (data != null) {
            val itemData = data.itemData ?: return
            //篮球主客颠倒
            if (itemData.sport_id == SportType.SPORT_BASKETBALL.type) {
                containerView.findViewById<AlimamaTextView>(R.id.live_match_home_team_name).text = itemData.away_team_name
                containerView.findViewById<AlimamaTextView>(R.id.live_match_away_team_name).text = "(主)${itemData.home_team_name}"
            }else{
                containerView.findViewById<AlimamaTextView>(R.id.live_match_home_team_name).text = itemData.home_team_name
                containerView.findViewById<AlimamaTextView>(R.id.live_match_away_team_name).text = itemData.away_team_name
            }
        }
    }
}
