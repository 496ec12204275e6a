/*
 * Binding for goal_setting_layout that exposes no child views: the only reference it keeps is the
 * NestedScrollView root returned by getRoot.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.syretec.qiujuzhang.main.R;

public final class GoalSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private GoalSettingLayoutBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoalSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoalSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goal_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoalSettingLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this explicit null test and the cast below,
    // which throws if the root is not a NestedScrollView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GoalSettingLayoutBinding((NestedScrollView) rootView);
  }
}
