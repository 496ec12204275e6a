/*
 * Wraps the buy_vipi_dialog_layout view tree: a root LinearLayout plus seven child views found by
 * ID. Both inflate methods end in bind, and bind can also take a view inflated elsewhere. bind
 * checks every required child before the private constructor runs, so each returned instance has
 * all fields non-null.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class BuyVipiDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvVipGold;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final TextView tvWCoin;

  private BuyVipiDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnChange,
      @NonNull Button btnOpen, @NonNull ImageView ivCoin, @NonNull TextView tvVipGold,
      @NonNull TextView tvVipName, @NonNull TextView tvVipTime, @NonNull TextView tvWCoin) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnOpen = btnOpen;
    this.ivCoin = ivCoin;
    this.tvVipGold = tvVipGold;
    this.tvVipName = tvVipName;
    this.tvVipTime = tvVipTime;
    this.tvWCoin = tvWCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyVipiDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyVipiDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would then return the parent, not the
    // inflated root that bind needs; passing parent still builds the root's layout params for that
    // container.
    View root = inflater.inflate(R.layout.buy_vipi_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyVipiDialogLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it still holds the ID that was not found.
    int id;
    // Any null lookup breaks out of this block, and the return runs only if all seven are found.
    // Example: btnChange and btnOpen are found but ivCoin is absent, so id is left at R.id.ivCoin
    // and the exception names it.
    missingId: {
      id = R.id.btnChange;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btnOpen;
      Button btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tvVipGold;
      TextView tvVipGold = ViewBindings.findChildViewById(rootView, id);
      if (tvVipGold == null) {
        break missingId;
      }

      id = R.id.tvVipName;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tvVipTime;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.tvWCoin;
      TextView tvWCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvWCoin == null) {
        break missingId;
      }

      return new BuyVipiDialogLayoutBinding((LinearLayout) rootView, btnChange, btnOpen, ivCoin,
          tvVipGold, tvVipName, tvVipTime, tvWCoin);
    }
    // getResourceName turns the int into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
