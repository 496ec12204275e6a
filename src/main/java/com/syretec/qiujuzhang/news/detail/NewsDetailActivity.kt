/*
 * Hosts NewsDetailFragment under the /news/detail route and passes itself to the fragment as its
 * parent, so the fragment can set the page title; the title starts empty until data arrives.
 */
package com.syretec.qiujuzhang.news.detail

import androidx.fragment.app.Fragment
import com.sankuai.waimai.router.annotation.RouterPage
import com.syretec.qiujuzhang.business.core.component.activity.BusinessSimpleActivity
import news.router.NewsDetailHandler

@RouterPage(path = ["/news/detail"], interceptors = [NewsDetailHandler::class])
class NewsDetailActivity : BusinessSimpleActivity(), NewsDetailTitleListener {
    override fun createFragment(): Fragment {
        return NewsDetailFragment().also {
            it.setParent(this)
        }
    }

    override fun provideTitle(): String {
        return ""
    }

    override fun onNewsDetailTitle(title: String?) {
        setPageTitle(title)
    }
}
