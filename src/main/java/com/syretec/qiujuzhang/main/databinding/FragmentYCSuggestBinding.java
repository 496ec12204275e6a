/*
 * Binds the fragment_y_c_suggest layout: a ConstraintLayout root with eight required children,
 * among them a TabLayout, a SmartRefreshLayout, a RecyclerView and three TextViews. inflate
 * creates the tree and defers to bind, which looks up each child and builds the instance only when
 * all eight are present; otherwise it throws before any object exists. The public fields are
 * final, so they keep pointing at the same views even if the tree is later changed.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syretec.qiujuzhang.main.R;

public final class FragmentYCSuggestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Has the same ConstraintLayout type as the root, but bind finds it by its own ID below the
   * root.
   */
  @NonNull
  public final ConstraintLayout headCl;

  @NonNull
  public final TabLayout innerTabLayout;

  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvBD;

  @NonNull
  public final TextView tvJZ;

  private FragmentYCSuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headCl, @NonNull TabLayout innerTabLayout,
      @NonNull LinearLayout llModel, @NonNull RecyclerView mRecycler,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAll, @NonNull TextView tvBD,
      @NonNull TextView tvJZ) {
    this.rootView = rootView;
    this.headCl = headCl;
    this.innerTabLayout = innerTabLayout;
    this.llModel = llModel;
    this.mRecycler = mRecycler;
    this.refreshLayout = refreshLayout;
    this.tvAll = tvAll;
    this.tvBD = tvBD;
    this.tvJZ = tvJZ;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYCSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYCSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_y_c_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYCSuggestBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The eight lookups run in field order, and each one overwrites id before searching, so after
    // a break id names exactly the lookup that failed. For example, with llModel absent the headCl
    // and innerTabLayout lookups pass and the message names llModel.
    missingId: {
      id = R.id.headCl;
      // Each assignment casts the found view to the local's type. A child with a matching ID but a
      // different widget class therefore throws ClassCastException here rather than a missing-view
      // error.
      ConstraintLayout headCl = ViewBindings.findChildViewById(rootView, id);
      if (headCl == null) {
        break missingId;
      }

      id = R.id.innerTabLayout;
      TabLayout innerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerTabLayout == null) {
        break missingId;
      }

      id = R.id.llModel;
      LinearLayout llModel = ViewBindings.findChildViewById(rootView, id);
      if (llModel == null) {
        break missingId;
      }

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

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvBD;
      TextView tvBD = ViewBindings.findChildViewById(rootView, id);
      if (tvBD == null) {
        break missingId;
      }

      id = R.id.tvJZ;
      TextView tvJZ = ViewBindings.findChildViewById(rootView, id);
      if (tvJZ == null) {
        break missingId;
      }

      return new FragmentYCSuggestBinding((ConstraintLayout) rootView, headCl, innerTabLayout,
          llModel, mRecycler, refreshLayout, tvAll, tvBD, tvJZ);
    }
    // getResourceName gives a qualified name of the form package:id/entry, which is appended to
    // the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
