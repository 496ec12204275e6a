/*
 * Binds the hot_list_item_layout row: a ConstraintLayout root holding one image and three text
 * views. bind looks each one up by ID in the order ivTips, mTitle, tvPosition, tvTop, stops at the
 * first one missing and throws with its resource name; otherwise the private constructor stores
 * all four. inflate is the entry point when the row does not exist yet, and it attaches the row to
 * a parent only on request.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class HotListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTop;

  /**
   * Only bind calls this, after all lookups have succeeded; the three TextView arguments share a
   * type, so their order must match bind's call.
   */
  private HotListItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTips,
      @NonNull TextView mTitle, @NonNull TextView tvPosition, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.mTitle = mTitle;
    this.tvPosition = tvPosition;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the row the parent's layout params while
    // keeping the returned view as the row root.
    View root = inflater.inflate(R.layout.hot_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotListItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.ivTips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws a ClassCastException for any other
      // root type.
      return new HotListItemLayoutBinding((ConstraintLayout) rootView, ivTips, mTitle, tvPosition,
          tvTop);
    }
    // For example, if ivTips was found but mTitle is absent, id equals R.id.mTitle and the message
    // ends in mTitle's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
