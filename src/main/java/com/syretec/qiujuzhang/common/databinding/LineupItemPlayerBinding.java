/*
 * Binds the lineup_item_player layout to eleven typed child fields plus its ConstraintLayout root.
 * The inflate overloads build the layout and hand it to bind. bind resolves each child by id in a
 * fixed order and, at the first child it cannot find, stops and throws NullPointerException
 * carrying that id's resource name. A binding is built only after every child has been found.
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

public final class LineupItemPlayerBinding implements ViewBinding {
  /**
   * The root that getRoot returns; it is private, so callers reach it only through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivGaol;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout llGaol;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final RoundImageView rivArt;

  @NonNull
  public final TextView tvGaolNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStateTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, after every child lookup has succeeded, so each field it stores is
   * non-null.
   */
  private LineupItemPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCard,
      @NonNull ImageView ivGaol, @NonNull ImageView ivState, @NonNull LinearLayout llGaol,
      @NonNull LinearLayout llState, @NonNull RoundImageView rivArt, @NonNull TextView tvGaolNum,
      @NonNull TextView tvNum, @NonNull TextView tvScore, @NonNull TextView tvStateTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivGaol = ivGaol;
    this.ivState = ivState;
    this.llGaol = llGaol;
    this.llState = llState;
    this.rivArt = rivArt;
    this.tvGaolNum = tvGaolNum;
    this.tvNum = tvNum;
    this.tvScore = tvScore;
    this.tvStateTime = tvStateTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineupItemPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineupItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params; whether the root is attached is
    // decided on the next lines.
    View root = inflater.inflate(R.layout.lineup_item_player, parent, false);
    // Attaching manually, instead of through the inflater, keeps the inflated root as the value
    // passed to bind rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineupItemPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block is left by break at the first missing child, which skips construction and
    // falls through to the throw.
    missingId: {
      // Lookups run in the order below; if both ivCard and ivGaol were absent, only ivCard would
      // be reported, because the first break wins.
      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivGaol;
      ImageView ivGaol = ViewBindings.findChildViewById(rootView, id);
      if (ivGaol == null) {
        break missingId;
      }

      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.llGaol;
      LinearLayout llGaol = ViewBindings.findChildViewById(rootView, id);
      if (llGaol == null) {
        break missingId;
      }

      id = R.id.llState;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.rivArt;
      RoundImageView rivArt = ViewBindings.findChildViewById(rootView, id);
      if (rivArt == null) {
        break missingId;
      }

      id = R.id.tvGaolNum;
      TextView tvGaolNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGaolNum == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvStateTime;
      TextView tvStateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if bind receives a root of
      // another type.
      return new LineupItemPlayerBinding((ConstraintLayout) rootView, ivCard, ivGaol, ivState,
          llGaol, llState, rivArt, tvGaolNum, tvNum, tvScore, tvStateTime, tvUserName);
    }
    // getResourceName turns the failing id into its package:type/entry form for the message, for
    // example one ending in id/tvScore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
