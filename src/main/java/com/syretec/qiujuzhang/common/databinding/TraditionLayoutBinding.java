/*
 * Binds tradition_layout to typed fields: the mRecycler RecyclerView and the ticketName
 * ConstraintLayout beneath a ConstraintLayout root. inflate creates the layout and passes the root
 * to bind, which requires both views and throws a NullPointerException naming the first missing
 * ID.
 */
package com.syretec.qiujuzhang.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.common.R;

/**
 * tradition_layout 视图数据绑定类
 */
public final class TraditionLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView mRecycler;

    /**
     * A nested ConstraintLayout found below the root, so it is a different view from rootView.
     */
    @NonNull
    public final ConstraintLayout ticketName;

    private TraditionLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView mRecycler, @NonNull ConstraintLayout ticketName) {
        this.rootView = rootView;
        this.mRecycler = mRecycler;
        this.ticketName = ticketName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TraditionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TraditionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the layout root, which bind casts; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.tradition_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TraditionLayoutBinding bind(@NonNull View rootView) {
        int id;
        // On break, id holds the ID whose lookup returned null, with mRecycler checked before
        // ticketName.
        missingId:
        {
            id = R.id.mRecycler;
            RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
            if (mRecycler == null) {
                break missingId;
            }

            id = R.id.ticketName;
            ConstraintLayout ticketName = ViewBindings.findChildViewById(rootView, id);
            if (ticketName == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout; both children are
            // non-null at this point.
            return new TraditionLayoutBinding((ConstraintLayout) rootView, mRecycler, ticketName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message uses the ID's resource name rather than its integer value.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
