/*
 * Binds the fragment_y_c_expert_rank layout, rooted in a CoordinatorLayout, to six required
 * descendants: an AppBarLayout, a CollapsingToolbarLayout, a TabLayout, a LinearLayout, a Banner
 * and a ViewPager2. The inflate overloads create the view tree and call bind. bind resolves each
 * id in order and either constructs the binding with all six or throws for the first one absent.
 * Holding the views in final fields lets callers reach them directly without searching the tree
 * again.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.syretec.qiujuzhang.main.R;
import com.youth.banner.Banner;

public final class FragmentYCExpertRankBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablAppBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TabLayout innerTabLayout;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final ViewPager2 mViewpager;

  private FragmentYCExpertRankBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablAppBar, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull TabLayout innerTabLayout, @NonNull LinearLayout llTabLayout,
      @NonNull Banner mBanner, @NonNull ViewPager2 mViewpager) {
    this.rootView = rootView;
    this.ablAppBar = ablAppBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.innerTabLayout = innerTabLayout;
    this.llTabLayout = llTabLayout;
    this.mBanner = mBanner;
    this.mViewpager = mViewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYCExpertRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYCExpertRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but passing false lets the parent build layout params for the
    // CoordinatorLayout root while inflate still returns that root. The optional addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_y_c_expert_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYCExpertRankBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go from ablAppBar to mViewpager, and a null at any step exits the labeled block with
    // id unchanged. So a layout missing both innerTabLayout and mBanner reports only
    // innerTabLayout, the earlier of the two.
    missingId: {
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

      id = R.id.llTabLayout;
      LinearLayout llTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mViewpager;
      ViewPager2 mViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mViewpager == null) {
        break missingId;
      }

      // The CoordinatorLayout cast throws ClassCastException if the layout's root is of another
      // type.
      return new FragmentYCExpertRankBinding((CoordinatorLayout) rootView, ablAppBar,
          collapsingToolbarLayout, innerTabLayout, llTabLayout, mBanner, mViewpager);
    }
    // Only a break reaches here, and the resource name of id becomes the end of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
