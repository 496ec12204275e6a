/*
 * Binds season_dialog_layout, a ConstraintLayout root holding the rlHead RelativeLayout, the
 * tvCancel and tvSumbit text views, and a WheelView from the common custom wheel package. Both
 * inflate overloads inflate that one layout resource and end in bind. bind checks rlHead,
 * tvCancel, tvSumbit and wheelView in that order and builds the binding only after the last one is
 * found.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.common.custom.wheel.view.WheelView;
import com.syretec.qiujuzhang.main.R;

public final class SeasonDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSumbit;

  @NonNull
  public final WheelView wheelView;

  private SeasonDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvCancel, @NonNull TextView tvSumbit,
      @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.rlHead = rlHead;
    this.tvCancel = tvCancel;
    this.tvSumbit = tvSumbit;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeasonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeasonDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so callers attaching directly must
    // supply a parent.
    View root = inflater.inflate(R.layout.season_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeasonDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error names the missing one.
    int id;
    // The labelled block gives all four checks one exit: a failed lookup breaks past the return
    // straight to the throw, carrying the ID that failed in id.
    missingId: {
      id = R.id.rlHead;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSumbit;
      TextView tvSumbit = ViewBindings.findChildViewById(rootView, id);
      if (tvSumbit == null) {
        break missingId;
      }

      id = R.id.wheelView;
      // The result is assigned to a WheelView, so the element with ID wheelView must be that class
      // for the binding to be built.
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. A tree with a different root fails here
      // even if all four IDs are present.
      return new SeasonDialogLayoutBinding((ConstraintLayout) rootView, rlHead, tvCancel, tvSumbit,
          wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
