/*
 * Gives typed access to the activity_match_setting_v2 layout, whose required children are an
 * ImageView, a SwitchButton and a title RelativeLayout. inflate creates the layout unattached,
 * optionally adds it to the parent, and passes it to bind. bind resolves each id in order and
 * constructs the binding, or throws NullPointerException naming the first id missing. The root
 * must be a ConstraintLayout and serves as both getRoot and main.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.syretec.qiujuzhang.main.R;

public final class ActivityMatchSettingV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final SwitchButton mSwitchBtn;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout titleLayout;

  private ActivityMatchSettingV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBlack, @NonNull SwitchButton mSwitchBtn,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.ivBlack = ivBlack;
    this.mSwitchBtn = mSwitchBtn;
    this.main = main;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchSettingV2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchSettingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root for bind; the add to parent happens
    // afterwards, and only if asked.
    View root = inflater.inflate(R.layout.activity_match_setting_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchSettingV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // A break leaves id set to the view that was not found. If both mSwitchBtn and titleLayout are
    // missing, mSwitchBtn is reported because it is checked first.
    missingId: {
      id = R.id.ivBlack;
      ImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.mSwitchBtn;
      SwitchButton mSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchBtn == null) {
        break missingId;
      }

      // The root doubles as main; if it is not a ConstraintLayout, this cast throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ActivityMatchSettingV2Binding((ConstraintLayout) rootView, ivBlack, mSwitchBtn,
          main, titleLayout);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
