/*
 * Gathers the views of the fragment_informationa layout behind one object: a list, its
 * SmartRefreshLayout wrapper, a status-bar view and a title TextView. inflate loads the layout,
 * optionally attaches it, and passes the root to bind. bind fetches the children in field order
 * and either builds the binding with all four or throws, naming the first one not found. All
 * fields are final and set once in the private constructor.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syretec.qiujuzhang.main.R;

public final class FragmentInformationaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View stateBar;

  @NonNull
  public final TextView tvTitle;

  private FragmentInformationaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mRecycler, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View stateBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.refreshLayout = refreshLayout;
    this.stateBar = stateBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_informationa, parent, false);
    // Attachment is done here instead of by the inflater, so the value passed to bind is always
    // the layout's root; parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationaBinding bind(@NonNull View rootView) {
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

      id = R.id.stateBar;
      View stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout's top element
      // to be a ConstraintLayout.
      return new FragmentInformationaBinding((ConstraintLayout) rootView, mRecycler, refreshLayout,
          stateBar, tvTitle);
    }
    // For example, with mRecycler and refreshLayout present but stateBar missing, id equals
    // R.id.stateBar here and tvTitle is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
