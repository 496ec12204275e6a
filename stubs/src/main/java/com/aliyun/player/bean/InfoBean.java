// Stands in for the Aliyun player SDK's InfoBean (the stand-in player sends none).
package com.aliyun.player.bean;

public class InfoBean {
    private InfoCode code;

    public InfoCode getCode() {
        return code;
    }
}
