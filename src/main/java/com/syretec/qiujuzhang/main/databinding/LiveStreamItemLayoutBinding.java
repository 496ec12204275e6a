/*
 * Binds a layout whose root is itself the single TextView tvLiveSteamName, so no child lookups are
 * needed; inflate creates the view and bind wraps it.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syretec.qiujuzhang.main.R;

/**
 * A view binding class for the layout file 'res/layout/live_stream_item_layout.xml'.
 */
public final class LiveStreamItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLiveSteamName;

  /**
   * Both parameters receive the same object from bind, so getRoot and tvLiveSteamName refer to one
   * view.
   */
  private LiveStreamItemLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView tvLiveSteamName) {
    this.rootView = rootView;
    this.tvLiveSteamName = tvLiveSteamName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; if attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.live_stream_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamItemLayoutBinding bind(@NonNull View rootView) {
    // There is no child id to report here, so a null root is rejected with the parameter name
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the bound TextView.
    TextView tvLiveSteamName = (TextView) rootView;

    // The cast above throws ClassCastException if the root is not a TextView; this method never
    // throws the missing-view error.
    return new LiveStreamItemLayoutBinding(tvLiveSteamName, tvLiveSteamName);
  }
}
