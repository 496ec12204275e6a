/*
 * Ties the league_course_item_layout resource to typed view references: a ConstraintLayout root
 * with a RecyclerView and a TextView under it. Both inflate overloads end in bind, and bind can
 * also be called on a view that is already inflated. The private constructor runs only after bind
 * has found every child, so a returned object never holds a null field.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class LeagueCourseItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView mRecycler;

    @NonNull
    public final TextView tvItemName;

    private LeagueCourseItemLayoutBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull RecyclerView mRecycler, @NonNull TextView tvItemName) {
        this.rootView = rootView;
        this.mRecycler = mRecycler;
        this.tvItemName = tvItemName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LeagueCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has no ViewGroup to build layout params from, so the
        // root's layout_ attributes from the XML are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeagueCourseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params of the parent's type, while
        // attaching is left to the addView below. That call needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.league_course_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LeagueCourseItemLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.mRecycler;
            // The RecyclerView is looked up before the TextView, so a layout missing both reports
            // mRecycler.
            RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
            if (mRecycler == null) {
                break missingId;
            }

            id = R.id.tvItemName;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            // The cast needs the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here, after both children were already found.
            return new LeagueCourseItemLayoutBinding((ConstraintLayout) rootView, mRecycler, tvItemName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
