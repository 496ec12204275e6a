/*
 * Maps yc_match_live_item_layout onto a typed holder whose final fields hold its seven named
 * children. These are two RoundImageViews (rivArt and rivCover), two LinearLayouts, an ImageView
 * and two TextViews. inflate builds the view tree and hands its root to bind, which finds every
 * child by id beneath that root and then builds the holder through the private constructor. The
 * fields are set once, so a binding stays tied to the one tree it was built from.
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

import com.syretec.qiujuzhang.common.views.RoundImageView;
import com.syretec.qiujuzhang.main.R;

public final class YcMatchLiveItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final LinearLayout llTips1;

  @NonNull
  public final LinearLayout llTips2;

  @NonNull
  public final RoundImageView rivArt;

  @NonNull
  public final RoundImageView rivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  private YcMatchLiveItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPay, @NonNull LinearLayout llTips1, @NonNull LinearLayout llTips2,
      @NonNull RoundImageView rivArt, @NonNull RoundImageView rivCover, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName) {
    // The constructor stores the views as found and does no checks of its own; bind has already
    // ensured none is null.
    this.rootView = rootView;
    this.ivPay = ivPay;
    this.llTips1 = llTips1;
    this.llTips2 = llTips2;
    this.rivArt = rivArt;
    this.rivCover = rivCover;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YcMatchLiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YcMatchLiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yc_match_live_item_layout, parent, false);
    if (attachToParent) {
      // Attaching is done with addView after inflation because inflating with attach set to true
      // would return the parent, not the item root that bind needs. Here parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YcMatchLiveItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // The checks run from ivPay to tvUserName. A layout lacking both rivCover and tvTitle reports
    // only rivCover, because the break happens at the first null.
    missingId: {
      id = R.id.ivPay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.llTips1;
      LinearLayout llTips1 = ViewBindings.findChildViewById(rootView, id);
      if (llTips1 == null) {
        break missingId;
      }

      id = R.id.llTips2;
      LinearLayout llTips2 = ViewBindings.findChildViewById(rootView, id);
      if (llTips2 == null) {
        break missingId;
      }

      id = R.id.rivArt;
      RoundImageView rivArt = ViewBindings.findChildViewById(rootView, id);
      if (rivArt == null) {
        break missingId;
      }

      id = R.id.rivCover;
      RoundImageView rivCover = ViewBindings.findChildViewById(rootView, id);
      if (rivCover == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new YcMatchLiveItemLayoutBinding((ConstraintLayout) rootView, ivPay, llTips1, llTips2,
          rivArt, rivCover, tvTitle, tvUserName);
    }
    // The resource name is looked up only for the error message; a missing view makes bind throw a
    // NullPointerException and never return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
