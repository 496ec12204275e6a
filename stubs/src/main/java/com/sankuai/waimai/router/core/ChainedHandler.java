// Stand-in for WMRouter's ChainedHandler: offers the request to its children in the order added until one completes it.
package com.sankuai.waimai.router.core;

import java.util.ArrayList;
import java.util.List;

public class ChainedHandler extends UriHandler {
    private final List<UriHandler> children = new ArrayList<>();

    public ChainedHandler addChildHandler(UriHandler handler) {
        children.add(handler);
        return this;
    }

    @Override
    protected boolean shouldHandle(UriRequest request) {
        return !children.isEmpty();
    }

    @Override
    protected void handleInternal(UriRequest request, UriCallback callback) {
        next(0, request, callback);
    }

    private void next(final int index, final UriRequest request, final UriCallback callback) {
        if (index == children.size()) {
            callback.onNext();
            return;
        }
        children.get(index).handle(request, new UriCallback() {
            @Override
            public void onNext() {
                next(index + 1, request, callback);
            }

            @Override
            public void onComplete(int resultCode) {
                callback.onComplete(resultCode);
            }
        });
    }
}
