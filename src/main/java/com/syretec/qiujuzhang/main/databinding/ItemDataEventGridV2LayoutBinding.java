/*
 * Inflates item_data_event_grid_v2_layout and binds its ConstraintLayout root with two children, a
 * ContainViewpagerLayout2 named clRv and a RecyclerView named mRecycler. inflate hands the new
 * view to bind, which looks up clRv, then mRecycler. It builds the binding through the private
 * constructor only if both are found. A missing child ends bind with a NullPointerException that
 * names the id reached first.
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
import com.syretec.qiujuzhang.main.weight.ContainViewpagerLayout2;

public final class ItemDataEventGridV2LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContainViewpagerLayout2 clRv;

  @NonNull
  public final RecyclerView mRecycler;

  private ItemDataEventGridV2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainViewpagerLayout2 clRv, @NonNull RecyclerView mRecycler) {
    this.rootView = rootView;
    this.clRv = clRv;
    this.mRecycler = mRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataEventGridV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataEventGridV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attachment, when requested, is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_data_event_grid_v2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataEventGridV2LayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.clRv;
      ContainViewpagerLayout2 clRv = ViewBindings.findChildViewById(rootView, id);
      if (clRv == null) {
        break missingId;
      }

      // Looked up from rootView rather than from clRv, so this succeeds wherever mRecycler sits
      // under the root.
      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ItemDataEventGridV2LayoutBinding((ConstraintLayout) rootView, clRv, mRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
