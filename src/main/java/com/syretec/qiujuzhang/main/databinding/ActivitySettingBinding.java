/*
 * Gives typed access to the views of the activity_setting layout, whose root is a
 * ConstraintLayout: a RoundImageView, an ImageView, two TextViews and six RelativeLayout
 * containers. The inflate overloads inflate the layout and pass the result to bind, which also
 * accepts an existing view. bind resolves children in field order and throws a
 * NullPointerException naming the first absent id, so every field of a returned binding is
 * non-null.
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

import com.syretec.qiujuzhang.common.views.RoundImageView;
import com.syretec.qiujuzhang.main.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's RoundImageView; the view under R.id.art must be that class or a
   * subclass.
   */
  @NonNull
  public final RoundImageView art;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final TextView loginOut;

  /**
   * Same object as rootView; bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final RelativeLayout rlMatchSetting;

  @NonNull
  public final RelativeLayout rlNickName;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvUserName;

  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView art,
      @NonNull ImageView ivBlack, @NonNull TextView loginOut, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlAccount,
      @NonNull RelativeLayout rlMatchSetting, @NonNull RelativeLayout rlNickName,
      @NonNull RelativeLayout rlPrivacy, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.art = art;
    this.ivBlack = ivBlack;
    this.loginOut = loginOut;
    this.main = main;
    this.rlAbout = rlAbout;
    this.rlAccount = rlAccount;
    this.rlMatchSetting = rlMatchSetting;
    this.rlNickName = rlNickName;
    this.rlPrivacy = rlPrivacy;
    this.titleLayout = titleLayout;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps the inflated view, not the parent, as
    // the value passed to bind.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // parent must be non-null here; with a null parent and true, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named after the block.
    int id;
    // Every lookup writes id before searching. After a break, id always identifies the missing
    // view.
    missingId: {
      id = R.id.art;
      RoundImageView art = ViewBindings.findChildViewById(rootView, id);
      if (art == null) {
        break missingId;
      }

      id = R.id.ivBlack;
      ImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.loginOut;
      TextView loginOut = ViewBindings.findChildViewById(rootView, id);
      if (loginOut == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after art, ivBlack
      // and loginOut have been found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // rlAbout through titleLayout are all RelativeLayout. A missing or mistyped id among them is
      // caught only by its own lookup.
      id = R.id.rlAbout;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rlAccount;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.rlMatchSetting;
      RelativeLayout rlMatchSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchSetting == null) {
        break missingId;
      }

      id = R.id.rlNickName;
      RelativeLayout rlNickName = ViewBindings.findChildViewById(rootView, id);
      if (rlNickName == null) {
        break missingId;
      }

      id = R.id.rlPrivacy;
      RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Six arguments share the RelativeLayout type, so their order must match the constructor
      // exactly. A swap compiles and silently binds the wrong rows.
      return new ActivitySettingBinding((ConstraintLayout) rootView, art, ivBlack, loginOut, main,
          rlAbout, rlAccount, rlMatchSetting, rlNickName, rlPrivacy, titleLayout, tvUserName);
    }
    // For example, if every view up to rlPrivacy resolves but titleLayout is absent, the message
    // ends with the full resource name of titleLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
