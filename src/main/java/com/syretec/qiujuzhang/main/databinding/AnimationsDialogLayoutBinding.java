/*
 * Binds the animations_dialog_layout layout, a LinearLayout root holding a RecyclerView and a text
 * view. Inflation hands the new tree to bind, which looks up mRecycler and then tvCancel. It
 * throws a NullPointerException naming the first missing one, so both fields are set whenever an
 * instance exists.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class AnimationsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView tvCancel;

  /**
   * Reached only through bind after both lookups succeeded.
   */
  private AnimationsDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecycler, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimationsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimationsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets it and not the parent; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.animations_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimationsDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.mRecycler;
      // A view with this id that is not a RecyclerView makes the assignment throw
      // ClassCastException, not the missing-view exception.
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new AnimationsDialogLayoutBinding((LinearLayout) rootView, mRecycler, tvCancel);
    }
    // If mRecycler is absent, tvCancel is never looked up and id still names mRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
