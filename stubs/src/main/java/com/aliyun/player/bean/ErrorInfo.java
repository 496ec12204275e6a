// Stands in for the Aliyun player SDK's ErrorInfo: what the stand-in player reports when asked to play.
package com.aliyun.player.bean;

public class ErrorInfo {
    private final String msg;

    public ErrorInfo(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return msg;
    }
}
