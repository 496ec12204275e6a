/*
 * Connects the historical_clash_layout resource to code as one object holding eighteen required
 * child views under a LinearLayout root: a RecyclerView, two image views, two LinearLayouts, a
 * RelativeLayout and twelve text views. inflate creates the tree and hands it to bind, which looks
 * each child up by ID in a fixed order and only then calls the private constructor, so an instance
 * never exists with a missing view. If any lookup fails, bind throws a NullPointerException naming
 * that child's resource instead of returning a partial binding.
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

public final class HistoricalClashLayoutBinding implements ViewBinding {
  /**
   * Root of the tree; it is a LinearLayout like llClass and llNumTips, but is held privately and
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only list container in this layout; no adapter or layout manager is set on it here, so the
   * caller must attach them.
   */
  @NonNull
  public final RecyclerView historicalRv;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivLogoH;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llNumTips;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvHAModel;

  @NonNull
  public final TextView tvJs;

  @NonNull
  public final TextView tvJsl;

  @NonNull
  public final TextView tvMatchModel;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvSl;

  @NonNull
  public final TextView tvSpf;

  @NonNull
  public final TextView tvTen;

  @NonNull
  public final TextView tvTipsJs;

  @NonNull
  public final TextView tvTipsSl;

  @NonNull
  public final TextView tvTwn;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is non-null. The
   * argument order must match the order bind passes them in, since many share the TextView type
   * and a swap would still compile.
   */
  private HistoricalClashLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView historicalRv, @NonNull ImageView ivExpand, @NonNull ImageView ivLogoH,
      @NonNull LinearLayout llClass, @NonNull LinearLayout llNumTips,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvHAModel, @NonNull TextView tvJs,
      @NonNull TextView tvJsl, @NonNull TextView tvMatchModel, @NonNull TextView tvSelectNum,
      @NonNull TextView tvSix, @NonNull TextView tvSl, @NonNull TextView tvSpf,
      @NonNull TextView tvTen, @NonNull TextView tvTipsJs, @NonNull TextView tvTipsSl,
      @NonNull TextView tvTwn) {
    this.rootView = rootView;
    this.historicalRv = historicalRv;
    this.ivExpand = ivExpand;
    this.ivLogoH = ivLogoH;
    this.llClass = llClass;
    this.llNumTips = llNumTips;
    this.rlHead = rlHead;
    this.tvHAModel = tvHAModel;
    this.tvJs = tvJs;
    this.tvJsl = tvJsl;
    this.tvMatchModel = tvMatchModel;
    this.tvSelectNum = tvSelectNum;
    this.tvSix = tvSix;
    this.tvSl = tvSl;
    this.tvSpf = tvSpf;
    this.tvTen = tvTen;
    this.tvTipsJs = tvTipsJs;
    this.tvTipsSl = tvTipsSl;
    this.tvTwn = tvTwn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoricalClashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root then has no layout params from a container
    // until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoricalClashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attachment is a separate addView,
    // so the view returned is always the layout root that bind expects, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.historical_clash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoricalClashLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its ID.
    int id;
    // With eighteen lookups, the order below decides which ID is reported. For example, if both
    // tvSix and tvTwn are missing, the search stops at tvSix, the message names it, and tvTwn is
    // never looked up.
    missingId: {
      id = R.id.historicalRv;
      RecyclerView historicalRv = ViewBindings.findChildViewById(rootView, id);
      if (historicalRv == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ivLogoH;
      ImageView ivLogoH = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoH == null) {
        break missingId;
      }

      id = R.id.llClass;
      LinearLayout llClass = ViewBindings.findChildViewById(rootView, id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.llNumTips;
      LinearLayout llNumTips = ViewBindings.findChildViewById(rootView, id);
      if (llNumTips == null) {
        break missingId;
      }

      id = R.id.rlHead;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tvHAModel;
      TextView tvHAModel = ViewBindings.findChildViewById(rootView, id);
      if (tvHAModel == null) {
        break missingId;
      }

      id = R.id.tvJs;
      TextView tvJs = ViewBindings.findChildViewById(rootView, id);
      if (tvJs == null) {
        break missingId;
      }

      id = R.id.tvJsl;
      TextView tvJsl = ViewBindings.findChildViewById(rootView, id);
      if (tvJsl == null) {
        break missingId;
      }

      id = R.id.tvMatchModel;
      TextView tvMatchModel = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchModel == null) {
        break missingId;
      }

      id = R.id.tvSelectNum;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tvSix;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tvSl;
      TextView tvSl = ViewBindings.findChildViewById(rootView, id);
      if (tvSl == null) {
        break missingId;
      }

      id = R.id.tvSpf;
      TextView tvSpf = ViewBindings.findChildViewById(rootView, id);
      if (tvSpf == null) {
        break missingId;
      }

      id = R.id.tvTen;
      TextView tvTen = ViewBindings.findChildViewById(rootView, id);
      if (tvTen == null) {
        break missingId;
      }

      id = R.id.tvTipsJs;
      TextView tvTipsJs = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsJs == null) {
        break missingId;
      }

      id = R.id.tvTipsSl;
      TextView tvTipsSl = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsSl == null) {
        break missingId;
      }

      id = R.id.tvTwn;
      TextView tvTwn = ViewBindings.findChildViewById(rootView, id);
      if (tvTwn == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws a
      // ClassCastException here even after all children were found.
      return new HistoricalClashLayoutBinding((LinearLayout) rootView, historicalRv, ivExpand,
          ivLogoH, llClass, llNumTips, rlHead, tvHAModel, tvJs, tvJsl, tvMatchModel, tvSelectNum,
          tvSix, tvSl, tvSpf, tvTen, tvTipsJs, tvTipsSl, tvTwn);
    }
    // Reached only through a break, so id holds the last ID tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
