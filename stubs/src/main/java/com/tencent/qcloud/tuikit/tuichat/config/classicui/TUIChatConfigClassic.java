// Stands in for TUIChat's TUIChatConfigClassic: no menu items and no text style overrides (-1 means none).
package com.tencent.qcloud.tuikit.tuichat.config.classicui;

public class TUIChatConfigClassic {
    public static void hideItemsInMoreMenu(int... items) {
    }

    public static int getReceiveTextMessageColor() {
        return -1;
    }

    public static int getReceiveTextMessageFontSize() {
        return -1;
    }

    public static int getSendTextMessageColor() {
        return -1;
    }

    public static int getSendTextMessageFontSize() {
        return -1;
    }
}
