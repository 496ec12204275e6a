/*
 * Keeps a flat list of arbitrary item objects behind a RecyclerView adapter and pairs each list
 * edit with the matching notify call, so the view can animate inserts and removals. Items that are
 * DataHolder instances get onDestroy when they are removed, cleared or replaced, or when the
 * adapter is detached from its RecyclerView; other objects are simply dropped. Subclasses supply
 * the view holders and read rows through getItem, which returns null outside the list.
 */
package com.syretec.qiujuzhang.business.core.view.rv.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 基础数据操作adapter
 */
public abstract class BaseDataAdapter<T extends RecyclerView.ViewHolder> extends BaseRvAdapter<T> {
    /**
     * Protected so subclasses can walk it; edits made on it directly skip both the notify calls
     * and the destroy hooks.
     */
    protected ArrayList<Object> items = new ArrayList<>();

    private void destroyItem(Object item) {
        // Objects that are not DataHolder instances, including null, pass through untouched.
        DataHolder definitionItem = item instanceof DataHolder ? (DataHolder) item : null;
        if (definitionItem != null) {
            definitionItem.onDestroy();
        }
    }

    private void destroyItems(List list) {
        if (list != null) {
            for (Object item : list) {
                destroyItem(item);
            }
        }
    }

    /**
     * 在指定位置添加一条数据
     */
    public boolean addData(int index, Object item) {
        // Accepts 0..size, where size means append; a negative index is not rejected here and
        // reaches ArrayList.add, which throws IndexOutOfBoundsException.
        if (index <= items.size()) {
            items.add(index, item);
            notifyItemInserted(index);
            return true;
        }
        return false;
    }

    public void appendList(List<Object> list) {
        appendList(list, true);
    }

    public void clearDataList() {
        // The old count is captured before clearing because notifyItemRangeRemoved needs it, e.g.
        // 5 items reports positions 0 to 4 as removed.
        int dataSize = items.size();
        destroyItems(this.items);
        this.items.clear();
        this.items.trimToSize();
        notifyItemRangeRemoved(0, dataSize);
    }

    @Override
    public Object getItem(int index) {
        // An out-of-range index yields null instead of throwing.
        return index >= 0 && index < this.items.size() ? this.items.get(index) : null;
    }

    public void insert(int pos, Object object) {
        // A null object or a position outside 0..size is ignored without inserting or notifying.
        if (object != null && pos >= 0 && pos <= this.items.size()) {
            this.items.add(pos, object);
            notifyItemInserted(pos);
        }
    }

    public void insertList(int pos, List<Object> dataList) {
        // A null or empty list is ignored; otherwise the items land contiguously from pos, e.g.
        // pos 2 with 3 items reports positions 2 to 4 as inserted.
        if (dataList != null && dataList.size() != 0 && pos >= 0 && pos <= this.items.size()) {
            items.addAll(pos, dataList);
            notifyItemRangeInserted(pos, dataList.size());
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView rv) {
        super.onDetachedFromRecyclerView(rv);
        // Destroys and empties the list without sending any notify call.
        destroyItems(this.items);
        this.items.clear();
    }

    @Override
    public void onViewRecycled(@NonNull T holder) {
        super.onViewRecycled(holder);
        // Only BaseVh holders get the per-holder recycle hook.
        if (holder instanceof BaseVh) {
            ((BaseVh) holder).onViewRecycled();
        }
    }

    public boolean removeItem(Object item) {
        // Lookup uses equals through indexOf, and remove(Object) drops that same first equal
        // element, so the notified position matches.
        int realIndex = indexOfItem(item);
        if (realIndex >= 0) {
            destroyItem(item);
            this.items.remove(item);
            notifyItemRemoved(realIndex);
            return true;
        }
        return false;
    }

    public boolean removeRange(int start, int stop, boolean notify) {
        if (stop >= start && start >= 0 && stop < items.size()) {
            // Walks from stop down to start so each removal leaves the indexes still to visit in
            // place; e.g. start 1, stop 3 removes 3, 2, 1 and reports 3 items from position 1.
            // Both ends are inclusive and stop must be below size.
            for (int index = stop; index >= start; index--) {
                destroyItem(items.get(index));
                items.remove(index);
            }

            if (notify) {
                notifyItemRangeRemoved(start, stop - start + 1);
            }
            return true;
        }
        return false;
    }

    public void setDataList(List<?> dataList) {
        // The removal of the old count is reported first; the new elements are then copied into
        // items and notifyDataSetChanged announces the whole new set.
        int dataSize = items.size();
        destroyItems(this.items);
        this.items.clear();
        notifyItemRangeRemoved(0, dataSize);
        if (dataList != null) {
            this.items.addAll(dataList);
            this.items.trimToSize();
        }
        notifyDataSetChanged();
    }

    public void appendList(List<Object> items, boolean notify) {
        // New rows start at the old size, e.g. 4 existing plus 2 appended reports positions 4 and
        // 5; with notify false the caller must notify.
        if (items != null && items.size() > 0) {
            int itemCount = this.items.size();
            this.items.addAll(items);
            if (notify) {
                notifyItemRangeInserted(itemCount, items.size());
            }
        }
    }

    public final boolean append(Object item) {
        // Index size always passes the check in addData, so this returns true, and subclass
        // overrides of addData also run.
        return addData(items.size(), item);
    }

    public List<?> getDataList() {
        // Returns the live list; changes made through it bypass notifications and destroy hooks.
        return this.items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final List<Object> getQueryList() {
        // Returns a snapshot copy that later edits to the adapter do not affect.
        return new ArrayList<>(this.items);
    }

    public int indexOfItem(Object object) {
        return this.items.indexOf(object);
    }


}
