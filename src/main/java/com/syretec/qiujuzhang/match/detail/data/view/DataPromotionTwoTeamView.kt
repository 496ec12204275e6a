/*
 * Displays a pairing of two teams from one promotion chart node, with the first team in the top
 * slots and the second team in the bottom slots of an inflated constraint layout.
 */
package com.syretec.qiujuzhang.match.detail.data.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.match.detail.data.model.NativeDataPromotionChartNode

class DataPromotionTwoTeamView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

  init {
    // Inflating with this as the root adds the layout's views as children, which the findViewById
    // calls in setViewData rely on.
    LayoutInflater.from(context).inflate(R.layout.data_promotion_two_team_view_layout, this);
  }


  fun setViewData(node: NativeDataPromotionChartNode?) {
    // A null node changes nothing, so a reused view keeps its previous teams instead of being
    // cleared.
    node?.let { node ->

      findViewById<SimpleDraweeView>(R.id.promotionTeamTopImg).setImageURI(node.team1_logo_url)
      findViewById<TextView>(R.id.promotionTeamTopName).text = node.team1_name

      findViewById<SimpleDraweeView>(R.id.promotionTeamBottomImg).setImageURI(node.team2_logo_url)
      findViewById<TextView>(R.id.promotionTeamBottomName).text = node.team2_name

    }
  }
}
