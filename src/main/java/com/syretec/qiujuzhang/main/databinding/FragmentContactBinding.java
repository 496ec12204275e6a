/*
 * Binds the fragment_contact layout: a FrameLayout root holding a TabLayout, a LinearLayout, a
 * ViewPager2, a RelativeLayout and a plain View. inflate creates the tree and delegates to bind,
 * which can also be called directly on an already inflated root. bind resolves the five children
 * in a fixed order and builds the binding only once all exist, so the public fields are never
 * null.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syretec.qiujuzhang.main.R;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout innerTabLayout;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ViewPager2 mViewpager;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View stateBar;

  private FragmentContactBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout innerTabLayout, @NonNull LinearLayout llSearch,
      @NonNull ViewPager2 mViewpager, @NonNull RelativeLayout rlTitle, @NonNull View stateBar) {
    this.rootView = rootView;
    this.innerTabLayout = innerTabLayout;
    this.llSearch = llSearch;
    this.mViewpager = mViewpager;
    this.rlTitle = rlTitle;
    this.stateBar = stateBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the returned view the layout root;
    // attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When several children are missing, only the first in lookup order (innerTabLayout, llSearch,
   * mViewpager, rlTitle, stateBar) is reported.
   */
  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.innerTabLayout;
      TabLayout innerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerTabLayout == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.mViewpager;
      ViewPager2 mViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mViewpager == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.stateBar;
      View stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      return new FragmentContactBinding((FrameLayout) rootView, innerTabLayout, llSearch, mViewpager,
          rlTitle, stateBar);
    }
    // For example, a missing rlTitle after the first three lookups succeed leaves id at
    // R.id.rlTitle, so the resource name in the message ends in id/rlTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
