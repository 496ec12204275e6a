/*
 * Binds team_points_item_layout, a ConstraintLayout row holding an ImageView, a plain View, a
 * LinearLayout and seven TextViews. Either inflate overload produces the tree and delegates to
 * bind. bind resolves the ten children one by one in declaration order and returns a binding only
 * when every one exists. A failure stops at the first missing child and reports it by resource
 * name.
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

public final class TeamPointsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeamLogo;

  /**
   * line is typed as a plain View, so a view of any class with this id is accepted for it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llbg;

  @NonNull
  public final TextView tvAdvanceMiss;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvSai;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvWinFlatLose;

  private TeamPointsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTeamLogo, @NonNull View line, @NonNull LinearLayout llbg,
      @NonNull TextView tvAdvanceMiss, @NonNull TextView tvIntegral, @NonNull TextView tvPoint,
      @NonNull TextView tvSai, @NonNull TextView tvTag, @NonNull TextView tvTeamName,
      @NonNull TextView tvWinFlatLose) {
    this.rootView = rootView;
    this.ivTeamLogo = ivTeamLogo;
    this.line = line;
    this.llbg = llbg;
    this.tvAdvanceMiss = tvAdvanceMiss;
    this.tvIntegral = tvIntegral;
    this.tvPoint = tvPoint;
    this.tvSai = tvSai;
    this.tvTag = tvTag;
    this.tvTeamName = tvTeamName;
    this.tvWinFlatLose = tvWinFlatLose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamPointsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamPointsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means root is this layout's ConstraintLayout, not parent.
    // The manual addView afterwards needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.team_points_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamPointsItemLayoutBinding bind(@NonNull View rootView) {
    // Each step reassigns id before its lookup, so the shared error path after the block knows
    // which child failed. With ten lookups, if the first nine succeed and tvWinFlatLose is
    // missing, only that name appears in the message.
    int id;
    missingId: {
      id = R.id.ivTeamLogo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the generic lookup infers View here, this step cannot fail on type, only on
      // absence.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llbg;
      // A view with id llbg that is not a LinearLayout throws ClassCastException at this
      // assignment instead of reaching the missing-view message.
      LinearLayout llbg = ViewBindings.findChildViewById(rootView, id);
      if (llbg == null) {
        break missingId;
      }

      id = R.id.tvAdvanceMiss;
      TextView tvAdvanceMiss = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceMiss == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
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

      id = R.id.tvWinFlatLose;
      TextView tvWinFlatLose = ViewBindings.findChildViewById(rootView, id);
      if (tvWinFlatLose == null) {
        break missingId;
      }

      // The constructor arguments follow field order, so adding a child view means extending the
      // lookup chain, the constructor and this call together.
      return new TeamPointsItemLayoutBinding((ConstraintLayout) rootView, ivTeamLogo, line, llbg,
          tvAdvanceMiss, tvIntegral, tvPoint, tvSai, tvTag, tvTeamName, tvWinFlatLose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
