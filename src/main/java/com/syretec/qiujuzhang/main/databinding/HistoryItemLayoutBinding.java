/*
 * Binds history_item_layout, a LinearLayout row with six text views. bind treats the root itself
 * as llPoint instead of searching for it, then requires each text view to be found by ID before
 * building the instance. inflate is the usual entry point and creates the tree first. The
 * resulting object gives callers direct field access to the row's views.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class HistoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root to this field, so changes made through llPoint
   * and through getRoot affect one view.
   */
  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final TextView tvAwayTeam;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvJQ;

  @NonNull
  public final TextView tvJQHalf;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTM;

  private HistoryItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPoint,
      @NonNull TextView tvAwayTeam, @NonNull TextView tvHomeTeam, @NonNull TextView tvJQ,
      @NonNull TextView tvJQHalf, @NonNull TextView tvScore, @NonNull TextView tvTM) {
    this.rootView = rootView;
    this.llPoint = llPoint;
    this.tvAwayTeam = tvAwayTeam;
    this.tvHomeTeam = tvHomeTeam;
    this.tvJQ = tvJQ;
    this.tvJQHalf = tvJQHalf;
    this.tvScore = tvScore;
    this.tvTM = tvTM;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // The root is taken as llPoint directly, because findChildViewById searches only the root's
      // descendants and would not return the root itself; the cast throws if the root is not a
      // LinearLayout.
      LinearLayout llPoint = (LinearLayout) rootView;

      // From here each text view is looked up in field order, so the first absent one from
      // tvAwayTeam through tvTM is the one reported.
      id = R.id.tvAwayTeam;
      TextView tvAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvHomeTeam;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tvJQ;
      TextView tvJQ = ViewBindings.findChildViewById(rootView, id);
      if (tvJQ == null) {
        break missingId;
      }

      id = R.id.tvJQHalf;
      TextView tvJQHalf = ViewBindings.findChildViewById(rootView, id);
      if (tvJQHalf == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTM;
      TextView tvTM = ViewBindings.findChildViewById(rootView, id);
      if (tvTM == null) {
        break missingId;
      }

      return new HistoryItemLayoutBinding((LinearLayout) rootView, llPoint, tvAwayTeam, tvHomeTeam,
          tvJQ, tvJQHalf, tvScore, tvTM);
    }
    // Every break follows an assignment to id, so when this runs id names the lookup that failed,
    // even if that was the first one, tvAwayTeam.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
