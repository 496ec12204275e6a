/*
 * Shows a bottom sheet listing tip items and sends the tapped one into the current chat as a
 * custom message. onCreateView inflates the shared product layout, shows the loading state and
 * starts loadData. loadData asks AppTIMUtils for JSON, keeps only wrappers whose style is
 * "dv_article", and renders the list or the empty state. onStart opens the sheet collapsed at a
 * 350 dp peek height. mRelId and mIsGroup come from the constructor or, after re-creation, from
 * the saved state.
 */
package com.tencent.qcloud.tuikit.timcommon.component;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.bean.ExpertProduct;
import com.tencent.qcloud.tuikit.timcommon.bean.ExpertProductResp;
import com.tencent.qcloud.tuikit.timcommon.bean.ExpertTipsModel;
import com.tencent.qcloud.tuikit.timcommon.bean.ExpertTipsWrapper;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.timcommon.router.AppTIMUtils;
import com.tencent.qcloud.tuikit.timcommon.router.ExpertProductCallback;
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class ExpertTipsDialog extends BottomSheetDialogFragment {
    private RecyclerView recyclerView;
    private TextView emptyTitle;
    private View emptyHolder;

    /**
     * A group id when mIsGroup is true, otherwise the one-to-one chat id.
     */
    private String mRelId;
    private boolean mIsGroup = false;

    /**
     * Used when the system re-creates the fragment; the ids are then restored in onCreateView.
     */
    public ExpertTipsDialog() {
    }

    public ExpertTipsDialog(String g_id, boolean isGroup) {
        mRelId = g_id;
        mIsGroup = isGroup;
    }

    /**
     * true shows the loading text and false the no-plans text; either way the list is hidden.
     */
    private void renderEmptyData(boolean isLoading) {
        emptyHolder.setVisibility(View.VISIBLE);
        String text = isLoading ? "数据加载中" : "暂无推荐方案";
        emptyTitle.setText(text);
        recyclerView.setVisibility(View.GONE);
    }

    private void renderListData(List<ExpertTipsModel> data) {
        emptyHolder.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // Runs once per load and makes a fresh layout manager and adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ExpertTipsAdapter adapter = new ExpertTipsAdapter(data);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onTipsItemClick(ExpertTipsModel tipsModel) {
                // Only one of the two ids holds mRelId; the other is empty.
                String g_id = mIsGroup ? mRelId : "";
                String c_id = mIsGroup ? "" : mRelId;
                // Sends "3" with the tapped item's article id and both ids, then dismiss closes
                // the sheet.
                AppTIMUtils.sendCustomMessage("3", tipsModel.getArticle_id(), g_id, c_id);

                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is built, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the reads in onCreateView.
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
       View rootView = inflater.inflate(R.layout.expert_product_dialog_layout, container, false);
        // The close button dismisses the sheet without sending anything.
        rootView.findViewById(R.id.product_close).setOnClickListener(v -> dismiss());
        TextView productTitle = rootView.findViewById(R.id.product_title);
        productTitle.setText("方案");
        emptyTitle = rootView.findViewById(R.id.product_empty_tv);
        emptyHolder = rootView.findViewById(R.id.product_empty_holder);
        recyclerView = rootView.findViewById(R.id.product_list);
        // The loading text stays until the callback from loadData renders a result.
        renderEmptyData(true);
        loadData();

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Without a dialog there is no sheet to size.
        if (dialog == null)
            return;
        // Finds the sheet container by the Material library's bottom-sheet id.
        FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        // With skipCollapsed false, dragging down from expanded stops at the peek height instead
        // of skipping the collapsed state.
        behavior.setSkipCollapsed(false);
        int height = (int) ScreenUtil.dip2px(350);
        behavior.setPeekHeight(height);
        // Opens collapsed, so the sheet first appears 350 dp tall.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    private void loadData() {
        AppTIMUtils.getExpertProduct(new ExpertProductCallback() {
            @Override
            public void expertProduct(String json) {
                try {
                    Gson gson = new Gson();
                    ExpertProductResp resp = gson.fromJson(json, ExpertProductResp.class);
                    if (resp != null && resp.getData() != null) {
                        ExpertProduct product = resp.getData();
                        List<ExpertTipsModel> tipsData = new ArrayList<>();
                        List<ExpertTipsWrapper>  wrappers = product.getArticle_list();
                        if (wrappers != null && !wrappers.isEmpty()) {
                            for (ExpertTipsWrapper wp : wrappers) {
                                // Putting the literal first in equals skips wrappers with a null
                                // style. Only "dv_article" wrappers add their data, in list order.
                                if ("dv_article".equals(wp.getStyle())) {
                                    tipsData.add(wp.getData());
                                }
                            }
                        }
                        // An empty result after filtering, a null response or null data, and any
                        // exception thrown while parsing all show the no-data text.
                        if (!tipsData.isEmpty()) {
                            renderListData(tipsData);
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
