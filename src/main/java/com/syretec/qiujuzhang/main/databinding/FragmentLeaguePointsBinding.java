/*
 * Binds the views of the fragment_league_points layout to typed final fields, so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind looks up each required child by ID in a fixed order and
 * builds the holder only when every one of them is found. The first missing child ends the search
 * with a NullPointerException that names its resource, so a finished holder never has a null
 * field.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syretec.qiujuzhang.main.R;

public final class FragmentLeaguePointsBinding implements ViewBinding {
  /**
   * The top of the inflated tree is kept private and is reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final LinearLayout llTipsTitle;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final RecyclerView tabRv;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvCompetitionSystem;

  @NonNull
  public final TextView tvHone;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument against null.
   */
  private FragmentLeaguePointsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llModel, @NonNull LinearLayout llTipsTitle,
      @NonNull RecyclerView mRecycler, @NonNull SmartRefreshLayout smartLayout,
      @NonNull RecyclerView tabRv, @NonNull TextView tvAll, @NonNull TextView tvAway,
      @NonNull TextView tvCompetitionSystem, @NonNull TextView tvHone) {
    this.rootView = rootView;
    this.llModel = llModel;
    this.llTipsTitle = llTipsTitle;
    this.mRecycler = mRecycler;
    this.smartLayout = smartLayout;
    this.tabRv = tabRv;
    this.tvAll = tvAll;
    this.tvAway = tvAway;
    this.tvCompetitionSystem = tvCompetitionSystem;
    this.tvHone = tvHone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no layout params from a container and is left
   * detached for the caller to place.
   */
  @NonNull
  public static FragmentLeaguePointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params during inflation. Attaching is done separately
   * with addView, so that bind gets the layout's own root and not the parent. parent must be
   * non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentLeaguePointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_league_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaguePointsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labelled block leaves it holding the ID
    // of the view that was not found.
    missingId: {
      id = R.id.llModel;
      LinearLayout llModel = ViewBindings.findChildViewById(rootView, id);
      if (llModel == null) {
        break missingId;
      }

      id = R.id.llTipsTitle;
      LinearLayout llTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTipsTitle == null) {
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

      id = R.id.tabRv;
      RecyclerView tabRv = ViewBindings.findChildViewById(rootView, id);
      if (tabRv == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvAway;
      TextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvCompetitionSystem;
      TextView tvCompetitionSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetitionSystem == null) {
        break missingId;
      }

      id = R.id.tvHone;
      TextView tvHone = ViewBindings.findChildViewById(rootView, id);
      if (tvHone == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new FragmentLeaguePointsBinding((LinearLayout) rootView, llModel, llTipsTitle,
          mRecycler, smartLayout, tabRv, tvAll, tvAway, tvCompetitionSystem, tvHone);
    }
    // For example, if llModel is found but llTipsTitle is not, id stays at R.id.llTipsTitle, so
    // the message names that resource and the other seven views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
