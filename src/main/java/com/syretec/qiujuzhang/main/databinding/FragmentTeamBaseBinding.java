/*
 * Binds the fragment_team_base layout, rooted in a LinearLayout, to five required children: the
 * plain View line, three RecyclerViews (mTabRv, mTeamRv, typeRv) and the SmartRefreshLayout
 * smartLayout. inflate creates the tree and passes its root to bind. bind looks up each child by
 * id and throws a NullPointerException naming the first one that is absent.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syretec.qiujuzhang.main.R;

public final class FragmentTeamBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView mTabRv;

  @NonNull
  public final RecyclerView mTeamRv;

  /**
   * Named smartLayout here, unlike the refreshLayout fields the other bindings use for the same
   * type.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final RecyclerView typeRv;

  private FragmentTeamBaseBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull RecyclerView mTabRv, @NonNull RecyclerView mTeamRv,
      @NonNull SmartRefreshLayout smartLayout, @NonNull RecyclerView typeRv) {
    this.rootView = rootView;
    this.line = line;
    this.mTabRv = mTabRv;
    this.mTeamRv = mTeamRv;
    this.smartLayout = smartLayout;
    this.typeRv = typeRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot is false so the returned view is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_team_base, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order line, mTabRv, mTeamRv, smartLayout, typeRv, so if mTeamRv and
    // typeRv are both missing the error names mTeamRv.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mTabRv;
      RecyclerView mTabRv = ViewBindings.findChildViewById(rootView, id);
      if (mTabRv == null) {
        break missingId;
      }

      id = R.id.mTeamRv;
      RecyclerView mTeamRv = ViewBindings.findChildViewById(rootView, id);
      if (mTeamRv == null) {
        break missingId;
      }

      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.typeRv;
      RecyclerView typeRv = ViewBindings.findChildViewById(rootView, id);
      if (typeRv == null) {
        break missingId;
      }

      return new FragmentTeamBaseBinding((LinearLayout) rootView, line, mTabRv, mTeamRv,
          smartLayout, typeRv);
    }
    // getResourceName maps the int id to its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
