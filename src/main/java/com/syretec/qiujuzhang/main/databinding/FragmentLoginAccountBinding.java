/*
 * Collects the ten required children of the fragment_login_account layout, under a
 * ConstraintLayout root, into public final fields for the screen's code to use. An inflate
 * overload builds the view tree, optionally adds it to a parent, and passes it to bind. bind
 * resolves the children one at a time in field order, and only a full set produces an instance.
 * Any missing child stops the process with a NullPointerException naming that child's resource.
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

public final class FragmentLoginAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText etPassword;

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
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvTips;

  /**
   * The constructor is private and takes already-checked views, so every field is non-null and
   * fixed for the life of the instance.
   */
  private FragmentLoginAccountBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText editPhone, @NonNull EditText etPassword, @NonNull ImageView ivCheckBox,
      @NonNull ImageView ivWxLogin, @NonNull LinearLayout llCode, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llys, @NonNull TextView tvForgetPwd, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.editPhone = editPhone;
    this.etPassword = etPassword;
    this.ivCheckBox = ivCheckBox;
    this.ivWxLogin = ivWxLogin;
    this.llCode = llCode;
    this.llPhone = llPhone;
    this.llys = llys;
    this.tvForgetPwd = tvForgetPwd;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload has no parent, so the returned root has no container layout params and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater returns the layout root itself, which is what
    // bind expects. The parent, if any, only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.fragment_login_account, parent, false);
    // Attaching on request needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginAccountBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path, while id
    // remembers which lookup failed.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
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

      // llys is resolved like the other children. Its name is the layout's ID as it stands.
      id = R.id.llys;
      LinearLayout llys = ViewBindings.findChildViewById(rootView, id);
      if (llys == null) {
        break missingId;
      }

      id = R.id.tvForgetPwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // All ten views were found by this point. The cast needs the layout's top element to be a
      // ConstraintLayout.
      return new FragmentLoginAccountBinding((ConstraintLayout) rootView, btnLogin, editPhone,
          etPassword, ivCheckBox, ivWxLogin, llCode, llPhone, llys, tvForgetPwd, tvTips);
    }
    // For example, if the first nine lookups succeed and tvTips is absent, id equals R.id.tvTips
    // here and the exception text ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
