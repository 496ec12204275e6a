/*
 * Inflates the player_seasons_item_layout resource and binds a LinearLayout and two text views
 * below its ConstraintLayout root. The inflate overloads feed into bind, which checks each child
 * in order and throws with the resource name of the first one that is missing.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class PlayerSeasonsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike main in the match item binding, this is a separate LinearLayout found by the id main
   * below the root, not the root itself.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvDataName;

  @NonNull
  public final TextView tvPlayerData;

  private PlayerSeasonsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout main, @NonNull TextView tvDataName,
      @NonNull TextView tvPlayerData) {
    this.rootView = rootView;
    this.main = main;
    this.tvDataName = tvDataName;
    this.tvPlayerData = tvPlayerData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerSeasonsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerSeasonsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.player_seasons_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerSeasonsItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // The lookup covers descendants only, so the main id must sit on a child and not on the root
      // view.
      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = R.id.tvDataName;
      TextView tvDataName = ViewBindings.findChildViewById(rootView, id);
      if (tvDataName == null) {
        break missingId;
      }

      id = R.id.tvPlayerData;
      TextView tvPlayerData = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerData == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise,
      // even after all three lookups have succeeded.
      return new PlayerSeasonsItemLayoutBinding((ConstraintLayout) rootView, main, tvDataName,
          tvPlayerData);
    }
    // id still holds the failed lookup's id, so the message names that view, for example
    // package:id/tvDataName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
