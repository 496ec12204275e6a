/*
 * Draws the pre-match header, reusing the fold header's layout without its folding. It labels the
 * row 赛前 and picks the same three column titles as RollingGroupFoldVh from sport, type id and
 * reverse flag. It widens group_title5 and hides the arrow and group_title6. It sets no click
 * listener and has no early return, so a null item still gets the fallback titles and full layout
 * setup.
 */
package com.syretec.qiujuzhang.match.detail.index.detail.vhs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.index.model.IndexType
import com.syretec.qiujuzhang.match.list.model.SportType
import secret.SecretKeyHolder

class RollingGroupTitleVh(val context: Context, parent: ViewGroup) : BaseVh<RollingGroupTitleItem>(context, parent, R.layout.rolling_group_fold_vh_layout) {
    override fun onBind(data: RollingGroupTitleItem?, position: Int) {
        containerView.findViewById<TextView>(R.id.rolling_content).text = "赛前"
        // Same choice as RollingGroupFoldVh: basketball flips the sides when isReverse is set, and
        // types other than "2" or "1" give total-points titles. Non-basketball or null data with
        // an unknown type ends in 大, 进球数, 小.
        val title = if (data?.sportId == SportType.SPORT_BASKETBALL.type) {
            when(data.typeId){
                "2" -> {
                    if (data.isReverse) {
                        Triple("客胜","", "主胜")
                    }else {
                        Triple("主胜","", "客胜")
                    }
                }
                "1" -> {
                    if (data.isReverse) {
                        // When secretModel is null this middle title becomes the text "null",
                        // which is non-empty and stays visible.
                        Triple("客", SecretKeyHolder.instance.secretModel?.let_score.toString(), "主")
                    }else {
                        Triple("主", SecretKeyHolder.instance.secretModel?.let_score.toString(), "客")
                    }
                }
                else -> {
                    if (data.isReverse) {
                        Triple("小分","总分", "大分")
                    } else {
                        Triple("大分","总分", "小分")
                    }
                }
            }
        } else {
            when(data?.typeId){
                "2" -> {
                    Triple("胜","平", "负")
                }
                "1" -> {
                    Triple("主", SecretKeyHolder.instance.secretModel?.let_odds.toString(), "客")
                }
                else -> {
                    Triple("大","进球数", "小")
                }
            }
        }
        // The group_title4 column shows only for the Europe index type.
        containerView.findViewById<TextView>(R.id.group_title4).visibility = if (data?.typeId == IndexType.INDEX_TYPE_EUROPE.type) {
            View.VISIBLE
        }else {
            View.GONE
        }

        // Weight is 10 here against 5 in the fold header, and the cast assumes a LinearLayout
        // parent.
        val layout = containerView.findViewById<TextView>(R.id.group_title5).layoutParams
        val rollLayout = (layout as LinearLayout.LayoutParams).apply {
            weight = 10f
        }
        containerView.findViewById<TextView>(R.id.group_title5).layoutParams = rollLayout
        containerView.findViewById<TextView>(R.id.group_title1).text = title.first
        containerView.findViewById<TextView>(R.id.group_title2).text = title.second
        containerView.findViewById<TextView>(R.id.group_title2).visibility = if (title.second.isNotEmpty()) {
            View.VISIBLE
        }else {
            View.GONE
        }
        containerView.findViewById<TextView>(R.id.group_title3).text = title.third
        // The arrow is hidden and the title row forced visible because this header never folds.
        containerView.findViewById<ImageView>(R.id.rolling_arrow).visibility = View.GONE
        containerView.findViewById<LinearLayout>(R.id.rolling_title_layout).visibility = View.VISIBLE
        containerView.findViewById<TextView>(R.id.group_title6).visibility = View.GONE
    }
}
