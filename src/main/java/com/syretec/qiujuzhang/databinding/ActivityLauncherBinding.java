/*
 * Holds typed references to the launcher layout's root and its two text views, so callers need no
 * lookups of their own. Either inflate overload builds the tree from R.layout.activity_launcher
 * and passes it to bind, which finds each child by ID and constructs the instance. bind can also
 * be used on a tree inflated elsewhere. The references never change after construction.
 */
package com.syretec.qiujuzhang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.R;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  private ActivityLauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull TextView tvTips1, @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.main = main;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here stops the inflater from attaching, while parent still supplies layout params;
    // attaching is done only below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported in the exception.
    int id;
    missingId: {
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first miss: if tvTips1 is found but tvTips2 is
      // not, id holds R.id.tvTips2 at the break.
      id = R.id.tvTips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      return new ActivityLauncherBinding((ConstraintLayout) rootView, main, tvTips1, tvTips2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
