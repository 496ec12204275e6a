// Stand-in for LiveEventBus 1.4 (get().with(key[, type]) and get().config()): one LiveData per key, events set on
// the main thread, delivered only to observers registered before the post (not sticky).
package com.jeremyliao.liveeventbus;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

public final class LiveEventBus {
    private static final LiveEventBus INSTANCE = new LiveEventBus();

    private final Map<String, Observable<Object>> bus = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Config config = new Config();
    private boolean lifecycleObserverAlwaysActive = true;
    private boolean autoClear = false;

    public static LiveEventBus get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> Observable<T> with(String key, Class<T> type) {
        Observable<Object> observable = bus.get(key);
        if (observable == null) {
            observable = new Observable<>(key);
            bus.put(key, observable);
        }
        return (Observable<T>) observable;
    }

    public Observable<Object> with(String key) {
        return with(key, Object.class);
    }

    public Config config() {
        return config;
    }

    public class Config {
        /** true: observers also get events while their owner is created but not started, until it is destroyed. */
        public Config lifecycleObserverAlwaysActive(boolean active) {
            lifecycleObserverAlwaysActive = active;
            return this;
        }

        /** true: a key is dropped once its last observer is removed. */
        public Config autoClear(boolean clear) {
            autoClear = clear;
            return this;
        }
    }

    public class Observable<T> {
        private final String key;
        private final MutableLiveData<T> liveData = new MutableLiveData<>();
        private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();
        private int version;

        Observable(String key) {
            this.key = key;
        }

        public void post(final T value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                set(value);
            } else {
                mainHandler.post(() -> set(value));
            }
        }

        public void postDelay(final T value, long delay) {
            mainHandler.postDelayed(() -> set(value), delay);
        }

        private void set(T value) {
            version++;
            liveData.setValue(value);
        }

        /**
         * Only non-sticky observe is offered here; LiveEventBus also has observeSticky and
         * observeForever.
         */
        public void observe(LifecycleOwner owner, final Observer<T> observer) {
            final Observer<T> wrapper = wrap(observer);
            if (lifecycleObserverAlwaysActive) {
                if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    return;
                }
                liveData.observeForever(wrapper);
                owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        removeObserver(observer);
                    }
                });
            } else {
                liveData.observe(owner, wrapper);
            }
        }

        public void removeObserver(Observer<T> observer) {
            Observer<T> wrapper = wrappers.remove(observer);
            if (wrapper != null) {
                liveData.removeObserver(wrapper);
            }
            if (autoClear && !liveData.hasObservers()) {
                synchronized (LiveEventBus.this) {
                    bus.remove(key);
                }
            }
        }

        private Observer<T> wrap(final Observer<T> observer) {
            final int startVersion = version;
            Observer<T> wrapper = value -> {
                if (version > startVersion) {
                    observer.onChanged(value);
                }
            };
            wrappers.put(observer, wrapper);
            return wrapper;
        }
    }
}
