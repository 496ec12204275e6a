/*
 * Wraps one replaceable data value for a list row, with an onDestroy hook that BaseDataAdapter
 * calls on removal and a typed click-callback interface.
 */
package com.syretec.qiujuzhang.business.core.view.rv.base;

public abstract class DataHolder<T> {
    private T itemData;

    public DataHolder(T itemData) {
        this.itemData = itemData;
    }

    public T getItemData() {
        return this.itemData;
    }

    public void onDestroy() {
    }

    public void setItemData(T itemData) {
        this.itemData = itemData;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T data, int position);
    }
}
