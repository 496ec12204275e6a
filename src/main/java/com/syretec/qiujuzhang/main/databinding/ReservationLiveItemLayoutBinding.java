/*
 * Binds reservation_live_item_layout to five typed views: a line view, a RoundImageView from the
 * common views package and three text views. inflate builds the tree from the layout and passes it
 * to bind. bind searches the five IDs in field order and returns the binding once all are found.
 * Any absent ID ends the search at that point and raises a NullPointerException naming it.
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

public final class ReservationLiveItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  /**
   * The lookup result is assigned to a RoundImageView, so the element with ID rivArt must be one
   * or a ClassCastException follows.
   */
  @NonNull
  public final RoundImageView rivArt;

  @NonNull
  public final TextView tvRevs;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  private ReservationLiveItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull RoundImageView rivArt, @NonNull TextView tvRevs, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.line = line;
    this.rivArt = rivArt;
    this.tvRevs = tvRevs;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReservationLiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReservationLiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reservation_live_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReservationLiveItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error names the missing one.
    int id;
    // Five sequential checks share one exit, and each failed lookup breaks with id set to the ID
    // just tried. For example, if tvRevs and tvTitle are both missing, the third check breaks and
    // the message names tvRevs.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rivArt;
      RoundImageView rivArt = ViewBindings.findChildViewById(rootView, id);
      if (rivArt == null) {
        break missingId;
      }

      id = R.id.tvRevs;
      TextView tvRevs = ViewBindings.findChildViewById(rootView, id);
      if (tvRevs == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // This line is reached only after all five lookups return non-null, so every @NonNull field
      // is filled.
      return new ReservationLiveItemLayoutBinding((ConstraintLayout) rootView, line, rivArt, tvRevs,
          tvTitle, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
