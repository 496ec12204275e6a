/*
 * Binds player_data_tab_item_layout, a ConstraintLayout root with one required text view,
 * tvEventName. inflate creates the tree from the layout resource, attaches it to parent only when
 * attachToParent is true, and then calls bind. bind can also wrap a tree inflated elsewhere, and
 * it throws if the text view is absent.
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

public final class PlayerDataTabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEventName;

  private PlayerDataTabItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEventName) {
    this.rootView = rootView;
    this.tvEventName = tvEventName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerDataTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerDataTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the tree stays detached. With attachToParent set to
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.player_data_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerDataTabItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvEventName;
      // The search covers the views beneath rootView. A null result breaks out of the block, so
      // the constructor is never called with a missing view.
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      return new PlayerDataTabItemLayoutBinding((ConstraintLayout) rootView, tvEventName);
    }
    // id is always R.id.tvEventName here, because it is the only lookup made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
