/*
 * Binds prompt_item_dialog to typed fields. inflate creates the layout and hands its
 * ConstraintLayout root to bind, which requires an ivState image child and a tvTips text child and
 * otherwise throws a NullPointerException naming the first missing ID.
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
 * prompt_item_dialog 视图数据绑定类
 */
public final class PromptItemDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final TextView tvTips;

    private PromptItemDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivState,
            @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.ivState = ivState;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PromptItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PromptItemDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the inflated root rather than parent; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.prompt_item_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PromptItemDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so on break it holds the absent view's ID; ivState is
        // checked first, so if both children are missing only ivState is reported.
        missingId:
        {
            id = R.id.ivState;
            ImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The root is cast without a check here; a root of another type throws
            // ClassCastException.
            return new PromptItemDialogBinding((ConstraintLayout) rootView, ivState, tvTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
