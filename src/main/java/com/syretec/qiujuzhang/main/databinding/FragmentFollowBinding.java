/*
 * Wraps the fragment_follow layout so callers reach its list and its refresh container through
 * fields instead of lookups. A caller gets an instance from inflate, which builds the view tree
 * and hands it to bind, or calls bind directly on a tree that already exists. bind finds each
 * child by ID and only then runs the private constructor, so every public field is set once and
 * never changes.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syretec.qiujuzhang.main.R;

/**
 * View Binding 类，用于访问 fragment_follow.xml 文件中定义的视图
 * 它这个绑定类的作用，是将 layout/fragment_follow.xml 中的 RecyclerView 和 SmartRefreshLayout 两个视图
 *  封装到一个类中，这样我们就可以直接通过一个对象访问这两个视图，而不用像以前那样通过 findViewById 方法。
 */
public final class FragmentFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only bind calls this, and only after both children have been found, which is what lets all
   * three fields be marked NonNull.
   */
  private FragmentFollowBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView mRecycler,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout parameters
    // and nothing is attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // 这行代码使用传入的 inflater（布局填充器），并通过它加载 R.layout.fragment_follow 这个布局资源文件。
      // 传入 parent，但 false 表示不立即将视图附加到父布局中。
    View root = inflater.inflate(R.layout.fragment_follow, parent, false);
      //如果 attachToParent 为 true，
      //那么新创建的视图就会被附加到 parent 容器中。
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);    // 这行代码调用了另一个方法 bind(root)，将第一步创建的视图（通过 root 参数传递）与绑定对象 FragmentFollowBinding 关联起来。
  }

  @NonNull
  public static FragmentFollowBinding bind(@NonNull View rootView) {
    // 任一必需视图缺失时跳出代码块，并报告缺失视图的 ID
    int id;
    missingId: {
      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; a root of another type
      // raises ClassCastException here rather than the missing-view error.
      return new FragmentFollowBinding((ConstraintLayout) rootView, mRecycler, refreshLayout);
    }
    // id is set again before each lookup, so after a break it names exactly the view that was not
    // found; because lookups run in field order, if both children are absent the message names
    // mRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
