/*
 * Holds typed references to the views of R.layout.activity_about_yssj: two images, a title bar,
 * three text views and the root. inflate creates the tree and passes it to bind, which searches
 * for each of the six IDs in declaration order and builds the instance only if all are found. The
 * first absent ID stops the search and is reported by resource name in a NullPointerException, so
 * later IDs are not checked. The fields are final and set once by the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class ActivityAboutYssjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Same object as rootView: bind takes it from the root cast rather than from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvAppLu;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * Private: instances come only from bind, which checks every looked-up argument for null before
   * calling this.
   */
  private ActivityAboutYssjBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBlack, @NonNull ImageView ivLogo, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvAppLu, @NonNull TextView tvAppName,
      @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.ivBlack = ivBlack;
    this.ivLogo = ivLogo;
    this.main = main;
    this.titleLayout = titleLayout;
    this.tvAppLu = tvAppLu;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutYssjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutYssjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the addView call below; parent, if given, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_about_yssj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutYssjBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.ivBlack;
      ImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // No lookup: this is the root itself, so id stays at R.id.ivLogo and no break can happen
      // here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvAppLu;
      TextView tvAppLu = ViewBindings.findChildViewById(rootView, id);
      if (tvAppLu == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // All six lookups succeeded; the root cast here throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new ActivityAboutYssjBinding((ConstraintLayout) rootView, ivBlack, ivLogo, main,
          titleLayout, tvAppLu, tvAppName, tvAppVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
