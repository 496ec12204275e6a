// Stands in for TIMCommon's MessageContentHolder: a chat-list row with a message bubble around its content.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageContentHolder extends MessageBaseHolder {
    protected View msgContentFrame;
    protected View msgArea;
    protected boolean isLayoutOnStart;
    protected boolean hasRiskContent;
    protected boolean isForwardMode;
    protected boolean isReplyDetailMode;
    protected SelectionHelper selectionHelper;

    public MessageContentHolder(View itemView) {
        super(itemView);
        msgContentFrame = itemView;
        msgArea = itemView;
    }

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        isLayoutOnStart = !msg.isSelf();
        setMessageBubbleBackground(0);
        layoutVariableViews(msg, position);
    }

    /** 0: no bubble (holders that draw their own call this with their background). */
    public void setMessageBubbleBackground(int resId) {
        msgArea.setBackgroundResource(resId);
    }

    public void setMessageBubbleZeroPadding() {
        msgArea.setPadding(0, 0, 0, 0);
    }

    /** Lets the content take the row's whole width. */
    public void setMessageContentMax() {
        ViewGroup.LayoutParams params = msgContentFrame.getLayoutParams();
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            msgContentFrame.setLayoutParams(params);
        }
    }

    /** Nothing marks content as risky in the in-memory service, so there is no notice to show. */
    public void setRiskContent(String riskContent) {
    }

    public void setSelectionHelper(TUIMessageBean msg, TextView textView, int position) {
        selectionHelper = new SelectionHelper(textView);
    }

    /** Selects the text of a row's text view. */
    public static class SelectionHelper {
        private final TextView textView;

        SelectionHelper(TextView textView) {
            this.textView = textView;
        }

        public void selectAll() {
            textView.setTextIsSelectable(true);
            if (textView.getText() instanceof Spannable) {
                Selection.selectAll((Spannable) textView.getText());
            }
        }
    }
}
