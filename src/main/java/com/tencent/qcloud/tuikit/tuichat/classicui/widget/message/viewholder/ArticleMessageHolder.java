/*
 * Binds an article card in the chat list from the ArticleInfo carried by an ArticleMessageBean:
 * author avatar and name, either a result image or a price line, optional highlight texts, up to
 * two tournament tags, a tag, the title and the purchase end time. On each bind,
 * layoutVariableViews reads the fields again and sets each optional view's visibility in both
 * branches, so a recycled holder does not keep the previous message's visibility. Tapping the card
 * hands the article id and the chat's group or user id to AppTIMUtils.jumpTipsDetail. The bubble
 * gets a fixed white rounded background with zero padding and maximum content width.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.router.AppTIMUtils;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ArticleInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ArticleMessageBean;

import java.util.List;

public class ArticleMessageHolder extends MessageContentHolder {

    private ImageView avatarView;
    private TextView nameView;
    private TextView lianView;
    private LinearLayout jinFrame;
    private TextView jinView;
    private LinearLayout leagueGoodFrame;
    private TextView leagueGood1Tv;
    private TextView leagueGood2Tv;
    private TextView titleView;
    private TextView tagView;
    private TextView endTimeView;
    private TextView priceView;
    private ImageView resultImage;

    /**
     * Child views are looked up once per holder; their ids must exist in
     * chat_article_message_item_layout, the layout returned by getVariableLayout.
     */
    public ArticleMessageHolder(View itemView) {
        super(itemView);
        avatarView = itemView.findViewById(R.id.article_avatar);
        nameView = itemView.findViewById(R.id.article_author);
        lianView = itemView.findViewById(R.id.article_lian_view);
        jinFrame = itemView.findViewById(R.id.article_jin_ll);
        jinView = itemView.findViewById(R.id.article_jin_view);
        leagueGoodFrame = itemView.findViewById(R.id.article_league_ll);
        leagueGood1Tv = itemView.findViewById(R.id.article_league_view1);
        leagueGood2Tv = itemView.findViewById(R.id.article_league_view2);
        titleView = itemView.findViewById(R.id.article_title);
        tagView = itemView.findViewById(R.id.article_type_tv);
        endTimeView = itemView.findViewById(R.id.article_end_time_tv);
        priceView = itemView.findViewById(R.id.article_price_tv);
        resultImage = itemView.findViewById(R.id.hit_result_img);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Other message types are skipped entirely, leaving padding and width untouched; a null
        // ArticleInfo skips all content binding but still applies zero padding and maximum width
        // at the end.
        if (msg instanceof ArticleMessageBean) {
            ArticleInfo articleInfo = ((ArticleMessageBean) msg).getArticleInfo();
            if (articleInfo != null) {
                // The avatar is loaded as a circle crop; DiskCacheStrategy.ALL keeps both the
                // downloaded source and the transformed result on disk, and dontAnimate shows the
                // image without Glide's transition.
                Glide.with(avatarView.getContext())
                        .load(articleInfo.getAvatar())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .dontAnimate()
                        .apply(RequestOptions.circleCropTransform())
                        .into(avatarView);
                // The result image and the price line are mutually exclusive: a null or empty hit
                // image shows the price line, and any other value shows only the loaded image.
                String hitImg = articleInfo.getHit_img();
                if (TextUtils.isEmpty(hitImg)) {
                    resultImage.setVisibility(View.GONE);
                    priceView.setVisibility(View.VISIBLE);
                    String priceType = articleInfo.getPrice_type();
                    // Only price types "2" and "3" show the price with a fixed suffix and the
                    // ic_coin drawable at its start. Any other value, including null, shows a
                    // fixed label and clears the drawable, so a recycled view does not keep the
                    // icon.
                    if ("2".equals(priceType) || "3".equals(priceType)) {
                        priceView.setText(articleInfo.getPrice() + "金币");
                        priceView.setCompoundDrawablesWithIntrinsicBounds(com.tencent.qcloud.tuikit.timcommon.R.drawable.ic_coin, 0, 0, 0);
                    } else {
                        priceView.setText("免费");
                        priceView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    }
                } else {
                    resultImage.setVisibility(View.VISIBLE);
                    priceView.setVisibility(View.GONE);
                    Glide.with(resultImage.getContext())
                            .load(hitImg)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(false)
                            .dontAnimate()
                            .apply(RequestOptions.circleCropTransform())
                            .into(resultImage);
                }
                nameView.setText(articleInfo.getNick_name());
                String article_lian_text = articleInfo.getHit_high_text();
                // A null or empty highlight text hides lianView; any other string is shown as is.
                if (TextUtils.isEmpty(article_lian_text)) {
                    lianView.setVisibility(View.GONE);
                } else {
                    lianView.setVisibility(View.VISIBLE);
                    lianView.setText(article_lian_text);
                }
                String article_jin_text = articleInfo.getHit_rate_text();
                if (TextUtils.isEmpty(article_jin_text)) {
                    // The whole jinFrame container is toggled, not only jinView, so the
                    // surrounding layout disappears together with the text.
                    jinFrame.setVisibility(View.GONE);
                } else {
                    jinFrame.setVisibility(View.VISIBLE);
                    jinView.setText(article_jin_text);
                }
                List<String> leagueList = articleInfo.getTournament_tag();
                // At most two tags are shown. The second view is hidden first and shown again only
                // when a second entry exists, so ["A"] shows only "A", while ["A","B","C"] shows
                // "A" and "B" and drops "C".
                if (leagueList == null || leagueList.isEmpty()) {
                    leagueGoodFrame.setVisibility(View.GONE);
                } else {
                    leagueGoodFrame.setVisibility(View.VISIBLE);
                    leagueGood2Tv.setVisibility(View.GONE);
                    leagueGood1Tv.setText(leagueList.get(0));
                    if (leagueList.size() > 1) {
                        leagueGood2Tv.setVisibility(View.VISIBLE);
                        leagueGood2Tv.setText(leagueList.get(1));
                    }
                }
                tagView.setText(articleInfo.getTag_text());
                titleView.setText(articleInfo.getTitle());
                // The raw end time is turned into display text by AppTIMUtils.getBuyEndTime.
                endTimeView.setText(AppTIMUtils.getBuyEndTime(articleInfo.getBuy_end_time()));
                msgContentFrame.setClickable(true);
                // The listener is replaced on every bind, so it always refers to the message now
                // shown. For a group message the group id is passed; otherwise the user id is
                // passed.
                msgContentFrame.setOnClickListener(v -> {
                    String userId = msg.isGroup() ? msg.getGroupId() : msg.getUserId();
                    AppTIMUtils.jumpTipsDetail(msgContentFrame.getContext(), articleInfo.getArticle_id(), userId);
                });
            }
            setMessageBubbleZeroPadding();
            setMessageContentMax();
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_article_message_item_layout;
    }

    @Override
    public void setMessageBubbleBackground(int direction) {
        // The direction argument is ignored, so incoming and outgoing article bubbles get the same
        // white rounded background.
        super.setMessageBubbleBackground(R.drawable.common_bg_white_radius_6);
    }
}
