/*
 * Callback that receives a news detail title, which may be null.
 */
package com.syretec.qiujuzhang.news.detail

interface NewsDetailTitleListener {
    fun onNewsDetailTitle(title: String?)
}
