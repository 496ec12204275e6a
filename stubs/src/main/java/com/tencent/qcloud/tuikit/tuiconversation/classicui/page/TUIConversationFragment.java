// Stands in for TUIConversation's conversation list page: a plain list built in code of the logged-in user's
// conversations, each with its last message; a tap opens the chat.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.model.ConversationProvider;

import java.util.List;

public class TUIConversationFragment extends Fragment {
    private LinearLayout list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(inflater.getContext());
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(list);
        return scrollView;
    }

    @Override
    public void onResume() {
        super.onResume();
        new ConversationProvider().loadConversation(0, 100, new IUIKitCallback<List<ConversationInfo>>() {
            @Override
            public void onSuccess(List<ConversationInfo> data) {
                if (list == null) {
                    return;
                }
                list.removeAllViews();
                for (ConversationInfo info : data) {
                    TextView row = new TextView(list.getContext());
                    row.setText(info.getConversation().getShowName() + "\n"
                            + info.getConversation().getLastMessage().getTextElem().getText());
                    row.setOnClickListener(v -> open(info));
                    list.addView(row);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        list = null;
        super.onDestroyView();
    }

    private void open(ConversationInfo info) {
        Bundle param = new Bundle();
        param.putString("chatId", info.getId());
        TUICore.startActivity(info.isGroup() ? "TUIGroupChatActivity" : "TUIC2CChatActivity", param);
    }
}
