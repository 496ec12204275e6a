package com.syretec.qiujuzhang.business.core.view.rv.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlinx.android.extensions.LayoutContainer;

/**
 * Holder for one item layout; when built from an AppCompatActivity it also follows that activity's
 * lifecycle.
 */
public abstract class BaseVh<T> extends RecyclerView.ViewHolder implements LayoutContainer {
    private AppCompatActivity mContext = null;

    /**
     * Releases the holder once the hosting activity is destroyed. The observer holds the holder
     * only weakly, so its registration does not keep a discarded holder and its views reachable.
     */
    LifecycleEventObserver observer = new DestroyObserver(this);

    private static final class DestroyObserver implements LifecycleEventObserver {
        private final WeakReference<BaseVh<?>> holderRef;

        DestroyObserver(BaseVh<?> holder) {
            holderRef = new WeakReference<>(holder);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            BaseVh<?> holder = holderRef.get();
            if (event == Lifecycle.Event.ON_DESTROY && holder != null) {
                holder.onDestroy();
            }
        }
    }

    public BaseVh(@NonNull Context context, @NonNull ViewGroup parent, @LayoutRes int resId) {
        // The layout is inflated without attaching to parent, since RecyclerView adds the view
        // itself.
        this(LayoutInflater.from(context).inflate(resId, parent, false));
        // Other context types get no lifecycle observer, so onDestroy then only clears fields.
        if (context instanceof AppCompatActivity) {
            mContext = (AppCompatActivity) context;
            mContext.getLifecycle().addObserver(observer);
        }
    }

    /**
     * Unregisters from the activity lifecycle and drops both references; holders built from a View
     * alone never registered.
     */
    public void onDestroy() {
        if (mContext != null) {
            mContext.getLifecycle().removeObserver(observer);
        }
        mContext = null;
        observer = null;
    }

    public BaseVh(@NonNull View itemView) {
        super(itemView);
    }

    @NonNull
    @Override
    public View getContainerView() {
        return itemView;
    }

    public abstract void onBind(@Nullable T data, int position);

    /**
     * @param data    The object that reflects the new content of this ViewHolder.
     * @param pos     The pos of the item data inside the adapter.
     * @param payload A data list that represents the changed state for the item in the list.
     */
    public void onBindArea(@Nullable T data, int pos, List<Object> payload) {
    }

    /**
     * Hook called from BaseDataAdapter.onViewRecycled; empty by default.
     */
    public void onViewRecycled() {

    }

}
