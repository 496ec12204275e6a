/*
 * Ties the league_player_list_layout resource to a LinearLayout root holding a RecyclerView and a
 * TextView. inflate creates the views and passes them to bind, which finds both children by id and
 * only then calls the private constructor. A missing child ends in an exception that names its id,
 * so callers get either a complete binding or no binding at all.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class LeaguePlayerListLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView mRv;

    @NonNull
    public final TextView tvItemName;

    private LeaguePlayerListLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mRv,
                                          @NonNull TextView tvItemName) {
        this.rootView = rootView;
        this.mRv = mRv;
        this.tvItemName = tvItemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LeaguePlayerListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not applied, because LayoutInflater
        // has no ViewGroup to build params for.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeaguePlayerListLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but attachment is deferred to addView. If
        // attachToParent is true, a null parent fails at that call.
        View root = inflater.inflate(R.layout.league_player_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LeaguePlayerListLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.mRv;
            // mRv is looked up before tvItemName, so when both are absent the error names mRv.
            RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
            if (mRv == null) {
                break missingId;
            }

            id = R.id.tvItemName;
            TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemName == null) {
                break missingId;
            }

            // The root must be a LinearLayout here. Passing bind a view whose root is a
            // ConstraintLayout, as the item layouts in this package use, throws
            // ClassCastException.
            return new LeaguePlayerListLayoutBinding((LinearLayout) rootView, mRv, tvItemName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
