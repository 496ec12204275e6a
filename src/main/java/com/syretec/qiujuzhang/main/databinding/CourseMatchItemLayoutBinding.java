/*
 * Holds typed references into course_match_item_layout: a ConstraintLayout root, ImageViews
 * awayLogo and homeLogo, LinearLayouts llAway and llHome, and TextViews tvAwayName, tvAwayScore,
 * tvHomeName, tvHomeScore and tvTime. inflate creates the tree and passes the root to bind. bind
 * resolves all nine children by ID and constructs the object only when each is present; otherwise
 * it throws with the first missing ID.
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

public final class CourseMatchItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the nine child fields is public and final, set once by the constructor from bind's
   * results.
   */
  @NonNull
  public final ImageView awayLogo;

  @NonNull
  public final ImageView homeLogo;

  @NonNull
  public final LinearLayout llAway;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvTime;

  /**
   * Argument order matches the field order and bind's lookup order. The two LinearLayouts and the
   * five TextViews share types, so swapping two of them would compile but bind the wrong views.
   */
  private CourseMatchItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView awayLogo, @NonNull ImageView homeLogo, @NonNull LinearLayout llAway,
      @NonNull LinearLayout llHome, @NonNull TextView tvAwayName, @NonNull TextView tvAwayScore,
      @NonNull TextView tvHomeName, @NonNull TextView tvHomeScore, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.awayLogo = awayLogo;
    this.homeLogo = homeLogo;
    this.llAway = llAway;
    this.llHome = llHome;
    this.tvAwayName = tvAwayName;
    this.tvAwayScore = tvAwayScore;
    this.tvHomeName = tvHomeName;
    this.tvHomeScore = tvHomeScore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseMatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument inflate with a null parent and attachToParent false, so addView is
    // never reached with the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseMatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated layout is returned as the root because attachToRoot is false; parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.course_match_item_layout, parent, false);
    if (attachToParent) {
      // The root is added to parent here, after inflating, so the caller still gets a binding for
      // the root itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseMatchItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in declaration order. For example, if only tvTime is missing, eight
    // succeed, id is left at R.id.tvTime, and the exception message carries that name.
    missingId: {
      id = R.id.awayLogo;
      ImageView awayLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayLogo == null) {
        break missingId;
      }

      id = R.id.homeLogo;
      ImageView homeLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.llAway;
      LinearLayout llAway = ViewBindings.findChildViewById(rootView, id);
      if (llAway == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.tvAwayName;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tvAwayScore;
      TextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tvHomeName;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tvHomeScore;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new CourseMatchItemLayoutBinding((ConstraintLayout) rootView, awayLogo, homeLogo,
          llAway, llHome, tvAwayName, tvAwayScore, tvHomeName, tvHomeScore, tvTime);
    }
    // id here is the ID of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
