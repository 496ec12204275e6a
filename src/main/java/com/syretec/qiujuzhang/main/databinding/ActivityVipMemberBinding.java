/*
 * Holds typed references to every view of the activity_vip_member layout that the code uses, under
 * a ConstraintLayout root. inflate builds the tree from the layout and delegates to bind. bind
 * resolves nineteen children by id, including a Banner, two RecyclerViews and a TabLayout, then
 * casts the root for main. Only when every lookup succeeds does it call the private constructor,
 * so a returned binding has no null fields. A failed lookup throws a NullPointerException naming
 * the missing id, and getRoot returns the root for use as content.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.syretec.qiujuzhang.main.R;
import com.youth.banner.Banner;

public final class ActivityVipMemberBinding implements ViewBinding {
  /**
   * The layout's top-level view. main refers to the same object, and callers reach this one
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView clBottom;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ImageView ivCheckBoxXy;

  @NonNull
  public final ImageView ivOpenGift;

  @NonNull
  public final LinearLayout llXy;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final RecyclerView mGiftRv;

  @NonNull
  public final RecyclerView mRecyclerTQ;

  @NonNull
  public final TabLayout mTabLayout;

  /**
   * Not looked up by id; bind assigns the root itself here by casting it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView openVip;

  @NonNull
  public final View stateBar;

  @NonNull
  public final ImageView tvCheckBoxXy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips4;

  @NonNull
  public final TextView tvTips5;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so instances come only from bind, after all nineteen children have been found. The
   * constructor stores each argument without further checks.
   */
  private ActivityVipMemberBinding(@NonNull ConstraintLayout rootView, @NonNull CardView clBottom,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivBlack,
      @NonNull ImageView ivCheckBoxXy, @NonNull ImageView ivOpenGift, @NonNull LinearLayout llXy,
      @NonNull Banner mBanner, @NonNull RecyclerView mGiftRv, @NonNull RecyclerView mRecyclerTQ,
      @NonNull TabLayout mTabLayout, @NonNull ConstraintLayout main, @NonNull TextView openVip,
      @NonNull View stateBar, @NonNull ImageView tvCheckBoxXy, @NonNull TextView tvPrice,
      @NonNull TextView tvTips, @NonNull TextView tvTips4, @NonNull TextView tvTips5,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clTitle = clTitle;
    this.ivBlack = ivBlack;
    this.ivCheckBoxXy = ivCheckBoxXy;
    this.ivOpenGift = ivOpenGift;
    this.llXy = llXy;
    this.mBanner = mBanner;
    this.mGiftRv = mGiftRv;
    this.mRecyclerTQ = mRecyclerTQ;
    this.mTabLayout = mTabLayout;
    this.main = main;
    this.openVip = openVip;
    this.stateBar = stateBar;
    this.tvCheckBoxXy = tvCheckBoxXy;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.tvTips4 = tvTips4;
    this.tvTips5 = tvTips5;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Returns exactly the view bind received, so a caller can hand it to setContentView or add it to
   * a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so a given parent only shapes layout params. The
    // addView below performs any attachment, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_vip_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // inflate adds nothing beyond bind's checks, so a tree bound directly behaves the same.
    return bind(root);
  }

  @NonNull
  public static ActivityVipMemberBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.clBottom;
      // findChildViewById returns null when nothing under rootView has this id, and the check
      // below turns that into a jump to the error path with id set.
      CardView clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivBlack;
      ImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.ivCheckBoxXy;
      ImageView ivCheckBoxXy = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBoxXy == null) {
        break missingId;
      }

      id = R.id.ivOpenGift;
      ImageView ivOpenGift = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenGift == null) {
        break missingId;
      }

      id = R.id.llXy;
      LinearLayout llXy = ViewBindings.findChildViewById(rootView, id);
      if (llXy == null) {
        break missingId;
      }

      id = R.id.mBanner;
      // Typed as the Banner class the layout uses. A view under this id of an unrelated class
      // would fail its cast at this assignment.
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mGiftRv;
      RecyclerView mGiftRv = ViewBindings.findChildViewById(rootView, id);
      if (mGiftRv == null) {
        break missingId;
      }

      id = R.id.mRecyclerTQ;
      RecyclerView mRecyclerTQ = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerTQ == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      // A cast rather than a lookup, so id stays at R.id.mTabLayout. A root that is not a
      // ConstraintLayout throws ClassCastException here, before openVip and the later views are
      // checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.openVip;
      TextView openVip = ViewBindings.findChildViewById(rootView, id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.stateBar;
      View stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.tvCheckBoxXy;
      // Each lookup's target type comes from its variable, so this one expects an ImageView under
      // tvCheckBoxXy.
      ImageView tvCheckBoxXy = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBoxXy == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTips4;
      TextView tvTips4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips4 == null) {
        break missingId;
      }

      id = R.id.tvTips5;
      TextView tvTips5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips5 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded. rootView is cast again for the private
      // field, so getRoot() and main return one object.
      return new ActivityVipMemberBinding((ConstraintLayout) rootView, clBottom, clTitle, ivBlack,
          ivCheckBoxXy, ivOpenGift, llXy, mBanner, mGiftRv, mRecyclerTQ, mTabLayout, main, openVip,
          stateBar, tvCheckBoxXy, tvPrice, tvTips, tvTips4, tvTips5, tvTitle, tvTitle2);
    }
    // Uses the id from the step that broke out. If tvTips4 were absent, id would equal
    // R.id.tvTips4, and getResourceName would give a name of the form package:id/tvTips4 for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
