/*
 * Gives typed access to the views of the activity_pwd_authentication_main layout: two
 * ConstraintLayout sections, three EditText fields, a submit Button, tip and phone text views and
 * a title bar. The inflate overloads inflate the layout and pass its root to bind. bind resolves
 * fourteen children by ID and throws, naming the first one that is absent. It sets no text,
 * listeners or validation, so callers attach all behaviour to the returned fields.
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

public final class ActivityPwdAuthenticationMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cmCL;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout newCL;

  @NonNull
  public final EditText newPwd;

  @NonNull
  public final Button submit;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final EditText twoPwd;

  private ActivityPwdAuthenticationMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cmCL, @NonNull EditText codeEdit, @NonNull ImageView ivBlack,
      @NonNull LinearLayout llTips, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout newCL, @NonNull EditText newPwd, @NonNull Button submit,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvPhone,
      @NonNull TextView tvSendCode, @NonNull TextView tvTips1, @NonNull TextView tvTips2,
      @NonNull EditText twoPwd) {
    this.rootView = rootView;
    this.cmCL = cmCL;
    this.codeEdit = codeEdit;
    this.ivBlack = ivBlack;
    this.llTips = llTips;
    this.main = main;
    this.newCL = newCL;
    this.newPwd = newPwd;
    this.submit = submit;
    this.titleLayout = titleLayout;
    this.tvPhone = tvPhone;
    this.tvSendCode = tvSendCode;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.twoPwd = twoPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdAuthenticationMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdAuthenticationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is the layout's own root, which bind casts. It is added
    // to the parent only when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pwd_authentication_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdAuthenticationMainBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Checks follow field order, so when several IDs are absent, only the earliest one here is
    // reported.
    missingId: {
      id = R.id.cmCL;
      ConstraintLayout cmCL = ViewBindings.findChildViewById(rootView, id);
      if (cmCL == null) {
        break missingId;
      }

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

      id = R.id.llTips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      // main is the root cast to ConstraintLayout rather than a lookup. A root of another type
      // fails with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.newCL;
      ConstraintLayout newCL = ViewBindings.findChildViewById(rootView, id);
      if (newCL == null) {
        break missingId;
      }

      // codeEdit, newPwd and twoPwd are all EditText, and bind checks only that each ID exists.
      // Nothing here tells the three fields apart beyond their IDs.
      id = R.id.newPwd;
      EditText newPwd = ViewBindings.findChildViewById(rootView, id);
      if (newPwd == null) {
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
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvTips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.twoPwd;
      EditText twoPwd = ViewBindings.findChildViewById(rootView, id);
      if (twoPwd == null) {
        break missingId;
      }

      return new ActivityPwdAuthenticationMainBinding((ConstraintLayout) rootView, cmCL, codeEdit,
          ivBlack, llTips, main, newCL, newPwd, submit, titleLayout, tvPhone, tvSendCode, tvTips1,
          tvTips2, twoPwd);
    }
    // Reached only by a break, with id set to the first lookup that returned null. For example, if
    // everything up to submit resolves but titleLayout does not, the message names titleLayout,
    // and tvPhone through twoPwd are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
