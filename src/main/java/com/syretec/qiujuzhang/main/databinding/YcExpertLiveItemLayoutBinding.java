/*
 * Gives typed access to the views of yc_expert_live_item_layout: an ImageView, two RecyclerViews
 * and a RelativeLayout under a ConstraintLayout root. inflate builds the tree from the layout
 * resource and passes its root to bind. bind resolves the four children by id in a fixed order and
 * stores them in final fields, so later code reads the fields rather than searching the tree.
 * Construction goes only through bind, and the private constructor takes the views it has already
 * found.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class YcExpertLiveItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMoreRva;

  @NonNull
  public final RecyclerView liveRecycler;

  @NonNull
  public final RecyclerView reservationRv;

  @NonNull
  public final RelativeLayout rlMore;

  private YcExpertLiveItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMoreRva, @NonNull RecyclerView liveRecycler,
      @NonNull RecyclerView reservationRv, @NonNull RelativeLayout rlMore) {
    this.rootView = rootView;
    this.ivMoreRva = ivMoreRva;
    this.liveRecycler = liveRecycler;
    this.reservationRv = reservationRv;
    this.rlMore = rlMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YcExpertLiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from a
    // container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YcExpertLiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yc_expert_live_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YcExpertLiveItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // The lookups run in field order and the first absent id ends the search. If liveRecycler is
    // found but reservationRv is not, id holds R.id.reservationRv and only that name reaches the
    // message.
    missingId: {
      id = R.id.ivMoreRva;
      ImageView ivMoreRva = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreRva == null) {
        break missingId;
      }

      id = R.id.liveRecycler;
      RecyclerView liveRecycler = ViewBindings.findChildViewById(rootView, id);
      if (liveRecycler == null) {
        break missingId;
      }

      id = R.id.reservationRv;
      RecyclerView reservationRv = ViewBindings.findChildViewById(rootView, id);
      if (reservationRv == null) {
        break missingId;
      }

      id = R.id.rlMore;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      return new YcExpertLiveItemLayoutBinding((ConstraintLayout) rootView, ivMoreRva, liveRecycler,
          reservationRv, rlMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
