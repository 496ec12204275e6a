/*
 * Binds one filter option as a text label. The option whose key equals the item's currentKey is
 * drawn in white bold text on the world_cup_filter_bg background, and every other option in grey
 * normal text on a transparent background. Tapping an unselected option passes its key to the
 * item's filter callback, or an empty string when the key is null. Tapping the selected option
 * does nothing.
 */
package com.syretec.qiujuzhang.data.cup.vh

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

import kotlinx.android.synthetic.main.world_cup_filter_item_vh_layout.view.*

import app.resources.ColorUtils

class WorldCupFilterItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<TipsFilterItem>(context, parent, R.layout.world_cup_filter_item_vh_layout) {

    override fun onBind(data: TipsFilterItem?, position: Int) {
        data?.itemData?.let { itemData ->
            containerView.cup_filter_tv.text = itemData.name

            // Both branches set colour, background and typeface, so a recycled view never keeps
            // the previous option's style.
            if (data.currentKey == itemData.key) {
                containerView.cup_filter_tv.setTextColor(ColorUtils.getColorInt(R.color.white))
                containerView.cup_filter_tv.setBackgroundResource(R.drawable.world_cup_filter_bg)
                containerView.cup_filter_tv.setTypeface(null, Typeface.BOLD)
            } else {
                containerView.cup_filter_tv.setTextColor(ColorUtils.getColorInt(R.color.c_999999))
                containerView.cup_filter_tv.setBackgroundResource(R.drawable.transparent)
                containerView.cup_filter_tv.setTypeface(null, Typeface.NORMAL)
            }
            containerView.cup_filter_tv.setIntervalClickListener {
                if (data.currentKey == itemData.key) {
                    return@setIntervalClickListener
                }
                data.filter.invoke(itemData.key ?: "")
            }
        }
    }

}
