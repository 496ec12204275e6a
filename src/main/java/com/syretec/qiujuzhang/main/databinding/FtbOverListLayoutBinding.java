/*
 * Binds the views of the ftb_over_list_layout resource to typed fields. inflate turns the layout
 * into a view tree and hands it to bind, which finds four required children by ID and builds the
 * instance, or throws if any of them is absent. Callers then reach the two RecyclerViews, the
 * image and the relative layout directly through the public final fields, and getRoot returns the
 * ConstraintLayout at the top of the tree.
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

public final class FtbOverListLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the passed root to ConstraintLayout, so a layout with a
   * different root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allRecycler;

  @NonNull
  public final ImageView ivSelectDay;

  @NonNull
  public final RecyclerView mDayRv;

  @NonNull
  public final RelativeLayout rlDay;

  private FtbOverListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allRecycler, @NonNull ImageView ivSelectDay,
      @NonNull RecyclerView mDayRv, @NonNull RelativeLayout rlDay) {
    this.rootView = rootView;
    this.allRecycler = allRecycler;
    this.ivSelectDay = ivSelectDay;
    this.mDayRv = mDayRv;
    this.rlDay = rlDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FtbOverListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FtbOverListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the
    // returned view is the layout's own root; attaching happens separately below, and if
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.ftb_over_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FtbOverListLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.allRecycler;
      RecyclerView allRecycler = ViewBindings.findChildViewById(rootView, id);
      if (allRecycler == null) {
        break missingId;
      }

      id = R.id.ivSelectDay;
      ImageView ivSelectDay = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectDay == null) {
        break missingId;
      }

      id = R.id.mDayRv;
      RecyclerView mDayRv = ViewBindings.findChildViewById(rootView, id);
      if (mDayRv == null) {
        break missingId;
      }

      id = R.id.rlDay;
      RelativeLayout rlDay = ViewBindings.findChildViewById(rootView, id);
      if (rlDay == null) {
        break missingId;
      }

      return new FtbOverListLayoutBinding((ConstraintLayout) rootView, allRecycler, ivSelectDay,
          mDayRv, rlDay);
    }
    // id still holds the ID of the lookup that failed: if ivSelectDay is absent, for example, the
    // first lookup has already succeeded and the message ends with that ID's name in
    // package:id/ivSelectDay form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
