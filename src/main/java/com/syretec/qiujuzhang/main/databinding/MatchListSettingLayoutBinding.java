/*
 * Binds match_list_setting_layout, whose NestedScrollView root exposes no child views by id, so
 * the binding holds only the root.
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

public final class MatchListSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private MatchListSettingLayoutBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchListSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchListSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.match_list_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchListSettingLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is for a null root, which throws with the
    // message rootView before the cast. A non-null root that is not a NestedScrollView throws
    // ClassCastException at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MatchListSettingLayoutBinding((NestedScrollView) rootView);
  }
}
