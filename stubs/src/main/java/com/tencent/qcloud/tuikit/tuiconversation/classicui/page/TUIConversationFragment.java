// Stands in for TUIConversation's conversation list page: a plain list built in code of the logged-in user's
// conversations, each with its last message; a tap opens the chat.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMMessage;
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
        // Each resume makes a single load of at most 100 conversations and never asks for a later
        // page. TUIKit's conversation list loads more as it is scrolled.
        new ConversationProvider().loadConversation(0, 100, new IUIKitCallback<List<ConversationInfo>>() {
            @Override
            public void onSuccess(List<ConversationInfo> data) {
                if (list == null) {
                    return;
                }
                list.removeAllViews();
                for (ConversationInfo info : data) {
                    // Each row shows only the name and the last message. It lacks the time and
                    // unread count that TUIKit's conversation rows carry.
                    TextView row = new TextView(list.getContext());
                    String name = info.getConversation().getShowName();
                    V2TIMMessage last = info.getConversation().getLastMessage();
                    SpannableString text = new SpannableString(name + "\n" + (last.getTextElem() != null
                            ? last.getTextElem().getText() : last.getCustomElem() != null
                            ? last.getCustomElem().getDescription() : "[视频]"));
                    text.setSpan(new ForegroundColorSpan(0xFF999999), name.length(), text.length(), 0);
                    row.setText(text);
                    // A row a finger can press: a round grey stand-in for the group's face, name over last message.
                    float dp = row.getResources().getDisplayMetrics().density;
                    GradientDrawable face = new GradientDrawable();
                    face.setShape(GradientDrawable.OVAL);
                    face.setColor(0xFFB4B4B4);
                    face.setSize((int) (44 * dp), (int) (44 * dp));
                    row.setCompoundDrawablesRelativeWithIntrinsicBounds(face, null, null, null);
                    row.setCompoundDrawablePadding((int) (12 * dp));
                    row.setGravity(Gravity.CENTER_VERTICAL);
                    row.setMinHeight((int) (64 * dp));
                    row.setPadding((int) (16 * dp), (int) (10 * dp), (int) (16 * dp), (int) (10 * dp));
                    row.setTextColor(0xFF333333);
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
