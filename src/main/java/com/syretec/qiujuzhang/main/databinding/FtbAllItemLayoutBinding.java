/*
 * Binds ftb_all_item_layout, a ConstraintLayout root holding twenty-six required child views:
 * eight ImageViews, thirteen TextViews, two nested ConstraintLayouts, a LinearLayout, a
 * SegmentedProgressBar and a plain View. inflate produces the tree and passes it to bind. bind
 * resolves every child by ID in a fixed order and reaches the private constructor only after all
 * twenty-six are found, so each public field refers to a non-null view. An instance only holds
 * these references; it sets no text, images or visibility, leaving that to its users.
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

public final class FtbAllItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views, which are public
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's SegmentedProgressBar; bind throws ClassCastException unless the view
   * under R.id.bar is that class or a subclass.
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
   * Declared as plain View, so any widget type may carry the line ID without breaking the
   * assignment in bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llLayer;

  @NonNull
  public final TextView tvMainRC;

  @NonNull
  public final TextView tvMainYC;

  @NonNull
  public final TextView tvMatchBJ;

  @NonNull
  public final TextView tvMatchJQ;

  @NonNull
  public final TextView tvMatchMain;

  @NonNull
  public final TextView tvMatchMainRank;

  @NonNull
  public final TextView tvMatchPassenger;

  @NonNull
  public final TextView tvMatchPassengerRank;

  @NonNull
  public final TextView tvMatchScore;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvPassengerRC;

  @NonNull
  public final TextView tvPassengerYC;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the root and all twenty-six children by position. Arguments of one type, such as the
   * thirteen TextViews, could be swapped without any error, so the order must match both the field
   * list and the call in bind.
   */
  private FtbAllItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SegmentedProgressBar bar, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clLayout, @NonNull ImageView ivCollect,
      @NonNull ImageView ivFtTips, @NonNull ImageView ivLogoMatchMain,
      @NonNull ImageView ivLogoMatchPassenger, @NonNull ImageView ivMatchState,
      @NonNull ImageView ivStartLayer, @NonNull ImageView layer1, @NonNull ImageView layer2,
      @NonNull View line, @NonNull LinearLayout llLayer, @NonNull TextView tvMainRC,
      @NonNull TextView tvMainYC, @NonNull TextView tvMatchBJ, @NonNull TextView tvMatchJQ,
      @NonNull TextView tvMatchMain, @NonNull TextView tvMatchMainRank,
      @NonNull TextView tvMatchPassenger, @NonNull TextView tvMatchPassengerRank,
      @NonNull TextView tvMatchScore, @NonNull TextView tvMatchTime,
      @NonNull TextView tvPassengerRC, @NonNull TextView tvPassengerYC, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bar = bar;
    this.clBottom = clBottom;
    this.clLayout = clLayout;
    this.ivCollect = ivCollect;
    this.ivFtTips = ivFtTips;
    this.ivLogoMatchMain = ivLogoMatchMain;
    this.ivLogoMatchPassenger = ivLogoMatchPassenger;
    this.ivMatchState = ivMatchState;
    this.ivStartLayer = ivStartLayer;
    this.layer1 = layer1;
    this.layer2 = layer2;
    this.line = line;
    this.llLayer = llLayer;
    this.tvMainRC = tvMainRC;
    this.tvMainYC = tvMainYC;
    this.tvMatchBJ = tvMatchBJ;
    this.tvMatchJQ = tvMatchJQ;
    this.tvMatchMain = tvMatchMain;
    this.tvMatchMainRank = tvMatchMainRank;
    this.tvMatchPassenger = tvMatchPassenger;
    this.tvMatchPassengerRank = tvMatchPassengerRank;
    this.tvMatchScore = tvMatchScore;
    this.tvMatchTime = tvMatchTime;
    this.tvPassengerRC = tvPassengerRC;
    this.tvPassengerYC = tvPassengerYC;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, which callers use as the top-level
    // view of this layout.
    return rootView;
  }

  @NonNull
  public static FtbAllItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams, so whoever adds the
    // returned root must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtbAllItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from the parent without adding it. The optional addView below then attaches it, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.ftb_all_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtbAllItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The lookups follow field declaration order, so when several children are missing the
    // reported one is the earliest in that order. For example, with both ivCollect and tvTime
    // absent, the break at ivCollect fires and tvTime is never searched.
    missingId: {
      id = R.id.bar;
      // findChildViewById returns the view typed as the local variable. A matching ID on a
      // different widget class therefore throws ClassCastException on assignment instead of
      // reaching the missing-ID report.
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
      // No cast beyond View happens here, so this lookup can only fail because the ID is absent.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llLayer;
      LinearLayout llLayer = ViewBindings.findChildViewById(rootView, id);
      if (llLayer == null) {
        break missingId;
      }

      id = R.id.tvMainRC;
      TextView tvMainRC = ViewBindings.findChildViewById(rootView, id);
      if (tvMainRC == null) {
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

      id = R.id.tvMatchJQ;
      TextView tvMatchJQ = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchJQ == null) {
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

      id = R.id.tvPassengerRC;
      TextView tvPassengerRC = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerRC == null) {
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

      // Reached only after every lookup above returned non-null. The root cast throws
      // ClassCastException when bind is given a view that is not a ConstraintLayout.
      return new FtbAllItemLayoutBinding((ConstraintLayout) rootView, bar, clBottom, clLayout,
          ivCollect, ivFtTips, ivLogoMatchMain, ivLogoMatchPassenger, ivMatchState, ivStartLayer,
          layer1, layer2, line, llLayer, tvMainRC, tvMainYC, tvMatchBJ, tvMatchJQ, tvMatchMain,
          tvMatchMainRank, tvMatchPassenger, tvMatchPassengerRank, tvMatchScore, tvMatchTime,
          tvPassengerRC, tvPassengerYC, tvTime);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into a
    // package:id/entry string, for example one ending in id/tvMatchScore when that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries that name; nothing is caught here, so callers of inflate
    // see it too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
