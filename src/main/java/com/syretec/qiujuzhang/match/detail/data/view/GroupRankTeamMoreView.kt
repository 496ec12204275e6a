/*
 * Shows a fixed row inflated from its layout resource at construction; it takes no data and has no
 * behavior beyond that layout.
 */
package com.syretec.qiujuzhang.match.detail.data.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.syretec.qiujuzhang.R

class GroupRankTeamMoreView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

  init {
    LayoutInflater.from(context).inflate(R.layout.group_rank_team_more_vh_layout, this);
  }

}
