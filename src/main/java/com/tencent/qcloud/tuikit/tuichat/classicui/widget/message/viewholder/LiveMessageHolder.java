/*
 * Binds a live-room card from the LiveInfo in a LiveMessageBean: a cover image with rounded top
 * corners, the title, a circular avatar, the nickname, and a LiveStatusView given the status and
 * start time. Tapping the card opens the room through AppTIMUtils.jumpLiveRoom with the live id.
 * The bubble gets a fixed white rounded background with zero padding.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.LiveStatusView;
import com.tencent.qcloud.tuikit.timcommon.router.AppTIMUtils;
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LiveInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.LiveMessageBean;

public class LiveMessageHolder extends MessageContentHolder {

    private ImageView coverView;
    private TextView titleView;
    private ImageView avatarView;
    private TextView nameView;
    private LiveStatusView statusView;

    public LiveMessageHolder(View itemView) {
        super(itemView);
        coverView = itemView.findViewById(R.id.live_message_cover);
        titleView = itemView.findViewById(R.id.live_message_title);
        avatarView = itemView.findViewById(R.id.live_message_avatar);
        nameView = itemView.findViewById(R.id.live_message_name);
        statusView = itemView.findViewById(R.id.live_status_view);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (msg instanceof LiveMessageBean) {
            // getLiveInfo is used without a null check, so any LiveMessageBean bound here must
            // carry a LiveInfo.
            LiveInfo liveInfo = ((LiveMessageBean) msg).getLiveInfo();
            String title = liveInfo.getTitle();
            String cover_url = liveInfo.getCover_url();
            String nick_name = liveInfo.getNick_name();
            String avatar = liveInfo.getAvatar();
            String live_id = liveInfo.getLive_id();
            String status = liveInfo.getStatus();
            long start_time = liveInfo.getStart_time();
            titleView.setText(title);
            nameView.setText(nick_name);
            // 6dp is converted to pixels. GranularRoundedCorners takes top-left, top-right,
            // bottom-right and bottom-left, so only the two top corners are rounded. CenterCrop
            // runs first in the MultiTransformation, so the image fills the view before the
            // corners are cut.
            float radius = ScreenUtil.dip2px(6.0F);
            RequestOptions options = RequestOptions.bitmapTransform(
                    new MultiTransformation<>(new CenterCrop(), new GranularRoundedCorners(radius, radius, 0.0F, 0.0F)));
            // The placeholder drawable is loaded as a thumbnail with the same top corners, so it
            // has a matching shape while the cover downloads.
            Glide.with(coverView.getContext())
                    .load(cover_url)
                    .thumbnail(Glide.with(coverView.getContext())
                            .load(com.tencent.qcloud.tuikit.timcommon.R.drawable.list_holder_img)
                            .transform(new GranularRoundedCorners(radius, radius, 0.0F, 0.0F))
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .apply(options)
                    .into(coverView);
            Glide.with(avatarView.getContext())
                    .load(avatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .apply(RequestOptions.circleCropTransform())
                    .into(avatarView);
            // status and start_time are passed unchanged, and LiveStatusView decides how to
            // display them.
            statusView.updateStatus(status, start_time);
            msgContentFrame.setClickable(true);
            // live_id is captured at bind time and the listener is replaced on each bind, so a
            // recycled holder opens the room of the message it now shows.
            msgContentFrame.setOnClickListener(v -> {
                AppTIMUtils.jumpLiveRoom(v.getContext(), live_id);
            });
            setMessageBubbleZeroPadding();
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_live_message_item_layout;
    }

    @Override
    public void setMessageBubbleBackground(int direction) {
        // The direction argument is ignored, so both sides get the same white rounded background.
        super.setMessageBubbleBackground(R.drawable.common_bg_white_radius_6);
    }
}
