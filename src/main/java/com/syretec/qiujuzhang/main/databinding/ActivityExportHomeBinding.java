/*
 * Connects the activity_export_home layout, rooted in a CoordinatorLayout, to 27 typed child
 * references. These include an app bar with a collapsing toolbar and tabs, seven LinearLayouts,
 * nine TextViews, a tag flow and a ViewPager2. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind resolves the ids one at a time in field order and
 * stops at the first absent one, throwing with its name; only if all 27 resolve does it call the
 * private constructor. A holder is therefore either complete or never created.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.syretec.qiujuzhang.common.views.RoundImageView;
import com.syretec.qiujuzhang.common.views.TagFlowLayout;
import com.syretec.qiujuzhang.main.R;

/**
 * Unlike the ChangePhone and ChoicePlan holders, no public field refers to the root, so callers
 * reach it only through getRoot.
 */
public final class ActivityExportHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablAppBar;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TabLayout innerTabLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final LinearLayout llPlan1;

  @NonNull
  public final LinearLayout llPlan2;

  @NonNull
  public final LinearLayout llPlan3;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final LinearLayout llWarRecord;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final RoundImageView riv;

  @NonNull
  public final RelativeLayout rlHeadView;

  /**
   * Typed as a plain View, so any view class with the stateBar id satisfies bind.
   */
  @NonNull
  public final View stateBar;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvDouble;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvHistory1;

  @NonNull
  public final TextView tvHistory2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSimp;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpMatch;

  /**
   * Parameters come in the same alphabetical order as the fields and the lookups in bind. Seven
   * are LinearLayout and nine are TextView, so swapping two of the same type still compiles but
   * wires views to the wrong fields. Keep this list and the call in bind in step.
   */
  private ActivityExportHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablAppBar, @NonNull ConstraintLayout clContent,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull TabLayout innerTabLayout, @NonNull ImageView ivBack,
      @NonNull LinearLayout llModel, @NonNull LinearLayout llPlan1,
      @NonNull LinearLayout llPlan2, @NonNull LinearLayout llPlan3,
      @NonNull LinearLayout llTab, @NonNull LinearLayout llTabLayout,
      @NonNull LinearLayout llWarRecord, @NonNull Toolbar mToolbar, @NonNull RoundImageView riv,
      @NonNull RelativeLayout rlHeadView, @NonNull View stateBar,
      @NonNull TagFlowLayout tagFlowLayout, @NonNull TextView tvBrief, @NonNull TextView tvDouble,
      @NonNull TextView tvFlow, @NonNull TextView tvHistory1, @NonNull TextView tvHistory2,
      @NonNull TextView tvName, @NonNull TextView tvSimp, @NonNull TextView tvTag,
      @NonNull TextView tvTitle, @NonNull ViewPager2 vpMatch) {
    // Each field is assigned exactly once. The constructor is private and bind calls it only after
    // every lookup returned non-null, so the @NonNull markers on the fields hold for every
    // instance.
    this.rootView = rootView;
    this.ablAppBar = ablAppBar;
    this.clContent = clContent;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.innerTabLayout = innerTabLayout;
    this.ivBack = ivBack;
    this.llModel = llModel;
    this.llPlan1 = llPlan1;
    this.llPlan2 = llPlan2;
    this.llPlan3 = llPlan3;
    this.llTab = llTab;
    this.llTabLayout = llTabLayout;
    this.llWarRecord = llWarRecord;
    this.mToolbar = mToolbar;
    this.riv = riv;
    this.rlHeadView = rlHeadView;
    this.stateBar = stateBar;
    this.tagFlowLayout = tagFlowLayout;
    this.tvBrief = tvBrief;
    this.tvDouble = tvDouble;
    this.tvFlow = tvFlow;
    this.tvHistory1 = tvHistory1;
    this.tvHistory2 = tvHistory2;
    this.tvName = tvName;
    this.tvSimp = tvSimp;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.vpMatch = vpMatch;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to CoordinatorLayout, so callers get the
   * concrete root without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and attachToParent false. Without a parent the inflater
   * creates no layout params for the root, so the root's layout attributes that need a parent are
   * dropped.
   */
  @NonNull
  public static ActivityExportHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view; the parent only lets it create layout params
    // for the root. Attaching is done by hand below, and with attachToParent true a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_export_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself, so the root's
    // own id can never satisfy a lookup. The lookups follow field order, which decides the
    // reported id when several are absent.
    missingId: {
      id = R.id.ablAppBar;
      AppBarLayout ablAppBar = ViewBindings.findChildViewById(rootView, id);
      if (ablAppBar == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.innerTabLayout;
      TabLayout innerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerTabLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llModel;
      LinearLayout llModel = ViewBindings.findChildViewById(rootView, id);
      if (llModel == null) {
        break missingId;
      }

      id = R.id.llPlan1;
      LinearLayout llPlan1 = ViewBindings.findChildViewById(rootView, id);
      if (llPlan1 == null) {
        break missingId;
      }

      id = R.id.llPlan2;
      LinearLayout llPlan2 = ViewBindings.findChildViewById(rootView, id);
      if (llPlan2 == null) {
        break missingId;
      }

      id = R.id.llPlan3;
      LinearLayout llPlan3 = ViewBindings.findChildViewById(rootView, id);
      if (llPlan3 == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.llTabLayout;
      LinearLayout llTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.llWarRecord;
      LinearLayout llWarRecord = ViewBindings.findChildViewById(rootView, id);
      if (llWarRecord == null) {
        break missingId;
      }

      // The generic lookup result is cast to the androidx Toolbar at this assignment, so a view of
      // another Toolbar class under this id throws ClassCastException here rather than breaking
      // out.
      id = R.id.mToolbar;
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.riv;
      RoundImageView riv = ViewBindings.findChildViewById(rootView, id);
      if (riv == null) {
        break missingId;
      }

      id = R.id.rlHeadView;
      RelativeLayout rlHeadView = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadView == null) {
        break missingId;
      }

      id = R.id.stateBar;
      View stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tvBrief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      id = R.id.tvDouble;
      TextView tvDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvDouble == null) {
        break missingId;
      }

      id = R.id.tvFlow;
      TextView tvFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tvHistory1;
      TextView tvHistory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory1 == null) {
        break missingId;
      }

      id = R.id.tvHistory2;
      TextView tvHistory2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory2 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSimp;
      TextView tvSimp = ViewBindings.findChildViewById(rootView, id);
      if (tvSimp == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpMatch;
      ViewPager2 vpMatch = ViewBindings.findChildViewById(rootView, id);
      if (vpMatch == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, after all 27 lookups succeed. A root of
      // any other type therefore raises ClassCastException instead of the missing-view exception,
      // and only once every child id has been found.
      return new ActivityExportHomeBinding((CoordinatorLayout) rootView, ablAppBar, clContent,
          collapsingToolbarLayout, innerTabLayout, ivBack, llModel, llPlan1, llPlan2, llPlan3, llTab,
          llTabLayout, llWarRecord, mToolbar, riv, rlHeadView, stateBar, tagFlowLayout, tvBrief,
          tvDouble, tvFlow, tvHistory1, tvHistory2, tvName, tvSimp, tvTag, tvTitle, vpMatch);
    }
    // getResourceName yields the full name in package:type/entry form. For example, if only
    // vpMatch is absent, the first 26 checks pass, the last one breaks out, and the message ends
    // with id/vpMatch.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException rather than a resource error, so a caller
    // that wants to recover from an incomplete layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
