// Stands in for TIMCommon's FaceManager. It has no emoji images, so emoji codes stay as text.
package com.tencent.qcloud.tuikit.timcommon.component.face;

import android.widget.TextView;

public class FaceManager {
    public static CharSequence emojiJudge(String text) {
        return text;
    }

    public static void handlerEmojiText(TextView textView, String content, boolean typing) {
        textView.setText(content);
    }
}
