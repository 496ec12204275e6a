/*
 * Gives typed access to R.layout.fragment_live, whose root is a FrameLayout holding one
 * LiveHeadViewHolder. inflate builds the tree and hands it to bind, which requires that single
 * child and throws, naming its ID, if it is absent.
 */
package com.syretec.qiujuzhang.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.live.R;
import com.syretec.qiujuzhang.live.weight.LiveHeadViewHolder;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Custom view from the project's weight package, found by R.id.mLiveHeadView; bind fails unless
   * it is present under the root.
   */
  @NonNull
  public final LiveHeadViewHolder mLiveHeadView;

  private FragmentLiveBinding(@NonNull FrameLayout rootView,
      @NonNull LiveHeadViewHolder mLiveHeadView) {
    this.rootView = rootView;
    this.mLiveHeadView = mLiveHeadView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; attaching, if requested, is the separate addView
    // below.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.mLiveHeadView;
      LiveHeadViewHolder mLiveHeadView = ViewBindings.findChildViewById(rootView, id);
      if (mLiveHeadView == null) {
        break missingId;
      }

      // Reached only after the one lookup succeeded; the root must also be a FrameLayout or the
      // cast throws.
      return new FragmentLiveBinding((FrameLayout) rootView, mLiveHeadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
