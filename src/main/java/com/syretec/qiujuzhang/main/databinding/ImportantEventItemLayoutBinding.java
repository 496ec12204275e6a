/*
 * Inflates important_event_item_layout and binds its ConstraintLayout root together with thirteen
 * child views: two ImageViews, four LinearLayouts and seven TextViews. Both inflate overloads hand
 * the inflated view to bind, which looks the children up one by one in a fixed order. It passes
 * them to the private constructor only after every lookup succeeds. The public fields are
 * therefore non-null for any instance, and a caller never receives a partly filled binding. A
 * layout lacking any of the ids makes bind throw a NullPointerException that names the first
 * missing one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class ImportantEventItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEventKain;

  @NonNull
  public final ImageView ivEventMain;

  @NonNull
  public final LinearLayout llKain;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llSubstitution;

  @NonNull
  public final LinearLayout llSubstitutionKain;

  @NonNull
  public final TextView tvEventKain;

  @NonNull
  public final TextView tvEventMain;

  @NonNull
  public final TextView tvSubstitutionNameKain1;

  @NonNull
  public final TextView tvSubstitutionNameKain2;

  @NonNull
  public final TextView tvSubstitutionNameMain1;

  @NonNull
  public final TextView tvSubstitutionNameMain2;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so instances come only from bind, where every argument has already been checked for
   * null; the parameter order matches the order of the lookups there.
   */
  private ImportantEventItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEventKain, @NonNull ImageView ivEventMain,
      @NonNull LinearLayout llKain, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llSubstitution, @NonNull LinearLayout llSubstitutionKain,
      @NonNull TextView tvEventKain, @NonNull TextView tvEventMain,
      @NonNull TextView tvSubstitutionNameKain1, @NonNull TextView tvSubstitutionNameKain2,
      @NonNull TextView tvSubstitutionNameMain1, @NonNull TextView tvSubstitutionNameMain2,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivEventKain = ivEventKain;
    this.ivEventMain = ivEventMain;
    this.llKain = llKain;
    this.llMain = llMain;
    this.llSubstitution = llSubstitution;
    this.llSubstitutionKain = llSubstitutionKain;
    this.tvEventKain = tvEventKain;
    this.tvEventMain = tvEventMain;
    this.tvSubstitutionNameKain1 = tvSubstitutionNameKain1;
    this.tvSubstitutionNameKain2 = tvSubstitutionNameKain2;
    this.tvSubstitutionNameMain1 = tvSubstitutionNameMain1;
    this.tvSubstitutionNameMain2 = tvSubstitutionNameMain2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImportantEventItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with a null parent and no attachment, so the root
    // gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImportantEventItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. Attachment happens through the addView
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.important_event_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImportantEventItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // The lookups run in the order listed, and id holds the id of the latest one, so the break
    // leaves it pointing at the first view not found. For example, if llMain and tvTime are both
    // absent, only llMain is reported.
    missingId: {
      id = R.id.ivEventKain;
      ImageView ivEventKain = ViewBindings.findChildViewById(rootView, id);
      if (ivEventKain == null) {
        break missingId;
      }

      id = R.id.ivEventMain;
      ImageView ivEventMain = ViewBindings.findChildViewById(rootView, id);
      if (ivEventMain == null) {
        break missingId;
      }

      id = R.id.llKain;
      LinearLayout llKain = ViewBindings.findChildViewById(rootView, id);
      if (llKain == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llSubstitution;
      LinearLayout llSubstitution = ViewBindings.findChildViewById(rootView, id);
      if (llSubstitution == null) {
        break missingId;
      }

      id = R.id.llSubstitutionKain;
      LinearLayout llSubstitutionKain = ViewBindings.findChildViewById(rootView, id);
      if (llSubstitutionKain == null) {
        break missingId;
      }

      id = R.id.tvEventKain;
      TextView tvEventKain = ViewBindings.findChildViewById(rootView, id);
      if (tvEventKain == null) {
        break missingId;
      }

      id = R.id.tvEventMain;
      TextView tvEventMain = ViewBindings.findChildViewById(rootView, id);
      if (tvEventMain == null) {
        break missingId;
      }

      id = R.id.tvSubstitutionNameKain1;
      TextView tvSubstitutionNameKain1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubstitutionNameKain1 == null) {
        break missingId;
      }

      id = R.id.tvSubstitutionNameKain2;
      TextView tvSubstitutionNameKain2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubstitutionNameKain2 == null) {
        break missingId;
      }

      id = R.id.tvSubstitutionNameMain1;
      TextView tvSubstitutionNameMain1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubstitutionNameMain1 == null) {
        break missingId;
      }

      id = R.id.tvSubstitutionNameMain2;
      TextView tvSubstitutionNameMain2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubstitutionNameMain2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views; the root cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ImportantEventItemLayoutBinding((ConstraintLayout) rootView, ivEventKain,
          ivEventMain, llKain, llMain, llSubstitution, llSubstitutionKain, tvEventKain,
          tvEventMain, tvSubstitutionNameKain1, tvSubstitutionNameKain2, tvSubstitutionNameMain1,
          tvSubstitutionNameMain2, tvTime);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the exception
    // message, for example one ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
