/*
 * Bundles a data-source string, a change_info object with its description, and a book count with
 * its book list. book_count defaults to 0 rather than null.
 */
package com.syretec.qiujuzhang.match.detail.index.model

import androidx.annotation.Keep

@Keep
class NewMatchIndexData {


    /**
     * 数据来源
     */
    var use_data: String? = null

    /**
     * 临阵变化
     */
    var change_info: ChangeInfo? = null

    /**
     * 临阵变化
     */
    var change_info_desc: String? = null

    var book_count: Int? = 0

    var book_list: List<MatchIndexBook>? = null

}
