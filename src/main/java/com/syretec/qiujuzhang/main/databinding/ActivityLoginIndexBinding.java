/*
 * Binds the views of another login layout, including a RoundImageView from the common views
 * package, to public final fields. Both inflate variants load the layout and pass its root to
 * bind. bind searches each required ID in turn and calls the private constructor only after all
 * are found. The first absent ID ends the search with a NullPointerException naming it. The root
 * ConstraintLayout is held twice, as rootView for getRoot and as main.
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

import com.syretec.qiujuzhang.common.views.RoundImageView;
import com.syretec.qiujuzhang.main.R;

public final class ActivityLoginIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  /**
   * Found by ID like the others. The view with this ID must be a RoundImageView, or the assignment
   * from findChildViewById fails with a ClassCastException.
   */
  @NonNull
  public final RoundImageView ivTips1;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPhone;

  /**
   * Same object as rootView, taken from the root cast in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTips;

  private ActivityLoginIndexBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText editCode, @NonNull EditText editPhone, @NonNull RoundImageView ivTips1,
      @NonNull ImageView ivWxLogin, @NonNull LinearLayout llCode, @NonNull LinearLayout llPhone,
      @NonNull ConstraintLayout main, @NonNull TextView tvAccount, @NonNull TextView tvSendCode,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.ivTips1 = ivTips1;
    this.ivWxLogin = ivWxLogin;
    this.llCode = llCode;
    this.llPhone = llPhone;
    this.main = main;
    this.tvAccount = tvAccount;
    this.tvSendCode = tvSendCode;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent params are applied to the root without attaching it, so bind always receives the
    // layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_login_index, parent, false);
    // With a null parent this branch throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginIndexBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so a break leaves it on the first ID that returned null.
    // If only tvTips were missing, all earlier views would be found and the message would name
    // tvTips.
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

      // A root of another type fails this cast with ClassCastException instead of producing the
      // missing-ID message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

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

      return new ActivityLoginIndexBinding((ConstraintLayout) rootView, btnLogin, editCode,
          editPhone, ivTips1, ivWxLogin, llCode, llPhone, main, tvAccount, tvSendCode, tvTips);
    }
    // Reached only through a break; the failing id becomes its resource name in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
