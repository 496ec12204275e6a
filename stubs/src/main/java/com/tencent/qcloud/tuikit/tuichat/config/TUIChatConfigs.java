// Stands in for TUIChat's TUIChatConfigs. Custom messages come only from the app's server, which the in-memory IM
// service doesn't reach, so the stand-in chat pages show text messages and keep no custom types.
package com.tencent.qcloud.tuikit.tuichat.config;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;

public class TUIChatConfigs {
    public static void registerCustomMessage(String businessID, Class<? extends TUIMessageBean> beanClass,
                                             Class<? extends MessageBaseHolder> holderClass) {
    }

    public static void registerCustomMessage(String businessID, Class<? extends TUIMessageBean> beanClass,
                                             Class<? extends MessageBaseHolder> holderClass, int viewType,
                                             boolean isShowInConversation) {
    }
}
