/*
 * Binds the league_stats_item_layout resource: a ConstraintLayout root with a child View called
 * line and a TextView called tvName. inflate creates the view tree and hands it to bind, which
 * resolves the two children and then calls the private constructor. If either child is missing,
 * bind throws with that id's resource name instead of returning.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class LeagueStatsItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so the view with this id may be of any class, and only its absence
     * makes bind fail.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView tvName;

    private LeagueStatsItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
                                         @NonNull TextView tvName) {
        this.rootView = rootView;
        this.line = line;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LeagueStatsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes from the XML are not turned into layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeagueStatsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root params of the right type, and addView below attaches it. A
        // null parent together with attachToParent true fails there.
        View root = inflater.inflate(R.layout.league_stats_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LeagueStatsItemLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.line;
            // line is looked up before tvName, so when both are missing the error names line.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout, and is reached only when both lookups
            // succeeded.
            return new LeagueStatsItemLayoutBinding((ConstraintLayout) rootView, line, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
