/*
 * Holds direct references to the views of the fragment_palm_coin_layout layout. inflate builds the
 * view tree from that layout and hands its root to bind, which looks up eleven required children
 * by id and passes them, with the root, to the private constructor. Each reference is final and
 * set once, so callers reach the views without repeating lookups. A missing child stops binding
 * with a NullPointerException naming that id, and a root that is not a ConstraintLayout fails at
 * the cast.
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

public final class FragmentPalmCoinLayoutBinding implements ViewBinding {
  /**
   * The layout's outer view, typed as ConstraintLayout because bind casts the root to that class;
   * getRoot returns it.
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

  /**
   * Only bind calls this constructor, and only after every argument has been found non-null.
   */
  private FragmentPalmCoinLayoutBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the same root the binding was built on, so every field is a descendant of the view
    // returned here.
    return rootView;
  }

  @NonNull
  public static FragmentPalmCoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPalmCoinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false but the parent is still passed, so LayoutInflater can build the
    // root's layout params from it. The call therefore returns the layout's own root, not the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_palm_coin_layout, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPalmCoinLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so on a break id holds exactly the first missing
    // view's id. The checks run in field order, so with both coinTips and tvXy absent the message
    // names coinTips.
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

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentPalmCoinLayoutBinding((ConstraintLayout) rootView, btnRecharge, coinTips,
          flCoin, ivCheckBox, ivKf, llTips, llTq, mBanner, mCoinRv, mRecycler, tvXy);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
