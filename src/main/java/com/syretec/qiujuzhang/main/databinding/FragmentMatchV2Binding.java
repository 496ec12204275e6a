/*
 * Holds typed references to the views of the fragment_match_v2 layout: a LinearLayout root, three
 * image views, a TabLayout and a ViewPager2. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each child by ID in a fixed order and either returns a filled instance
 * or throws, naming the first ID it could not find.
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

public final class FragmentMatchV2Binding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(), which is what the ViewBinding interface asks
   * for.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TabLayout outerTabLayout;

  @NonNull
  public final ViewPager2 outerViewPager;

  private FragmentMatchV2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivFilter,
      @NonNull ImageView ivSetting, @NonNull ImageView ivSwitch, @NonNull TabLayout outerTabLayout,
      @NonNull ViewPager2 outerViewPager) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.ivSetting = ivSetting;
    this.ivSwitch = ivSwitch;
    this.outerTabLayout = outerTabLayout;
    this.outerViewPager = outerViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, so use the three-argument
    // form when the view will sit inside one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach set to false builds layout params for that parent
    // without adding the view. The add happens below only on request. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_match_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchV2Binding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the ID of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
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

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentMatchV2Binding((LinearLayout) rootView, ivFilter, ivSetting, ivSwitch,
          outerTabLayout, outerViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
