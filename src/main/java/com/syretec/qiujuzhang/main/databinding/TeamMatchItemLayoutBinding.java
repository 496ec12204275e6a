/*
 * Binds team_match_item_layout, a row with two ImageViews and five TextViews under a
 * ConstraintLayout root. The inflate overloads produce the views and call bind. bind looks up the
 * seven children by id in a fixed order and builds the binding only when all are present.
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

public final class TeamMatchItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAwayTeam;

  @NonNull
  public final ImageView ivHomeTeam;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvTimeMatch;

  private TeamMatchItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAwayTeam, @NonNull ImageView ivHomeTeam,
      @NonNull ConstraintLayout main, @NonNull TextView tvAwayScore,
      @NonNull TextView tvAwayTeamName, @NonNull TextView tvHomeScore,
      @NonNull TextView tvHomeTeamName, @NonNull TextView tvTimeMatch) {
    this.rootView = rootView;
    this.ivAwayTeam = ivAwayTeam;
    this.ivHomeTeam = ivHomeTeam;
    this.main = main;
    this.tvAwayScore = tvAwayScore;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvHomeScore = tvHomeScore;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvTimeMatch = tvTimeMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamMatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false makes the inflater return this layout's root,
    // which bind casts and searches. Attaching, when asked, happens afterwards through addView, so
    // parent must be non-null then.
    View root = inflater.inflate(R.layout.team_match_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMatchItemLayoutBinding bind(@NonNull View rootView) {
    // id always names the lookup in progress, so a break out of the labelled block reports exactly
    // which child was absent. If ivAwayTeam is found and ivHomeTeam is not, the message ends in
    // id/ivHomeTeam.
    int id;
    missingId: {
      id = R.id.ivAwayTeam;
      ImageView ivAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayTeam == null) {
        break missingId;
      }

      id = R.id.ivHomeTeam;
      ImageView ivHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTeam == null) {
        break missingId;
      }

      // The root view itself is the "main" layout
      ConstraintLayout main = (ConstraintLayout) rootView;

      // main gets no id check because it is not looked up. The child search covers only
      // descendants of the root, so the root is cast directly and can never trigger the
      // missing-view error.
      id = R.id.tvAwayScore;
      TextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tvAwayTeamName;
      TextView tvAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamName == null) {
        break missingId;
      }

      id = R.id.tvHomeScore;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tvHomeTeamName;
      TextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      id = R.id.tvTimeMatch;
      TextView tvTimeMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMatch == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as main, so getRoot() and main
      // return the same view.
      return new TeamMatchItemLayoutBinding((ConstraintLayout) rootView, ivAwayTeam, ivHomeTeam,
          main, tvAwayScore, tvAwayTeamName, tvHomeScore, tvHomeTeamName, tvTimeMatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
