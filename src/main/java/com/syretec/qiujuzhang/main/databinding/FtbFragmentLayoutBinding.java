/*
 * Binds the ftb_fragment_layout layout: a ConstraintLayout root holding an AppBarLayout, a
 * TabLayout and a ViewPager2, kept as final fields. inflate creates the layout detached, adds it
 * to a parent if asked, and passes it to bind, which finds the three children by id in order and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.syretec.qiujuzhang.main.R;

public final class FtbFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout innerTabLayout;

  @NonNull
  public final ViewPager2 innerViewPager;

  private FtbFragmentLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TabLayout innerTabLayout, @NonNull ViewPager2 innerViewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.innerTabLayout = innerTabLayout;
    this.innerViewPager = innerViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtbFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtbFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not the parent, is returned and bound;
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.ftb_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtbFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Example: if appbar exists but innerTabLayout does not, id is R.id.innerTabLayout at the
    // break, innerViewPager is never searched, and the message names innerTabLayout.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.innerTabLayout;
      TabLayout innerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerTabLayout == null) {
        break missingId;
      }

      id = R.id.innerViewPager;
      ViewPager2 innerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (innerViewPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all three lookups succeed; a root of
      // another type throws ClassCastException here.
      return new FtbFragmentLayoutBinding((ConstraintLayout) rootView, appbar, innerTabLayout,
          innerViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
