/*
 * Gives typed access to the views of the activity_match_details layout: the ConstraintLayout root
 * and twenty-one descendants, among them a nested ConstraintLayout, a Material TabLayout, a
 * ViewPager2, a ProgressBar, four ImageViews and seven TextViews. inflate creates the tree and
 * hands its root to bind. bind resolves the descendants one by one in a fixed order and stops at
 * the first missing id, which it reports in a NullPointerException. Only a lookup that finds every
 * view reaches the private constructor, so each public field of a returned binding is non-null.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syretec.qiujuzhang.main.R;

public final class ActivityMatchDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flOut;

  /**
   * A ConstraintLayout nested under the root and found by id, distinct from main, which is the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout headLiveView;

  @NonNull
  public final TabLayout innerTabLayout;

  @NonNull
  public final ImageView ivLogoK;

  @NonNull
  public final ImageView ivLogoM;

  @NonNull
  public final ImageView ivZanLeft;

  @NonNull
  public final ImageView ivZanRight;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llReTime;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ProgressBar mProgress;

  /**
   * Refers to the same object as rootView; both come from the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvLeagueTime;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTeamNameK;

  @NonNull
  public final TextView tvTeamNameM;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ViewPager2 vpMatch;

  /**
   * Arguments are positional and many share a type (seven TextViews, four ImageViews, three
   * LinearLayouts), so if the order here and in bind's constructor call drifts apart it still
   * compiles but puts views in the wrong fields.
   */
  private ActivityMatchDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flOut, @NonNull ConstraintLayout headLiveView,
      @NonNull TabLayout innerTabLayout, @NonNull ImageView ivLogoK, @NonNull ImageView ivLogoM,
      @NonNull ImageView ivZanLeft, @NonNull ImageView ivZanRight, @NonNull LinearLayout llLive,
      @NonNull LinearLayout llReTime, @NonNull LinearLayout llTab, @NonNull ProgressBar mProgress,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout rlTitle, @NonNull TextView tvLeague,
      @NonNull TextView tvLeagueTime, @NonNull TextView tvRemaining, @NonNull TextView tvScore,
      @NonNull TextView tvTeamNameK, @NonNull TextView tvTeamNameM, @NonNull TextView tvTime,
      @NonNull ViewPager2 vpMatch) {
    this.rootView = rootView;
    this.flOut = flOut;
    this.headLiveView = headLiveView;
    this.innerTabLayout = innerTabLayout;
    this.ivLogoK = ivLogoK;
    this.ivLogoM = ivLogoM;
    this.ivZanLeft = ivZanLeft;
    this.ivZanRight = ivZanRight;
    this.llLive = llLive;
    this.llReTime = llReTime;
    this.llTab = llTab;
    this.mProgress = mProgress;
    this.main = main;
    this.rlTitle = rlTitle;
    this.tvLeague = tvLeague;
    this.tvLeagueTime = tvLeagueTime;
    this.tvRemaining = tvRemaining;
    this.tvScore = tvScore;
    this.tvTeamNameK = tvTeamNameK;
    this.tvTeamNameM = tvTeamNameM;
    this.tvTime = tvTime;
    this.vpMatch = vpMatch;
  }

  /**
   * Returns the root, the view callers display or attach; children are reached through the public
   * fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root; with true the
    // inflater would return parent, and bind would then cast the wrong view. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_match_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id of the first descendant
    // not found, and the message names that view rather than a later one.
    int id;
    missingId: {
      id = R.id.flOut;
      // findChildViewById searches below rootView and casts its result to the declared type, so an
      // id bound to a view of another class throws ClassCastException rather than breaking.
      FrameLayout flOut = ViewBindings.findChildViewById(rootView, id);
      if (flOut == null) {
        break missingId;
      }

      id = R.id.headLiveView;
      ConstraintLayout headLiveView = ViewBindings.findChildViewById(rootView, id);
      if (headLiveView == null) {
        break missingId;
      }

      id = R.id.innerTabLayout;
      // Needs the view with this id to be a Material TabLayout; any other class fails the cast.
      TabLayout innerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerTabLayout == null) {
        break missingId;
      }

      id = R.id.ivLogoK;
      ImageView ivLogoK = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoK == null) {
        break missingId;
      }

      id = R.id.ivLogoM;
      ImageView ivLogoM = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoM == null) {
        break missingId;
      }

      id = R.id.ivZanLeft;
      ImageView ivZanLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivZanLeft == null) {
        break missingId;
      }

      id = R.id.ivZanRight;
      ImageView ivZanRight = ViewBindings.findChildViewById(rootView, id);
      if (ivZanRight == null) {
        break missingId;
      }

      id = R.id.llLive;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.llReTime;
      LinearLayout llReTime = ViewBindings.findChildViewById(rootView, id);
      if (llReTime == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.mProgress;
      // Eleventh lookup, the last before the root cast below.
      ProgressBar mProgress = ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
        break missingId;
      }

      // The root cast sits between the mProgress and rlTitle lookups. A root that is not a
      // ConstraintLayout throws ClassCastException only once the eleven views before it were
      // found; a missing one among them is reported first by the break.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tvLeagueTime;
      TextView tvLeagueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueTime == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTeamNameK;
      TextView tvTeamNameK = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNameK == null) {
        break missingId;
      }

      id = R.id.tvTeamNameM;
      TextView tvTeamNameM = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNameM == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vpMatch;
      // Last lookup; once it succeeds every field is resolved and the binding can be built.
      ViewPager2 vpMatch = ViewBindings.findChildViewById(rootView, id);
      if (vpMatch == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field; it succeeds because the same cast into main
      // already passed.
      return new ActivityMatchDetailsBinding((ConstraintLayout) rootView, flOut, headLiveView,
          innerTabLayout, ivLogoK, ivLogoM, ivZanLeft, ivZanRight, llLive, llReTime, llTab,
          mProgress, main, rlTitle, tvLeague, tvLeagueTime, tvRemaining, tvScore, tvTeamNameK,
          tvTeamNameM, tvTime, vpMatch);
    }
    // Reached only by a break; getResourceName converts the failing id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
