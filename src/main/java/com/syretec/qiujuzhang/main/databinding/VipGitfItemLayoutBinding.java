/*
 * Binds vip_gitf_item_layout to typed fields. inflate expands the layout and passes its root to
 * bind. bind finds a RelativeLayout, rlNum, and four text views by id and gives them, with the
 * ConstraintLayout root, to the private constructor. The lookups follow a fixed order, and the
 * first id not found ends the search with a NullPointerException naming that resource. Callers
 * therefore either get every field filled or get an exception.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class VipGitfItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A RelativeLayout container found by id rlNum. The view with that id must be of this type, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  private VipGitfItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlNum, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvTips1, @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.rlNum = rlNum;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipGitfItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller places getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipGitfItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build its layout params, while attaching happens in
    // the next step. A null parent with attachToParent = true throws at addView.
    View root = inflater.inflate(R.layout.vip_gitf_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipGitfItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it on the failing one. For example,
    // a missing tvPrice yields a message naming tvPrice.
    missingId: {
      id = R.id.rlNum;
      RelativeLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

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

      // Reached only with all five views found. The root must be a ConstraintLayout for this cast.
      return new VipGitfItemLayoutBinding((ConstraintLayout) rootView, rlNum, tvNum, tvPrice,
          tvTips1, tvTips2);
    }
    // Turns the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
