/*
 * Binds the bottom_navigation_item layout, a LinearLayout root with an ImageView and a TextView.
 * The inflate methods build the tree and call bind, which looks up mCompetitionIcon and then
 * mCompetitionTv. It either returns an instance holding both or throws a NullPointerException
 * naming the first id it failed to find.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class BottomNavigationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mCompetitionIcon;

  @NonNull
  public final TextView mCompetitionTv;

  private BottomNavigationItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mCompetitionIcon, @NonNull TextView mCompetitionTv) {
    this.rootView = rootView;
    this.mCompetitionIcon = mCompetitionIcon;
    this.mCompetitionTv = mCompetitionTv;
  }

  /**
   * Returns the LinearLayout root that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a parent before it is
    // returned.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the root, not the parent, because attach is false; attaching when asked happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.mCompetitionIcon;
      ImageView mCompetitionIcon = ViewBindings.findChildViewById(rootView, id);
      if (mCompetitionIcon == null) {
        break missingId;
      }

      id = R.id.mCompetitionTv;
      TextView mCompetitionTv = ViewBindings.findChildViewById(rootView, id);
      if (mCompetitionTv == null) {
        break missingId;
      }

      return new BottomNavigationItemBinding((LinearLayout) rootView, mCompetitionIcon,
          mCompetitionTv);
    }
    // If mCompetitionIcon is missing, mCompetitionTv is not looked up and id still names
    // mCompetitionIcon; getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
