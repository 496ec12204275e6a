/*
 * Binds the match_data_item_progree layout by inflating it or taking an existing root, then
 * finding a DoubleProgressBar and three TextViews by id and holding them with the ConstraintLayout
 * root in final fields. Both inflate overloads end in bind, so every way of building this object
 * goes through the same id checks. The private constructor is reached only after all four children
 * are found.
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

import com.syretec.qiujuzhang.common.views.DoubleProgressBar;
import com.syretec.qiujuzhang.main.R;

public final class MatchDataItemProgreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DoubleProgressBar doublePg;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  private MatchDataItemProgreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DoubleProgressBar doublePg, @NonNull TextView tvLeft, @NonNull TextView tvName,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.doublePg = doublePg;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchDataItemProgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchDataItemProgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false even when attaching, so the parent only supplies layout
    // params for the root, and the root is added by hand below. Passing attachToParent true
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.match_data_item_progree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchDataItemProgreeBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // Children are looked up in field order: doublePg, tvLeft, tvName, tvRight.
    missingId: {
      id = R.id.doublePg;
      DoubleProgressBar doublePg = ViewBindings.findChildViewById(rootView, id);
      if (doublePg == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new MatchDataItemProgreeBinding((ConstraintLayout) rootView, doublePg, tvLeft, tvName,
          tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
