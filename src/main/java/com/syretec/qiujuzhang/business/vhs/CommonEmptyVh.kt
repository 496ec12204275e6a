/*
 * Binds a CommonEmptyModel into the empty-state layout and supplies a default for every null
 * setting. The message falls back to an empty string, the spacer height to zero and the gravity to
 * centered.
 */
package com.syretec.qiujuzhang.business.vhs

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import kotlinx.android.synthetic.main.common_vh_empty_item.view.*
import app.resources.ColorUtils

class CommonEmptyVh(val context: Context, parent: ViewGroup) :
    BaseVh<CommonEmptyModel>(
        context, parent, R.layout.common_vh_empty_item
    ) {
    override fun onBind(data: CommonEmptyModel?, position: Int) {
        containerView.commonEmptyVhTip.text = data?.showMsg ?: ""
        // takeIf rejects zero and negative ids, so iconRes = 0 also falls back to ic_vh_no_data.
        containerView.commonEmptyVhIcon.setImageResource(
            (data?.iconRes?.takeIf { it > 0 }) ?: R.drawable.ic_vh_no_data
        )
        // The button shows only for a non-empty callbackText. Its colour then defaults to c_1867FF
        // and its background to the 1867ff stroke drawable unless the model overrides them.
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

        // The cast requires commonEmptyRoot's parent to be a LinearLayout; writing the params back
        // applies the new gravity.
        val llp = containerView.commonEmptyRoot.layoutParams as LinearLayout.LayoutParams
        llp.gravity = if (data?.isWarp == true) Gravity.TOP else Gravity.CENTER
        containerView.commonEmptyRoot.layoutParams = llp


        val slp = containerView.commonEmptySpace.layoutParams
        // marginTop is a raw pixel height, so 40 gives a 40px spacer.
        slp.height = (data?.marginTop) ?: 0
        containerView.commonEmptySpace.layoutParams = slp

        // The listener reads data at click time and does nothing when callback is null.
        containerView.commonEmptyVhBtn.setIntervalClickListener {
            data?.callback?.invoke(it)
        }
    }
}
