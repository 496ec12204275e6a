// Stands in for TUIChat's group chat activity: shows TUIGroupChatFragment for the group in the "chatId" extra.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo;

public class TUIGroupChatActivity extends FragmentActivity {
    private GroupChatInfo groupInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupInfo = new GroupChatInfo();
        groupInfo.setId(getIntent().getStringExtra("chatId"));
        TUIBaseChatFragment.show(this, groupInfo, new TUIGroupChatFragment(), savedInstanceState);
    }

    public GroupChatInfo getGroupInfo() {
        return groupInfo;
    }
}
