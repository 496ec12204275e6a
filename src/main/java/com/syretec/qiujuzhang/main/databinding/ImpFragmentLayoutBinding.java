/*
 * Inflates imp_fragment_layout and binds its ConstraintLayout root and a single DoubleProgressBar
 * child into final fields. The inflate overloads delegate to bind, which finds doublePg by id and
 * either constructs the binding or throws an exception naming the missing resource.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.common.views.DoubleProgressBar;
import com.syretec.qiujuzhang.main.R;

public final class ImpFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DoubleProgressBar doublePg;

  private ImpFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DoubleProgressBar doublePg) {
    this.rootView = rootView;
    this.doublePg = doublePg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImpFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImpFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.imp_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImpFragmentLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.doublePg;
      DoubleProgressBar doublePg = ViewBindings.findChildViewById(rootView, id);
      // Null means no view with this id was found under rootView; the break skips the return and
      // reaches the exception below.
      if (doublePg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view other than a
      // ConstraintLayout.
      return new ImpFragmentLayoutBinding((ConstraintLayout) rootView, doublePg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
