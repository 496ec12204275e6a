/*
 * Binds R.layout.activity_agreement_web, giving typed access to its root, an image, a WebView, a
 * title bar and a title text view. inflate creates the tree and passes it to bind, which finds
 * ivBlack, mWeb, titleLayout and tvTitle in that order and constructs the instance only if all
 * four exist. The first absent ID is reported by name in a NullPointerException.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class ActivityAgreementWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBlack;

  /**
   * WebView found by R.id.mWeb; this class does nothing with it beyond storing the reference.
   */
  @NonNull
  public final WebView mWeb;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  private ActivityAgreementWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBlack, @NonNull WebView mWeb, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout titleLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBlack = ivBlack;
    this.mWeb = mWeb;
    this.main = main;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agreement_web, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null; otherwise adds the inflated root as
      // the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.ivBlack;
      ImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.mWeb;
      WebView mWeb = ViewBindings.findChildViewById(rootView, id);
      if (mWeb == null) {
        break missingId;
      }

      // Cast of the root, so id is still R.id.mWeb here; a root of another type fails with
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityAgreementWebBinding((ConstraintLayout) rootView, ivBlack, mWeb, main,
          titleLayout, tvTitle);
    }
    // Reached only by a break; id names the last view searched, e.g. R.id.tvTitle if only the
    // title text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
