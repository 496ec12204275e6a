/*
 * Gives typed access to the views of the activity_real_name layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and hand the result to bind. bind
 * looks up every child by id, stops at the first one that is absent and only then builds the
 * holder, so the fields are set once and never change. getRoot and main return the root view.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class ActivityRealNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText cardEdit;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final LinearLayout ll01;

  /**
   * Not looked up by id: bind stores the root itself here, so main and getRoot always return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final EditText relnameEdit;

  @NonNull
  public final Button submit;

  @NonNull
  public final RelativeLayout titleLayout;

  private ActivityRealNameBinding(@NonNull ConstraintLayout rootView, @NonNull EditText cardEdit,
      @NonNull ImageView ivBlack, @NonNull LinearLayout ll01, @NonNull ConstraintLayout main,
      @NonNull EditText relnameEdit, @NonNull Button submit, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.cardEdit = cardEdit;
    this.ivBlack = ivBlack;
    this.ll01 = ll01;
    this.main = main;
    this.relnameEdit = relnameEdit;
    this.submit = submit;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the parent supply layout parameters without
    // attaching. Attaching is done separately below, so bind always receives the inflated root,
    // never the parent.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named after the block.
    int id;
    missingId: {
      id = R.id.cardEdit;
      EditText cardEdit = ViewBindings.findChildViewById(rootView, id);
      if (cardEdit == null) {
        break missingId;
      }

      id = R.id.ivBlack;
      ImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.ll01;
      LinearLayout ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the last three lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.relnameEdit;
      EditText relnameEdit = ViewBindings.findChildViewById(rootView, id);
      if (relnameEdit == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ActivityRealNameBinding((ConstraintLayout) rootView, cardEdit, ivBlack, ll01,
          main, relnameEdit, submit, titleLayout);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, with
    // cardEdit and ivBlack found but ll01 absent, the message ends with the full resource name of
    // ll01.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
