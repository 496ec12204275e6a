/*
 * Holds typed references to the 27 child views of the ftb_day_item_layout layout plus its
 * ConstraintLayout root, so callers can set text and images without repeated id lookups. Both
 * inflate overloads lead into bind: the layout is inflated detached, optionally added to a parent,
 * and then bind looks up each child by id in a fixed order and hands them all to the private
 * constructor. If any lookup fails, bind stops at that id and throws a NullPointerException naming
 * it, so an instance exists only when every view was found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;
import com.syretec.qiujuzhang.main.weight.SegmentedProgressBar;

/**
 * Implements ViewBinding so generic code can call getRoot without knowing the layout; each public
 * field corresponds to one id that bind looks up.
 */
public final class FtbDayItemLayoutBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot with the narrower ConstraintLayout type; bind casts the
   * view it is given to this type only after every child lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final fields are read directly by callers and cannot be reassigned; since only bind
   * calls the constructor, none of them is null once an instance exists.
   */
  @NonNull
  public final SegmentedProgressBar bar;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivFtTips;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLogoMatchMain;

  @NonNull
  public final ImageView ivLogoMatchPassenger;

  @NonNull
  public final ImageView ivMatchState;

  @NonNull
  public final ImageView ivStartLayer;

  @NonNull
  public final ImageView layer1;

  @NonNull
  public final ImageView layer2;

  /**
   * Declared as plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final TextView tvLineup;

  @NonNull
  public final TextView tvMainYC;

  @NonNull
  public final TextView tvMatchBJ;

  @NonNull
  public final TextView tvMatchMain;

  @NonNull
  public final TextView tvMatchMainRank;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvMatchPassenger;

  @NonNull
  public final TextView tvMatchPassengerRank;

  @NonNull
  public final TextView tvMatchScore;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvPassengerYC;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvViews;

  /**
   * Private, so bind is the only way to build an instance; the parameter order must match the call
   * in bind, and because many parameters share a type, swapping two ImageView or TextView
   * arguments would still compile but wire the wrong views.
   */
  private FtbDayItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull SegmentedProgressBar bar,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clLayout,
      @NonNull ImageView ivCollect, @NonNull ImageView ivFtTips, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLogoMatchMain, @NonNull ImageView ivLogoMatchPassenger,
      @NonNull ImageView ivMatchState, @NonNull ImageView ivStartLayer, @NonNull ImageView layer1,
      @NonNull ImageView layer2, @NonNull View line, @NonNull LinearLayout llLayer,
      @NonNull TextView tvLineup, @NonNull TextView tvMainYC, @NonNull TextView tvMatchBJ,
      @NonNull TextView tvMatchMain, @NonNull TextView tvMatchMainRank,
      @NonNull TextView tvMatchName, @NonNull TextView tvMatchPassenger,
      @NonNull TextView tvMatchPassengerRank, @NonNull TextView tvMatchScore,
      @NonNull TextView tvMatchTime, @NonNull TextView tvPassengerYC, @NonNull TextView tvTime,
      @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.bar = bar;
    this.clBottom = clBottom;
    this.clLayout = clLayout;
    this.ivCollect = ivCollect;
    this.ivFtTips = ivFtTips;
    this.ivIcon = ivIcon;
    this.ivLogoMatchMain = ivLogoMatchMain;
    this.ivLogoMatchPassenger = ivLogoMatchPassenger;
    this.ivMatchState = ivMatchState;
    this.ivStartLayer = ivStartLayer;
    this.layer1 = layer1;
    this.layer2 = layer2;
    this.line = line;
    this.llLayer = llLayer;
    this.tvLineup = tvLineup;
    this.tvMainYC = tvMainYC;
    this.tvMatchBJ = tvMatchBJ;
    this.tvMatchMain = tvMatchMain;
    this.tvMatchMainRank = tvMatchMainRank;
    this.tvMatchName = tvMatchName;
    this.tvMatchPassenger = tvMatchPassenger;
    this.tvMatchPassengerRank = tvMatchPassengerRank;
    this.tvMatchScore = tvMatchScore;
    this.tvMatchTime = tvMatchTime;
    this.tvPassengerYC = tvPassengerYC;
    this.tvTime = tvTime;
    this.tvViews = tvViews;
  }

  /**
   * Returns the root passed to bind, the top of the tree whose descendants the fields point to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent, the root gets no layout
   * parameters from a container and is left unattached.
   */
  @NonNull
  public static FtbDayItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly;
   * when it is false, parent only supplies layout parameters for the root.
   */
  @NonNull
  public static FtbDayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent,
    // which is the view bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.ftb_day_item_layout, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps the layout parameters built from parent while still attaching
      // the root when asked.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the descendants of rootView by id, and rootView must be a ConstraintLayout or
   * the final cast throws ClassCastException.
   */
  @NonNull
  public static FtbDayItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order, and id is reassigned before each one, which is why it is
    // declared outside the block and stays readable after a break.
    missingId: {
      id = R.id.bar;
      SegmentedProgressBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clLayout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      // Example: if bar, clBottom and clLayout are found but ivCollect is absent, the break below
      // leaves id equal to R.id.ivCollect, ivFtTips onward are never searched, and the error names
      // ivCollect.
      id = R.id.ivCollect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.ivFtTips;
      ImageView ivFtTips = ViewBindings.findChildViewById(rootView, id);
      if (ivFtTips == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLogoMatchMain;
      ImageView ivLogoMatchMain = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoMatchMain == null) {
        break missingId;
      }

      id = R.id.ivLogoMatchPassenger;
      ImageView ivLogoMatchPassenger = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoMatchPassenger == null) {
        break missingId;
      }

      id = R.id.ivMatchState;
      ImageView ivMatchState = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchState == null) {
        break missingId;
      }

      id = R.id.ivStartLayer;
      ImageView ivStartLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivStartLayer == null) {
        break missingId;
      }

      id = R.id.layer1;
      ImageView layer1 = ViewBindings.findChildViewById(rootView, id);
      if (layer1 == null) {
        break missingId;
      }

      id = R.id.layer2;
      ImageView layer2 = ViewBindings.findChildViewById(rootView, id);
      if (layer2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llLayer;
      LinearLayout llLayer = ViewBindings.findChildViewById(rootView, id);
      if (llLayer == null) {
        break missingId;
      }

      id = R.id.tvLineup;
      TextView tvLineup = ViewBindings.findChildViewById(rootView, id);
      if (tvLineup == null) {
        break missingId;
      }

      id = R.id.tvMainYC;
      TextView tvMainYC = ViewBindings.findChildViewById(rootView, id);
      if (tvMainYC == null) {
        break missingId;
      }

      id = R.id.tvMatchBJ;
      TextView tvMatchBJ = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchBJ == null) {
        break missingId;
      }

      id = R.id.tvMatchMain;
      TextView tvMatchMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchMain == null) {
        break missingId;
      }

      id = R.id.tvMatchMainRank;
      TextView tvMatchMainRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchMainRank == null) {
        break missingId;
      }

      id = R.id.tvMatchName;
      TextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tvMatchPassenger;
      TextView tvMatchPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchPassenger == null) {
        break missingId;
      }

      id = R.id.tvMatchPassengerRank;
      TextView tvMatchPassengerRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchPassengerRank == null) {
        break missingId;
      }

      id = R.id.tvMatchScore;
      TextView tvMatchScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchScore == null) {
        break missingId;
      }

      id = R.id.tvMatchTime;
      TextView tvMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTime == null) {
        break missingId;
      }

      id = R.id.tvPassengerYC;
      TextView tvPassengerYC = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerYC == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvViews;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null; the cast of rootView happens here,
      // after the lookups.
      return new FtbDayItemLayoutBinding((ConstraintLayout) rootView, bar, clBottom, clLayout,
          ivCollect, ivFtTips, ivIcon, ivLogoMatchMain, ivLogoMatchPassenger, ivMatchState,
          ivStartLayer, layer1, layer2, line, llLayer, tvLineup, tvMainYC, tvMatchBJ, tvMatchMain,
          tvMatchMainRank, tvMatchName, tvMatchPassenger, tvMatchPassengerRank, tvMatchScore,
          tvMatchTime, tvPassengerYC, tvTime, tvViews);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the missing view rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind or inflate never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
