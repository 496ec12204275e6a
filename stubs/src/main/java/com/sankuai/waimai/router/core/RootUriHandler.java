// Stand-in for WMRouter's RootUriHandler: the handler given to Router.init; a request no child completes ends with 404.
package com.sankuai.waimai.router.core;

import android.content.Context;
import android.util.Log;

public class RootUriHandler extends ChainedHandler {
    private final Context context;

    public RootUriHandler(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void startUri(final UriRequest request) {
        handle(request, new UriCallback() {
            @Override
            public void onNext() {
                onComplete(UriResult.CODE_NOT_FOUND);
            }

            @Override
            public void onComplete(int resultCode) {
                if (resultCode != UriResult.CODE_SUCCESS) {
                    Log.w("Router", "route " + request + " ended with " + resultCode);
                }
            }
        });
    }
}
