/*
 * Holds a fixed title row for the comparison list; onBind sets nothing, so every bound item shows
 * the layout unchanged.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class BasketIndexCompareTitleVh(val context: Context, parent: ViewGroup) :
    BaseVh<BasketIndexCompareTitle>(
        context, parent, R.layout.basket_index_compare_title_vh_layout
    ) {
    override fun onBind(data: BasketIndexCompareTitle?, position: Int) {}

}
