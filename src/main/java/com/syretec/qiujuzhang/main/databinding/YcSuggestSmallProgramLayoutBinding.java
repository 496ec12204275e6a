/*
 * Maps the yc_suggest_small_program_layout resource to a binding with its ConstraintLayout root
 * and one RecyclerView. Inflation in either form passes through bind, which fetches the
 * RecyclerView by id and throws NullPointerException naming it when absent, so the mRecycler field
 * is never null.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class YcSuggestSmallProgramLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  private YcSuggestSmallProgramLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRecycler) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YcSuggestSmallProgramLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YcSuggestSmallProgramLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent only to build layout params; attaching is done below when
    // requested, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.yc_suggest_small_program_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YcSuggestSmallProgramLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new YcSuggestSmallProgramLayoutBinding((ConstraintLayout) rootView, mRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
