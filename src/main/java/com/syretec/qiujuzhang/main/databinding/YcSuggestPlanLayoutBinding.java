/*
 * Binds yc_suggest_plan_layout, a ConstraintLayout root holding a nested ConstraintLayout, a
 * Material TabLayout, a LinearLayout, a RecyclerView and three TextViews, to typed fields. Either
 * inflate overload produces the root view and hands it to bind. bind checks every child id in turn
 * and throws on the first one it cannot find, so callers never receive a partly filled binding.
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
import com.syretec.qiujuzhang.main.R;

public final class YcSuggestPlanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * headCl is a child ConstraintLayout found by id, distinct from the private root returned by
   * getRoot.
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
  public final TextView tvAll;

  @NonNull
  public final TextView tvBD;

  @NonNull
  public final TextView tvJZ;

  private YcSuggestPlanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headCl, @NonNull TabLayout innerTabLayout,
      @NonNull LinearLayout llModel, @NonNull RecyclerView mRecycler, @NonNull TextView tvAll,
      @NonNull TextView tvBD, @NonNull TextView tvJZ) {
    this.rootView = rootView;
    this.headCl = headCl;
    this.innerTabLayout = innerTabLayout;
    this.llModel = llModel;
    this.mRecycler = mRecycler;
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
  public static YcSuggestPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YcSuggestPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields container-aware layout params without adding the
    // view; addView below does that on request, and needs parent non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.yc_suggest_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YcSuggestPlanLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // Seven lookups run in field order; if innerTabLayout is absent, id is left at
    // R.id.innerTabLayout and the later views are never searched.
    missingId: {
      id = R.id.headCl;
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

      // The root cast assumes the layout's top view is a ConstraintLayout; another type throws
      // ClassCastException.
      return new YcSuggestPlanLayoutBinding((ConstraintLayout) rootView, headCl, innerTabLayout,
          llModel, mRecycler, tvAll, tvBD, tvJZ);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
