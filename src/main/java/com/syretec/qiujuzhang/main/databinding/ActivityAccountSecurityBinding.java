/*
 * Exposes the views of R.layout.activity_account_security as final typed fields: an image, a
 * linear layout, six relative layouts, three text views and the root. inflate builds the tree and
 * hands it to bind, which looks up eleven IDs one after another and constructs the instance only
 * when every one is found. The first absent ID ends bind; its resource name goes into a
 * NullPointerException and the remaining IDs are not checked. The private constructor only stores
 * its arguments, so each field points at a view in the tree passed to bind.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final LinearLayout ll01;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final RelativeLayout rlWx;

  @NonNull
  public final RelativeLayout rllogoout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRel;

  @NonNull
  public final TextView tvWx;

  /**
   * Argument order matches the field order and the order of lookups in bind, so adding a view
   * means changing all three together.
   */
  private ActivityAccountSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBlack, @NonNull LinearLayout ll01, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlPwd, @NonNull RelativeLayout rlWx, @NonNull RelativeLayout rllogoout,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvPhone, @NonNull TextView tvRel,
      @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.ivBlack = ivBlack;
    this.ll01 = ll01;
    this.main = main;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.rlPwd = rlPwd;
    this.rlWx = rlWx;
    this.rllogoout = rllogoout;
    this.titleLayout = titleLayout;
    this.tvPhone = tvPhone;
    this.tvRel = tvRel;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the inflater never attaches; the addView below is the only attach path, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported in the exception.
    int id;
    missingId: {
      // Eleven lookups follow in this order; e.g. if rlPwd is absent, id equals R.id.rlPwd at the
      // break and rlWx through tvWx are never searched.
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

      // Root cast, not a lookup, so id keeps R.id.ll01 here, and a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rlName;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rlPhone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rlPwd;
      RelativeLayout rlPwd = ViewBindings.findChildViewById(rootView, id);
      if (rlPwd == null) {
        break missingId;
      }

      id = R.id.rlWx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.rllogoout;
      RelativeLayout rllogoout = ViewBindings.findChildViewById(rootView, id);
      if (rllogoout == null) {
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

      id = R.id.tvRel;
      TextView tvRel = ViewBindings.findChildViewById(rootView, id);
      if (tvRel == null) {
        break missingId;
      }

      id = R.id.tvWx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      return new ActivityAccountSecurityBinding((ConstraintLayout) rootView, ivBlack, ll01, main,
          rlName, rlPhone, rlPwd, rlWx, rllogoout, titleLayout, tvPhone, tvRel, tvWx);
    }
    // getResourceName maps the numeric ID recorded at the break to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
