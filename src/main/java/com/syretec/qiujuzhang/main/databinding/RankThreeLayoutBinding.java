/*
 * Binds R.layout.rank_three_layout, whose root must be a LinearLayout, to thirteen typed children:
 * one ConstraintLayout, three RoundImageViews, and three TextViews in each of the tvFlow, tvState
 * and tvUserName groups. Both inflate overloads delegate to bind. bind looks every id up in a
 * fixed order and either returns a fully populated instance or throws a NullPointerException
 * naming the first missing id.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.common.views.RoundImageView;
import com.syretec.qiujuzhang.main.R;

/**
 * The image views carry the suffixes 01, 02 and 03. Each text group is made of an unsuffixed
 * member plus 01 and 03, so there is no tvFlow02, tvState02 or tvUserName02 field.
 */
public final class RankThreeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl01;

  @NonNull
  public final RoundImageView riv01;

  @NonNull
  public final RoundImageView riv02;

  @NonNull
  public final RoundImageView riv03;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvFlow01;

  @NonNull
  public final TextView tvFlow03;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvState01;

  @NonNull
  public final TextView tvState03;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserName01;

  @NonNull
  public final TextView tvUserName03;

  /**
   * Private, so instances come only from bind. Parameters follow field order, and nine of them are
   * TextViews, so two swapped TextView arguments still compile but wire the wrong view into a
   * field.
   */
  private RankThreeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl01, @NonNull RoundImageView riv01,
      @NonNull RoundImageView riv02, @NonNull RoundImageView riv03, @NonNull TextView tvFlow,
      @NonNull TextView tvFlow01, @NonNull TextView tvFlow03, @NonNull TextView tvState,
      @NonNull TextView tvState01, @NonNull TextView tvState03, @NonNull TextView tvUserName,
      @NonNull TextView tvUserName01, @NonNull TextView tvUserName03) {
    this.rootView = rootView;
    this.cl01 = cl01;
    this.riv01 = riv01;
    this.riv02 = riv02;
    this.riv03 = riv03;
    this.tvFlow = tvFlow;
    this.tvFlow01 = tvFlow01;
    this.tvFlow03 = tvFlow03;
    this.tvState = tvState;
    this.tvState01 = tvState01;
    this.tvState03 = tvState03;
    this.tvUserName = tvUserName;
    this.tvUserName01 = tvUserName01;
    this.tvUserName03 = tvUserName03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankThreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankThreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and passed to bind.
    // The parent only lends layout params.
    View root = inflater.inflate(R.layout.rank_three_layout, parent, false);
    // A true attachToParent requires a non-null parent, on which addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankThreeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. The String local
    // named missingId below does not clash with the label, because Java keeps labels in their own
    // namespace. Because id is set before each lookup, it ends up naming the first missing view.
    missingId: {
      id = R.id.cl01;
      ConstraintLayout cl01 = ViewBindings.findChildViewById(rootView, id);
      if (cl01 == null) {
        break missingId;
      }

      id = R.id.riv01;
      RoundImageView riv01 = ViewBindings.findChildViewById(rootView, id);
      if (riv01 == null) {
        break missingId;
      }

      id = R.id.riv02;
      RoundImageView riv02 = ViewBindings.findChildViewById(rootView, id);
      if (riv02 == null) {
        break missingId;
      }

      id = R.id.riv03;
      RoundImageView riv03 = ViewBindings.findChildViewById(rootView, id);
      if (riv03 == null) {
        break missingId;
      }

      id = R.id.tvFlow;
      TextView tvFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tvFlow01;
      TextView tvFlow01 = ViewBindings.findChildViewById(rootView, id);
      if (tvFlow01 == null) {
        break missingId;
      }

      id = R.id.tvFlow03;
      TextView tvFlow03 = ViewBindings.findChildViewById(rootView, id);
      if (tvFlow03 == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvState01;
      TextView tvState01 = ViewBindings.findChildViewById(rootView, id);
      if (tvState01 == null) {
        break missingId;
      }

      id = R.id.tvState03;
      TextView tvState03 = ViewBindings.findChildViewById(rootView, id);
      if (tvState03 == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserName01;
      TextView tvUserName01 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName01 == null) {
        break missingId;
      }

      id = R.id.tvUserName03;
      TextView tvUserName03 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName03 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new RankThreeLayoutBinding((LinearLayout) rootView, cl01, riv01, riv02, riv03, tvFlow,
          tvFlow01, tvFlow03, tvState, tvState01, tvState03, tvUserName, tvUserName01, tvUserName03
          );
    }
    // Example: if both tvState01 and tvUserName03 are absent, tvState01 is checked first. So id
    // holds R.id.tvState01 and the message ends with <package>:id/tvState01.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
