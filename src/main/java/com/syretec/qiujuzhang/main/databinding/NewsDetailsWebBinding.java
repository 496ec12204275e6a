/*
 * Binds news_details_web: a ConstraintLayout root with an ImageView, a WebView, a RoundImageView,
 * a RelativeLayout and three TextViews. bind looks up each child by id and stops at the first
 * missing one, and the root itself is also exposed as the field main. The inflate overloads only
 * produce a root and delegate to bind. Every path therefore yields either a fully populated
 * binding or an exception.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.common.views.RoundImageView;
import com.syretec.qiujuzhang.main.R;

public final class NewsDetailsWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final WebView mWeb;

  /**
   * main is the same object that getRoot returns, not a separate child, because bind sets it from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RoundImageView riv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private NewsDetailsWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull WebView mWeb, @NonNull ConstraintLayout main, @NonNull RoundImageView riv,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mWeb = mWeb;
    this.main = main;
    this.riv = riv;
    this.rlTitle = rlTitle;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailsWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailsWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The root is then attached by addView only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.news_details_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailsWebBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mWeb;
      WebView mWeb = ViewBindings.findChildViewById(rootView, id);
      if (mWeb == null) {
        break missingId;
      }

      // main needs no lookup, so id stays at mWeb until the next assignment replaces it, and this
      // step never takes the missing-view exit. The cast throws ClassCastException if the root is
      // not a ConstraintLayout, before riv is searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.riv;
      RoundImageView riv = ViewBindings.findChildViewById(rootView, id);
      if (riv == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root and main receive the same cast rootView.
      return new NewsDetailsWebBinding((ConstraintLayout) rootView, ivBack, mWeb, main, riv, rlTitle,
          tvName, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
