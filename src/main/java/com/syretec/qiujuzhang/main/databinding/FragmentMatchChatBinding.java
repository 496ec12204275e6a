/*
 * Binds the fragment_match_chat layout under a RelativeLayout root. It holds seven looked-up
 * children and a second reference to the root itself. inflate builds the tree, optionally attaches
 * it, and passes it to bind. bind resolves cardView through marqueeTextView in a fixed order and
 * stops at the first missing one with a NullPointerException that names it. The root needs no
 * lookup, so only those seven children can cause that failure.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class FragmentMatchChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView etChat;

  @NonNull
  public final ImageView ivExpression;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final LinearLayout llNotic;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView marqueeTextView;

  /**
   * rlChat is not a separate child. bind fills it with the root view, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlChat;

  /**
   * The constructor is private, and every argument has already passed bind's null checks, so all
   * fields are non-null.
   */
  private FragmentMatchChatBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull TextView etChat, @NonNull ImageView ivExpression, @NonNull ImageView ivReport,
      @NonNull LinearLayout llNotic, @NonNull RecyclerView mRecycler,
      @NonNull TextView marqueeTextView, @NonNull RelativeLayout rlChat) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.etChat = etChat;
    this.ivExpression = ivExpression;
    this.ivReport = ivReport;
    this.llNotic = llNotic;
    this.mRecycler = mRecycler;
    this.marqueeTextView = marqueeTextView;
    this.rlChat = rlChat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so placing the returned root is left to the caller.
   */
  @NonNull
  public static FragmentMatchChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout's own root, which bind needs. parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_match_chat, parent, false);
    // This branch calls addView on parent, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchChatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break from any check carries the failing ID to
    // the throw below.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // etChat is typed as TextView, so a TextView or any subclass with this ID satisfies the
      // lookup.
      id = R.id.etChat;
      TextView etChat = ViewBindings.findChildViewById(rootView, id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.ivExpression;
      ImageView ivExpression = ViewBindings.findChildViewById(rootView, id);
      if (ivExpression == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.llNotic;
      LinearLayout llNotic = ViewBindings.findChildViewById(rootView, id);
      if (llNotic == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.marqueeTextView;
      TextView marqueeTextView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTextView == null) {
        break missingId;
      }

      // This step reuses the root under the name rlChat instead of searching the tree, so it
      // cannot fail the null check. The cast still needs the root to be a RelativeLayout.
      RelativeLayout rlChat = (RelativeLayout) rootView;

      return new FragmentMatchChatBinding((RelativeLayout) rootView, cardView, etChat, ivExpression,
          ivReport, llNotic, mRecycler, marqueeTextView, rlChat);
    }
    // For example, if every view through mRecycler is found but marqueeTextView is absent, id is
    // R.id.marqueeTextView and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
