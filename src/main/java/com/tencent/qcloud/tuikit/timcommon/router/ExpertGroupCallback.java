/*
 * Passed to AppTIMRouter.loadExpertGroup by AppTIMUtils.getExpertPrivateGroupId to take back two
 * strings.
 */
package com.tencent.qcloud.tuikit.timcommon.router;

public interface ExpertGroupCallback {

    void expertPrivateGroup(String groupId,String callback);
}
