/*
 * Gives typed access to the views of the activity_team_details layout, whose top level is a
 * CoordinatorLayout. inflate builds the view tree and hands its root to bind. bind resolves
 * eighteen child views by id in a fixed order, casts the root for main, and calls the private
 * constructor only if every lookup succeeds. A failed lookup ends in a NullPointerException that
 * names the missing id, so a returned binding never holds a null field. getRoot and main give back
 * the same CoordinatorLayout.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.syretec.qiujuzhang.common.views.RoundImageView;
import com.syretec.qiujuzhang.main.R;

public final class ActivityTeamDetailsBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is the same object as main, and the rest of the program
   * reaches it through getRoot.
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
  public final RoundImageView ivLogo;

  @NonNull
  public final LinearLayout llSeason;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final Toolbar mToolbar;

  /**
   * Filled by casting the root passed to bind, not by an id lookup, so it always equals rootView.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final RelativeLayout rlHeadView;

  @NonNull
  public final View stateBar;

  @NonNull
  public final TextView tvLeagueRank;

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
   * Private, so every instance comes from bind and has passed its null checks; the constructor
   * only stores what it is given.
   */
  private ActivityTeamDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout ClHead, @NonNull AppBarLayout ablAppBar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull TabLayout innerTabLayout, @NonNull ImageView ivBack,
      @NonNull RoundImageView ivLogo, @NonNull LinearLayout llSeason,
      @NonNull LinearLayout llTab, @NonNull LinearLayout llTabLayout, @NonNull Toolbar mToolbar,
      @NonNull CoordinatorLayout main, @NonNull RelativeLayout rlHeadView, @NonNull View stateBar,
      @NonNull TextView tvLeagueRank, @NonNull TextView tvNameCn, @NonNull TextView tvNameEn,
      @NonNull TextView tvSeason, @NonNull TextView tvTitle, @NonNull ViewPager2 vpMatch) {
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
    this.rlHeadView = rlHeadView;
    this.stateBar = stateBar;
    this.tvLeagueRank = tvLeagueRank;
    this.tvNameCn = tvNameCn;
    this.tvNameEn = tvNameEn;
    this.tvSeason = tvSeason;
    this.tvTitle = tvTitle;
    this.vpMatch = vpMatch;
  }

  /**
   * Returns the object bind received, unchanged. An activity can pass it to setContentView, or a
   * caller can add it to a container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no container layout params
    // until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout params here; attaching happens in
    // the addView below. Passing attachToParent true requires a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_team_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all the checking, so inflating and binding an existing tree yield the same
    // guarantees.
    return bind(root);
  }

  @NonNull
  public static ActivityTeamDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ClHead;
      // Returns null when no view under rootView has this id. The check below turns that into a
      // jump to the error path with id still set.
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
      // The order of these checks decides only which missing id is reported first. Every one of
      // them must still succeed to get a binding.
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
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast rather than found, so id is not updated and still holds R.id.mToolbar. A
      // root of another type throws ClassCastException here instead of the missing-view error.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.rlHeadView;
      RelativeLayout rlHeadView = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadView == null) {
        break missingId;
      }

      id = R.id.stateBar;
      View stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.tvLeagueRank;
      TextView tvLeagueRank = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueRank == null) {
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

      // Reached only after all eighteen lookups returned views. The same rootView is cast again
      // for the private field, so getRoot() and main match.
      return new ActivityTeamDetailsBinding((CoordinatorLayout) rootView, ClHead, ablAppBar,
          collapsingToolbarLayout, innerTabLayout, ivBack, ivLogo, llSeason, llTab, llTabLayout,
          mToolbar, main, rlHeadView, stateBar, tvLeagueRank, tvNameCn, tvNameEn, tvSeason,
          tvTitle, vpMatch);
    }
    // Uses the id left by the failed step. If tvSeason were absent, id would equal R.id.tvSeason,
    // and the message would end with a resource name of the form package:id/tvSeason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
