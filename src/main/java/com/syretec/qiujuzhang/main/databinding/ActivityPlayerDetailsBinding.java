/*
 * Collects typed references to the views of the activity_player_details layout. These include a
 * Material AppBarLayout with a CollapsingToolbarLayout and Toolbar, a TabLayout, a ViewPager2, a
 * RoundImageView logo and header text views. The inflate overloads inflate the layout and pass its
 * root to bind, which resolves fifteen children by ID and throws on the first one missing. It only
 * stores references: it does not attach the tab layout to the pager or set up the toolbar, so
 * callers must do that wiring after binding.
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

public final class ActivityPlayerDetailsBinding implements ViewBinding {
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
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final RelativeLayout rlHeadView;

  @NonNull
  public final View stateBar;

  @NonNull
  public final TextView tvNameCn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpMatch;

  private ActivityPlayerDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout ClHead, @NonNull AppBarLayout ablAppBar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull TabLayout innerTabLayout, @NonNull ImageView ivBack, @NonNull RoundImageView ivLogo,
      @NonNull LinearLayout llTab, @NonNull LinearLayout llTabLayout, @NonNull Toolbar mToolbar,
      @NonNull CoordinatorLayout main, @NonNull RelativeLayout rlHeadView, @NonNull View stateBar,
      @NonNull TextView tvNameCn, @NonNull TextView tvTitle, @NonNull ViewPager2 vpMatch) {
    this.rootView = rootView;
    this.ClHead = ClHead;
    this.ablAppBar = ablAppBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.innerTabLayout = innerTabLayout;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.llTab = llTab;
    this.llTabLayout = llTabLayout;
    this.mToolbar = mToolbar;
    this.main = main;
    this.rlHeadView = rlHeadView;
    this.stateBar = stateBar;
    this.tvNameCn = tvNameCn;
    this.tvTitle = tvTitle;
    this.vpMatch = vpMatch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is the layout root that bind casts, not the
    // parent. The root is added to the parent afterward only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_player_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order. When several IDs are absent, only the earliest in this
      // sequence is reported, so reordering the blocks changes which view an error names.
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
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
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

      // main is the root cast directly to CoordinatorLayout, not looked up. A different root type
      // throws ClassCastException here even if every child ID is present.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.rlHeadView;
      RelativeLayout rlHeadView = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadView == null) {
        break missingId;
      }

      id = R.id.stateBar;
      // Only presence is checked, not view class, because the target type is View.
      View stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.tvNameCn;
      TextView tvNameCn = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCn == null) {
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

      // The root is passed twice, once as rootView and once as main, so both fields hold the same
      // object.
      return new ActivityPlayerDetailsBinding((CoordinatorLayout) rootView, ClHead, ablAppBar,
          collapsingToolbarLayout, innerTabLayout, ivBack, ivLogo, llTab, llTabLayout, mToolbar,
          main, rlHeadView, stateBar, tvNameCn, tvTitle, vpMatch);
    }
    // Reached only through a break with id set to the first failed lookup. For example, if ClHead
    // through mToolbar exist but rlHeadView does not, the exception names rlHeadView, and
    // stateBar, tvNameCn, tvTitle and vpMatch are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
