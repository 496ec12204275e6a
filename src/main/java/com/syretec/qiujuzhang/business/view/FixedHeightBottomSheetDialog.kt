/*
 * A bottom sheet dialog that, on each start, finds the sheet's behavior through the
 * design_bottom_sheet view. It then applies the peek height given at construction and expands the
 * sheet.
 */
package com.syretec.qiujuzhang.business.view

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syretec.qiujuzhang.R

open class FixedHeightBottomSheetDialog(
    cnt: Context,
    fixedHeight: Int
) : BottomSheetDialog(cnt, R.style.BottomSheetDialog) {
    private val peekHeight = fixedHeight
    /**
     * Returns null when the window or the sheet view is absent, and onStart then skips the setup.
     */
    private fun findBehavior() =
        window?.findViewById<View?>(com.syretec.qiujuzhang.R.id.design_bottom_sheet)
            ?.let { BottomSheetBehavior.from(it) }

    override fun onStart() {
        super.onStart()
        findBehavior()?.apply {
            this.peekHeight = this@FixedHeightBottomSheetDialog.peekHeight
            this.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
