// Stands in for the Tencent IM SDK's V2TIMGroupMemberInfo.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    private final String nickName;

    V2TIMGroupMemberInfo(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }
}
