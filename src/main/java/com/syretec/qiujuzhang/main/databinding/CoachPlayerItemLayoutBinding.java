/*
 * Wraps coach_player_item_layout: a ConstraintLayout root, an ImageView ivLogo, a RoundImageView
 * rivArt and two TextViews, tvInfo and tvUserName. The inflate overloads inflate the layout and
 * pass its root to bind. bind resolves each child by ID in a fixed order and builds the object
 * only when all four exist.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.common.views.RoundImageView;
import com.syretec.qiujuzhang.main.R;

public final class CoachPlayerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as RoundImageView; the lookup result is assigned through a generic type, so a view of
   * another class under this ID would fail with ClassCastException in bind.
   */
  @NonNull
  public final RoundImageView rivArt;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvUserName;

  private CoachPlayerItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull RoundImageView rivArt, @NonNull TextView tvInfo,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.rivArt = rivArt;
    this.tvInfo = tvInfo;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachPlayerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so nothing is attached and no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoachPlayerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coach_player_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachPlayerItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it, while id
    // keeps the ID that failed.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rivArt;
      RoundImageView rivArt = ViewBindings.findChildViewById(rootView, id);
      if (rivArt == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new CoachPlayerItemLayoutBinding((ConstraintLayout) rootView, ivLogo, rivArt, tvInfo,
          tvUserName);
    }
    // For example, a layout lacking tvInfo passes the ivLogo and rivArt checks, breaks with id
    // equal to R.id.tvInfo, and the message names tvInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
