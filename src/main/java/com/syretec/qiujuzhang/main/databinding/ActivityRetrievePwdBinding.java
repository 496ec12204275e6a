/*
 * Gives typed access to the views of the activity_retrieve_pwd layout, whose root is a
 * LinearLayout: four EditText inputs, each with its own LinearLayout row, a Button, a TextView, an
 * ImageView and a RelativeLayout title bar. The inflate overloads inflate the layout and pass the
 * view to bind, while bind also accepts a view that already exists. bind resolves all twelve
 * children before building the holder, so a binding never exists with a missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class ActivityRetrievePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editNewPwd;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llNewPwd;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPwd;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvSendCode;

  private ActivityRetrievePwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText editCode, @NonNull EditText editNewPwd, @NonNull EditText editPhone,
      @NonNull EditText editPwd, @NonNull ImageView ivBlack, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llNewPwd, @NonNull LinearLayout llPhone, @NonNull LinearLayout llPwd,
      @NonNull LinearLayout main, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.editCode = editCode;
    this.editNewPwd = editNewPwd;
    this.editPhone = editPhone;
    this.editPwd = editPwd;
    this.ivBlack = ivBlack;
    this.llCode = llCode;
    this.llNewPwd = llNewPwd;
    this.llPhone = llPhone;
    this.llPwd = llPwd;
    this.main = main;
    this.titleLayout = titleLayout;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflated view, not the parent, is passed
    // to bind.
    View root = inflater.inflate(R.layout.activity_retrieve_pwd, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetrievePwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named after the block.
    int id;
    // Lookups run in field order, and each overwrites id first. When several views are absent,
    // only the first one in this order is reported.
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

      id = R.id.editNewPwd;
      EditText editNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (editNewPwd == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editPwd;
      EditText editPwd = ViewBindings.findChildViewById(rootView, id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.ivBlack;
      ImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llNewPwd;
      LinearLayout llNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (llNewPwd == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.llPwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after the first ten lookups have
      // succeeded.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // editCode, editNewPwd, editPhone and editPwd are all EditText, as are llCode through llPwd
      // all LinearLayout. Swapping two of them in this argument list would still compile but bind
      // the wrong views, so the order must follow the constructor.
      return new ActivityRetrievePwdBinding((LinearLayout) rootView, btnLogin, editCode, editNewPwd,
          editPhone, editPwd, ivBlack, llCode, llNewPwd, llPhone, llPwd, main, titleLayout,
          tvSendCode);
    }
    // getResourceName gives the full package:id/name form, so the exception names the absent view
    // rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
