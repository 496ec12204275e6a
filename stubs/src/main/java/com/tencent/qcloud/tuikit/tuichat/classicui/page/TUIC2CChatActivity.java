// Stands in for TUIChat's one-to-one chat activity: shows the chat page with the user in the "chatId" extra.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

public class TUIC2CChatActivity extends FragmentActivity {
    private ChatInfo chatInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatInfo = new ChatInfo();
        chatInfo.setId(getIntent().getStringExtra("chatId"));
        TUIBaseChatFragment.show(this, chatInfo, new TUIBaseChatFragment(), savedInstanceState);
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }
}
