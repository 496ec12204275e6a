/*
 * Binds mine_prediction_item_layout: a ConstraintLayout root holding a RoundImageView and two
 * TextViews, named rIv, tvName and tvRank. Inflating and binding an existing root both pass
 * through bind. bind finds the three children by id in that order and returns a binding only when
 * all three are present.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.common.views.RoundImageView;
import com.syretec.qiujuzhang.main.R;

public final class MinePredictionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView rIv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  private MinePredictionItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView rIv, @NonNull TextView tvName, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.rIv = rIv;
    this.tvName = tvName;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinePredictionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinePredictionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the inflated root, and the root is attached
    // afterwards by addView. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_prediction_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinePredictionItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // If rIv is found but tvName is not, the break leaves id at tvName. The message then reads
    // Missing required view with ID: followed by the fully qualified resource name that
    // getResourceName returns for tvName.
    missingId: {
      id = R.id.rIv;
      RoundImageView rIv = ViewBindings.findChildViewById(rootView, id);
      if (rIv == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The cast follows the three lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new MinePredictionItemLayoutBinding((ConstraintLayout) rootView, rIv, tvName, tvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
