/*
 * Binds one row of a group standings table from a TeamRankModel. It first picks a striped
 * background from the row's position. It then overrides that color when the row's team is one of
 * the match's two teams, and finally fills the text and logo fields. A null model leaves the row
 * unchanged.
 */
package com.syretec.qiujuzhang.match.detail.data.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ColorUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.match.detail.data.model.TeamRankModel

class GroupRankTeamItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

  init {
    LayoutInflater.from(context).inflate(R.layout.group_rank_team_item_vh_layout, this);
  }


  /**
   * The lint check is suppressed because the row builds a slash-joined string such as 5/2/1 from
   * the win, draw and loss counts.
   */
  @SuppressLint("SetTextI18n")
  fun setViewData(model: TeamRankModel?, homeId: String?, awayId: String?) {
    model?.let { model ->
      // An unparseable position counts as 0 for the row striping
      (model.position?.toIntOrNull() ?: 0).let {
        // Odd positions get white and even ones the grey stripe; for example "3" gives 1 and
        // white, while "abc" becomes 0 and grey.
        when (it % 2) {
          0 -> {
            setBackgroundColor(ColorUtils.getColor(R.color.c_F6F8F9))
          }
          1 -> {
            setBackgroundColor(ColorUtils.getColor(R.color.c_white))
          }
        }
      }

      // This runs after the striping, so its color replaces the stripe. Home is tested first, so
      // when homeId equals awayId the home color wins, and a team matching neither id keeps the
      // stripe.
      when (model.team_id) {

        homeId -> {

          setBackgroundColor(Color.parseColor("#14ff5f58"))
        }

        awayId -> {
          setBackgroundColor(Color.parseColor("#14169aff"))
        }
      }



      findViewById<TextView>(R.id.group_rank_team_position).text = model.position
      findViewById<SimpleDraweeView>(R.id.group_rank_team_img).setImageURI(model.team_logo_url)
      findViewById<TextView>(R.id.group_rank_team_name).text = model.team_name
      findViewById<TextView>(R.id.group_rank_team_matches).text = model.matches_count
      findViewById<TextView>(R.id.group_rank_team_spf).text =
        "${model.win_count}/${model.draw_count}/${model.loss_count}"
      findViewById<TextView>(R.id.group_rank_team_goal_loss).text = model.goals
      findViewById<TextView>(R.id.group_rank_team_pure).text = model.goal_diff
      findViewById<TextView>(R.id.group_rank_team_score).text = model.points

    }


  }
}
