/*
 * Inflates input_edittext_dialog_layout and binds its ConstraintLayout root with a CardView, an
 * EditText and an ImageView as final fields. The inflate overloads pass the new view to bind,
 * which looks up cardView, etChat and ivExpression in that order. When all three exist, bind
 * constructs the binding through the private constructor. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class InputEdittextDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etChat;

  @NonNull
  public final ImageView ivExpression;

  private InputEdittextDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull EditText etChat, @NonNull ImageView ivExpression) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.etChat = etChat;
    this.ivExpression = ivExpression;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputEdittextDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputEdittextDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_edittext_dialog_layout, parent, false);
    // Attaching here rather than through the inflater means parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputEdittextDialogLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out so its resource name can be reported.
    int id;
    // A layout missing both etChat and ivExpression fails at etChat, since the block breaks before
    // ivExpression is looked up.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.etChat;
      EditText etChat = ViewBindings.findChildViewById(rootView, id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.ivExpression;
      ImageView ivExpression = ViewBindings.findChildViewById(rootView, id);
      if (ivExpression == null) {
        break missingId;
      }

      return new InputEdittextDialogLayoutBinding((ConstraintLayout) rootView, cardView, etChat,
          ivExpression);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
