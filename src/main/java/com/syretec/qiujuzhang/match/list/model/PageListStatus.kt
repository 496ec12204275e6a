/*
 * Marks whether a list load is the initial fill or a scroll.
 */
package com.syretec.qiujuzhang.match.list.model

import androidx.annotation.Keep

@Keep
enum class PageListStatus {
    LIST_STATUS_INIT,
    LIST_STATUS_SCROLL
}
