/*
 * Binds plan_details_user_info, a ConstraintLayout root holding a RoundImageView, two
 * TagFlowLayout containers and three text views. Views come either from inflate, which creates the
 * tree from the layout resource and passes it on, or from a direct call to bind on an existing
 * tree. bind resolves the six ids one after another. The constructor runs only after every lookup
 * has succeeded, so each public field is non-null on any returned instance.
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
import com.syretec.qiujuzhang.common.views.TagFlowLayout;
import com.syretec.qiujuzhang.main.R;

public final class PlanDetailsUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView rivArt;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final TagFlowLayout tagFlowLayout2;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * The constructor is private, so instances come only from bind. There every argument has already
   * been checked against null.
   */
  private PlanDetailsUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView rivArt, @NonNull TagFlowLayout tagFlowLayout,
      @NonNull TagFlowLayout tagFlowLayout2, @NonNull TextView tvFlow, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.rivArt = rivArt;
    this.tagFlowLayout = tagFlowLayout;
    this.tagFlowLayout2 = tagFlowLayout2;
    this.tvFlow = tvFlow;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanDetailsUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanDetailsUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attachment so that attachment stays under the caller's control.
    // With attachToParent set to true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.plan_details_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanDetailsUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rivArt;
      // The generic lookup result is cast to RoundImageView at this assignment. If the view with
      // this id is of another class, ClassCastException is thrown here instead of the missing-view
      // error.
      RoundImageView rivArt = ViewBindings.findChildViewById(rootView, id);
      if (rivArt == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout;
      // tagFlowLayout and tagFlowLayout2 share the TagFlowLayout type but have separate ids, and
      // each is checked on its own. A missing second one still fails the whole bind.
      TagFlowLayout tagFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout == null) {
        break missingId;
      }

      id = R.id.tagFlowLayout2;
      TagFlowLayout tagFlowLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tagFlowLayout2 == null) {
        break missingId;
      }

      id = R.id.tvFlow;
      TextView tvFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new PlanDetailsUserInfoBinding((ConstraintLayout) rootView, rivArt, tagFlowLayout,
          tagFlowLayout2, tvFlow, tvTitle, tvUserName);
    }
    // id holds whichever of the six ids was being resolved when the lookup failed. Its full
    // resource name is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
