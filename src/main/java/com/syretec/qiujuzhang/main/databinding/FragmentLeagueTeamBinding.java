/*
 * Holds typed references to the three required children of the fragment_league_team layout, under
 * a FrameLayout root. inflate builds the tree and hands the detached root to bind. bind checks
 * line, mTeamRv and typeRv in that order and throws a NullPointerException that names the first
 * one absent.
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

public final class FragmentLeagueTeamBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView mTeamRv;

  @NonNull
  public final RecyclerView typeRv;

  private FragmentLeagueTeamBinding(@NonNull FrameLayout rootView, @NonNull View line,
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
  public static FragmentLeagueTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeagueTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root rather than parent. Attaching,
    // when asked for, happens afterwards through addView, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_league_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeagueTeamBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still set to the view that was just missed, which the
    // message below then names.
    missingId: {
      id = R.id.line;
      // line is typed as a plain View, so any view class in the layout satisfies this lookup.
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

      // The root cast fails with ClassCastException unless the layout's top element is a
      // FrameLayout.
      return new FragmentLeagueTeamBinding((FrameLayout) rootView, line, mTeamRv, typeRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
