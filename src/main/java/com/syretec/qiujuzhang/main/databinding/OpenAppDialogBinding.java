/*
 * Holds typed references to the three text views of the open_app_dialog layout, whose root is a
 * FrameLayout. Callers either call inflate, which builds the tree and passes it to bind, or call
 * bind directly on an existing tree. bind looks up tvContent, tvfalse and tvtrue in that order. It
 * constructs the binding only when all three are found and otherwise throws.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class OpenAppDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvfalse;

  @NonNull
  public final TextView tvtrue;

  private OpenAppDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvfalse, @NonNull TextView tvtrue) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvfalse = tvfalse;
    this.tvtrue = tvtrue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach set to false lets the root's layout attributes resolve against
    // it. A true attachToParent then requires parent to be non-null for addView.
    View root = inflater.inflate(R.layout.open_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenAppDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before its lookup, so on a break id names the first missing view.
    // For example, if tvContent and tvfalse are present but tvtrue is absent, the exception
    // reports the tvtrue entry.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvfalse;
      TextView tvfalse = ViewBindings.findChildViewById(rootView, id);
      if (tvfalse == null) {
        break missingId;
      }

      id = R.id.tvtrue;
      TextView tvtrue = ViewBindings.findChildViewById(rootView, id);
      if (tvtrue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new OpenAppDialogBinding((FrameLayout) rootView, tvContent, tvfalse, tvtrue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
