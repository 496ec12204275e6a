/*
 * Binds team_player_item_layout, a ConstraintLayout row with a RoundImageView and three TextViews.
 * Callers inflate through either overload, which hands the root to bind. bind resolves the four
 * children in order and throws on the first missing one, so an existing binding never holds a null
 * view.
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

public final class TeamPlayerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivPlayerArt;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPosition;

  private TeamPlayerItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivPlayerArt, @NonNull TextView tvNum,
      @NonNull TextView tvPlayerName, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.ivPlayerArt = ivPlayerArt;
    this.tvNum = tvNum;
    this.tvPlayerName = tvPlayerName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamPlayerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamPlayerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument overload passes a null parent and false, giving a root with no
    // parent-derived layout params. The three-argument form attaches only after inflation, so the
    // returned view is always the row root.
    View root = inflater.inflate(R.layout.team_player_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamPlayerItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPlayerArt;
      // findChildViewById is generic, so the declared RoundImageView type acts as the cast. A view
      // with this id of another class would fail here with ClassCastException rather than the
      // missing-view error.
      RoundImageView ivPlayerArt = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerArt == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      return new TeamPlayerItemLayoutBinding((ConstraintLayout) rootView, ivPlayerArt, tvNum,
          tvPlayerName, tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
