/*
 * Wraps the flow_tx_layout resource, whose top element is itself a TextView, so the root and the
 * flowTxLayout field refer to the same view object.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syretec.qiujuzhang.main.R;

public final class FlowTxLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView flowTxLayout;

  private FlowTxLayoutBinding(@NonNull TextView rootView, @NonNull TextView flowTxLayout) {
    this.rootView = rootView;
    this.flowTxLayout = flowTxLayout;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowTxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowTxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the TextView itself. attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.flow_tx_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowTxLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed: the root is cast once to serve as the flowTxLayout field, and a
    // root that is not a TextView throws ClassCastException.
    TextView flowTxLayout = (TextView) rootView;

    return new FlowTxLayoutBinding((TextView) rootView, flowTxLayout);
  }
}
