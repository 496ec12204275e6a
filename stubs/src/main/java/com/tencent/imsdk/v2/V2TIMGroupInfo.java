// Stands in for the Tencent IM SDK's V2TIMGroupInfo.
package com.tencent.imsdk.v2;

import java.util.HashMap;
import java.util.Map;

public class V2TIMGroupInfo {
    private final String groupID;
    private final Map<String, byte[]> customInfo = new HashMap<>();

    V2TIMGroupInfo(String groupID) {
        this.groupID = groupID;
    }

    public String getGroupID() {
        return groupID;
    }

    /** The name the app's server gave the group when it was made (its id where it gives none). */
    public String getGroupName() {
        return V2TIMManager.getInstance().groupName(groupID);
    }

    /** The owner's id, once the group was read from the server; else null. */
    public String getOwner() {
        V2TIMManager im = V2TIMManager.getInstance();
        synchronized (im) {
            return im.owners.get(groupID);
        }
    }

    public String getFaceUrl() {
        return "";
    }

    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}
