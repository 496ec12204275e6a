/*
 * Binds the fragment_team_transfer layout, rooted in a LinearLayout, to four required views: one
 * RecyclerView, a SmartRefreshLayout and the TextViews tvZC and tvZR. Inflation ends in bind,
 * which resolves those ids in that order and returns a binding only when every one is present.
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

public final class FragmentTeamTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvZC;

  @NonNull
  public final TextView tvZR;

  private FragmentTeamTransferBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecycler, @NonNull SmartRefreshLayout smartLayout,
      @NonNull TextView tvZC, @NonNull TextView tvZR) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.smartLayout = smartLayout;
    this.tvZC = tvZC;
    this.tvZR = tvZR;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView does it by hand, so root stays equal to the
    // layout root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_team_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamTransferBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id equal to the first
    // missing view's id. A layout without tvZR reports tvZR only after the other three checks
    // pass.
    missingId: {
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

      id = R.id.tvZC;
      TextView tvZC = ViewBindings.findChildViewById(rootView, id);
      if (tvZC == null) {
        break missingId;
      }

      id = R.id.tvZR;
      TextView tvZR = ViewBindings.findChildViewById(rootView, id);
      if (tvZR == null) {
        break missingId;
      }

      return new FragmentTeamTransferBinding((LinearLayout) rootView, mRecycler, smartLayout, tvZC,
          tvZR);
    }
    // The resource name makes the NullPointerException message readable instead of showing a raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
