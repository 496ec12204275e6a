// Stand-in for WMRouter's UriInterceptor: runs before a handler; calls onNext to go on or onComplete to stop.
package com.sankuai.waimai.router.core;

public interface UriInterceptor {
    void intercept(UriRequest request, UriCallback callback);
}
