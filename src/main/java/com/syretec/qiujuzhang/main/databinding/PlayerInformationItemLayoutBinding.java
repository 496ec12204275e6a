/*
 * Binds player_information_item_layout, whose LinearLayout root contains a transfers LinearLayout,
 * a RecyclerView, a RoundImageView and eight text views. inflate produces a detached tree, adds it
 * to parent only on request, and delegates to bind. bind resolves all eleven ids in declaration
 * order and throws on the first one missing, so a returned binding always has every field set. The
 * binding only stores view references. It sets no data, adapter or layout manager on the
 * RecyclerView.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.common.views.RoundImageView;
import com.syretec.qiujuzhang.main.R;

public final class PlayerInformationItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTransfers;

  /**
   * mRecycler is only located here. Anything it displays must be configured by the caller after
   * bind returns.
   */
  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final RoundImageView rivCountry;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvFoot;

  @NonNull
  public final TextView tvPlayerHeight;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTeamNumber;

  @NonNull
  public final TextView tvUnit;

  /**
   * The constructor is private, so instances come only from bind. The twelve arguments are
   * assigned in the same order in which bind looks them up.
   */
  private PlayerInformationItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTransfers, @NonNull RecyclerView mRecycler,
      @NonNull RoundImageView rivCountry, @NonNull TextView tvAge, @NonNull TextView tvBirthday,
      @NonNull TextView tvCountryName, @NonNull TextView tvFoot, @NonNull TextView tvPlayerHeight,
      @NonNull TextView tvTeamName, @NonNull TextView tvTeamNumber, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.llTransfers = llTransfers;
    this.mRecycler = mRecycler;
    this.rivCountry = rivCountry;
    this.tvAge = tvAge;
    this.tvBirthday = tvBirthday;
    this.tvCountryName = tvCountryName;
    this.tvFoot = tvFoot;
    this.tvPlayerHeight = tvPlayerHeight;
    this.tvTeamName = tvTeamName;
    this.tvTeamNumber = tvTeamNumber;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerInformationItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to generate layout params from, so the
    // root's layout attributes from the XML do not take effect until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerInformationItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent without attachment. The addView below is the only
    // attachment, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.player_information_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerInformationItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. A break therefore leaves id set to the failing
    // view, and the later lookups are skipped.
    missingId: {
      id = R.id.llTransfers;
      LinearLayout llTransfers = ViewBindings.findChildViewById(rootView, id);
      if (llTransfers == null) {
        break missingId;
      }

      id = R.id.mRecycler;
      RecyclerView mRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.rivCountry;
      // The result is cast to RoundImageView at this assignment, so a view of another class with
      // this id throws ClassCastException rather than producing the missing-view error.
      RoundImageView rivCountry = ViewBindings.findChildViewById(rootView, id);
      if (rivCountry == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvBirthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tvFoot;
      TextView tvFoot = ViewBindings.findChildViewById(rootView, id);
      if (tvFoot == null) {
        break missingId;
      }

      id = R.id.tvPlayerHeight;
      TextView tvPlayerHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerHeight == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvTeamNumber;
      TextView tvTeamNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNumber == null) {
        break missingId;
      }

      // This is the final lookup. For example, if only tvUnit is absent, the ten views already
      // resolved are discarded and the error names tvUnit.
      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout or it throws ClassCastException.
      // The argument order must match the constructor's parameter order.
      return new PlayerInformationItemLayoutBinding((LinearLayout) rootView, llTransfers, mRecycler,
          rivCountry, tvAge, tvBirthday, tvCountryName, tvFoot, tvPlayerHeight, tvTeamName,
          tvTeamNumber, tvUnit);
    }
    // getResourceName turns the failing id into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
