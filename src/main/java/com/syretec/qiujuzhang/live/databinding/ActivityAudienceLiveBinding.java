/*
 * Collects the root, background image, video view and pager of R.layout.activity_audience_live as
 * typed fields. inflate builds the tree and passes it to bind, which looks up ivBg, video and
 * viewPager in that order and throws on the first one that is absent. The root is cast to
 * ConstraintLayout and stored both as rootView and as main.
 */
package com.syretec.qiujuzhang.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.syretec.qiujuzhang.live.R;

public final class ActivityAudienceLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Video view type from the Tencent RTMP SDK; bind requires that the view with R.id.video be of
   * this type.
   */
  @NonNull
  public final TXCloudVideoView video;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityAudienceLiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ConstraintLayout main, @NonNull TXCloudVideoView video,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.main = main;
    this.video = video;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudienceLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudienceLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audience_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudienceLiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Not a lookup: main is the root cast to ConstraintLayout, so it cannot be missing and
      // leaves id at R.id.ivBg; a root of another type throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.video;
      TXCloudVideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityAudienceLiveBinding((ConstraintLayout) rootView, ivBg, main, video,
          viewPager);
    }
    // getResourceName turns the failing ID into its full resource name for the message, e.g. a
    // miss at viewPager reports the name of R.id.viewPager rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
