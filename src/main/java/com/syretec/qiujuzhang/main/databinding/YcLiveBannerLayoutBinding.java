/*
 * Binds yc_live_banner_layout, whose ConstraintLayout root holds a single Banner, to a holder
 * exposing the banner as mBanner. inflate builds the tree and passes its root to bind, which needs
 * the banner present under that root.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;
import com.youth.banner.Banner;

public final class YcLiveBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner mBanner;

  private YcLiveBannerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Banner mBanner) {
    this.rootView = rootView;
    this.mBanner = mBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YcLiveBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YcLiveBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, the inflater returns the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.yc_live_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YcLiveBannerLayoutBinding bind(@NonNull View rootView) {
    // With only one view to find, bind checks it directly and throws at once rather than using a
    // labeled block. The message names the banner's id resource, ending in id/mBanner.
    int id = R.id.mBanner;
    Banner mBanner = ViewBindings.findChildViewById(rootView, id);
    if (mBanner == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new YcLiveBannerLayoutBinding((ConstraintLayout) rootView, mBanner);
  }
}
