/*
 * Binds the yc_exper_wall_item_layout layout to typed references. inflate builds the view tree and
 * hands its root to bind, which looks up the round image view and the user-name text view by id
 * and wraps them with the root LinearLayout. The final fields let callers read rivArt and
 * tvUserName directly instead of searching the tree again. bind needs both children present and
 * the root to be a LinearLayout, or it throws.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.common.views.RoundImageView;
import com.syretec.qiujuzhang.main.R;

public final class YcExperWallItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView rivArt;

  @NonNull
  public final TextView tvUserName;

  private YcExperWallItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView rivArt, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.rivArt = rivArt;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YcExperWallItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YcExperWallItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach fixed at false, the inflater returns the layout's own root rather than the
    // parent, so bind receives the right view. The parent still supplies layout params, and
    // attaching happens below. Passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.yc_exper_wall_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YcExperWallItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.rivArt;
      RoundImageView rivArt = ViewBindings.findChildViewById(rootView, id);
      if (rivArt == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new YcExperWallItemLayoutBinding((LinearLayout) rootView, rivArt, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
