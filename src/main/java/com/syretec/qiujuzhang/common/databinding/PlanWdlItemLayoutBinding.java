/*
 * Binds plan_wdl_item_layout to typed fields. inflate creates the layout and hands its root to
 * bind, which looks up each required child by ID and builds the immutable instance only when all
 * of them are found. A missing child raises a NullPointerException naming the first absent ID. The
 * LinearLayout root is exposed both by getRoot and as main.
 */
package com.syretec.qiujuzhang.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syretec.qiujuzhang.common.R;

/**
 * plan_wdl_item_layout 视图数据绑定类
 */
public final class PlanWdlItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    /**
     * Same object as rootView, taken from the root by a cast rather than by lookup.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final TextView tvPlanLet;

    @NonNull
    public final TextView tvPlanName;

    @NonNull
    public final TextView tvPlanOdds;

    private PlanWdlItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
            @NonNull LinearLayout main, @NonNull TextView tvPlanLet, @NonNull TextView tvPlanName,
            @NonNull TextView tvPlanOdds) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.main = main;
        this.tvPlanLet = tvPlanLet;
        this.tvPlanName = tvPlanName;
        this.tvPlanOdds = tvPlanOdds;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlanWdlItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlanWdlItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root, which bind needs,
        // while parent still supplies layout params; parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.plan_wdl_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlanWdlItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before looking it up, so a break leaves id at the first
        // missing view: if llContent is found but tvPlanLet is not, the message names tvPlanLet
        // and the later views go unchecked.
        missingId:
        {
            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            // The lookup searches below the root, so the root is cast instead; a root that is not
            // a LinearLayout throws ClassCastException.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.tvPlanLet;
            TextView tvPlanLet = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanLet == null) {
                break missingId;
            }

            id = R.id.tvPlanName;
            TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanName == null) {
                break missingId;
            }

            id = R.id.tvPlanOdds;
            TextView tvPlanOdds = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanOdds == null) {
                break missingId;
            }

            return new PlanWdlItemLayoutBinding((LinearLayout) rootView, llContent, main, tvPlanLet,
                    tvPlanName, tvPlanOdds);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
