/*
 * Binds the change-password layout's two EditTexts, ImageView, LinearLayout, Button,
 * RelativeLayout and two TextViews, along with the ConstraintLayout root, to public final fields.
 * inflate and bind share one path: inflate produces an unattached root, optionally adds it to a
 * parent, then calls bind. bind searches the eight child IDs in order and throws a
 * NullPointerException naming the first missing one. main is the root itself, so it and getRoot
 * always return the same view.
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

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final EditText editPwd2;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Button submit;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvTitle;

  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editPwd, @NonNull EditText editPwd2, @NonNull ImageView ivBlack,
      @NonNull LinearLayout ll01, @NonNull ConstraintLayout main, @NonNull Button submit,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvPass, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editPwd = editPwd;
    this.editPwd2 = editPwd2;
    this.ivBlack = ivBlack;
    this.ll01 = ll01;
    this.main = main;
    this.submit = submit;
    this.titleLayout = titleLayout;
    this.tvPass = tvPass;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root carries no container layout
   * parameters until a caller attaches it.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent fails at addView, so callers must pass a parent
   * whenever they ask for attachment.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.editPwd;
      EditText editPwd = ViewBindings.findChildViewById(rootView, id);
      if (editPwd == null) {
        break missingId;
      }

      // Each lookup is typed by its assignment, so a view found under this ID that is not an
      // EditText throws ClassCastException rather than the missing-view error.
      id = R.id.editPwd2;
      EditText editPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (editPwd2 == null) {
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

      // findChildViewById looks only below rootView, so the root is cast into place instead; this
      // cast also checks that the root is a ConstraintLayout.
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

      id = R.id.tvPass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, editPwd, editPwd2,
          ivBlack, ll01, main, submit, titleLayout, tvPass, tvTitle);
    }
    // With all IDs present this point is unreachable; otherwise id still holds the one that broke
    // out, for example R.id.tvTitle when only the last check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
