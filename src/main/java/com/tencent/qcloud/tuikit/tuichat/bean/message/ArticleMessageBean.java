/*
 * Turns an article custom message into a chat message bean. onProcessMessage decodes the custom
 * element's bytes and parses them with Gson into an ArticleMessageWrapper. The display,
 * pinned-display and article getters then read from that wrapper, each with its own fallback while
 * the wrapper is still null.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.ArticleReplyQuoteBean;

public class ArticleMessageBean extends TUIMessageBean {

    private ArticleMessageWrapper wrapper;

    public ArticleInfo getArticleInfo() {
        if(wrapper != null){
            // A wrapper whose JSON had no data key returns null here, unlike the empty object
            // returned when there is no wrapper at all.
            return wrapper.getData();
        }
        return new ArticleInfo();
    }

    @Override
    public String onGetDisplayString() {
        if(wrapper != null){
            return wrapper.getText();
        }
        return "[方案]";
    }

    @Override
    public String onGetPinnedDisplayString() {
        if(wrapper != null){
            ArticleInfo articleInfo = wrapper.getData();
            if(articleInfo != null){
                return "[方案]" + articleInfo.getTitle();
            }
        }
        return super.onGetPinnedDisplayString();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String s = new String(v2TIMMessage.getCustomElem().getData());
        try {
            Gson gson = new Gson();
            // A parse error is printed and swallowed, which leaves wrapper as it was.
            wrapper = gson.fromJson(s, ArticleMessageWrapper.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return ArticleReplyQuoteBean.class;
    }

}
