/*
 * Passed to AppTIMRouter.loadExpertProduct by AppTIMUtils.getExpertProduct to take back one
 * string.
 */
package com.tencent.qcloud.tuikit.timcommon.router;

public interface ExpertProductCallback {

    void expertProduct(String title);
}
