/*
 * Declares the HTTP endpoints the app calls as a Retrofit service interface. Each method maps one
 * request line and its query, form or multipart parameters to a Call with a response type fixed in
 * the signature. Invoking a method sends nothing: the returned Call must be executed or enqueued,
 * and a Call runs only once, so a retry needs clone(). Methods returning a raw String carry
 * @Scalars, those returning MatchOuterClass protobuf messages carry @Proto, and those wrapped in
 * BaseResponse carry @Fastjson, so an edited return type should keep that pairing. Several paths
 * are declared by more than one method with different result types.
 */
package com.syretec.qiujuzhang.business.net;

import Match.MatchOuterClass;

import app.news.NewsTabData;

import com.syretec.qiujuzhang.business.model.CommonImageModel;
import com.syretec.qiujuzhang.business.net.resp.BaseResponse;
import com.syretec.qiujuzhang.data.cup.model.WorldCupModel;
import com.syretec.qiujuzhang.data.detail.model.LeagueYearModel;
import com.syretec.qiujuzhang.data.detail.tab.basket.ranking.model.BasketRankingResp;
import com.syretec.qiujuzhang.data.detail.tab.football.ball.model.GoalModel;
import com.syretec.qiujuzhang.data.detail.tab.football.ball.model.GoalTimeResp;
import com.syretec.qiujuzhang.data.detail.tab.football.ball.model.LeagueStaticsResp;
import com.syretec.qiujuzhang.data.detail.tab.football.half.model.SoccerHalfFullResp;
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.PromotionChartModel;
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.SoccerRanking12Resp;
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.SoccerRankingAllResp;
import com.syretec.qiujuzhang.data.detail.tab.football.ranking.model.SoccerRankingStatusResp;
import com.syretec.qiujuzhang.data.detail.tab.football.schedule.model.ScheduleResp;
import com.syretec.qiujuzhang.data.model.DataMaterialResponse;
import com.syretec.qiujuzhang.data.model.TournamentListResponse;
import com.syretec.qiujuzhang.data.search.model.SearchDataModel;
import com.syretec.qiujuzhang.discover.group.model.GroupPrivateModel;
import com.syretec.qiujuzhang.discover.hot.model.DiscoverHotResp;
import com.syretec.qiujuzhang.login.model.ImGroupListModel;
import com.syretec.qiujuzhang.login.model.ImLoginInfoModel;
import com.syretec.qiujuzhang.login.model.UserFollowResultModel;
import com.syretec.qiujuzhang.login.model.UserFollowStatusModel;
import com.syretec.qiujuzhang.login.model.UserListModel;
import com.syretec.qiujuzhang.login.model.UserTokenModel;
import com.syretec.qiujuzhang.main.model.AppConfigModel;
import com.syretec.qiujuzhang.main.model.AppUpdateModel;
import com.syretec.qiujuzhang.main.model.BaiduInfoResp;
import com.syretec.qiujuzhang.main.model.CommonTabModel;
import com.syretec.qiujuzhang.main.model.DouYinConfig;
import com.syretec.qiujuzhang.main.model.ExpeirdModel;
import com.syretec.qiujuzhang.main.model.GlobalDialogModel;
import com.syretec.qiujuzhang.main.model.IpInfoModel;
import com.syretec.qiujuzhang.match.detail.article.model.ArticleDistributionModel;
import com.syretec.qiujuzhang.match.detail.article.model.LeagueHotModel;
import com.syretec.qiujuzhang.match.detail.chat.model.ChatInfo;
import com.syretec.qiujuzhang.match.detail.chat.model.ChatTextListMessageEntity;
import com.syretec.qiujuzhang.match.detail.chat.model.ChatUserInfoResponse;
import com.syretec.qiujuzhang.match.detail.data.model.FootballCompareModel;
import com.syretec.qiujuzhang.match.detail.data.model.NativeBasketBasicDataResp;
import com.syretec.qiujuzhang.match.detail.data.model.NativeDataBasicModel;
import com.syretec.qiujuzhang.match.detail.data.model.NativeDataMatchScheduleResp;
import com.syretec.qiujuzhang.match.detail.data.model.NativeDataPreIndexResponse;
import com.syretec.qiujuzhang.match.detail.data.model.NativeMultiDimensionResp;
import com.syretec.qiujuzhang.match.detail.index.detail.model.IndexDetailResp;
import com.syretec.qiujuzhang.match.detail.index.model.FootballJcDataResp;
import com.syretec.qiujuzhang.match.detail.index.model.JcDataLogResp;
import com.syretec.qiujuzhang.match.detail.index.model.MatchIndexBook;
import com.syretec.qiujuzhang.match.detail.index.model.NewMatchIndexData;
import com.syretec.qiujuzhang.match.detail.index.model.SameOddModel;
import com.syretec.qiujuzhang.match.detail.index.model.SamePanModel;
import com.syretec.qiujuzhang.match.detail.intelligence.model.MatchIntelligenceModel;
import com.syretec.qiujuzhang.match.detail.lineup.football.model.LineUpNewResponse;
import com.syretec.qiujuzhang.match.detail.lineup.football.model.LineupRefereeHistoryModel;
import com.syretec.qiujuzhang.match.detail.lineup.football.model.LineupRefereeInfo;
import com.syretec.qiujuzhang.match.detail.model.MatchCollectStateResp;
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel;
import com.syretec.qiujuzhang.match.detail.model.MatchDetailLiveResp;
import com.syretec.qiujuzhang.match.detail.model.MatchLeagueInfo;
import com.syretec.qiujuzhang.match.detail.model.MatchListResp;
import com.syretec.qiujuzhang.match.list.model.FootballTrackModel;
import com.syretec.qiujuzhang.match.list.model.MatchFollowIdsModel;
import com.syretec.qiujuzhang.match.list.model.MatchIssueConfig;
import com.syretec.qiujuzhang.match.list.model.MatchZcResult;
import com.syretec.qiujuzhang.match.search.model.MatchSearchHotModel;
import com.syretec.qiujuzhang.mine.model.ApplyStatusModel;
import com.syretec.qiujuzhang.mine.model.CommonBannerModel;
import com.syretec.qiujuzhang.mine.model.IMServiceModel;
import com.syretec.qiujuzhang.mine.model.MineConfigModel;
import com.syretec.qiujuzhang.mine.model.ModuleInfo;
import com.syretec.qiujuzhang.mine.model.SystemMsgList;
import com.syretec.qiujuzhang.mine.page.model.CouponListModel;
import com.syretec.qiujuzhang.mine.page.model.EditRecordModel;
import com.syretec.qiujuzhang.mine.page.model.FocusExpertsModel;
import com.syretec.qiujuzhang.mine.page.model.MsgCenterModel;
import com.syretec.qiujuzhang.mine.page.model.RechargeActivityResp;
import com.syretec.qiujuzhang.news.model.NewsHomeModel;
import com.syretec.qiujuzhang.news.model.NewsHotTournament;
import com.syretec.qiujuzhang.news.model.NewsItemModel;
import com.syretec.qiujuzhang.news.model.NewsPageListModel;
import com.syretec.qiujuzhang.news.model.NewsRewardListResp;
import com.syretec.qiujuzhang.platform.mqtt.MqttConfig;
import com.syretec.qiujuzhang.platform.push.model.MatchPushConfigModel;
import com.syretec.qiujuzhang.platform.share.model.BaseShareResponse;
import com.syretec.qiujuzhang.tips.model.ArticleCanBuyItem;
import com.syretec.qiujuzhang.tips.model.ExpertHomeGoodLeagueModel;
import com.syretec.qiujuzhang.tips.model.ExpertHomeSportDataModel;
import com.syretec.qiujuzhang.tips.model.ExpertHomeSportModel;
import com.syretec.qiujuzhang.tips.model.ExpertRankModel;
import com.syretec.qiujuzhang.tips.model.ExpertSearchModel;
import com.syretec.qiujuzhang.tips.model.ExpertWallResp;
import com.syretec.qiujuzhang.tips.model.HomeArticleLiaoModel;
import com.syretec.qiujuzhang.tips.model.TipsCouponListModel;
import com.syretec.qiujuzhang.tips.model.TipsFocusEventModel;
import com.syretec.qiujuzhang.tips.model.TipsHomeFilter;
import com.syretec.qiujuzhang.tips.tab.live.create.model.CreateLiveRoomPriceModel;
import com.syretec.qiujuzhang.tips.tab.live.create.model.LiveRoomPushModel;
import com.syretec.qiujuzhang.tips.tab.live.create.model.LiveStatisticsModel;
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveDetailModelResp;
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveGiftRankModel;
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveOnlineModel;
import com.syretec.qiujuzhang.tips.tab.live.detail.model.PlayBackVideoInfoModel;
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveHistoryModel;
import com.syretec.qiujuzhang.tips.tab.live.list.model.LiveListModel;
import com.syretec.qiujuzhang.tips.tab.red.model.MatchModuleResp;
import com.syretec.qiujuzhang.tips.tab.red.model.RedChildTabResp;
import com.syretec.qiujuzhang.tips.tab.red.model.RedPlanResp;
import com.syretec.qiujuzhang.tips.tab.red.model.RedPlanUserModel;
import com.syretec.qiujuzhang.tips.tab.win.model.WinFollowStatusModel;
import com.syretec.qiujuzhang.tips.tab.win.model.WinPlanResp;
import com.syretec.qiujuzhang.wallet.model.MoneyOrderListModel;
import com.syretec.qiujuzhang.wallet.model.PayResponse;
import com.syretec.qiujuzhang.wallet.model.RechargeChanelModel;
import com.syretec.qiujuzhang.wallet.model.RechargeConfigResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {
    //通用api
    //公共配置
    @Fastjson
    @GET("api/common/config/index")
    Call<BaseResponse<AppConfigModel>> getAppConfig(@Query("launched") String launched);

    //获取tag，广告配置
    @Fastjson
    @GET("/api/common/config/banner-list")
    Call<BaseResponse<List<CommonBannerModel>>> getBanners(@Query("type") String type);

    //获取全局弹窗照片
    @Fastjson
    @GET("api/common/config/popup")
    Call<BaseResponse<GlobalDialogModel>> getGlobalDialog(@Query("position") String position);

    //获取版本信息
    @Fastjson
    @GET("/api/common/version/info")
    Call<BaseResponse<AppUpdateModel>> getAppUpdateInfo();

    //获取ip归属信息
    @Fastjson
    @GET
    Call<BaseResponse<IpInfoModel>> getIpInfo(@Url String url);

    //分享配置
    @Fastjson
    @GET("/api/common/config/share")
    Call<BaseResponse<BaseShareResponse>> getShareData(@Query("type") String type, @Query("param") String param);


    //USER START
    //登陆
    //获取验证码
    @FormUrlEncoded
    @Fastjson
    @POST("/api/login/mobile/send-code")
    Call<BaseResponse<Object>> getUserSendPhoneCodeRequest(@Field("mobile") String mobile);

    //手机号登陆
    @FormUrlEncoded
    @Fastjson
    @POST("/api/login/mobile/login")
    Call<BaseResponse<UserTokenModel>> getUserTokenByPhoneRequest(@Field("mobile") String mobile
            , @Field("mobile_code") String mobileCode, @Field("install_params") String m);

    //一键登陆
    @FormUrlEncoded
    @Fastjson
    @POST("/api/login/one-key/login")
    Call<BaseResponse<UserTokenModel>> getOneKeyLoginRequest(@Field("login_token") String mobile, @Field("install_params") String m);

    //我的页面配置
    @Fastjson
    @GET("/api/common/config/my")
    Call<BaseResponse<MineConfigModel>> getUserConfigRequestModel();

    //im登陆信息
    @Fastjson
    @GET("/api/user/info/im-sig")
    Call<BaseResponse<ImLoginInfoModel>> getImLoginInfo();

    //获取优惠券列表
    @Fastjson
    @GET("/api/user/coupon/list")
    Call<BaseResponse<CouponListModel>> getCouponList(@Query("type") String type);

    //注销账户
    @Fastjson
    @POST("/api/user/delete/account")
    Call<BaseResponse<Object>> cancelAccount();

    //获取消息中心列表
    @Fastjson
    @GET("/api/user/message/record")
    Call<BaseResponse<MsgCenterModel>> getMsgCenterList(@Query("page") int page);

    //开始专家认证
    @Fastjson
    @FormUrlEncoded
    @POST("/api/expert/user/apply-dv")
    Call<BaseResponse<Object>> applyExpert(@Field("icon_url") String iconUrl, @Field("nick_name") String nickName,
                                           @Field("user_desc") String userDesc, @Field("real_name") String realName,
                                           @Field("card_number") String cardNumber, @Field("card_img_back") String cardImgBack,
                                           @Field("card_type") String cardType);

    //检查是否认证
    @Fastjson
    @GET("/api/expert/user/is-check")
    Call<BaseResponse<ApplyStatusModel>> checkApplyStatus();

    //获取系统推送的信息
    @Fastjson
    @GET("/api/user/sys-msg/record")
    Call<BaseResponse<SystemMsgList>> getSystemMsgList();

    //获取用户个人信息
    @Fastjson
    @GET("/api/user/info/edit-record")
    Call<BaseResponse<EditRecordModel>> getPersonalInfo();

    //保存个人信息
    @Fastjson
    @FormUrlEncoded
    @POST("/api/user/info/edit-save")
    Call<BaseResponse<Object>> updatePersonalInfo(@Field("avatar_url") String avatarUrl, @Field("nick_name") String nickName,
                                                  @Field("user_desc") String userDesc);

    //上传头像
    @Fastjson
    @Multipart
    @POST("/api/common/upload/image")
    Call<BaseResponse<CommonImageModel>> updateAvatar(@Part("type") RequestBody type, @Part MultipartBody.Part file);


    //设备ID同步
    @Fastjson
    @FormUrlEncoded
    @POST("/api/common/config/push")
    Call<BaseResponse<Object>> syncDevicePushId(@Field("reg_id") String regId, @Field("is_push") String isPush, @Field("type") String type);
    //USER END

    //MATCH START
    //获取tab页面
    @Fastjson
    @GET("/match/detail/base/tab")
    Call<BaseResponse<CommonTabModel>> getMatchTab(@Query("sport_id") String sportId, @Query("match_id") String matchId);

    //舆情数据
    @Fastjson
    @GET("/api/intelligence/list")
    Call<BaseResponse<NewsPageListModel>> getMessage(@Query("page") int page, @Query("match_id") String matchId, @Query("sport_id") String sportId, @Query("type") String type);


    //获取关注接口
    //比赛关注操作
    @Fastjson
    @FormUrlEncoded
    @POST("/api/follow/action/match")
    Call<BaseResponse<Object>> matchFollow(@Field("match_id") int match_id, @Field("is_followed") int is_followed);

    //查询比赛关注状态
    @Fastjson
    @GET("/api/follow/match/status")
    Call<BaseResponse<MatchCollectStateResp>> getMatchFollowed(@Query("sport_id") String sportId, @Query("match_id") String matchId);

    //足球关注赛事获取
    @GET("api/follow/match/list")
    @Proto
    Call<MatchOuterClass.MatchList> getFootballFollowingList(@Query("sport_id") String sportId, @Query("book_id") int bookId);


    //专家接口
    //专家关注
    @FormUrlEncoded
    @Fastjson
    @POST("/api/follow/action/expert")
    Call<BaseResponse<UserFollowResultModel>> expertFollowPost(@Field("expert_id") String expertId, @Field("is_followed") int followed, @Field("is_push") int isPush);

    //专家详情
    @Fastjson
    @GET("/api/expert/detail")
    Call<BaseResponse<ExpertHomeSportDataModel>> getExpertHomeSportData(@Query("uid") String uid, @Query("sport_id") String sportId);

    //专家主页 实时动态
    @GET("/api/expert/home/new")
    @Scalars
    Call<String> getExpertNewsList(@Query("uid") String uid, @Query("sport_id") String sportId, @Query("scene") String scene);

    //专家主页 推荐
    @GET("/api/expert/home/old")
    @Scalars
    Call<String> getExpertOldList(@Query("uid") String uid, @Query("sport_id") String sportId, @Query("page") int page);

    //胜负彩
    @GET("/match/list/football/lzc")
    @Proto
    Call<MatchOuterClass.MatchList> getFootballZcData(@Query("issue") String issue, @Query("book_id") int bookId);

    //足彩期次配置 接口
    @GET("match/list/config/index")
    @Fastjson
    Call<BaseResponse<MatchIssueConfig>> getMatchIssueConfig();

    //关注接口查询赛事
    //足彩关注
    @Fastjson
    @GET("/api/follow/match/lzc-ids")
    Call<BaseResponse<MatchFollowIdsModel>> footballListZcFollowIds(@Query("sport_id") String sportId, @Query("issue") String issueID);

    //北单首页
    @GET("/match/list/football/bd")
    @Proto
    Call<MatchOuterClass.MatchList> getFootballBdData(@Query("issue") String issue, @Query("book_id") int bookId);

    //北单关注
    @Fastjson
    @GET("/api/follow/match/bd-ids")
    Call<BaseResponse<MatchFollowIdsModel>> footballListBdFollowIds(@Query("sport_id") String sportId, @Query("issue") String issueID);

    //竞彩关注
    @Fastjson
    @GET("/api/follow/match/jc-ids")
    Call<BaseResponse<MatchFollowIdsModel>> footballListJcFollowIds(@Query("sport_id") String sportId, @Query("issue") String issueID);

    //足彩中奖结果
    @Fastjson
    @GET("/match/list/football/lzc-prize")
    Call<BaseResponse<MatchZcResult>> getFootballZcResult(@Query("issue") String issue);

    //热门赛事关注
    @Fastjson
    @GET("/api/follow/match/hot-ids")
    Call<BaseResponse<MatchFollowIdsModel>> footballListHotFollowIds(@Query("sport_id") String sportId, @Query("date") String date);

    //获取全部数据的id
    @Fastjson
    @GET("/api/follow/match/date-ids")
    Call<BaseResponse<MatchFollowIdsModel>> footballListAllFollowIds(@Query("sport_id") String sportId, @Query("date") String date);

    //获取正在比赛的关注赛程
    @Fastjson
    @GET("/api/follow/match/live-ids")
    Call<BaseResponse<MatchFollowIdsModel>> footballListPlayingFollowIds(@Query("sport_id") String sportId);

    //篮球竞彩
    @GET("/match/list/basketball/jc")
    @Proto
    Call<MatchOuterClass.MatchSchedule> getBasketballJcData(@Query("issue") String issue, @Query("book_id") int bookId);

    //竞彩首页
    @GET("/match/list/football/jc")
    @Proto
    Call<MatchOuterClass.MatchList> getFootballJcData(@Query("issue") String issue, @Query("book_id") int bookId);

    //全部篮球
    @GET("/match/list/basketball/date")
    @Proto
    Call<MatchOuterClass.MatchSchedule> getBasketballAllData(@Query("date") String date, @Query("book_id") int bookId);

    //热门赛事
    @GET("/match/list/basketball/hot")
    @Proto
    Call<MatchOuterClass.MatchSchedule> getBasketballHotData(@Query("date") String date, @Query("book_id") int bookId);

    //滚球赛事
    @GET("/match/list/basketball/live")
    @Proto
    Call<MatchOuterClass.MatchSchedule> getBasketballPlayingList(@Query("book_id") int bookId);

    //轮询赛事
    @GET("/match/list/basketball/polling")
    @Proto
    Call<MatchOuterClass.MatchSchedule> getBasketballPolling(@Query("book_id") int bookId);

    //篮球关注赛事获取
    @GET("api/follow/match/list")
    @Proto
    Call<MatchOuterClass.MatchSchedule> getBasketballFollowingList(@Query("sport_id") String sportId, @Query("book_id") int bookId);

    //足球轮询赛事
    @Proto
    @GET("/match/list/football/polling")
    Call<MatchOuterClass.MatchList> getFootballPolling(@Query("book_id") int bookId);

    //全部足球
    @Proto
    @GET("match/list/football/date")
    Call<MatchOuterClass.MatchList> getFootballAllData(@Query("date") String date, @Query("book_id") int bookId);

    //热门赛事
    @Proto
    @GET("match/list/football/hot")
    Call<MatchOuterClass.MatchList> getFootballHotData(@Query("date") String date, @Query("book_id") int bookId);

    //滚球赛事
    @Proto
    @GET("match/list/football/live")
    Call<MatchOuterClass.MatchList> getFootballPlayingList(@Query("book_id") int bookId);

    //比赛动态消息
    @Fastjson
    @GET("/match/detail/football/message")
    Call<BaseResponse<FootballTrackModel>> getFootballTraceList();

    //足球内页
    //赛事info接口
    @GET("/match/detail/football/info")
    @Fastjson
    Call<BaseResponse<MatchDetailInfoModel>> getFootballDetailInfo(@Query("sport_id") String sportId, @Query("match_id") String matchId);

    //获取底部直播列表
    @Fastjson
    @GET("/match/detail/base/live-list")
    Call<BaseResponse<MatchDetailLiveResp>> getMatchLiveRooms(@Query("match_id") String matchId, @Query("sport_id") String sportId);

    //赛程内获取专家预测
    @Fastjson
    @GET("/match/detail/experts/search")
    Call<BaseResponse<List<CommonTabModel>>> getArticleFilter(@Query("sport_id") String sportId);

    //赛程详情获取专家预测
    @Scalars
    @GET("/match/detail/experts/articles")
    Call<String> getMatchArticles(@Query("page") int page, @Query("sport_id") String sportId, @Query("match_id") String match_id
            , @Query("complex_key") String complexKey, @Query("sort") String sort, @Query("num_type") String type);

    //足球赛程
    //综合统计
    @Fastjson
    @GET("/match/detail/football/multi-dimension")
    Call<BaseResponse<NativeMultiDimensionResp>> getFootballMulti(@Query("sport_id") String sportId, @Query("match_id") String matchId);

    //数据统计
    @Fastjson
    @GET("/match/detail/football/data-comparison")
    Call<BaseResponse<FootballCompareModel>> getFootballCompare(@Query("sport_id") String sportId, @Query("match_id") String matchId);

    //足球基础数据
    @Fastjson
    @GET("/match/detail/football/basic")
    Call<BaseResponse<NativeDataBasicModel>> getFootballData(@Query("match_id") String matchId);

    //篮球赛程
    //赛事info接口
    @Fastjson
    @GET("/match/detail/basketball/info")
    Call<BaseResponse<MatchDetailInfoModel>> getBasketballDetailInfo(@Query("sport_id") String sportId, @Query("match_id") String matchId);

    //综合统计
    //根据赛事id获取综合统计数据
    @Fastjson
    @GET("/match/detail/basketball/basic")
    Call<BaseResponse<NativeBasketBasicDataResp>> getBasketballData(@Query("match_id") String matchId);

    //竞彩数据
    @Fastjson
    @GET("/match/odds/jc/data")
    Call<BaseResponse<FootballJcDataResp>> getJcJiangData(@Query("sport_id") String sportId, @Query("match_id") String matchId);

    //竞彩记录
    @Fastjson
    @GET("/match/odds/jc/log")
    Call<BaseResponse<JcDataLogResp>> getJcJiangLogData(@Query("sport_id") String sportId, @Query("match_id") String matchId
            , @Query("type_id") String typeId);

    //进球数据
    @Fastjson
    @GET("/match/data/goal-statics")
    Call<BaseResponse<List<GoalModel>>> getGoalBall(@Query("tournament_id") String tournamentId, @Query("season_id") String seasonId);

    //获取全部联赛统计数据
    @Fastjson
    @GET("/match/data/goal-time-league-statics")
    Call<BaseResponse<LeagueStaticsResp>> getAllianceStatistics(@Query("tournament_id") String tournamentId, @Query("season_id") String seasonId);

    //进球time接口
    @Fastjson
    @GET("/match/data/goal-time-statics")
    Call<BaseResponse<List<GoalTimeResp>>> getGoalTime(@Query("tournament_id") String tournamentId, @Query("season_id") String seasonId);

    //半全场
    @Fastjson
    @GET("/match/data/half-normal")
    Call<BaseResponse<List<SoccerHalfFullResp>>> getSoccerHalfFull(@Query("tournament_id") String tournamentId, @Query("season_id") String seasonId);

    //积分排名 联赛杯的积分榜
    @Fastjson
    @GET("/match/data/tournament/detail/ranking-table")
    Call<BaseResponse<List<SoccerRankingAllResp>>> getScoreRanking(@Query("tournament_id") String tournamentId, @Query("season_id") String seasonId);

    //比分排名
    @Fastjson
    @GET("/match/data/tournament/detail/score-ranking")
    Call<BaseResponse<List<SoccerRanking12Resp>>> getScoreRanking12(@Query("tournament_id") String tournamentId, @Query("season_id") String seasonId);

    //近期赛程
    @Fastjson
    @GET("/match/data/tournament/detail/score-recent")
    Call<BaseResponse<List<SoccerRankingStatusResp>>> getScoreRankingStatus(@Query("tournament_id") String tournamentId, @Query("season_id") String seasonId);

    //赛程
    @Fastjson
    @GET("/match/data/schedule-v2")
    Call<BaseResponse<ScheduleResp>> getSchedule(@Query("tournament_id") String tournamentId, @Query("season_id") String seasonId);

    //篮球积分榜
    @Fastjson
    @GET("/match/data/rank-table")
    Call<BaseResponse<List<BasketRankingResp>>> getBasketRank(@Query("tournament_id") String tournamentId, @Query("season_id") String seasonId);

    //升降级图
    @Fastjson
    @GET("/match/data/promotion-chart")
    Call<BaseResponse<PromotionChartModel>> getPromotionChat(@Query("tournament_id") String tournamentId, @Query("season_id") String seasonId);

    //联赛基础信息
    @Fastjson
    @GET("/match/data/info/base")
    Call<BaseResponse<MatchLeagueInfo>> getLeagueInfo(@Query("tournament_id") String tournamentId, @Query("season_id") String seasonId);

    //历史赛季
    @Fastjson
    @GET("/match/data/info/ranking-season")
    Call<BaseResponse<List<LeagueYearModel>>> getHistorySeason(@Query("tournament_id") String tournamentId);

    //联赛热门专家
    @Fastjson
    @GET("/match/detail/experts/tournament/cattle")
    Call<BaseResponse<List<LeagueHotModel>>> getCattle(@Query("match_id") String matchId);

    //专家情报分布
    @Fastjson
    @GET("api/mould/distribution/detail")
    Call<BaseResponse<ArticleDistributionModel>> getArticlesDistribution(@Query("match_id") String matchId);

    /**
     * Fetches a preview for one match as NativeDataPreIndexResponse inside BaseResponse, through a
     * GET with two query parameters. Retrofit writes them in declaration order, so matchId "123"
     * and sportId "1" give zs-preview?match_id=123&sport_id=1. The neighbouring getMatchSchedule
     * and getMatchIntelligence send match_id only. A null in either string drops that key from the
     * URL rather than sending an empty value, so the server may receive no sport_id at all.
     */
    @Fastjson
    @GET("/match/detail/base/zs-preview")
    Call<BaseResponse<NativeDataPreIndexResponse>> getPreIndex(@Query("match_id") String matchId, @Query("sport_id") String sportId);

    //赛程赛果
    @Fastjson
    @GET("/match/detail/football/schedule-results")
    Call<BaseResponse<NativeDataMatchScheduleResp>> getMatchSchedule(@Query("match_id") String matchId);

    //情报页接口
    @Fastjson
    @GET("/match/detail/football/report")
    Call<BaseResponse<MatchIntelligenceModel>> getMatchIntelligence(@Query("match_id") String matchId);

    //阵容接口 裁判信息接口
    @Fastjson
    @GET("/match/detail/football/referee-stat")
    Call<BaseResponse<LineupRefereeInfo>> getRefereeInfo(@Query("match_id") String match_id, @Query("sport_id") String sportId);

    //裁判历史数据
    @Fastjson
    @GET("/match/detail/football/referee-history")
    Call<BaseResponse<LineupRefereeHistoryModel>> getRefereeHistory(@Query("match_id") String match_id, @Query("sport_id") String sportId);

    //阵容接口
    @Fastjson
    @GET("/match/detail/football/lineup")
    Call<BaseResponse<LineUpNewResponse>> getLineup(@Query("match_id") String matchId, @Query("sport_id") String sportId);

    //数据页接口
    //分类下的联赛列表
    @GET("/match/data/category-tournament-list")
    @Fastjson
    Call<BaseResponse<List<TournamentListResponse>>> getCategoryFootballList(@Query("sport_id") String sportId, @Query("category_id") String categoryId);

    /**
     * Loads a tournament list from the bk-category path with no query parameters, whereas
     * getCategoryFootballList narrows its list by sport_id and category_id. Both return the same
     * List<TournamentListResponse> inside BaseResponse, so a change to that model affects the
     * parsing of both replies at once. Because nothing is passed, a category chosen by the caller
     * cannot influence this request; the server alone decides what the list holds.
     */
    @GET("/match/data/bk-category-tournament-list")
    @Fastjson
    Call<BaseResponse<List<TournamentListResponse>>> getCategoryBasketList();

    //获取类别
    @GET("/match/data/category-list")
    @Fastjson
    Call<BaseResponse<List<DataMaterialResponse>>> getCategoryTab(@Query("sport_id") String sportId);

    //搜索联赛
    @Fastjson
    @GET("/api/search/tournament")
    Call<BaseResponse<List<SearchDataModel>>> getDataSearchList(@Query("option") String s);

    //比赛详情页搜索
    //预设关键词
    @Fastjson
    @GET("/api/search/match/recommend")
    Call<BaseResponse<List<MatchSearchHotModel>>> getMatchSearchHot();

    //获取搜索列表
    @Fastjson
    @GET("/api/search/match")
    Call<BaseResponse<MatchListResp>> getMatchSearchResult(@Query("option") String keyword);

    //热门搜索
    @Fastjson
    @GET("/api/search/expert/article")
    Call<BaseResponse<List<HomeArticleLiaoModel>>> getExpertSearchHotArticle();

    //搜索专家
    @Fastjson
    @GET("/api/search/expert/users")
    Call<BaseResponse<List<ExpertSearchModel>>> getExpertSearch(@Query("type") String type,@Query("option") String s);

    //群聊
    //加入群聊
    @Fastjson
    @FormUrlEncoded
    @POST("/api/chat/action/join-group")
    Call<BaseResponse<Object>> joinChatGroup(@Field("group_id") String groupId);

    /**
     * Reads a chat group's base information as ChatInfo, keyed only by the group_id query. Joining
     * is a separate POST through joinChatGroup, and nothing in these two declarations makes one
     * wait for the other. A null groupId still sends the request, just without group_id, instead
     * of failing before it leaves the client.
     */
    @Fastjson
    @GET("/api/chat/base-info")
    Call<BaseResponse<ChatInfo>> getChatBasicInfo(@Query("group_id") String groupId);

    /**
     * Looks up one chat participant by uid and parses the reply into ChatUserInfoResponse. The uid
     * goes in the URL query, so uid=42 yields user-info?uid=42. Unlike getChatBasicInfo, no
     * group_id is sent, so the request itself carries nothing that ties the answer to a particular
     * group.
     */
    @Fastjson
    @GET("/api/chat/info/user-info")
    Call<BaseResponse<ChatUserInfoResponse>> getChatUserInfo(@Query("uid") String uid);

    /**
     * Requests stored chat messages with group_id and msg_id as query parameters and parses the
     * reply as ChatTextListMessageEntity. The msgId string is forwarded untouched. A null value
     * removes msg_id from the URL, so group_id=7 with a null msgId produces history-msg?group_id=7
     * only. The continuation line does not change ordering: group_id still precedes msg_id in the
     * URL, as in the signature.
     */
    @Fastjson
    @GET("/api/chat/info/history-msg")
    Call<BaseResponse<ChatTextListMessageEntity>> getHistoryMsg(@Query("group_id") String groupId
            , @Query("msg_id") String msgId);

    @Fastjson
    @FormUrlEncoded
    @POST("/api/live/chat/block-speak")
    Call<BaseResponse<Object>> banUserMsg(@Field("related_id") String relatedId, @Field("content") String content
            , @Field("desc") String desc, @Field("group_id") String groupId, @Field("type") String type);

    //删除用户消息
    @Fastjson
    @FormUrlEncoded
    @POST("/api/live/chat/del-msg")
    Call<BaseResponse<Object>> delUserMsg(@Field("msg_id") String contentId);

    //举报用户消息
    @Fastjson
    @FormUrlEncoded
    @POST("/api/chat/report")
    Call<BaseResponse<Object>> matchChatReport(@Field("report_id") String reportId, @Field("reason") String reason
            , @Field("related_id") String relatedId, @Field("msg_id") String msgId);

    //群聊发言
    @FormUrlEncoded
    @POST("/api/chat/action/send-message")
    @Fastjson
    Call<BaseResponse<Object>> sendMessage(@Field("group_id") String groupId, @Field("content") String content);

    @GET("/api/chat/group/expert-product")
    @Scalars
    Call<String> getExpertProduct();

    //发送消息到群聊
    @FormUrlEncoded
    @Fastjson
    @POST("/api/chat/group/expert-send-msg")
    Call<BaseResponse<Object>> sendCustomMessage(@Field("type") String type, @Field("rel_id") String relId
            , @Field("group_id") String groupId, @Field("to_uid") String uid);

    //专家付费群数据
    @GET("/api/chat/group/expert-owned")
    @Fastjson
    Call<BaseResponse<ImGroupListModel>> getExpertGroup(@Query("eid") String eid);

    //付费群聊
    @Fastjson
    @FormUrlEncoded
    @POST("/api/chat/group/pay-order")
    Call<BaseResponse<Object>> payPrivateGroup(@Field("group_id") String groupId, @Field("day") String day);

    //其他专家文章
    @Scalars
    @GET("/api/expert/article/other")
    Call<String> getArticleOtherTips(@Query("article_id") String articleId);
    //CHAT END

    //初始化单聊
    @Fastjson
    @GET("/api/chat/group/ctc-init")
    Call<BaseResponse<Object>> initC2CChat(@Query("uid") String toUid);

    /**
     * Reads the group detail endpoint and returns it typed as GroupPrivateModel inside
     * BaseResponse. getGroupInfo below calls the very same path, /api/chat/group/detail with
     * group_id, but returns the raw String, so the app holds both a typed and an untyped way to
     * read one reply. Changing or renaming that path means editing both declarations, or the two
     * views will point at different endpoints.
     */
    @Fastjson
    @GET("/api/chat/group/detail")
    Call<BaseResponse<GroupPrivateModel>> getGroupChatModel(@Query("group_id") String groupId);

    //群聊详情原始数据
    @Scalars
    @GET("/api/chat/group/detail")
    Call<String> getGroupInfo(@Query("group_id") String groupId);

    /**
     * Pages through the followed-experts list. page is a primitive int, so it is always sent, and
     * passing 1 yields /api/user/follow/expert?page=1. Since an int cannot be null, page can never
     * be left out to let the server pick a default, unlike the String parameters elsewhere. The
     * reply is FocusExpertsModel inside BaseResponse. Callers advance page themselves, because
     * nothing here tracks the current page.
     */
    @Fastjson
    @GET("/api/user/follow/expert")
    Call<BaseResponse<FocusExpertsModel>> getFocusExpertsList(@Query("page") int page);

    /**
     * Submits a payment for an article as a form body with six fields: article_id,
     * coupon_record_id, source, source_id, card_id and card_type. Each is a String, and a null one
     * is dropped from the body, so articleId "10" with all other arguments null posts just
     * article_id=10. The fields appear in the body in signature order. The result is an untyped
     * BaseResponse<Object>, so the outcome has to be read from the wrapper.
     */
    @FormUrlEncoded
    @Fastjson
    @POST("/api/expert/pay")
    Call<BaseResponse<Object>> payExpert(@Field("article_id") String articleId, @Field("coupon_record_id") String couponRecordId,
                                         @Field("source") String source, @Field("source_id") String sourceId,
                                         @Field("card_id") String cardId, @Field("card_type") String cardType);


    /**
     * Fetches a popup model for chat groups with no parameters, typed as ExpeirdModel inside
     * BaseResponse. With neither a query nor a body, repeated calls send an identical request
     * line, so any difference between replies comes from the server. The model's class name must
     * match its import exactly; renaming it means changing the import and this return type
     * together.
     */
    @Fastjson
    @GET("/api/chat/group/popup")
    Call<BaseResponse<ExpeirdModel>> getGroupExpeirdModel();

    //获取公司列表
    @Fastjson
    @GET("match/odds/same/book-list")
    Call<BaseResponse<List<MatchIndexBook>>> getSameOddsCompanyList(@Query("sport_id") String sportId, @Query("match_id") String matchId,
                                                                    @Query("type_id") String typeId);

    //相同盘口
    @Fastjson
    @GET("match/odds/same/handicap-stats")
    Call<BaseResponse<SamePanModel>> getSamePanModel(@Query("sport_id") String sportId, @Query("match_id") String matchId,
                                                     @Query("type_id") String typeId, @Query("book_id") String bookId, @Query("team_id") String teamId);

    //相同赔率
    @Fastjson
    @GET("match/odds/same/odds-stats")
    Call<BaseResponse<SameOddModel>> getSameOddModel(@Query("sport_id") String sportId, @Query("match_id") String matchId,
                                                     @Query("type_id") String typeId, @Query("book_id") String bookId);


    //MQTT配置
    @Fastjson
    @GET("/api/common/config/mqtt")
    Call<BaseResponse<MqttConfig>> getMqttConfig();

    //充值配置接口
    @Fastjson
    @GET("/api/wallet/recharge/config")
    Call<BaseResponse<RechargeConfigResponse>> getWalletConfig();

    //创建充值订单
    @Fastjson
    @FormUrlEncoded
    @POST("/api/wallet/recharge/order")
    Call<BaseResponse<PayResponse>> createRechargeOrder(@Field("channel") String channel, @Field("pay_product") String payProduct
            , @Field("recharge_amount") String recharge_amount, @Field("config_id") String configId, @Field("activity_mark") String activityMark,
                                                        @Field("fourth_party") String fourthParty);

    //获取流水记录
    @Fastjson
    @GET("/api/wallet/record/list")
    Call<BaseResponse<MoneyOrderListModel>> getWalletDetailed(@Query("page") int page);

    //付费模块信息
    @Fastjson
    @GET("/api/mould/pay-base")
    Call<BaseResponse<ModuleInfo>> getModuleInfo(@Query("pay_pid") String payPid);

    //充值入口
    @Fastjson
    @GET("/api/wallet/recharge/chanel-android")
    Call<BaseResponse<RechargeChanelModel>> getRechargeChannels();

    //打赏接口
    @Fastjson
    @FormUrlEncoded
    @POST("/api/wallet/reward/pay")
    Call<BaseResponse<Object>> rewardArticle(@Field("id") String id, @Field("amount") String amount);

    //已购文章列表
    @Scalars
    @GET("/api/expert/order/list")
    Call<String> getPurchasedPlanList(@Query("page") int page);

    //百度推广数据上报
    @Fastjson
    @FormUrlEncoded
    @POST("/api/common/init/bd-track")
    Call<BaseResponse<BaiduInfoResp>> uploadBaiduInfo(@Field("bd_vid") String vid, @Field("oaid") String oaid, @Field("ipv6") String ipv6,
                                                      @Field("model") String model, @Field("os_version") String os, @Field("phone_brand") String brand);

    //查询订阅状态
    @Fastjson
    @GET("/api/common/push/subscribe")
    Call<BaseResponse<WinFollowStatusModel>> querySubscribeState(@Query("bid") String bid);

    //提交订阅
    @Fastjson
    @FormUrlEncoded
    @POST("/api/common/push/subscribe")
    Call<BaseResponse<Object>> submitSubscribe(@Field("bid") String openid);

    //充值活动
    @Fastjson
    @GET("/api/wallet/recharge/activity")
    Call<BaseResponse<RechargeActivityResp>> getRechargeActivityInfo();

    //开始创建直播间
    @Fastjson
    @FormUrlEncoded
    @POST("/api/user/live/create")
    Call<BaseResponse<Object>> createLiveRoom(@Field("title") String title, @Field("sport_id") String sportId, @Field("cover") String cover
            , @Field("start_time") String time, @Field("price") String price, @Field("price_type") String priceType);

    //指数数据
    @Fastjson
    @GET("/match/detail/base/odds/new")
    Call<BaseResponse<NewMatchIndexData>> getIndex(@Query("match_id") String matchId, @Query("type_id") String typeId, @Query("sport_id") String sportId);

    //赔率详情页
    @GET("/new-match/detail/preview-odds-lx")
    @Fastjson
    @Headers("app-ds:vz")
    Call<BaseResponse<IndexDetailResp>> getIndexDetail(@Query("match_id") String matchId, @Query("type_id") String typeId,
                                                       @Query("sport_id") String sportId, @Query("book_id") String bookId, @Query("time_type") String timeType);

    //专家直播列表
    @Fastjson
    @GET("/api/user/live/list")
    Call<BaseResponse<LiveListModel>> getExpertLiveList(@Query("page") String status);

    //阿里客服配置
    @Scalars
    @GET("/api/common/config/ali-kf")
    Call<String> getAliKf();

    //获取推流地址
    @Fastjson
    @GET("/api/user/live/push-url")
    Call<BaseResponse<LiveRoomPushModel>> getLivePushUrl(@Query("live_id") String videoId);

    //获取 当前直播间连接数量
    @Fastjson
    @GET("/api/live/detail/online-num")
    Call<BaseResponse<LiveOnlineModel>> getOnlineNum(@Query("live_id") String videoId);


    //直播间列表查询
    @Fastjson
    @GET("/api/live/home/index")
    Call<BaseResponse<LiveListModel>> getLiveList(@Query("live_id") String videoId, @Query("type") String type);

    //获取推送配置
    @Fastjson
    @GET("/api/user/push/config-info")
    Call<BaseResponse<MatchPushConfigModel>> getMatchPushConfig();

    //设置推送状态
    @Fastjson
    @FormUrlEncoded
    @POST("/api/user/push/config")
    Call<BaseResponse<Object>> setMatchPushChange(@Field("push_type") String pushType, @Field("is_open") String isOpen);

    //直播数据统计
    @Fastjson
    @GET("/api/user/live/single-stat")
    Call<BaseResponse<LiveStatisticsModel>> getLiveStatistics(@Query("live_id") String liveId);

    //进入直播间
    @Fastjson
    @GET("/api/live/detail/info")
    Call<BaseResponse<LiveDetailModelResp>> getLiveDetail(@Query("id") String videoId);

    //直播间用户列表
    @Fastjson
    @GET("/api/live/detail/online-user")
    Call<BaseResponse<UserListModel>> getLiveRoomUsers(@Query("live_id") String liveId);

    //礼物排行
    @Fastjson
    @GET("/api/live/gift/rank")
    Call<BaseResponse<LiveGiftRankModel>> getGiftRank(@Query("live_id") String liveId, @Query("type") String type);

    //直播变更状态
    @Fastjson
    @FormUrlEncoded
    @POST("/api/user/live/update-status")
    Call<BaseResponse<Object>> changeLiveStatus(@Field("live_id") String liveId, @Field("status") String status);

    //发送礼物
    @Fastjson
    @FormUrlEncoded
    @POST("/api/live/order/gift")
    Call<BaseResponse<Object>> sendLiveGift(@Field("live_id") String liveId, @Field("type") String type, @Field("group_id") String groupId
            , @Field("gift_id") String giftId, @Field("gift_num") String giftNum);

    //直播回放接口
    @Fastjson
    @GET("/api/live/article/video")
    Call<BaseResponse<PlayBackVideoInfoModel>> getLivePlayBackList(@Query("video_id") String videoId);

    //举报直播间
    @Fastjson
    @FormUrlEncoded
    @POST("/api/live/detail/report")
    Call<BaseResponse<Object>> reportLive(@Field("live_id") String liveId, @Field("type") String type,
                                          @Field("report_reason") String reportReason, @Field("first_img") String first,
                                          @Field("second_img") String second, @Field("third_img") String third,
                                          @Field("mobile") String mobile, @Field("wechat") String wechat);

    //直播间付费
    @Fastjson
    @FormUrlEncoded
    @POST("/api/live/order/pay")
    Call<BaseResponse<Object>> payLiveRoom(@Field("live_id") String liveId, @Field("type") String type);

    //编辑直播间
    @Fastjson
    @FormUrlEncoded
    @POST("/api/user/live/edit")
    Call<BaseResponse<Object>> editLiveRoom(@Field("live_id") String liveId, @Field("title") String title, @Field("sport_id") String sportId
            , @Field("cover") String cover, @Field("start_time") String time, @Field("price") String price, @Field("price_type") String priceType);

    //直播价格配置
    @Fastjson
    @GET("/api/user/live/config")
    Call<BaseResponse<CreateLiveRoomPriceModel>> getCreateLivePrice();

    //直播预定接口
    @Fastjson
    @FormUrlEncoded
    @POST("/api/live/subscribe")
    Call<BaseResponse<Object>> subscribeLiveRoom(@Field("id") String liveId, @Field("status") int status);

    //专家直播最近记录
    @Fastjson
    @GET("/api/live/user/latest")
    Call<BaseResponse<LiveListModel>> getUserLiveList(@Query("uid") String uid);

    //专家回放记录
    @Fastjson
    @GET("/api/live/user/history")
    Call<BaseResponse<LiveListModel>> getUserPlaybackList(@Query("uid") String uid, @Query("page") int page);

    //IM客服配置
    @Fastjson
    @GET("/api/common/config/im-kf")
    Call<BaseResponse<IMServiceModel>> getIMServiceConfig();

    //红单计划列表
    @Fastjson
    @GET("/api/expert-plan/home/period-list")
    Call<BaseResponse<List<RedPlanResp>>> getRedPlanList(@Query("page") int page, @Query("key") String key
            , @Query("complex_key") String complex_key, @Query("rel_type") String rel_type);

    /**
     * Loads a list of WinPlanResp items from /api/activity/ai/intellect/home with no parameters.
     * Unlike getRedPlanList it takes no page, so one call returns whatever a single response
     * holds, and this method cannot request further pages. Callers should handle an empty or
     * absent list inside the wrapper.
     */
    @Fastjson
    @GET("/api/activity/ai/intellect/home")
    Call<BaseResponse<List<WinPlanResp>>> getWinPlanList();

    /**
     * Fetches the filter tabs as RedChildTabResp, narrowed only by rel_type. The same rel_type key
     * is also sent by getRedPlanList, getFollowPlanList, getPurchasedPlanList(int, String) and
     * getMatchRedPlan. The tabs and the lists they filter can therefore be requested with one
     * shared string. A null relType leaves the key out of the URL.
     */
    @Fastjson
    @GET("/api/expert-plan/home/period-filter")
    Call<BaseResponse<RedChildTabResp>> getRedChildTab(@Query("rel_type") String rel_type);

    //关注列表
    @Fastjson
    @GET("/api/expert-plan/user/follow-list")
    Call<BaseResponse<List<RedPlanUserModel>>> getFollowPlanList(@Query("page") int page, @Query("rel_type") String rel_type);

    //已购计划列表
    @Fastjson
    @GET("/api/expert-plan/user/buy-list")
    Call<BaseResponse<List<RedPlanUserModel>>> getPurchasedPlanList(@Query("page") int page, @Query("rel_type") String rel_type);

    /**
     * Lists TipsFocusEventModel items from the hot-match path, keyed by sport_id alone. The
     * /api/expert/main prefix is shared by the wall, rank, list-search and article calls that
     * follow, and each of them takes sport_id too. A caller switching sport must re-issue each
     * request with the new value, since none of these declarations keeps the previous one.
     */
    @Fastjson
    @GET("/api/expert/main/hot-match")
    Call<BaseResponse<List<TipsFocusEventModel>>> getFocusEventList(@Query("sport_id") String sportId);

    /**
     * Reads the expert wall as a list of ExpertWallResp, filtered by key and sport_id. Its path
     * has no leading slash, so it is appended to the base URL's path, unlike its slash-prefixed
     * neighbours. With a base URL whose path is /v/, this resolves to
     * /v/api/expert/main/eight-wall, while getFocusEventList still resolves to
     * /api/expert/main/hot-match. Adding or removing that slash changes the server path whenever
     * the base URL carries a path.
     */
    @Fastjson
    @GET("api/expert/main/eight-wall")
    Call<BaseResponse<List<ExpertWallResp>>> getExpertWall(@Query("key") String key, @Query("sport_id") String sportId);

    /**
     * Loads one expert ranking as List<ExpertRankModel> with sport_id as its only query. The two
     * ranking calls that follow return the same model type but also send a type key, so code
     * rendering one result can take any of the three. Only this call has no way to pass a type. A
     * null sportId drops the key entirely.
     */
    @Fastjson
    @GET("/api/expert/main/rank/return")
    Call<BaseResponse<List<ExpertRankModel>>> getExpertRankReturn(@Query("sport_id") String sportId);

    /**
     * Requests the rank/red ranking with type and then sport_id, so type=a and sport_id=b give
     * rank/red?type=a&sport_id=b. It returns the same List<ExpertRankModel> as getExpertRankReturn
     * and getExpertRankRate, so switching between them changes only the path and whether type is
     * sent.
     */
    @Fastjson
    @GET("/api/expert/main/rank/red")
    Call<BaseResponse<List<ExpertRankModel>>> getExpertRankRed(@Query("type") String type, @Query("sport_id") String sportId);

    /**
     * Has the same request shape as getExpertRankRed, type and sport_id in that order, but uses
     * the rank/rate path. Because the two signatures are identical, both accepting two Strings and
     * returning the same type, the compiler will not catch a call to the wrong one. The path
     * literal is the only thing that tells them apart.
     */
    @Fastjson
    @GET("/api/expert/main/rank/rate")
    Call<BaseResponse<List<ExpertRankModel>>> getExpertRankRate(@Query("type") String type, @Query("sport_id") String sportId);

    /**
     * Pages plan entries for one match, as the match-scoped counterpart of getRedPlanList. Both
     * return List<RedPlanResp> and send page, complex_key and rel_type, but this one sends
     * match_id where the other sends key. The parameter order also differs: match_id comes before
     * page here, while getRedPlanList starts with page, so arguments cannot be carried over
     * position by position. page is an int and is always included.
     */
    @Fastjson
    @GET("/api/expert-plan/match/period-list")
    Call<BaseResponse<List<RedPlanResp>>> getMatchRedPlan(@Query("match_id") String match_id, @Query("page") int page
            , @Query("complex_key") String complexKey, @Query("rel_type") String rel_type);

    //比赛模块列表
    @Fastjson
    @GET("/match/mould/corpus/list")
    Call<BaseResponse<List<MatchModuleResp>>> getMatchModule(@Query("match_id") String matchId);

    //抖音渠道配置
    @Fastjson
    @GET("api/common/config/dy-channel")
    Call<BaseResponse<DouYinConfig>> getDyConfig();

    //红单计划搜索
    @Fastjson
    @FormUrlEncoded
    @POST("/api/expert-plan/home/search")
    Call<BaseResponse<List<RedPlanUserModel>>> redPlanSearch(@Field("q") String q);

    //关注红单计划
    @Fastjson
    @FormUrlEncoded
    @POST("/api/expert-plan/user/follow")
    Call<BaseResponse<Object>> expertRedFollow(@Field("rel_uid") String relUid);

    //专家首页筛选
    @Fastjson
    @GET("/api/expert/main/list-search")
    Call<BaseResponse<TipsHomeFilter>> getTipsHomeFilter(@Query("sport_id") String sportId);

    //获取文章
    @Fastjson
    @GET("/api/expert/main/article/list")
    Call<BaseResponse<List<HomeArticleLiaoModel>>> getTipsHomeNotBuyList(@Query("sport_id") String sportId,
                                                                         @Query("can_buy") String canBuy,
                                                                         @Query("key") String key,
                                                                         @Query("page") int page,
                                                                         @Query("complex_key") String complexKey);

    //获取可购买文章
    @Fastjson
    @GET("/api/expert/main/article/recent")
    Call<BaseResponse<List<ArticleCanBuyItem>>> getTipsHomeCanBuyList(@Query("sport_id") String key,
                                                                      @Query("can_buy") String canBuy,
                                                                      @Query("key") String searchKey, @Query("page") int page,
                                                                      @Query("complex_key") String complex_key,
                                                                      @Query("tournament_id") String leagueId);

    //获取专家文章详情
    @Fastjson
    @GET("/api/expert/article/detail")
    Call<BaseResponse<HomeArticleLiaoModel>> getTipsDetail(@Query("article_id") String articleId);

    //专家擅长联赛
    @Fastjson
    @GET("/api/expert/tournament/distribution")
    Call<BaseResponse<List<ExpertHomeGoodLeagueModel>>> getAllGoodLeague(@Query("uid") String uid, @Query("sport_id") String sportId);

    //专家擅长联赛历史文章
    @Scalars
    @GET("/api/expert/tournament/history-article")
    Call<String> getGoodLeagueArticles(@Query("uid") String uid, @Query("tournament_id") String tournament_id, @Query("page") int page);

    //专家主页运动类型
    @Fastjson
    @GET("/api/expert/sport/type")
    Call<BaseResponse<ExpertHomeSportModel>> getExpertSportModel(@Query("uid") String uid);

    //专家历史直播
    @Fastjson
    @GET("/api/expert/live/history")
    Call<BaseResponse<LiveHistoryModel>> getExpertLiveHistory(@Query("uid") String uid, @Query("page") int page);

    //群聊列表
    @Fastjson
    @GET("/api/chat/group/home-list")
    Call<BaseResponse<ImGroupListModel>> getGroupTabList(@Query("type") String type, @Query("page") int page);

    //推荐群聊列表
    @Fastjson
    @GET("/api/chat/group/discover-list")
    Call<BaseResponse<ImGroupListModel>> getRecImGroupList();

    //优惠券使用
    @Fastjson
    @GET("/api/user/coupon/pay-list")
    Call<BaseResponse<TipsCouponListModel>> getUseCouponsList(@Query("article_id") String arcticleId);

    //专家关注状态
    @Fastjson
    @GET("/api/follow/expert/status")
    Call<BaseResponse<UserFollowStatusModel>> getExpertFollowState(@Query("expert_id") String expertId);

    //回放列表
    @Fastjson
    @GET("/api/live/home/playback")
    Call<BaseResponse<LiveListModel>> getPlaybackList(@Query("page") int page, @Query("per_page") String perPage);

    //官方回放列表
    @Fastjson
    @GET("/api/live/official/playback")
    Call<BaseResponse<LiveListModel>> getOfficialBackList();

    //回放详情
    @Fastjson
    @GET("/api/live/official/playback-detail")
    Call<BaseResponse<LiveDetailModelResp>> getOfficialPlaybackDetail(@Query("id") String id);

    //情报数据获取
    @Fastjson
    @GET("/api/intelligence/detail/other")
    Call<BaseResponse<List<NewsItemModel>>> getNewsDetailOther(@Query("id") String id);

    /**
     * Fetches one intelligence item by id as NewsItemModel. getNewsDetailOther above takes the
     * same id but returns a List<NewsItemModel> from /api/intelligence/detail/other. A detail view
     * needing both therefore issues two separate requests with that id, and neither declaration
     * depends on the other having finished.
     */
    @Fastjson
    @GET("/api/intelligence/detail")
    Call<BaseResponse<NewsItemModel>> getNewsDetail(@Query("id") String id);

    /**
     * Loads a list of NewsHotTournament entries from /match/data/near-schedule with no parameters.
     * It lives under the /match/data prefix used by the league statistics calls, not under
     * /api/intelligence like the surrounding news calls. Both groups use slash-prefixed paths, so
     * each resolves from the host root whatever the base URL's path is.
     */
    @Fastjson
    @GET("/match/data/near-schedule")
    Call<BaseResponse<List<NewsHotTournament>>> getNearSchedule();

    /**
     * Reads the reward configuration as NewsRewardListResp from /api/common/config, the prefix
     * shared by the config getters near the top of the interface. It takes no parameters, so every
     * call sends the same request. The reward itself is posted by rewardArticle with id and
     * amount, which this call does not do.
     */
    @Fastjson
    @GET("/api/common/config/reward-config")
    Call<BaseResponse<NewsRewardListResp>> getNewsRewardConfig();

    /**
     * Pages the recommended intelligence feed as NewsPageListModel. getNewsList and getMessage
     * return the same type from /api/intelligence/list, so code that consumes one of these pages
     * can consume pages from any of the three. page is an int and always sent, so 3 gives
     * recommend?page=3.
     */
    @Fastjson
    @GET("/api/intelligence/recommend")
    Call<BaseResponse<NewsPageListModel>> getNewsRec(@Query("page") int page);

    //情报列表
    @Fastjson
    @GET("/api/intelligence/list")
    Call<BaseResponse<NewsPageListModel>> getNewsList(@Query("type") String type, @Query("tournament_id") String tournamentId,
                                                      @Query("page") int page);

    /**
     * Fetches /api/common/home/index and types the data as NewsHomeModel. getHomeHot below
     * requests the identical path with no parameters but types the reply as DiscoverHotResp, so
     * both models are read from the same response body. A server change to that response can
     * affect both, and each method fetches it on its own instead of sharing one reply.
     */
    @Fastjson
    @GET("/api/common/home/index")
    Call<BaseResponse<NewsHomeModel>> getNewsHomeData();

    //热门赛事，数据的时候用
    @GET("/match/data/tournament/home")
    @Fastjson
    Call<BaseResponse<NewsTabData>> getMaterialHomeResp(@Query("sport_id") String sportId);

    /**
     * Second declaration for /api/common/home/index, typed as DiscoverHotResp. Retrofit builds
     * each method's request independently, so calling this and getNewsHomeData sends two identical
     * GETs. Nothing in these declarations shares or reuses one reply between the two models.
     */
    @Fastjson
    @GET("/api/common/home/index")
    Call<BaseResponse<DiscoverHotResp>> getHomeHot();

    //世界杯活动
    @Fastjson
    @GET("/api/cup-activity/home/world-cup")
    Call<BaseResponse<WorldCupModel>> getWorldCup();

}
