/*
 * Binds the activity_wallet layout to typed fields so callers reach its views without repeated id
 * lookups. Either inflate method builds the view tree and hands it to bind. bind looks up each
 * required view under the root and builds one instance holding them all, or throws on the first
 * one missing. The root, a ConstraintLayout, is kept both as the getRoot result and in the min
 * field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * The top view of the layout; bind casts the given view to ConstraintLayout, so a layout whose
   * root is another type fails with a ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView clBottom;

  @NonNull
  public final ConstraintLayout clWx;

  @NonNull
  public final ConstraintLayout clZfb;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final ImageView ivCheckBoxXy;

  @NonNull
  public final ImageView ivCheckBoxZfb;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final LinearLayout llXy;

  @NonNull
  public final RecyclerView mRecycler;

  /**
   * Refers to the same object as rootView, not to a child, because bind assigns it by casting the
   * root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout min;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvCheckBox;

  @NonNull
  public final TextView tvCheckBoxZfb;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvSumbit;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTips4;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvZfb;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references as given.
   */
  private ActivityWalletBinding(@NonNull ConstraintLayout rootView, @NonNull CardView clBottom,
      @NonNull ConstraintLayout clWx, @NonNull ConstraintLayout clZfb, @NonNull ImageView ivBlack,
      @NonNull ImageView ivCheckBox, @NonNull ImageView ivCheckBoxXy,
      @NonNull ImageView ivCheckBoxZfb, @NonNull ImageView ivWx, @NonNull ImageView ivZfb,
      @NonNull LinearLayout llXy, @NonNull RecyclerView mRecycler, @NonNull ConstraintLayout min,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvCheckBox,
      @NonNull TextView tvCheckBoxZfb, @NonNull TextView tvCoin, @NonNull TextView tvSumbit,
      @NonNull TextView tvTips1, @NonNull TextView tvTips2, @NonNull TextView tvTips3,
      @NonNull TextView tvTips4, @NonNull TextView tvWx, @NonNull TextView tvZfb) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clWx = clWx;
    this.clZfb = clZfb;
    this.ivBlack = ivBlack;
    this.ivCheckBox = ivCheckBox;
    this.ivCheckBoxXy = ivCheckBoxXy;
    this.ivCheckBoxZfb = ivCheckBoxZfb;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.llXy = llXy;
    this.mRecycler = mRecycler;
    this.min = min;
    this.titleLayout = titleLayout;
    this.tvCheckBox = tvCheckBox;
    this.tvCheckBoxZfb = tvCheckBoxZfb;
    this.tvCoin = tvCoin;
    this.tvSumbit = tvSumbit;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTips4 = tvTips4;
    this.tvWx = tvWx;
    this.tvZfb = tvZfb;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent and bind receives the right view. Passing parent still lets it build layout params
    // for the root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required views in a fixed order and builds the binding only if all are found. For
   * example, if clBottom is found but clWx is not, id still holds R.id.clWx when the block is
   * left, so the exception names clWx and no later view is checked.
   */
  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.clBottom;
      // findChildViewById searches the views below rootView and returns null when nothing matches.
      // A view with this id but another class makes the assignment throw a ClassCastException
      // instead.
      CardView clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clWx;
      ConstraintLayout clWx = ViewBindings.findChildViewById(rootView, id);
      if (clWx == null) {
        break missingId;
      }

      id = R.id.clZfb;
      ConstraintLayout clZfb = ViewBindings.findChildViewById(rootView, id);
      if (clZfb == null) {
        break missingId;
      }

      id = R.id.ivBlack;
      ImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.ivCheckBox;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.ivCheckBoxXy;
      ImageView ivCheckBoxXy = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBoxXy == null) {
        break missingId;
      }

      id = R.id.ivCheckBoxZfb;
      ImageView ivCheckBoxZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBoxZfb == null) {
        break missingId;
      }

      id = R.id.ivWx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.ivZfb;
      ImageView ivZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivZfb == null) {
        break missingId;
      }

      id = R.id.llXy;
      LinearLayout llXy = ViewBindings.findChildViewById(rootView, id);
      if (llXy == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      // No lookup is needed because min is the root; this cast runs before the remaining lookups,
      // so a root of another type fails here.
      ConstraintLayout min = (ConstraintLayout) rootView;

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvCheckBox;
      TextView tvCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBox == null) {
        break missingId;
      }

      id = R.id.tvCheckBoxZfb;
      TextView tvCheckBoxZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBoxZfb == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvSumbit;
      TextView tvSumbit = ViewBindings.findChildViewById(rootView, id);
      if (tvSumbit == null) {
        break missingId;
      }

      id = R.id.tvTips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tvTips3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.tvTips4;
      TextView tvTips4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips4 == null) {
        break missingId;
      }

      id = R.id.tvWx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tvZfb;
      TextView tvZfb = ViewBindings.findChildViewById(rootView, id);
      if (tvZfb == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so each argument is non-null.
      return new ActivityWalletBinding((ConstraintLayout) rootView, clBottom, clWx, clZfb, ivBlack,
          ivCheckBox, ivCheckBoxXy, ivCheckBoxZfb, ivWx, ivZfb, llXy, mRecycler, min, titleLayout,
          tvCheckBox, tvCheckBoxZfb, tvCoin, tvSumbit, tvTips1, tvTips2, tvTips3, tvTips4, tvWx,
          tvZfb);
    }
    // Only reached via a break, so id is the first missing view. getResourceName turns it into its
    // full resource name for the message, or throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never get a binding with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
