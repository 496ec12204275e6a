/*
 * Shows a system notice as text. It extends MessageBaseHolder rather than MessageContentHolder, so
 * it binds through layoutViews instead of layoutVariableViews.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SystemMessageBean;

public class SystemMessageHolder extends MessageBaseHolder {

    private TextView msgView;

    public SystemMessageHolder(View itemView) {
        super(itemView);
        msgView = itemView.findViewById(R.id.system_message_tv);
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        // The base layout runs first. The text is then set only for a SystemMessageBean, so any
        // other type leaves the view with its previous text.
        super.layoutViews(msg, position);
        if (msg instanceof SystemMessageBean) {
            String system_message = ((SystemMessageBean) msg).getSystemMessage();
            msgView.setText(system_message);
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.system_message_holder_layout;
    }
}
