/*
 * Binds the activity_privacy_setting layout to typed fields: a back image, a title bar and four
 * RelativeLayout rows. Both inflate overloads inflate the layout and then call bind. bind finds
 * each row by ID and fails on the first one it cannot find, naming it in the exception. The root
 * ConstraintLayout is exposed both through getRoot and as main.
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

import com.syretec.qiujuzhang.main.R;

public final class ActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlPm;

  @NonNull
  public final RelativeLayout rlSdk;

  @NonNull
  public final RelativeLayout rlYhxy;

  @NonNull
  public final RelativeLayout rlYsxy;

  @NonNull
  public final RelativeLayout titleLayout;

  private ActivityPrivacySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBlack, @NonNull ConstraintLayout main, @NonNull RelativeLayout rlPm,
      @NonNull RelativeLayout rlSdk, @NonNull RelativeLayout rlYhxy,
      @NonNull RelativeLayout rlYsxy, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.ivBlack = ivBlack;
    this.main = main;
    this.rlPm = rlPm;
    this.rlSdk = rlSdk;
    this.rlYhxy = rlYhxy;
    this.rlYsxy = rlYsxy;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the layout's root rather than the parent. Attaching is
    // done separately, only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBlack;
      ImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      // main is the root cast to ConstraintLayout, with no ID lookup. A root of another type
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // rlPm, rlSdk, rlYhxy and rlYsxy share one type and only their presence is checked. A row
      // carrying a different one of these IDs still binds without error.
      id = R.id.rlPm;
      RelativeLayout rlPm = ViewBindings.findChildViewById(rootView, id);
      if (rlPm == null) {
        break missingId;
      }

      id = R.id.rlSdk;
      RelativeLayout rlSdk = ViewBindings.findChildViewById(rootView, id);
      if (rlSdk == null) {
        break missingId;
      }

      id = R.id.rlYhxy;
      RelativeLayout rlYhxy = ViewBindings.findChildViewById(rootView, id);
      if (rlYhxy == null) {
        break missingId;
      }

      id = R.id.rlYsxy;
      RelativeLayout rlYsxy = ViewBindings.findChildViewById(rootView, id);
      if (rlYsxy == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ActivityPrivacySettingBinding((ConstraintLayout) rootView, ivBlack, main, rlPm,
          rlSdk, rlYhxy, rlYsxy, titleLayout);
    }
    // id still holds the ID that failed. For example, if ivBlack, rlPm and rlSdk resolve but
    // rlYhxy does not, the message names rlYhxy, and rlYsxy and titleLayout are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
