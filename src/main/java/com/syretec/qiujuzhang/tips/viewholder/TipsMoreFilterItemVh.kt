/*
 * Binds a more-filter option row from a TipsMoreFilterItem: it shows the option name, highlights
 * the option when its key matches the item's current key, and passes taps to the item's callback.
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.ViewGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import kotlinx.android.synthetic.main.tips_more_filter_item.*
import app.resources.ColorUtils

class TipsMoreFilterItemVh(context: Context,parent: ViewGroup):
    BaseVh<TipsMoreFilterItem>(context, parent, R.layout.tips_more_filter_item) {
    override fun onBind(data: TipsMoreFilterItem?, position: Int) {
        data?.let { item ->
            item.itemData?.let { moreData ->
                more_filter_name.text = moreData.name
                // Both branches set the color and the icon, so a recycled holder never keeps the
                // previous row's selected look.
                if (moreData.key==item.key){
                    more_filter_name.setTextColor(ColorUtils.instance.getColorInt(R.color.c_1867FF))
                    more_filter_icon.setImageResource(R.drawable.ic_more_filter_selected)
                }else{
                    more_filter_name.setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
                    more_filter_icon.setImageResource(R.drawable.ic_more_filter_normal)
                }

                itemView.setIntervalClickListener {
                    // Tapping the option whose key is already current does nothing, so the
                    // callback fires only on a real change.
                    if (item.key!=moreData.key){
                        item.onMoreFilterClick.invoke(moreData)
                    }
                }
            }
        }
    }
}
