/*
 * Binds the fragment_fans layout: a ConstraintLayout root with a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree and passes its root to bind. bind looks up both
 * children by id and constructs the binding only when neither is missing.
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

public final class FragmentFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentFansBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRecycler, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes the root's layout params, while false returns the layout root itself for bind;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentFansBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentFansBinding((ConstraintLayout) rootView, mRecycler, refreshLayout);
    }
    // mRecycler is checked before refreshLayout, so when both are missing id is R.id.mRecycler and
    // only that name is reported; a missing refreshLayout alone gives a message ending in
    // id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
