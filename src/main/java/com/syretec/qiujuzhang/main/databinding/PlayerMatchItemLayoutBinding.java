/*
 * Inflates the player_match_item_layout resource and holds typed references to its two images and
 * eight text views, with the ConstraintLayout root exposed as both getRoot() and main. Both
 * inflate overloads end in bind, and bind is also usable on a view that was inflated elsewhere.
 * bind looks up each required child in a fixed order and returns a binding only when all are
 * present. Otherwise it throws on the first absent id. Every reference is final and is set once in
 * the private constructor, so a binding always reflects the tree that was passed to bind.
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

public final class PlayerMatchItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated view to ConstraintLayout, so a layout whose root
   * is a different type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAwayTeam;

  @NonNull
  public final ImageView ivHomeTeam;

  /**
   * This is the same object as rootView, not a child. bind gets it by casting the root because
   * findChildViewById only searches below the root and never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvAssist;

  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvTimeCp;

  private PlayerMatchItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAwayTeam, @NonNull ImageView ivHomeTeam,
      @NonNull ConstraintLayout main, @NonNull TextView tvAssist, @NonNull TextView tvAwayScore,
      @NonNull TextView tvAwayTeamName, @NonNull TextView tvGoal, @NonNull TextView tvHomeScore,
      @NonNull TextView tvHomeTeamName, @NonNull TextView tvMinutes, @NonNull TextView tvTimeCp) {
    this.rootView = rootView;
    this.ivAwayTeam = ivAwayTeam;
    this.ivHomeTeam = ivHomeTeam;
    this.main = main;
    this.tvAssist = tvAssist;
    this.tvAwayScore = tvAwayScore;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvGoal = tvGoal;
    this.tvHomeScore = tvHomeScore;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvMinutes = tvMinutes;
    this.tvTimeCp = tvTimeCp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes get no LayoutParams from a container. List
   * rows should use the three-argument form and pass their parent.
   */
  @NonNull
  public static PlayerMatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerMatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. Attaching is done by hand
    // below, because inflate with attach set to true would return the parent instead of the item
    // root that bind needs.
    View root = inflater.inflate(R.layout.player_match_item_layout, parent, false);
    // Passing true here requires a non-null parent. With a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerMatchItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // id always holds the last id tried, so after a break it names the missing view. Lookups run
    // in field order: if both ivAwayTeam and tvGoal are absent, the message names ivAwayTeam.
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

      // This cast runs before the remaining lookups, so a root of the wrong type throws
      // ClassCastException even when later views are also missing.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvAssist;
      TextView tvAssist = ViewBindings.findChildViewById(rootView, id);
      if (tvAssist == null) {
        break missingId;
      }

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

      id = R.id.tvGoal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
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

      id = R.id.tvMinutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvTimeCp;
      TextView tvTimeCp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCp == null) {
        break missingId;
      }

      return new PlayerMatchItemLayoutBinding((ConstraintLayout) rootView, ivAwayTeam, ivHomeTeam,
          main, tvAssist, tvAwayScore, tvAwayTeamName, tvGoal, tvHomeScore, tvHomeTeamName,
          tvMinutes, tvTimeCp);
    }
    // getResourceName yields a string of the form package:id/entryname, which is appended to the
    // message. An id that is unknown to the resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
