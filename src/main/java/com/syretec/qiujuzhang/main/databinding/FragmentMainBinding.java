/*
 * Binds the fragment_main layout: one required TextView child plus the ConstraintLayout root,
 * which is exposed under a second name. inflate builds the tree and passes it to bind. bind throws
 * a NullPointerException naming the message view if it is absent.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout yCExportRankFragment2;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView message,
      @NonNull ConstraintLayout yCExportRankFragment2) {
    this.rootView = rootView;
    this.message = message;
    this.yCExportRankFragment2 = yCExportRankFragment2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // With only one child to find, a direct null check replaces the labelled-block pattern used by
    // bindings with several lookups.
    int id = R.id.message;
    TextView message = ViewBindings.findChildViewById(rootView, id);
    if (message == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // No lookup happens here. The root itself carries this ID, so the field refers to the same
    // object that getRoot returns.
    ConstraintLayout yCExportRankFragment2 = (ConstraintLayout) rootView;

    // Both the first and third arguments are the same rootView, cast twice. The cast throws
    // ClassCastException if the root is not a ConstraintLayout.
    return new FragmentMainBinding((ConstraintLayout) rootView, message, yCExportRankFragment2);
  }
}
