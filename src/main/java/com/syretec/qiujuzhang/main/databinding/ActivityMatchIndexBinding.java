/*
 * Gives typed access to the views of the activity_match_index layout: a ConstraintLayout root and
 * thirteen descendants, among them four TextViews with bt names, a RecyclerView, a TabLayout and a
 * WaveSideBar from the common views package. inflate creates the tree and passes its root to bind.
 * bind finds each descendant by id in field order and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.syretec.qiujuzhang.common.views.WaveSideBar;
import com.syretec.qiujuzhang.main.R;

public final class ActivityMatchIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView even though the name starts with bt, so the view with this id must be a
   * TextView or a subclass.
   */
  @NonNull
  public final TextView btAll;

  @NonNull
  public final TextView btAllF;

  @NonNull
  public final TextView btComplete;

  @NonNull
  public final TextView btFollow;

  /**
   * Uses the same cardView id as the main layout; bind searches only under the view it is given,
   * so the id resolves inside this layout alone.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final WaveSideBar mSideBar;

  @NonNull
  public final TabLayout mTabLayout;

  /**
   * The root itself, the same object as rootView, not a searched descendant.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout rlTabLayout;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSelectNum;

  /**
   * Parameter order must match the constructor call in bind; the five TextView parameters are
   * interchangeable at compile time, so a swap would pass silently.
   */
  private ActivityMatchIndexBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btAll,
      @NonNull TextView btAllF, @NonNull TextView btComplete, @NonNull TextView btFollow,
      @NonNull CardView cardView, @NonNull ConstraintLayout clBottom, @NonNull ImageView ivBack,
      @NonNull RecyclerView mRecycler, @NonNull WaveSideBar mSideBar, @NonNull TabLayout mTabLayout,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout rlTabLayout,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.btAll = btAll;
    this.btAllF = btAllF;
    this.btComplete = btComplete;
    this.btFollow = btFollow;
    this.cardView = cardView;
    this.clBottom = clBottom;
    this.ivBack = ivBack;
    this.mRecycler = mRecycler;
    this.mSideBar = mSideBar;
    this.mTabLayout = mTabLayout;
    this.main = main;
    this.rlTabLayout = rlTabLayout;
    this.rlTitle = rlTitle;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not parent. Attaching
    // happens through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_match_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchIndexBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the exception after a break names the first view found
    // missing, for example mRecycler if the seven lookups before it succeeded.
    int id;
    missingId: {
      id = R.id.btAll;
      TextView btAll = ViewBindings.findChildViewById(rootView, id);
      if (btAll == null) {
        break missingId;
      }

      id = R.id.btAllF;
      TextView btAllF = ViewBindings.findChildViewById(rootView, id);
      if (btAllF == null) {
        break missingId;
      }

      id = R.id.btComplete;
      TextView btComplete = ViewBindings.findChildViewById(rootView, id);
      if (btComplete == null) {
        break missingId;
      }

      id = R.id.btFollow;
      TextView btFollow = ViewBindings.findChildViewById(rootView, id);
      if (btFollow == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mSideBar;
      // The result is cast to WaveSideBar, so a view of another class with this id throws
      // ClassCastException instead of breaking.
      WaveSideBar mSideBar = ViewBindings.findChildViewById(rootView, id);
      if (mSideBar == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      // Cast of the root, done after ten successful lookups; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rlTabLayout;
      RelativeLayout rlTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTabLayout == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectNum;
      // Last lookup; passing it means all thirteen descendants are set.
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      return new ActivityMatchIndexBinding((ConstraintLayout) rootView, btAll, btAllF, btComplete,
          btFollow, cardView, clBottom, ivBack, mRecycler, mSideBar, mTabLayout, main, rlTabLayout,
          rlTitle, tvSelectNum);
    }
    // Only a break reaches this point; the resource name is built from the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
