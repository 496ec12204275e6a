/*
 * Exposes the seven child views of yc_suggest_plan_detail_item_layout, under a ConstraintLayout
 * root, as typed public fields. Creation runs inflate, then optional attachment, then bind. bind
 * resolves the children one after another in a fixed order and stops at the first missing one, so
 * a binding exists only when all seven were found. Fields are final and set once, so a binding
 * keeps pointing at the same views for its lifetime.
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

import com.syretec.qiujuzhang.common.views.RoundImageView;
import com.syretec.qiujuzhang.common.views.TagFlowLayout;
import com.syretec.qiujuzhang.main.R;

public final class YcSuggestPlanDetailItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RoundImageView rivArt;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvContent;

  private YcSuggestPlanDetailItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCoin, @NonNull LinearLayout llPlan, @NonNull RecyclerView mRecycler,
      @NonNull RoundImageView rivArt, @NonNull TagFlowLayout tagFlowLayout,
      @NonNull TextView tvCoin, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.llPlan = llPlan;
    this.mRecycler = mRecycler;
    this.rivArt = rivArt;
    this.tagFlowLayout = tagFlowLayout;
    this.tvCoin = tvCoin;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YcSuggestPlanDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YcSuggestPlanDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent supplies layout params only, and must be
    // non-null when attachToParent is true since addView is called on it.
    View root = inflater.inflate(R.layout.yc_suggest_plan_detail_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YcSuggestPlanDetailItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    // Lookups run in the order ivCoin, llPlan, mRecycler, rivArt, tagFlowLayout, tvCoin,
    // tvContent; if both tvCoin and tvContent were absent, only tvCoin would be reported, because
    // the first break ends the block.
    missingId: {
      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.llPlan;
      LinearLayout llPlan = ViewBindings.findChildViewById(rootView, id);
      if (llPlan == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.rivArt;
      RoundImageView rivArt = ViewBindings.findChildViewById(rootView, id);
      if (rivArt == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      // The declared type must match what the layout puts under this id; findChildViewById hands
      // the view back as the requested type, so a mismatch fails with ClassCastException at this
      // assignment rather than yielding null.
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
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

      // All lookups succeeded; the root cast requires the inflated layout's top view to be a
      // ConstraintLayout.
      return new YcSuggestPlanDetailItemLayoutBinding((ConstraintLayout) rootView, ivCoin, llPlan,
          mRecycler, rivArt, tagFlowLayout, tvCoin, tvContent);
    }
    // getResourceName turns the failing numeric id into its package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
