/*
 * Binds score_item_layout to typed fields: a LinearLayout root containing llContent and the
 * tvPlanName and tvPlanOdds texts. inflate creates the layout and passes the root to bind, which
 * resolves each child by ID and throws a NullPointerException naming the first one not found. The
 * root is also exposed as main.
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
 * 视图数据绑定类
 */
public final class ScoreItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    /**
     * Refers to the same view as rootView.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final TextView tvPlanName;

    @NonNull
    public final TextView tvPlanOdds;

    private ScoreItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
            @NonNull LinearLayout main, @NonNull TextView tvPlanName,
            @NonNull TextView tvPlanOdds) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.main = main;
        this.tvPlanName = tvPlanName;
        this.tvPlanOdds = tvPlanOdds;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root itself, which bind casts; attaching happens
        // afterwards through addView, so parent is required when attachToParent is true.
        View root = inflater.inflate(R.layout.score_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScoreItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out skips construction and leaves id at the failing lookup, for example
        // R.id.tvPlanName when llContent exists but tvPlanName does not.
        missingId:
        {
            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            // Taken by cast, not lookup, because the child search does not test the root itself.
            LinearLayout main = (LinearLayout) rootView;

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

            return new ScoreItemLayoutBinding((LinearLayout) rootView, llContent, main, tvPlanName,
                    tvPlanOdds);
        }
        // The resource name, not the raw integer, goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
