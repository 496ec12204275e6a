/*
 * Binds the views of the activity_task_sing_in layout to typed fields so callers can reach them
 * without repeated lookups. Callers get an instance from inflate, which builds the view tree and
 * passes its root to bind, or by calling bind on a tree they already hold. bind confirms that
 * every required child exists before it calls the constructor, so a returned instance never holds
 * a null field. getRoot returns the top-level ConstraintLayout, ready for setContentView or for
 * adding to a parent.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.common.views.RoundImageView;
import com.syretec.qiujuzhang.main.R;

public final class ActivityTaskSingInBinding implements ViewBinding {
  /**
   * The top-level view of the layout. It is the same object as main, kept private and exposed
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dayRecyclerView;

  @NonNull
  public final ImageView flOut;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final RecyclerView mRecycler;

  /**
   * Holds the root itself rather than a child; bind fills it by casting rootView instead of
   * looking up an id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final View stateBar;

  @NonNull
  public final TextView tvQianDao;

  @NonNull
  public final RoundImageView userArt;

  private ActivityTaskSingInBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dayRecyclerView, @NonNull ImageView flOut,
      @NonNull LinearLayout llSwitch, @NonNull RecyclerView mRecycler,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout rlMore,
      @NonNull RelativeLayout rlTitle, @NonNull View stateBar, @NonNull TextView tvQianDao,
      @NonNull RoundImageView userArt) {
    this.rootView = rootView;
    this.dayRecyclerView = dayRecyclerView;
    this.flOut = flOut;
    this.llSwitch = llSwitch;
    this.mRecycler = mRecycler;
    this.main = main;
    this.rlMore = rlMore;
    this.rlTitle = rlTitle;
    this.stateBar = stateBar;
    this.tvQianDao = tvQianDao;
    this.userArt = userArt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskSingInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskSingInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply layout params, so false is passed here whatever the caller
    // asked; the addView below does any attaching. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_task_sing_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskSingInBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.dayRecyclerView;
      // findChildViewById searches under rootView and returns null when no view carries the id.
      // That null is the only failure signal bind checks.
      RecyclerView dayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dayRecyclerView == null) {
        break missingId;
      }

      id = R.id.flOut;
      ImageView flOut = ViewBindings.findChildViewById(rootView, id);
      if (flOut == null) {
        break missingId;
      }

      id = R.id.llSwitch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      // The root is cast, not looked up, so id keeps the value from the previous step. A root that
      // is not a ConstraintLayout throws ClassCastException here, before the remaining views are
      // checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rlMore;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.stateBar;
      View stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.tvQianDao;
      TextView tvQianDao = ViewBindings.findChildViewById(rootView, id);
      if (tvQianDao == null) {
        break missingId;
      }

      id = R.id.userArt;
      RoundImageView userArt = ViewBindings.findChildViewById(rootView, id);
      if (userArt == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. rootView is cast again for the private
      // root field, so rootView and main refer to one object.
      return new ActivityTaskSingInBinding((ConstraintLayout) rootView, dayRecyclerView, flOut,
          llSwitch, mRecycler, main, rlMore, rlTitle, stateBar, tvQianDao, userArt);
    }
    // id still holds the failed step's value. For example, a missing llSwitch leaves id =
    // R.id.llSwitch, and getResourceName gives a name of the form package:id/llSwitch for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
