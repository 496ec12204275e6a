/*
 * Wraps the league_team_item_layout resource: a ConstraintLayout root with an ImageView and three
 * TextViews. inflate builds the views and passes the root to bind. bind finds the four children in
 * field order, stops at the first missing one, and otherwise builds the object through the private
 * constructor. Callers use the public final fields for the children and getRoot for the top view.
 * Compared with the player item binding in this package, it has no player-name field and uses a
 * plain ImageView.
 */
package com.syretec.qiujuzhang.main.databinding;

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

import com.syretec.qiujuzhang.main.R;

public final class LeagueTeamItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * In bind, a view with this id that is not an ImageView throws ClassCastException at the
     * assignment, because findChildViewById takes its type from the target variable.
     */
    @NonNull
    public final ImageView ivTeamLogo;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvTeamName;

    private LeagueTeamItemLayoutBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView ivTeamLogo, @NonNull TextView tvNum,
                                        @NonNull TextView tvPosition, @NonNull TextView tvTeamName) {
        this.rootView = rootView;
        this.ivTeamLogo = ivTeamLogo;
        this.tvNum = tvNum;
        this.tvPosition = tvPosition;
        this.tvTeamName = tvTeamName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LeagueTeamItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes stay unapplied until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeagueTeamItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given so the root gets matching layout params. addView below attaches it
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.league_team_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LeagueTeamItemLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.ivTeamLogo;
            ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivTeamLogo == null) {
                break missingId;
            }

            // Lookups follow field order, so if both tvNum and tvTeamName are missing, the error
            // names tvNum.
            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvPosition;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tvTeamName;
            TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamName == null) {
                break missingId;
            }

            // Reached only with all four children found, and the cast requires the root itself to
            // be a ConstraintLayout.
            return new LeagueTeamItemLayoutBinding((ConstraintLayout) rootView, ivTeamLogo, tvNum,
                    tvPosition, tvTeamName);
        }
        // getResourceName returns the id's package:type/entry name, so a missing tvPosition yields
        // a message ending in :id/tvPosition.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
