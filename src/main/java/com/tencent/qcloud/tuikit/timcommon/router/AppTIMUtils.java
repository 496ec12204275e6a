/*
 * Static entry point the chat kit calls for host-app services. Every static method forwards its
 * arguments unchanged to the AppTIMRouter held in mRouter and returns whatever that router
 * returns. Nothing here checks mRouter, so the host must assign it before the first call; a call
 * made while it is still null throws NullPointerException. Several methods use a different name
 * from the router operation they reach, such as controlDv reaching isDvControl and jumpTipsDetail
 * reaching jumpArticleDetail.
 */
package com.tencent.qcloud.tuikit.timcommon.router;

import android.app.Activity;
import android.content.Context;

public class AppTIMUtils {
    /**
     * Business ID values that callers can pass as the businessID argument of sendCustomMessage.
     */
    public static final String CUSTOM_TIPS_MESSAGE_BUSINESS_ID = "ys_custom_article";
    public static final String CUSTOM_LIVE_MESSAGE_BUSINESS_ID = "ys_custom_live";
    public static final String CUSTOM_SYSTEM_MESSAGE_BUSINESS_ID = "ys_custom_system";

    /**
     * This is the single router shared by the whole process. It is public and mutable, so
     * whichever instance was assigned last handles every later call, and it starts out null.
     */
    public static AppTIMRouter mRouter;

    public static void getExpertProduct(ExpertProductCallback callback) {
        mRouter.loadExpertProduct(callback);
    }
    /**
     * The result arrives through ExpertGroupCallback.
     */
    public static void getExpertPrivateGroupId(String expertId,ExpertGroupCallback callback) {
        mRouter.loadExpertGroup(expertId,callback);
    }
    public static void getGroupShareUrl(String groupId, GroupShareUrlCallback callback) {
        mRouter.getGroupShareUrl(groupId, callback);
    }

    public static boolean controlDv() {
        return mRouter.isDvControl();
    }

    public static void jumpMainPage(Context context) {
        mRouter.jumpMainPage(context);
    }

    public static boolean controlLive() {
        return mRouter.isLiveControl();
    }


    public static void jumpTipsDetail(Context context, String articleId, String refer) {
        mRouter.jumpArticleDetail(context, articleId, refer);
    }

    public static void jumpLiveRoom(Context context, String liveId) {
        mRouter.jumpLiveDetail(context, liveId);
    }

    public static void playGroupMedia(Context context, String videoPath) {
        mRouter.playGroupMedia(context,videoPath);
    }

    public static void shareGroupChat(Activity activity, String groupId) {
        mRouter.shareGroupChat(activity, groupId);
    }

    public static void router(Context context, String path) {
        mRouter.router(context, path);
    }

    public static void navigationExpertHome(Context context, String uid) {
        mRouter.navigationToExpertHome(context, uid);
    }

    public static void navigationExpertPrivateGroupBuy(Context context, String uid) {
        mRouter.navigationExpertPrivateGroupBuy(context, uid);
    }


    public static void onPrivateGroupEnterClick(Context context, String groupId, String uid) {
        mRouter.privateGroupEnterClick(context,groupId,uid);
    }

    public static void sendCustomMessage(String groupId,String businessID, String data, String text) {
        mRouter.sendCustomMessage(groupId,businessID,data,text);
    }


    public static void getGroupInfo(String groupId, GroupInfoCallback callback) {
        mRouter.getGroupInfo(groupId, callback);
    }

    /**
     * The method is renamed on the way through: banChatUser reaches AppTIMRouter.banGroupChatUser
     * with the same four arguments in the same order.
     */
    public static void banChatUser(String groupId, String userId, String banReason, String sessionName) {
        mRouter.banGroupChatUser(groupId, userId, banReason,sessionName);
    }


    public static String getSmId() {
        return mRouter.getSmId();
    }

    /**
     * The value named createTime here is passed as the router's gameStartTime parameter, and the
     * returned text comes entirely from the router.
     */
    public static String getBuyEndTime(long createTime) {
        return mRouter.getBuyEndTime(createTime);
    }


}
