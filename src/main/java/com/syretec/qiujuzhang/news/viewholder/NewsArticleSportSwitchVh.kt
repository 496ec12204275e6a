/*
 * Binds the header of the news article list: a sport switch view and a jump link to the tips page.
 * The switch listener and the initial sport both come from the bound item. The link builds an
 * in-app deep link and hands it to the router.
 */
package com.syretec.qiujuzhang.news.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import app.resources.DeepLinkParser
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.news.view.NewsSwitchSportView

class NewsArticleSportSwitchVh(context: Context, parent: ViewGroup) :
    BaseVh<NewsSportSwitchItem>(context, parent, R.layout.news_article_sport_switch_vh_layout) {
    val context = context

    override fun onBind(data: NewsSportSwitchItem?, position: Int) {
        data?.run {
            val onSportSwitchListener = mSportSwitchListener
            // The listener is attached only when the item carries one. A null listener leaves the
            // view's current listener unchanged.
            onSportSwitchListener?.apply {
                containerView.findViewById<NewsSwitchSportView>(R.id.news_radio_group).setOnSportSwitchListener(this)
            }
        }
        // This line runs even when data is null. In that case toString() passes the text "null" to
        // initSport.
        containerView.findViewById<NewsSwitchSportView>(R.id.news_radio_group).initSport(data?.mSport.toString())
        containerView.findViewById<TextView>(R.id.news_switch_title_jump).apply {
            setIntervalClickListener {
                ArenaRouter.ArenaNavigator.startUri(
                    this@NewsArticleSportSwitchVh.context,
                    DeepLinkParser.instance.createAppJumpUrl(
                        "tips",
                        "tips,tips"
                    )
                )
            }
        }
    }
}
