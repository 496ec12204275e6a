/*
 * Lists empty-state kinds, each tied to the mipmap image that EmptyPageHelper shows for it.
 */
package com.syretec.qiujuzhang.main.utils

import com.syretec.qiujuzhang.main.R

enum class EmptyPageType(val imageResId: Int) {
    ERROR(R.mipmap.ic_empty_error),
    NO_DATA(R.mipmap.ic_empty_no_data),
    NO_NETWORK(R.mipmap.ic_empty_no_network),
    NOTING(R.mipmap.ic_empty_noting_news),
    TIME_OUT(R.mipmap.ic_empty_time_out)
}
