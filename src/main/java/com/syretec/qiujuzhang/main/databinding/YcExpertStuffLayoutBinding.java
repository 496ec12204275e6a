/*
 * Wraps the yc_expert_stuff_layout view tree in an object whose final fields point at its seven
 * named children: an ImageView, a LinearLayout, a RecyclerView, a RelativeLayout and three
 * TextViews. Control flows from either inflate overload into bind, which looks up every child by
 * id under the root and then casts the root to ConstraintLayout for getRoot. A binding exists only
 * when all seven lookups succeed; otherwise bind throws instead of returning a partial object.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class YcExpertStuffLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMoreRva;

  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvHB;

  @NonNull
  public final TextView tvRed;

  private YcExpertStuffLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMoreRva, @NonNull LinearLayout llModel, @NonNull RecyclerView mRecycler,
      @NonNull RelativeLayout rlMore, @NonNull TextView tvBlack, @NonNull TextView tvHB,
      @NonNull TextView tvRed) {
    this.rootView = rootView;
    this.ivMoreRva = ivMoreRva;
    this.llModel = llModel;
    this.mRecycler = mRecycler;
    this.rlMore = rlMore;
    this.tvBlack = tvBlack;
    this.tvHB = tvHB;
    this.tvRed = tvRed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YcExpertStuffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YcExpertStuffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, not the parent, while still
    // using parent to build layout params. The explicit addView then attaches it when asked, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.yc_expert_stuff_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YcExpertStuffLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.ivMoreRva;
      ImageView ivMoreRva = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreRva == null) {
        break missingId;
      }

      id = R.id.llModel;
      LinearLayout llModel = ViewBindings.findChildViewById(rootView, id);
      if (llModel == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.rlMore;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.tvBlack;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tvHB;
      TextView tvHB = ViewBindings.findChildViewById(rootView, id);
      if (tvHB == null) {
        break missingId;
      }

      id = R.id.tvRed;
      TextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root; a view of another type passed
      // straight to bind fails this cast even when every child was found.
      return new YcExpertStuffLayoutBinding((ConstraintLayout) rootView, ivMoreRva, llModel,
          mRecycler, rlMore, tvBlack, tvHB, tvRed);
    }
    // getResourceName turns the integer id into a readable name of the form package:id/entry, so a
    // missing tvHB yields a message ending in id/tvHB.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
