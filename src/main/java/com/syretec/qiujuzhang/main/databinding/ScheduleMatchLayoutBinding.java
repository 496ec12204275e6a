/*
 * Provides typed handles to the schedule_match_layout tree under a LinearLayout root: ivExpand,
 * the llSchedule container, the rlHead RelativeLayout and the scheduleRv RecyclerView. The inflate
 * overloads produce the tree and pass its root to bind. bind looks up the four IDs one after
 * another. It either returns a full binding or throws with the name of the first ID it could not
 * find.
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

public final class ScheduleMatchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llSchedule;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RecyclerView scheduleRv;

  private ScheduleMatchLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExpand,
      @NonNull LinearLayout llSchedule, @NonNull RelativeLayout rlHead,
      @NonNull RecyclerView scheduleRv) {
    this.rootView = rootView;
    this.ivExpand = ivExpand;
    this.llSchedule = llSchedule;
    this.rlHead = rlHead;
    this.scheduleRv = scheduleRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleMatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given with attachToParent false, the root carries parent-derived layout
    // parameters but is left for the caller to add.
    View root = inflater.inflate(R.layout.schedule_match_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind inflates nothing. It accepts a root inflated elsewhere, as long as that root is a
   * LinearLayout containing all four IDs.
   */
  @NonNull
  public static ScheduleMatchLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error names the missing one.
    int id;
    missingId: {
      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.llSchedule;
      LinearLayout llSchedule = ViewBindings.findChildViewById(rootView, id);
      if (llSchedule == null) {
        break missingId;
      }

      id = R.id.rlHead;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.scheduleRv;
      RecyclerView scheduleRv = ViewBindings.findChildViewById(rootView, id);
      if (scheduleRv == null) {
        break missingId;
      }

      return new ScheduleMatchLayoutBinding((LinearLayout) rootView, ivExpand, llSchedule, rlHead,
          scheduleRv);
    }
    // For example, a tree lacking rlHead passes the ivExpand and llSchedule checks and breaks at
    // rlHead. This line then resolves R.id.rlHead to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
