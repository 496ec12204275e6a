// Stands in for TUIChat's chat page: a plain one built in code, the chat's text messages over an input line,
// through the in-memory IM service (V2TIMManager).
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

import java.util.List;

public class TUIBaseChatFragment extends Fragment {
    private static final String CHAT_ID = "chatId";
    private static final String CHAT_TYPE = "chatType";

    private String chatId;
    private boolean group;
    private ScrollView scrollView;
    private LinearLayout messageList;

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (isInChat(msg)) {
                showMessage(msg);
            }
        }
    };

    /** Shows the chat page in the activity, unless it is being restored with it. */
    static void show(FragmentActivity activity, ChatInfo chatInfo, TUIBaseChatFragment fragment, Bundle state) {
        if (state == null) {
            fragment.setChatInfo(chatInfo);
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }

    public void setChatInfo(ChatInfo chatInfo) {
        Bundle args = new Bundle();
        args.putString(CHAT_ID, chatInfo.getId());
        args.putInt(CHAT_TYPE, chatInfo.getType());
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : Bundle.EMPTY;
        chatId = args.getString(CHAT_ID);
        group = args.getInt(CHAT_TYPE) == ChatInfo.TYPE_GROUP;
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        messageList = new LinearLayout(context);
        messageList.setOrientation(LinearLayout.VERTICAL);
        scrollView = new ScrollView(context);
        scrollView.addView(messageList);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputBar = new LinearLayout(context);
        EditText input = new EditText(context);
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> send(input));
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        inputBar.addView(send);
        root.addView(inputBar);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        V2TIMValueCallback<List<V2TIMMessage>> history = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                for (int i = messages.size() - 1; i >= 0; i--) {
                    showMessage(messages.get(i));
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
        if (group) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatId, 20, null, history);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatId, 20, null, history);
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        messageList = null;
        super.onDestroyView();
    }

    private boolean isInChat(V2TIMMessage msg) {
        if (group) {
            return TextUtils.equals(chatId, msg.getGroupID());
        }
        return msg.getGroupID() == null
                && (TextUtils.equals(chatId, msg.getUserID()) || TextUtils.equals(chatId, msg.getSender()));
    }

    private void showMessage(V2TIMMessage msg) {
        if (messageList == null) {
            return;
        }
        TextView row = new TextView(messageList.getContext());
        row.setText(msg.getNickName() + ": " + msg.getTextElem().getText());
        messageList.addView(row);
        scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
    }

    private void send(EditText input) {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        V2TIMMessage message = V2TIMManager.getMessageManager().createTextMessage(text);
        V2TIMManager.getMessageManager().sendMessage(message, group ? null : chatId, group ? chatId : null, 0, false,
                null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        input.setText("");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Toast.makeText(input.getContext(), desc, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onProgress(int progress) {
                    }
                });
    }
}
