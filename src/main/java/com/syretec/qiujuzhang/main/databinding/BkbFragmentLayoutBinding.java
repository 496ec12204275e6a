/*
 * Binds the bkb_fragment_layout layout, a ConstraintLayout root holding an ImageView, a
 * RecyclerView, a StampFragment and a TraditionTicketView. Both inflate methods end in bind, which
 * looks up ivEmpty, mRecycler, stamp and ticketView in that order. The first null result stops the
 * search and leads to a NullPointerException naming that id. Otherwise all four views go with the
 * root to the private constructor.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.common.views.StampFragment;
import com.syretec.qiujuzhang.common.views.TraditionTicketView;
import com.syretec.qiujuzhang.main.R;

public final class BkbFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final StampFragment stamp;

  @NonNull
  public final TraditionTicketView ticketView;

  /**
   * Private, so instances come only from bind after all four lookups returned a view.
   */
  private BkbFragmentLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull RecyclerView mRecycler, @NonNull StampFragment stamp,
      @NonNull TraditionTicketView ticketView) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.mRecycler = mRecycler;
    this.stamp = stamp;
    this.ticketView = ticketView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BkbFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BkbFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false for the inflater, so the root comes back for bind; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.bkb_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BkbFragmentLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.stamp;
      // StampFragment must be a View type here, since findChildViewById returns a View; a view
      // with this id of another class makes the assignment throw ClassCastException.
      StampFragment stamp = ViewBindings.findChildViewById(rootView, id);
      if (stamp == null) {
        break missingId;
      }

      id = R.id.ticketView;
      TraditionTicketView ticketView = ViewBindings.findChildViewById(rootView, id);
      if (ticketView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new BkbFragmentLayoutBinding((ConstraintLayout) rootView, ivEmpty, mRecycler, stamp,
          ticketView);
    }
    // For example, with ivEmpty and mRecycler present but stamp absent, id is R.id.stamp,
    // ticketView is never searched, and the message carries the full resource name of stamp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
