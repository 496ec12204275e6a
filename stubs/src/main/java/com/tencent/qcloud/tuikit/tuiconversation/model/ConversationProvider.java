// Stands in for TUIConversation's ConversationProvider: loads the logged-in user's conversations from the in-memory
// IM service (V2TIMManager).
package com.tencent.qcloud.tuikit.tuiconversation.model;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationProvider {
    public void loadConversation(long nextSeq, int count, IUIKitCallback<List<ConversationInfo>> callback) {
        V2TIMManager.getConversationManager().getConversationList(nextSeq, count,
                new V2TIMValueCallback<List<V2TIMConversation>>() {
                    @Override
                    public void onSuccess(List<V2TIMConversation> conversations) {
                        List<ConversationInfo> infos = new ArrayList<>();
                        for (V2TIMConversation conversation : conversations) {
                            infos.add(new ConversationInfo(conversation));
                        }
                        callback.onSuccess(infos);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onError("TUIConversation", code, desc);
                    }
                });
    }

    /** The in-memory IM service keeps no unread counts, so there is nothing to clear. */
    public void cleanConversationUnreadCount(String conversationId, IUIKitCallback<Void> callback) {
        if (callback != null) {
            callback.onSuccess(null);
        }
    }
}
