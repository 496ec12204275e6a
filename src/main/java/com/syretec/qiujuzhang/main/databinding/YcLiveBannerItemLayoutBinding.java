/*
 * Collects the seven named child views of yc_live_banner_item_layout into final fields alongside
 * the ConstraintLayout root: two ImageViews, two LinearLayouts, a RoundImageView and two
 * TextViews. The inflate overloads build the tree and delegate to bind, which can also be called
 * on its own with an already inflated view. bind checks the children in declaration order and
 * either returns a complete binding or throws, naming the first absent one.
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

public final class YcLiveBannerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final LinearLayout llTips1;

  @NonNull
  public final LinearLayout llTips2;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final RoundImageView rivArt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  private YcLiveBannerItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPay, @NonNull LinearLayout llTips1, @NonNull LinearLayout llTips2,
      @NonNull ImageView mIvBg, @NonNull RoundImageView rivArt, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivPay = ivPay;
    this.llTips1 = llTips1;
    this.llTips2 = llTips2;
    this.mIvBg = mIvBg;
    this.rivArt = rivArt;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YcLiveBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout width and height attributes are not turned into
    // layout params, since LayoutInflater needs a container to create them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YcLiveBannerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yc_live_banner_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YcLiveBannerItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // All seven lookups share the one id variable. If ivPay through mIvBg are found but rivArt is
    // not, id is still R.id.rivArt when the break leaves the block, and the later children are
    // never searched.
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

      id = R.id.mIvBg;
      ImageView mIvBg = ViewBindings.findChildViewById(rootView, id);
      if (mIvBg == null) {
        break missingId;
      }

      id = R.id.rivArt;
      RoundImageView rivArt = ViewBindings.findChildViewById(rootView, id);
      if (rivArt == null) {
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

      // The cast requires the bound root to be a ConstraintLayout, and getRoot returns it with
      // that type.
      return new YcLiveBannerItemLayoutBinding((ConstraintLayout) rootView, ivPay, llTips1, llTips2,
          mIvBg, rivArt, tvTitle, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
