/*
 * Gives typed access to the fragment_forecast layout: a tab strip, a ViewPager2, a status-bar view
 * and a title container under a LinearLayout root. inflate builds the tree from the layout
 * resource and passes it to bind. bind looks up the four children in a fixed order and builds the
 * binding only when all of them are present; otherwise it throws with the resource name of the
 * first one missing. The fields are final and public, so one binding instance maps one inflated
 * tree for its whole life.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syretec.qiujuzhang.main.R;

public final class FragmentForecastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout innerTabLayout;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final View stateBar;

  @NonNull
  public final RelativeLayout titleLayout;

  private FragmentForecastBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout innerTabLayout, @NonNull ViewPager2 mViewPager, @NonNull View stateBar,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.innerTabLayout = innerTabLayout;
    this.mViewPager = mViewPager;
    this.stateBar = stateBar;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build the root's layout parameters
    // from that parent, so the root keeps its width and height settings; attachToParent is then
    // carried out by addView below. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForecastBinding bind(@NonNull View rootView) {
    // 任一必需视图缺失时跳出代码块，并报告缺失视图的 ID
    int id;
    missingId: {
      id = R.id.innerTabLayout;
      TabLayout innerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.stateBar;
      View stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new FragmentForecastBinding((LinearLayout) rootView, innerTabLayout, mViewPager,
          stateBar, titleLayout);
    }
    // Because id is reassigned before each lookup, it holds the ID that failed; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
