// Stand-in for WMRouter's UriHandler: if shouldHandle, runs its interceptors in order, then handleInternal;
// otherwise passes the request on (onNext).
package com.sankuai.waimai.router.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class UriHandler {
    private final List<UriInterceptor> interceptors = new ArrayList<>();

    public UriHandler addInterceptor(UriInterceptor... interceptors) {
        Collections.addAll(this.interceptors, interceptors);
        return this;
    }

    public void handle(final UriRequest request, final UriCallback callback) {
        if (shouldHandle(request)) {
            intercept(0, request, callback);
        } else {
            callback.onNext();
        }
    }

    private void intercept(final int index, final UriRequest request, final UriCallback callback) {
        if (index == interceptors.size()) {
            handleInternal(request, callback);
            return;
        }
        interceptors.get(index).intercept(request, new UriCallback() {
            @Override
            public void onNext() {
                intercept(index + 1, request, callback);
            }

            @Override
            public void onComplete(int resultCode) {
                callback.onComplete(resultCode);
            }
        });
    }

    protected abstract boolean shouldHandle(UriRequest request);

    protected abstract void handleInternal(UriRequest request, UriCallback callback);
}
