/*
 * Binds the plan_view_layout tree to eight typed child fields under a LinearLayout root. The
 * inflate overloads inflate the layout, add it to parent only when asked, and pass the root to
 * bind. bind resolves the children in field order and stops at the first missing id, throwing
 * NullPointerException that names that id's resource. A binding is created only after all eight
 * children have been found.
 */
package com.syretec.qiujuzhang.common.databinding;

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

import com.syretec.qiujuzhang.common.R;

public final class PlanViewLayoutBinding implements ViewBinding {
  /**
   * The LinearLayout root, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAway;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView tvAwayTeamName;

  @NonNull
  public final TextView tvHomeTeamName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVS;

  /**
   * Called only from bind after every lookup has succeeded, so each of the eight fields is
   * non-null.
   */
  private PlanViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAway,
      @NonNull ImageView ivHome, @NonNull LinearLayout llScore,
      @NonNull RecyclerView mRecycler, @NonNull TextView tvAwayTeamName,
      @NonNull TextView tvHomeTeamName, @NonNull TextView tvTime, @NonNull TextView tvVS) {
    this.rootView = rootView;
    this.ivAway = ivAway;
    this.ivHome = ivHome;
    this.llScore = llScore;
    this.mRecycler = mRecycler;
    this.tvAwayTeamName = tvAwayTeamName;
    this.tvHomeTeamName = tvHomeTeamName;
    this.tvTime = tvTime;
    this.tvVS = tvVS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are dropped and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; adding the root to parent is the separate
    // step that follows.
    View root = inflater.inflate(R.layout.plan_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a break, control skips to the throw below, with id holding the value from the lookup that
    // failed.
    missingId: {
      // Order matters for reporting: if ivAway and tvVS were both absent, the message would name
      // only ivAway.
      id = R.id.ivAway;
      ImageView ivAway = ViewBindings.findChildViewById(rootView, id);
      if (ivAway == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.llScore;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.tvAwayTeamName;
      TextView tvAwayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeamName == null) {
        break missingId;
      }

      id = R.id.tvHomeTeamName;
      TextView tvHomeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeamName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVS;
      TextView tvVS = ViewBindings.findChildViewById(rootView, id);
      if (tvVS == null) {
        break missingId;
      }

      // The unchecked cast of rootView to LinearLayout throws ClassCastException for a root of any
      // other type.
      return new PlanViewLayoutBinding((LinearLayout) rootView, ivAway, ivHome, llScore, mRecycler,
          tvAwayTeamName, tvHomeTeamName, tvTime, tvVS);
    }
    // The resource name makes the message identify which view in the layout could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
