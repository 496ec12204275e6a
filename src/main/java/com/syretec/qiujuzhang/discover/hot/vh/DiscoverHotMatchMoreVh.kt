/*
 * Binds a "more matches" row that shows no data. It only uses the row's sport to choose which hot
 * match list opens on click.
 */
package com.syretec.qiujuzhang.discover.hot.vh

import android.content.Context
import android.view.ViewGroup

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.match.list.model.MatchPageType
import com.syretec.qiujuzhang.match.list.model.SportType
import app.resources.DeepLinkParser

class DiscoverHotMatchMoreVh(val context: Context, parent: ViewGroup) : BaseVh<HotMatchMoreItem>(context, parent, R.layout.discover_hot_match_more_layout) {
    override fun onBind(data: HotMatchMoreItem?, position: Int) {
        itemView.setIntervalClickListener {
            // Only a sport equal to the football type picks the football hot page; any other value
            // picks the basketball hot page.
            val type = if (data?.sport == SportType.SPORT_FOOTBALL.type)  MatchPageType.PAGE_FOOTBALL_HOT.type else  MatchPageType.PAGE_BASKETBALL_HOT.type
            // The chosen page type is built into an app jump URL under "match", and ArenaRouter
            // opens that URL.
            ArenaRouter.startUri(context,DeepLinkParser.createAppJumpUrl("match",type))
        }
    }
}
