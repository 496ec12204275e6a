/*
 * Inflates information_head_banner_layout and binds its FrameLayout root and one Banner child into
 * final fields. inflate passes the new view to bind, which finds mBanner by id. If it is absent,
 * bind throws a NullPointerException naming the id; otherwise it builds the binding through the
 * private constructor.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;
import com.youth.banner.Banner;

public final class InformationHeadBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner mBanner;

  private InformationHeadBannerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Banner mBanner) {
    this.rootView = rootView;
    this.mBanner = mBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationHeadBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationHeadBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.information_head_banner_layout, parent, false);
    // With attachToParent true, the parent must be non-null, since the view is added here rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationHeadBannerLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other view type throws
      // ClassCastException.
      return new InformationHeadBannerLayoutBinding((FrameLayout) rootView, mBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
