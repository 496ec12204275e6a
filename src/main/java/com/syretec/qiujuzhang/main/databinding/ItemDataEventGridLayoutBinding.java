/*
 * Inflates item_data_event_grid_layout and binds its ConstraintLayout root with four children: an
 * ImageView, a RelativeLayout and two TextViews. Both inflate overloads finish in bind, which
 * looks up ivEvent, rlLogo, tvMatchNum and tvName in order. It calls the private constructor only
 * once all four are found. Any missing id stops the lookups and becomes a NullPointerException
 * carrying that id's resource name.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class ItemDataEventGridLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEvent;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final TextView tvMatchNum;

  @NonNull
  public final TextView tvName;

  /**
   * Reachable only from bind, so none of the arguments is null.
   */
  private ItemDataEventGridLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEvent, @NonNull RelativeLayout rlLogo, @NonNull TextView tvMatchNum,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivEvent = ivEvent;
    this.rlLogo = rlLogo;
    this.tvMatchNum = tvMatchNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataEventGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataEventGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. The root is attached, if at all, by
    // the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_data_event_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataEventGridLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.ivEvent;
      ImageView ivEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEvent == null) {
        break missingId;
      }

      // rlLogo is bound as a RelativeLayout; if the view with this id has another type, the
      // assignment fails with ClassCastException rather than reaching the null check.
      id = R.id.rlLogo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.tvMatchNum;
      TextView tvMatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDataEventGridLayoutBinding((ConstraintLayout) rootView, ivEvent, rlLogo,
          tvMatchNum, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
