/*
 * Binds the fragment_team_points layout, rooted in a LinearLayout, to five required views:
 * llTitle, the three RecyclerViews mRecycler, mTabRv and tabRv, and smartLayout. The inflate
 * overloads create the tree and defer to bind. bind fetches each id in turn and builds the binding
 * only once all five are found.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syretec.qiujuzhang.main.R;

public final class FragmentTeamPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView mRecycler;

  /**
   * mTabRv and tabRv are looked up under separate ids, so both must exist in the layout.
   */
  @NonNull
  public final RecyclerView mTabRv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final RecyclerView tabRv;

  private FragmentTeamPointsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView mRecycler, @NonNull RecyclerView mTabRv,
      @NonNull SmartRefreshLayout smartLayout, @NonNull RecyclerView tabRv) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.mRecycler = mRecycler;
    this.mTabRv = mTabRv;
    this.smartLayout = smartLayout;
    this.tabRv = tabRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added afterwards, so the view
    // handed to bind is the layout root. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_team_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamPointsBinding bind(@NonNull View rootView) {
    int id;
    // On the first missing view, control leaves the block with id holding that view's id. For
    // instance, a layout lacking only tabRv passes four checks and then reports tabRv.
    missingId: {
      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mTabRv;
      RecyclerView mTabRv = ViewBindings.findChildViewById(rootView, id);
      if (mTabRv == null) {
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

      // Constructor arguments follow the lookup order. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new FragmentTeamPointsBinding((LinearLayout) rootView, llTitle, mRecycler, mTabRv,
          smartLayout, tabRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
