// Stands in for TUIChat's GroupConfig. The stand-in chat pages have no group settings page to hide items of.
package com.tencent.qcloud.tuikit.tuichat.config;

public class GroupConfig {
    public static void hideItemsInGroupConfig(int... items) {
    }
}
