/*
 * Builds the router's root handler with three children in order: the external browser handler, the
 * web view handler, then a PathHandler holding the listed activities' pages.
 */
package com.syretec.qiujuzhang.business.router

import android.content.Context
import com.sankuai.waimai.router.common.PathHandler
import com.sankuai.waimai.router.core.RootUriHandler
import com.syretec.qiujuzhang.data.detail.LeagueDetailActivity
import com.syretec.qiujuzhang.data.search.SearchDataActivity
import com.syretec.qiujuzhang.match.detail.MatchDetailActivity
import com.syretec.qiujuzhang.news.detail.NewsDetailActivity
import com.syretec.qiujuzhang.tips.page.ExpertHomeActivity
import com.syretec.qiujuzhang.tips.page.TipsDetailActivity
import com.syretec.qiujuzhang.tips.tab.live.detail.page.LiveActivity
import com.syretec.qiujuzhang.wallet.WalletActivity

/**
 * The root route handler: external_web=1 opens the system browser, http(s) opens the web page,
 * anything else goes to the @RouterPage page registered for its path.
 */
class AppRouter(context: Context) : RootUriHandler(context) {
    init {
        // Children are tried in the order added, so the external_web check runs before the http(s)
        // handler can claim the URI.
        addChildHandler(ExternalBrowserRouteHandler())
        addChildHandler(WebViewRouteHandler())
        // Only these activities are registered; a path for any other page finds nothing in this
        // handler.
        addChildHandler(
            PathHandler()
                .registerPage(MatchDetailActivity::class.java)
                .registerPage(LeagueDetailActivity::class.java)
                .registerPage(SearchDataActivity::class.java)
                .registerPage(NewsDetailActivity::class.java)
                .registerPage(ExpertHomeActivity::class.java)
                .registerPage(TipsDetailActivity::class.java)
                .registerPage(LiveActivity::class.java)
                .registerPage(WalletActivity::class.java)
        )
    }
}
