/*
 * Binds team_transfer_item_layout to typed fields. inflate expands the layout and passes its root
 * to bind. bind looks up seven descendant views by id and hands them, with the root, to the
 * private constructor. Callers then read each child through a public final field and the root
 * through getRoot. The lookups run in a fixed order and stop at the first id that is not found,
 * which is reported by resource name in a NullPointerException, so a partly filled binding is
 * never built.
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

public final class TeamTransferItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to ConstraintLayout before storing it, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final RoundImageView rivArt;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTransferType;

  @NonNull
  public final TextView tvUserName;

  private TeamTransferItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivState, @NonNull RoundImageView rivArt, @NonNull TextView tvInfo,
      @NonNull TextView tvTeamName, @NonNull TextView tvTime, @NonNull TextView tvTransferType,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.rivArt = rivArt;
    this.tvInfo = tvInfo;
    this.tvTeamName = tvTeamName;
    this.tvTime = tvTime;
    this.tvTransferType = tvTransferType;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamTransferItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamTransferItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // it while attaching is left to the next step. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.team_transfer_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamTransferItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed. For example, a layout lacking tvInfo breaks with id = R.id.tvInfo, and the
    // exception message names that resource.
    missingId: {
      id = R.id.ivState;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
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

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTransferType;
      TextView tvTransferType = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferType == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups returned non-null views.
      return new TeamTransferItemLayoutBinding((ConstraintLayout) rootView, ivState, rivArt, tvInfo,
          tvTeamName, tvTime, tvTransferType, tvUserName);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
