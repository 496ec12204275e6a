/*
 * Binds R.layout.live_chat_view_layout, a ConstraintLayout root with a RecyclerView and a text
 * view. inflate builds the tree and passes it to bind, which resolves mRecycler and then tvTips,
 * and constructs the instance only when both exist. There is no main field; the root is reached
 * only through getRoot().
 */
package com.syretec.qiujuzhang.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.live.R;

public final class LiveChatViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView tvTips;

  private LiveChatViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRecycler, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChatViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChatViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_chat_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChatViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported in the exception.
    int id;
    missingId: {
      // Checked first: if mRecycler is absent, tvTips is never searched and the message names
      // mRecycler.
      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root's type is not checked until this cast; a root that is not a ConstraintLayout
      // throws ClassCastException after both lookups succeed.
      return new LiveChatViewLayoutBinding((ConstraintLayout) rootView, mRecycler, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
