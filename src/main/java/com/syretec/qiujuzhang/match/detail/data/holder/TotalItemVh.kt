/*
 * Binds one row of a totals table. Three left-side counts, a center value and three right-side
 * counts are written as text, and the row background alternates by the item's index so that
 * consecutive rows form stripes.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import app.resources.ColorUtils

class TotalItemVh(context: Context, parent: ViewGroup) :
    BaseVh<TotalItem>(context, parent, R.layout.match_total_item_view_layout) {
    val context = context;

    private var c_333333 = ContextCompat.getColor(context, R.color.c_333333);
    private var c_ff5f58 = ContextCompat.getColor(context, R.color.c_FF5F58);
    private var c_169aff = ContextCompat.getColor(context, R.color.c_169AFF);

    override fun onBind(data: TotalItem?, position: Int) {
        data?.let {
            // A null data or null total returns before any view is touched, so a recycled row
            // keeps the text and background it showed before. Null fields inside total print as
            // the text null through the string templates.
            val total = it.total ?: return
            containerView.findViewById<TextView>(R.id.leftTotalNum).text = "${total.leftTotal}"
            containerView.findViewById<TextView>(R.id.leftHomeNum).text = "${total.leftHomeNum}"
            containerView.findViewById<TextView>(R.id.leftAwayNum).text = "${total.leftAwayNum}"

            containerView.findViewById<TextView>(R.id.centerScore).text = "${total.centerContent}"

            containerView.findViewById<TextView>(R.id.rightHomeNum).text = "${total.rightHomeNum}"
            containerView.findViewById<TextView>(R.id.rightAwayNum).text = "${total.rightAwayNum}"
            containerView.findViewById<TextView>(R.id.rightTotalNum).text = "${total.rightTotal}"

            // Indexes 0, 2 and 4 get the white background, and 1, 3 and 5 get the c_F6F8F9 color.
            // A negative odd index gives a remainder of -1, so it also takes the second color.
            if (it.index % 2 == 0){
                containerView.findViewById<LinearLayout>(R.id.totalRoot).setBackgroundColor(
                    ColorUtils.instance.getColorInt(
                        R.color.c_white)
                )
            }else{
                containerView.findViewById<LinearLayout>(R.id.totalRoot).setBackgroundColor(
                    ColorUtils.instance.getColorInt(
                        R.color.c_F6F8F9)
                )
            }

        }
    }

}
