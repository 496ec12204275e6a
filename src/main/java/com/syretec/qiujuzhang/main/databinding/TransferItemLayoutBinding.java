/*
 * Binds transfer_item_layout to typed fields. inflate expands the layout and gives its root to
 * bind. bind looks up eight descendants by id: an image, a LinearLayout, two RoundImageView views
 * and four text views. It passes them with the ConstraintLayout root to the private constructor.
 * The order of the lookups fixes which id is reported: the first one not found ends the search,
 * and its resource name is put into a NullPointerException. A successful call therefore always
 * yields a binding with every field non-null.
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

public final class TransferItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTransferLogo;

  /**
   * A LinearLayout container. bind requires the view with id llBg to be of this type.
   */
  @NonNull
  public final LinearLayout llBg;

  /**
   * findChildViewById is generic, so assigning its result here is an unchecked cast. A view with
   * this id that is not a RoundImageView shows up as a ClassCastException at bind, not a null.
   */
  @NonNull
  public final RoundImageView rivCountryLeft;

  @NonNull
  public final RoundImageView rivCountryRight;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvLeftTeamName;

  @NonNull
  public final TextView tvRightTeamName;

  @NonNull
  public final TextView tvTime;

  private TransferItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTransferLogo, @NonNull LinearLayout llBg,
      @NonNull RoundImageView rivCountryLeft, @NonNull RoundImageView rivCountryRight,
      @NonNull TextView tvCurrency, @NonNull TextView tvLeftTeamName,
      @NonNull TextView tvRightTeamName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivTransferLogo = ivTransferLogo;
    this.llBg = llBg;
    this.rivCountryLeft = rivCountryLeft;
    this.rivCountryRight = rivCountryRight;
    this.tvCurrency = tvCurrency;
    this.tvLeftTeamName = tvLeftTeamName;
    this.tvRightTeamName = tvRightTeamName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. The returned root has no parent layout params
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done separately below.
    // attachToParent = true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.transfer_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if both tvCurrency and tvTime were absent, the
    // break happens at tvCurrency, and only that id is named.
    missingId: {
      id = R.id.ivTransferLogo;
      ImageView ivTransferLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTransferLogo == null) {
        break missingId;
      }

      id = R.id.llBg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.rivCountryLeft;
      RoundImageView rivCountryLeft = ViewBindings.findChildViewById(rootView, id);
      if (rivCountryLeft == null) {
        break missingId;
      }

      id = R.id.rivCountryRight;
      RoundImageView rivCountryRight = ViewBindings.findChildViewById(rootView, id);
      if (rivCountryRight == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvLeftTeamName;
      TextView tvLeftTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeamName == null) {
        break missingId;
      }

      id = R.id.tvRightTeamName;
      TextView tvRightTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeamName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded. The cast requires the root element to be a
      // ConstraintLayout.
      return new TransferItemLayoutBinding((ConstraintLayout) rootView, ivTransferLogo, llBg,
          rivCountryLeft, rivCountryRight, tvCurrency, tvLeftTeamName, tvRightTeamName, tvTime);
    }
    // Converts the last id tried into its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
