/*
 * Binds the league_points_item_layout resource: a ConstraintLayout root with one ImageView, one
 * LinearLayout and ten TextViews. Callers create it through inflate, which inflates the resource
 * and then calls bind, or through bind on an existing view. bind resolves the twelve children in a
 * fixed order and, once all are found, passes them in that same order to the private constructor.
 * The first missing id stops the search and turns into an exception carrying that id's resource
 * name. The object keeps direct references to the views, and getRoot hands back the top-level
 * view.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class LeaguePointsItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Of the twelve child fields, ivTeamLogo is the only ImageView and llbg the only LinearLayout.
     * The remaining ten are TextViews, declared and bound in the order listed here.
     */
    @NonNull
    public final ImageView ivTeamLogo;

    @NonNull
    public final LinearLayout llbg;

    @NonNull
    public final TextView tvAdvance;

    @NonNull
    public final TextView tvFlat;

    @NonNull
    public final TextView tvIntegral;

    @NonNull
    public final TextView tvLose;

    @NonNull
    public final TextView tvMiss;

    @NonNull
    public final TextView tvPoint;

    @NonNull
    public final TextView tvSai;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvTeamName;

    @NonNull
    public final TextView tvWin;

    /**
     * Private, so every instance comes from bind with all twelve references already checked for
     * null. The argument order must match the order bind collects the views in.
     */
    private LeaguePointsItemLayoutBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageView ivTeamLogo, @NonNull LinearLayout llbg,
                                          @NonNull TextView tvAdvance, @NonNull TextView tvFlat,
                                          @NonNull TextView tvIntegral, @NonNull TextView tvLose,
                                          @NonNull TextView tvMiss, @NonNull TextView tvPoint,
                                          @NonNull TextView tvSai, @NonNull TextView tvTag,
                                          @NonNull TextView tvTeamName, @NonNull TextView tvWin) {
        this.rootView = rootView;
        this.ivTeamLogo = ivTeamLogo;
        this.llbg = llbg;
        this.tvAdvance = tvAdvance;
        this.tvFlat = tvFlat;
        this.tvIntegral = tvIntegral;
        this.tvLose = tvLose;
        this.tvMiss = tvMiss;
        this.tvPoint = tvPoint;
        this.tvSai = tvSai;
        this.tvTag = tvTag;
        this.tvTeamName = tvTeamName;
        this.tvWin = tvWin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LeaguePointsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes unapplied until the view is added to
        // some parent later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LeaguePointsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching gives the root layout params of the parent's
        // type. The addView below does the attaching and requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.league_points_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LeaguePointsItemLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            // The twelve lookups run top to bottom, and the first null result ends the block, so
            // later ids are never tried. For example, with tvLose and tvWin both missing, the
            // search stops at tvLose and the error names it.
            id = R.id.ivTeamLogo;
            ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivTeamLogo == null) {
                break missingId;
            }

            id = R.id.llbg;
            // llbg is fetched as a LinearLayout. A view with this id of another class throws
            // ClassCastException on this assignment rather than reaching the missing-id path.
            LinearLayout llbg = ViewBindings.findChildViewById(rootView, id);
            if (llbg == null) {
                break missingId;
            }

            id = R.id.tvAdvance;
            TextView tvAdvance = ViewBindings.findChildViewById(rootView, id);
            if (tvAdvance == null) {
                break missingId;
            }

            id = R.id.tvFlat;
            TextView tvFlat = ViewBindings.findChildViewById(rootView, id);
            if (tvFlat == null) {
                break missingId;
            }

            id = R.id.tvIntegral;
            TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegral == null) {
                break missingId;
            }

            id = R.id.tvLose;
            TextView tvLose = ViewBindings.findChildViewById(rootView, id);
            if (tvLose == null) {
                break missingId;
            }

            id = R.id.tvMiss;
            TextView tvMiss = ViewBindings.findChildViewById(rootView, id);
            if (tvMiss == null) {
                break missingId;
            }

            id = R.id.tvPoint;
            TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvPoint == null) {
                break missingId;
            }

            id = R.id.tvSai;
            TextView tvSai = ViewBindings.findChildViewById(rootView, id);
            if (tvSai == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tvTeamName;
            TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamName == null) {
                break missingId;
            }

            id = R.id.tvWin;
            TextView tvWin = ViewBindings.findChildViewById(rootView, id);
            if (tvWin == null) {
                break missingId;
            }

            // The cast is reached only after all twelve children were found, and it requires the
            // root itself to be a ConstraintLayout.
            return new LeaguePointsItemLayoutBinding((ConstraintLayout) rootView, ivTeamLogo, llbg,
                    tvAdvance, tvFlat, tvIntegral, tvLose, tvMiss, tvPoint, tvSai, tvTag, tvTeamName,
                    tvWin);
        }
        // getResourceName turns the int id into its package:type/entry name. A missing tvSai
        // therefore yields a message ending in :id/tvSai.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
