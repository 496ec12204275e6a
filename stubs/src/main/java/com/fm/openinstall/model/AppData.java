// Stands in for OpenInstall's AppData: the channel and parameters an install or wake-up came with.
package com.fm.openinstall.model;

public class AppData {
    private String channel;
    private String data;

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }
}
