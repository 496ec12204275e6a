/*
 * Wraps the export_record_layout tree, whose LinearLayout root has no bound children, so the
 * binding holds only that root.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syretec.qiujuzhang.main.R;

public final class ExportRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ExportRecordLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExportRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.export_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportRecordLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is that the root itself was supplied, so a null
    // root fails here instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ExportRecordLayoutBinding((LinearLayout) rootView);
  }
}
