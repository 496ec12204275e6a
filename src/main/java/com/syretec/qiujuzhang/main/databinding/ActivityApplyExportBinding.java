/*
 * Binds the views of the apply-export layout to typed, final fields so callers reach each widget
 * without their own lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind, and both routes end in bind. bind looks up
 * every required child by ID in a fixed order and hands the views to the private constructor. The
 * first ID not found below the root stops the lookups and raises a NullPointerException naming
 * that ID's resource. The root must be a ConstraintLayout, and it is exposed both through getRoot
 * and through the main field.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.common.views.RoundImageView;
import com.syretec.qiujuzhang.main.R;

/**
 * Instances exist only through bind, since the constructor is private, so every field of a built
 * binding refers to a view that was actually found.
 */
public final class ActivityApplyExportBinding implements ViewBinding {
  /**
   * The view that bind was given; getRoot returns it, and main holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editCardNumber;

  @NonNull
  public final EditText editIntroduction;

  @NonNull
  public final EditText editModel;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editRelName;

  @NonNull
  public final EditText editWxNum;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ImageView ivCard01;

  @NonNull
  public final ImageView ivCard02;

  @NonNull
  public final ImageView ivCard03;

  @NonNull
  public final ImageView ivField;

  @NonNull
  public final ImageView ivLiveExprot;

  @NonNull
  public final ImageView ivSelect01;

  @NonNull
  public final ImageView ivSelect02;

  @NonNull
  public final ImageView ivSelect03;

  @NonNull
  public final ImageView ivSexMan;

  @NonNull
  public final ImageView ivSexWMan;

  @NonNull
  public final ImageView ivTxExport;

  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Found by a typed lookup like the others, so a view with this ID that is not a RoundImageView
   * fails with a ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final RoundImageView riv;

  @NonNull
  public final RelativeLayout rl01;

  @NonNull
  public final RelativeLayout rl02;

  @NonNull
  public final RelativeLayout rl03;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvIntroductionTips;

  @NonNull
  public final TextView tvModelTips;

  @NonNull
  public final TextView tvSumbit;

  @NonNull
  public final EditText userNameEdit;

  /**
   * Takes every view already checked by bind, in the same order as the fields, and does no lookups
   * or checks of its own.
   */
  private ActivityApplyExportBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editCardNumber, @NonNull EditText editIntroduction,
      @NonNull EditText editModel, @NonNull EditText editPhone, @NonNull EditText editRelName,
      @NonNull EditText editWxNum, @NonNull ImageView ivBlack, @NonNull ImageView ivCard01,
      @NonNull ImageView ivCard02, @NonNull ImageView ivCard03, @NonNull ImageView ivField,
      @NonNull ImageView ivLiveExprot, @NonNull ImageView ivSelect01, @NonNull ImageView ivSelect02,
      @NonNull ImageView ivSelect03, @NonNull ImageView ivSexMan, @NonNull ImageView ivSexWMan,
      @NonNull ImageView ivTxExport, @NonNull LinearLayout ll01, @NonNull ConstraintLayout main,
      @NonNull RoundImageView riv, @NonNull RelativeLayout rl01, @NonNull RelativeLayout rl02,
      @NonNull RelativeLayout rl03, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvIntroductionTips, @NonNull TextView tvModelTips, @NonNull TextView tvSumbit,
      @NonNull EditText userNameEdit) {
    this.rootView = rootView;
    this.editCardNumber = editCardNumber;
    this.editIntroduction = editIntroduction;
    this.editModel = editModel;
    this.editPhone = editPhone;
    this.editRelName = editRelName;
    this.editWxNum = editWxNum;
    this.ivBlack = ivBlack;
    this.ivCard01 = ivCard01;
    this.ivCard02 = ivCard02;
    this.ivCard03 = ivCard03;
    this.ivField = ivField;
    this.ivLiveExprot = ivLiveExprot;
    this.ivSelect01 = ivSelect01;
    this.ivSelect02 = ivSelect02;
    this.ivSelect03 = ivSelect03;
    this.ivSexMan = ivSexMan;
    this.ivSexWMan = ivSexWMan;
    this.ivTxExport = ivTxExport;
    this.ll01 = ll01;
    this.main = main;
    this.riv = riv;
    this.rl01 = rl01;
    this.rl02 = rl02;
    this.rl03 = rl03;
    this.titleLayout = titleLayout;
    this.tvIntroductionTips = tvIntroductionTips;
    this.tvModelTips = tvModelTips;
    this.tvSumbit = tvSumbit;
    this.userNameEdit = userNameEdit;
  }

  /**
   * Returns the same ConstraintLayout that main holds, which is the view bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere until the caller adds it.
   */
  @NonNull
  public static ActivityApplyExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since attaching calls addView on it.
   */
  @NonNull
  public static ActivityApplyExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated layout root rather than the parent,
    // which bind needs in order to cast it to ConstraintLayout; a given parent still supplies the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_apply_export, parent, false);
    // Attaching happens only after inflation, as a plain addView that places the root after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds this layout's IDs, but that view itself must be a
   * ConstraintLayout or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityApplyExportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // The labeled block lets each failed check jump straight to the error code after it; only a
    // full run reaches the return inside.
    missingId: {
      id = R.id.editCardNumber;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when nothing matches; with duplicate IDs, the match under the
      // earliest child wins.
      EditText editCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (editCardNumber == null) {
        break missingId;
      }

      // Checks run in this fixed order and stop at the first miss. If editCardNumber is found but
      // editIntroduction is not, id holds R.id.editIntroduction and no later view is looked up,
      // even when several are missing.
      id = R.id.editIntroduction;
      EditText editIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (editIntroduction == null) {
        break missingId;
      }

      id = R.id.editModel;
      EditText editModel = ViewBindings.findChildViewById(rootView, id);
      if (editModel == null) {
        break missingId;
      }

      id = R.id.editPhone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.editRelName;
      EditText editRelName = ViewBindings.findChildViewById(rootView, id);
      if (editRelName == null) {
        break missingId;
      }

      id = R.id.editWxNum;
      EditText editWxNum = ViewBindings.findChildViewById(rootView, id);
      if (editWxNum == null) {
        break missingId;
      }

      id = R.id.ivBlack;
      ImageView ivBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlack == null) {
        break missingId;
      }

      id = R.id.ivCard01;
      ImageView ivCard01 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard01 == null) {
        break missingId;
      }

      id = R.id.ivCard02;
      ImageView ivCard02 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard02 == null) {
        break missingId;
      }

      id = R.id.ivCard03;
      ImageView ivCard03 = ViewBindings.findChildViewById(rootView, id);
      if (ivCard03 == null) {
        break missingId;
      }

      id = R.id.ivField;
      ImageView ivField = ViewBindings.findChildViewById(rootView, id);
      if (ivField == null) {
        break missingId;
      }

      id = R.id.ivLiveExprot;
      ImageView ivLiveExprot = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveExprot == null) {
        break missingId;
      }

      id = R.id.ivSelect01;
      ImageView ivSelect01 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect01 == null) {
        break missingId;
      }

      id = R.id.ivSelect02;
      ImageView ivSelect02 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect02 == null) {
        break missingId;
      }

      id = R.id.ivSelect03;
      ImageView ivSelect03 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect03 == null) {
        break missingId;
      }

      id = R.id.ivSexMan;
      ImageView ivSexMan = ViewBindings.findChildViewById(rootView, id);
      if (ivSexMan == null) {
        break missingId;
      }

      id = R.id.ivSexWMan;
      ImageView ivSexWMan = ViewBindings.findChildViewById(rootView, id);
      if (ivSexWMan == null) {
        break missingId;
      }

      id = R.id.ivTxExport;
      ImageView ivTxExport = ViewBindings.findChildViewById(rootView, id);
      if (ivTxExport == null) {
        break missingId;
      }

      id = R.id.ll01;
      LinearLayout ll01 = ViewBindings.findChildViewById(rootView, id);
      if (ll01 == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, because findChildViewById skips rootView
      // itself; main and rootView end up as the same object.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.riv;
      RoundImageView riv = ViewBindings.findChildViewById(rootView, id);
      if (riv == null) {
        break missingId;
      }

      id = R.id.rl01;
      RelativeLayout rl01 = ViewBindings.findChildViewById(rootView, id);
      if (rl01 == null) {
        break missingId;
      }

      id = R.id.rl02;
      RelativeLayout rl02 = ViewBindings.findChildViewById(rootView, id);
      if (rl02 == null) {
        break missingId;
      }

      id = R.id.rl03;
      RelativeLayout rl03 = ViewBindings.findChildViewById(rootView, id);
      if (rl03 == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvIntroductionTips;
      TextView tvIntroductionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductionTips == null) {
        break missingId;
      }

      id = R.id.tvModelTips;
      TextView tvModelTips = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTips == null) {
        break missingId;
      }

      id = R.id.tvSumbit;
      TextView tvSumbit = ViewBindings.findChildViewById(rootView, id);
      if (tvSumbit == null) {
        break missingId;
      }

      id = R.id.userNameEdit;
      EditText userNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (userNameEdit == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the arguments must follow the constructor's order,
      // which matches the field order.
      return new ActivityApplyExportBinding((ConstraintLayout) rootView, editCardNumber,
          editIntroduction, editModel, editPhone, editRelName, editWxNum, ivBlack, ivCard01,
          ivCard02, ivCard03, ivField, ivLiveExprot, ivSelect01, ivSelect02, ivSelect03, ivSexMan,
          ivSexWMan, ivTxExport, ll01, main, riv, rl01, rl02, rl03, titleLayout, tvIntroductionTips,
          tvModelTips, tvSumbit, userNameEdit);
    }
    // getResourceName turns the saved integer ID into its full resource name, with package, type
    // and entry, so the message names the missing view, for example the editModel entry when that
    // check failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here as an exception rather than as a null field, so a layout missing
    // any bound ID fails at bind time instead of at a later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
