/*
 * Binds the fragment_export_football layout, whose ConstraintLayout root holds a LinearLayout and
 * a RecyclerView. inflate creates the tree and delegates to bind. bind looks up both children and
 * constructs the binding only when each is present, so its public fields are non-null.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class FragmentExportFootballBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final RecyclerView mRecycler;

  private FragmentExportFootballBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llModel, @NonNull RecyclerView mRecycler) {
    this.rootView = rootView;
    this.llModel = llModel;
    this.mRecycler = mRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExportFootballBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExportFootballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while false leaves the returned view the layout root; if
    // attachToParent is true, parent must not be null because of addView.
    View root = inflater.inflate(R.layout.fragment_export_football, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's top-level ConstraintLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentExportFootballBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.llModel;
      LinearLayout llModel = ViewBindings.findChildViewById(rootView, id);
      if (llModel == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      return new FragmentExportFootballBinding((ConstraintLayout) rootView, llModel, mRecycler);
    }
    // llModel is looked up first, so if both children are missing the message names llModel; if
    // only mRecycler is missing, id holds R.id.mRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
