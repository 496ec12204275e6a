// Stands in for the Tencent IM SDK's V2TIMGroupManager, over the groups of the in-memory service (V2TIMManager).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMGroupManager {
    static final V2TIMGroupManager INSTANCE = new V2TIMGroupManager();

    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        if (callback == null) return; // the SDK takes a null callback: no one to hand the list to
        V2TIMManager im = V2TIMManager.getInstance();
        String user = im.loginUser;
        if (user == null) {
            V2TIMManager.post(() -> callback.onError(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        List<V2TIMGroupInfo> joined = new ArrayList<>();
        synchronized (im) {
            for (Map.Entry<String, Set<String>> group : im.groups.entrySet()) {
                if (group.getValue().contains(user)) {
                    joined.add(new V2TIMGroupInfo(group.getKey()));
                }
            }
        }
        V2TIMManager.post(() -> callback.onSuccess(joined));
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        List<V2TIMGroupInfoResult> results = new ArrayList<>();
        synchronized (im) {
            for (String groupID : groupIDList) {
                // Only groups that some user joined in this process are known here; the SDK asks
                // the IM server, so a group that exists only on a server comes back as not found
                // here.
                results.add(im.groups.containsKey(groupID)
                        ? new V2TIMGroupInfoResult(0, new V2TIMGroupInfo(groupID))
                        : new V2TIMGroupInfoResult(V2TIMManager.ERR_GROUP_NOT_FOUND, null));
            }
        }
        V2TIMManager.post(() -> callback.onSuccess(results));
    }
}
