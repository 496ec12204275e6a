/*
 * Binds text_live_item_layout to typed fields. inflate expands the layout and passes its root to
 * bind. bind finds six descendants by id, two of which, view1 and view2, are typed only as View,
 * and hands them with the root to the private constructor. The root must be a LinearLayout and is
 * exposed through getRoot. If any id is missing, bind stops at that id and throws a
 * NullPointerException naming its resource, rather than returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class TextLiveItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named exactly like its layout id, R.id.IvEvent, which bind looks up. If the id in the layout
   * is renamed, that R.id constant no longer exists and this class stops compiling.
   */
  @NonNull
  public final ImageView IvEvent;

  @NonNull
  public final ImageView ivTeamLogo;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvTimes;

  /**
   * Declared as a plain View, so any widget-specific call needs a cast by the caller.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private TextLiveItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView IvEvent,
      @NonNull ImageView ivTeamLogo, @NonNull TextView tvEvent, @NonNull TextView tvTimes,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.IvEvent = IvEvent;
    this.ivTeamLogo = ivTeamLogo;
    this.tvEvent = tvEvent;
    this.tvTimes = tvTimes;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextLiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without parent layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextLiveItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false applies the parent's layout params.
    // attachToParent = true then requires a non-null parent, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.text_live_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextLiveItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id, so the message after the
    // block names the first missing view in this order.
    missingId: {
      id = R.id.IvEvent;
      ImageView IvEvent = ViewBindings.findChildViewById(rootView, id);
      if (IvEvent == null) {
        break missingId;
      }

      id = R.id.ivTeamLogo;
      ImageView ivTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogo == null) {
        break missingId;
      }

      id = R.id.tvEvent;
      TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tvTimes;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose top element is another type
      // throws ClassCastException.
      return new TextLiveItemLayoutBinding((LinearLayout) rootView, IvEvent, ivTeamLogo, tvEvent,
          tvTimes, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
