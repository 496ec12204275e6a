/*
 * Binds the fragment_player_data layout, whose root is a LinearLayout, to five final fields.
 * inflate creates the view tree and passes its root to bind, which finds llCurrent, mRv,
 * mTabLayout, refreshLayout and tvStage by id and builds the binding only if all of them are
 * present. The first absent id ends binding with a NullPointerException naming it.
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

public final class FragmentPlayerDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCurrent;

  @NonNull
  public final RecyclerView mRv;

  /**
   * Held as a RecyclerView despite its name; bind looks it up and casts it to that type.
   */
  @NonNull
  public final RecyclerView mTabLayout;

  /**
   * SmartRefreshLayout comes from the com.scwang.smart.refresh library and is a required child
   * like the others.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvStage;

  private FragmentPlayerDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCurrent, @NonNull RecyclerView mRv, @NonNull RecyclerView mTabLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvStage) {
    this.rootView = rootView;
    this.llCurrent = llCurrent;
    this.mRv = mRv;
    this.mTabLayout = mTabLayout;
    this.refreshLayout = refreshLayout;
    this.tvStage = tvStage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attachToRoot stays false so the returned view is
    // the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_player_data, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of lookups decides which id is reported: if mRv and tvStage are both missing, id
    // still holds mRv when the block breaks.
    missingId: {
      id = R.id.llCurrent;
      LinearLayout llCurrent = ViewBindings.findChildViewById(rootView, id);
      if (llCurrent == null) {
        break missingId;
      }

      id = R.id.mRv;
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      RecyclerView mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvStage;
      TextView tvStage = ViewBindings.findChildViewById(rootView, id);
      if (tvStage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so any other root type fails with ClassCastException.
      return new FragmentPlayerDataBinding((LinearLayout) rootView, llCurrent, mRv, mTabLayout,
          refreshLayout, tvStage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
