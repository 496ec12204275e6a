/*
 * Binds the fragment_y_c_basket_ball layout, which exposes no child views, so the binding holds
 * only its FrameLayout root. The inflate overloads build the tree and pass the root to bind, which
 * just checks and wraps it.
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

public final class FragmentYCBasketBallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentYCBasketBallBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYCBasketBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYCBasketBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding manually means bind receives the layout root. Passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_y_c_basket_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYCBasketBallBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check gives a NullPointerException named
    // rootView. A root that is not a FrameLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentYCBasketBallBinding((FrameLayout) rootView);
  }
}
