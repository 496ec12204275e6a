/*
 * Wraps the region_item_layout view tree and holds a typed reference to its one text view. The
 * inflate overloads build the tree with a LayoutInflater and pass its root to bind. bind looks up
 * the child by ID and either returns a binding or throws naming the missing ID. bind can also be
 * called directly on a tree inflated elsewhere.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class RegionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRegion;

  private RegionItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still derive layout
    // parameters from it. Attaching, if asked, happens in the next step, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.region_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so the error names the missing one.
    int id;
    missingId: {
      id = R.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new RegionItemLayoutBinding((ConstraintLayout) rootView, tvRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
