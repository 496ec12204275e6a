/*
 * Binds task_item_layout, a ConstraintLayout root containing a RecyclerView and a TextView, both
 * exposed as public final fields. The inflate overloads create the view tree and defer to bind,
 * which resolves itemRv first and then tvName.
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

public final class TaskItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemRv;

  @NonNull
  public final TextView tvName;

  private TaskItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemRv, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemRv = itemRv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned detached, while parent, if given, still
    // supplies its layout params. With true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.task_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemLayoutBinding bind(@NonNull View rootView) {
    // If itemRv is missing, the method throws before tvName is looked up, and the message reports
    // itemRv's resource name taken from id.
    int id;
    missingId: {
      id = R.id.itemRv;
      RecyclerView itemRv = ViewBindings.findChildViewById(rootView, id);
      if (itemRv == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new TaskItemLayoutBinding((ConstraintLayout) rootView, itemRv, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
