/*
 * Holds typed references to the views of the fragment_not_started layout under a ConstraintLayout
 * root. These are two RecyclerViews, a SmartRefreshLayout, a ContainViewpagerLayout2 and a day
 * selector made of a RelativeLayout and an ImageView. inflate creates the tree and hands it to
 * bind. bind looks up each view by ID in turn and throws on the first one that is missing.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syretec.qiujuzhang.main.R;
import com.syretec.qiujuzhang.main.weight.ContainViewpagerLayout2;

public final class FragmentNotStartedBinding implements ViewBinding {
  /**
   * Returned by getRoot(). This is the view a fragment hands back as its content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContainViewpagerLayout2 contain2;

  @NonNull
  public final ImageView ivSelectDay;

  @NonNull
  public final RecyclerView mDayRv;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RelativeLayout rlSelectDay;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  private FragmentNotStartedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainViewpagerLayout2 contain2, @NonNull ImageView ivSelectDay,
      @NonNull RecyclerView mDayRv, @NonNull RecyclerView mRecycler,
      @NonNull RelativeLayout rlSelectDay, @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.contain2 = contain2;
    this.ivSelectDay = ivSelectDay;
    this.mDayRv = mDayRv;
    this.mRecycler = mRecycler;
    this.rlSelectDay = rlSelectDay;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotStartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotStartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The view is added to it separately, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_not_started, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotStartedBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after an early break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.contain2;
      // A custom layout class from the app's weight package. Finding a view of another type under
      // this ID throws ClassCastException rather than taking the missing-view path.
      ContainViewpagerLayout2 contain2 = ViewBindings.findChildViewById(rootView, id);
      if (contain2 == null) {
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

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.rlSelectDay;
      RelativeLayout rlSelectDay = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectDay == null) {
        break missingId;
      }

      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentNotStartedBinding((ConstraintLayout) rootView, contain2, ivSelectDay,
          mDayRv, mRecycler, rlSelectDay, smartLayout);
    }
    // Turns the failing ID into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
