/*
 * Binds the lottery plan layout, a ConstraintLayout root whose only required child is the
 * RecyclerView matchRv; inflate builds the tree and bind returns a binding or throws if matchRv
 * cannot be found.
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

import com.syretec.qiujuzhang.main.R;

/**
 * A view binding class for the layout file 'res/layout/lottery_plan_layout.xml'.
 */
public final class LotteryPlanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView matchRv;

  private LotteryPlanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView matchRv) {
    this.rootView = rootView;
    this.matchRv = matchRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lottery_plan_layout, parent, false);
    // A true attachToParent needs a non-null parent, since the view is added here rather than
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryPlanLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // There is only one lookup, so a failure here always reports R.id.matchRv.
    missingId: {
      id = R.id.matchRv;
      RecyclerView matchRv = ViewBindings.findChildViewById(rootView, id);
      if (matchRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LotteryPlanLayoutBinding((ConstraintLayout) rootView, matchRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
