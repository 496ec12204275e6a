/*
 * Gives typed access to the views of the activity_main layout: a CardView, a FrameLayout named
 * container and five BottomNavigationItem children, all under a ConstraintLayout root. inflate
 * builds the tree and delegates to bind. bind resolves every child by id and returns a binding
 * only when all of them are present; otherwise it throws NullPointerException with the resource
 * name of the first one that is absent. Callers read the public final fields and use getRoot as
 * the view to display.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;
import com.syretec.qiujuzhang.main.view.BottomNavigationItem;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout container;

  /**
   * Same instance as rootView, because bind casts the root rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final BottomNavigationItem nvCommunity;

  @NonNull
  public final BottomNavigationItem nvCompetition;

  @NonNull
  public final BottomNavigationItem nvInformation;

  @NonNull
  public final BottomNavigationItem nvMine;

  @NonNull
  public final BottomNavigationItem nvPrediction;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull FrameLayout container, @NonNull ConstraintLayout main,
      @NonNull BottomNavigationItem nvCommunity, @NonNull BottomNavigationItem nvCompetition,
      @NonNull BottomNavigationItem nvInformation, @NonNull BottomNavigationItem nvMine,
      @NonNull BottomNavigationItem nvPrediction) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.container = container;
    this.main = main;
    this.nvCommunity = nvCommunity;
    this.nvCompetition = nvCompetition;
    this.nvInformation = nvInformation;
    this.nvMine = nvMine;
    this.nvPrediction = nvPrediction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent or parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root rather than parent. The manual
    // addView then does the attaching, and it needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the message after a break names the first missing view, for
    // example nvMine if cardView, container, nvCommunity, nvCompetition and nvInformation were all
    // found.
    int id;
    missingId: {
      id = R.id.cardView;
      // findChildViewById searches below rootView, and its result is cast to the declared type, so
      // a view with this id of another class throws ClassCastException rather than breaking.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Cast, not lookup: a non-ConstraintLayout root throws ClassCastException here, after
      // cardView and container were checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nvCommunity;
      // The five navigation items share one type, so the id, not the class, decides which field
      // each view lands in.
      BottomNavigationItem nvCommunity = ViewBindings.findChildViewById(rootView, id);
      if (nvCommunity == null) {
        break missingId;
      }

      id = R.id.nvCompetition;
      BottomNavigationItem nvCompetition = ViewBindings.findChildViewById(rootView, id);
      if (nvCompetition == null) {
        break missingId;
      }

      id = R.id.nvInformation;
      BottomNavigationItem nvInformation = ViewBindings.findChildViewById(rootView, id);
      if (nvInformation == null) {
        break missingId;
      }

      id = R.id.nvMine;
      BottomNavigationItem nvMine = ViewBindings.findChildViewById(rootView, id);
      if (nvMine == null) {
        break missingId;
      }

      id = R.id.nvPrediction;
      BottomNavigationItem nvPrediction = ViewBindings.findChildViewById(rootView, id);
      if (nvPrediction == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, cardView, container, main,
          nvCommunity, nvCompetition, nvInformation, nvMine, nvPrediction);
    }
    // Runs only after a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
