/*
 * Wraps the ftb_setting_fragment_layout view tree. inflate builds it, optionally attaches it to a
 * parent, and passes it to bind, which resolves a TabLayout and a ViewPager2 by ID and fails at
 * once if either is missing. The binding exposes both as final fields and the LinearLayout root
 * through getRoot, so callers can pair the tabs with the pager without further lookups.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syretec.qiujuzhang.main.R;

public final class FtbSettingFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout innerTabLayout;

  @NonNull
  public final ViewPager2 mViewpager;

  private FtbSettingFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout innerTabLayout, @NonNull ViewPager2 mViewpager) {
    this.rootView = rootView;
    this.innerTabLayout = innerTabLayout;
    this.mViewpager = mViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtbSettingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtbSettingFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params while returning the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.ftb_setting_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtbSettingFragmentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its ID.
    int id;
    // innerTabLayout is checked before mViewpager, so if both are absent the exception names
    // innerTabLayout.
    missingId: {
      id = R.id.innerTabLayout;
      TabLayout innerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewpager;
      ViewPager2 mViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mViewpager == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, because this cast throws otherwise.
      return new FtbSettingFragmentLayoutBinding((LinearLayout) rootView, innerTabLayout,
          mViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
