/*
 * Builds a vertical list of match rows. setMatchList clears the container, then creates one
 * ArticleMatchItemView for each LiaoMatchInfo, passing type through to each row. Every row after
 * the first gets a 5dp top margin.
 */
package com.syretec.qiujuzhang.match.detail.article.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.tips.model.LiaoMatchInfo
import util.DensityUtils

class ArticleMatchPartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.article_match_part_view_layout,this,true)
    }


    fun setMatchList(matchList: List<LiaoMatchInfo>?,type:String?=null) {
        // Clearing first means that repeated calls replace the rows instead of adding to them; a
        // null list leaves the container empty.
        findViewById<LinearLayout>(R.id.article_match_layout).removeAllViews()
        matchList?.forEachIndexed { index, liaoMatchInfo ->
            val matchView = ArticleMatchItemView(context).apply {
                setViewData(liaoMatchInfo,type)
            }
            findViewById<LinearLayout>(R.id.article_match_layout).addView(matchView)
            // The first row (index 0) keeps no top margin, so the spacing only appears between
            // rows.
            if(index>0){

                // The cast comes after addView because a child added without layout params gets
                // default LinearLayout.LayoutParams from its LinearLayout parent.
                val params = matchView.layoutParams as LinearLayout.LayoutParams
                params.topMargin = DensityUtils.dp2px(5F)
                matchView.layoutParams = params
            }
        }
    }
}
