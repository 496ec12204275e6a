/*
 * Holds the views of the cs_service_layout resource as typed fields: a ConstraintLayout root, two
 * ImageViews and three TextViews. Both inflate overloads build the tree from the layout and pass
 * it to bind. bind finds each child by id and calls the private constructor only when all five are
 * present, and callers that already hold an inflated tree can call bind directly.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class CsServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRob;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvWxNum;

  private CsServiceLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivRob, @NonNull TextView tvTips1, @NonNull TextView tvTips2,
      @NonNull TextView tvWxNum) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRob = ivRob;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvWxNum = tvWxNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CsServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attachment, so the root gets no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that attaching happens in one place below, while a non-null parent
    // still shapes the root's LayoutParams. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.cs_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsServiceLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRob;
      ImageView ivRob = ViewBindings.findChildViewById(rootView, id);
      if (ivRob == null) {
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

      id = R.id.tvWxNum;
      TextView tvWxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWxNum == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new CsServiceLayoutBinding((ConstraintLayout) rootView, ivClose, ivRob, tvTips1,
          tvTips2, tvWxNum);
    }
    // id holds the first id whose lookup failed, because each step overwrites it before searching.
    // For example, if ivClose and ivRob exist but tvTips1 does not, the message names tvTips1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
