/*
 * Binds week_day_item_layout to typed fields. inflate expands the layout and passes the root to
 * bind. bind finds one LinearLayout and three text views by id and hands them to the private
 * constructor. Unlike the other fields, main is not looked up: it is the root itself, cast to
 * ConstraintLayout, so main and getRoot() return the same object. As elsewhere, the first id not
 * found stops bind with a NullPointerException naming that resource.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class WeekDayItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llDay;

  /**
   * The same object as rootView. Changes made through main apply to the view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvToDay;

  @NonNull
  public final TextView tvWeek;

  private WeekDayItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llDay,
      @NonNull ConstraintLayout main, @NonNull TextView tvData, @NonNull TextView tvToDay,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.llDay = llDay;
    this.main = main;
    this.tvData = tvData;
    this.tvToDay = tvToDay;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekDayItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekDayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent = true requires a non-null parent. The parent is otherwise used only for
    // layout params during inflation.
    View root = inflater.inflate(R.layout.week_day_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekDayItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. main needs no lookup, so it can never be the id reported
    // when bind fails.
    missingId: {
      id = R.id.llDay;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      // Takes the root itself, not a descendant, so this step cannot fail on a missing id. It
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvData;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvToDay;
      TextView tvToDay = ViewBindings.findChildViewById(rootView, id);
      if (tvToDay == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only after llDay, tvData, tvToDay and tvWeek were all found. rootView and main are
      // passed as the same object.
      return new WeekDayItemLayoutBinding((ConstraintLayout) rootView, llDay, main, tvData,
          tvToDay, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
