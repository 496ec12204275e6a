/*
 * Binds schedule_match_item_layout, a LinearLayout root holding pairs of views: two RecyclerViews,
 * two logo images, two LinearLayout containers and two team name text views. inflate creates the
 * tree and passes its root to bind. bind resolves all eight IDs in sequence and constructs the
 * binding only if none is missing. The fields are public and final, so callers read the views
 * directly and cannot replace them after binding.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class ScheduleMatchItemLayoutBinding implements ViewBinding {
  /**
   * The root is declared as a LinearLayout, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView historicalRv;

  @NonNull
  public final RecyclerView historicalRvA;

  @NonNull
  public final ImageView ivLogoA;

  @NonNull
  public final ImageView ivLogoH;

  @NonNull
  public final LinearLayout llAwayMatchData;

  @NonNull
  public final LinearLayout llHomeMatchData;

  @NonNull
  public final TextView tvTeamNameA;

  @NonNull
  public final TextView tvTeamNameH;

  private ScheduleMatchItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView historicalRv, @NonNull RecyclerView historicalRvA,
      @NonNull ImageView ivLogoA, @NonNull ImageView ivLogoH,
      @NonNull LinearLayout llAwayMatchData, @NonNull LinearLayout llHomeMatchData,
      @NonNull TextView tvTeamNameA, @NonNull TextView tvTeamNameH) {
    this.rootView = rootView;
    this.historicalRv = historicalRv;
    this.historicalRvA = historicalRvA;
    this.ivLogoA = ivLogoA;
    this.ivLogoH = ivLogoH;
    this.llAwayMatchData = llAwayMatchData;
    this.llHomeMatchData = llHomeMatchData;
    this.tvTeamNameA = tvTeamNameA;
    this.tvTeamNameH = tvTeamNameH;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleMatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleMatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_match_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleMatchItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error names the missing one.
    int id;
    // Lookups run in the order the fields are declared. When several IDs are absent, the earliest
    // is reported; for example, missing ivLogoH and tvTeamNameA reports ivLogoH.
    missingId: {
      id = R.id.historicalRv;
      // The result type is taken from the assignment target. A view with this ID that is not a
      // RecyclerView therefore fails with a ClassCastException rather than a null.
      RecyclerView historicalRv = ViewBindings.findChildViewById(rootView, id);
      if (historicalRv == null) {
        break missingId;
      }

      id = R.id.historicalRvA;
      RecyclerView historicalRvA = ViewBindings.findChildViewById(rootView, id);
      if (historicalRvA == null) {
        break missingId;
      }

      id = R.id.ivLogoA;
      ImageView ivLogoA = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoA == null) {
        break missingId;
      }

      id = R.id.ivLogoH;
      ImageView ivLogoH = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoH == null) {
        break missingId;
      }

      id = R.id.llAwayMatchData;
      LinearLayout llAwayMatchData = ViewBindings.findChildViewById(rootView, id);
      if (llAwayMatchData == null) {
        break missingId;
      }

      id = R.id.llHomeMatchData;
      LinearLayout llHomeMatchData = ViewBindings.findChildViewById(rootView, id);
      if (llHomeMatchData == null) {
        break missingId;
      }

      id = R.id.tvTeamNameA;
      TextView tvTeamNameA = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNameA == null) {
        break missingId;
      }

      id = R.id.tvTeamNameH;
      TextView tvTeamNameH = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNameH == null) {
        break missingId;
      }

      // All eight views are non-null here. The arguments must stay in the constructor's parameter
      // order, because several share a type and a swap, such as ivLogoA with ivLogoH, would
      // compile but bind the wrong view.
      return new ScheduleMatchItemLayoutBinding((LinearLayout) rootView, historicalRv,
          historicalRvA, ivLogoA, ivLogoH, llAwayMatchData, llHomeMatchData, tvTeamNameA,
          tvTeamNameH);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
