/*
 * Binds the fragment_discover layout: a ConstraintLayout root holding a nested ConstraintLayout,
 * an ImageView, a TabLayout, a ViewPager2 and a plain View. inflate builds the tree and passes its
 * root to bind. bind resolves those five children by id and only then constructs the binding, so
 * no returned field is null.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syretec.qiujuzhang.main.R;

public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout, separate from the root that getRoot returns even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final View stateBar;

  private FragmentDiscoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivChange,
      @NonNull TabLayout mTabLayout, @NonNull ViewPager2 mViewPager, @NonNull View stateBar) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivChange = ivChange;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.stateBar = stateBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root params that match it, and false makes inflate return
    // that root itself, so bind receives the layout's top view; addView below needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout because of the final cast; a root of another type throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivChange;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.stateBar;
      View stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      return new FragmentDiscoverBinding((ConstraintLayout) rootView, clTitle, ivChange, mTabLayout,
          mViewPager, stateBar);
    }
    // Example: with clTitle and ivChange found but mTabLayout missing, id is R.id.mTabLayout at
    // the break, so the message reports mTabLayout, and mViewPager and stateBar are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
