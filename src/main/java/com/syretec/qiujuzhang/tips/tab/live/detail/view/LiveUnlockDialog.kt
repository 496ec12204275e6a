/*
 * Offers two ways to unlock a live stream in a bottom sheet and reports the chosen one through
 * buyCallback. onCreateView fills the two price labels from info, makes the close icon and the
 * background dismiss the sheet, and gives the local and monthly card options click handlers that
 * set payType to "1" or "2" and restyle both cards so that only the chosen one is highlighted. The
 * buy button passes the current payType to buyCallback and then dismisses. onStart calls
 * fixHeight, which sets the sheet's peek height to the measured content height in a posted
 * runnable.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.view.FullScreenBottomSheetDialogFragment
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveDetailModelResp
import app.resources.ColorUtils

/**
 * buyCallback receives the payType string that is current when the buy button is clicked: "1" for
 * the local option or "2" for the monthly card.
 */
class LiveUnlockDialog(
    val info: LiveDetailModelResp?,
    val buyCallback: (type: String) -> Unit,
) : FullScreenBottomSheetDialogFragment() {
    private var rootView: View? = null
    /**
     * Selected option, shared by the two card handlers and the buy button. It defaults to "1", so
     * pressing buy without tapping either card reports "1".
     */
    private var payType: String = "1"
    /**
     * Needs the view attached to its sheet container, because its parent is cast to View for
     * BottomSheetBehavior.from; onStart calls it for that reason.
     */
    private fun fixHeight() {
        rootView?.let { realRootView ->
            val parentView = realRootView.parent as View
            val behavior = BottomSheetBehavior.from(parentView)
            // Posting waits for layout, so measuredHeight holds the content size rather than a
            // value from before measurement.
            realRootView.post {
                // 获取实际内容高度，动态设置peekHeight行为
                applyPeekHeight(behavior, realRootView)
            }
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.live_unlock_dialog_layout, container, false)
        // A local copy of info used by the two price lookups below; both reads go through safe
        // calls.
        val data = info
        rootView?.findViewById<TextView>(R.id.live_unlock_local_coin)?.let {
            it.text = data?.price
        }
        rootView?.findViewById<TextView>(R.id.live_unlock_monthly_card_coin)?.let {
            it.text = data?.monthly_price.toString()
        }
        rootView?.findViewById<ImageView>(R.id.live_unlock_close)?.setIntervalClickListener {
            dismiss()
        }
        rootView?.findViewById<View>(R.id.live_unlock_bg)?.setIntervalClickListener {
            dismiss()
        }
        // Local option handler: it marks local as selected and restyles eleven views, giving the
        // local card the highlighted background and colours and the monthly card the plain ones.
        rootView?.findViewById<LinearLayout>(R.id.live_unlock_local)?.setIntervalClickListener {
            payType = "1"
            rootView?.findViewById<LinearLayout>(R.id.live_unlock_local)?.setBackgroundResource(R.drawable.common_bg_1867ff_radius_10)
            rootView?.findViewById<LinearLayout>(R.id.live_unlock_local_coin_layout)?.setBackgroundResource(R.drawable.common_bg_f6fbff_radius_10)
            rootView?.findViewById<TextView>(R.id.live_unlock_local_title)?.setTextColor(ColorUtils.instance.getColorInt(R.color.c_1867FF))
            rootView?.findViewById<TextView>(R.id.live_unlock_local_coin)?.setTextColor(ColorUtils.instance.getColorInt(R.color.c_1867FF))
            rootView?.findViewById<TextView>(R.id.live_unlock_local_discount)?.setTextColor(ColorUtils.instance.getColorInt(R.color.c_white))
            rootView?.findViewById<LinearLayout>(R.id.live_unlock_monthly_card)?.setBackgroundResource(R.drawable.common_bg_1867ff_20_radius_10)
            rootView?.findViewById<LinearLayout>(R.id.live_unlock_monthly_card_coin_layout)?.setBackgroundResource(R.drawable.common_bg_white_radius_10)
            rootView?.findViewById<TextView>(R.id.live_unlock_monthly_card_title)?.setTextColor(ColorUtils.instance.getColorInt(R.color.c_939393))
            rootView?.findViewById<TextView>(R.id.live_unlock_monthly_card_coin)?.setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
            rootView?.findViewById<TextView>(R.id.live_unlock_monthly_card_discount)?.setTextColor(ColorUtils.instance.getColorInt(R.color.c_677E96))
            rootView?.findViewById<TextView>(R.id.live_unlock_monthly_card_commitment)?.setTextColor(ColorUtils.instance.getColorInt(R.color.c_677E96))
        }
        // Mirrors the local handler on the same eleven views with the highlighted and plain styles
        // swapped, and it also turns the commitment label white. A styling change in one handler
        // needs the matching change in the other, or the two states stop being opposites.
        rootView?.findViewById<LinearLayout>(R.id.live_unlock_monthly_card)?.setIntervalClickListener {
            payType = "2"
            rootView?.findViewById<LinearLayout>(R.id.live_unlock_local)?.setBackgroundResource(R.drawable.common_bg_1867ff_20_radius_10)
            rootView?.findViewById<LinearLayout>(R.id.live_unlock_local_coin_layout)?.setBackgroundResource(R.drawable.common_bg_white_radius_10)
            rootView?.findViewById<TextView>(R.id.live_unlock_local_title)?.setTextColor(ColorUtils.instance.getColorInt(R.color.c_939393))
            rootView?.findViewById<TextView>(R.id.live_unlock_local_coin)?.setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
            rootView?.findViewById<TextView>(R.id.live_unlock_local_discount)?.setTextColor(ColorUtils.instance.getColorInt(R.color.c_677E96))
            rootView?.findViewById<LinearLayout>(R.id.live_unlock_monthly_card)?.setBackgroundResource(R.drawable.common_bg_1867ff_radius_10)
            rootView?.findViewById<LinearLayout>(R.id.live_unlock_monthly_card_coin_layout)?.setBackgroundResource(R.drawable.common_bg_f6fbff_radius_10)
            rootView?.findViewById<TextView>(R.id.live_unlock_monthly_card_title)?.setTextColor(ColorUtils.instance.getColorInt(R.color.c_1867FF))
            rootView?.findViewById<TextView>(R.id.live_unlock_monthly_card_coin)?.setTextColor(ColorUtils.instance.getColorInt(R.color.c_1867FF))
            rootView?.findViewById<TextView>(R.id.live_unlock_monthly_card_discount)?.setTextColor(ColorUtils.instance.getColorInt(R.color.c_white))
            rootView?.findViewById<TextView>(R.id.live_unlock_monthly_card_commitment)?.setTextColor(ColorUtils.instance.getColorInt(R.color.c_white))
        }
        // The callback runs before dismiss, with the payType of the last card tapped.
        rootView?.findViewById<TextView>(R.id.live_unlock_button)?.setIntervalClickListener {
            buyCallback(payType)
            dismiss()
        }
        return rootView
    }
    override fun onStart() {
        super.onStart()
        fixHeight()
    }
    /**
     * With the peek height equal to the full measured content height, the collapsed sheet shows
     * the whole layout.
     */
    private fun applyPeekHeight(behavior: BottomSheetBehavior<*>, rootView: View) {
        behavior.peekHeight = rootView.measuredHeight
    }
}
