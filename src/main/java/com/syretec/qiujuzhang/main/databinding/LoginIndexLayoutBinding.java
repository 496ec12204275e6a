/*
 * Binds the login index screen: a ConstraintLayout root holding a TabLayout, an ImageView, a
 * RoundImageView, a ViewPager2 and a plain View. The inflate overloads create the tree and pass it
 * to bind, which finds each child by id. bind either returns a binding with all five child fields
 * non-null or throws, naming the first missing id. Linking the tabs to the pager is left to
 * callers.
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
import com.syretec.qiujuzhang.common.views.RoundImageView;
import com.syretec.qiujuzhang.main.R;

/**
 * A view binding class for the layout file 'res/layout/login_index_layout.xml'.
 */
public final class LoginIndexLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout innerTabLayout;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final RoundImageView logo;

  @NonNull
  public final ViewPager2 mViewpager2;

  /**
   * Typed as plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View stateBar;

  /**
   * Private so every instance comes from bind with all views already found.
   */
  private LoginIndexLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout innerTabLayout, @NonNull ImageView ivBlack, @NonNull RoundImageView logo,
      @NonNull ViewPager2 mViewpager2, @NonNull View stateBar) {
    this.rootView = rootView;
    this.innerTabLayout = innerTabLayout;
    this.ivBlack = ivBlack;
    this.logo = logo;
    this.mViewpager2 = mViewpager2;
    this.stateBar = stateBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always gets the inflated root; attachment, if asked
    // for, happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.login_index_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginIndexLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order; the first null leaves the block with id naming that view, so a
    // missing logo reaches the throw with id equal to R.id.logo.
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

      id = R.id.logo;
      RoundImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mViewpager2;
      ViewPager2 mViewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (mViewpager2 == null) {
        break missingId;
      }

      id = R.id.stateBar;
      View stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      return new LoginIndexLayoutBinding((ConstraintLayout) rootView, innerTabLayout, ivBlack, logo,
          mViewpager2, stateBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
