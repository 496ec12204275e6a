/*
 * Gives typed access to the views of the activity_search layout, whose root is a ConstraintLayout.
 * Besides platform widgets, it holds two TagFlowLayout views and a MultiPageKtViewpager. Each
 * inflate overload inflates the layout without attaching, optionally adds it to the parent, then
 * calls bind. bind resolves all ten children in field order and throws on the first absent id, so
 * a returned binding always has every field set.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.common.views.TagFlowLayout;
import com.syretec.qiujuzhang.main.R;
import com.syretec.qiujuzhang.main.view.MultiPageKtViewpager;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flOut;

  @NonNull
  public final TagFlowLayout historyFlowlayout;

  /**
   * Typed as the project's MultiPageKtViewpager, so the view under this id in the layout must be
   * that class or a subclass.
   */
  @NonNull
  public final MultiPageKtViewpager mViewpager;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TagFlowLayout recommendFlowlayout;

  @NonNull
  public final LinearLayout rlEdit;

  @NonNull
  public final RelativeLayout rlHistoryTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlViewpager;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRecommend;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flOut,
      @NonNull TagFlowLayout historyFlowlayout, @NonNull MultiPageKtViewpager mViewpager,
      @NonNull ConstraintLayout main, @NonNull TagFlowLayout recommendFlowlayout,
      @NonNull LinearLayout rlEdit, @NonNull RelativeLayout rlHistoryTitle,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlViewpager,
      @NonNull TextView tvCancel, @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.flOut = flOut;
    this.historyFlowlayout = historyFlowlayout;
    this.mViewpager = mViewpager;
    this.main = main;
    this.recommendFlowlayout = recommendFlowlayout;
    this.rlEdit = rlEdit;
    this.rlHistoryTitle = rlHistoryTitle;
    this.rlTitle = rlTitle;
    this.rlViewpager = rlViewpager;
    this.tvCancel = tvCancel;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only shapes layout parameters. The view handed to bind is the
    // inflated root, never the parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named after the block.
    int id;
    // Each step sets id before its lookup. If, for example, flOut and history_flowlayout resolve
    // but mViewpager does not, the break leaves id at R.id.mViewpager for the message below.
    missingId: {
      id = R.id.flOut;
      FrameLayout flOut = ViewBindings.findChildViewById(rootView, id);
      if (flOut == null) {
        break missingId;
      }

      // Resource ids here use underscores (history_flowlayout, recommend_flowlayout) while the
      // fields are camelCase. A rename must change the R.id reference, not the field name.
      id = R.id.history_flowlayout;
      TagFlowLayout historyFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (historyFlowlayout == null) {
        break missingId;
      }

      id = R.id.mViewpager;
      // findChildViewById infers its result type from the assignment, so a view of another class
      // under this id throws ClassCastException instead of returning null.
      MultiPageKtViewpager mViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mViewpager == null) {
        break missingId;
      }

      // The root doubles as main without a lookup. It must be a ConstraintLayout, or this cast
      // throws before the remaining lookups.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recommend_flowlayout;
      TagFlowLayout recommendFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendFlowlayout == null) {
        break missingId;
      }

      id = R.id.rlEdit;
      LinearLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rlHistoryTitle;
      RelativeLayout rlHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlHistoryTitle == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlViewpager;
      RelativeLayout rlViewpager = ViewBindings.findChildViewById(rootView, id);
      if (rlViewpager == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      return new ActivitySearchBinding((ConstraintLayout) rootView, flOut, historyFlowlayout,
          mViewpager, main, recommendFlowlayout, rlEdit, rlHistoryTitle, rlTitle, rlViewpager,
          tvCancel, tvRecommend);
    }
    // Only reachable by a break, never after the return above, so id always names a lookup that
    // found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
