/*
 * Inflates the position_list_player_item_layout resource and binds two LinearLayouts, a
 * RecyclerView and two text views below its LinearLayout root. The inflate overloads delegate to
 * bind. bind looks up each child in order and builds the binding only if all five are found;
 * otherwise it throws with the missing view's resource name.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class PositionListPlayerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llTitle1 and llTitle2 are separate views, and both must be present for bind to succeed.
   */
  @NonNull
  public final LinearLayout llTitle1;

  @NonNull
  public final LinearLayout llTitle2;

  /**
   * The binding only holds this list. Its adapter and other setup are left to the caller.
   */
  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView tvPlayerPosition;

  @NonNull
  public final TextView tvPlayerPosition2;

  private PositionListPlayerItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitle1, @NonNull LinearLayout llTitle2,
      @NonNull RecyclerView mRecycler, @NonNull TextView tvPlayerPosition,
      @NonNull TextView tvPlayerPosition2) {
    this.rootView = rootView;
    this.llTitle1 = llTitle1;
    this.llTitle2 = llTitle2;
    this.mRecycler = mRecycler;
    this.tvPlayerPosition = tvPlayerPosition;
    this.tvPlayerPosition2 = tvPlayerPosition2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionListPlayerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Because no parent is given, the root's layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionListPlayerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root itself. The manual addView that follows
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.position_list_player_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionListPlayerItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Lookups run in field order and id keeps the last one tried. If llTitle2 and mRecycler are
    // both missing, the message names llTitle2.
    missingId: {
      id = R.id.llTitle1;
      LinearLayout llTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle1 == null) {
        break missingId;
      }

      id = R.id.llTitle2;
      LinearLayout llTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (llTitle2 == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.tvPlayerPosition;
      TextView tvPlayerPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerPosition == null) {
        break missingId;
      }

      id = R.id.tvPlayerPosition2;
      TextView tvPlayerPosition2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerPosition2 == null) {
        break missingId;
      }

      // The LinearLayout cast is done only after all lookups, so a root of another type throws
      // ClassCastException here.
      return new PositionListPlayerItemLayoutBinding((LinearLayout) rootView, llTitle1, llTitle2,
          mRecycler, tvPlayerPosition, tvPlayerPosition2);
    }
    // The resource name replaces the raw int id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
