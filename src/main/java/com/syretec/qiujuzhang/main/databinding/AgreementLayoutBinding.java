/*
 * Binds the agreement_layout layout, whose root is a LinearLayout, exposing two buttons and a text
 * view as fields. The inflate methods build the tree and pass it to bind. bind finds Cancel, Sure
 * and tvAgreement in that order and throws on the first one absent, so an instance exists only
 * when all three were found.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class AgreementLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button Cancel;

  @NonNull
  public final Button Sure;

  @NonNull
  public final TextView tvAgreement;

  private AgreementLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button Cancel,
      @NonNull Button Sure, @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.Cancel = Cancel;
    this.Sure = Sure;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here whatever attachToParent says, so the layout root is returned; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.agreement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // For example, if Cancel and Sure exist but tvAgreement does not, the block is left with id
    // set to R.id.tvAgreement, and that name goes into the exception.
    missingId: {
      id = R.id.Cancel;
      Button Cancel = ViewBindings.findChildViewById(rootView, id);
      if (Cancel == null) {
        break missingId;
      }

      id = R.id.Sure;
      Button Sure = ViewBindings.findChildViewById(rootView, id);
      if (Sure == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout.
      return new AgreementLayoutBinding((LinearLayout) rootView, Cancel, Sure, tvAgreement);
    }
    // getResourceName gives the full resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
