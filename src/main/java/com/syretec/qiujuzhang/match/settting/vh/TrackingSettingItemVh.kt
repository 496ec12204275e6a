/*
 * Renders a selectable tracking option. Its text color and background tint follow its selected
 * flag, and a click flips that flag.
 */
package com.syretec.qiujuzhang.match.settting.vh

import android.content.Context
import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.TextView
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class TrackingSettingItemVh(val context: Context, parent: ViewGroup) :
    BaseVh<TrackingSettingItemHolder>(context, parent, R.layout.tracking_setting_item_vh_layout) {
    override fun onBind(data: TrackingSettingItemHolder?, position: Int) {
        data?:return
        containerView.findViewById<TextView>(R.id.tracking_title_tv).text = data.itemData.name
        // Both branches set the color and tint, so reused rows drop their earlier styling.
        if (data.selected) {
            containerView.findViewById<TextView>(R.id.tracking_title_tv).setTextColor(ColorUtils
                    .getColorInt(R.color.c_1867FF))
            containerView.findViewById<TextView>(R.id.tracking_title_tv).backgroundTintList =
                ColorStateList.valueOf(ColorUtils.getColorInt(R.color.c_EDF5FF))
        } else {
            containerView.findViewById<TextView>(R.id.tracking_title_tv).setTextColor(ColorUtils
                .getColorInt(R.color.c_333333))
            containerView.findViewById<TextView>(R.id.tracking_title_tv).backgroundTintList =
                ColorStateList.valueOf(ColorUtils.getColorInt(R.color.c_F9F9F9))
        }

        itemView.setIntervalClickListener {
            // The flag flips before refreshSelf runs, so any rebind sees the new state. The
            // callback receives the option's value, or an empty string when value is null, not the
            // selection state.
            data.selected = !data.selected
            data.refreshSelf()
            data.callback.invoke(data.itemData.value?:"")
        }
    }
}
