/*
 * Binds the fragment_match_lineup layout to typed fields: a NestedScrollView root with four
 * RecyclerViews, five ImageViews, two LineupViews and ten TextViews. An instance comes from either
 * inflate overload or from bind on an existing view, and inflate always ends in bind. bind looks
 * up all twenty-one views in field order and builds the binding only if every one is found.
 * Otherwise it throws with the name of the first missing id.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.common.views.LineupView;
import com.syretec.qiujuzhang.main.R;

public final class FragmentMatchLineupBinding implements ViewBinding {
  /**
   * getRoot hands back this NestedScrollView, and every other field is looked up under it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Fields and lookups follow the alphabetical order of their ids, which is why away comes before
   * home.
   */
  @NonNull
  public final RecyclerView awayRecycler;

  @NonNull
  public final RecyclerView homeRecycler;

  /**
   * Five ImageViews: four logo fields in Kain/Main and plain/T pairs, plus ivTips.
   */
  @NonNull
  public final ImageView ivKainLogo;

  @NonNull
  public final ImageView ivKainTLogo;

  @NonNull
  public final ImageView ivMainLogo;

  @NonNull
  public final ImageView ivMainTLogo;

  @NonNull
  public final ImageView ivTips;

  /**
   * Two more RecyclerViews, for the layOff away and home lists.
   */
  @NonNull
  public final RecyclerView layOffAwayRecycler;

  @NonNull
  public final RecyclerView layOffHomeRecycler;

  /**
   * LineupView comes from the app's common.views package; both fields are looked up the same way
   * as the platform views.
   */
  @NonNull
  public final LineupView lineupKain;

  @NonNull
  public final LineupView lineupMain;

  /**
   * Ten TextViews: coaches, lineup names, court, the Kain/Main name pairs and the referee.
   */
  @NonNull
  public final TextView tvAwayCoach;

  @NonNull
  public final TextView tvAwayLineupName;

  @NonNull
  public final TextView tvCourt;

  @NonNull
  public final TextView tvHomeCoach;

  @NonNull
  public final TextView tvHomeLineupName;

  @NonNull
  public final TextView tvKainName;

  @NonNull
  public final TextView tvKainTName;

  @NonNull
  public final TextView tvMainName;

  @NonNull
  public final TextView tvMainTName;

  @NonNull
  public final TextView tvReferee;

  /**
   * Takes each view bind has found. The constructor is private and called only from bind, so every
   * field is non-null.
   */
  private FragmentMatchLineupBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView awayRecycler, @NonNull RecyclerView homeRecycler, @NonNull ImageView ivKainLogo, @NonNull ImageView ivKainTLogo, @NonNull ImageView ivMainLogo, @NonNull ImageView ivMainTLogo, @NonNull ImageView ivTips, @NonNull RecyclerView layOffAwayRecycler, @NonNull RecyclerView layOffHomeRecycler, @NonNull LineupView lineupKain, @NonNull LineupView lineupMain, @NonNull TextView tvAwayCoach, @NonNull TextView tvAwayLineupName, @NonNull TextView tvCourt, @NonNull TextView tvHomeCoach, @NonNull TextView tvHomeLineupName, @NonNull TextView tvKainName, @NonNull TextView tvKainTName, @NonNull TextView tvMainName, @NonNull TextView tvMainTName, @NonNull TextView tvReferee) {
    this.rootView = rootView;
    this.awayRecycler = awayRecycler;
    this.homeRecycler = homeRecycler;
    this.ivKainLogo = ivKainLogo;
    this.ivKainTLogo = ivKainTLogo;
    this.ivMainLogo = ivMainLogo;
    this.ivMainTLogo = ivMainTLogo;
    this.ivTips = ivTips;
    this.layOffAwayRecycler = layOffAwayRecycler;
    this.layOffHomeRecycler = layOffHomeRecycler;
    this.lineupKain = lineupKain;
    this.lineupMain = lineupMain;
    this.tvAwayCoach = tvAwayCoach;
    this.tvAwayLineupName = tvAwayLineupName;
    this.tvCourt = tvCourt;
    this.tvHomeCoach = tvHomeCoach;
    this.tvHomeLineupName = tvHomeLineupName;
    this.tvKainName = tvKainName;
    this.tvKainTName = tvKainTName;
    this.tvMainName = tvMainName;
    this.tvMainTName = tvMainTName;
    this.tvReferee = tvReferee;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false.
   */
  @NonNull
  public static FragmentMatchLineupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchLineupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned root as the layout's own NestedScrollView,
    // which is added to parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_match_lineup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order. The first that returns null leaves the block with id still
   * naming it, and the later views go unchecked.
   */
  @NonNull
  public static FragmentMatchLineupBinding bind(@NonNull View rootView) {
    int id;
    // This label marks the block a failed lookup breaks out of; the same name is reused below for
    // the error string.
    missingId: {
      // Each step sets id first, so whichever lookup fails, id already holds the id to report.
      id = R.id.awayRecycler;
      RecyclerView awayRecycler = ViewBindings.findChildViewById(rootView, id);
      if (awayRecycler == null) {
        break missingId;
      }

      id = R.id.homeRecycler;
      RecyclerView homeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeRecycler == null) {
        break missingId;
      }

      id = R.id.ivKainLogo;
      ImageView ivKainLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivKainLogo == null) {
        break missingId;
      }

      id = R.id.ivKainTLogo;
      ImageView ivKainTLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivKainTLogo == null) {
        break missingId;
      }

      id = R.id.ivMainLogo;
      ImageView ivMainLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMainLogo == null) {
        break missingId;
      }

      id = R.id.ivMainTLogo;
      ImageView ivMainTLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMainTLogo == null) {
        break missingId;
      }

      // Example: if ivTips is absent, the first six lookups succeed and id is R.id.ivTips when the
      // seventh fails. The exception then reads "Missing required view with ID: " followed by a
      // name of the form package:id/ivTips.
      id = R.id.ivTips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.layOffAwayRecycler;
      RecyclerView layOffAwayRecycler = ViewBindings.findChildViewById(rootView, id);
      if (layOffAwayRecycler == null) {
        break missingId;
      }

      id = R.id.layOffHomeRecycler;
      RecyclerView layOffHomeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (layOffHomeRecycler == null) {
        break missingId;
      }

      id = R.id.lineupKain;
      LineupView lineupKain = ViewBindings.findChildViewById(rootView, id);
      if (lineupKain == null) {
        break missingId;
      }

      id = R.id.lineupMain;
      LineupView lineupMain = ViewBindings.findChildViewById(rootView, id);
      if (lineupMain == null) {
        break missingId;
      }

      id = R.id.tvAwayCoach;
      TextView tvAwayCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayCoach == null) {
        break missingId;
      }

      id = R.id.tvAwayLineupName;
      TextView tvAwayLineupName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayLineupName == null) {
        break missingId;
      }

      id = R.id.tvCourt;
      TextView tvCourt = ViewBindings.findChildViewById(rootView, id);
      if (tvCourt == null) {
        break missingId;
      }

      id = R.id.tvHomeCoach;
      TextView tvHomeCoach = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCoach == null) {
        break missingId;
      }

      id = R.id.tvHomeLineupName;
      TextView tvHomeLineupName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeLineupName == null) {
        break missingId;
      }

      id = R.id.tvKainName;
      TextView tvKainName = ViewBindings.findChildViewById(rootView, id);
      if (tvKainName == null) {
        break missingId;
      }

      id = R.id.tvKainTName;
      TextView tvKainTName = ViewBindings.findChildViewById(rootView, id);
      if (tvKainTName == null) {
        break missingId;
      }

      id = R.id.tvMainName;
      TextView tvMainName = ViewBindings.findChildViewById(rootView, id);
      if (tvMainName == null) {
        break missingId;
      }

      id = R.id.tvMainTName;
      TextView tvMainTName = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTName == null) {
        break missingId;
      }

      id = R.id.tvReferee;
      TextView tvReferee = ViewBindings.findChildViewById(rootView, id);
      if (tvReferee == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast expects the root to be a
      // NestedScrollView.
      return new FragmentMatchLineupBinding((NestedScrollView) rootView, awayRecycler, homeRecycler, ivKainLogo, ivKainTLogo, ivMainLogo, ivMainTLogo, ivTips, layOffAwayRecycler, layOffHomeRecycler, lineupKain, lineupMain, tvAwayCoach, tvAwayLineupName, tvCourt, tvHomeCoach, tvHomeLineupName, tvKainName, tvKainTName, tvMainName, tvMainTName, tvReferee);
    }
    // getResourceName turns the numeric id into a readable name, so the message names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
