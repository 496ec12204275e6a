/*
 * Binds one expert's card. The first article goes into a fixed view. The remaining articles either
 * appear as rows added at runtime when the card is expanded, or are counted on a clickable "more"
 * bar when it is collapsed. The expanded state is read from and written to data.itemData.expand.
 * Clicking the bar sets that flag and calls refreshSelf, so the next onBind takes the expanded
 * branch.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.tips.view.TipsExpandItemView
import util.DensityUtils

class TipsHomeMultiItemVh(val context: Context, parent: ViewGroup) : BaseVh<TipsHomeMultiItem>(context, parent, R.layout.tips_home_multi_item_vh_layout) {

    override fun onBind(data: TipsHomeMultiItem?, position: Int) {
        val articles = data?.itemData?.articleInfo

        if (articles != null){
            val first = articles.getOrNull(0)
            if (first != null){
                // Each article's author is pointed back at the owning item data before binding, so
                // the item view can read the expert's fields from the article.
                first.author = data.itemData
                containerView.findViewById<TipsExpandItemView>(R.id.tips_first_item).setViewData(first)
            }
        }

        val expandContainer = containerView.findViewById<LinearLayout>(R.id.tips_home_expand_container)
        // A recycled holder may still hold rows from an earlier bind, so clearing first stops rows
        // piling up and leaves collapsed cards with no extra rows.
        expandContainer.removeAllViews()

        if (articles != null && articles.isNotEmpty()){

            if (articles.size > 1){
                if (data.itemData.expand){
                    // Expanded: list every article after the first one below it
                    containerView.findViewById<LinearLayout>(R.id.tips_home_expand_frame).visibility = View.GONE

                    articles.forEachIndexed { index, liaoModel ->
                        if (index > 0){
                            liaoModel.author = data.itemData
                            val expandItem = TipsExpandItemView(context)
                            expandItem.setViewData(liaoModel)
                            containerView.findViewById<LinearLayout>(R.id.tips_home_expand_container).addView(expandItem)
                            // addView without params gives the child default LinearLayout params,
                            // so the cast holds. Those params are then edited to put an 8dp gap
                            // above each added row.
                            val lp = (expandItem.layoutParams as LinearLayout.LayoutParams)
                            lp.topMargin = DensityUtils.dp2px(8f)
                            expandItem.layoutParams = lp
                        }
                    }
                } else {
                    // Collapsed: show the "more" bar with the number of hidden articles
                    containerView.findViewById<LinearLayout>(R.id.tips_home_expand_frame).visibility = View.VISIBLE
                    // The first article is always shown, so only the rest are counted. For
                    // example, 4 articles give "(3)".
                    val count = articles.size - 1

                    val sportId = articles[0].matchInfo?.getOrNull(0)?.baseInfo?.sportId
                    // The sport comes from the first article's first match. A null value or
                    // anything other than "1" falls to the basketball wording.
                    val isSoccer = sportId == "1"

                    // A non-empty moreFilter key overrides the sport wording with the filter's
                    // name.
                    containerView.findViewById<TextView>(R.id.tips_home_list_expand).text = if (data.moreFilter?.key.isNullOrEmpty()){
                        if (isSoccer){
                            "该专家更多足球方案($count)"
                        } else {
                            "该专家更多篮球方案($count)"
                        }
                    } else {
                        "该专家更多${data.moreFilter?.name}方案($count)"
                    }

                    containerView.findViewById<LinearLayout>(R.id.tips_home_expand_frame).setIntervalClickListener {
                        // The flag is kept on the model rather than the holder, so it survives
                        // recycling, and the rebind from refreshSelf shows the expanded rows.
                        data.itemData.expand = true
                        data.refreshSelf()
                    }
                }
            } else {
                containerView.findViewById<LinearLayout>(R.id.tips_home_expand_frame).visibility = View.GONE
            }
        } else {
            // A null or empty article list also hides the bar.
            containerView.findViewById<LinearLayout>(R.id.tips_home_expand_frame).visibility = View.GONE
        }
    }

}
