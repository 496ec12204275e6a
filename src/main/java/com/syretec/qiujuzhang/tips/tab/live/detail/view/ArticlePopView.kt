/*
 * A popup view for one article. The init block inflates the layout and widens the news container.
 * setViewData fills in the title, match list and refund label, then wires two clicks to one
 * callback. A tap anywhere on the view passes true, and a tap on the close icon passes false. With
 * null data, nothing is bound and no listener is set.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.match.detail.article.view.ArticleMatchPartView
import com.syretec.qiujuzhang.tips.model.HomeArticleLiaoModel
import util.DensityUtils

class ArticlePopView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.article_pop_view_layout, this)
        val inexplicableNews = findViewById<ConstraintLayout>(R.id.inexplicableNews)
        val params = inexplicableNews.layoutParams as LayoutParams
        // The width is the screen width less 20dp. For example, 1080px at 3x density gives 1080 −
        // 60 = 1020px.
        params.width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(20f)
        inexplicableNews.layoutParams = params
    }

    @SuppressLint("SetTextI18n")
    fun setViewData(data: HomeArticleLiaoModel?, removeCall: (article: HomeArticleLiaoModel?, unlockCall: Boolean) -> Unit) {
        if (data != null) {
            findViewById<TextView>(R.id.expert_home_title).text = data.title
            findViewById<ArticleMatchPartView>(R.id.expert_home_match_view).setMatchList(data.matchInfo)
            findViewById<TextView>(R.id.expert_home_not_hit_refund).visibility =
                if (data.priceType == "3") VISIBLE else GONE
            this.setIntervalClickListener {
                removeCall(data, true)
            }
            findViewById<ImageView>(R.id.article_pop_close).setIntervalClickListener {
                removeCall(data, false)
            }
        }
    }

}
