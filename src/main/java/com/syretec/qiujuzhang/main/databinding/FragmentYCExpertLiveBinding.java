/*
 * Binds the fragment_y_c_expert_live layout, which exposes no child views, so the binding wraps
 * only its FrameLayout root. Both inflate overloads end in bind, which checks the root for null
 * and casts it.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syretec.qiujuzhang.main.R;

public final class FragmentYCExpertLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentYCExpertLiveBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYCExpertLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYCExpertLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root itself, and attaching happens afterwards only
    // if asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_y_c_expert_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYCExpertLiveBinding bind(@NonNull View rootView) {
    // This explicit null check runs even though the parameter is annotated @NonNull. A root of any
    // type other than FrameLayout throws ClassCastException at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentYCExpertLiveBinding((FrameLayout) rootView);
  }
}
