/*
 * Binds a WarpEmptyModel into the wrapped empty-state layout with the same fallbacks as
 * CommonEmptyVh, except that a null or empty message shows a built-in text and no gravity is
 * applied.
 */
package com.syretec.qiujuzhang.business.vhs

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import kotlinx.android.synthetic.main.common_vh_warp_empty_item.view.*
import app.resources.ColorUtils

class CommonWarpEmptyVh(val context: Context, parent: ViewGroup) :
    BaseVh<WarpEmptyModel>(
        context, parent, R.layout.common_vh_warp_empty_item
    ) {
    override fun onBind(data: WarpEmptyModel?, position: Int) {
        containerView.commonEmptyVhTip.text = if (data?.showMsg.isNullOrEmpty()) {
            "暂无内容～"
        } else {
            data?.showMsg
        }
        // iconRes of zero or less falls back to ic_vh_no_data.
        containerView.commonEmptyVhIcon.setImageResource(
            (data?.iconRes?.takeIf { it > 0 }) ?: R.drawable.ic_vh_no_data
        )
        // The button appears only when callbackText is non-empty; its colour and background take
        // the c_1867FF and stroke-drawable defaults when unset.
        containerView.commonEmptyVhBtn.isVisible = if (data?.callbackText.isNullOrEmpty()) {
            false
        } else {
            containerView.commonEmptyVhBtn.text = data?.callbackText
            containerView.commonEmptyVhBtn.setTextColor(
                (data?.callbackTextColor) ?: ColorUtils.getColorInt(
                    R.color.c_1867FF
                )
            )
            containerView.commonEmptyVhBtn.setBackgroundResource(
                (data?.callbackTextBg) ?: R.drawable.common_stroke_1867ff_radius_45
            )
            true
        }
        val slp = containerView.commonEmptySpace.layoutParams
        // marginTop sets the spacer height in pixels, or 0 when null.
        slp.height = (data?.marginTop) ?: 0
        containerView.commonEmptySpace.layoutParams = slp

        // Runs with the clicked view; a null callback makes the click a no-op.
        containerView.commonEmptyVhBtn.setIntervalClickListener {
            data?.callback?.invoke(it)
        }
    }
}
