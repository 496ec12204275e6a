/*
 * Binds the list position player item layout, a LinearLayout root holding a RoundImageView and six
 * TextViews. The inflate overloads create the tree and call bind, which checks each child id in
 * declaration order. bind either returns a binding with all seven child fields non-null or throws
 * a NullPointerException naming the first id that was not found.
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

/**
 * A view binding class for the layout file 'res/layout/list_position_player_item_layout.xml'.
 */
public final class ListPositionPlayerItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView rivArt;

  @NonNull
  public final TextView tvCC;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvJQ;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvZG;

  /**
   * Private: instances come only from bind, after every view passed in has been found.
   */
  private ListPositionPlayerItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView rivArt, @NonNull TextView tvCC, @NonNull TextView tvInfo,
      @NonNull TextView tvJQ, @NonNull TextView tvNumber, @NonNull TextView tvUserName,
      @NonNull TextView tvZG) {
    this.rootView = rootView;
    this.rivArt = rivArt;
    this.tvCC = tvCC;
    this.tvInfo = tvInfo;
    this.tvJQ = tvJQ;
    this.tvNumber = tvNumber;
    this.tvUserName = tvUserName;
    this.tvZG = tvZG;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPositionPlayerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPositionPlayerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent; when attachToParent is true the view is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_position_player_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPositionPlayerItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported when several are missing: with both tvCC and
    // tvZG absent, the block is left at tvCC and only that name appears in the message.
    missingId: {
      id = R.id.rivArt;
      RoundImageView rivArt = ViewBindings.findChildViewById(rootView, id);
      if (rivArt == null) {
        break missingId;
      }

      id = R.id.tvCC;
      TextView tvCC = ViewBindings.findChildViewById(rootView, id);
      if (tvCC == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvJQ;
      TextView tvJQ = ViewBindings.findChildViewById(rootView, id);
      if (tvJQ == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvZG;
      TextView tvZG = ViewBindings.findChildViewById(rootView, id);
      if (tvZG == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the inflated root is another type.
      return new ListPositionPlayerItemLayoutBinding((LinearLayout) rootView, rivArt, tvCC, tvInfo,
          tvJQ, tvNumber, tvUserName, tvZG);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
