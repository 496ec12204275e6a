/*
 * Binds the end cell of the focus match list, which on tap routes through an app deep link to a
 * hot match page.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.ViewGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.match.list.model.MatchPageType
import com.syretec.qiujuzhang.match.list.model.SportType
import app.resources.DeepLinkParser

class FocusEndVh(val context: Context,parent: ViewGroup) :
    BaseVh<FocusEndItem>(context,parent, R.layout.focus_end_vh_layout) {

    override fun onBind(data: FocusEndItem?, position: Int) {
        itemView.setIntervalClickListener({
            // Only a sport equal to the football type picks the football hot page. Any other
            // value, or a null item, picks the basketball hot page.
            ArenaRouter.startUri(context, DeepLinkParser.createAppJumpUrl("match", if(data?.sport == SportType.SPORT_FOOTBALL.type) MatchPageType.PAGE_FOOTBALL_HOT.type else MatchPageType.PAGE_BASKETBALL_HOT.type))
        })
    }

}
