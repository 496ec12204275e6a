/*
 * Static placeholder row: onBind changes nothing, so whatever the item holds, the inflated
 * not_data_title_layout is shown as is.
 */
package com.syretec.qiujuzhang.match.detail.live.football.vhs

import android.content.Context
import android.view.ViewGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class NotDataVh(val context: Context, parent: ViewGroup) : BaseVh<NotDataItem>(context, parent, R.layout.not_data_title_layout) {
    override fun onBind(data: NotDataItem?, position: Int) {

    }
}
