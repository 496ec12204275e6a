/*
 * Binds the message-center header row, whose content comes entirely from its layout; onBind reads
 * nothing from the item.
 */
package com.syretec.qiujuzhang.mine.page.vh

import android.content.Context
import android.view.ViewGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class MsgCenterTitleVh(context: Context, parent: ViewGroup) :
    BaseVh<MsgCenterTitleItemData>(context, parent, R.layout.msg_center_title) {
    val context: Context = context

    override fun onBind(data: MsgCenterTitleItemData?, position: Int) {

    }
}
