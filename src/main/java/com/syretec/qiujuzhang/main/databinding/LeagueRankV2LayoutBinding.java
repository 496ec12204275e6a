/*
 * Ties the league_rank_v2_layout resource to a LinearLayout root holding a RecyclerView and a
 * TextView named tvName. Both inflate overloads funnel into bind, which looks up the two children
 * by id and builds the object through the private constructor only when both exist. Otherwise bind
 * throws with the missing id's name, so a caller never receives a half-filled binding.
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

public final class LeagueRankV2LayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView mRecycler;

    @NonNull
    public final TextView tvName;

    private LeagueRankV2LayoutBinding(@NonNull LinearLayout rootView,
                                      @NonNull RecyclerView mRecycler, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.mRecycler = mRecycler;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LeagueRankV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater cannot create layout params for the root, so its
        // layout_ attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeagueRankV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to type the root's layout params. Attachment happens in addView
        // below, which fails on a null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.league_rank_v2_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LeagueRankV2LayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.mRecycler;
            // mRecycler is checked first, so a layout lacking both children reports mRecycler.
            RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
            if (mRecycler == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast; a ConstraintLayout root throws
            // ClassCastException even when both children exist.
            return new LeagueRankV2LayoutBinding((LinearLayout) rootView, mRecycler, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
