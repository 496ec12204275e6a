/*
 * A bottom sheet fragment that sets the BottomSheetDialog style in onCreate, which runs before
 * onCreateDialog, so the dialog is built with it. The dialog then opens expanded, cannot be
 * hidden, and uses the full display height as its peek height.
 */
package com.syretec.qiujuzhang.business.view

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syretec.qiujuzhang.R

open class FullScreenBottomSheetDialogFragment : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The cast depends on BottomSheetDialogFragment creating a BottomSheetDialog.
            val bottomSheetDialog = this as BottomSheetDialog
            val bottomSheetBehavior = bottomSheetDialog.behavior
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // The value is in pixels. For example, a 2340 px tall display gives a 2340 px peek, so
            // even the collapsed state covers the screen.
            bottomSheetBehavior.peekHeight = context.resources.displayMetrics.heightPixels
            bottomSheetBehavior.isHideable = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
