/*
 * Binds the fragment_wallet_coin_layout layout, rooted in a ConstraintLayout, to eleven required
 * views: three TextViews, two ImageViews, two LinearLayouts, a FrameLayout, a Banner and two
 * RecyclerViews. Both inflate overloads build the tree and pass its root to bind, the only place
 * the private constructor is called. bind checks the ids in the fixed order btnRecharge through
 * tvXy. A missing view anywhere aborts the whole binding with an exception naming that view, so
 * the constructor only ever receives non-null views.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;
import com.youth.banner.Banner;

public final class FragmentWalletCoinLayoutBinding implements ViewBinding {
  /**
   * The root field is private and reachable only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final TextView coinTips;

  @NonNull
  public final FrameLayout flCoin;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final ImageView ivKf;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llTq;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final RecyclerView mCoinRv;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView tvXy;

  private FragmentWalletCoinLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRecharge, @NonNull TextView coinTips, @NonNull FrameLayout flCoin,
      @NonNull ImageView ivCheckBox, @NonNull ImageView ivKf, @NonNull LinearLayout llTips,
      @NonNull LinearLayout llTq, @NonNull Banner mBanner, @NonNull RecyclerView mCoinRv,
      @NonNull RecyclerView mRecycler, @NonNull TextView tvXy) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.coinTips = coinTips;
    this.flCoin = flCoin;
    this.ivCheckBox = ivCheckBox;
    this.ivKf = ivKf;
    this.llTips = llTips;
    this.llTq = llTq;
    this.mBanner = mBanner;
    this.mCoinRv = mCoinRv;
    this.mRecycler = mRecycler;
    this.tvXy = tvXy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletCoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so any attaching of the returned root is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletCoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params for the ConstraintLayout root, while false
    // keeps inflate returning that root. addView then attaches it when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet_coin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletCoinLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in sequence under this label, and the first that returns null breaks out
    // with id still naming it. For example, if only mCoinRv is missing, the eight earlier checks
    // pass and the message names mCoinRv.
    missingId: {
      id = R.id.btnRecharge;
      TextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.coinTips;
      TextView coinTips = ViewBindings.findChildViewById(rootView, id);
      if (coinTips == null) {
        break missingId;
      }

      id = R.id.flCoin;
      FrameLayout flCoin = ViewBindings.findChildViewById(rootView, id);
      if (flCoin == null) {
        break missingId;
      }

      id = R.id.ivCheckBox;
      ImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.ivKf;
      ImageView ivKf = ViewBindings.findChildViewById(rootView, id);
      if (ivKf == null) {
        break missingId;
      }

      id = R.id.llTips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.llTq;
      LinearLayout llTq = ViewBindings.findChildViewById(rootView, id);
      if (llTq == null) {
        break missingId;
      }

      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mCoinRv;
      RecyclerView mCoinRv = ViewBindings.findChildViewById(rootView, id);
      if (mCoinRv == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.tvXy;
      TextView tvXy = ViewBindings.findChildViewById(rootView, id);
      if (tvXy == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout's root
      // is any other type.
      return new FragmentWalletCoinLayoutBinding((ConstraintLayout) rootView, btnRecharge, coinTips,
          flCoin, ivCheckBox, ivKf, llTips, llTq, mBanner, mCoinRv, mRecycler, tvXy);
    }
    // Reached only through a break, so id is the unresolved view's id and getResourceName gives
    // its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
