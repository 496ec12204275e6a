package com.syretec.qiujuzhang.match.list.vh

import android.content.Context
import android.view.ViewGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

/**
 * Closing row of the information list; its text comes from the layout.
 */
class BottomInformationExtVh(context: Context, parent: ViewGroup) :
    BaseVh<BottomInformationExtItem>(context, parent, R.layout.bottom_information_ext_vh_layout) {
    override fun onBind(data: BottomInformationExtItem?, position: Int) {
    }
}
