/*
 * Binds match_indexx_item_layout: a LinearLayout root holding an ImageView, a RecyclerView and a
 * TextView. Callers either inflate the layout or pass an existing root to bind. Both routes run
 * the same three lookups, so a binding exists only when all three children are present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class MatchIndexxItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlame;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView tvIndex;

  private MatchIndexxItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlame,
      @NonNull RecyclerView mRecycler, @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.ivFlame = ivFlame;
    this.mRecycler = mRecycler;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchIndexxItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchIndexxItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and addView attaches the root
    // afterwards. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.match_indexx_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchIndexxItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivFlame;
      ImageView ivFlame = ViewBindings.findChildViewById(rootView, id);
      if (ivFlame == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      // The tvIndex field is filled from the id tv_index, so the exception for a missing view
      // names tv_index rather than the field name.
      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass, so a root of another type
      // throws ClassCastException here.
      return new MatchIndexxItemLayoutBinding((LinearLayout) rootView, ivFlame, mRecycler, tvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
