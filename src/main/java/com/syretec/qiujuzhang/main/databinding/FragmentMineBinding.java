/*
 * Holds typed references to the views of the fragment_mine layout, whose root is a
 * ConstraintLayout. inflate builds the tree and always finishes in bind. bind checks thirty-five
 * child IDs one after another and stops at the first one missing, throwing with that ID's resource
 * name. The root itself is not looked up: it is cast and stored twice, once as the private root
 * returned by getRoot() and once as the public main field. Because all fields are final and set
 * only in the private constructor, callers can use any of them without null checks once bind has
 * returned.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.common.views.RoundImageView;
import com.syretec.qiujuzhang.main.R;
import com.youth.banner.Banner;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRoundIv;

  @NonNull
  public final ImageView ivLxkf;

  /**
   * Held as a Button, so the view under this ID in the layout must be a Button or a subclass.
   * Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button ivOpenVip;

  @NonNull
  public final ImageView ivSetting;

  /**
   * A RelativeLayout container, not an image view. Listeners or visibility set here apply to the
   * whole group and its children.
   */
  @NonNull
  public final RelativeLayout ivTask;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivYsgl;

  @NonNull
  public final LinearLayout llAILayout;

  @NonNull
  public final LinearLayout llApplyExport;

  @NonNull
  public final LinearLayout llContort;

  @NonNull
  public final LinearLayout llFunction;

  /**
   * A ConstraintLayout, as is llPlanCoin, even though other ll-prefixed fields are LinearLayouts.
   * Layout params for their children must be ConstraintLayout params.
   */
  @NonNull
  public final ConstraintLayout llKa;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final ConstraintLayout llPlanCoin;

  @NonNull
  public final LinearLayout llProperty;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final LinearLayout lltest;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final RecyclerView mRecycler;

  /**
   * Not found by ID. bind fills it by casting the root view, so it always refers to the same view
   * as getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RoundImageView rivArt;

  @NonNull
  public final RelativeLayout rlLxkf;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final RelativeLayout rlYsgl;

  /**
   * Typed only as View, so just the base View API is available without a cast.
   */
  @NonNull
  public final View stateBar;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvQuan;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvSeeQuan;

  @NonNull
  public final TextView tvTipVip;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWallet;

  /**
   * Takes the root plus every child in the order bind finds them. Positional arguments of the same
   * type, such as the many TextViews, would silently swap if reordered here or at the call in
   * bind.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flRoundIv,
      @NonNull ImageView ivLxkf, @NonNull Button ivOpenVip, @NonNull ImageView ivSetting,
      @NonNull RelativeLayout ivTask, @NonNull ImageView ivVip, @NonNull ImageView ivYsgl,
      @NonNull LinearLayout llAILayout, @NonNull LinearLayout llApplyExport,
      @NonNull LinearLayout llContort, @NonNull LinearLayout llFunction, @NonNull ConstraintLayout llKa,
      @NonNull LinearLayout llNormal, @NonNull LinearLayout llNotice,
      @NonNull ConstraintLayout llPlanCoin, @NonNull LinearLayout llProperty,
      @NonNull LinearLayout llSet, @NonNull LinearLayout lltest, @NonNull Banner mBanner,
      @NonNull RecyclerView mRecycler, @NonNull ConstraintLayout main,
      @NonNull RoundImageView rivArt, @NonNull RelativeLayout rlLxkf, @NonNull RelativeLayout rlVip,
      @NonNull RelativeLayout rlYsgl, @NonNull View stateBar, @NonNull TextView tvCoin,
      @NonNull TextView tvFans, @NonNull TextView tvFollow, @NonNull TextView tvLevel,
      @NonNull TextView tvQuan, @NonNull TextView tvRealName, @NonNull TextView tvSeeQuan,
      @NonNull TextView tvTipVip, @NonNull TextView tvUserName, @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.flRoundIv = flRoundIv;
    this.ivLxkf = ivLxkf;
    this.ivOpenVip = ivOpenVip;
    this.ivSetting = ivSetting;
    this.ivTask = ivTask;
    this.ivVip = ivVip;
    this.ivYsgl = ivYsgl;
    this.llAILayout = llAILayout;
    this.llApplyExport = llApplyExport;
    this.llContort = llContort;
    this.llFunction = llFunction;
    this.llKa = llKa;
    this.llNormal = llNormal;
    this.llNotice = llNotice;
    this.llPlanCoin = llPlanCoin;
    this.llProperty = llProperty;
    this.llSet = llSet;
    this.lltest = lltest;
    this.mBanner = mBanner;
    this.mRecycler = mRecycler;
    this.main = main;
    this.rivArt = rivArt;
    this.rlLxkf = rlLxkf;
    this.rlVip = rlVip;
    this.rlYsgl = rlYsgl;
    this.stateBar = stateBar;
    this.tvCoin = tvCoin;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvLevel = tvLevel;
    this.tvQuan = tvQuan;
    this.tvRealName = tvRealName;
    this.tvSeeQuan = tvSeeQuan;
    this.tvTipVip = tvTipVip;
    this.tvUserName = tvUserName;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives the same tree as attaching
    // directly. The extra step keeps one path for both cases. A true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for. It is assigned just before each lookup so the error path
    // reports the right name.
    int id;
    missingId: {
      // Lookups run in the listed order. If several views are absent, only the first one in this
      // order is named in the exception.
      id = R.id.flRoundIv;
      FrameLayout flRoundIv = ViewBindings.findChildViewById(rootView, id);
      if (flRoundIv == null) {
        break missingId;
      }

      id = R.id.ivLxkf;
      ImageView ivLxkf = ViewBindings.findChildViewById(rootView, id);
      if (ivLxkf == null) {
        break missingId;
      }

      id = R.id.ivOpenVip;
      Button ivOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenVip == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivTask;
      RelativeLayout ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ivYsgl;
      ImageView ivYsgl = ViewBindings.findChildViewById(rootView, id);
      if (ivYsgl == null) {
        break missingId;
      }

      id = R.id.llAILayout;
      LinearLayout llAILayout = ViewBindings.findChildViewById(rootView, id);
      if (llAILayout == null) {
        break missingId;
      }

      id = R.id.llApplyExport;
      LinearLayout llApplyExport = ViewBindings.findChildViewById(rootView, id);
      if (llApplyExport == null) {
        break missingId;
      }

      id = R.id.llContort;
      LinearLayout llContort = ViewBindings.findChildViewById(rootView, id);
      if (llContort == null) {
        break missingId;
      }

      id = R.id.llFunction;
      LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.llKa;
      ConstraintLayout llKa = ViewBindings.findChildViewById(rootView, id);
      if (llKa == null) {
        break missingId;
      }

      id = R.id.llNormal;
      LinearLayout llNormal = ViewBindings.findChildViewById(rootView, id);
      if (llNormal == null) {
        break missingId;
      }

      id = R.id.llNotice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.llPlanCoin;
      ConstraintLayout llPlanCoin = ViewBindings.findChildViewById(rootView, id);
      if (llPlanCoin == null) {
        break missingId;
      }

      id = R.id.llProperty;
      LinearLayout llProperty = ViewBindings.findChildViewById(rootView, id);
      if (llProperty == null) {
        break missingId;
      }

      id = R.id.llSet;
      LinearLayout llSet = ViewBindings.findChildViewById(rootView, id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.lltest;
      LinearLayout lltest = ViewBindings.findChildViewById(rootView, id);
      if (lltest == null) {
        break missingId;
      }

      id = R.id.mBanner;
      // Banner comes from an imported library. Any view with this ID that is not a Banner fails
      // the typed assignment with ClassCastException.
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      // This cast runs partway through the checks. If the root is not a ConstraintLayout, a
      // ClassCastException is thrown here, and no missing-view error is reported for the IDs after
      // this point.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rivArt;
      // RoundImageView comes from the app's common views package and must match the class used in
      // the layout.
      RoundImageView rivArt = ViewBindings.findChildViewById(rootView, id);
      if (rivArt == null) {
        break missingId;
      }

      id = R.id.rlLxkf;
      RelativeLayout rlLxkf = ViewBindings.findChildViewById(rootView, id);
      if (rlLxkf == null) {
        break missingId;
      }

      id = R.id.rlVip;
      RelativeLayout rlVip = ViewBindings.findChildViewById(rootView, id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.rlYsgl;
      RelativeLayout rlYsgl = ViewBindings.findChildViewById(rootView, id);
      if (rlYsgl == null) {
        break missingId;
      }

      id = R.id.stateBar;
      // Any View subclass satisfies this lookup, so only absence can fail it.
      View stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvQuan;
      TextView tvQuan = ViewBindings.findChildViewById(rootView, id);
      if (tvQuan == null) {
        break missingId;
      }

      id = R.id.tvRealName;
      TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tvSeeQuan;
      TextView tvSeeQuan = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeQuan == null) {
        break missingId;
      }

      id = R.id.tvTipVip;
      TextView tvTipVip = ViewBindings.findChildViewById(rootView, id);
      if (tvTipVip == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // Reached only after every lookup found its view. Each argument is therefore non-null, as
      // the field annotations promise.
      return new FragmentMineBinding((ConstraintLayout) rootView, flRoundIv, ivLxkf, ivOpenVip,
          ivSetting, ivTask, ivVip, ivYsgl, llAILayout, llApplyExport, llContort, llFunction, llKa,
          llNormal, llNotice, llPlanCoin, llProperty, llSet, lltest, mBanner, mRecycler, main,
          rivArt, rlLxkf, rlVip, rlYsgl, stateBar, tvCoin, tvFans, tvFollow, tvLevel, tvQuan,
          tvRealName, tvSeeQuan, tvTipVip, tvUserName, tvWallet);
    }
    // Resolves the numeric ID to its full name in package:type/entry form. Note that this is
    // thrown as a NullPointerException, not an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
