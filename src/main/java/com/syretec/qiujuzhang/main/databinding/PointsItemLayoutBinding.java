/*
 * Inflates the points_item_layout resource and binds six text views below its LinearLayout root.
 * The root is also exposed as llPoint. Both inflate overloads call bind, which checks the children
 * in order and throws with the first missing one's resource name.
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

public final class PointsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. bind takes it by casting the root because child lookup never
   * matches the root view itself.
   */
  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final TextView tvJf;

  @NonNull
  public final TextView tvPm;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvSfp;

  @NonNull
  public final TextView tvSj;

  @NonNull
  public final TextView tvWz;

  private PointsItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPoint,
      @NonNull TextView tvJf, @NonNull TextView tvPm, @NonNull TextView tvS,
      @NonNull TextView tvSfp, @NonNull TextView tvSj, @NonNull TextView tvWz) {
    this.rootView = rootView;
    this.llPoint = llPoint;
    this.tvJf = tvJf;
    this.tvPm = tvPm;
    this.tvS = tvS;
    this.tvSfp = tvSfp;
    this.tvSj = tvSj;
    this.tvWz = tvWz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent drops the root's layout_ attributes, because no LayoutParams are generated for
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; when attachToParent is true, the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.points_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // This cast comes before any lookup, so a non-LinearLayout root throws ClassCastException at
      // once instead of reporting a missing id.
      LinearLayout llPoint = (LinearLayout) rootView;

      // Lookups follow field order, so if tvJf and tvWz are both absent the message names tvJf.
      id = R.id.tvJf;
      TextView tvJf = ViewBindings.findChildViewById(rootView, id);
      if (tvJf == null) {
        break missingId;
      }

      id = R.id.tvPm;
      TextView tvPm = ViewBindings.findChildViewById(rootView, id);
      if (tvPm == null) {
        break missingId;
      }

      id = R.id.tvS;
      TextView tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tvSfp;
      TextView tvSfp = ViewBindings.findChildViewById(rootView, id);
      if (tvSfp == null) {
        break missingId;
      }

      id = R.id.tvSj;
      TextView tvSj = ViewBindings.findChildViewById(rootView, id);
      if (tvSj == null) {
        break missingId;
      }

      id = R.id.tvWz;
      TextView tvWz = ViewBindings.findChildViewById(rootView, id);
      if (tvWz == null) {
        break missingId;
      }

      return new PointsItemLayoutBinding((LinearLayout) rootView, llPoint, tvJf, tvPm, tvS, tvSfp,
          tvSj, tvWz);
    }
    // The message has the form package:id/name for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
