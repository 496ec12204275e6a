/*
 * Passed to AppTIMRouter.getGroupShareUrl by AppTIMUtils.getGroupShareUrl to take back one string.
 */
package com.tencent.qcloud.tuikit.timcommon.router;

public interface GroupShareUrlCallback {

    void groupShareUrl(String title);
}
