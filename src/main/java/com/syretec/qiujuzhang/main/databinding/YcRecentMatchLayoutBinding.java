/*
 * Turns the yc_recent_match_layout resource into an object holding its ConstraintLayout root plus
 * a RecyclerView and a TextView. Both inflate overloads end in bind, which looks each child up by
 * id and throws if one is absent, so any returned binding holds every view.
 */
package com.syretec.qiujuzhang.main.databinding;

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

import com.syretec.qiujuzhang.main.R;

public final class YcRecentMatchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView tvName;

  private YcRecentMatchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRecycler, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YcRecentMatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YcRecentMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params; attach is forced false and
    // done below on request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.yc_recent_match_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YcRecentMatchLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report its id.
    int id;
    missingId: {
      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new YcRecentMatchLayoutBinding((ConstraintLayout) rootView, mRecycler, tvName);
    }
    // Here id holds the lookup that failed: with mRecycler found but tvName absent, it is
    // R.id.tvName, and that id's full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
