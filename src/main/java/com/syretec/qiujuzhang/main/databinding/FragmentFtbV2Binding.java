/*
 * Binds the fragment_ftb_v2 layout, whose ConstraintLayout root holds a ViewPager2, two
 * RelativeLayout containers and a TabLayout. Callers either go through inflate, which creates the
 * tree without attaching it and then calls bind, or call bind on a tree they inflated themselves.
 * bind checks the four children one by one and stops at the first one absent. Only a full set
 * reaches the private constructor, so no field is ever null, and getRoot returns the same root
 * every time.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.syretec.qiujuzhang.main.R;

/**
 * View Binding 类，用于访问 fragment_ftb_v2.xml 中定义的视图
 * 这个绑定类可以让我们方便地访问 layout/fragment_ftb_v2.xml 中定义的视图组件，它定义了以下四个公共变量：
 *
 * mViewpager2：对应 fragment_ftb_v2.xml 中的 ViewPager2，用于分页视图的展示。
 * rlDay：对应布局中的 RelativeLayout 元素。
 * rlTabLayout：对应布局中的 RelativeLayout 元素。
 * typeTabLayout：对应布局中的 TabLayout 元素，用于展示不同的 Tab（选项卡）。
 *
 * 这个类的主要作用就是简化了 findViewById 的繁琐步骤，使得我们可以直接通过 binding 对象来访问布局中的控件。
 */
public final class FragmentFtbV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 mViewpager2;

  @NonNull
  public final RelativeLayout rlDay;

  @NonNull
  public final RelativeLayout rlTabLayout;

  @NonNull
  public final TabLayout typeTabLayout;

  /**
   * Reachable only from bind, which finds all four children under one rootView, so a binding can
   * never mix views from different trees.
   */
  private FragmentFtbV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 mViewpager2, @NonNull RelativeLayout rlDay,
      @NonNull RelativeLayout rlTabLayout, @NonNull TabLayout typeTabLayout) {
    this.rootView = rootView;
    this.mViewpager2 = mViewpager2;
    this.rlDay = rlDay;
    this.rlTabLayout = rlTabLayout;
    this.typeTabLayout = typeTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFtbV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout parameters and
    // nothing is attached, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFtbV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, and attachment happens
    // through addView below. This way the view bind receives is the inflated layout itself rather
    // than the parent, which the inflater would return if it attached.
    View root = inflater.inflate(R.layout.fragment_ftb_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFtbV2Binding bind(@NonNull View rootView) {
    // 任一必需视图缺失时跳出代码块，并报告缺失视图的 ID
    int id;
    missingId: {
      id = R.id.mViewpager2;
      ViewPager2 mViewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (mViewpager2 == null) {
        break missingId;
      }

      id = R.id.rlDay;
      RelativeLayout rlDay = ViewBindings.findChildViewById(rootView, id);
      if (rlDay == null) {
        break missingId;
      }

      id = R.id.rlTabLayout;
      RelativeLayout rlTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTabLayout == null) {
        break missingId;
      }

      id = R.id.typeTabLayout;
      TabLayout typeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeTabLayout == null) {
        break missingId;
      }

      return new FragmentFtbV2Binding((ConstraintLayout) rootView, mViewpager2, rlDay, rlTabLayout,
          typeTabLayout);
    }
    // For example, if rlDay is absent, the break happens with id equal to R.id.rlDay and the
    // exception message ends with that ID's resource name; rlTabLayout and typeTabLayout are then
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
