/*
 * Parses a system custom message with Gson into a SystemMessageWrapper and copies its text into
 * the bean's extra, which onGetDisplayString returns. getSystemMessage instead reads the content
 * of the nested data, giving an empty string when either level is missing.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class SystemMessageBean extends TUIMessageBean {

    private SystemMessageWrapper wrapper;

    public String getSystemMessage() {
        if(wrapper != null){
            SystemMsgInfo data = wrapper.getData();
            if(data != null){
                return data.getContent();
            }
        }
        return "";
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String s = new String(v2TIMMessage.getCustomElem().getData());
        try {
            Gson gson = new Gson();
            wrapper = gson.fromJson(s, SystemMessageWrapper.class);
            if(wrapper != null){
               // This runs only after a successful parse, so failed input leaves extra untouched
               // by this method.
               setExtra(wrapper.getText());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

}
