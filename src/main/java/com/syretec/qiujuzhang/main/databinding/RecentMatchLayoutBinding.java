/*
 * Binds R.layout.recent_match_layout, whose root must be a LinearLayout, to four children of
 * different types: an ImageView, a LinearLayout, a RecyclerView and a RelativeLayout. inflate
 * delegates to bind, which checks ivExpand, llRecent, recentRv and rlHead in that order. bind
 * either returns an instance with all four fields set or throws a NullPointerException naming the
 * first absent id.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class RecentMatchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llRecent;

  /**
   * recentRv is handed over as found. No adapter or layout manager is set here, so the caller must
   * supply both before it shows items.
   */
  @NonNull
  public final RecyclerView recentRv;

  @NonNull
  public final RelativeLayout rlHead;

  private RecentMatchLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpand,
      @NonNull LinearLayout llRecent, @NonNull RecyclerView recentRv,
      @NonNull RelativeLayout rlHead) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.llRecent = llRecent;
    this.recentRv = recentRv;
    this.rlHead = rlHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentMatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated LinearLayout root rather than the
    // parent. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.recent_match_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentMatchLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivExpand;
      // Each local's declared type must match the view class the layout gives this id. Otherwise
      // the assignment throws ClassCastException instead of reaching the missing-id path.
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.llRecent;
      LinearLayout llRecent = ViewBindings.findChildViewById(rootView, id);
      if (llRecent == null) {
        break missingId;
      }

      id = R.id.recentRv;
      RecyclerView recentRv = ViewBindings.findChildViewById(rootView, id);
      if (recentRv == null) {
        break missingId;
      }

      id = R.id.rlHead;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      return new RecentMatchLayoutBinding((LinearLayout) rootView, ivExpand, llRecent, recentRv,
          rlHead);
    }
    // Example: a layout lacking recentRv fails after ivExpand and llRecent are found, with a
    // message ending in <package>:id/recentRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
