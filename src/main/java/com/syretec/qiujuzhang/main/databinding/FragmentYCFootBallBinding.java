/*
 * Binds the fragment_y_c_foot_ball layout, whose LinearLayout root holds a TabLayout and a
 * ViewPager2. inflate builds the tree and passes its root to bind. bind finds both children, in
 * that order, and only then calls the private constructor, so both public fields are set and
 * non-null for the life of the instance.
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

public final class FragmentYCFootBallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout innerTabLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  private FragmentYCFootBallBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout innerTabLayout, @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.innerTabLayout = innerTabLayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYCFootBallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams, so whoever later adds
    // the returned root must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYCFootBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_y_c_foot_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYCFootBallBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // If innerTabLayout and mViewPager are both absent, id still holds innerTabLayout's ID when
    // the break fires, so only that one is named in the exception.
    missingId: {
      id = R.id.innerTabLayout;
      TabLayout innerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new FragmentYCFootBallBinding((LinearLayout) rootView, innerTabLayout, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
