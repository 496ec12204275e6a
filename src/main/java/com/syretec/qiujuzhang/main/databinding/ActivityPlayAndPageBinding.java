/*
 * Caches typed references to the views of the activity_play_and_page layout: three icon and label
 * pairs, a back image, a title bar and the root LinearLayout. Both inflate overloads inflate the
 * layout and hand the root to bind. bind finds each child by ID in a fixed order and throws on the
 * first one that is absent, so a holder is only ever built with all nine views present. getRoot
 * gives callers the view to display, such as for setContentView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class ActivityPlayAndPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final ImageView ivWordSize;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvWordSize;

  private ActivityPlayAndPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBlack,
      @NonNull ImageView ivLanguage, @NonNull ImageView ivStyle, @NonNull ImageView ivWordSize,
      @NonNull LinearLayout main, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvLanguage, @NonNull TextView tvStyle, @NonNull TextView tvWordSize) {
    this.rootView = rootView;
    this.ivBlack = ivBlack;
    this.ivLanguage = ivLanguage;
    this.ivStyle = ivStyle;
    this.ivWordSize = ivWordSize;
    this.main = main;
    this.titleLayout = titleLayout;
    this.tvLanguage = tvLanguage;
    this.tvStyle = tvStyle;
    this.tvWordSize = tvWordSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayAndPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayAndPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root itself, which bind needs. The
    // root is added to the parent only when attachToParent is true, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_play_and_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayAndPageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBlack;
      ImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.ivLanguage;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.ivStyle;
      ImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.ivWordSize;
      ImageView ivWordSize = ViewBindings.findChildViewById(rootView, id);
      if (ivWordSize == null) {
        break missingId;
      }

      // main is the root cast to LinearLayout, with no ID lookup. A layout whose root is another
      // type throws ClassCastException rather than reporting a missing view.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvStyle;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tvWordSize;
      TextView tvWordSize = ViewBindings.findChildViewById(rootView, id);
      if (tvWordSize == null) {
        break missingId;
      }

      // rootView and main receive the same LinearLayout, so getRoot() and main refer to one view.
      return new ActivityPlayAndPageBinding((LinearLayout) rootView, ivBlack, ivLanguage, ivStyle,
          ivWordSize, main, titleLayout, tvLanguage, tvStyle, tvWordSize);
    }
    // id keeps the value of the first failed lookup. For example, if the three image views are
    // found but titleLayout is not, the message names titleLayout, and tvLanguage, tvStyle and
    // tvWordSize are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
