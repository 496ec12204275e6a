/*
 * A bottom-sheet dialog fragment that opens expanded and cannot be hidden by dragging. After
 * layout it sets the peek height to the sheet's full measured height. Subclasses must assign
 * rootView in onCreateView for that height step to run.
 */
package com.tencent.qcloud.tuikit.timcommon.component;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tencent.qcloud.tuikit.timcommon.R;

public class FullScreenBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Set by subclasses; if it is left null, fixHeight does nothing.
     */
    protected View rootView;

    private void fixHeight() {
        if (rootView != null) {
            final View parent = (View) rootView.getParent();
            final BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
            // Posted so that the parent has been measured before its height is read; read right
            // away, the height could still be zero.
            rootView.post(new Runnable() {
                @Override
                public void run() {
                    behavior.setPeekHeight(parent.getMeasuredHeight());
                }
            });
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        dialog.getBehavior().setPeekHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        // Not hideable, so dragging down cannot dismiss the sheet.
        dialog.getBehavior().setHideable(false);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after onCreateView, so a subclass has already set rootView by this point.
        fixHeight();
    }
}
