/*
 * Top-level pre-match odds payload: the bookmaker list, the selected bookmaker's id, and the
 * per-book index entries.
 */
package com.syretec.qiujuzhang.match.detail.data.model

import androidx.annotation.Keep
import com.syretec.qiujuzhang.match.list.model.MatchCompanyModel

@Keep
class NativeDataPreIndexResponse {

    @com.alibaba.fastjson.annotation.JSONField(name = "book_list")
    var bookList: List<MatchCompanyModel>? = null

    /**
     * Stored as an Int, unlike the String book_id in NativeDataPreCompanyIndexModel, so matching
     * the two needs a conversion.
     */
    @com.alibaba.fastjson.annotation.JSONField(name = "current_book_id")
    var currentBookId: Int? = null

    @com.alibaba.fastjson.annotation.JSONField(name = "new_list")
    var newList: List<NativeDataPreMatchIndex>? = null
}
