/*
 * Inflates the point_rank_layout resource and binds twelve views below its LinearLayout root: two
 * RecyclerViews, three images, two LinearLayouts, a RelativeLayout and four text views. Both
 * inflate forms end in bind. bind looks up each id in field order and stops at the first absent
 * one, then reports that view's resource name in a NullPointerException. Only when every lookup
 * succeeds is the root cast and the binding built, so a partial binding never exists.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class PointRankLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout only after all twelve child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * awayRecycler and homeRecycler are distinct instances; each must be set up on its own by the
   * caller.
   */
  @NonNull
  public final RecyclerView awayRecycler;

  @NonNull
  public final RecyclerView homeRecycler;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivKLogo;

  @NonNull
  public final ImageView ivMLogo;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llPointRank;

  /**
   * findChildViewById searches the whole subtree below the root, so views that are nested inside
   * containers such as this one are still found.
   */
  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvCpNameA;

  @NonNull
  public final TextView tvCpNameH;

  @NonNull
  public final TextView tvMatchNameA;

  @NonNull
  public final TextView tvMatchNameH;

  private PointRankLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView awayRecycler, @NonNull RecyclerView homeRecycler,
      @NonNull ImageView ivExpand, @NonNull ImageView ivKLogo, @NonNull ImageView ivMLogo,
      @NonNull LinearLayout llPoint, @NonNull LinearLayout llPointRank,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvCpNameA, @NonNull TextView tvCpNameH,
      @NonNull TextView tvMatchNameA, @NonNull TextView tvMatchNameH) {
    this.rootView = rootView;
    this.awayRecycler = awayRecycler;
    this.homeRecycler = homeRecycler;
    this.ivExpand = ivExpand;
    this.ivKLogo = ivKLogo;
    this.ivMLogo = ivMLogo;
    this.llPoint = llPoint;
    this.llPointRank = llPointRank;
    this.rlHead = rlHead;
    this.tvCpNameA = tvCpNameA;
    this.tvCpNameH = tvCpNameH;
    this.tvMatchNameA = tvMatchNameA;
    this.tvMatchNameH = tvMatchNameH;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. Attaching through
    // inflate would return the parent, which bind cannot cast to LinearLayout.
    View root = inflater.inflate(R.layout.point_rank_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointRankLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // id is reassigned before each lookup, so at the break it names the view that failed. With
    // ivExpand and tvCpNameH both absent, the message names ivExpand because it is checked first.
    missingId: {
      id = R.id.awayRecycler;
      RecyclerView awayRecycler = ViewBindings.findChildViewById(rootView, id);
      if (awayRecycler == null) {
        break missingId;
      }

      id = R.id.homeRecycler;
      RecyclerView homeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeRecycler == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivKLogo;
      ImageView ivKLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivKLogo == null) {
        break missingId;
      }

      id = R.id.ivMLogo;
      ImageView ivMLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMLogo == null) {
        break missingId;
      }

      id = R.id.llPoint;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.llPointRank;
      LinearLayout llPointRank = ViewBindings.findChildViewById(rootView, id);
      if (llPointRank == null) {
        break missingId;
      }

      id = R.id.rlHead;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tvCpNameA;
      TextView tvCpNameA = ViewBindings.findChildViewById(rootView, id);
      if (tvCpNameA == null) {
        break missingId;
      }

      id = R.id.tvCpNameH;
      TextView tvCpNameH = ViewBindings.findChildViewById(rootView, id);
      if (tvCpNameH == null) {
        break missingId;
      }

      id = R.id.tvMatchNameA;
      TextView tvMatchNameA = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchNameA == null) {
        break missingId;
      }

      id = R.id.tvMatchNameH;
      TextView tvMatchNameH = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchNameH == null) {
        break missingId;
      }

      // The cast happens only here, so a root of the wrong type is reported as ClassCastException
      // only when no child is missing.
      return new PointRankLayoutBinding((LinearLayout) rootView, awayRecycler, homeRecycler,
          ivExpand, ivKLogo, ivMLogo, llPoint, llPointRank, rlHead, tvCpNameA, tvCpNameH,
          tvMatchNameA, tvMatchNameH);
    }
    // getResourceName turns the int id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
