/*
 * Binds yc_recent_match_item_layout, a ConstraintLayout with eleven named children, to a holder
 * exposing each child as a final field. The children are two ImageViews and two LinearLayouts for
 * away and home, two more LinearLayouts (llPlan and llVS), and five TextViews. Either inflate
 * overload produces the view tree and passes its root to bind, which resolves the eleven ids in
 * order and builds the holder only when all are found. getRoot returns the root cast to
 * ConstraintLayout, so the bound view must have that type.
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

public final class YcRecentMatchItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAway;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final LinearLayout llAway;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final LinearLayout llVS;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor takes the root followed by the children in the same order bind finds them.
   * Adding a view means extending this list, the fields and bind together.
   */
  private YcRecentMatchItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAway, @NonNull ImageView ivHome, @NonNull LinearLayout llAway,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llPlan, @NonNull LinearLayout llVS,
      @NonNull TextView tvAwayName, @NonNull TextView tvHomeName, @NonNull TextView tvMatchName,
      @NonNull TextView tvPlanName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAway = ivAway;
    this.ivHome = ivHome;
    this.llAway = llAway;
    this.llHome = llHome;
    this.llPlan = llPlan;
    this.llVS = llVS;
    this.tvAwayName = tvAwayName;
    this.tvHomeName = tvHomeName;
    this.tvMatchName = tvMatchName;
    this.tvPlanName = tvPlanName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YcRecentMatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is returned detached and without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YcRecentMatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach fixed at false, the inflater returns the item's root, which is what bind must
    // receive. When attachToParent is true, the code adds the root to parent itself, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.yc_recent_match_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YcRecentMatchItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // id is overwritten before every lookup, so after a break it names exactly the first child
    // found missing. For example, if all views through llVS exist but tvAwayName does not, the
    // message names tvAwayName even if tvTime is also absent.
    missingId: {
      id = R.id.ivAway;
      ImageView ivAway = ViewBindings.findChildViewById(rootView, id);
      if (ivAway == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.llAway;
      LinearLayout llAway = ViewBindings.findChildViewById(rootView, id);
      if (llAway == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llPlan;
      LinearLayout llPlan = ViewBindings.findChildViewById(rootView, id);
      if (llPlan == null) {
        break missingId;
      }

      id = R.id.llVS;
      LinearLayout llVS = ViewBindings.findChildViewById(rootView, id);
      if (llVS == null) {
        break missingId;
      }

      id = R.id.tvAwayName;
      TextView tvAwayName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayName == null) {
        break missingId;
      }

      id = R.id.tvHomeName;
      TextView tvHomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeName == null) {
        break missingId;
      }

      id = R.id.tvMatchName;
      TextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new YcRecentMatchItemLayoutBinding((ConstraintLayout) rootView, ivAway, ivHome, llAway,
          llHome, llPlan, llVS, tvAwayName, tvHomeName, tvMatchName, tvPlanName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
