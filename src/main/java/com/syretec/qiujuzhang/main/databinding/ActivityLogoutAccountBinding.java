/*
 * Gives typed access to the views of the activity_logout_account layout: its root ConstraintLayout
 * plus seven child views, each held in a final field. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each required child by id in a fixed order and either
 * returns a binding with every field set or throws, naming the first id it could not find. The
 * private constructor is called only from bind, so an instance never exists with a child field
 * left null.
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

public final class ActivityLogoutAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final LinearLayout ll01;

  /**
   * Holds the layout's root cast to ConstraintLayout, so it is the same object as rootView and not
   * a separate child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Button submit;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final EditText tvCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendCode;

  private ActivityLogoutAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBlack, @NonNull LinearLayout ll01, @NonNull ConstraintLayout main,
      @NonNull Button submit, @NonNull RelativeLayout titleLayout, @NonNull EditText tvCode,
      @NonNull TextView tvPhone, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.ivBlack = ivBlack;
    this.ll01 = ll01;
    this.main = main;
    this.submit = submit;
    this.titleLayout = titleLayout;
    this.tvCode = tvCode;
    this.tvPhone = tvPhone;
    this.tvSendCode = tvSendCode;
  }

  /**
   * Returns the root that inflate or bind received, which is what a caller hands to setContentView
   * or attaches itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching so that LayoutInflater returns the inflated root rather
    // than parent, which is the view bind needs; parent is still used to build the root's layout
    // params. attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_logout_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutAccountBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after any break it names the first
    // missing child: if ivBlack is found but ll01 is absent, the exception reports ll01's resource
    // name.
    int id;
    missingId: {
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

      // The root is not looked up but cast directly, so a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.tvCode;
      EditText tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      return new ActivityLogoutAccountBinding((ConstraintLayout) rootView, ivBlack, ll01, main,
          submit, titleLayout, tvCode, tvPhone, tvSendCode);
    }
    // Reached only through a break, when a required child was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
