/*
 * Binds R.layout.recent_match_item_layout, whose root must be a LinearLayout, to thirty typed
 * children: two RecyclerViews, two ImageViews, two LinearLayouts and twenty-four TextViews. The
 * views come in pairs: ivLogoH goes with ivLogoA, and every other field has a twin with an extra A
 * suffix, such as tvSpf and tvSpfA. Both inflate overloads end in bind. bind looks up each id in a
 * fixed order and either returns an instance with all thirty fields set or throws a
 * NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.main.R;

public final class RecentMatchItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * historicalRv and historicalRvA are handed over exactly as found. Nothing here sets an adapter
   * or layout manager on either one, so the caller has to configure both.
   */
  @NonNull
  public final RecyclerView historicalRv;

  @NonNull
  public final RecyclerView historicalRvA;

  /**
   * The logo ImageViews are the only pair told apart by A and H suffixes rather than by an added
   * A. bind checks ivLogoA before ivLogoH.
   */
  @NonNull
  public final ImageView ivLogoA;

  @NonNull
  public final ImageView ivLogoH;

  @NonNull
  public final LinearLayout llNumTips;

  @NonNull
  public final LinearLayout llNumTipsA;

  /**
   * From here on come all twenty-four TextView fields, each unsuffixed name directly followed by
   * its A twin.
   */
  @NonNull
  public final TextView tvHAModel;

  @NonNull
  public final TextView tvHAModelA;

  @NonNull
  public final TextView tvJs;

  @NonNull
  public final TextView tvJsA;

  @NonNull
  public final TextView tvJsl;

  @NonNull
  public final TextView tvJslA;

  @NonNull
  public final TextView tvMatchModel;

  @NonNull
  public final TextView tvMatchModelA;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvSelectNumA;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvSixA;

  @NonNull
  public final TextView tvSl;

  @NonNull
  public final TextView tvSlA;

  @NonNull
  public final TextView tvSpf;

  @NonNull
  public final TextView tvSpfA;

  @NonNull
  public final TextView tvTen;

  @NonNull
  public final TextView tvTenA;

  @NonNull
  public final TextView tvTipsJs;

  @NonNull
  public final TextView tvTipsJsA;

  @NonNull
  public final TextView tvTipsSl;

  @NonNull
  public final TextView tvTipsSlA;

  @NonNull
  public final TextView tvTwn;

  @NonNull
  public final TextView tvTwnA;

  /**
   * Private, so bind is the only caller. Its thirty-one parameters follow field order. Twenty-four
   * of them are TextViews, so two swapped TextView arguments still compile but would put, say, the
   * tvJs view into the tvJsA field; this list and the call in bind must stay aligned.
   */
  private RecentMatchItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView historicalRv, @NonNull RecyclerView historicalRvA,
      @NonNull ImageView ivLogoA, @NonNull ImageView ivLogoH, @NonNull LinearLayout llNumTips,
      @NonNull LinearLayout llNumTipsA, @NonNull TextView tvHAModel, @NonNull TextView tvHAModelA,
      @NonNull TextView tvJs, @NonNull TextView tvJsA, @NonNull TextView tvJsl,
      @NonNull TextView tvJslA, @NonNull TextView tvMatchModel, @NonNull TextView tvMatchModelA,
      @NonNull TextView tvSelectNum, @NonNull TextView tvSelectNumA, @NonNull TextView tvSix,
      @NonNull TextView tvSixA, @NonNull TextView tvSl, @NonNull TextView tvSlA,
      @NonNull TextView tvSpf, @NonNull TextView tvSpfA, @NonNull TextView tvTen,
      @NonNull TextView tvTenA, @NonNull TextView tvTipsJs, @NonNull TextView tvTipsJsA,
      @NonNull TextView tvTipsSl, @NonNull TextView tvTipsSlA, @NonNull TextView tvTwn,
      @NonNull TextView tvTwnA) {
    this.rootView = rootView;
    this.historicalRv = historicalRv;
    this.historicalRvA = historicalRvA;
    this.ivLogoA = ivLogoA;
    this.ivLogoH = ivLogoH;
    this.llNumTips = llNumTips;
    this.llNumTipsA = llNumTipsA;
    this.tvHAModel = tvHAModel;
    this.tvHAModelA = tvHAModelA;
    this.tvJs = tvJs;
    this.tvJsA = tvJsA;
    this.tvJsl = tvJsl;
    this.tvJslA = tvJslA;
    this.tvMatchModel = tvMatchModel;
    this.tvMatchModelA = tvMatchModelA;
    this.tvSelectNum = tvSelectNum;
    this.tvSelectNumA = tvSelectNumA;
    this.tvSix = tvSix;
    this.tvSixA = tvSixA;
    this.tvSl = tvSl;
    this.tvSlA = tvSlA;
    this.tvSpf = tvSpf;
    this.tvSpfA = tvSpfA;
    this.tvTen = tvTen;
    this.tvTenA = tvTenA;
    this.tvTipsJs = tvTipsJs;
    this.tvTipsJsA = tvTipsJsA;
    this.tvTipsSl = tvTipsSl;
    this.tvTipsSlA = tvTipsSlA;
    this.tvTwn = tvTwn;
    this.tvTwnA = tvTwnA;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentMatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's XML layout params are not
    // resolved against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentMatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root. With true, inflate returns
    // the parent, and bind would then search the parent and cast it instead of the item root.
    View root = inflater.inflate(R.layout.recent_match_item_layout, parent, false);
    // A true attachToParent requires a non-null parent, on which addView is called after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentMatchItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when any lookup yields null, the break leaves id
    // naming exactly that view. The String local missingId below does not clash with this label,
    // since labels live in a separate namespace.
    missingId: {
      id = R.id.historicalRv;
      // findChildViewById hands back the view typed to match the local variable. If the layout
      // declares a different class for this id, the assignment throws ClassCastException rather
      // than taking the missing-id path; the same holds for every lookup below.
      RecyclerView historicalRv = ViewBindings.findChildViewById(rootView, id);
      if (historicalRv == null) {
        break missingId;
      }

      id = R.id.historicalRvA;
      RecyclerView historicalRvA = ViewBindings.findChildViewById(rootView, id);
      if (historicalRvA == null) {
        break missingId;
      }

      id = R.id.ivLogoA;
      ImageView ivLogoA = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoA == null) {
        break missingId;
      }

      id = R.id.ivLogoH;
      ImageView ivLogoH = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoH == null) {
        break missingId;
      }

      id = R.id.llNumTips;
      LinearLayout llNumTips = ViewBindings.findChildViewById(rootView, id);
      if (llNumTips == null) {
        break missingId;
      }

      id = R.id.llNumTipsA;
      LinearLayout llNumTipsA = ViewBindings.findChildViewById(rootView, id);
      if (llNumTipsA == null) {
        break missingId;
      }

      id = R.id.tvHAModel;
      TextView tvHAModel = ViewBindings.findChildViewById(rootView, id);
      if (tvHAModel == null) {
        break missingId;
      }

      id = R.id.tvHAModelA;
      TextView tvHAModelA = ViewBindings.findChildViewById(rootView, id);
      if (tvHAModelA == null) {
        break missingId;
      }

      id = R.id.tvJs;
      TextView tvJs = ViewBindings.findChildViewById(rootView, id);
      if (tvJs == null) {
        break missingId;
      }

      id = R.id.tvJsA;
      TextView tvJsA = ViewBindings.findChildViewById(rootView, id);
      if (tvJsA == null) {
        break missingId;
      }

      id = R.id.tvJsl;
      TextView tvJsl = ViewBindings.findChildViewById(rootView, id);
      if (tvJsl == null) {
        break missingId;
      }

      id = R.id.tvJslA;
      TextView tvJslA = ViewBindings.findChildViewById(rootView, id);
      if (tvJslA == null) {
        break missingId;
      }

      id = R.id.tvMatchModel;
      TextView tvMatchModel = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchModel == null) {
        break missingId;
      }

      id = R.id.tvMatchModelA;
      TextView tvMatchModelA = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchModelA == null) {
        break missingId;
      }

      id = R.id.tvSelectNum;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.tvSelectNumA;
      TextView tvSelectNumA = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNumA == null) {
        break missingId;
      }

      id = R.id.tvSix;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tvSixA;
      TextView tvSixA = ViewBindings.findChildViewById(rootView, id);
      if (tvSixA == null) {
        break missingId;
      }

      id = R.id.tvSl;
      TextView tvSl = ViewBindings.findChildViewById(rootView, id);
      if (tvSl == null) {
        break missingId;
      }

      id = R.id.tvSlA;
      TextView tvSlA = ViewBindings.findChildViewById(rootView, id);
      if (tvSlA == null) {
        break missingId;
      }

      id = R.id.tvSpf;
      TextView tvSpf = ViewBindings.findChildViewById(rootView, id);
      if (tvSpf == null) {
        break missingId;
      }

      id = R.id.tvSpfA;
      TextView tvSpfA = ViewBindings.findChildViewById(rootView, id);
      if (tvSpfA == null) {
        break missingId;
      }

      id = R.id.tvTen;
      TextView tvTen = ViewBindings.findChildViewById(rootView, id);
      if (tvTen == null) {
        break missingId;
      }

      id = R.id.tvTenA;
      TextView tvTenA = ViewBindings.findChildViewById(rootView, id);
      if (tvTenA == null) {
        break missingId;
      }

      id = R.id.tvTipsJs;
      TextView tvTipsJs = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsJs == null) {
        break missingId;
      }

      id = R.id.tvTipsJsA;
      TextView tvTipsJsA = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsJsA == null) {
        break missingId;
      }

      id = R.id.tvTipsSl;
      TextView tvTipsSl = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsSl == null) {
        break missingId;
      }

      id = R.id.tvTipsSlA;
      TextView tvTipsSlA = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsSlA == null) {
        break missingId;
      }

      id = R.id.tvTwn;
      TextView tvTwn = ViewBindings.findChildViewById(rootView, id);
      if (tvTwn == null) {
        break missingId;
      }

      id = R.id.tvTwnA;
      TextView tvTwnA = ViewBindings.findChildViewById(rootView, id);
      if (tvTwnA == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeed. Argument order here must match the
      // constructor's parameter order, and the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new RecentMatchItemLayoutBinding((LinearLayout) rootView, historicalRv, historicalRvA,
          ivLogoA, ivLogoH, llNumTips, llNumTipsA, tvHAModel, tvHAModelA, tvJs, tvJsA, tvJsl, tvJslA,
          tvMatchModel, tvMatchModelA, tvSelectNum, tvSelectNumA, tvSix, tvSixA, tvSl, tvSlA, tvSpf,
          tvSpfA, tvTen, tvTenA, tvTipsJs, tvTipsJsA, tvTipsSl, tvTipsSlA, tvTwn, tvTwnA);
    }
    // Example: if tvSix and tvTwnA are both absent, tvSix is checked first and tvTwnA is never
    // reached. So id is R.id.tvSix, and getResourceName yields <package>:id/tvSix for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
