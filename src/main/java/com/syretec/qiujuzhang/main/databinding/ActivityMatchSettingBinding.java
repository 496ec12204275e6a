/*
 * Gives typed access to the views of the activity_match_setting layout: a TabLayout, a ViewPager2,
 * an ImageView and a title RelativeLayout. inflate creates the layout unattached, optionally adds
 * it to the parent, then hands it to bind. bind resolves each required child by id in order and
 * builds the binding, or throws NullPointerException naming the first id not found. The root is
 * cast to ConstraintLayout and returned both from getRoot and as main.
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

public final class ActivityMatchSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout innerTabLayout;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout titleLayout;

  private ActivityMatchSettingBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityMatchSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the returned view is the layout root that bind
    // expects; when attachToParent is true it is added on the next lines.
    View root = inflater.inflate(R.layout.activity_match_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view. Lookups run
    // innerTabLayout, ivBlack, mViewPager, titleLayout, so if both ivBlack and titleLayout are
    // absent, the error names ivBlack.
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

      // Cast, not looked up; a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ActivityMatchSettingBinding((ConstraintLayout) rootView, innerTabLayout, ivBlack,
          mViewPager, main, titleLayout);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
