/*
 * Binds coach_item_layout, a ConstraintLayout root with a LinearLayout llMore and a RecyclerView
 * mRecycler, to final fields. Inflating goes through inflate, which calls bind on the new root;
 * bind can also wrap a view inflated elsewhere. Both children are required, and a missing one ends
 * in a NullPointerException naming its ID.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class CoachItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView mRecycler;

  private CoachItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llMore,
      @NonNull RecyclerView mRecycler) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.mRecycler = mRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoachItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields the inflated root itself, with layout params
    // fitted to parent.
    View root = inflater.inflate(R.layout.coach_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // llMore is checked before mRecycler, so if both are absent the error names llMore.
    missingId: {
      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      return new CoachItemLayoutBinding((ConstraintLayout) rootView, llMore, mRecycler);
    }
    // The resource name is looked up only on failure, so a successful bind does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
