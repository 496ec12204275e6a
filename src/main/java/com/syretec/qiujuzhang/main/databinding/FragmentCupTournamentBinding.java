/*
 * Binds the fragment_cup_tournament layout, whose CoordinatorLayout root holds a LinearLayout,
 * three RecyclerViews and a FrameLayout. inflate turns the resource into a view tree and hands its
 * root to bind. bind looks up the five children in order and constructs the binding only when none
 * is missing. Two resource ids are underscored (bottom_sheet, main_content) while the matching
 * fields are camelCase, so for those two the field name and the id name differ.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class FragmentCupTournamentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * mRecycler, mRecycler1 and mRecycler2 are resolved by separate ids, so each field refers to a
   * different RecyclerView.
   */
  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RecyclerView mRecycler1;

  @NonNull
  public final RecyclerView mRecycler2;

  @NonNull
  public final FrameLayout mainContent;

  private FragmentCupTournamentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull RecyclerView mRecycler,
      @NonNull RecyclerView mRecycler1, @NonNull RecyclerView mRecycler2,
      @NonNull FrameLayout mainContent) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.mRecycler = mRecycler;
    this.mRecycler1 = mRecycler1;
    this.mRecycler2 = mRecycler2;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCupTournamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCupTournamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; false keeps the result the layout root, and
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_cup_tournament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, the type cast at the end; otherwise a ClassCastException
   * follows even when every child is found.
   */
  @NonNull
  public static FragmentCupTournamentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRecycler1;
      RecyclerView mRecycler1 = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler1 == null) {
        break missingId;
      }

      id = R.id.mRecycler2;
      RecyclerView mRecycler2 = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler2 == null) {
        break missingId;
      }

      id = R.id.main_content;
      FrameLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      return new FragmentCupTournamentBinding((CoordinatorLayout) rootView, bottomSheet, mRecycler,
          mRecycler1, mRecycler2, mainContent);
    }
    // If both bottom_sheet and main_content were absent, id would hold R.id.bottom_sheet here,
    // since the first failed lookup ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
