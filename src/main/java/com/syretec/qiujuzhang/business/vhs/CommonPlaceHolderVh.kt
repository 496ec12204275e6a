/*
 * Binds a CommonPlaceHolderModel to a spacer row. Every bind sets the background colour, height
 * and text, using a default for each null field.
 */
package com.syretec.qiujuzhang.business.vhs

import android.content.Context
import android.view.ViewGroup
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import kotlinx.android.synthetic.main.common_place_holder_vh_layout.view.*
import util.DensityUtils

class CommonPlaceHolderVh(val context: Context, parent: ViewGroup) :
    BaseVh<CommonPlaceHolderModel>(
        context, parent, R.layout.common_place_holder_vh_layout
    ) {
    /**
     * Read once at construction, before any bind overwrites the text, so later binds can restore
     * the layout's own text.
     */
    private val defaultText: CharSequence? = containerView.emptyHolderView.text

    override fun onBind(data: CommonPlaceHolderModel?, position: Int) {
        containerView.placeHolderView.setBackgroundColor(
            data?.bgColor ?: ColorUtils.getColor(R.color.c_F7F7F7)
        )

        itemView.layoutParams = itemView.layoutParams.apply {
            // bgHeight is in pixels; the fallback is 10dp converted to pixels.
            height = data?.bgHeight ?: DensityUtils.dp2px(10f)
        }

        // A null text shows the layout's default text.
        containerView.emptyHolderView.text = data?.text ?: defaultText
    }
}
