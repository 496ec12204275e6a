/*
 * Builds one child view per adapter item and tracks a single selected index. Each child's click
 * handler moves the selection by calling unSelected for the old child and onSelected for the new
 * one, then notifies the click listener.
 */
package com.syretec.qiujuzhang.business.core.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A {@link FlowLayout} filled from a {@link TagAdapter}; a tap selects that tag (and unselects the
 * one selected before) and is reported to the click listener.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> mTagAdapter;
    private OnTagClickListener mOnTagClickListener;
    /**
     * -1 means nothing is selected; otherwise it is also the child index, since children are added
     * in adapter order.
     */
    private int mSelected = -1;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        // Reset so a new adapter does not start with the old selection.
        mSelected = -1;
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tagView = adapter.getView(this, i, adapter.getItem(i));
            addView(tagView);
            tagView.setOnClickListener(v -> {
                // Tapping the already selected tag fires no selection callbacks, but the click
                // listener below is still called.
                if (mSelected != position) {
                    if (mSelected >= 0) adapter.unSelected(mSelected, getChildAt(mSelected));
                    mSelected = position;
                    adapter.onSelected(position, v);
                }
                // The listener's boolean result is ignored.
                if (mOnTagClickListener != null) mOnTagClickListener.onTagClick(v, position, this);
            });
        }
    }
}
