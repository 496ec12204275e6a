/*
 * Binds match_trend_view: a LinearLayout root with two MPAndroidChart LineChart views, three
 * FrameLayouts and two plain Views. Inflating goes through bind, which resolves all seven children
 * by id in the order the fields are declared. It builds the binding only when every child is
 * found; otherwise it throws with the first missing id.
 */
package com.syretec.qiujuzhang.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.syretec.qiujuzhang.main.R;

public final class MatchTrendViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chart1;

  @NonNull
  public final LineChart chart2;

  @NonNull
  public final FrameLayout flKIvLayout;

  @NonNull
  public final FrameLayout flMIvLayout;

  @NonNull
  public final FrameLayout flTvLayout;

  /**
   * lineHt and lineNt are typed as plain View, so any widget class carrying those ids satisfies
   * the lookup, and callers get no narrower type.
   */
  @NonNull
  public final View lineHt;

  @NonNull
  public final View lineNt;

  private MatchTrendViewBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart1,
      @NonNull LineChart chart2, @NonNull FrameLayout flKIvLayout,
      @NonNull FrameLayout flMIvLayout, @NonNull FrameLayout flTvLayout, @NonNull View lineHt,
      @NonNull View lineNt) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.flKIvLayout = flKIvLayout;
    this.flMIvLayout = flMIvLayout;
    this.flTvLayout = flTvLayout;
    this.lineHt = lineHt;
    this.lineNt = lineNt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchTrendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchTrendViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up the parent's layout
    // params. The explicit addView attaches the root only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.match_trend_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchTrendViewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    // Seven lookups run in sequence. For example, if chart1, chart2 and flKIvLayout are found but
    // flMIvLayout is not, id holds flMIvLayout when the block exits, and that resource name
    // appears in the exception.
    missingId: {
      id = R.id.chart1;
      LineChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.chart2;
      LineChart chart2 = ViewBindings.findChildViewById(rootView, id);
      if (chart2 == null) {
        break missingId;
      }

      id = R.id.flKIvLayout;
      FrameLayout flKIvLayout = ViewBindings.findChildViewById(rootView, id);
      if (flKIvLayout == null) {
        break missingId;
      }

      id = R.id.flMIvLayout;
      FrameLayout flMIvLayout = ViewBindings.findChildViewById(rootView, id);
      if (flMIvLayout == null) {
        break missingId;
      }

      id = R.id.flTvLayout;
      FrameLayout flTvLayout = ViewBindings.findChildViewById(rootView, id);
      if (flTvLayout == null) {
        break missingId;
      }

      id = R.id.lineHt;
      View lineHt = ViewBindings.findChildViewById(rootView, id);
      if (lineHt == null) {
        break missingId;
      }

      id = R.id.lineNt;
      View lineNt = ViewBindings.findChildViewById(rootView, id);
      if (lineNt == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all seven children are found, so a root of another type
      // throws ClassCastException only at this point.
      return new MatchTrendViewBinding((LinearLayout) rootView, chart1, chart2, flKIvLayout,
          flMIvLayout, flTvLayout, lineHt, lineNt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
