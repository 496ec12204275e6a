/*
 * Binds the views of the activity_login_pwd layout to public final fields. inflate loads the
 * layout and passes the root to bind, which finds each required child by ID and constructs the
 * holder only when none is missing. The first absent ID raises a NullPointerException naming it.
 * The root ConstraintLayout is stored as both rootView and main.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.common.views.RoundImageView;
import com.syretec.qiujuzhang.main.R;

public final class ActivityLoginPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final RoundImageView ivTips1;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPhone;

  /**
   * Shares its object with rootView; bind gets it by casting the root, not by ID.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvTips;

  private ActivityLoginPwdBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull RoundImageView ivTips1, @NonNull ImageView ivWxLogin, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llPhone, @NonNull ConstraintLayout main, @NonNull TextView tvAccount,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.ivTips1 = ivTips1;
    this.ivWxLogin = ivWxLogin;
    this.llCode = llCode;
    this.llPhone = llPhone;
    this.main = main;
    this.tvAccount = tvAccount;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout params and bind sees the layout root.
    View root = inflater.inflate(R.layout.activity_login_pwd, parent, false);
    // Requires a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPwdBinding bind(@NonNull View rootView) {
    int id;
    // Each search first records its ID in id, so a null result breaks out with id set to that
    // view. If llCode and tvAccount were both absent, only llCode would be reported.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ivTips1;
      RoundImageView ivTips1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTips1 == null) {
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

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ActivityLoginPwdBinding((ConstraintLayout) rootView, btnLogin, ivTips1, ivWxLogin,
          llCode, llPhone, main, tvAccount, tvTips);
    }
    // Only a break reaches here; the stored id is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
