/*
 * Binds R.layout.real_name_dialog, whose root must be a FrameLayout, to its two TextViews, tvClose
 * and tvLogout. inflate goes through bind, which returns an instance with both fields set or
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class RealNameDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvLogout;

  private RealNameDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root itself reaches bind. The parent, if any, only supplies layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.real_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealNameDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      return new RealNameDialogBinding((FrameLayout) rootView, tvClose, tvLogout);
    }
    // tvClose is checked before tvLogout, so if both are missing the message names tvClose. The
    // cast on the success path needs a FrameLayout root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
