/*
 * Binds the activity_y_c_export_rank layout, whose FrameLayout root is exposed both as the getRoot
 * result and as container; bind does no child lookups.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syretec.qiujuzhang.main.R;

public final class ActivityYCExportRankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityYCExportRankBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYCExportRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYCExportRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the FrameLayout root; attaching, when asked, goes
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_y_c_export_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYCExportRankBinding bind(@NonNull View rootView) {
    // A null root fails here with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the root itself, so a root of another type throws a ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityYCExportRankBinding((FrameLayout) rootView, container);
  }
}
