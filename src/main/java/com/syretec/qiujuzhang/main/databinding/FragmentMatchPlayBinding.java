/*
 * Holds direct references to the two required children of the fragment_match_play layout, a
 * RecyclerView and a SmartRefreshLayout, under a ConstraintLayout root. inflate builds the layout
 * and passes its root to bind. bind looks up both children and either returns a binding or throws
 * a NullPointerException naming the first missing id.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syretec.qiujuzhang.main.R;

/**
 * A view binding for the fragment_match_play.xml Android XML resource.
 */
public final class FragmentMatchPlayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView mRecycler;

    @NonNull
    public final SmartRefreshLayout smartLayout;

    private FragmentMatchPlayBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView mRecycler, @NonNull SmartRefreshLayout smartLayout) {
        this.rootView = rootView;
        this.mRecycler = mRecycler;
        this.smartLayout = smartLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMatchPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMatchPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's root rather than parent;
        // when attaching is requested, addView does it just after.
        View root = inflater.inflate(R.layout.fragment_match_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMatchPlayBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // with its id so the exception below can name it.
        int id;
        // mRecycler is checked before smartLayout, so if both are absent the exception names
        // mRecycler.
        missingId: {
            id = R.id.mRecycler;
            RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
            if (mRecycler == null) {
                break missingId;
            }

            id = R.id.smartLayout;
            SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartLayout == null) {
                break missingId;
            }

            // Requires the layout's top element to be a ConstraintLayout; any other root class
            // makes this cast throw ClassCastException.
            return new FragmentMatchPlayBinding((ConstraintLayout) rootView, mRecycler, smartLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
