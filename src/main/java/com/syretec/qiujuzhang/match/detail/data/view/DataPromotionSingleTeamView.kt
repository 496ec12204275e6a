/*
 * Shows one team's logo and name in a horizontal layout that the constructor inflates from its own
 * resource. setViewData can be called repeatedly; it looks up both child views each time and
 * passes null values straight through to them.
 */
package com.syretec.qiujuzhang.match.detail.data.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R

class DataPromotionSingleTeamView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

  init {
    LayoutInflater.from(context).inflate(R.layout.data_promotion_single_team_view_layout, this);
  }


  fun setViewData(logo: String?, name: String?) {
    findViewById<SimpleDraweeView>(R.id.promotion_single_team_logo).setImageURI(logo)
    findViewById<TextView>(R.id.promotion_single_team_name).text = name
  }
}
