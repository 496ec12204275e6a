/*
 * Binds stamp_layout to typed fields. inflate builds the layout, and bind finds the ivStamp image
 * and the tvNum text under its ConstraintLayout root, throwing a NullPointerException with the
 * first missing ID's resource name if either is absent.
 */
package com.syretec.qiujuzhang.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.common.R;

/**
 * stamp_layout 视图数据绑定类
 */
public final class StampLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot with its concrete ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivStamp;

    @NonNull
    public final TextView tvNum;

    private StampLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStamp,
            @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.ivStamp = ivStamp;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StampLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StampLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps inflate returning the layout root rather than parent; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.stamp_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StampLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Order matters for the message: ivStamp is checked first, so if both views are missing,
        // id still names ivStamp when the block is left.
        missingId:
        {
            id = R.id.ivStamp;
            ImageView ivStamp = ViewBindings.findChildViewById(rootView, id);
            if (ivStamp == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new StampLayoutBinding((ConstraintLayout) rootView, ivStamp, tvNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
