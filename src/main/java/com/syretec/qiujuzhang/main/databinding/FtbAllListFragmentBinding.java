/*
 * Binds ftb_all_list_fragment, a ConstraintLayout root containing a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree and forwards the root to bind, which requires both
 * children and throws a NullPointerException naming the first absent one. Only then is the private
 * constructor called, so allRecycler and refreshLayout are never null on an instance.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syretec.qiujuzhang.main.R;

public final class FtbAllListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FtbAllListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allRecycler, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.allRecycler = allRecycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtbAllListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtbAllListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive the root's LayoutParams. Attaching is done separately
    // below, so the inflater never adds the root itself.
    View root = inflater.inflate(R.layout.ftb_all_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtbAllListFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // allRecycler is searched first, so if both children are missing the message names allRecycler
    // and refreshLayout is never looked up.
    missingId: {
      id = R.id.allRecycler;
      RecyclerView allRecycler = ViewBindings.findChildViewById(rootView, id);
      if (allRecycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast assumes bind receives this layout's ConstraintLayout root; any other view
      // class throws ClassCastException.
      return new FtbAllListFragmentBinding((ConstraintLayout) rootView, allRecycler, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
