/*
 * Binds the fragment_player_match layout, rooted in a LinearLayout, to nine required children:
 * three LinearLayouts (llCurrent, llNext, llUpper), mRecycler, refreshLayout and four TextViews
 * (tips1, tips2, tips3, tvStage). inflate builds the view tree from the layout and passes its root
 * to bind. bind searches the root's descendants for each id in turn and calls the private
 * constructor only when all nine exist. Otherwise it throws a NullPointerException with the first
 * missing id's resource name.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syretec.qiujuzhang.main.R;

public final class FragmentPlayerMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCurrent;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llUpper;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tips3;

  @NonNull
  public final TextView tvStage;

  /**
   * Private, so bind is the only way to get an instance, and every field is a view already
   * confirmed non-null.
   */
  private FragmentPlayerMatchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCurrent, @NonNull LinearLayout llNext, @NonNull LinearLayout llUpper,
      @NonNull RecyclerView mRecycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tips1, @NonNull TextView tips2, @NonNull TextView tips3,
      @NonNull TextView tvStage) {
    this.rootView = rootView;
    this.llCurrent = llCurrent;
    this.llNext = llNext;
    this.llUpper = llUpper;
    this.mRecycler = mRecycler;
    this.refreshLayout = refreshLayout;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
    this.tvStage = tvStage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root because attachToRoot is false; the parent, when given, only shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_player_match, parent, false);
    // Adding the view here, rather than through inflate, keeps root pointing at the layout view
    // bind expects. attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerMatchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below with id
    // still set to the view it could not find, for example R.id.tips2 when only tips2 is absent.
    missingId: {
      id = R.id.llCurrent;
      LinearLayout llCurrent = ViewBindings.findChildViewById(rootView, id);
      if (llCurrent == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.llUpper;
      LinearLayout llUpper = ViewBindings.findChildViewById(rootView, id);
      if (llUpper == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tips1;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tips3;
      TextView tips3 = ViewBindings.findChildViewById(rootView, id);
      if (tips3 == null) {
        break missingId;
      }

      id = R.id.tvStage;
      TextView tvStage = ViewBindings.findChildViewById(rootView, id);
      if (tvStage == null) {
        break missingId;
      }

      return new FragmentPlayerMatchBinding((LinearLayout) rootView, llCurrent, llNext, llUpper,
          mRecycler, refreshLayout, tips1, tips2, tips3, tvStage);
    }
    // For a missing tips2 this yields a name of the form package:id/tips2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
