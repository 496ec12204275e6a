/*
 * Gives typed access to the views of the activity_match_more_info layout. inflate builds the
 * layout without attaching it, optionally adds it to a parent, and passes it to bind. bind looks
 * up each required child by id and constructs the binding only if every lookup succeeds; otherwise
 * it throws a NullPointerException naming the first missing id. The root must be a
 * ConstraintLayout and is exposed both by getRoot and by the main field.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class ActivityMatchMoreInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ImageView ivKainLogo;

  @NonNull
  public final ImageView ivMainLogo;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvKainName;

  @NonNull
  public final TextView tvMainName;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * was found.
   */
  private ActivityMatchMoreInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBlack, @NonNull ImageView ivKainLogo, @NonNull ImageView ivMainLogo,
      @NonNull RecyclerView mRecycler, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvKainName,
      @NonNull TextView tvMainName) {
    this.rootView = rootView;
    this.ivBlack = ivBlack;
    this.ivKainLogo = ivKainLogo;
    this.ivMainLogo = ivMainLogo;
    this.mRecycler = mRecycler;
    this.main = main;
    this.titleLayout = titleLayout;
    this.tvKainName = tvKainName;
    this.tvMainName = tvMainName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached
    // for the caller to place, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent's layout params apply while the
    // add happens separately below. This way bind always receives the layout root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_match_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchMoreInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the missing view's id for
    // the error message.
    missingId: {
      id = R.id.ivBlack;
      ImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.ivKainLogo;
      ImageView ivKainLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivKainLogo == null) {
        break missingId;
      }

      id = R.id.ivMainLogo;
      ImageView ivMainLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMainLogo == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      // The main field is the root itself, cast rather than looked up; a root of another type
      // throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvKainName;
      TextView tvKainName = ViewBindings.findChildViewById(rootView, id);
      if (tvKainName == null) {
        break missingId;
      }

      id = R.id.tvMainName;
      TextView tvMainName = ViewBindings.findChildViewById(rootView, id);
      if (tvMainName == null) {
        break missingId;
      }

      return new ActivityMatchMoreInfoBinding((ConstraintLayout) rootView, ivBlack, ivKainLogo,
          ivMainLogo, mRecycler, main, titleLayout, tvKainName, tvMainName);
    }
    // getResourceName converts the numeric id into its package:type/entry name, for example one
    // ending in id/tvMainName, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
