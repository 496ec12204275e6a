/*
 * Click handler for a football list row: it does nothing while AppConfigManager's isControlMatch
 * is set; otherwise it opens match detail from the holder's context, passing the match's sport id
 * and match id as strings.
 */
package com.syretec.qiujuzhang.match.list.vh

import android.view.View
import app.router.MatchRouter
import com.syretec.qiujuzhang.main.manager.AppConfigManager

internal class FootballListItemOnBindClick(
    private val match: Match.MatchOuterClass.MatchDetail,
    private val vh: FootballListItemVh,
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (AppConfigManager.instance.isControlMatch) return
        if (match.liveInfo.uid != 0) {
            match.liveInfo.status
        }
        MatchRouter.jumpMatchDetail(
            vh.context,
            match.sportId.toString(),
            match.matchId.toString()
        )
    }
}
