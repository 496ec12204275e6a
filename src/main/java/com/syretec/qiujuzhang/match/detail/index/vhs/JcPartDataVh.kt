/*
 * Fills one row of the prediction-data list: an optional title coloured by the sign of a value,
 * and a stack of JcPartRowView rows built from a flat list. The items are split into groups of
 * partCount, and a second optional list is split the same way so the matching group can go to each
 * row. Padding and background depend on whether this is the last item.
 */
package com.syretec.qiujuzhang.match.detail.index.vhs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.index.view.JcPartRowView
import util.DensityUtils

class JcPartDataVh(
    val context: Context,
    parent: ViewGroup
) : BaseVh<JcPartDataItem>(context,parent, R.layout.jc_part_data_view_layout) {
    override fun onBind(data: JcPartDataItem?, position: Int) {
        data ?: return
        // A null or empty title hides the TextView; otherwise it is made visible again, because
        // the holder may be recycled.
        if (data.title.isNullOrEmpty()) {
            containerView.findViewById<TextView>(R.id.jc_part_title).visibility = View.GONE
        } else {
            containerView.findViewById<TextView>(R.id.jc_part_title).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.jc_part_title).text = data.title
        }

        // The last item gets 10dp bottom padding and the bottom-rounded background. Other items
        // get 5dp bottom padding and a plain white background.
        if (data.isLast) {
            containerView.findViewById<ConstraintLayout>(R.id.jc_part_data_container).setPadding(DensityUtils.dp2px(10F),0,DensityUtils.dp2px(10F),DensityUtils.dp2px(10F))
            containerView.findViewById<ConstraintLayout>(R.id.jc_part_data_container).setBackgroundResource(R.drawable.common_bg_white_radius_0_0_6_6)
        } else {
            containerView.findViewById<ConstraintLayout>(R.id.jc_part_data_container).setPadding(DensityUtils.dp2px(10F),0,DensityUtils.dp2px(10F),DensityUtils.dp2px(5F))
            containerView.findViewById<ConstraintLayout>(R.id.jc_part_data_container).setBackgroundColor(ColorUtils.getColorInt(R.color.white))
        }

        // Null and zero both give the black style; positive gives red and negative gives green.
        // The !! calls rely on value not changing between the null check and the comparisons.
        if (data.value == null) {
            containerView.findViewById<TextView>(R.id.jc_part_title).setBackgroundResource(R.drawable.jc_value_title_black)
            containerView.findViewById<TextView>(R.id.jc_part_title).setTextColor(ColorUtils.getColorInt(R.color.c_333333))
        } else if (data.value!! > 0) {
            containerView.findViewById<TextView>(R.id.jc_part_title).setBackgroundResource(R.drawable.jc_value_title_red)
            containerView.findViewById<TextView>(R.id.jc_part_title).setTextColor(ColorUtils.getColorInt(R.color.c_EE4848))
        } else if (data.value!! < 0) {
            containerView.findViewById<TextView>(R.id.jc_part_title).setBackgroundResource(R.drawable.jc_value_title_green)
            containerView.findViewById<TextView>(R.id.jc_part_title).setTextColor(ColorUtils.getColorInt(R.color.c_6BC839))
        } else {
            containerView.findViewById<TextView>(R.id.jc_part_title).setBackgroundResource(R.drawable.jc_value_title_black)
            containerView.findViewById<TextView>(R.id.jc_part_title).setTextColor(ColorUtils.getColorInt(R.color.c_333333))
        }
        // Old rows are removed first so that rebinding does not append rows to those of a previous
        // item.
        containerView.findViewById<LinearLayout>(R.id.jc_part_container).removeAllViews()
        // chunked needs partCount to be positive. With 7 items and a partCount of 3, the chunks
        // are 3, 3 and 1, which gives three rows. getOrNull passes null for a row when otherList
        // is null or has fewer chunks.
        data.list?.chunked(data.partCount)?.forEachIndexed { index, list ->
            val view = JcPartRowView(context)
            view.setViewData(data.partCount,list,data.otherList?.chunked(data.partCount)?.getOrNull(index),data.logPage)
            containerView.findViewById<LinearLayout>(R.id.jc_part_container).addView(view)
            // The cast assumes the params are LinearLayout.LayoutParams once the view has been
            // added to the LinearLayout. Only rows after the first get a 5dp top gap, and the
            // params are assigned back so the margin takes effect.
            val layoutParams = view.layoutParams as LinearLayout.LayoutParams
            if (index > 0) {
                layoutParams.topMargin = DensityUtils.dp2px(5F)
            }
            view.layoutParams = layoutParams
        }
    }
}
