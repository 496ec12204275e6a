/*
 * Holds a company's book_id and book_name, and toString labels them as bookId and bookCompany.
 */
package com.syretec.qiujuzhang.match.list.model

import androidx.annotation.Keep

/**
 * 公司数据model
 */
@Keep
class MatchCompanyModel {
    var book_id = 0
    var book_name = ""

    override fun toString(): String {
        return "bookId:$book_id  bookCompany:$book_name"
    }
}
