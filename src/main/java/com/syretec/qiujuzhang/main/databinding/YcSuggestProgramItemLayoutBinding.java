/*
 * Wraps yc_suggest_program_item_layout, a ConstraintLayout root with an ImageView and a TextView,
 * in a typed binding. The inflate overloads create the view tree and delegate to bind, which
 * requires both children and throws a NullPointerException naming the first absent id instead of
 * returning nulls.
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

public final class YcSuggestProgramItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProgram;

  @NonNull
  public final TextView tvProgram;

  private YcSuggestProgramItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProgram, @NonNull TextView tvProgram) {
    this.rootView = rootView;
    this.ivProgram = ivProgram;
    this.tvProgram = tvProgram;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YcSuggestProgramItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YcSuggestProgramItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here; attaching happens afterwards through
    // addView, and only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.yc_suggest_program_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YcSuggestProgramItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // ivProgram is checked before tvProgram, so if both are missing the message names ivProgram.
    missingId: {
      id = R.id.ivProgram;
      ImageView ivProgram = ViewBindings.findChildViewById(rootView, id);
      if (ivProgram == null) {
        break missingId;
      }

      id = R.id.tvProgram;
      TextView tvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      return new YcSuggestProgramItemLayoutBinding((ConstraintLayout) rootView, ivProgram,
          tvProgram);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
