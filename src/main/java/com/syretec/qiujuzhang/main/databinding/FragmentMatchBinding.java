/*
 * Exposes the three required children of the fragment_match layout, a filter image, a TabLayout
 * and a ViewPager2, under a LinearLayout root. inflate turns the layout resource into a detached
 * tree, attaches it if asked, and calls bind. bind finds the three children in order and returns a
 * holder only when all are present. Otherwise it throws a NullPointerException naming the first
 * absent one.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syretec.qiujuzhang.main.R;

public final class FragmentMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TabLayout outerTabLayout;

  @NonNull
  public final ViewPager2 outerViewPager;

  private FragmentMatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFilter,
      @NonNull TabLayout outerTabLayout, @NonNull ViewPager2 outerViewPager) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.outerTabLayout = outerTabLayout;
    this.outerViewPager = outerViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, leaving the root free of container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the value returned is the layout root and not parent. Attaching is
    // done afterwards with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the shared throw below, with id still set to the missing view.
    missingId: {
      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.outerTabLayout;
      TabLayout outerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (outerTabLayout == null) {
        break missingId;
      }

      id = R.id.outerViewPager;
      ViewPager2 outerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (outerViewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's top
      // element is of another type.
      return new FragmentMatchBinding((LinearLayout) rootView, ivFilter, outerTabLayout,
          outerViewPager);
    }
    // For example, if ivFilter and outerTabLayout exist but outerViewPager does not, id is
    // R.id.outerViewPager and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
