/*
 * Wraps the root FrameLayout of R.layout.fragment_clear_screen, which exposes no child views by
 * ID. inflate creates the tree and bind only casts it, so an instance is just a typed handle for
 * getRoot().
 */
package com.syretec.qiujuzhang.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syretec.qiujuzhang.live.R;

public final class FragmentClearScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentClearScreenBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClearScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClearScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_clear_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClearScreenBinding bind(@NonNull View rootView) {
    // The only check in bind: with no child lookups there is no missing-ID path, so a null root is
    // reported as "rootView"; a root that is not a FrameLayout fails with ClassCastException on
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentClearScreenBinding((FrameLayout) rootView);
  }
}
