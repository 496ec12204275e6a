/*
 * Binds ticket_item_layout to five required text views, tvAway, tvHome, tvNum, tvScore and
 * tvSuggest, under a LinearLayout root. inflate creates the layout and defers to bind, which
 * resolves the views in that order. bind either returns a fully filled, immutable binding or
 * throws a NullPointerException naming the first ID it could not find.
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
 * ticket_item_layout 视图数据绑定类
 */
public final class TicketItemLayoutBinding implements ViewBinding {
    /**
     * Private; callers reach it only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAway;

    @NonNull
    public final TextView tvHome;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvSuggest;

    private TicketItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAway,
            @NonNull TextView tvHome, @NonNull TextView tvNum, @NonNull TextView tvScore,
            @NonNull TextView tvSuggest) {
        this.rootView = rootView;
        this.tvAway = tvAway;
        this.tvHome = tvHome;
        this.tvNum = tvNum;
        this.tvScore = tvScore;
        this.tvSuggest = tvSuggest;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TicketItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the result is the layout's root, which bind casts to LinearLayout;
        // attachment is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.ticket_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TicketItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run tvAway, tvHome, tvNum, tvScore, tvSuggest, and each sets id first. If tvHome
        // and tvSuggest are both absent, the break leaves id at R.id.tvHome and tvSuggest is never
        // searched.
        missingId:
        {
            id = R.id.tvAway;
            TextView tvAway = ViewBindings.findChildViewById(rootView, id);
            if (tvAway == null) {
                break missingId;
            }

            id = R.id.tvHome;
            TextView tvHome = ViewBindings.findChildViewById(rootView, id);
            if (tvHome == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvScore;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tvSuggest;
            TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
            if (tvSuggest == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null; the root cast throws
            // ClassCastException for a root that is not a LinearLayout.
            return new TicketItemLayoutBinding((LinearLayout) rootView, tvAway, tvHome, tvNum,
                    tvScore, tvSuggest);
        }
        // getResourceName converts the integer ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
