/*
 * Renders a chatbot reply as plain text in the shared text-message layout and appends a waiting
 * indicator while the reply is not finished. layoutVariableViews applies the theme colour first,
 * then any configured colour and size, then the text. Only a finished reply outside forward and
 * reply-detail modes gets selection, long-press select-all and tap handling. Taps reach
 * onTextClickListener through a GestureDetector built once in the constructor. Its callback reads
 * the field at tap time, so setTextClickListener can swap the handler on every bind.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager;
import com.tencent.qcloud.tuikit.timcommon.util.TextUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ChatbotMessageBean;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

public class ChatbotMessageHolder extends MessageContentHolder {
    protected TextView msgBodyText;
    private View.OnClickListener onTextClickListener;
    /**
     * Built once per holder. Its single-tap callback forwards to whatever onTextClickListener
     * holds at that moment and passes msgBodyText as the clicked view.
     */
    private final GestureDetector gestureDetector;

    public ChatbotMessageHolder(View itemView) {
        super(itemView);
        msgBodyText = itemView.findViewById(R.id.msg_body_tv);
        gestureDetector = new GestureDetector(
                itemView.getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        if (onTextClickListener != null) {
                            onTextClickListener.onClick(msgBodyText);
                        }
                        return super.onSingleTapUp(e);
                    }
                });
    }

    /**
     * isLayoutOnStart selects the receive settings; otherwise the send settings are used. A value
     * of -1 means not configured and leaves the current colour or size unchanged. This must run
     * after the theme colour is set in layoutVariableViews so that a configured colour overrides
     * it.
     */
    protected void applyCustomConfig() {
        if (isLayoutOnStart) {
            int textColor = TUIChatConfigClassic.getReceiveTextMessageColor();
            if (textColor != -1) {
                msgBodyText.setTextColor(textColor);
            }
            int textSize = TUIChatConfigClassic.getReceiveTextMessageFontSize();
            if (textSize != -1) {
                msgBodyText.setTextSize(textSize);
            }
        } else {
            int textColor = TUIChatConfigClassic.getSendTextMessageColor();
            if (textColor != -1) {
                msgBodyText.setTextColor(textColor);
            }
            int textSize = TUIChatConfigClassic.getSendTextMessageFontSize();
            if (textSize != -1) {
                msgBodyText.setTextSize(textSize);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void layoutVariableViews(TUIMessageBean message, int position) {
        if (!(message instanceof ChatbotMessageBean)) {
            return;
        }
        if (hasRiskContent) {
            setRiskContent(itemView.getResources().getString(R.string.chat_risk_send_message_failed_alert));
        }

        final ChatbotMessageBean chatbotMsg = (ChatbotMessageBean) message;
        // Forwarded and reply-detail views always use the other-party colour, even for the user's
        // own messages.
        if (!isForwardMode && !isReplyDetailMode && chatbotMsg.isSelf()) {
            int chatSelfMsgTextColorId = TUIThemeManager.getAttrResId(msgBodyText.getContext(), R.attr.chat_self_msg_text_color);
            int chatSelfMsgTextColor = msgBodyText.getResources().getColor(chatSelfMsgTextColorId);
            msgBodyText.setTextColor(chatSelfMsgTextColor);
        } else {
            int chatOtherMsgTextColorId = TUIThemeManager.getAttrResId(msgBodyText.getContext(), R.attr.chat_other_msg_text_color);
            int chatOtherMsgTextColor = msgBodyText.getResources().getColor(chatOtherMsgTextColorId);
            msgBodyText.setTextColor(chatOtherMsgTextColor);
        }
        msgBodyText.setVisibility(View.VISIBLE);
        applyCustomConfig();
        // The waiting span is appended after the text is set, so it sits at the end. A null text
        // shows the unsupported-message string through FaceManager instead.
        if (chatbotMsg.getText() != null) {
            msgBodyText.setText(chatbotMsg.getText());
            if (!chatbotMsg.isFinished()) {
                msgBodyText.append(TUIChatUtils.getWaitingSpan(msgBodyText.getContext()));
            }
        } else {
            FaceManager.handlerEmojiText(msgBodyText, TUIChatService.getAppContext().getString(R.string.no_support_msg), false);
        }
        // Linkifying runs after the waiting span is appended, so it covers the final content of
        // the view.
        TextUtil.linkifyUrls(msgBodyText);
        msgBodyText.setActivated(true);
        // Forward and reply-detail views stop here, so this holder gives them no selection,
        // long-press or tap handling.
        if (isForwardMode || isReplyDetailMode) {
            return;
        }
        // While the reply is not finished, every interaction hook is cleared. This stops a holder
        // recycled from a finished message from keeping its touch, long-press and click handlers.
        if (!chatbotMsg.isFinished()) {
            setOnItemClickListener(null);
            msgArea.setOnLongClickListener(null);
            msgBodyText.setOnTouchListener(null);
            setTextClickListener(null);
        } else {
            // setSelectionHelper runs before the long-press listener is attached. That listener
            // skips selectAll when selectionHelper is null, and returning true consumes the long
            // press either way.
            setSelectionHelper(message, msgBodyText, position);
            msgBodyText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return gestureDetector.onTouchEvent(event);
                }
            });
            msgArea.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (selectionHelper != null) {
                        selectionHelper.selectAll();
                    }
                    return true;
                }
            });
            // The tap handler reports a message click to the shared item listener and passes the
            // text view as the clicked view.
            setTextClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(v, message);
                }
            });
        }
    }

    @Override
    public int getVariableLayout() {
        // Reuses the plain text-message layout, which must contain msg_body_tv.
        return R.layout.message_adapter_content_text;
    }

    protected void setTextClickListener(View.OnClickListener listener) {
        onTextClickListener = listener;
    }
}
