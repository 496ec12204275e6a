/*
 * Bottom-sheet dialog that lists coupons, lets the user pick one, and hands the choice back
 * through callback when the cancel button or the blank area is tapped. onCreateView seeds the
 * selection from current, builds one TipsCouponPickItem per coupon in a shared list, and feeds
 * that list to the adapter. Each item's click lambda updates selectedCoupon and pushes the new
 * coupon id to every item. onStart then resizes the sheet so its peek height matches the measured
 * content.
 */
package com.syretec.qiujuzhang.tips.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvMiddleItemGap
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.view.FullScreenBottomSheetDialogFragment
import com.syretec.qiujuzhang.tips.model.TipsCouponModel
import com.syretec.qiujuzhang.tips.viewholder.TipsCouponPickItem
import kotlinx.android.synthetic.main.tips_coupons_pick_fragment_layout.view.*
import util.DensityUtils

class TipsCouponPickFragment(
    val couponList: List<TipsCouponModel>,
    val current: TipsCouponModel?,
    val callback: (TipsCouponModel?) -> Unit
) : FullScreenBottomSheetDialogFragment() {

    /**
     * Kept from onCreateView so fixHeight, called later from onStart, can reach the sheet's parent
     * view.
     */
    private var rootView: View? = null

    /**
     * The cast assumes the view is already attached inside the sheet container, which onStart
     * provides. The post defers the read until after layout, when measuredHeight holds a real
     * value.
     */
    private fun fixHeight() {
        rootView?.let { view ->
            val parent = view.parent as View
            val behavior = BottomSheetBehavior.from(parent)
            view.post {
                // 设置弹窗高度为view高度
                applyPeekHeight(behavior, view)
            }
        }
    }

    /**
     * Working selection, separate from current so the original stays untouched. A null value is
     * passed to callback unchanged.
     */
    private var selectedCoupon: TipsCouponModel? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        selectedCoupon = current
        val view = inflater.inflate(R.layout.tips_coupons_pick_fragment_layout, container, false)
        // Both exits report the working selection rather than current, so a pick made in the list
        // takes effect here.
        view.tips_coupon_pick_cancel.setIntervalClickListener {
            callback(selectedCoupon)
            dismiss()
        }
        view.tips_coupon_blank.setIntervalClickListener {
            callback(selectedCoupon)
            dismiss()
        }
        val adapter = CommonSelfRefreshAdapter()
        view.tips_coupon_pick_list.layoutManager = LinearLayoutManager(view.context)
        view.tips_coupon_pick_list.adapter = adapter

        view.tips_coupon_pick_list.addItemDecoration(
            RvMiddleItemGap(
                DensityUtils.dp2px(8f),
                false,
                0
            )
        )

        // The lambdas capture this same list, so a click in any item refreshes every item's
        // selected id, including its own. A null model clears the id on all of them.
        val items = mutableListOf<Any>()
        couponList.forEach {
            items.add(TipsCouponPickItem(it, current?.coupon_id) { model ->
                selectedCoupon = model
                // refresh coupon id
                items.forEach { iter ->
                    if (iter is TipsCouponPickItem) {
                        iter.refreshCouponId(
                            model?.coupon_id
                        )
                    }
                }
            })
        }
        adapter.setDataList(items)
        rootView = view
        return view
    }

    override fun onStart() {
        super.onStart()
        fixHeight()
    }

    private fun applyPeekHeight(behavior: BottomSheetBehavior<*>, view: View) {
        // If the view has not been measured yet, this is 0.
        val height = view.measuredHeight
        behavior.peekHeight = height
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
