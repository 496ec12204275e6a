/*
 * Callback an adapter implements so items can ask to redraw or remove their own row.
 */
package com.syretec.qiujuzhang.business.core.view.rv.itemrefresh;

/**
 * @desc Item的刷新消费者
 */
public interface ItemRefreshConsumer {

    int STATE_REFRESH = 1;
    int STATE_REMOVE = 2;

    /**
     * 刷新，移除item
     */
    boolean itemRequestRefresh(int changedState, RefreshableItem item);

}
