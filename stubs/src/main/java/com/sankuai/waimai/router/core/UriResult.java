// Stand-in for WMRouter's UriResult codes.
package com.sankuai.waimai.router.core;

public final class UriResult {
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_NOT_FOUND = 404;

    private UriResult() {
    }
}
