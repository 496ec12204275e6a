/*
 * Binds the follow_item_layout resource to typed fields: a ConstraintLayout root plus a
 * RoundImageView and five TextViews. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each child by id and constructs the binding only when all six are present.
 * Because a missing child makes bind throw before the constructor runs, every public field of a
 * returned binding is non-null.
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

import com.syretec.qiujuzhang.common.views.RoundImageView;
import com.syretec.qiujuzhang.main.R;

public final class FollowItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView rivArt;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowFalse;

  @NonNull
  public final TextView tvFollowTrue;

  @NonNull
  public final TextView tvUserName;

  private FollowItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView rivArt, @NonNull TextView tvFans, @NonNull TextView tvFollow,
      @NonNull TextView tvFollowFalse, @NonNull TextView tvFollowTrue,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.rivArt = rivArt;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvFollowFalse = tvFollowFalse;
    this.tvFollowTrue = tvFollowTrue;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root stays detached and its layout_ attributes get no parent to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater build fitting layout params, while false makes inflate
    // return the layout root instead of parent, which is what bind needs; with attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.follow_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's top-level ConstraintLayout, since the cast at the end throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static FollowItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rivArt;
      RoundImageView rivArt = ViewBindings.findChildViewById(rootView, id);
      if (rivArt == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvFollowFalse;
      TextView tvFollowFalse = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowFalse == null) {
        break missingId;
      }

      id = R.id.tvFollowTrue;
      TextView tvFollowTrue = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTrue == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new FollowItemLayoutBinding((ConstraintLayout) rootView, rivArt, tvFans, tvFollow,
          tvFollowFalse, tvFollowTrue, tvUserName);
    }
    // Example: if rivArt is found but tvFans is not, id still holds R.id.tvFans here, so the
    // message names tvFans and the later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
