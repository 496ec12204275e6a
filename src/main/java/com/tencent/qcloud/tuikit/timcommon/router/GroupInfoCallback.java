/*
 * Passed to AppTIMRouter.getGroupInfo by AppTIMUtils.getGroupInfo to take back one string.
 */
package com.tencent.qcloud.tuikit.timcommon.router;

public interface GroupInfoCallback {

    void groupInfo(String uid);
}
