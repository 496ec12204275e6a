/*
 * Converts the yc_suggest_stuff_item_layout resource, a ConstraintLayout root with a
 * RoundImageView and two TextViews, into a typed binding. Inflating goes through one of two
 * overloads and always finishes in bind. bind finds each child by id in a fixed order and throws
 * on the first that is missing, so every field of a returned binding refers to a found view.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.common.views.RoundImageView;
import com.syretec.qiujuzhang.main.R;

public final class YcSuggestStuffItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the same-named field in YcSuggestProgramItemLayoutBinding, this one is typed as
   * RoundImageView, so the view under this id in this layout must be that class.
   */
  @NonNull
  public final RoundImageView ivProgram;

  @NonNull
  public final TextView tvProgram;

  @NonNull
  public final TextView tvStuff;

  private YcSuggestStuffItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivProgram, @NonNull TextView tvProgram, @NonNull TextView tvStuff) {
    this.rootView = rootView;
    this.ivProgram = ivProgram;
    this.tvProgram = tvProgram;
    this.tvStuff = tvStuff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YcSuggestStuffItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YcSuggestStuffItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater, so parent must be non-null
    // whenever it is true.
    View root = inflater.inflate(R.layout.yc_suggest_stuff_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YcSuggestStuffItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // The order is ivProgram, tvProgram, tvStuff; if only tvStuff is absent, id ends as
    // R.id.tvStuff and its resource name is reported.
    missingId: {
      id = R.id.ivProgram;
      RoundImageView ivProgram = ViewBindings.findChildViewById(rootView, id);
      if (ivProgram == null) {
        break missingId;
      }

      id = R.id.tvProgram;
      TextView tvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      id = R.id.tvStuff;
      TextView tvStuff = ViewBindings.findChildViewById(rootView, id);
      if (tvStuff == null) {
        break missingId;
      }

      return new YcSuggestStuffItemLayoutBinding((ConstraintLayout) rootView, ivProgram, tvProgram,
          tvStuff);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
