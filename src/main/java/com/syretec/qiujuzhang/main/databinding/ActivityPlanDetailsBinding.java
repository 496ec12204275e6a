/*
 * Holds typed references to every view that callers use from the activity_plan_details layout. The
 * two inflate overloads build the view tree and pass its root to bind; bind can also be called
 * directly on a root that is already inflated. bind resolves each required child by ID and then
 * either builds the holder or throws, naming the first view it could not find.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.common.views.PlanView;
import com.syretec.qiujuzhang.main.R;

public final class ActivityPlanDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PlanView planView;

  @NonNull
  public final RelativeLayout titleLayout;

  private ActivityPlanDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBlack,
      @NonNull RecyclerView mRecycler, @NonNull ConstraintLayout main,
      @NonNull PlanView planView, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.ivBlack = ivBlack;
    this.mRecycler = mRecycler;
    this.main = main;
    this.planView = planView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent, which
    // bind relies on; attaching happens separately and only on request. A true attachToParent
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_plan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBlack;
      ImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      // main is not looked up. It is the root itself cast to ConstraintLayout, so a root of
      // another type throws ClassCastException here rather than the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.planView;
      PlanView planView = ViewBindings.findChildViewById(rootView, id);
      if (planView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ActivityPlanDetailsBinding((ConstraintLayout) rootView, ivBlack, mRecycler, main,
          planView, titleLayout);
    }
    // Reached only by a break, with id still holding the first lookup that returned null. For
    // example, if ivBlack is found but mRecycler is not, the message names mRecycler and planView
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
