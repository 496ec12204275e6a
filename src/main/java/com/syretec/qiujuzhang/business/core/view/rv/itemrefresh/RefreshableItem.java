/*
 * Data holder that keeps a reference to the consumer displaying it and forwards refresh, remove or
 * custom state requests to it. Without a consumer, each request method returns false and does
 * nothing.
 */
package com.syretec.qiujuzhang.business.core.view.rv.itemrefresh;

import com.syretec.qiujuzhang.business.core.view.rv.base.DataHolder;

public abstract class RefreshableItem<T> extends DataHolder<T> {

    private ItemRefreshConsumer itemRefreshConsumer;

    public RefreshableItem(T data) {
        super(data);
    }

    /**
     * Codes other than STATE_REFRESH and STATE_REMOVE reach the consumer as custom states, which
     * BaseSelfRefreshAdapter passes on as a payload.
     */
    public final boolean notifyStateChange(int changedState) {
        ItemRefreshConsumer consumer = itemRefreshConsumer;
        if (consumer != null) {
            return consumer.itemRequestRefresh(changedState, this);
        }
        return false;
    }

    protected void onConsumerAttached() {

    }

    protected void onConsumerDetached() {

    }

    public final boolean refreshSelf() {
        ItemRefreshConsumer consumer = itemRefreshConsumer;
        if (consumer != null) {
            return consumer.itemRequestRefresh(ItemRefreshConsumer.STATE_REFRESH, this);
        }
        return false;
    }

    public final boolean removeSelf() {
        ItemRefreshConsumer consumer = itemRefreshConsumer;
        if (consumer != null) {
            return consumer.itemRequestRefresh(ItemRefreshConsumer.STATE_REMOVE, this);
        }
        return false;
    }

    public void setItemRefreshConsumer(ItemRefreshConsumer consumer) {
        // Both hooks run before the field changes, so inside onConsumerDetached
        // getItemRefreshConsumer still returns the old consumer, and inside onConsumerAttached it
        // still returns the previous value.
        if (consumer == null) {
            onConsumerDetached();
        } else {
            onConsumerAttached();
        }
        this.itemRefreshConsumer = consumer;
    }

    public ItemRefreshConsumer getItemRefreshConsumer() {
        return itemRefreshConsumer;
    }

}
