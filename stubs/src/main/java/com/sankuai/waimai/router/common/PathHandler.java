// Stand-in for WMRouter's PathHandler: dispatches a request by its URI path to the handler registered for it,
// including the @RouterPage activities registered with registerPage.
package com.sankuai.waimai.router.common;

import android.app.Activity;

import com.sankuai.waimai.router.activity.ActivityHandler;
import com.sankuai.waimai.router.annotation.RouterPage;
import com.sankuai.waimai.router.core.UriCallback;
import com.sankuai.waimai.router.core.UriHandler;
import com.sankuai.waimai.router.core.UriInterceptor;
import com.sankuai.waimai.router.core.UriRequest;

import java.util.HashMap;
import java.util.Map;

public class PathHandler extends UriHandler {
    private final Map<String, UriHandler> handlers = new HashMap<>();

    public PathHandler register(String path, UriHandler handler) {
        handlers.put(path, handler);
        return this;
    }

    /** Registers the activity under each path of its @RouterPage, behind the interceptors it names. */
    public PathHandler registerPage(Class<? extends Activity> page) {
        // WMRouter's own @RouterPage is read at build time by its annotation processor, which
        // generates the registration code; this stub reads the annotation by reflection only when
        // registerPage is called.
        RouterPage annotation = page.getAnnotation(RouterPage.class);
        if (annotation == null) {
            throw new IllegalArgumentException(page + " has no @RouterPage");
        }
        for (String path : annotation.path()) {
            ActivityHandler handler = new ActivityHandler(page);
            for (Class<? extends UriInterceptor> type : annotation.interceptors()) {
                try {
                    handler.addInterceptor(type.getDeclaredConstructor().newInstance());
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create " + type, e);
                }
            }
            register(path, handler);
        }
        return this;
    }

    @Override
    protected boolean shouldHandle(UriRequest request) {
        return handlers.containsKey(request.getUri().getPath());
    }

    @Override
    protected void handleInternal(UriRequest request, UriCallback callback) {
        handlers.get(request.getUri().getPath()).handle(request, callback);
    }
}
