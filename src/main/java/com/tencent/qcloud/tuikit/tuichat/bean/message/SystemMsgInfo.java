package com.tencent.qcloud.tuikit.tuichat.bean.message;

/**
 * The "data" of a system message: the notice text under "content".
 */
public class SystemMsgInfo {

    private String content;

    public String getContent() {
        return content;
    }
}
