/*
 * Wraps the ex_home_plan_detail_item_layout tree: a ConstraintLayout root with an ImageView, a
 * LinearLayout, a RecyclerView and two TextViews. inflate builds the views from the resource and
 * always ends in bind. bind looks up the five children in a fixed order and builds the instance
 * only when every lookup succeeds, and because the constructor is private, every returned instance
 * has all five fields set.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class ExHomePlanDetailItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvContent;

  private ExHomePlanDetailItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCoin, @NonNull LinearLayout llPlan, @NonNull RecyclerView mRecycler,
      @NonNull TextView tvCoin, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.llPlan = llPlan;
    this.mRecycler = mRecycler;
    this.tvCoin = tvCoin;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExHomePlanDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root has no parent and no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExHomePlanDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes only LayoutParams at this step. Attachment happens below, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.ex_home_plan_detail_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExHomePlanDetailItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.llPlan;
      // The declared LinearLayout type relies on the element with this id being a LinearLayout;
      // another type fails the assignment with ClassCastException.
      LinearLayout llPlan = ViewBindings.findChildViewById(rootView, id);
      if (llPlan == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after all five lookups; the root cast throws ClassCastException for a top
      // element that is not a ConstraintLayout.
      return new ExHomePlanDetailItemLayoutBinding((ConstraintLayout) rootView, ivCoin, llPlan,
          mRecycler, tvCoin, tvContent);
    }
    // Reports the first absent view in lookup order. With ivCoin and llPlan present but mRecycler
    // absent, the message names mRecycler even if tvCoin is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
