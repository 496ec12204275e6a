/*
 * Wraps the league_player_item_layout resource: a ConstraintLayout root with a RoundImageView and
 * four TextViews below it. inflate builds the view tree and hands it to bind. bind looks up the
 * five children one by one in a fixed order and builds the object through the private constructor
 * only when all are present. Otherwise it throws with the name of the first id it could not find.
 * Callers then reach the views through the public final fields, and the top view through getRoot.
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

import com.syretec.qiujuzhang.common.views.RoundImageView;
import com.syretec.qiujuzhang.main.R;

public final class LeaguePlayerItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * findChildViewById returns the type of the variable it is assigned to, so in bind a view with
     * this id that is not a RoundImageView throws ClassCastException instead of taking the
     * missing-id path.
     */
    @NonNull
    public final RoundImageView ivPlayerArt;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPlayerName;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvTeamName;

    private LeaguePlayerItemLayoutBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull RoundImageView ivPlayerArt, @NonNull TextView tvNum,
                                          @NonNull TextView tvPlayerName, @NonNull TextView tvPosition,
                                          @NonNull TextView tvTeamName) {
        this.rootView = rootView;
        this.ivPlayerArt = ivPlayerArt;
        this.tvNum = tvNum;
        this.tvPlayerName = tvPlayerName;
        this.tvPosition = tvPosition;
        this.tvTeamName = tvTeamName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LeaguePlayerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not turned into layout params
        // until some later parent adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeaguePlayerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root take layout params of the
        // parent's type. The addView below does the attaching and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.league_player_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LeaguePlayerItemLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.ivPlayerArt;
            RoundImageView ivPlayerArt = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayerArt == null) {
                break missingId;
            }

            // Lookups run in field order, so if tvNum and tvPosition are both missing, the error
            // names tvNum, the first one hit.
            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvPlayerName;
            TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerName == null) {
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

            // The root must be a ConstraintLayout for this cast to succeed; the cast is reached
            // only after all five children were found.
            return new LeaguePlayerItemLayoutBinding((ConstraintLayout) rootView, ivPlayerArt, tvNum,
                    tvPlayerName, tvPosition, tvTeamName);
        }
        // getResourceName gives the full package:type/entry name, so a missing tvTeamName yields a
        // message ending in :id/tvTeamName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
