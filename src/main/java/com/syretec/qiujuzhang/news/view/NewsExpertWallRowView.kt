/*
 * Spreads an expert wall list over five fixed NewsExpertWallItemView slots by position.
 */
package com.syretec.qiujuzhang.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.tips.model.ExpertWallModel
import kotlinx.android.synthetic.main.news_expert_wall_row_view_layout.view.*

class NewsExpertWallRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.news_expert_wall_row_view_layout, this)
    }

    fun setViewData(list: List<ExpertWallModel>) {
        // getOrNull gives null past the end of the list, and setExpertData ignores null. So a
        // three-item list leaves slots four and five as they were, and items after the fifth are
        // never shown.
        newsExpert1.setExpertData(list.getOrNull(0))
        newsExpert2.setExpertData(list.getOrNull(1))
        newsExpert3.setExpertData(list.getOrNull(2))
        newsExpert4.setExpertData(list.getOrNull(3))
        newsExpert5.setExpertData(list.getOrNull(4))
    }

}
