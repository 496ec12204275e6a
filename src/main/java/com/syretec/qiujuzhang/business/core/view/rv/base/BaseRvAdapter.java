/*
 * Base RecyclerView adapter whose getItem returns null unless a subclass overrides it.
 */
package com.syretec.qiujuzhang.business.core.view.rv.base;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRvAdapter<T extends RecyclerView.ViewHolder> extends
        RecyclerView.Adapter<T> {

    public Object getItem(int position) {
        return null;
    }
}
