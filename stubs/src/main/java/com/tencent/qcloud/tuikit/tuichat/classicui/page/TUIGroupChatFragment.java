// Stands in for TUIChat's group chat page (see TUIBaseChatFragment).
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

public class TUIGroupChatFragment extends TUIBaseChatFragment {
}
