/*
 * Gives typed access to the views of the activity_permission_manage layout: ten required ids plus
 * the root. Callers either inflate the layout, which passes the new root to bind, or call bind on
 * a root already in place. bind looks the ids up in a fixed order and throws naming the first
 * missing one; only when all are found does it call the private constructor. main is not looked up
 * but is the root ConstraintLayout itself, the same object getRoot returns.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

/**
 * All fields are final and set once, so the binding keeps referring to the views found at bind
 * time even if the tree changes later.
 */
public final class ActivityPermissionManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlAlbum;

  @NonNull
  public final RelativeLayout rlCamear;

  @NonNull
  public final RelativeLayout rlNetWork;

  @NonNull
  public final RelativeLayout rlNot;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvNetWork;

  @NonNull
  public final TextView tvNotification;

  /**
   * Private, and bind is its only caller; bind has already found every argument, so nothing is
   * checked again here.
   */
  private ActivityPermissionManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBlack, @NonNull ConstraintLayout main, @NonNull RelativeLayout rlAlbum,
      @NonNull RelativeLayout rlCamear, @NonNull RelativeLayout rlNetWork,
      @NonNull RelativeLayout rlNot, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvAlbum, @NonNull TextView tvCamera, @NonNull TextView tvNetWork,
      @NonNull TextView tvNotification) {
    this.rootView = rootView;
    this.ivBlack = ivBlack;
    this.main = main;
    this.rlAlbum = rlAlbum;
    this.rlCamear = rlCamear;
    this.rlNetWork = rlNetWork;
    this.rlNot = rlNot;
    this.titleLayout = titleLayout;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvNetWork = tvNetWork;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the returned view is the
    // layout's root and not parent. parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_permission_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionManageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivBlack;
      ImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      // main is the root itself and is cast from rootView instead of being looked up by id. A root
      // of another type throws ClassCastException here, after ivBlack has already been found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The remaining ids are checked in declaration order, so a layout missing both rlNetWork and
      // tvAlbum reports rlNetWork.
      id = R.id.rlAlbum;
      RelativeLayout rlAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rlAlbum == null) {
        break missingId;
      }

      id = R.id.rlCamear;
      RelativeLayout rlCamear = ViewBindings.findChildViewById(rootView, id);
      if (rlCamear == null) {
        break missingId;
      }

      id = R.id.rlNetWork;
      RelativeLayout rlNetWork = ViewBindings.findChildViewById(rootView, id);
      if (rlNetWork == null) {
        break missingId;
      }

      id = R.id.rlNot;
      RelativeLayout rlNot = ViewBindings.findChildViewById(rootView, id);
      if (rlNot == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvAlbum;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvNetWork;
      TextView tvNetWork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetWork == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      return new ActivityPermissionManageBinding((ConstraintLayout) rootView, ivBlack, main,
          rlAlbum, rlCamear, rlNetWork, rlNot, titleLayout, tvAlbum, tvCamera, tvNetWork,
          tvNotification);
    }
    // Reached only through a break, with id holding the failing lookup; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
