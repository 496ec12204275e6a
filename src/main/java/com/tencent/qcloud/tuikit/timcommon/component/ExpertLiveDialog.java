/*
 * Shows a full-height bottom sheet listing live rooms and sends the tapped one into the current
 * chat as a custom message. onCreateView inflates the layout, shows the loading state and starts
 * loadData. loadData asks AppTIMUtils for JSON, parses it with Gson and renders either the list or
 * the empty state. renderListData builds an ExpertLiveAdapter whose tap handler sends the item's
 * live id with the chat id and then closes the sheet. mRelId and mIsGroup come from the
 * constructor or, after re-creation, from the saved state.
 */
package com.tencent.qcloud.tuikit.timcommon.component;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.bean.ExpertLiveModel;
import com.tencent.qcloud.tuikit.timcommon.bean.ExpertProduct;
import com.tencent.qcloud.tuikit.timcommon.bean.ExpertProductResp;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.timcommon.router.AppTIMUtils;
import com.tencent.qcloud.tuikit.timcommon.router.ExpertProductCallback;

import java.util.List;

public class ExpertLiveDialog extends FullScreenBottomSheetFragment {
    private RecyclerView recyclerView;
    private TextView emptyTitle;
    private View emptyHolder;

    /**
     * Id of the chat to send into. It is used as a group id when mIsGroup is true, otherwise as a
     * one-to-one chat id.
     */
    private String mRelId;
    private boolean mIsGroup = false;

    /**
     * Used when the system re-creates the fragment; in that case the ids come from the saved state
     * in onCreateView.
     */
    public ExpertLiveDialog() {
    }

    public ExpertLiveDialog(String g_id, boolean isGroup) {
        mRelId = g_id;
        mIsGroup = isGroup;
    }

    /**
     * Hides the list and shows the placeholder: true shows the loading text, false the no-data
     * text.
     */
    private void renderEmptyData(boolean isLoading) {
        emptyHolder.setVisibility(View.VISIBLE);
        String text = isLoading ? "数据加载中" : "暂无直播间";
        emptyTitle.setText(text);
        recyclerView.setVisibility(View.GONE);
    }

    private void renderListData(List<ExpertLiveModel> data) {
        emptyHolder.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // A new layout manager and adapter are made each time data is rendered.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ExpertLiveAdapter adapter = new ExpertLiveAdapter(data);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onLiveItemClick(ExpertLiveModel lm) {
                // Runs the base listener's handler before sending.
                super.onLiveItemClick(lm);
                // Exactly one of the two ids carries mRelId and the other is empty: g_id for a
                // group chat, c_id otherwise.
                String g_id = mIsGroup ? mRelId : "";
                String c_id = mIsGroup ? "" : mRelId;
                // Passes "4" with the item's live id and both ids; the dismiss that follows closes
                // the sheet after each send.
                AppTIMUtils.sendCustomMessage("4", lm.getLive_id(), g_id, c_id);

                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreateView, or a re-created sheet loses its
        // chat.
        outState.putString("g_id", mRelId);
        outState.putBoolean("isGroup", mIsGroup);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A sheet made again by the system (the screen turned) sends into the same chat.
        if (savedInstanceState != null) {
            mRelId = savedInstanceState.getString("g_id");
            mIsGroup = savedInstanceState.getBoolean("isGroup");
        }
        // Assigned to the inherited rootView so FullScreenBottomSheetFragment can size the sheet
        // from it in onStart.
        rootView = inflater.inflate(R.layout.expert_product_dialog_layout, container, false);
        rootView.findViewById(R.id.product_close).setOnClickListener(v -> dismiss());
        TextView productTitle = rootView.findViewById(R.id.product_title);
        productTitle.setText("直播");
        emptyTitle = rootView.findViewById(R.id.product_empty_tv);
        emptyHolder = rootView.findViewById(R.id.product_empty_holder);
        recyclerView = rootView.findViewById(R.id.product_list);
        // The loading state is shown before loadData starts, so the sheet is not blank while
        // waiting.
        renderEmptyData(true);
        loadData();

        return rootView;
    }

    private void loadData() {
        AppTIMUtils.getExpertProduct(new ExpertProductCallback() {
            @Override
            public void expertProduct(String json) {
                try {
                    Gson gson = new Gson();
                    ExpertProductResp resp = gson.fromJson(json, ExpertProductResp.class);
                    // A null response, missing data, or a null or empty live list all fall to the
                    // no-data text, and any exception thrown while parsing does too.
                    if (resp != null && resp.getData() != null) {
                        ExpertProduct product = resp.getData();
                        List<ExpertLiveModel> data = product.getLive_list();
                        if (data != null && !data.isEmpty()) {
                            renderListData(data);
                        } else {
                            renderEmptyData(false);
                        }
                    } else {
                        renderEmptyData(false);
                    }

                } catch (Exception e) {
                    renderEmptyData(false);
                }
            }
        });
    }
}
