/*
 * Binds the web layout's single WebView child and its ConstraintLayout root, reached either
 * through inflate or directly through bind. bind fails with a NullPointerException naming mWeb
 * when no view with that ID exists below the root. main is the root itself rather than a separate
 * view.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class ActivityBaseWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView mWeb;

  @NonNull
  public final ConstraintLayout main;

  private ActivityBaseWebBinding(@NonNull ConstraintLayout rootView, @NonNull WebView mWeb,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.mWeb = mWeb;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; a given parent only supplies its
    // layout parameters until the optional addView.
    View root = inflater.inflate(R.layout.activity_base_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.mWeb;
      WebView mWeb = ViewBindings.findChildViewById(rootView, id);
      if (mWeb == null) {
        break missingId;
      }

      // Only mWeb is searched for, so this cast is where a root that is not a ConstraintLayout
      // fails, with a ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityBaseWebBinding((ConstraintLayout) rootView, mWeb, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
