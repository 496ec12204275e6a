// Stands in for TUIChat's chat page: a plain one built in code, the chat's messages over an input line, through the
// in-memory IM service (V2TIMManager). Text shows as lines, a custom message through the bean and holder registered
// for its businessID (TUIChatConfigs), a video as a row that downloads it and plays it through the app
// (AppTIMUtils.playGroupMedia). The input's more panel (+) offers a group's owner the app's 方案 and 直播 sheets, and a
// long press on a member's message offers the owner 禁言 of him (AppTIMUtils.banChatUser).
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.router.AppTIMUtils;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;

import org.json.JSONObject;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TUIBaseChatFragment extends Fragment {
    private static final String CHAT_ID = "chatId";
    private static final String CHAT_TYPE = "chatType";

    private String chatId;
    private boolean group;
    private ScrollView scrollView;
    private LinearLayout messageList;
    private final Set<String> shown = new HashSet<>();
    private String ownGroup; // the group's name, when the logged-in user owns it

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
        messageList.setPadding(dp(12), dp(6), dp(12), dp(6));
        scrollView = new ScrollView(context);
        scrollView.setBackgroundColor(0xFFF2F3F5);
        scrollView.addView(messageList);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputBar = new LinearLayout(context);
        EditText input = new EditText(context);
        Button more = new Button(context);
        more.setText("+");
        more.setVisibility(View.GONE);
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> send(input));
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        inputBar.addView(more, new LinearLayout.LayoutParams(dp(48), dp(48)));
        inputBar.addView(send);
        root.addView(inputBar);
        LinearLayout morePanel = new LinearLayout(context);
        morePanel.setVisibility(View.GONE);
        Button tips = new Button(context);
        tips.setText("方案");
        tips.setOnClickListener(v -> showSheet("ExpertTipsDialog"));
        Button live = new Button(context);
        live.setText("直播");
        live.setOnClickListener(v -> showSheet("ExpertLiveDialog"));
        morePanel.addView(tips, new LinearLayout.LayoutParams(0, dp(56), 1));
        morePanel.addView(live, new LinearLayout.LayoutParams(0, dp(56), 1));
        root.addView(morePanel);
        more.setOnClickListener(v -> morePanel.setVisibility(morePanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        V2TIMValueCallback<List<V2TIMMessage>> history = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                for (int i = messages.size() - 1; i >= 0; i--) {
                    showMessage(messages.get(i));
                }
                if (group) {
                    showMoreToOwner(more);
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
        // Only the 20 latest messages are loaded, and only once. TUIKit's chat page fetches older
        // history as the list is scrolled up, but here older messages never appear.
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

    /** The more panel's entries are the owner's: shows + when the logged-in user owns the group. */
    private void showMoreToOwner(View more) {
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(chatId),
                new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMGroupInfoResult> results) {
                        V2TIMGroupInfoResult result = results.get(0);
                        String me = V2TIMManager.getInstance().getLoginUser();
                        if (result.getGroupInfo() != null && me != null && me.equals(result.getGroupInfo().getOwner())) {
                            ownGroup = result.getGroupInfo().getGroupName();
                            more.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
    }

    /** The owner's long press on a member's message: 禁言 bans the sender from the group, the message as the reason. */
    private boolean offerBan(V2TIMMessage msg) {
        if (ownGroup == null || TextUtils.equals(msg.getSender(), V2TIMManager.getInstance().getLoginUser())) {
            return false;
        }
        new AlertDialog.Builder(requireContext()).setItems(new String[]{"禁言"}, (dialog, which) -> AppTIMUtils.banChatUser(chatId,
                msg.getSender(), msg.getTextElem().getText(), ownGroup)).show();
        return true;
    }

    /** Shows the app's sheet for posting into this group (timcommon.component; it compiles with the app, after the stand-ins). */
    private void showSheet(String name) {
        try {
            ((DialogFragment) Class.forName("com.tencent.qcloud.tuikit.timcommon.component." + name)
                    .getConstructor(String.class, boolean.class).newInstance(chatId, true)).show(getChildFragmentManager(), name);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    private void showMessage(V2TIMMessage msg) {
        if (messageList == null || !shown.add(msg.getMsgID())) {
            return;
        }
        View row = msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM ? customRow(msg) : null;
        if (row == null) {
            TextView line = new TextView(messageList.getContext());
            line.setMinHeight(dp(32));
            line.setGravity(Gravity.CENTER_VERTICAL);
            if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                line.setText(msg.getNickName() + ": " + msg.getTextElem().getText());
                line.setOnLongClickListener(v -> offerBan(msg));
            } else if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {
                line.setText(msg.getNickName() + ": ▶ 视频");
                line.setMinHeight(dp(48));
                line.setPadding(dp(12), 0, dp(12), 0);
                line.setBackgroundColor(0xFF333333);
                line.setTextColor(0xFFFFFFFF);
                line.setOnClickListener(v -> play(msg));
            } else {
                // Images, voice, files and other types all show as one placeholder line here.
                // TUIKit draws each of these types with its own message holder.
                line.setText(msg.getNickName() + ": [不支持的消息]");
            }
            row = line;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(6);
        messageList.addView(row, params);
        scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
    }

    /** The bean registered for the message's businessID reads it, its holder draws it; null for an unknown type. */
    private View customRow(V2TIMMessage msg) {
        try {
            String businessID = new JSONObject(new String(msg.getCustomElem().getData())).optString("businessID");
            Class<? extends TUIMessageBean> beanClass = TUIChatConfigs.getCustomMessageBeanClass(businessID);
            Class<? extends MessageBaseHolder> holderClass = TUIChatConfigs.getCustomMessageHolderClass(businessID);
            if (beanClass == null || holderClass == null) {
                return null;
            }
            TUIMessageBean bean = beanClass.getConstructor().newInstance();
            bean.setV2TIMMessage(msg);
            FrameLayout item = new FrameLayout(messageList.getContext());
            MessageBaseHolder holder = holderClass.getConstructor(View.class).newInstance(item);
            holder.layoutViews(bean, messageList.getChildCount());
            if (!(holder instanceof MessageContentHolder)) {
                return item;
            }
            LinearLayout row = new LinearLayout(messageList.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            TextView name = new TextView(row.getContext());
            name.setText(msg.getNickName());
            row.addView(name);
            row.addView(item);
            return row;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Downloads the video into the cache, as TUIKit does before playing, and plays it through the app. */
    private void play(V2TIMMessage msg) {
        Context context = requireContext();
        File file = new File(context.getCacheDir(), msg.getMsgID() + ".mp4");
        msg.getVideoElem().downloadVideo(file.getPath(), new V2TIMDownloadCallback() {
            @Override
            public void onSuccess() {
                AppTIMUtils.playGroupMedia(context, file.getPath());
            }

            @Override
            public void onError(int code, String desc) {
                Toast.makeText(context, desc, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    private void send(EditText input) {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        // The input here sends only text. TUIKit's chat input can also send voice, images, video
        // and files.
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
