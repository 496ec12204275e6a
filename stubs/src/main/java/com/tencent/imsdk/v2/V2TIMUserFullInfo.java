// Stands in for the Tencent IM SDK's V2TIMUserFullInfo.
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

public class V2TIMUserFullInfo {
    private String userID;
    private final Map<String, byte[]> customInfo = new HashMap<>();

    public String getUserID() {
        return userID;
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}
