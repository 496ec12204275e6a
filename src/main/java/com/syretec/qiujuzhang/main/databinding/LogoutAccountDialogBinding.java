/*
 * Binds the logout account dialog layout, a FrameLayout root with an ImageView ivRadio and two
 * TextViews, tvClose and tvLogout. inflate builds the tree and passes it to bind, which checks
 * each id in that order. bind either returns a binding with every child field non-null or throws a
 * NullPointerException naming the first missing one.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

/**
 * A view binding class for the layout file 'res/layout/logout_account_dialog.xml'.
 */
public final class LogoutAccountDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to FrameLayout, so a different top element in the
   * layout fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvLogout;

  private LogoutAccountDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivRadio,
      @NonNull TextView tvClose, @NonNull TextView tvLogout) {
    this.rootView = rootView;
    this.ivRadio = ivRadio;
    this.tvClose = tvClose;
    this.tvLogout = tvLogout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; when attachToParent is true the view
    // is added to parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.logout_account_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutAccountDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivRadio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      return new LogoutAccountDialogBinding((FrameLayout) rootView, ivRadio,
          tvClose, tvLogout);
    }
    // Converts the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
