/*
 * Looks up the views of the league-details layout once and keeps each as a public final field, so
 * callers use direct references instead of repeated searches. Either inflate call loads the layout
 * and hands the resulting tree to bind. bind finds every required child by ID and builds the
 * holder through the private constructor only after all of them are found. The first missing ID
 * stops the search and ends in a NullPointerException naming that resource, so a half-filled
 * holder is never returned. The top-level CoordinatorLayout is kept twice, as the value of getRoot
 * and as the field main.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.syretec.qiujuzhang.main.R;

public final class ActivityLeagueDetailsBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot. bind passes the same object here and to main, so
   * both references point at one CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout ClHead;

  @NonNull
  public final AppBarLayout ablAppBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TabLayout innerTabLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llSeason;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final Toolbar mToolbar;

  /**
   * Not looked up by ID: bind casts the root view itself to CoordinatorLayout and stores it here
   * as well as in rootView.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlHeadView;

  @NonNull
  public final RelativeLayout rlPb;

  /**
   * Typed as plain View, so bind accepts whatever view class carries this ID in the layout.
   */
  @NonNull
  public final View stateBar;

  @NonNull
  public final TextView tvLeagueTimeEnd;

  @NonNull
  public final TextView tvLeagueTimeStart;

  @NonNull
  public final TextView tvNameCn;

  @NonNull
  public final TextView tvNameEn;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpMatch;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * and the references are stored without checks. Argument order must match the call in bind,
   * because many parameters share a type and a swap would still compile.
   */
  private ActivityLeagueDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout ClHead, @NonNull AppBarLayout ablAppBar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull TabLayout innerTabLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivLogo, @NonNull LinearLayout llSeason,
      @NonNull LinearLayout llTab, @NonNull LinearLayout llTabLayout, @NonNull Toolbar mToolbar,
      @NonNull CoordinatorLayout main, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlHeadView, @NonNull RelativeLayout rlPb, @NonNull View stateBar,
      @NonNull TextView tvLeagueTimeEnd, @NonNull TextView tvLeagueTimeStart,
      @NonNull TextView tvNameCn, @NonNull TextView tvNameEn, @NonNull TextView tvSeason,
      @NonNull TextView tvTitle, @NonNull ViewPager2 vpMatch) {
    this.rootView = rootView;
    this.ClHead = ClHead;
    this.ablAppBar = ablAppBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.innerTabLayout = innerTabLayout;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.llSeason = llSeason;
    this.llTab = llTab;
    this.llTabLayout = llTabLayout;
    this.mToolbar = mToolbar;
    this.main = main;
    this.progressBar = progressBar;
    this.rlHeadView = rlHeadView;
    this.rlPb = rlPb;
    this.stateBar = stateBar;
    this.tvLeagueTimeEnd = tvLeagueTimeEnd;
    this.tvLeagueTimeStart = tvLeagueTimeStart;
    this.tvNameCn = tvNameCn;
    this.tvNameEn = tvNameEn;
    this.tvSeason = tvSeason;
    this.tvTitle = tvTitle;
    this.vpMatch = vpMatch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent layout params and stays detached until the caller adds
   * getRoot to a container.
   */
  @NonNull
  public static ActivityLeagueDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeagueDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a given parent supply layout params for the root, while the
    // explicit branch below does the attaching, so bind always receives the layout's own root and
    // not the parent.
    View root = inflater.inflate(R.layout.activity_league_details, parent, false);
    // Passing true with a null parent fails here with a NullPointerException, because addView is
    // called on the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the listed IDs. The root must itself be a
   * CoordinatorLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static ActivityLeagueDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes the ID it is about to search into id before calling findChildViewById, so
    // a null result breaks out with id naming the first missing view. For example, if both
    // ablAppBar and tvTitle are absent, the search stops at ablAppBar and the message names that
    // one, since lookups run in field order.
    missingId: {
      id = R.id.ClHead;
      ConstraintLayout ClHead = ViewBindings.findChildViewById(rootView, id);
      if (ClHead == null) {
        break missingId;
      }

      id = R.id.ablAppBar;
      AppBarLayout ablAppBar = ViewBindings.findChildViewById(rootView, id);
      if (ablAppBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.innerTabLayout;
      TabLayout innerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerTabLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llSeason;
      LinearLayout llSeason = ViewBindings.findChildViewById(rootView, id);
      if (llSeason == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.llTabLayout;
      LinearLayout llTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      // No null check is needed because rootView is a non-null parameter. A root of another type
      // fails this cast instead of reaching the missing-ID path.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlHeadView;
      RelativeLayout rlHeadView = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadView == null) {
        break missingId;
      }

      id = R.id.rlPb;
      RelativeLayout rlPb = ViewBindings.findChildViewById(rootView, id);
      if (rlPb == null) {
        break missingId;
      }

      id = R.id.stateBar;
      View stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.tvLeagueTimeEnd;
      TextView tvLeagueTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueTimeEnd == null) {
        break missingId;
      }

      id = R.id.tvLeagueTimeStart;
      TextView tvLeagueTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueTimeStart == null) {
        break missingId;
      }

      id = R.id.tvNameCn;
      TextView tvNameCn = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCn == null) {
        break missingId;
      }

      id = R.id.tvNameEn;
      TextView tvNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEn == null) {
        break missingId;
      }

      id = R.id.tvSeason;
      TextView tvSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvSeason == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpMatch;
      ViewPager2 vpMatch = ViewBindings.findChildViewById(rootView, id);
      if (vpMatch == null) {
        break missingId;
      }

      // Reached only when every required lookup returned a view; main fills both the root slot and
      // the main field.
      return new ActivityLeagueDetailsBinding(main, ClHead, ablAppBar, collapsingToolbarLayout,
          innerTabLayout, ivBack, ivLogo, llSeason, llTab, llTabLayout, mToolbar, main, progressBar,
          rlHeadView, rlPb, stateBar, tvLeagueTimeEnd, tvLeagueTimeStart, tvNameCn, tvNameEn,
          tvSeason, tvTitle, vpMatch);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into the package-qualified resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
