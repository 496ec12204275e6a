/*
 * Lets news pages report new-item counts to their host and ask about its current tab.
 */
package com.syretec.qiujuzhang.news

interface NewsTabCallback {

    fun onNewsToStartCount(pair: Pair<Int, Int>)

    fun onToStartPage(): Boolean
}
