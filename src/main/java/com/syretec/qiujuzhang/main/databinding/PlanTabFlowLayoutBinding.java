/*
 * Binds plan_tab_flow_layout, a FrameLayout root holding three LinearLayouts (llPlan1 to llPlan3)
 * and four text views. inflate creates the tree detached, adds it to parent only on request, and
 * delegates to bind. bind checks seven ids in declaration order, stopping at the first absent one.
 * The instance is built only after every view is found, so getRoot and all public fields are
 * non-null on any returned binding.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class PlanTabFlowLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llPlan1;

  @NonNull
  public final LinearLayout llPlan2;

  @NonNull
  public final LinearLayout llPlan3;

  @NonNull
  public final TextView tvHistory1;

  @NonNull
  public final TextView tvHistory2;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvUserName;

  /**
   * The constructor is private and only stores references. Its non-null arguments are guaranteed
   * by bind's checks rather than checked here.
   */
  private PlanTabFlowLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llPlan1,
      @NonNull LinearLayout llPlan2, @NonNull LinearLayout llPlan3, @NonNull TextView tvHistory1,
      @NonNull TextView tvHistory2, @NonNull TextView tvTag, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.llPlan1 = llPlan1;
    this.llPlan2 = llPlan2;
    this.llPlan3 = llPlan3;
    this.tvHistory1 = tvHistory1;
    this.tvHistory2 = tvHistory2;
    this.tvTag = tvTag;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanTabFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanTabFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView below, so the root is never attached twice.
    // That addView requires a non-null parent.
    View root = inflater.inflate(R.layout.plan_tab_flow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanTabFlowLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block skips the return. id then identifies the first of the seven
    // lookups that failed, and the lookups after it are never run.
    missingId: {
      id = R.id.llPlan1;
      LinearLayout llPlan1 = ViewBindings.findChildViewById(rootView, id);
      if (llPlan1 == null) {
        break missingId;
      }

      id = R.id.llPlan2;
      LinearLayout llPlan2 = ViewBindings.findChildViewById(rootView, id);
      if (llPlan2 == null) {
        break missingId;
      }

      id = R.id.llPlan3;
      LinearLayout llPlan3 = ViewBindings.findChildViewById(rootView, id);
      if (llPlan3 == null) {
        break missingId;
      }

      id = R.id.tvHistory1;
      TextView tvHistory1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory1 == null) {
        break missingId;
      }

      id = R.id.tvHistory2;
      TextView tvHistory2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory2 == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // This is the last required lookup. A null here still discards the six views already found,
      // and no partial binding is returned.
      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout, even when all
      // seven children were found.
      return new PlanTabFlowLayoutBinding((FrameLayout) rootView, llPlan1, llPlan2, llPlan3,
          tvHistory1, tvHistory2, tvTag, tvUserName);
    }
    // For example, if only tvHistory2 is missing, id equals R.id.tvHistory2, and its resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
