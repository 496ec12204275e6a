/*
 * Binds the fragment_league_match layout, which holds a TabLayout, three LinearLayout rows, a
 * season TextView and a ViewPager2 under a ConstraintLayout root. Both inflate overloads end in
 * bind, which can also be used on a tree created elsewhere. bind looks up the six children in
 * declaration order and stops at the first one missing, throwing with its resource name. Otherwise
 * it passes all of them and the root to the private constructor, and the binding holds no state
 * beyond these final references.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syretec.qiujuzhang.main.R;

public final class FragmentLeagueMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout innerTabLayout;

  @NonNull
  public final LinearLayout llSeason;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final ViewPager2 vpMatch;

  private FragmentLeagueMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout innerTabLayout, @NonNull LinearLayout llSeason,
      @NonNull LinearLayout llTab, @NonNull LinearLayout llTabLayout, @NonNull TextView tvSeason,
      @NonNull ViewPager2 vpMatch) {
    this.rootView = rootView;
    this.innerTabLayout = innerTabLayout;
    this.llSeason = llSeason;
    this.llTab = llTab;
    this.llTabLayout = llTabLayout;
    this.tvSeason = tvSeason;
    this.vpMatch = vpMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeagueMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeagueMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the root's layout attributes
    // for that parent type, while the returned view stays the inflated root that bind expects.
    View root = inflater.inflate(R.layout.fragment_league_match, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeagueMatchBinding bind(@NonNull View rootView) {
    // 任一必需视图缺失时跳出代码块，并报告缺失视图的 ID
    int id;
    // Lookups happen in the order the fields are declared; if llTab and vpMatch are both absent,
    // the break happens at llTab and the message names llTab.
    missingId: {
      id = R.id.innerTabLayout;
      TabLayout innerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerTabLayout == null) {
        break missingId;
      }

      id = R.id.llSeason;
      LinearLayout llSeason = ViewBindings.findChildViewById(rootView, id);
      if (llSeason == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.llTabLayout;
      LinearLayout llTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.tvSeason;
      TextView tvSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvSeason == null) {
        break missingId;
      }

      id = R.id.vpMatch;
      ViewPager2 vpMatch = ViewBindings.findChildViewById(rootView, id);
      if (vpMatch == null) {
        break missingId;
      }

      return new FragmentLeagueMatchBinding((ConstraintLayout) rootView, innerTabLayout, llSeason,
          llTab, llTabLayout, tvSeason, vpMatch);
    }
    // getResourceName gives the failed ID in package:type/entry form, so the message identifies
    // the layout element directly instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
