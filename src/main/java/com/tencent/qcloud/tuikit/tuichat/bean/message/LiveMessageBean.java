/*
 * Builds a live-room chat message from a custom element. The payload bytes are decoded and parsed
 * by Gson into a LiveMessageWrapper, which then supplies the display text, the pinned text with
 * its title, and the LiveInfo. Replies that quote this message use LiveReplyQuoteBean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.LiveReplyQuoteBean;

public class LiveMessageBean extends TUIMessageBean {

    private LiveMessageWrapper wrapper;

    public LiveInfo getLiveInfo() {
        if(wrapper != null){
            return wrapper.getData();
        }
        return new LiveInfo();
    }

    @Override
    public String onGetDisplayString() {
        if(wrapper != null){
            return wrapper.getText();
        }
        // This fallback applies only while wrapper is null, as when parsing threw or the payload
        // was empty; a parsed payload without text returns null instead.
        return "[直播]";
    }

    @Override
    public String onGetPinnedDisplayString() {
        if(wrapper != null){
            LiveInfo liveInfo = wrapper.getData();
            if(liveInfo != null){
                return "[直播]" + liveInfo.getTitle();
            }
        }
        return super.onGetPinnedDisplayString();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String s = new String(v2TIMMessage.getCustomElem().getData());
        try {
            Gson gson = new Gson();
            wrapper = gson.fromJson(s, LiveMessageWrapper.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return LiveReplyQuoteBean.class;
    }

}
