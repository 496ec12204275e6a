/*
 * Inflates information_item_layout and binds its ConstraintLayout root with seven children: two
 * RoundImageViews and five TextViews. Both inflate overloads end in bind, which looks up ivLogo,
 * ivPic, tvContent, tvLook, tvSource, tvTime and tvTop in that order. Only when all seven are
 * found does it call the private constructor, so every public field of a returned binding is
 * non-null. The first id that cannot be found is turned into its resource name and reported in a
 * NullPointerException.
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

import com.syretec.qiujuzhang.common.views.RoundImageView;
import com.syretec.qiujuzhang.main.R;

public final class InformationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTop;

  /**
   * Private so the only way in is bind, which has already rejected null for each view.
   */
  private InformationItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivLogo, @NonNull RoundImageView ivPic, @NonNull TextView tvContent,
      @NonNull TextView tvLook, @NonNull TextView tvSource, @NonNull TextView tvTime,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivPic = ivPic;
    this.tvContent = tvContent;
    this.tvLook = tvLook;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false lets the inflater apply layout params from
    // parent while leaving the attach decision to the addView call below.
    View root = inflater.inflate(R.layout.information_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // If ivLogo exists but ivPic does not, id equals R.id.ivPic at the break and the message names
    // ivPic; the remaining five lookups are not attempted.
    missingId: {
      id = R.id.ivLogo;
      RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivPic;
      RoundImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLook;
      TextView tvLook = ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind receives a view that is not a
      // ConstraintLayout.
      return new InformationItemLayoutBinding((ConstraintLayout) rootView, ivLogo, ivPic,
          tvContent, tvLook, tvSource, tvTime, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
