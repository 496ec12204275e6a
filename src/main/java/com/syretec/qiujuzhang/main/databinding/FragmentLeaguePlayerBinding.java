/*
 * Binds the fragment_league_player layout: a View named line and two RecyclerViews, mTeamRv and
 * typeRv, inside a FrameLayout root. inflate builds the tree and calls bind, which finds the three
 * children or throws with the name of the first one absent.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class FragmentLeaguePlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView mTeamRv;

  @NonNull
  public final RecyclerView typeRv;

  private FragmentLeaguePlayerBinding(@NonNull FrameLayout rootView, @NonNull View line,
      @NonNull RecyclerView mTeamRv, @NonNull RecyclerView typeRv) {
    this.rootView = rootView;
    this.line = line;
    this.mTeamRv = mTeamRv;
    this.typeRv = typeRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaguePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaguePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_league_player, parent, false);
    if (attachToParent) {
      // The parent receives the root only here; the inflater call above never attaches, so bind
      // gets the layout root in both branches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaguePlayerBinding bind(@NonNull View rootView) {
    // 任一必需视图缺失时跳出代码块，并报告缺失视图的 ID
    int id;
    // id is updated before every search, so after a break it still names the failing lookup; for
    // example, a missing typeRv leaves id at R.id.typeRv after line and mTeamRv were both found.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mTeamRv;
      RecyclerView mTeamRv = ViewBindings.findChildViewById(rootView, id);
      if (mTeamRv == null) {
        break missingId;
      }

      id = R.id.typeRv;
      RecyclerView typeRv = ViewBindings.findChildViewById(rootView, id);
      if (typeRv == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the type of the layout's root; the three children are passed
      // in the order the constructor declares them.
      return new FragmentLeaguePlayerBinding((FrameLayout) rootView, line, mTeamRv, typeRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
