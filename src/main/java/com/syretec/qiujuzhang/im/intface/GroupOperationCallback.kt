/*
 * Callbacks for the outcome of joining a group and for members entering it.
 */
package com.syretec.qiujuzhang.im.intface

import com.tencent.imsdk.v2.V2TIMGroupMemberInfo

interface GroupOperationCallback {
    fun onJoinGroupSuccess()
    fun onJoinGroupError()
    fun onMemberEnter(groupID: String, memberList: List<V2TIMGroupMemberInfo>)
}
