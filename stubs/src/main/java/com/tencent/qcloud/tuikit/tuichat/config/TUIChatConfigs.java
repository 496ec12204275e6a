// Stands in for TUIChat's TUIChatConfigs: keeps the custom message types the app registers, each a businessID with
// the bean that reads its data and the holder that draws it; the stand-in chat page shows them through these.
package com.tencent.qcloud.tuikit.tuichat.config;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TUIChatConfigs {
    private static final Map<String, Class<? extends TUIMessageBean>> BEANS = new ConcurrentHashMap<>();
    private static final Map<String, Class<? extends MessageBaseHolder>> HOLDERS = new ConcurrentHashMap<>();

    public static void registerCustomMessage(String businessID, Class<? extends TUIMessageBean> beanClass,
                                             Class<? extends MessageBaseHolder> holderClass) {
        BEANS.put(businessID, beanClass);
        HOLDERS.put(businessID, holderClass);
    }

    /** viewType and isShowInConversation change nothing in the stand-in pages. */
    public static void registerCustomMessage(String businessID, Class<? extends TUIMessageBean> beanClass,
                                             Class<? extends MessageBaseHolder> holderClass, int viewType,
                                             boolean isShowInConversation) {
        registerCustomMessage(businessID, beanClass, holderClass);
    }

    /** The bean registered for businessID, or null. */
    public static Class<? extends TUIMessageBean> getCustomMessageBeanClass(String businessID) {
        return businessID == null ? null : BEANS.get(businessID);
    }

    /** The holder registered for businessID, or null. */
    public static Class<? extends MessageBaseHolder> getCustomMessageHolderClass(String businessID) {
        return businessID == null ? null : HOLDERS.get(businessID);
    }
}
