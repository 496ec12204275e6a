/*
 * Gives typed access to the views of the activity_set_new_phone layout, whose root is a
 * ConstraintLayout: two EditText inputs, a TextView, a Button, two LinearLayout containers, an
 * ImageView and a RelativeLayout title bar. Both inflate overloads end in bind. bind checks the
 * children one by one and throws naming the first absent id, so the holder is built only when all
 * eight are found.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class ActivitySetNewPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final ConstraintLayout main;

  /**
   * A TextView, not a Button; the layout must declare sendCode as a TextView or subclass for the
   * lookup to succeed.
   */
  @NonNull
  public final TextView sendCode;

  @NonNull
  public final Button submit;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Declared as EditText despite the tv prefix. The view under R.id.tvPhone must be an EditText,
   * or the cast in bind fails.
   */
  @NonNull
  public final EditText tvPhone;

  private ActivitySetNewPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText codeEdit, @NonNull ImageView ivBlack, @NonNull LinearLayout ll01,
      @NonNull LinearLayout llTips, @NonNull ConstraintLayout main, @NonNull TextView sendCode,
      @NonNull Button submit, @NonNull RelativeLayout titleLayout, @NonNull EditText tvPhone) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.ivBlack = ivBlack;
    this.ll01 = ll01;
    this.llTips = llTips;
    this.main = main;
    this.sendCode = sendCode;
    this.submit = submit;
    this.titleLayout = titleLayout;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but never attached by the inflater, so root is always
    // the layout's own top view.
    View root = inflater.inflate(R.layout.activity_set_new_phone, parent, false);
    // Requires a non-null parent when true; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetNewPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named after the block.
    int id;
    missingId: {
      id = R.id.codeEdit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.ivBlack;
      ImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.ll01;
      LinearLayout ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      // No lookup: main is the root cast to ConstraintLayout, so main and getRoot return the same
      // instance.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.sendCode;
      TextView sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // codeEdit and tvPhone share the EditText type, so swapping them here would compile but bind
      // each field to the other view.
      return new ActivitySetNewPhoneBinding((ConstraintLayout) rootView, codeEdit, ivBlack, ll01,
          llTips, main, sendCode, submit, titleLayout, tvPhone);
    }
    // id holds the failed lookup, for example R.id.sendCode when the first four views and the root
    // cast succeeded. getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
