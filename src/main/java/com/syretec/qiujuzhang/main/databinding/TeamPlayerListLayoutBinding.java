/*
 * Binds team_player_list_layout, a LinearLayout root containing a RecyclerView and a TextView
 * exposed as mRv and tvItemName. Both inflate overloads end in bind, which resolves the two
 * children and throws if either is missing.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class TeamPlayerListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final TextView tvItemName;

  private TeamPlayerListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRv, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.mRv = mRv;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamPlayerListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamPlayerListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns this layout's root. When
    // attachToParent is true the code adds the root to parent itself, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.team_player_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamPlayerListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRv;
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new TeamPlayerListLayoutBinding((LinearLayout) rootView, mRv, tvItemName);
    }
    // getResourceName turns the failed id into a readable package:type/entry name, for example
    // ending in id/tvItemName when mRv was found but tvItemName was not. The NullPointerException
    // carries that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
