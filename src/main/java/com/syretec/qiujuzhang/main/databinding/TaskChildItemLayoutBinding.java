/*
 * Holds typed references to the seven child views of the task_child_item_layout row under a
 * ConstraintLayout root: a ProgressBar, an ImageView and five TextViews. Inflation always goes
 * through bind, which looks the children up one at a time and either returns a fully populated
 * binding or throws. As a result every public field is non-null once an instance exists.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class TaskChildItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar Progressbar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvEx;

  @NonNull
  public final TextView tvGoComplete;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTips;

  private TaskChildItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar Progressbar, @NonNull ImageView ivIcon, @NonNull TextView tvEx,
      @NonNull TextView tvGoComplete, @NonNull TextView tvNum, @NonNull TextView tvTaskName,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.Progressbar = Progressbar;
    this.ivIcon = ivIcon;
    this.tvEx = tvEx;
    this.tvGoComplete = tvGoComplete;
    this.tvNum = tvNum;
    this.tvTaskName = tvTaskName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent, so its layout params come from that parent, but it is
    // attached separately below. Without false here the inflater would return the parent, not the
    // row.
    View root = inflater.inflate(R.layout.task_child_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskChildItemLayoutBinding bind(@NonNull View rootView) {
    // The labelled block lets every failed lookup jump to the shared error path with id still
    // holding the view it was looking for. For example, if Progressbar and ivIcon are found but
    // tvEx is not, the exception names tvEx and the later lookups never run.
    int id;
    missingId: {
      id = R.id.Progressbar;
      ProgressBar Progressbar = ViewBindings.findChildViewById(rootView, id);
      if (Progressbar == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvEx;
      TextView tvEx = ViewBindings.findChildViewById(rootView, id);
      if (tvEx == null) {
        break missingId;
      }

      id = R.id.tvGoComplete;
      TextView tvGoComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvGoComplete == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Lookup order does not change the result when all seven views exist; it only decides which
      // id is reported when several are missing.
      return new TaskChildItemLayoutBinding((ConstraintLayout) rootView, Progressbar, ivIcon, tvEx,
          tvGoComplete, tvNum, tvTaskName, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
