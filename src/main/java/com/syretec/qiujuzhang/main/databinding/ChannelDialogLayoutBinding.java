/*
 * Binds the channel_dialog_layout tree, a LinearLayout root holding the RecyclerViews
 * moreChannelRv and myChannelRv and the TextView tvEdit, to typed fields. inflate, with or without
 * a parent, inflates the layout and hands the root to bind. bind looks up the three children and
 * throws if any is missing, so a returned object never has a null field.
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

public final class ChannelDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView moreChannelRv;

  @NonNull
  public final RecyclerView myChannelRv;

  @NonNull
  public final TextView tvEdit;

  private ChannelDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView moreChannelRv, @NonNull RecyclerView myChannelRv,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.moreChannelRv = moreChannelRv;
    this.myChannelRv = myChannelRv;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.channel_dialog_layout, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating with attachToRoot false keeps root pointing at the
      // inflated layout rather than at parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order moreChannelRv, myChannelRv, tvEdit; the first one that returns null
    // stops the block and decides which ID the exception reports.
    missingId: {
      id = R.id.moreChannelRv;
      RecyclerView moreChannelRv = ViewBindings.findChildViewById(rootView, id);
      if (moreChannelRv == null) {
        break missingId;
      }

      id = R.id.myChannelRv;
      RecyclerView myChannelRv = ViewBindings.findChildViewById(rootView, id);
      if (myChannelRv == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      return new ChannelDialogLayoutBinding((LinearLayout) rootView, moreChannelRv, myChannelRv,
          tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
