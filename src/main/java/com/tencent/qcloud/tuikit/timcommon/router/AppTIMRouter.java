/*
 * Declares the host-app operations the chat kit relies on: navigation, media playback, sharing,
 * group and expert lookups, moderation, custom message sending, two boolean flags and two string
 * values. AppTIMUtils forwards each of its static methods to one implementation of this interface.
 * The four methods that take a callback parameter hand their result to that callback instead of
 * returning it.
 */
package com.tencent.qcloud.tuikit.timcommon.router;

import android.app.Activity;
import android.content.Context;

public interface AppTIMRouter {

    void loadExpertProduct(ExpertProductCallback callback);
    
    void loadExpertGroup(String expertId, ExpertGroupCallback callback);

    void banGroupChatUser(String groupId, String userId, String banReason, String sessionName);

    void getGroupShareUrl(String groupId, GroupShareUrlCallback callback);

    void playGroupMedia(Context activity, String videoPath);

    void shareGroupChat(Activity activity, String groupId);

    void router(Context context, String route);

    boolean isLiveControl();

    boolean isDvControl();

    void jumpMainPage(Context context);

    void jumpArticleDetail(Context context, String articleId, String refer);

    void jumpLiveDetail(Context context, String liveId);

    void navigationToExpertHome(Context context, String uid);

    void navigationExpertPrivateGroupBuy(Context context, String uid);

    void privateGroupEnterClick(Context context, String groupId, String uid);

    void sendCustomMessage(String groupId,String businessID, String data, String text);



    void getGroupInfo(String groupId, GroupInfoCallback callback);

    String getSmId();

    /**
     * AppTIMUtils.getBuyEndTime passes its createTime argument straight into this gameStartTime
     * parameter.
     */
    String getBuyEndTime(long gameStartTime);
}
