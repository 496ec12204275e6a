/*
 * Wraps the export_plan_list_layout tree, a LinearLayout root with one RecyclerView, mRecycler.
 * inflate builds the tree and defers to bind, which requires mRecycler before the private
 * constructor runs, so the field is never null on a returned instance.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class ExportPlanListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  private ExportPlanListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecycler) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExportPlanListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree that is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExportPlanListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only shapes the root's LayoutParams. It must be non-null if
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.export_plan_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExportPlanListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, not a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new ExportPlanListLayoutBinding((LinearLayout) rootView, mRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
