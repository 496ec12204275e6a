/*
 * Pairs an article feed presenter with its view: after bindView, loadData pushes lists for the
 * view to render, show at the top or append.
 */
package com.syretec.qiujuzhang.match.detail.article.page

interface ArticleFeedContract {
    interface ArticleFeedPresenter {
        fun bindView(view: ArticleFeedView)
        /**
         * forceRefresh defaults to false, so callers may omit it.
         */
        fun loadData(isRefresh: Boolean, complexIndex: Int, type: Int, numIndex: Int, forceRefresh: Boolean = false)
        fun onDestroy()
    }

    interface ArticleFeedView {
        fun renderArticleView(list: List<Any>)
        fun renderTopView(topList: List<Any>)
        fun appendView(list: List<Any>)
        fun refreshListCouponState()
    }
}
