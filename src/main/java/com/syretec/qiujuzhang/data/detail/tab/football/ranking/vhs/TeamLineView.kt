/*
 * LinearLayout that inflates team_line_view_layout into itself when built; the JvmOverloads
 * constructor also lets code create it without attributes.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.ranking.vhs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.syretec.qiujuzhang.R

class TeamLineView : LinearLayout {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.team_line_view_layout, this)
    }
}
