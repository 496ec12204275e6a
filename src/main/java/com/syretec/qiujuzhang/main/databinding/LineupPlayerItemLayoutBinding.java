/*
 * Keeps typed references to the root and twelve child views of the lineup player item layout. Both
 * inflate overloads build the tree and hand it to bind, which looks up each child by id in a fixed
 * order. bind either returns a binding with every field non-null or throws, naming the first id it
 * could not find. Callers that already hold an inflated view can call bind directly.
 */
package com.syretec.qiujuzhang.main.databinding;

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

import com.syretec.qiujuzhang.common.views.RoundImageView;
import com.syretec.qiujuzhang.main.R;

/**
 * A view binding class for the layout file 'res/layout/lineup_player_item_layout.xml'.
 */
public final class LineupPlayerItemLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor; since bind rejects any missing child, none of the public view
   * fields is null in a returned binding.
   */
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
  public final TextView tvPosition;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStateTime;

  @NonNull
  public final TextView tvUserName;

  private LineupPlayerItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCard,
      @NonNull ImageView ivGaol, @NonNull ImageView ivState, @NonNull LinearLayout llGaol,
      @NonNull LinearLayout llState, @NonNull RoundImageView rivArt, @NonNull TextView tvGaolNum,
      @NonNull TextView tvNum, @NonNull TextView tvPosition, @NonNull TextView tvScore,
      @NonNull TextView tvStateTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivGaol = ivGaol;
    this.ivState = ivState;
    this.llGaol = llGaol;
    this.llState = llState;
    this.rivArt = rivArt;
    this.tvGaolNum = tvGaolNum;
    this.tvNum = tvNum;
    this.tvPosition = tvPosition;
    this.tvScore = tvScore;
    this.tvStateTime = tvStateTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container;
   * use the three-argument form for list items.
   */
  @NonNull
  public static LineupPlayerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineupPlayerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment: the parent only supplies layout parameters, and the view
    // is added by hand below so that bind gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.lineup_player_item_layout, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineupPlayerItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still naming that view; for example, if
    // ivCard and ivGaol are found but ivState is not, control skips the return with id equal to
    // R.id.ivState.
    missingId: {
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

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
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

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LineupPlayerItemLayoutBinding((ConstraintLayout) rootView,
          ivCard, ivGaol, ivState, llGaol, llState, rivArt, tvGaolNum,
          tvNum, tvPosition, tvScore, tvStateTime, tvUserName);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
