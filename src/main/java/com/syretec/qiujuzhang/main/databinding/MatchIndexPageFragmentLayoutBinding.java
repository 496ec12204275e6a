/*
 * Binds match_index_page_fragment_layout: a ConstraintLayout root with a RecyclerView and a
 * WaveSideBar, both required. inflate creates the views and hands the root to bind. bind resolves
 * the two children in order and throws if either is absent, so a returned binding always has all
 * three references set.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.common.views.WaveSideBar;
import com.syretec.qiujuzhang.main.R;

public final class MatchIndexPageFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final WaveSideBar mSideBar;

  private MatchIndexPageFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRecycler, @NonNull WaveSideBar mSideBar) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.mSideBar = mSideBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchIndexPageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchIndexPageFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it. The
    // explicit addView then attaches the root only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.match_index_page_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchIndexPageFragmentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // mRecycler is checked before mSideBar, so when both are absent the error names mRecycler.
    // When only the side bar is absent, id has already moved on and the error names mSideBar.
    missingId: {
      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mSideBar;
      WaveSideBar mSideBar = ViewBindings.findChildViewById(rootView, id);
      if (mSideBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a root of another type throws ClassCastException
      // only after both children were found.
      return new MatchIndexPageFragmentLayoutBinding((ConstraintLayout) rootView, mRecycler,
          mSideBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
