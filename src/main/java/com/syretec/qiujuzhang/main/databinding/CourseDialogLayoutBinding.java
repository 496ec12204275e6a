/*
 * Binds course_dialog_layout, a ConstraintLayout root containing the RelativeLayout rlHead, the
 * TextViews tvCancel and tvSumbit, and two WheelView widgets. The inflate methods create the view
 * tree and delegate to bind, which looks up all five children in turn. The private constructor
 * receives them only after every lookup has succeeded, so its fields are never null.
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

public final class CourseDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSumbit;

  @NonNull
  public final WheelView wheelView1;

  @NonNull
  public final WheelView wheelView2;

  private CourseDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvCancel, @NonNull TextView tvSumbit,
      @NonNull WheelView wheelView1, @NonNull WheelView wheelView2) {
    this.rootView = rootView;
    this.rlHead = rlHead;
    this.tvCancel = tvCancel;
    this.tvSumbit = tvSumbit;
    this.wheelView1 = wheelView1;
    this.wheelView2 = wheelView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container; the root is neither attached nor given parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; with true, inflate would hand
    // back parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.course_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On any missing view the block exits early. For instance, if only wheelView2 is absent, the
    // first four lookups succeed, id ends as R.id.wheelView2, and the thrown message names it.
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

      id = R.id.wheelView1;
      WheelView wheelView1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelView1 == null) {
        break missingId;
      }

      id = R.id.wheelView2;
      WheelView wheelView2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelView2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching the type getRoot declares.
      return new CourseDialogLayoutBinding((ConstraintLayout) rootView, rlHead, tvCancel, tvSumbit,
          wheelView1, wheelView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
