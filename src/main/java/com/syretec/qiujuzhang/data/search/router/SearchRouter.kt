/*
 * Entry point for opening the data search page by starting a router request for SEARCH_PATH.
 */
package com.syretec.qiujuzhang.data.search.router

import android.content.Context
import com.sankuai.waimai.router.common.DefaultUriRequest

object SearchRouter {
    
    const val SEARCH_PATH = "/data/search"
    
    /**
     * 跳转到搜索页面
     */
    fun jumpDataSearch(context: Context?) {
        // A null context makes the call a no-op.
        if (context == null) return
        DefaultUriRequest(context, SEARCH_PATH)
            .from(2)
            .start()
    }
}
