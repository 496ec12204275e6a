/*
 * Binds the activity_user_follow_and_fans layout, a ConstraintLayout root holding a TabLayout, an
 * ImageView, a ViewPager2 and a RelativeLayout, to typed fields. inflate builds the tree and
 * passes it to bind. bind looks up the four children, casts the root for main, and builds the
 * object only when none is missing; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syretec.qiujuzhang.main.R;

public final class ActivityUserFollowAndFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout innerTabLayout;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ViewPager2 mViewPager;

  /**
   * Set from the root cast in bind, so it is the same ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout titleLayout;

  private ActivityUserFollowAndFansBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout innerTabLayout, @NonNull ImageView ivBlack,
      @NonNull ViewPager2 mViewPager, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.innerTabLayout = innerTabLayout;
    this.ivBlack = ivBlack;
    this.mViewPager = mViewPager;
    this.main = main;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserFollowAndFansBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserFollowAndFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. A non-null parent only supplies layout
    // params, and attachToParent true needs that parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_user_follow_and_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserFollowAndFansBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.innerTabLayout;
      TabLayout innerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerTabLayout == null) {
        break missingId;
      }

      id = R.id.ivBlack;
      ImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // Done by cast, leaving id at R.id.mViewPager. A root of another class throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ActivityUserFollowAndFansBinding((ConstraintLayout) rootView, innerTabLayout,
          ivBlack, mViewPager, main, titleLayout);
    }
    // id names the step that failed. A missing titleLayout leaves id = R.id.titleLayout, and the
    // message ends with a resource name of the form package:id/titleLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
