/*
 * Draws the collapsible header of the in-play rows. It picks three column titles from sport, type
 * id and reverse flag, sets the extra columns, then shows the expand or collapse prompt and arrow
 * from fold. A tap flips fold on the item, which redraws itself, and then calls the item's click
 * callback. The layout is shared with RollingGroupTitleVh, so each view this holder depends on is
 * set on every bind.
 */
package com.syretec.qiujuzhang.match.detail.index.detail.vhs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.index.model.IndexType
import com.syretec.qiujuzhang.match.list.model.SportType
import secret.SecretKeyHolder

class RollingGroupFoldVh(val context: Context, parent: ViewGroup) : BaseVh<RollingGroupFoldItem>(context, parent, R.layout.rolling_group_fold_vh_layout) {
    override fun onBind(data: RollingGroupFoldItem?, position: Int) {
        // Basketball titles swap the home and away sides when isReverse is set. Any type other
        // than "2" or "1" falls to the total-points titles.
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
                        // When secretModel is null, toString yields the text "null", which is
                        // non-empty, so the middle column stays visible.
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
            // With null data the sport check fails and when(null) reaches else, so the titles
            // become 大, 进球数, 小.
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

        containerView.findViewById<TextView>(R.id.group_title1).text = title.first
        containerView.findViewById<TextView>(R.id.group_title2).text = title.second
        // An empty middle title, as for basketball type "2", hides that column.
        containerView.findViewById<TextView>(R.id.group_title2).visibility = if (title.second.isNotEmpty()) { View.VISIBLE } else { View.GONE }
        containerView.findViewById<TextView>(R.id.group_title3).text = title.third
        containerView.findViewById<TextView>(R.id.group_title4).visibility = if (data?.typeId == IndexType.INDEX_TYPE_EUROPE.type) {
            View.VISIBLE
        }else { View.GONE }

        // The cast needs group_title5's parent to be a LinearLayout. Weight is 5 here against 10
        // in RollingGroupTitleVh.
        val layout = containerView.findViewById<TextView>(R.id.group_title5).layoutParams
        val rollLayout = (layout as LinearLayout.LayoutParams).apply {
            weight = 5f
        }
        containerView.findViewById<TextView>(R.id.group_title5).layoutParams = rollLayout
        containerView.findViewById<TextView>(R.id.group_title6).visibility = View.VISIBLE

        // Without data only the titles are set, with no fold text and no click handler.
        if (data == null) return
        // fold true means expanded, with the title row shown and the arrow at 0 degrees. false
        // hides the row and turns the arrow 180.
        if (!data.fold) {
            containerView.findViewById<TextView>(R.id.rolling_content).text = "点击展开赛中数据变化"
            containerView.findViewById<LinearLayout>(R.id.rolling_title_layout).visibility = View.GONE
            containerView.findViewById<ImageView>(R.id.rolling_arrow).rotation = 180F
        }

        else {
            containerView.findViewById<LinearLayout>(R.id.rolling_title_layout).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.rolling_content).text = "点击收起赛中数据变化"
            containerView.findViewById<ImageView>(R.id.rolling_arrow).rotation = 0F
        }

        // Each bind installs a fresh debounced listener. click receives !fold after the flip,
        // which is the value before the tap: fold false becomes true, and click gets false.
        ClickUtils.applyGlobalDebouncing(containerView.findViewById<LinearLayout>(R.id.rolling_group)) {
            data.switchFoldStatus()
            data.click.invoke(data, !data.fold)
        }
    }
}
