/*
 * Shows one count from a HalfFullTeamVh row in a single text view; a null item sets null text,
 * which a TextView displays as empty.
 */
package com.syretec.qiujuzhang.data.detail.tab.football.half.vhs

import android.content.Context
import android.view.ViewGroup

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

import kotlinx.android.synthetic.main.half_full_item_vh_layout.view.*

import app.halffull.HalfFullItem

class HalfFullItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<HalfFullItem>(context, parent, R.layout.half_full_item_vh_layout){


    override fun onBind(data: HalfFullItem?, position: Int) {
        containerView.half_full_item.text = data?.itemData
    }
}
