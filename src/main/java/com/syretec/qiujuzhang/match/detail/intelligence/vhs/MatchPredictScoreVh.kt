/*
 * Binds the predicted score card: the score text and each team's name and logo. The score is
 * always written, so a null score clears the old text. The team views are written only when both
 * data and its teamInfo are present; otherwise they keep whatever the holder showed before. Logos
 * are loaded by passing the string to setImageURI on the SimpleDraweeView.
 */
package com.syretec.qiujuzhang.match.detail.intelligence.vhs

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.view.AlimamaTextView

class MatchPredictScoreVh(context: Context, parent: ViewGroup) :
    BaseVh<MatchPredictScore>(context, parent, R.layout.item_match_predict_score) {

    override fun onBind(data: MatchPredictScore?, position: Int) {
        // The elvis gives "" for a null data or null score, so a recycled holder shows no stale
        // score.
        containerView.findViewById<AlimamaTextView>(R.id.match_predict_score_tv).text = data?.score ?: ""
        data?.teamInfo?.run {
            containerView.findViewById<TextView>(R.id.intelligence_home_team_name).text =
                this.home_team_name
            containerView.findViewById<SimpleDraweeView>(R.id.intelligence_home_team_logo).setImageURI(
                this.home_team_logo
            )
            containerView.findViewById<TextView>(R.id.intelligence_away_team_name).text =
                this.away_team_name
            containerView.findViewById<SimpleDraweeView>(R.id.intelligence_away_team_logo).setImageURI(
                this.away_team_logo
            )
        }
    }
}
