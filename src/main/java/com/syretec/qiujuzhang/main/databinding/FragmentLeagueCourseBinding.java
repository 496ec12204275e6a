/*
 * Gives typed access to the fragment_league_course layout: three LinearLayout containers, a
 * RecyclerView, a SmartRefreshLayout and a stage TextView under a FrameLayout root. inflate
 * creates the tree, using the parent only for layout parameters, optionally adds it to the parent,
 * and hands it to bind. bind finds the six children in a fixed order inside a labelled block. The
 * first absent child ends the block and produces an exception carrying its resource name, and only
 * a complete set reaches the private constructor.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syretec.qiujuzhang.main.R;

public final class FragmentLeagueCourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llCurrent;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llUpper;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvStage;

  /**
   * Private, so bind is the only way to create a binding, and the NonNull fields cannot be filled
   * with null.
   */
  private FragmentLeagueCourseBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llCurrent, @NonNull LinearLayout llNext,
      @NonNull LinearLayout llUpper, @NonNull RecyclerView mRecycler,
      @NonNull SmartRefreshLayout smartLayout, @NonNull TextView tvStage) {
    this.rootView = rootView;
    this.llCurrent = llCurrent;
    this.llNext = llNext;
    this.llUpper = llUpper;
    this.mRecycler = mRecycler;
    this.smartLayout = smartLayout;
    this.tvStage = tvStage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root has no layout parameters until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeagueCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_league_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeagueCourseBinding bind(@NonNull View rootView) {
    // 任一必需视图缺失时跳出代码块，并报告缺失视图的 ID
    int id;
    // All six checks share one exit: each sets id before searching, so the code after the block
    // knows which lookup failed without a separate variable per view.
    missingId: {
      id = R.id.llCurrent;
      LinearLayout llCurrent = ViewBindings.findChildViewById(rootView, id);
      if (llCurrent == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.llUpper;
      LinearLayout llUpper = ViewBindings.findChildViewById(rootView, id);
      if (llUpper == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tvStage;
      TextView tvStage = ViewBindings.findChildViewById(rootView, id);
      if (tvStage == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout's root element has that type; a different root
      // throws ClassCastException here, even after all six children were found.
      return new FragmentLeagueCourseBinding((FrameLayout) rootView, llCurrent, llNext, llUpper,
          mRecycler, smartLayout, tvStage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
