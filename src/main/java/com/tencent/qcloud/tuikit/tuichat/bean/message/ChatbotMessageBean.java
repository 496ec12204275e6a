package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import org.json.JSONObject;

/**
 * A chatbot reply that may still be coming: the custom payload carries the text so far and whether it is
 * finished. A payload that isn't JSON leaves no text.
 */
public class ChatbotMessageBean extends TUIMessageBean {

    private String text;
    private boolean finished;

    public String getText() {
        return text;
    }

    public boolean isFinished() {
        return finished;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        try {
            JSONObject json = new JSONObject(new String(v2TIMMessage.getCustomElem().getData()));
            text = json.optString("text", null);
            finished = json.optBoolean("isFinished", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String onGetDisplayString() {
        return text;
    }
}
