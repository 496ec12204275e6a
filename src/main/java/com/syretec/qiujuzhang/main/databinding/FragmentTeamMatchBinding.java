/*
 * Binds the fragment_team_match layout, rooted in a LinearLayout, to eight required descendants: a
 * LinearLayout, two RecyclerViews, a SmartRefreshLayout and four TextViews. Callers get an
 * instance from either inflate overload or from bind on an existing view, and both inflate
 * overloads end in bind. bind resolves the ids one by one in declaration order and stops at the
 * first that is absent. A layout change that drops or renames any of these ids therefore makes
 * every path throw rather than return a partial binding.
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

public final class FragmentTeamMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCup;

  @NonNull
  public final RecyclerView mMatchRv;

  @NonNull
  public final RecyclerView mTabRv;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  private FragmentTeamMatchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCup,
      @NonNull RecyclerView mMatchRv, @NonNull RecyclerView mTabRv,
      @NonNull SmartRefreshLayout smartLayout, @NonNull TextView tvAway, @NonNull TextView tvHome,
      @NonNull TextView tvTips1, @NonNull TextView tvTips2) {
    this.rootView = rootView;
    this.llCup = llCup;
    this.mMatchRv = mMatchRv;
    this.mTabRv = mTabRv;
    this.smartLayout = smartLayout;
    this.tvAway = tvAway;
    this.tvHome = tvHome;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back unattached and without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params. Attaching is done
    // separately so that bind receives the layout root itself. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_team_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamMatchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for nested ifs. Every null lookup breaks out to the shared error
    // path below, with id still set to the id of the failing lookup.
    missingId: {
      id = R.id.llCup;
      LinearLayout llCup = ViewBindings.findChildViewById(rootView, id);
      if (llCup == null) {
        break missingId;
      }

      id = R.id.mMatchRv;
      RecyclerView mMatchRv = ViewBindings.findChildViewById(rootView, id);
      if (mMatchRv == null) {
        break missingId;
      }

      id = R.id.mTabRv;
      RecyclerView mTabRv = ViewBindings.findChildViewById(rootView, id);
      if (mTabRv == null) {
        break missingId;
      }

      id = R.id.smartLayout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      id = R.id.tvAway;
      TextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvTips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      return new FragmentTeamMatchBinding((LinearLayout) rootView, llCup, mMatchRv, mTabRv,
          smartLayout, tvAway, tvHome, tvTips1, tvTips2);
    }
    // getResourceName turns the numeric id into a readable name for the message, for example
    // package:id/tvHome when only tvHome is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
