/*
 * Binds the fragment_popular layout, rooted in a LinearLayout, to twelve required children. Among
 * them are four RecyclerViews (mEventRv, mMatchRv, mRecycler, mRegionRv), the plain Views bg,
 * line1 and line2, and clRv of the ContainViewpagerLayout2 type. inflate creates the tree and
 * passes the root to bind, which looks up each id in a fixed order and builds the binding only
 * when every lookup succeeds. The first missing id aborts binding with a NullPointerException
 * naming it.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;
import com.syretec.qiujuzhang.main.weight.ContainViewpagerLayout2;

public final class FragmentPopularBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no subclass methods without a cast; bind checks that this
   * view is present but not its class.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * ContainViewpagerLayout2 is a view class from the app's weight package; the binding only stores
   * the reference.
   */
  @NonNull
  public final ContainViewpagerLayout2 clRv;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout indicator;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView mEventRv;

  @NonNull
  public final RecyclerView mMatchRv;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RecyclerView mRegionRv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes thirteen views, the root first, in the same order bind finds them.
   */
  private FragmentPopularBinding(@NonNull LinearLayout rootView, @NonNull View bg,
      @NonNull LinearLayout bottomSheet, @NonNull ContainViewpagerLayout2 clRv,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout indicator, @NonNull View line1,
      @NonNull View line2, @NonNull RecyclerView mEventRv, @NonNull RecyclerView mMatchRv,
      @NonNull RecyclerView mRecycler, @NonNull RecyclerView mRegionRv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.bottomSheet = bottomSheet;
    this.clRv = clRv;
    this.contentLayout = contentLayout;
    this.indicator = indicator;
    this.line1 = line1;
    this.line2 = line2;
    this.mEventRv = mEventRv;
    this.mMatchRv = mMatchRv;
    this.mRecycler = mRecycler;
    this.mRegionRv = mRegionRv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root for bind; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_popular, parent, false);
    // attachToParent true needs a non-null parent; addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopularBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Typed lookups such as bottomSheet cast the found view. A view with the right id but another
    // class fails with ClassCastException rather than the missing-view error.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.clRv;
      ContainViewpagerLayout2 clRv = ViewBindings.findChildViewById(rootView, id);
      if (clRv == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinearLayout indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.mEventRv;
      RecyclerView mEventRv = ViewBindings.findChildViewById(rootView, id);
      if (mEventRv == null) {
        break missingId;
      }

      id = R.id.mMatchRv;
      RecyclerView mMatchRv = ViewBindings.findChildViewById(rootView, id);
      if (mMatchRv == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mRegionRv;
      RecyclerView mRegionRv = ViewBindings.findChildViewById(rootView, id);
      if (mRegionRv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All twelve children were found; the root cast to LinearLayout throws ClassCastException
      // for any other root type.
      return new FragmentPopularBinding((LinearLayout) rootView, bg, bottomSheet, clRv,
          contentLayout, indicator, line1, line2, mEventRv, mMatchRv, mRecycler, mRegionRv,
          tvTitle);
    }
    // Only the first missing id is reported, so once it is present the next missing one, if any,
    // appears on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
