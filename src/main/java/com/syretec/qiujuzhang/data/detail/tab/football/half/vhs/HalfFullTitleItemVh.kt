/*
 * Shows one result heading, such as 胜平, from the fixed list in HalfFullContainerVh in a single
 * text view; with a null item the text is set to null and shows empty.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.half.vhs

import android.content.Context
import android.view.ViewGroup

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

import kotlinx.android.synthetic.main.half_full_title_item_vh_layout.view.*

import app.halffull.HalfFullTitleItem

class HalfFullTitleItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<HalfFullTitleItem>(context, parent, R.layout.half_full_title_item_vh_layout){


    override fun onBind(data: HalfFullTitleItem?, position: Int) {
        containerView.half_full_title.text = data?.itemData
    }
}
