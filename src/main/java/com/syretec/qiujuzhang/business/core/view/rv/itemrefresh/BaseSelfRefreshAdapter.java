/*
 * Adapter that lets its RefreshableItem entries redraw or remove their own rows. The overridden
 * add paths set this adapter as each item's consumer, and the overridden clear, remove, replace
 * and detach paths clear it again. When an item calls back, itemRequestRefresh finds the item's
 * position and turns the state code into a full change, a payload change or a removal.
 */
package com.syretec.qiujuzhang.business.core.view.rv.itemrefresh;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh;
import com.syretec.qiujuzhang.business.core.view.rv.render.BaseRenderAdapter;

import java.util.List;

public abstract class BaseSelfRefreshAdapter extends
        BaseRenderAdapter<BaseVh<Object>> implements ItemRefreshConsumer {

    private boolean selfRefreshEnabled;

    public BaseSelfRefreshAdapter() {
        this(true);
    }

    public BaseSelfRefreshAdapter(boolean selfRefreshEnabled) {
        this.selfRefreshEnabled = selfRefreshEnabled;
    }

    private void attachAllItems() {
        for (int i = 0; i < this.items.size(); i++) {
            attachItem(this.items.get(i));
        }
    }

    /**
     * Objects that are not RefreshableItem instances are ignored.
     */
    private void attachItem(Object item) {
        if (item instanceof RefreshableItem) {
            ((RefreshableItem) item).setItemRefreshConsumer(this);
        }
    }

    private void attachItems(List<Object> items) {
        if (items != null && items.size() > 0) {
            for (Object item : items) {
                attachItem(item);
            }
        }
    }

    private void detachItem(Object item) {
        if (item instanceof RefreshableItem) {
            ((RefreshableItem) item).setItemRefreshConsumer(null);
        }
    }

    @Override
    public boolean addData(int index, Object item) {
        // The consumer is attached only after the base add succeeds, so a rejected index leaves
        // the item unbound.
        boolean addResult = super.addData(index, item);
        if (addResult) {
            attachItem(item);
        }
        return addResult;
    }

    @Override
    public void appendList(List<Object> list) {
        attachItems(list);
        super.appendList(list);
    }

    @Override
    public void clearDataList() {
        // Consumers are cleared while the items are still in the list, because the base clear
        // empties it.
        detachAllItems();
        super.clearDataList();
    }

    /**
     * Clears the consumer of each current item without changing the list or notifying.
     */
    protected final void detachAllItems() {
        for (int i = 0; i < items.size(); i++) {
            detachItem(items.get(i));
        }
    }

    @Override
    public void insert(int pos, Object object) {
        attachItem(object);
        super.insert(pos, object);
    }

    @Override
    public void insertList(int index, List<Object> dataList) {
        attachItems(dataList);
        super.insertList(index, dataList);
    }

    @Override
    public boolean itemRequestRefresh(int notifyType, RefreshableItem item) {
        // The position comes from indexOf, so an item that is not in the list gets false and no
        // notify call.
        int position = indexOfItem(item);
        if (position >= 0) {
            if (ItemRefreshConsumer.STATE_REFRESH == notifyType) {
                notifyItemChanged(position);
            } else if (ItemRefreshConsumer.STATE_REMOVE == notifyType) {
                if (removeItem(item)) {
                    detachItem(item);
                }
            } else {
                // Any other code is passed as a payload, e.g. code 3 at position 5 reaches the
                // holder's payload bind as the list [3].
                notifyItemChanged(position, notifyType);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView rv) {
        // Detaches consumers before the base method destroys and empties the list.
        detachAllItems();
        super.onDetachedFromRecyclerView(rv);
    }

    @Override
    public boolean removeItem(Object item) {
        boolean removeResult = super.removeItem(item);
        if (removeResult) {
            detachItem(item);
        }
        return removeResult;
    }

    @Override
    public void setDataList(List<?> dataList) {
        // Old items lose the consumer before super replaces the list; the new items receive it
        // afterwards.
        detachAllItems();
        super.setDataList(dataList);
        attachAllItems();
    }
}
