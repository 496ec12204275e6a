/*
 * Hosts the search screen at the router path /data/search, passing through the
 * SearchNativeJumpHandler interceptor. It adds a SearchDataFragment into the searchContainer
 * layout.
 */
package com.syretec.qiujuzhang.data.search

import android.os.Bundle
import com.blankj.utilcode.util.FragmentUtils
import com.sankuai.waimai.router.annotation.RouterPage
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.activity.BaseActivity
import com.syretec.qiujuzhang.data.search.router.SearchNativeJumpHandler
import util.KeyboardUtils

@RouterPage(
    path = ["/data/search"],
    interceptors = [SearchNativeJumpHandler::class]
)
class SearchDataActivity :BaseActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.data_search_activity_layout)
        val fragment = SearchDataFragment()
        FragmentUtils.add(supportFragmentManager, fragment, R.id.searchContainer, "SearchDataActivity")
    }

    override fun finish() {
        // Hides the keyboard before the window closes, since the fragment opens it on start and
        // its cancel button calls finish.
        KeyboardUtils.hideKeyBoard(this)
        super.finish()

    }

    /**
     * Left empty; the fragment's setupStatusBar styles the status bar instead.
     */
    override fun initStatusBar() {

    }
}
