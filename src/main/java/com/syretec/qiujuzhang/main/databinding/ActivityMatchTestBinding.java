/*
 * Gives typed access to the views of the activity_match_test layout so calling code can use them
 * without looking each one up. Callers either inflate the layout through one of the two inflate
 * methods, which hand the new root to bind, or call bind on a root they already have. bind looks
 * up 37 required ids in a fixed order and calls the private constructor only when all are found;
 * otherwise it throws with the name of the first missing id. The root must be a CoordinatorLayout,
 * and getRoot returns it.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.syretec.qiujuzhang.main.R;

/**
 * Every field is final and assigned once in the private constructor, so a binding is a snapshot of
 * the view tree at bind time: views later removed or replaced in that tree stay referenced here,
 * and new ones are not picked up.
 */
public final class ActivityMatchTestBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which lets getRoot return the
   * CoordinatorLayout type instead of plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ablAppBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView flOut;

  @NonNull
  public final ConstraintLayout headLiveView;

  @NonNull
  public final TabLayout innerTabLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLogoK;

  @NonNull
  public final ImageView ivLogoM;

  @NonNull
  public final ImageView ivTKLogo;

  @NonNull
  public final ImageView ivTMLogo;

  @NonNull
  public final LinearLayout llAnim;

  @NonNull
  public final LinearLayout llAnimVideo;

  @NonNull
  public final LinearLayout llReTime;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTopInfo;

  @NonNull
  public final Toolbar mToolbar;

  /**
   * mWeb and web are separate fields bound to separate ids, so both WebViews must be present in
   * the layout and each is configured on its own.
   */
  @NonNull
  public final WebView mWeb;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAnimPlayer;

  @NonNull
  public final TextView tvAnimTitle;

  @NonNull
  public final TextView tvHalfScore;

  @NonNull
  public final TextView tvHeadState;

  @NonNull
  public final TextView tvLeagueTime;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTKScore;

  @NonNull
  public final TextView tvTMScore;

  @NonNull
  public final TextView tvTeamNameK;

  @NonNull
  public final TextView tvTeamNameM;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideoPlayer;

  /**
   * Typed as the imported TXCloudVideoView, so the layout's view with this id must be that class
   * or a subclass.
   */
  @NonNull
  public final TXCloudVideoView video;

  @NonNull
  public final ViewPager2 vpMatch;

  @NonNull
  public final WebView web;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The constructor does no checks of its own and only stores the references in parameter
   * order.
   */
  private ActivityMatchTestBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ablAppBar, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView flOut, @NonNull ConstraintLayout headLiveView,
      @NonNull TabLayout innerTabLayout, @NonNull ImageView ivBg, @NonNull ImageView ivLogoK,
      @NonNull ImageView ivLogoM, @NonNull ImageView ivTKLogo, @NonNull ImageView ivTMLogo,
      @NonNull LinearLayout llAnim, @NonNull LinearLayout llAnimVideo,
      @NonNull LinearLayout llReTime, @NonNull LinearLayout llTab,
      @NonNull LinearLayout llTabLayout, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llTopInfo, @NonNull Toolbar mToolbar, @NonNull WebView mWeb,
      @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAnimPlayer, @NonNull TextView tvAnimTitle,
      @NonNull TextView tvHalfScore, @NonNull TextView tvHeadState, @NonNull TextView tvLeagueTime,
      @NonNull TextView tvRemaining, @NonNull TextView tvScore, @NonNull TextView tvTKScore,
      @NonNull TextView tvTMScore, @NonNull TextView tvTeamNameK, @NonNull TextView tvTeamNameM,
      @NonNull TextView tvTime, @NonNull TextView tvVideoPlayer, @NonNull TXCloudVideoView video,
      @NonNull ViewPager2 vpMatch, @NonNull WebView web) {
    this.rootView = rootView;
    this.ablAppBar = ablAppBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.flOut = flOut;
    this.headLiveView = headLiveView;
    this.innerTabLayout = innerTabLayout;
    this.ivBg = ivBg;
    this.ivLogoK = ivLogoK;
    this.ivLogoM = ivLogoM;
    this.ivTKLogo = ivTKLogo;
    this.ivTMLogo = ivTMLogo;
    this.llAnim = llAnim;
    this.llAnimVideo = llAnimVideo;
    this.llReTime = llReTime;
    this.llTab = llTab;
    this.llTabLayout = llTabLayout;
    this.llTitle = llTitle;
    this.llTopInfo = llTopInfo;
    this.mToolbar = mToolbar;
    this.mWeb = mWeb;
    this.rlBg = rlBg;
    this.rlTitle = rlTitle;
    this.tvAnimPlayer = tvAnimPlayer;
    this.tvAnimTitle = tvAnimTitle;
    this.tvHalfScore = tvHalfScore;
    this.tvHeadState = tvHeadState;
    this.tvLeagueTime = tvLeagueTime;
    this.tvRemaining = tvRemaining;
    this.tvScore = tvScore;
    this.tvTKScore = tvTKScore;
    this.tvTMScore = tvTMScore;
    this.tvTeamNameK = tvTeamNameK;
    this.tvTeamNameM = tvTeamNameM;
    this.tvTime = tvTime;
    this.tvVideoPlayer = tvVideoPlayer;
    this.video = video;
    this.vpMatch = vpMatch;
    this.web = web;
  }

  /**
   * Returns the same root that was passed to bind, so it is the layout's top view even when
   * inflate attached it to a parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout params are not resolved against any
   * container and nothing is attached. The caller must place the returned root itself, for example
   * with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityMatchTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent, when given, only supplies layout
    // params for the root. Inflating with attach set to true would return parent instead of the
    // layout's root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_match_test, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any root whose tree holds this layout's ids, whether it came from inflate or from an
   * already inflated layout. Lookups happen once here and nothing else is cached, so calling bind
   * again on the same root creates a new holder for the same views.
   */
  @NonNull
  public static ActivityMatchTestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set just before each lookup, so at a break it holds the failing id. The return inside
    // the block means the code after it runs only on failure. Only the first miss is reported: if
    // both ablAppBar and web are missing, the message names ablAppBar.
    missingId: {
      id = R.id.ablAppBar;
      // findChildViewById is generic and its result is assigned to the declared type. A view with
      // the right id but an unrelated class therefore fails with ClassCastException here rather
      // than taking the missing-id path.
      AppBarLayout ablAppBar = ViewBindings.findChildViewById(rootView, id);
      if (ablAppBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.flOut;
      ImageView flOut = ViewBindings.findChildViewById(rootView, id);
      if (flOut == null) {
        break missingId;
      }

      id = R.id.headLiveView;
      ConstraintLayout headLiveView = ViewBindings.findChildViewById(rootView, id);
      if (headLiveView == null) {
        break missingId;
      }

      id = R.id.innerTabLayout;
      TabLayout innerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerTabLayout == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivLogoK;
      ImageView ivLogoK = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoK == null) {
        break missingId;
      }

      id = R.id.ivLogoM;
      ImageView ivLogoM = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoM == null) {
        break missingId;
      }

      id = R.id.ivTKLogo;
      ImageView ivTKLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTKLogo == null) {
        break missingId;
      }

      id = R.id.ivTMLogo;
      ImageView ivTMLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTMLogo == null) {
        break missingId;
      }

      id = R.id.llAnim;
      LinearLayout llAnim = ViewBindings.findChildViewById(rootView, id);
      if (llAnim == null) {
        break missingId;
      }

      id = R.id.llAnimVideo;
      LinearLayout llAnimVideo = ViewBindings.findChildViewById(rootView, id);
      if (llAnimVideo == null) {
        break missingId;
      }

      id = R.id.llReTime;
      LinearLayout llReTime = ViewBindings.findChildViewById(rootView, id);
      if (llReTime == null) {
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

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llTopInfo;
      LinearLayout llTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTopInfo == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.mWeb;
      WebView mWeb = ViewBindings.findChildViewById(rootView, id);
      if (mWeb == null) {
        break missingId;
      }

      id = R.id.rlBg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvAnimPlayer;
      TextView tvAnimPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimPlayer == null) {
        break missingId;
      }

      id = R.id.tvAnimTitle;
      TextView tvAnimTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimTitle == null) {
        break missingId;
      }

      id = R.id.tvHalfScore;
      TextView tvHalfScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfScore == null) {
        break missingId;
      }

      id = R.id.tvHeadState;
      TextView tvHeadState = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadState == null) {
        break missingId;
      }

      id = R.id.tvLeagueTime;
      TextView tvLeagueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeagueTime == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvTKScore;
      TextView tvTKScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTKScore == null) {
        break missingId;
      }

      id = R.id.tvTMScore;
      TextView tvTMScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTMScore == null) {
        break missingId;
      }

      id = R.id.tvTeamNameK;
      TextView tvTeamNameK = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNameK == null) {
        break missingId;
      }

      id = R.id.tvTeamNameM;
      TextView tvTeamNameM = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNameM == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvVideoPlayer;
      TextView tvVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPlayer == null) {
        break missingId;
      }

      id = R.id.video;
      TXCloudVideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.vpMatch;
      ViewPager2 vpMatch = ViewBindings.findChildViewById(rootView, id);
      if (vpMatch == null) {
        break missingId;
      }

      // Last of the 37 checks; reaching the return below means every required view was found.
      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed. A root of the wrong type with all ids
      // present fails here with ClassCastException, while a missing id is reported first.
      return new ActivityMatchTestBinding((CoordinatorLayout) rootView, ablAppBar,
          collapsingToolbarLayout, flOut, headLiveView, innerTabLayout, ivBg, ivLogoK, ivLogoM,
          ivTKLogo, ivTMLogo, llAnim, llAnimVideo, llReTime, llTab, llTabLayout, llTitle, llTopInfo,
          mToolbar, mWeb, rlBg, rlTitle, tvAnimPlayer, tvAnimTitle, tvHalfScore, tvHeadState,
          tvLeagueTime, tvRemaining, tvScore, tvTKScore, tvTMScore, tvTeamNameK, tvTeamNameM,
          tvTime, tvVideoPlayer, video, vpMatch, web);
    }
    // Turns the numeric id left in id into its full resource name, of the form package:id/name, so
    // the message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with no cause. Callers see it from inflate or bind, with
    // the root unchanged except for any addView done before bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
