/*
 * Binds the fragment_team_lineup layout to four required child views, held in final fields. The
 * layout's root must be a LinearLayout. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up the ids in a fixed order and either returns a complete binding or
 * throws, naming the first view it cannot find.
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

public final class FragmentTeamLineupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTabRv;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RecyclerView mTabRv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  private FragmentTeamLineupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTabRv,
      @NonNull RecyclerView mRecycler, @NonNull RecyclerView mTabRv,
      @NonNull SmartRefreshLayout smartLayout) {
    this.rootView = rootView;
    this.llTabRv = llTabRv;
    this.mRecycler = mRecycler;
    this.mTabRv = mTabRv;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamLineupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand keeps the returned view as the layout root
    // rather than the parent. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_team_lineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamLineupBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view. For
    // example, if llTabRv exists but mRecycler does not, the message ends with the resource name
    // of mRecycler, such as package:id/mRecycler.
    missingId: {
      id = R.id.llTabRv;
      LinearLayout llTabRv = ViewBindings.findChildViewById(rootView, id);
      if (llTabRv == null) {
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

      // The cast throws ClassCastException when the bound root is not a LinearLayout.
      return new FragmentTeamLineupBinding((LinearLayout) rootView, llTabRv, mRecycler, mTabRv,
          smartLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
