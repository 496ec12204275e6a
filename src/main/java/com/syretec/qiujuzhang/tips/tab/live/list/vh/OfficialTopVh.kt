/*
 * Binds an OfficialTopItem to the official_top_vh_layout view, showing the cover, title, host
 * avatar and name, hot value, match time with tournament, and the two team names. A click then
 * opens the official live. Each bind looks its views up again with findViewById.
 */
package com.syretec.qiujuzhang.tips.tab.live.list.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.tips.tab.live.detail.view.LiveHotValueView
import com.syretec.qiujuzhang.tips.router.MatchLiveJumper

class OfficialTopVh(val context: Context, parent: ViewGroup) : BaseVh<OfficialTopItem>(context, parent, R.layout.official_top_vh_layout) {
    override fun onBind(data: OfficialTopItem?, position: Int) {
        // Without an item or its itemData, the row keeps what it showed before, including its old
        // click listener.
        val item = data?.itemData ?: return
        containerView.findViewById<SimpleDraweeView>(R.id.official_top_cover).setImageURI(item.cover)
        containerView.findViewById<TextView>(R.id.official_top_live_title).text = item.title
        containerView.findViewById<SimpleDraweeView>(R.id.official_top_user_avatar).setImageURI(item.user_info?.avatar)
        containerView.findViewById<TextView>(R.id.official_top_user_name).text = item.user_info?.nick_name
        containerView.findViewById<LiveHotValueView>(R.id.official_top_hot_tv).setHotValue(item.hot_value)
        // The match time string is parsed with the pattern yyyy-MM-dd HH:mm:ss, then shown in the
        // shorter MM-dd HH:mm form on the next line.
        val matchTimeStamp = DateTimeUtils.parseTimeStringToMillis(item.match_info?.match_time, "yyyy-MM-dd HH:mm:ss")
        containerView.findViewById<TextView>(R.id.official_top_match_time).text = DateTimeUtils.getDateString(matchTimeStamp, "MM-dd HH:mm") + "  " + item.match_info?.tournament_name
        containerView.findViewById<TextView>(R.id.official_top_match_name).text = item.match_info?.home_team_name + " VS " + item.match_info?.away_team_name
        // The listener captures this bind's item, so a click opens the live by the id of the most
        // recently bound data.
        itemView.setIntervalClickListener {
            MatchLiveJumper.jumpOfficialLive(context, item.id)
        }
    }
}
