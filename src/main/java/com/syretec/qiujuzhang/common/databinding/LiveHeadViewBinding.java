/*
 * Binds the live_head_view layout to ten typed child fields under a ConstraintLayout root. The
 * inflate overloads inflate the layout, optionally add it to a parent, and pass the root to bind.
 * bind checks the children one by one in declaration order and gives up at the first absent id,
 * reporting that id's resource name in a NullPointerException. A binding is built only when every
 * child is found.
 */
package com.syretec.qiujuzhang.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.common.R;
import com.syretec.qiujuzhang.common.views.RoundImageView;

public final class LiveHeadViewBinding implements ViewBinding {
  /**
   * The ConstraintLayout root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView rivArt;

  @NonNull
  public final View stateBar;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final LinearLayout tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final TextView tvZan;

  /**
   * Called only from bind, once all ten children have been found, so no stored field is null.
   */
  private LiveHeadViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clUser,
      @NonNull ImageView ivClose, @NonNull RoundImageView rivArt, @NonNull View stateBar,
      @NonNull TextView tvFollow, @NonNull TextView tvLook, @NonNull LinearLayout tvUserInfo,
      @NonNull TextView tvUserName, @NonNull TextView tvViews, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.clUser = clUser;
    this.ivClose = ivClose;
    this.rivArt = rivArt;
    this.stateBar = stateBar;
    this.tvFollow = tvFollow;
    this.tvLook = tvLook;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
    this.tvViews = tvViews;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the layout params here; attachment is a separate step that follows when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.live_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHeadViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first records its id, so the break leaves behind the id that failed, for use by
    // the throw.
    missingId: {
      id = R.id.clUser;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rivArt;
      RoundImageView rivArt = ViewBindings.findChildViewById(rootView, id);
      if (rivArt == null) {
        break missingId;
      }

      // stateBar is typed as a plain View, so a view of any type with this id satisfies the
      // lookup.
      id = R.id.stateBar;
      View stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      // The generic lookup casts to the declared type, so the view with this id must be a
      // LinearLayout, whatever its prefix suggests; otherwise the assignment throws
      // ClassCastException.
      id = R.id.tvUserInfo;
      LinearLayout tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvViews;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.tvZan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check; a root of another type throws
      // ClassCastException.
      return new LiveHeadViewBinding((ConstraintLayout) rootView, clUser, ivClose, rivArt, stateBar,
          tvFollow, tvLook, tvUserInfo, tvUserName, tvViews, tvZan);
    }
    // Reached only through a break; the message names the resource of whichever id failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
