/*
 * Gives typed access to the ten required children of the fragment_login_message layout, whose top
 * element is cast to ConstraintLayout. Inflation and binding run in that order: inflate produces a
 * detached root, optionally attaches it, and then calls bind. bind finds btnLogin, editCode,
 * editPhone and the rest in sequence and either returns a complete holder or throws a
 * NullPointerException naming the first missing view.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class FragmentLoginMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llys;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTips;

  private FragmentLoginMessageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText editCode, @NonNull EditText editPhone, @NonNull ImageView ivCheckBox,
      @NonNull ImageView ivWxLogin, @NonNull LinearLayout llCode, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llys, @NonNull TextView tvSendCode, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.ivCheckBox = ivCheckBox;
    this.ivWxLogin = ivWxLogin;
    this.llCode = llCode;
    this.llPhone = llPhone;
    this.llys = llys;
    this.tvSendCode = tvSendCode;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller decides where the root goes.
   */
  @NonNull
  public static FragmentLoginMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's root, and the
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_login_message, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before each lookup, so when a break exits this block, id still identifies
    // the view that came back null.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.editCode;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.ivCheckBox;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.ivWxLogin;
      ImageView ivWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWxLogin == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llys;
      LinearLayout llys = ViewBindings.findChildViewById(rootView, id);
      if (llys == null) {
        break missingId;
      }

      // tvSendCode takes the place that tvForgetPwd holds in the account binding. Otherwise the
      // lookup sequence matches that class.
      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. A root that is not a ConstraintLayout
      // raises ClassCastException here.
      return new FragmentLoginMessageBinding((ConstraintLayout) rootView, btnLogin, editCode,
          editPhone, ivCheckBox, ivWxLogin, llCode, llPhone, llys, tvSendCode, tvTips);
    }
    // For example, a layout that lacks editCode fails at the second check, so id is R.id.editCode,
    // the message names it, and the remaining eight lookups do not run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
