/*
 * Wraps backend and sports-data endpoints in static calls that each build an RxHttp request, send
 * it, and pass the outcome to a caller-supplied callback or Deferred. Many replies go through
 * callBackResult, which reads the JSON envelope's code and message and forwards only its result.
 * Other methods hand the raw body, or an object parsed by Gson or RxHttp, straight to the
 * callback. Calls that end with a setDomainTo...IfAbsent step send their relative path to another
 * registered base URL instead of the default one. The request is only sent when subscribe or async
 * runs, so the builder steps before it may come in any order.
 */
package com.syretec.qiujuzhang.common.http

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.HostConfig
import com.syretec.qiujuzhang.common.entity.LoginBean
import com.syretec.qiujuzhang.common.entity.LoginResponse
import com.syretec.qiujuzhang.common.entity.RegisterBean
import com.syretec.qiujuzhang.common.entity.UserInfoResponse
import com.syretec.qiujuzhang.common.entity.match.CodeBean
import com.syretec.qiujuzhang.common.entity.match.MatchBean
import com.syretec.qiujuzhang.common.entity.match.RealTimeBean
import com.syretec.qiujuzhang.common.entity.match.TextLiveBean
import com.syretec.qiujuzhang.common.entity.match.TrendBean
import com.syretec.qiujuzhang.common.utils.TimeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import org.json.JSONObject
import rxhttp.async
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Holds no instance state; every call lives in the companion object, so callers use
 * HttpsMainUtils.name(...) without constructing anything.
 */
class HttpsMainUtils {

    companion object {

        /**
         * Serialises loginBean with Gson, which skips null fields by default. RxHttp's addAll then
         * parses that JSON text and copies each top-level field into the request body. The reply
         * goes through callBackResult, so callback.onResponse sees only the envelope's result
         * text.
         */
        fun login(loginBean:LoginBean,callback:MatchCallBack<String>){
            val json = Gson().toJson(loginBean)
            RxHttp.postJson("/api/user/v1/app/login/oneClick")
                .addAll(json!!)
                .toObservableString()
                .subscribe({ callBackResult(it, callback) }, { callback.onError(it) })
        }

        /**
         * Same flow as login, but for the SMS-code login endpoint; a malformed or non-200 reply
         * ends in callBack.onError through callBackResult.
         */
        fun registerLogin(registerBean:RegisterBean,callBack:MatchCallBack<String>){
            val json = Gson().toJson(registerBean)
            RxHttp.postJson("/api/user/v1/app/login/sms")
                .addAll(json!!)
                .toObservableString()
                .subscribe({ callBackResult(it, callBack) }, { callBack.onError(it) })
        }

        /**
         * Takes the body already serialised. It must be JSON object text, because addAll copies
         * the top-level fields of an object into the body.
         */
        fun pwdLogin(registerJson:String,callBack:MatchCallBack<String>){
            RxHttp.postJson("/api/user/v1/app/login/pwd")
                .addAll(registerJson)
                .toObservableString()
                .subscribe({ callBackResult(it, callBack) }, { callBack.onError(it) })
        }

        /**
         * Requests an SMS code for the phone described in phoneJson. Here the callback parameter
         * is named param, and success delivers only the envelope's result.
         */
        fun sendCode(phoneJson:String,param:MatchCallBack<String>){
            RxHttp.postJson("/api/user/v1/app/sms/code")
                .addAll(phoneJson)
                .toObservableString()
                .subscribe({ callBackResult(it, param) }, { param.onError(it) })
        }

        /**
         * Unlike the MatchCallBack methods, RxHttp's converter maps the whole body into
         * LoginResponse with no code check. Any reply it can map reaches onSuccess, so the caller
         * must inspect the response fields itself.
         */
        fun sendWxCode(phoneJson:String,param:HttpCallBack<LoginResponse>){
            RxHttp.postJson("/api/user/v1/app/sms/wxOrAppleLogin/code")
                .addAll(phoneJson)
                .toObservable(LoginResponse::class.java)
                .subscribe({ param.onSuccess(it) }, { param.onError(it) })
        }

        /**
         * Posts no body fields, only the Authorization header. The third addHeader argument is
         * true, so the header is attached whatever token holds, including an empty string.
         */
        fun updatePhoneOld(token:String,param:MatchCallBack<String>){
            RxHttp.postJson("/api/user/v1/app/sms/updatePhoneOld/code")
                .addHeader("Authorization",token,true)
                .toObservableString()
                .subscribe({ callBackResult(it, param) }, { param.onError(it) })
        }


        /**
         * Adds the token header and the fields of jsonStr. Neither step sends anything; the POST
         * goes out only when subscribe runs, so swapping these two builder calls changes nothing.
         */
        fun updatePhoneCheckOld(jsonStr:String,token:String,param:MatchCallBack<String>){
            RxHttp.postJson("/api/user/v1/app/user/updatePhoneCheckOld")
                .addHeader("Authorization",token,true)
                .addAll(jsonStr)
                .toObservableString()
                .subscribe({ callBackResult(it, param) }, { param.onError(it) })
        }


        /**
         * Asks for a code for the new phone given in param, authorised by token; the reply is
         * unwrapped by callBackResult.
         */
        fun updatePhoneCode(param:String,token:String,callback:MatchCallBack<String>){
            RxHttp.postJson("/api/user/v1/app/sms/updatePhone/code")
                .addHeader("Authorization", token, true)
                .addAll(param)
                .toObservableString()
                .subscribe({ callBackResult(it, callback) }, { callback.onError(it) })
        }

        /**
         * Token-only POST with an empty body; success hands the envelope's result to
         * callback.onResponse.
         */
        fun writeOffCode(token: String,callback:MatchCallBack<String>){
            RxHttp.postJson("/api/user/v1/app/sms/writeOff/code")
                .addHeader("Authorization",token,true)
                .toObservableString()
                .subscribe({ callBackResult(it, callback) }, { callback.onError(it) })
        }

        /**
         * 获取cdn sts凭证
         */
        fun getCdnSts(token: String,param:MatchCallBack<String>){
            // Posts an empty JSON body with the token. The result is passed on as text, so the
            // caller parses the credential fields itself.
            RxHttp.postJson("/api/cdn/v1/app/cdn/sts")
                .addHeader("Authorization", token, true)
                .toObservableString()
                .subscribe({ callBackResult(it, param) }, { param.onError(it) })
        }


        /**
         * Sends the fields of param with the token header; a non-200 code reaches callback.onError
         * carrying only the server's message.
         */
        fun updatePhone(param: String, token: String, callback: MatchCallBack<String>) {
            RxHttp.postJson("/api/user/v1/app/user/updatePhone")
                .addHeader("Authorization", token, true)
                .addAll(param)
                .toObservableString()
                .subscribe({ callBackResult(it, callback) }, { callback.onError(it) })
        }

        /**
         * Posts to the retrievePassword endpoint and, like sendWxCode, maps the whole reply into
         * LoginResponse before onSuccess, bypassing callBackResult.
         */
        fun performLogin(phoneJson:String,param:HttpCallBack<LoginResponse>) {
            RxHttp.postJson("/api/user/v1/app/login/retrievePassword")
                .addAll(phoneJson)
                .toObservable(LoginResponse::class.java)
                .subscribe({ param.onSuccess(it) }, { param.onError(it) })
        }

        /**
         * Token-only POST to the reset-password code endpoint; the request has no body fields.
         */
        fun resetPassword(token: String,param:MatchCallBack<String>) {
            RxHttp.postJson("/api/user/v1/app/sms/resetPassword/code")
                .addHeader("Authorization",token,true)
                .toObservableString()
                .subscribe({ callBackResult(it, param) }, { param.onError(it) })
        }

        /**
         * Posts to the same resetPassword path as setResetPassword, with the same header and body
         * handling. As the code stands, the two produce identical requests.
         */
        fun modifyPassword(jsonStr: String,token: String,param: MatchCallBack<String>){
            RxHttp.postJson("/api/user/v1/app/user/resetPassword")
                .addHeader("Authorization",token,true)
                .addAll(jsonStr)
                .toObservableString()
                .subscribe({ callBackResult(it, param) }, { param.onError(it) })
        }


        /**
         * Adds one headImg field directly instead of parsing JSON text, so the body holds that
         * single string value.
         */
        fun updateHeadImg(headImg:String,token:String,param:MatchCallBack<String>){
            RxHttp.postJson("/api/user/v1/app/user/updateHeadImg")
                .addHeader("Authorization",token,true)
                .add("headImg",headImg,true)
                .toObservableString()
                .subscribe({ callBackResult(it, param) }, { param.onError(it) })
        }

        /**
         * GET with the token header. RxHttp converts the reply into UserInfoResponse for
         * onSuccess, without the envelope check that callBackResult performs.
         */
        fun getUserInfo(token: String,callback:HttpCallBack<UserInfoResponse>){
            RxHttp.get("/api/user/v1/app/user/info")
                .addHeader("Authorization",token,true)
                .toObservable(UserInfoResponse::class.java)
                .subscribe({ callback.onSuccess(it) }, { callback.onError(it) })
        }

        /**
         * GET with the token header; the envelope's result text goes to callback.onResponse.
         */
        fun getUserSig(token:String,callback:MatchCallBack<String>){
            RxHttp.get("/api/im/v1/app/user/sig")
                .addHeader("Authorization",token,true)
                .toObservableString()
                .subscribe({ callBackResult(it, callback) }, { callback.onError(it) })
        }

        /**
         * Builds the body with Gson's JsonObject, so both values are escaped as JSON strings;
         * addAll then turns them back into body fields. It uses the same path as wx, but the raw
         * reply, envelope included, goes to onSuccess.
         */
        fun getWXUserInfo(accessToken: String,openId:String,callback: HttpCallBack<String>){
            val jsonObject = JsonObject()
            jsonObject.addProperty("accessToken",accessToken)
            jsonObject.addProperty("openId",openId)

            RxHttp.postJson("/api/user/v1/app/login/wx")
                .addAll(jsonObject.toString())
                .toObservableString()
                .subscribe({ callback.onSuccess(it) }, { callback.onError(it) })
        }

        /**
         * Sends wxAuthCode as the only body field and passes the unparsed reply text to onSuccess,
         * whatever code it carries.
         */
        fun checkWxPhone(wxAuthCode: String,callback: HttpCallBack<String>){

            val jsonObject = JsonObject()
            jsonObject.addProperty("wxAuthCode",wxAuthCode)
            RxHttp.postJson("/api/user/v1/app/login/checkWxPhone")
                .addAll(jsonObject.toString())
                .toObservableString()
                .subscribe({ callback.onSuccess(it) }, { callback.onError(it) })
        }


        /**
         * Reads the token from CommonAppConfig rather than from a parameter. The !! throws
         * NullPointerException in the caller's thread, before any request is built, if getInstance
         * returns null.
         */
        fun bindWx(wxAuthCode: String,callback: MatchCallBack<String>){
            val jsonObject = JsonObject()
            jsonObject.addProperty("wxAuthCode",wxAuthCode)
            RxHttp.postJson("/api/user/v1/app/safe/bind/wx")
                .addHeader("Authorization",CommonAppConfig.getInstance()!!.userToken,true)
                .addAll(jsonObject.toString())
                .toObservableString()
                .subscribe({ callBackResult(it, callback) }, { callback.onError(it) })
        }

        /**
         * Same endpoint as getWXUserInfo, but the caller supplies the body text and callBackResult
         * unwraps the reply.
         */
        fun wx(param: String,callback: MatchCallBack<String>){
            RxHttp.postJson("/api/user/v1/app/login/wx")
                .addAll(param)
                .toObservableString()
                .subscribe({ callBackResult(it, callback) }, { callback.onError(it) })
        }

        /**
         * Posts without an Authorization header, so whatever identifies the account must be inside
         * param.
         */
        fun writeOff(param: String,callback: MatchCallBack<String>){
            RxHttp.postJson("/api/user/v1/app/user/writeOff")
                .addAll(param)
                .toObservableString()
                .subscribe({ callBackResult(it, callback) }, { callback.onError(it) })
        }

        /**
         * Sends the fields of param with the token header; success delivers the envelope's result.
         */
        fun setPassword(param: String,token: String,callback: MatchCallBack<String>){
            RxHttp.postJson("/api/user/v1/app/user/setPassword")
                .addHeader("Authorization", token, true)
                .addAll(param)
                .toObservableString()
                .subscribe({ callBackResult(it, callback) }, { callback.onError(it) })
        }

        /**
         * Posts json with the token header; a non-200 envelope becomes onError with the server's
         * message.
         */
        fun userNameAudit(json: String,token: String,callback: MatchCallBack<String>){
            RxHttp.postJson("/api/user/v1/app/user/userNameAudit")
                .addHeader("Authorization", token, true)
                .addAll(json)
                .toObservableString()
                .subscribe({ callBackResult(it, callback) }, { callback.onError(it) })
        }

        /**
         * Sends the fields of param with the token header to the safe/userAuth endpoint, unwrapped
         * by callBackResult.
         */
        fun userAuth(param: String,token:String,callback: MatchCallBack<String>){
            RxHttp.postJson("/api/user/v1/app/safe/userAuth")
                .addHeader("Authorization",token,true)
                .addAll(param)
                .toObservableString()
                .subscribe({ callBackResult(it, callback) }, { callback.onError(it) })
        }

        /**
         * GET with only the token header; onResponse receives the result field as text.
         */
        fun getUserSafeInfo(token:String,callback: MatchCallBack<String>){
            RxHttp.get("/api/user/v1/app/safe/info")
                .addHeader("Authorization",token,true)
                .toObservableString()
                .subscribe({ callBackResult(it, callback) }, { callback.onError(it) })
        }

        /**
         * Sends page as the pageIndex query value exactly as given, with no check for zero or
         * negative numbers.
         */
        fun getInformation(page:Int,callback: MatchCallBack<String>){
            RxHttp.get("/api/information/v1/app/information/pageList")
                .addQuery("pageIndex",page,true)
                .toObservableString()
                .subscribe({ callBackResult(it, callback) }, { callback.onError(it) })
        }

        /**
         * Parameterless GET; the envelope's result text is passed on.
         */
        fun getCompList(callback:MatchCallBack<String>){
            RxHttp.get("/api/match/v1/app/football/compList")
                .toObservableString()
                .subscribe({ callBackResult(it, callback) }, { callback.onError(it) })
        }

        /**
         * Always asks for pageIndex 1. The async(scope) step starts the request in scope at once
         * and returns a Deferred. The caller reads the raw body, envelope included, from await(),
         * where a failure is rethrown. Nothing here waits, so several such Deferreds can be
         * started and then awaited together.
         */
        suspend fun getInformationIndex(scope: CoroutineScope):Deferred<String>{
            return RxHttp.get("/api/information/v1/app/information/pageList")
                .addQuery("pageIndex",1,true)
                .toAwait<String>()
                .async(scope)
        }

        /**
         * Same Deferred pattern with no query; the caller gets the unparsed body and must check
         * its code.
         */
        suspend fun getInformationBanner(scope: CoroutineScope):Deferred<String>{
            return RxHttp.get("/api/information/v1/app/banner/list")
                .toAwait<String>()
                .async(scope)
        }

        /**
         * Passes id as a query value; the detail arrives as the envelope's result text.
         */
        fun getInformationDetail(id:Int,callback: MatchCallBack<String>){
            RxHttp.get("/api/information/v1/app/information/detail")
                .addQuery("id",id,true)
                .toObservableString()
                .subscribe({ callBackResult(it, callback) }, { callback.onError(it) })
        }

        /**
         * Posts the fields of param with the token header to the resetPassword path, unwrapped by
         * callBackResult.
         */
        fun setResetPassword(param: String,token: String,callback: MatchCallBack<String>){
            RxHttp.postJson("/api/user/v1/app/user/resetPassword")
                .addHeader("Authorization",token,true)
                .addAll(param)
                .toObservableString()
                .subscribe({ callBackResult(it, callback) }, { callback.onError(it) })
        }

        /**
         * date is always sent; matchStatus is added only when it is non-empty. For example, date d
         * with matchStatus "" yields ?date=d, while matchStatus "1" adds &matchStatus=1. The raw
         * body goes to onSuccess.
         */
        fun getMatchTime(date: String,matchStatus:String,callback: HttpCallBack<String>){
            RxHttp.get("/api/match/v1/app/match/competition/list")
                .addQuery("date",date)
                .addQuery("matchStatus",matchStatus,matchStatus.isNotEmpty())
                .toObservableString()
                .subscribe({ callback.onSuccess(it) }, { callback.onError(it) })
        }

        /**
         * Same query rule as getMatchTime, sent to the matchList path; the reply is unparsed.
         */
        fun getMatchList(date: String,matchStatus:String,callback: HttpCallBack<String>){
            RxHttp.get("/api/match/v1/app/football/matchList")
                .addQuery("date",date)
                .addQuery("matchStatus",matchStatus,matchStatus.isNotEmpty())
                .toObservableString()
                .subscribe({ callback.onSuccess(it) }, { callback.onError(it) })
        }

        /**
         * Sends matchStatus only when it is non-empty, so "" asks for live matches without a
         * status filter.
         */
        fun getMatchLive(matchStatus:String,callback: HttpCallBack<String>){
            RxHttp.get("/api/match/v1/app/football/matchLive")
                .addQuery("matchStatus",matchStatus,matchStatus.isNotEmpty())
                .toObservableString()
                .subscribe({ callback.onSuccess(it) }, { callback.onError(it) })
        }

        /**
         * setDomainTowsIfAbsent sends the relative path to the base URL RxHttp registered under
         * the name ws, unless the URL is already absolute. This call therefore reaches a different
         * host than getMatchLive, with the same query rule.
         */
        fun getWsMatchLive(matchStatus:String,callback: HttpCallBack<String>){
            RxHttp.get("/api/ws/v1/app/football/matchLive")
                .addQuery("matchStatus",matchStatus,matchStatus.isNotEmpty())
                .setDomainTowsIfAbsent()
                .toObservableString()
                .subscribe({ callback.onSuccess(it) }, { callback.onError(it) })
        }

        /**
         * Same conditional matchStatus query as getMatchLive, with the raw reply passed to
         * onSuccess.
         */
        fun getTodayList(matchStatus:String,callback: HttpCallBack<String>){
            RxHttp.get("/api/match/v1/app/football/todayList")
                .addQuery("matchStatus",matchStatus,matchStatus.isNotEmpty())
                .toObservableString()
                .subscribe({ callback.onSuccess(it) }, { callback.onError(it) })
        }

        /**
         * matchId is always sent as a query value; the reply is unwrapped by callBackResult.
         */
        fun getMatchDetail(matchId:Int,callBack: MatchCallBack<String>){
            RxHttp.get("/api/match/v1/app/football/matchDetail")
                .addQuery("matchId",matchId)
                .toObservableString()
                .subscribe({ callBackResult(it, callBack) }, { callBack.onError(it) })
        }

        /**
         * Same request as getMatchDetail, but sent to the ws domain via setDomainTowsIfAbsent.
         */
        fun getWsMatchDetail(matchId:Int,callBack: MatchCallBack<String>){
            RxHttp.get("/api/ws/v1/app/football/matchDetail")
                .addQuery("matchId",matchId)
                .setDomainTowsIfAbsent()
                .toObservableString()
                .subscribe({ callBackResult(it, callBack) }, { callBack.onError(it) })
        }

        /**
         * Sends matchId; commentary text comes back as the envelope's result.
         */
        fun getMatchCommentary(matchId: Int,callBack: MatchCallBack<String>){
            RxHttp.get("/api/match/v1/app/match/commentary")
                .addQuery("matchId",matchId)
                .toObservableString()
                .subscribe({ callBackResult(it, callBack) }, { callBack.onError(it) })
        }

        /**
         * Sends matchId; any non-200 code reaches onError with only the server's message.
         */
        fun getMatchIncident(matchId: Int,callBack: MatchCallBack<String>){
            RxHttp.get("/api/match/v1/app/match/incident")
                .addQuery("matchId",matchId)
                .toObservableString()
                .subscribe({ callBackResult(it, callBack) }, { callBack.onError(it) })
        }

        /**
         * Per-match team statistics, keyed by matchId and unwrapped by callBackResult.
         */
        fun getTeamStats(matchId: Int,callBack: MatchCallBack<String>){
            RxHttp.get("/api/match/v1/app/football/teamStats")
                .addQuery("matchId",matchId)
                .toObservableString()
                .subscribe({ callBackResult(it, callBack) }, { callBack.onError(it) })
        }

        /**
         * Per-match lineup, keyed by matchId.
         */
        fun getMatchLineup(matchId: Int,callBack: MatchCallBack<String>){
            RxHttp.get("/api/match/v1/app/football/matchLineup")
                .addQuery("matchId",matchId)
                .toObservableString()
                .subscribe({ callBackResult(it, callBack) }, { callBack.onError(it) })
        }

        /**
         * Per-match analysis, keyed by matchId.
         */
        fun getMatchAnalysis(matchId: Int,callBack: MatchCallBack<String>){
            RxHttp.get("/api/match/v1/app/football/matchAnalysis")
                .addQuery("matchId",matchId)
                .toObservableString()
                .subscribe({ callBackResult(it, callBack) }, { callBack.onError(it) })
        }

        /**
         * Competition info for competitionId; the result text is forwarded.
         */
        fun getCompInfo(competitionId: Int,callBack: MatchCallBack<String>){
            RxHttp.get("/api/match/v1/app/database/football/comp/info")
                .addQuery("competitionId",competitionId)
                .toObservableString()
                .subscribe({ callBackResult(it, callBack) }, { callBack.onError(it) })
        }

        /**
         * Team info for teamId; the result text is forwarded.
         */
        fun getTeamInfo(teamId: Int,callBack: MatchCallBack<String>){
            RxHttp.get("/api/match/v1/app/database/football/team/info")
                .addQuery("teamId",teamId)
                .toObservableString()
                .subscribe({ callBackResult(it, callBack) }, { callBack.onError(it) })
        }

        /**
         * Parameterless GET to the topTabList path.
         */
        fun getTopTabList(callBack: MatchCallBack<String>){
            RxHttp.get("/api/match/v1/app/database/football/comp/topTabList")
                .toObservableString()
                .subscribe({ callBackResult(it, callBack) }, { callBack.onError(it) })
        }

        /**
         * teamId and seasonName are both always sent. The order of the addQuery calls only changes
         * their order in the URL, not which values are sent.
         */
        fun getTeamMatch(teamId: Int,seasonName:String,callBack: MatchCallBack<String>){
            RxHttp.get("/api/match/v1/app/database/football/team/matches")
                .addQuery("teamId",teamId)
                .addQuery("seasonName",seasonName)
                .toObservableString()
                .subscribe({ callBackResult(it, callBack) }, { callBack.onError(it) })
        }

        /**
         * Same parameters as getTeamMatch, added in the reverse order; the server sees the same
         * pair.
         */
        fun getTeamLineup(seasonName:String,teamId: Int,callBack: MatchCallBack<String>){
            RxHttp.get("/api/match/v1/app/database/football/team/lineup")
                .addQuery("seasonName",seasonName)
                .addQuery("teamId",teamId)
                .toObservableString()
                .subscribe({ callBackResult(it, callBack) }, { callBack.onError(it) })
        }

        /**
         * Transfers for teamId, with no season parameter.
         */
        fun getTeamTransfer(teamId: Int,callBack: MatchCallBack<String>){
            RxHttp.get("/api/match/v1/app/database/football/team/transfers")
                .addQuery("teamId",teamId)
                .toObservableString()
                .subscribe({ callBackResult(it, callBack) }, { callBack.onError(it) })
        }

        /**
         * Player data for teamId in the season named by seasonName.
         */
        fun getTeamPlayerData(teamId: Int,seasonName:String,callBack: MatchCallBack<String>){
            RxHttp.get("/api/match/v1/app/database/football/team/playerData")
                .addQuery("teamId",teamId)
                .addQuery("seasonName",seasonName)
                .toObservableString()
                .subscribe({ callBackResult(it, callBack) }, { callBack.onError(it) })
        }

        /**
         * Team ranking for the season named by seasonName.
         */
        fun getTeamRank(teamId: Int,seasonName:String,callBack: MatchCallBack<String>){
            RxHttp.get("/api/match/v1/app/database/football/team/rank")
                .addQuery("seasonName",seasonName)
                .addQuery("teamId",teamId)
                .toObservableString()
                .subscribe({ callBackResult(it, callBack) }, { callBack.onError(it) })
        }

        /**
         * Sends competitionId and seasonId; the season is an Int id here, while the team calls use
         * the season name as text.
         */
        fun getCompRank(competitionId: Int,seasonId:Int,callBack: MatchCallBack<String>){
            RxHttp.get("/api/match/v1/app/database/football/comp/rank")
                .addQuery("competitionId",competitionId)
                .addQuery("seasonId",seasonId)
                .toObservableString()
                .subscribe({ callBackResult(it, callBack) }, { callBack.onError(it) })
        }

        /**
         * Competition matches for the competitionId and seasonId pair.
         */
        fun getCompMatches(competitionId: Int,seasonId:Int,callBack: MatchCallBack<String>){
            RxHttp.get("/api/match/v1/app/database/football/comp/matches")
                .addQuery("competitionId",competitionId)
                .addQuery("seasonId",seasonId)
                .toObservableString()
                .subscribe({ callBackResult(it, callBack) }, { callBack.onError(it) })
        }

        /**
         * Player info keyed by playerId.
         */
        fun getPlayerInfo(playerId:Int,callBack: MatchCallBack<String>){
            RxHttp.get("/api/match/v1/app/database/football/player/info")
                .addQuery("playerId",playerId)
                .toObservableString()
                .subscribe({ callBackResult(it, callBack) }, { callBack.onError(it) })
        }

        /**
         * Matches for playerId.
         */
        fun getPlayerMatch(playerId:Int,callBack: MatchCallBack<String>){
            RxHttp.get("/api/match/v1/app/database/football/player/matches")
                .addQuery("playerId",playerId)
                .toObservableString()
                .subscribe({ callBackResult(it, callBack) }, { callBack.onError(it) })
        }

        /**
         * Statistics for playerId.
         */
        fun getPlayerData(playerId:Int,callBack: MatchCallBack<String>){
            RxHttp.get("/api/match/v1/app/database/football/player/data")
                .addQuery("playerId",playerId)
                .toObservableString()
                .subscribe({ callBackResult(it, callBack) }, { callBack.onError(it) })
        }

        /**
         * Team data for a competition and season id pair.
         */
        fun getCompTeamData(competitionId: Int,seasonId: Int,callBack: MatchCallBack<String>){
            RxHttp.get("/api/match/v1/app/database/football/comp/teamData")
                .addQuery("competitionId",competitionId)
                .addQuery("seasonId",seasonId)
                .toObservableString()
                .subscribe({ callBackResult(it, callBack) }, { callBack.onError(it) })
        }

        /**
         * readTimeout(20000L) sets a 20 000 ms, that is 20 second, read timeout for this request
         * only; other calls keep the client's setting.
         */
        fun getCompPlayerData(competitionId: Int,seasonId: Int,callBack: MatchCallBack<String>){
            RxHttp.get("/api/match/v1/app/database/football/comp/playerData")
                .addQuery("competitionId",competitionId)
                .addQuery("seasonId",seasonId)
                .readTimeout(20000L)
                .toObservableString()
                .subscribe({ callBackResult(it, callBack) }, { callBack.onError(it) })
        }

        /**
         * Unwraps the envelope. When called from the subscribe lambdas here, any exception this
         * throws, such as JSONException, is caught by RxJava's lambda observer and routed to the
         * error consumer, so the callback sees onError. A direct caller gets the exception
         * instead.
         */
        fun callBackResult(response: String, callBack: MatchCallBack<String>){
            // An empty body is reported to the caller through onError.
            if (response.isNotEmpty()){
                // JSONObject throws JSONException if the text is not a JSON object, for example an
                // HTML error page.
                val jsonObject = JSONObject(response)
                // getInt and getString require both code and message, even on success; a missing
                // key throws. Worked case: {"code":200,"message":"ok","result":"x"} leads to
                // onResponse("x").
                val code = jsonObject.getInt("code")
                val message = jsonObject.getString("message")
                if (code == 200){
                    // result must exist when code is 200. On Android's org.json, getString turns a
                    // nested object or array into its JSON text, so the caller may receive
                    // structured data as a string.
                    val result = jsonObject.getString("result")
                    callBack.onResponse(result)
                }else{
                    // Any other code, for example {"code":401,"message":"m"}, becomes
                    // onError(Throwable("m")). Only the message survives; the numeric code is not
                    // passed on.
                    callBack.onError(Throwable(message))
                }
            }else{
                callBack.onError(Throwable("empty response"))
            }
        }


        /**
         * Starts the request in scope immediately and returns a Deferred holding the raw body; the
         * caller checks the envelope after await().
         */
        suspend fun todayCompList(scope:CoroutineScope):Deferred<String>{
            return RxHttp.get("/api/match/v1/app/database/football/hot/todayCompList")
                .toAwait<String>()
                .async(scope)
        }

        /**
         * Same Deferred pattern for the category list, with no query parameters.
         */
        suspend fun categoryList(scope:CoroutineScope):Deferred<String>{
            return RxHttp.get("/api/match/v1/app/database/football/hot/categoryList")
                .toAwait<String>()
                .async(scope)
        }

        /**
         * Points ranking for matchId. The request runs as soon as this returns, and errors surface
         * at await().
         */
        suspend fun getPoints(matchId: Int,scope:CoroutineScope):Deferred<String>{
            return RxHttp.get("/api/match/v1/app/data/points/ranking")
                .addQuery("matchId",matchId)
                .toAwait<String>()
                .async(scope)
        }

        /**
         * Historical head-to-head data for matchId, returned as a Deferred raw body.
         */
        suspend fun getHistoricalClash(matchId: Int,scope:CoroutineScope):Deferred<String>{
            return RxHttp.get("/api/match/v1/app/data/historical/clash")
                .addQuery("matchId",matchId)
                .toAwait<String>()
                .async(scope)
        }

        /**
         * Recent achievements for matchId, returned as a Deferred raw body.
         */
        suspend fun getAchievements(matchId: Int,scope:CoroutineScope):Deferred<String>{
            return RxHttp.get("/api/match/v1/app/data/recent/achievements")
                .addQuery("matchId",matchId)
                .toAwait<String>()
                .async(scope)
        }

        /**
         * Recent schedule for matchId, returned as a Deferred raw body.
         */
        suspend fun getSchedule(matchId: Int,scope:CoroutineScope):Deferred<String>{
            return RxHttp.get("/api/match/v1/app/data/recent/schedule")
                .addQuery("matchId",matchId)
                .toAwait<String>()
                .async(scope)
        }

        /**
         * Fire-and-forget: both consumers are empty, so the reply is ignored. A failure is dropped
         * here rather than reaching RxJava's global error handler as
         * OnErrorNotImplementedException.
         */
        fun sendMsg(messageJson: String,token: String){
            RxHttp.postJson("/api/im/v1/app/group/sendMsg")
                .addHeader("Authorization", token, true)
                .addAll(messageJson)
                .toObservableString()
                .subscribe({ }, { })
        }

        /**
         * deviceType is sent as 0 on every call, together with the token header.
         */
        fun getOrderPlayInit(token: String,callback: MatchCallBack<String>){
            RxHttp.get("/api/payment/v1/app/order/payInit")
                .addHeader("Authorization", token, true)
                .addQuery("deviceType",0,true)
                .toObservableString()
                .subscribe({ callBackResult(it, callback) }, { callback.onError(it) })
        }

        /**
         * channelCode, payTemplateId and userId are always sent; openId is sent only when it is
         * non-empty. For example, openId "" leaves it out of the query, while "o" adds openId=o.
         */
        fun getPlay(token: String,userId:String,payTemplateId:Int,channelCode:String,openId:String,callback: MatchCallBack<String>){
            RxHttp.get("/api/payment/v1/app/order/pay")
                .addHeader("Authorization",token,true)
                .addQuery("channelCode",channelCode,true)
                .addQuery("payTemplateId",payTemplateId,true)
                .addQuery("userId",userId,true)
                .addQuery("openId",openId,openId.isNotEmpty())
                .toObservableString()
                .subscribe({ callBackResult(it, callback) }, { callback.onError(it) })
        }

        /**
         * Posts the fields of param with the token header; the query result comes back as the
         * envelope's result.
         */
        fun payQuery(token: String,param:String,callback: MatchCallBack<String>){
            RxHttp.postJson("/api/payment/v1/app/order/payQuery")
                .addHeader("Authorization", token, true)
                .addAll(param)
                .toObservableString()
                .subscribe({ callBackResult(it, callback) }, { callback.onError(it) })
        }

        /**
         * Token-only GET; the level list arrives as result text.
         */
        fun getVipLevelList(token: String,callback: MatchCallBack<String>){
            RxHttp.get("/api/user/v1/app/vip/vipLevelList")
                .addHeader("Authorization",token,true)
                .toObservableString()
                .subscribe({ callBackResult(it, callback) }, { callback.onError(it) })
        }

        /**
         * level and userId are added as separate typed fields, so level stays a JSON number in the
         * body instead of text.
         */
        fun buyVip(token: String,level:Int,userId:String,callback: MatchCallBack<String>){
            RxHttp.postJson("/api/user/v1/app/vip/buyVip")
                .addHeader("Authorization", token, true)
                .add("level",level,true)
                .add("userId",userId,true)
                .toObservableString()
                .subscribe({ callBackResult(it, callback) }, { callback.onError(it) })
        }

        /**
         * Sends only level with the token header.
         */
        fun buyConfirm(token: String,level:Int,callback: MatchCallBack<String>){
            RxHttp.postJson("/api/user/v1/app/vip/buyConfirm")
                .addHeader("Authorization", token, true)
                .add("level",level,true)
                .toObservableString()
                .subscribe({ callBackResult(it, callback) }, { callback.onError(it) })
        }

        /**
         * Builds the sports-API query in a map: page as text, 40 per page, day fixed to "1", token
         * and sport id from HostConfig, and start_time from TimeUtils. This API returns no
         * envelope, so Gson parses the whole body into CodeBean. A parse error thrown in the
         * success lambda reaches callback.onError.
         */
        fun getMatch(page:Int,callback:MatchCallBack<CodeBean>){
            val map = HashMap<String, Any>()
            map["page"] = page.toString()
            map["per_page"] = "40"
            map["day"] = "1"
            map["token"] = HostConfig.SPORT_TOKEN
            map["sport_id"] = HostConfig.SPORT_ID
            map["start_time"] = TimeUtils.getStartCurrentTimestamp().toString()
            // On a GET, addAll(map) adds every map entry as a query parameter.
            // setDomainTosportIfAbsent then sends the relative path to the base URL registered
            // under the sport domain.
            RxHttp.get("/sport/api/v1/match")
                .addAll(map)
                .setDomainTosportIfAbsent()
                .toObservableString()
                .subscribe({ callback.onResponse(Gson().fromJson(it, CodeBean::class.java)) }, { callback.onError(it) })
        }

        /**
         * Has no start_time or day; status "live" selects the entries instead, with 40 per page.
         */
        fun getMatchAfoot(page:Int,callback:MatchCallBack<CodeBean>){
            val map = HashMap<String, Any>()
            map["page"] = page.toString()
            map["per_page"] = "40"
            map["token"] = HostConfig.SPORT_TOKEN
            map["sport_id"] = HostConfig.SPORT_ID
            map["status"] = "live"
            RxHttp.get("/sport/api/v1/match")
                .addAll(map)
                .setDomainTosportIfAbsent()
                .toObservableString()
                .subscribe({ callback.onResponse(Gson().fromJson(it, CodeBean::class.java)) }, { callback.onError(it) })
        }

        /**
         * Passes the caller's startTime through as text rather than computing it, and sends no day
         * or status.
         */
        fun getMatchDay(page: Int,startTime:Long,callback:MatchCallBack<CodeBean>){
            val map = HashMap<String, Any>()
            map["page"] = page.toString()
            map["per_page"] = "40"
            map["token"] = HostConfig.SPORT_TOKEN
            map["sport_id"] = HostConfig.SPORT_ID
            map["start_time"] = startTime.toString()
            RxHttp.get("/sport/api/v1/match")
                .addAll(map)
                .setDomainTosportIfAbsent()
                .toObservableString()
                .subscribe({ callback.onResponse(Gson().fromJson(it, CodeBean::class.java)) }, { callback.onError(it) })
        }


        /**
         * match_id appears twice, in the path and as the id query value; token is the only other
         * parameter. The body is parsed into MatchBean.
         */
        fun getMatchDetails(match_id:Int,callBack: MatchCallBack<MatchBean>){
            val map = HashMap<String, Any>()
            map["token"] = HostConfig.SPORT_TOKEN
            map["id"] = match_id.toString()
            RxHttp.get("/sport/api/v1/match/"+match_id)
                .addAll(map)
                .setDomainTosportIfAbsent()
                .toObservableString()
                .subscribe({ callBack.onResponse(Gson().fromJson(it, MatchBean::class.java)) }, { callBack.onError(it) })
        }

        /**
         * Asks for 100 per page with status "past"; the reply is parsed into CodeBean like the
         * other list calls.
         */
        fun getMatchPast(page:Int,startTime:Long,callback:MatchCallBack<CodeBean>){
            val map = HashMap<String, Any>()
            map["page"] = page.toString()
            map["per_page"] = "100"
            map["token"] = HostConfig.SPORT_TOKEN
            map["sport_id"] = HostConfig.SPORT_ID
            map["status"] = "past"
            RxHttp.get("/sport/api/v1/match")
                .addAll(map)
                .setDomainTosportIfAbsent()
                .toObservableString()
                .subscribe({ callback.onResponse(Gson().fromJson(it, CodeBean::class.java)) }, { callback.onError(it) })
        }

        /**
         * matchId is appended to the tlive path as given, token and sport id go in the query, and
         * the body is parsed into TextLiveBean.
         */
        fun getMatchTxLive(matchId:String,callBack: MatchCallBack<TextLiveBean>){
            val map = HashMap<String, Any>()
            map["token"] = HostConfig.SPORT_TOKEN
            map["sport_id"] = HostConfig.SPORT_ID
            RxHttp.get("/sport/api/v1/tlive/"+matchId)
                .addAll(map)
                .setDomainTosportIfAbsent()
                .toObservableString()
                .subscribe({ callBack.onResponse(Gson().fromJson(it, TextLiveBean::class.java)) }, { callBack.onError(it) })
        }

        /**
         * The path carries the sport id and match_id; for sport id s and match m it ends in
         * /live/match/s/m. Only token goes in the query.
         */
        fun getMatchRealTime(match_id: String,callBack: MatchCallBack<RealTimeBean>){
            val map = HashMap<String, Any>()
            map["token"] = HostConfig.SPORT_TOKEN
            RxHttp.get("/sport/api/v1/live/match/"+HostConfig.SPORT_ID+"/"+match_id)
                .addAll(map)
                .setDomainTosportIfAbsent()
                .toObservableString()
                .subscribe({ callBack.onResponse(Gson().fromJson(it, RealTimeBean::class.java)) }, { callBack.onError(it) })
        }

        /**
         * Same path shape as getMatchRealTime under result/, with match_id repeated in the query.
         * The reply is parsed into RealTimeBean as well.
         */
        fun getMatchResult(match_id: String,callBack: MatchCallBack<RealTimeBean>){
            val map = HashMap<String, Any>()
            map["token"] = HostConfig.SPORT_TOKEN
            map["match_id"] = match_id
            RxHttp.get("/sport/api/v1/result/"+HostConfig.SPORT_ID+"/"+match_id)
                .addAll(map)
                .setDomainTosportIfAbsent()
                .toObservableString()
                .subscribe({ callBack.onResponse(Gson().fromJson(it, RealTimeBean::class.java)) }, { callBack.onError(it) })
        }


        /**
         * The sport id and match_id appear both in the trend path and as query values; the body is
         * parsed into TrendBean.
         */
        fun getTrend(match_id: String,callBack: MatchCallBack<TrendBean>){
            val map = HashMap<String, Any>()
            map["token"] = HostConfig.SPORT_TOKEN
            map["sport_id"] = HostConfig.SPORT_ID
            map["match_id"] = match_id
            RxHttp.get("/sport/api/v1/trend/"+HostConfig.SPORT_ID+"/"+match_id)
                .addAll(map)
                .setDomainTosportIfAbsent()
                .toObservableString()
                .subscribe({ callBack.onResponse(Gson().fromJson(it, TrendBean::class.java)) }, { callBack.onError(it) })
        }

        /**
         * The relative path has no leading slash and is sent to the base URL selected by
         * setDomainTofotmobIfAbsent, with page as text and lang fixed to "en". The raw body goes
         * to onResponse with no envelope check.
         */
        fun getNews(page: Int,callback: MatchCallBack<String>){
            val map = HashMap<String, Any>()
            map["page"] = page.toString()
            map["lang"] = "en"
            RxHttp.get("api/worldnews")
                .addAll(map)
                .setDomainTofotmobIfAbsent()
                .toObservableString()
                .subscribe({ callback.onResponse(it) }, { callback.onError(it) })
        }


    }
}
