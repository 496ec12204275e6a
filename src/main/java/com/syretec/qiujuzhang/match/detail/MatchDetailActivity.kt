/*
 * Drives the match detail screen: a collapsible header with teams, score, status and result tags,
 * an action bar for following and the two kinds of live view, and a tab pager of per-tab
 * fragments. onCreate builds the header, registers listeners and creates a MatchDetailPresenter,
 * whose results come back through renderFirstLoad and then renderQueryState; match info passed in
 * the intent paints the header before that. The header slot switches between three modes: the info
 * frame, the live video player and the anime web frame. Back presses, the live back button and the
 * countdown timers move between these modes, and each switch recomputes the status bar colour and
 * whether the app bar may scroll. Nested listener classes hold the activity only through weak
 * references and forward to its private methods.
 */
package com.syretec.qiujuzhang.match.detail

import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.sankuai.waimai.router.annotation.RouterPage
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.activity.BaseActivity
import com.syretec.qiujuzhang.business.core.component.fragment.NoDestroyFragmentPageAdapter
import com.syretec.qiujuzhang.business.core.component.intentparam.BindIntentParam
import com.syretec.qiujuzhang.business.core.utils.DateTimeUtils
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.business.view.BlockAbleTabLayout
import com.syretec.qiujuzhang.business.view.CanCtrSlideViewPager
import com.syretec.qiujuzhang.business.view.HelveticaExtView
import com.syretec.qiujuzhang.business.webkit.ArenaWebView
import com.syretec.qiujuzhang.business.webkit.WebLoadAdapter
import com.syretec.qiujuzhang.data.detail.LeagueDetailActivity
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.main.model.CommonTabModel
import com.syretec.qiujuzhang.match.collect.AbstractCollectObserver
import com.syretec.qiujuzhang.match.collect.MatchCollectManager
import com.syretec.qiujuzhang.match.detail.article.MatchArticleFragment
import com.syretec.qiujuzhang.match.detail.chat.MatchChatFragment
import com.syretec.qiujuzhang.match.detail.data.MatchDataFragment
import com.syretec.qiujuzhang.match.detail.index.MatchIndexFragment
import com.syretec.qiujuzhang.match.detail.intelligence.MatchIntelligenceFragment
import com.syretec.qiujuzhang.match.detail.lineup.football.MatchLineupFragment
import com.syretec.qiujuzhang.match.detail.live.basketball.BasketballMatchLiveFragment
import com.syretec.qiujuzhang.match.detail.live.football.FootballMatchLiveFragment
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import com.syretec.qiujuzhang.match.detail.model.MatchDetailLiveResp
import com.syretec.qiujuzhang.match.detail.room.MatchDetailRoomFragment
import com.syretec.qiujuzhang.match.detail.view.WeatherImage
import com.syretec.qiujuzhang.match.list.model.FootballUtils
import com.syretec.qiujuzhang.match.list.model.MatchShowState
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.match.settting.manager.NotificationDialogHelper
import com.syretec.qiujuzhang.platform.share.model.ShareUtil
import com.syretec.qiujuzhang.tips.tab.live.detail.view.MatchHeaderLivePlayer
import com.syretec.qiujuzhang.tips.tab.live.detail.view.PlayErrorCallback
import com.syretec.qiujuzhang.tips.tab.live.list.manager.LiveRoomManager
import com.syretec.qiujuzhang.tips.tab.live.list.manager.LiveRoomQueryListener
import app.config.AppConfig
import util.DensityUtils
import app.router.MatchDetailJumpHandler
import pager.ViewPagerHelper
import app.analytics.UmengReporter
import match.state.MatchStatusUtils
import java.lang.ref.WeakReference

/**
 * Registers this screen under the given route path, with MatchDetailJumpHandler attached as the
 * route's interceptor.
 */
@RouterPage(
    path = ["/match/detail"],
    interceptors = [MatchDetailJumpHandler::class]
)
/**
 * Implements the presenter's view contract, so renderFirstLoad and renderQueryState are the entry
 * points for loaded data.
 */
class MatchDetailActivity : BaseActivity(), MatchDetailContract.MatchDetailView {
    /**
     * Compared against SportType.SPORT_FOOTBALL.type and SportType.SPORT_BASKETBALL.type to choose
     * the live fragment, the score fields and the analytics event names.
     */
    @BindIntentParam(key = "sport_id")
    private var sportId: String? = null

    /**
     * Kept as a string; wherever an Int is needed it is parsed with toIntOrNull, so a non-numeric
     * id becomes 0.
     */
    @BindIntentParam(key = "match_id")
    private var matchId: String? = null

    /**
     * Despite the name, this holds a tab key, not a position: renderTabs matches it against each
     * item's tab string and falls back to the server's default tab when it is null.
     */
    @BindIntentParam(key = "tab_index")
    private var tabIndex: String? = null

    /**
     * Used only in onCreate to fill the header before the presenter answers; the matchInfo field
     * is set separately, by renderHeader.
     */
    @BindIntentParam(key = "match_info")
    private var intentMatchInfo: MatchDetailInfoModel? = null

    private var presenter: MatchDetailPresenter? = null

    /**
     * The config-filtered tab list built by renderTabs; its positions are the ones used by
     * currentPosition and reportTabExposure, and it stays null until the first load arrives.
     */
    private var tabs: MutableList<CommonTabModel>? = null

    /**
     * Saved by renderLiveRoomEnter so that getAnimeUrl can later decide whether a failed official
     * stream falls back to the anime view.
     */
    private var liveRooms: MatchDetailLiveResp? = null

    /**
     * Only one of the two live fragments is created, chosen by sportId, and renderQueryState
     * forwards refreshed info to that one.
     */
    private var footballLiveFragment: FootballMatchLiveFragment? = null

    private var basketballLiveFragment: BasketballMatchLiveFragment? = null

    private var dataFragment: MatchDataFragment? = null

    /**
     * Latest info from the presenter; its followed flag is changed in place by onCollectChange,
     * and the follow, league and header renderers read it from here.
     */
    private var matchInfo: MatchDetailInfoModel? = null

    private var queryListener: LiveRoomQueryListener? = null

    /**
     * Kept in a field because the listener holds the activity only weakly; it is handed to
     * MatchCollectManager in initListeners.
     */
    private var collectListener: CollectListener? = null

    /**
     * Timer for the wait before an official stream starts; cancelled on back, on the live back
     * button and in onDestroy.
     */
    private var liveCountDown: OfficialLiveCountDown? = null

    private var liveErrorListener: LiveErrorListener? = null

    private var tabSelectedListener: TabSelectedListener? = null

    /**
     * Short timer started after a player error; replaced each time a new error arrives.
     */
    private var liveErrorCountDown: LiveErrorCountDown? = null

    private var pageChangeListener: TabPageChangeListener? = null

    private var animeWebListener: AnimeWebLoadListener? = null

    /**
     * False until reportTabExposure first runs; after that, page changes also send a click event
     * and onResume re-sends the exposure event.
     */
    private var tabExposed = false
    /**
     * Pager position last reported by onTabPageSelected, read by onResume to name the visible tab.
     */
    private var currentPosition = 0

    /**
     * Every nested listener keeps the activity in a WeakReference and calls it through get()?, so
     * a timer or callback that outlives the activity does nothing once the activity has been
     * collected.
     */
    companion object {
        /**
         * Counts down to kick-off: each tick pushes the remaining milliseconds to setNotStart, and
         * onFinish asks the player to play the stored url.
         */
        private class OfficialLiveCountDown(
            activity: MatchDetailActivity,
            private val url: String?,
            future: Long,
            interval: Long
        ) : CountDownTimer(future, interval) {

            private val activityRef = WeakReference<MatchDetailActivity>(activity)

            fun getUrl(): String? {
                return url
            }

            override fun onTick(millisUntilFinished: Long) {
                activityRef.get()?.setNotStart(millisUntilFinished)
            }

            override fun onFinish() {
                activityRef.get()?.playOfficial(url)
            }

        }

        /**
         * Built with 3000 ms and 1000 ms ticks by startLiveCountDown; ticks update the player's
         * error countdown, and finishing falls back to the anime view or goes back.
         */
        private class LiveErrorCountDown(
            activity: MatchDetailActivity,
            future: Long,
            interval: Long
        ) : CountDownTimer(future, interval) {

            private val activityRef = WeakReference<MatchDetailActivity>(activity)

            override fun onTick(millisUntilFinished: Long) {
                activityRef.get()?.onLiveTick(millisUntilFinished)
            }

            override fun onFinish() {
                activityRef.get()?.onLiveCountDownFinished()
            }

        }

        /**
         * Given to the header player, which calls onError on a playback error; that starts, or
         * restarts, the three-second fallback countdown.
         */
        private class LiveErrorListener(activity: MatchDetailActivity) : PlayErrorCallback {

            private val activityRef = WeakReference<MatchDetailActivity>(activity)

            override fun onError() {
                activityRef.get()?.startLiveCountDown()
            }

        }

        /**
         * Runs the base observer's handling first, then forwards; the activity drops changes that
         * belong to other matches.
         */
        private class CollectListener(activity: MatchDetailActivity) :
            AbstractCollectObserver() {

            private val activityRef = WeakReference<MatchDetailActivity>(activity)

            override fun onCollectChange(sportId: String, matchId: Int, currentState: Int) {
                super.onCollectChange(sportId, matchId, currentState)
                activityRef.get()?.onCollectChange(sportId, matchId, currentState)
            }

        }

        /**
         * Forwards page selection so analytics and the app bar scroll lock follow the visible tab.
         */
        private class TabPageChangeListener(activity: MatchDetailActivity) :
            ViewPager.SimpleOnPageChangeListener() {

            private val activityRef = WeakReference<MatchDetailActivity>(activity)

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                activityRef.get()?.onTabPageSelected(position)
            }

        }

        /**
         * Attached only when the anime page is preloaded; when loading finishes the activity
         * switches the header to the anime view for this url.
         */
        private class AnimeWebLoadListener(
            activity: MatchDetailActivity,
            private val url: String?
        ) : WebLoadAdapter() {

            private val activityRef = WeakReference<MatchDetailActivity>(activity)

            fun getUrl(): String? {
                return url
            }

            override fun onLoadFinish() {
                activityRef.get()?.onAnimeWebLoaded(url)
            }

        }

        /**
         * Selection changes only swap which of the tab's two stacked TextViews is visible;
         * reselecting a tab does nothing.
         */
        private class TabSelectedListener(
            activity: MatchDetailActivity
        ) : TabLayout.OnTabSelectedListener {

            private var activityRef: WeakReference<MatchDetailActivity> = WeakReference(activity)

            override fun onTabSelected(tab: TabLayout.Tab?) {
                activityRef.get()?.onTabSelected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                activityRef.get()?.onTabUnselected(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        }

    }

    /**
     * Order matters: initStatusBar and the header setup read views, so they follow setContentView,
     * and the collect observer is registered before the presenter starts loading.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display on while this screen is shown, because it can host live video.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(R.layout.match_detail_activity)
        // With the odds-control flag on, the team arrows are hidden and the header title is shown
        // without its trailing " >".
        if (AppConfigManager.instance.isControlOdds) {
            findViewById<ImageView>(R.id.home_team_more_arrow).visibility =
                View.GONE
            findViewById<ImageView>(R.id.away_team_more_arrow).visibility =
                View.GONE
        }
        initStatusBar()
        initHeaderLayout()
        initListeners()
        val presenter = MatchDetailPresenter(sportId, matchId)
        presenter.bindView(this)
        presenter.loadBaseInfo()
        this.presenter = presenter

        // Paints the header from the intent's copy; renderHeader later overwrites the same views
        // with the presenter's data.
        val matchInfo = intentMatchInfo
        if (null != matchInfo) {
            //赛事轮次
            val roundInfo = if (!matchInfo.round_info.isNullOrEmpty())
                matchInfo.round_info
            else ""
            // Example: tournament name "Cup" with round info "R3" gives "Cup R3 >", or "Cup R3"
            // when odds control is on; an empty round leaves the name followed by a space.
            val headTitle = if (AppConfigManager.instance.isControlOdds) {
                "${matchInfo.tournament?.tournament_name} $roundInfo"
            } else {
                "${matchInfo.tournament?.tournament_name} $roundInfo >"
            }
            findViewById<TextView>(R.id.soccerHeadTitle).text = headTitle
            renderMatchInfo(matchInfo)
        }
        // The click event is sent only for a non-empty sport id.
        sportId?.let {
            if (it.isNotEmpty()) {
                UmengReporter.tickEvent("match_detail_click", mapOf("sport_id" to it))
            }
        }
    }

    /**
     * The player is unmuted here and muted again in onStop, so sound stops while the screen is
     * hidden.
     */
    override fun onResume() {
        findViewById<MatchHeaderLivePlayer>(R.id.liveVideoPlayer).setMute(false)
        super.onResume()
        sportId?.let {
            if (it.isNotEmpty()){
                UmengReporter.tickEvent("match_detail_exposure", mapOf("sport_id" to it))
                val tab = tabs?.getOrNull(currentPosition)?.tab ?: ""
                val reportParams = mapOf("tab" to tab)
                // Tab exposure is re-sent on resume only after reportTabExposure has run once, so
                // the first load is not counted twice.
                if (tabExposed) {
                    if (sportId == SportType.SPORT_FOOTBALL.type) {
                        UmengReporter.tickEvent("match_football_detail_tab_exposure", reportParams)
                    } else if (sportId == SportType.SPORT_BASKETBALL.type) {
                        UmengReporter.tickEvent("match_basketball_detail_tab_exposure", reportParams)
                    }
                }
            }
        }

    }

    override fun onStop() {
        findViewById<MatchHeaderLivePlayer>(R.id.liveVideoPlayer).setMute(true)
        super.onStop()
    }

    /**
     * Copies the two ids from the launching intent into mIntentData after the base class has saved
     * its state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mIntentData.putString("sport_id", intent.getStringExtra("sport_id"))
        mIntentData.putString("match_id", intent.getStringExtra("match_id"))
    }

    /**
     * Passing null makes applyOrientation read the current configuration, so each focus change
     * re-applies the layout for the present orientation.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        applyOrientation(null)
    }

    /**
     * The header must come first: renderHeader sets this.matchInfo, which renderTabs passes to
     * every fragment's init and the follow click reads; renderLiveRoomEnter stores liveRooms for
     * getAnimeUrl.
     */
    override fun renderFirstLoad(
        info: MatchDetailInfoModel?,
        tab: CommonTabModel?,
        liveRooms: MatchDetailLiveResp?
    ) {
        renderHeader(info, false)
        renderLiveRoomEnter(info, liveRooms)
        renderTabs(tab, liveRooms)
    }

    /**
     * Periodic refresh: dataSync = true makes renderHeader skip the weather background, and the
     * info, even if null, is forwarded to the live fragment for this sport.
     */
    override fun renderQueryState(info: MatchDetailInfoModel?) {
        if (isUnSafeState()) {
            return
        }
        info?.let {
            renderHeader(it, true)
        }
        if (sportId == SportType.SPORT_FOOTBALL.type) {
            footballLiveFragment?.renderEventQuery(info)
        } else {
            basketballLiveFragment?.renderEventQuery(info)
        }
    }

    /**
     * Ignores changes for other matches by comparing against this screen's ids; for example,
     * match_id "123" matches event id 123, while a non-numeric match_id compares as 0.
     */
    fun onCollectChange(sportId: String, matchId: Int, currentState: Int) {
        if (sportId != (this.sportId ?: "") || matchId != (this.matchId?.toIntOrNull() ?: 0)) {
            return
        }
        matchInfo?.followed = currentState
        updateFollowState()
    }

    /**
     * Releases the player, the single anime web view kept at index 0 of its frame, and the
     * presenter, and cancels both timers so that no tick reaches a destroyed view.
     */
    override fun onDestroy() {
        super.onDestroy()
        findViewById<MatchHeaderLivePlayer>(R.id.liveVideoPlayer)?.destroy()
        (findViewById<FrameLayout>(R.id.headAnimeLiveWebFrame).getChildAt(0) as? ArenaWebView)?.destroy()
        presenter?.onDestroy()
        presenter = null
        liveCountDown?.cancel()
        liveErrorCountDown?.cancel()
        queryListener?.let {
            LiveRoomManager.getInstance().removeRoomQueryListener(it)
        }
        collectListener = null
        pageChangeListener?.let {
            findViewById<CanCtrSlideViewPager>(R.id.matchViewPager).removeOnPageChangeListener(it)
        }
        ViewPagerHelper.destroy(findViewById<CanCtrSlideViewPager>(R.id.matchViewPager))
    }

    /**
     * When reverse() is 1, the home and away sides swap everywhere here: logos, names, scores,
     * half-time scores and ranks. Non-football sports mark the home team with "(主)"; for example,
     * a basketball match with reverse 1, home "A" and away "B" shows "B" on the left and "(主)A" on
     * the right.
     */
    private fun renderMatchInfo(matchInfo: MatchDetailInfoModel?) {
        if (null == matchInfo) {
            return
        }
        val reverseHome = if (matchInfo.reverse() == 1) matchInfo.away_logo_url else matchInfo.home_logo_url
        val reverseAway = if (matchInfo.reverse() == 1) matchInfo.home_logo_url else matchInfo.away_logo_url
        val homePreTeamName = if (matchInfo.sport_id == SportType.SPORT_FOOTBALL.type) "" else "(主)"
        val homeTeamName = if (matchInfo.reverse() == 1) matchInfo.away_team_name else homePreTeamName + matchInfo.home_team_name
        val awayTeamName = if (matchInfo.reverse() == 1) homePreTeamName + matchInfo.home_team_name else matchInfo.away_team_name
        findViewById<TextView>(R.id.headTitleHostName).text = homeTeamName
        findViewById<TextView>(R.id.headTitleGuestName).text = awayTeamName
        findViewById<SimpleDraweeView>(R.id.headTitleHostLogo).setImageURI(reverseHome)
        findViewById<SimpleDraweeView>(R.id.headTitleGuestLogo).setImageURI(reverseAway)
        //比赛时间
        val matchTime = DateTimeUtils.getDateSecString(matchInfo.match_time, "yyyy-MM-dd HH:mm")
        FootballUtils.checkState(matchInfo.status, matchInfo.status_code)
        findViewById<TextView>(R.id.soccerHeadSubtitle).text = matchTime
        var matchState = matchInfo.checkState()
        // A playing state with status_code 43 is shown with the exception styling and texts
        // instead.
        if (matchState == MatchShowState.MATCH_SHOW_STATE_PLAYING && matchInfo.status_code == 43) {
            matchState = MatchShowState.MATCH_SHOW_STATE_EXCEPTION
        }
        //赛事比分
        val homeScore = if (matchInfo.sport_id == SportType.SPORT_FOOTBALL.type) matchInfo.home_team_normal_time_score else matchInfo.home_team_score
        val awayScore = if (matchInfo.sport_id == SportType.SPORT_FOOTBALL.type) matchInfo.away_team_normal_time_score else matchInfo.away_team_score
        val reverseTop = if (matchInfo.reverse() == 1) awayScore else homeScore
        val reverseBottom = if (matchInfo.reverse() == 1) homeScore else awayScore
        when (matchState) {
            //未开
            MatchShowState.MATCH_SHOW_STATE_NO_START -> {
                findViewById<TextView>(R.id.headTitleVs).text = "VS"
                findViewById<HelveticaExtView>(R.id.tvSoccerInfoView).text = "VS"
                findViewById<TextView>(R.id.tvMatchStatus).text = "未开"
                findViewById<TextView>(R.id.tvMatchStatus).setBackgroundResource(R.drawable.common_bg_1affffff_radius_45)
            }
            //进行
            MatchShowState.MATCH_SHOW_STATE_PLAYING -> {
                findViewById<TextView>(R.id.headTitleVs).text = "$reverseTop - $reverseBottom"
                findViewById<HelveticaExtView>(R.id.tvSoccerInfoView).text = "$reverseTop-$reverseBottom"
                // Football builds its running clock from the time fields; other sports show "中场"
                // for status_code 31, otherwise the period name followed by the time tick.
                findViewById<TextView>(R.id.tvMatchStatus).text = if (matchInfo.sport_id == SportType.SPORT_FOOTBALL.type) {
                    FootballUtils.genPlayingTimeTickStr(
                        matchInfo.status,
                        matchInfo.status_code,
                        matchInfo.time_update,
                        matchInfo.time_running,
                        matchInfo.time_played,
                        matchInfo.match_time
                    )
                } else if (matchInfo.status_code == 31) {
                    "中场"
                } else {
                    "${MatchStatusUtils.getMatchPartName(matchInfo.status_code)} ${
                        MatchStatusUtils.getTimeTick(
                            matchInfo.update_timestamp,
                            matchInfo.time_running,
                            matchInfo.time_remaining
                        )
                    }"
                }
                findViewById<TextView>(R.id.tvMatchStatus)
                    .setBackgroundResource(R.drawable.common_bg_02b856_radius_45)
            }
            //完场
            MatchShowState.MATCH_SHOW_STATE_OVER -> {
                findViewById<TextView>(R.id.headTitleVs).text = "$reverseTop - $reverseBottom"
                findViewById<HelveticaExtView>(R.id.tvSoccerInfoView).text = "$reverseTop-$reverseBottom"
                findViewById<TextView>(R.id.tvMatchStatus).text = "完场"
                findViewById<TextView>(R.id.tvMatchStatus)
                    .setBackgroundResource(R.drawable.common_bg_ff6868_radius_45)
            }
            //异常
            MatchShowState.MATCH_SHOW_STATE_EXCEPTION -> {
                // Within the exception state, only status codes 44 and 43 keep the score; all
                // other codes show "VS".
                if (matchInfo.status_code == 44
                    || matchInfo.status_code == 43
                ) {
                    findViewById<TextView>(R.id.headTitleVs).text = "$reverseTop - $reverseBottom"
                    findViewById<HelveticaExtView>(R.id.tvSoccerInfoView).text = "$reverseTop-$reverseBottom"
                } else {
                    findViewById<TextView>(R.id.headTitleVs).text = "VS"
                    findViewById<HelveticaExtView>(R.id.tvSoccerInfoView).text = "VS"
                }
                findViewById<TextView>(R.id.tvMatchStatus).text =
                    if (matchInfo.sport_id == SportType.SPORT_FOOTBALL.type) {
                        FootballUtils.genExceptionStateStr(
                            matchInfo.status,
                            matchInfo.status_code
                        )
                    } else {
                        MatchStatusUtils.getExceptionStr(matchInfo.status_code)
                    }
                findViewById<TextView>(R.id.tvMatchStatus)
                    .setBackgroundResource(R.drawable.common_bg_ffa05b_radius_45)
            }
            else -> {
            }
        }

        //赛事结果统计
        val tagList = mutableListOf<String>()
        if (matchInfo.sport_id == SportType.SPORT_FOOTBALL.type) {
            val reverseHalfHome =
                if (matchInfo.reverse() == 1) matchInfo.away_team_half_time_score else matchInfo.home_team_half_time_score
            val reverseHalfAway =
                if (matchInfo.reverse() == 1) matchInfo.home_team_half_time_score else matchInfo.away_team_half_time_score
            // The half-time tag needs status 3, or status 2 with status_code at least 2, plus at
            // least one non-empty half score; for example, "半场 1-0".
            if (matchInfo.status == 3
                || (matchInfo.status == 2
                        && matchInfo.status_code >= 2)
            ) {
                if (!reverseHalfHome.isNullOrEmpty() || !reverseHalfAway.isNullOrEmpty()) {
                    tagList.add("半场 $reverseHalfHome-$reverseHalfAway")
                }
            }
            // Overtime, penalty and first-leg tags are added whenever the server sends those score
            // objects, in that order after the half-time tag.
            if (null != matchInfo.overtime_score) {
                tagList.add("加时 ${matchInfo.overtime_score?.team1}-${matchInfo.overtime_score?.team2}")
            }
            if (null != matchInfo.penalties_score) {
                tagList.add("点球 ${matchInfo.penalties_score?.team1}-${matchInfo.penalties_score?.team2}")
            }
            if (null != matchInfo.first_round_score) {
                tagList.add("首回合 ${matchInfo.first_round_score?.team1}-${matchInfo.first_round_score?.team2}")
            }
        } else {
            // Point difference and total need both scores and a playing or finished state.
            // Example: home 98, away 95 with reverse 1 gives top 95 and bottom 98; the reversed
            // subtraction 98 - 95 yields "分差 3" and "总分 193", the same as with reverse 0, so the
            // difference stays original home minus original away. Non-numeric scores count as 0.
            if (!reverseTop.isNullOrEmpty()
                && !reverseBottom.isNullOrEmpty()
                && (matchState == MatchShowState.MATCH_SHOW_STATE_PLAYING || matchState == MatchShowState.MATCH_SHOW_STATE_OVER)
            ) {
                //篮球 分差，总分
                val reverseHomeScore = reverseTop.toIntOrNull() ?: 0
                val reverseAwayScore = reverseBottom.toIntOrNull() ?: 0
                tagList.add("分差 ${if (matchInfo.reverse() == 1) reverseAwayScore-reverseHomeScore else reverseHomeScore-reverseAwayScore}")
                tagList.add("总分 ${reverseHomeScore + reverseAwayScore}")
            }
        }
        tagList.forEachIndexed { index, s ->
            when (index) {
                0 -> {
                    findViewById<TextView>(R.id.soccerTag1).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.soccerTag1).text = s
                }
                1 -> {
                    findViewById<TextView>(R.id.soccerTag2).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.soccerTag2).text = s
                }
                2 -> {
                    findViewById<TextView>(R.id.soccerTag3).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.soccerTag3).text = s
                }
                3 -> {
                    findViewById<TextView>(R.id.soccerTag4).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.soccerTag4).text = s
                }
            }
        }
        //主客队
        val homeRank = if (matchInfo.reverse() == 1) matchInfo.away_rank else matchInfo.home_rank
        findViewById<SimpleDraweeView>(R.id.iconSoccerHost).setImageURI(reverseHome)
        // A logo tap opens the team's jump url only when AppConfig.APP_CHANNEL equals the constant
        // checked here; in other builds the tap does nothing.
        findViewById<SimpleDraweeView>(R.id.iconSoccerHost).setIntervalClickListener {
            if ("gw_qjz" == AppConfig.APP_CHANNEL) {
                ArenaRouter.startUri(this, matchInfo.home_team_jump_url)
            }
        }
        findViewById<TextView>(R.id.tvSoccerHostName).text = homeTeamName
        findViewById<TextView>(R.id.tvSoccerHomeRank).text = homeRank

        val awayRank = if (matchInfo.reverse() == 1) matchInfo.home_rank else matchInfo.away_rank
        findViewById<SimpleDraweeView>(R.id.iconSoccerGuest).setImageURI(reverseAway)
        findViewById<SimpleDraweeView>(R.id.iconSoccerGuest).setIntervalClickListener {
            if ("gw_qjz" == AppConfig.APP_CHANNEL) {
                ArenaRouter.startUri(this, matchInfo.away_team_jump_url)
            }
        }
        findViewById<TextView>(R.id.tvSoccerGuestName).text = awayTeamName
        findViewById<TextView>(R.id.tvSoccerAwayRank).text = awayRank
    }

    /**
     * Builds the tabs once per first load: server tabs are filtered by the config flags (odds
     * control drops "zs", dv control "tips", news control "msg", live control "video"), and a
     * fragment is created for each known key. The tab whose key equals tabIndex, or the server
     * default when tabIndex is null, becomes the start page; without a match, position 0 is used.
     */
    private fun renderTabs(tab: CommonTabModel?, liveInfo: MatchDetailLiveResp?) {
        if (null == tab) {
            return
        }
        val tabList = tab.list
        if (tabList.isNullOrEmpty()) {
            return
        }
        val newTabList: MutableList<CommonTabModel> = tabList.filter {
            (!AppConfigManager.instance.isControlOdds || it.tab != "zs")
                    && (!AppConfigManager.instance.isControlDv || it.tab != "tips")
                    && (!AppConfigManager.instance.isControlNews || it.tab != "msg")
                    && (!AppConfigManager.instance.isControlLive || it.tab != "video")
        }.toMutableList()
        tabs = newTabList
        val selectedTab = tabIndex ?: tab.tab
        val fragments = mutableListOf<Fragment>()
        var currentTabIndex = 0
        for (i in 0 until tabs!!.size) {
            findViewById<BlockAbleTabLayout>(R.id.matchTabLayout).addTab(
                findViewById<BlockAbleTabLayout>(
                    R.id.matchTabLayout
                ).newTab()
            )
            val item = tabs!![i]
            if (selectedTab == item.tab) {
                currentTabIndex = i
            }
            when (item.tab) {
                "live" -> {
                    // Football gets the football live fragment; every other sport id gets the
                    // basketball one, and the chosen fragment is kept for renderQueryState.
                    if (sportId == SportType.SPORT_FOOTBALL.type) {
                        val liveFragment = FootballMatchLiveFragment()
                        liveFragment.init(item, matchId, sportId ?: SportType.SPORT_FOOTBALL.type, matchInfo)
                        fragments.add(liveFragment)
                        this.footballLiveFragment = liveFragment
                    } else {
                        val liveFragment = BasketballMatchLiveFragment()
                        liveFragment.init(item, matchId, sportId ?: SportType.SPORT_FOOTBALL.type, matchInfo)
                        fragments.add(liveFragment)
                        this.basketballLiveFragment = liveFragment
                    }
                }
                "video" -> {
                    val videoFragment = MatchDetailRoomFragment()
                    videoFragment.init(item, matchId, sportId ?: SportType.SPORT_FOOTBALL.type, matchInfo)
                    fragments.add(videoFragment)
                }
                "zs" -> {
                    val indexFragment = MatchIndexFragment()
                    // The response-level jc value is copied onto the item before init, so the
                    // index fragment sees it through its tab model.
                    item.jc = tab.jc
                    indexFragment.init(item, matchId, sportId ?: SportType.SPORT_FOOTBALL.type, matchInfo)
                    fragments.add(indexFragment)
                }
                "tips" -> {
                    val dvFragment = MatchArticleFragment()
                    dvFragment.init(item, matchId, sportId ?: SportType.SPORT_FOOTBALL.type, matchInfo)
                    // The article fragment gets the same jc value as a boolean, true only when it
                    // equals 1.
                    dvFragment.setIsJc(tab.jc == 1)
                    fragments.add(dvFragment)
                }
                "lineup" -> {
                    val lineupFragment = MatchLineupFragment()
                    lineupFragment.init(item, matchId, sportId ?: SportType.SPORT_FOOTBALL.type, matchInfo)
                    fragments.add(lineupFragment)
                }
                "msg" -> {
                    val messageFragment = MatchIntelligenceFragment()
                    // special_notes from the response is copied onto the item before init.
                    item.special_notes = tab.special_notes
                    messageFragment.init(item, matchId, sportId ?: SportType.SPORT_FOOTBALL.type, matchInfo)
                    fragments.add(messageFragment)
                }
                "data" -> {
                    val dataFragment = MatchDataFragment()
                    dataFragment.init(item, matchId, sportId ?: SportType.SPORT_FOOTBALL.type, matchInfo)
                    fragments.add(dataFragment)
                    this.dataFragment = dataFragment
                }
                "chat" -> {
                    val chatFragment = MatchChatFragment()
                    chatFragment.init(item, matchId, sportId ?: SportType.SPORT_FOOTBALL.type, matchInfo)
                    fragments.add(chatFragment)
                }
            }
        }
        // Fragments are added to the adapter in tab order, so pager positions line up with the
        // filtered tab list for the keys handled above.
        findViewById<CanCtrSlideViewPager>(R.id.matchViewPager).adapter =
            NoDestroyFragmentPageAdapter(supportFragmentManager, fragments)
        val pageChangeListener = TabPageChangeListener(this)
        this.pageChangeListener = pageChangeListener
        findViewById<CanCtrSlideViewPager>(R.id.matchViewPager).addOnPageChangeListener(
            pageChangeListener
        )
        // Keeps one page on each side of the current page alive.
        findViewById<CanCtrSlideViewPager>(R.id.matchViewPager).offscreenPageLimit = 1
        findViewById<BlockAbleTabLayout>(R.id.matchTabLayout).setupWithViewPager(
            findViewById<CanCtrSlideViewPager>(R.id.matchViewPager),
            false
        )

        // Each tab gets a custom view with two overlapping TextViews carrying the same name; only
        // visibility differs between selected and unselected, and the tab's key is stored as its
        // tag.
        for ((index, tab) in tabs!!.withIndex()) {
            val tabItem =
                findViewById<BlockAbleTabLayout>(R.id.matchTabLayout).getTabAt(index)
            val tabCustomLayout = LayoutInflater.from(this).inflate(
                R.layout.match_tab_item_layout,
                findViewById<BlockAbleTabLayout>(R.id.matchTabLayout),
                false
            )
            val tabSelectedTV: TextView? = tabCustomLayout?.findViewById(R.id.matchTabSelectedTV)
            val tabUnSelectedTV: TextView? = tabCustomLayout?.findViewById(R.id.matchTabUnSelectedTV)
            tabSelectedTV?.text = tab.tabName
            tabUnSelectedTV?.text = tab.tabName
            if (index == currentTabIndex) {
                tabSelectedTV?.visibility = View.VISIBLE
                tabUnSelectedTV?.visibility = View.INVISIBLE
            } else {
                tabSelectedTV?.visibility = View.INVISIBLE
                tabUnSelectedTV?.visibility = View.VISIBLE
            }
            tabItem?.tag = tab.tab
            tabItem?.customView = tabCustomLayout
        }
        // Jumps without animation. If the target is a later page, the page-change listener reports
        // the exposure; position 0 is already current and raises no page-selected callback, so it
        // is reported directly.
        findViewById<CanCtrSlideViewPager>(R.id.matchViewPager).setCurrentItem(
            currentTabIndex,
            false
        )
        if (currentTabIndex == 0) {
            reportTabExposure(0)
        }
    }

    /**
     * The header's minimum height is 44 dp plus the status bar, and the match frame is pushed
     * below the status bar. As the app bar collapses, anim = 1 - |offset| / 100 dp fades the info
     * frame, while the compact top bar stays at alpha 0 until anim drops below 0.5 and then shows
     * at 1 - anim. Example: with startAlpha 300 px, an offset of -240 gives anim 0.2, an info
     * frame alpha of 0.2 and a top bar alpha of 0.8.
     */
    private fun initHeaderLayout() {
        findViewById<RelativeLayout>(R.id.headContentFrame).minimumHeight =
            DensityUtils.dp2px(44f) + ImmersionBar.getStatusBarHeight(Utils.getApp())
        val startAlpha = DensityUtils.dp2px(100f)
        val lp = findViewById<ConstraintLayout>(R.id.matchTopMatchFrame).layoutParams as FrameLayout.LayoutParams
        lp.let {
            it.topMargin = ImmersionBar.getStatusBarHeight(Utils.getApp())
            findViewById<ConstraintLayout>(R.id.matchTopMatchFrame).layoutParams = it
        }
        findViewById<AppBarLayout>(R.id.matchAppBarLayout).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                var anim =
                    1 - Math.abs(verticalOffset)
                        .toFloat() / startAlpha
                findViewById<ConstraintLayout>(R.id.headAnimFrame).alpha = anim
                anim = if (anim < 0.5f) {
                    1 - anim
                } else 0f
                findViewById<ConstraintLayout>(R.id.headTopRoot).alpha = anim
            })
    }

    /**
     * Stores the info for later clicks, redraws the title, match info and weather line, and only
     * on the first load (dataSync false) sets the weather background.
     */
    private fun renderHeader(matchInfo: MatchDetailInfoModel?, dataSync: Boolean) {
        this.matchInfo = matchInfo
        matchInfo?.let {
            it.server_time = matchInfo.server_time
        }
        matchInfo?.let {
            //赛事轮次
            val roundInfo = if (!it.round_info.isNullOrEmpty())
                it.round_info
            else ""
            findViewById<TextView>(R.id.soccerHeadTitle).text =
                if (AppConfigManager.instance.isControlOdds) {
                    "${it.tournament?.tournament_name} $roundInfo"
                } else {
                    "${it.tournament?.tournament_name} $roundInfo >"
                }
            renderMatchInfo(it)
            // The weather line shows only when both the image and the temperature are present;
            // otherwise it is GONE.
            val weatherVisibility =
                if (!matchInfo.weather_img.isNullOrEmpty() && !matchInfo.weather_temp.isNullOrEmpty()) {
                    findViewById<SimpleDraweeView>(R.id.soccerWeatherImg).setImageURI(matchInfo.weather_img)
                    findViewById<TextView>(R.id.soccerWeatherTemp).text = matchInfo.weather_temp
                    View.VISIBLE
                } else View.GONE
            findViewById<LinearLayout>(R.id.soccerWeatherRoot).visibility = weatherVisibility
        }
        if (dataSync) {
            return
        }
        // A null info or weather type falls back to type 0.
        findViewById<WeatherImage>(R.id.matchHeadBg).setWeatherType(
            matchInfo?.weather_type ?: 0,
            sportId
        )
        if (matchInfo?.weather_type == 2) {
            findViewById<ImageView>(R.id.home_weather_bg).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.away_weather_bg).visibility = View.VISIBLE
        }
    }

    /**
     * Saves the live room data and then shows the action bar unless the match is over or none of
     * its three entries applies. Follow shows for any status other than 3, official live when an
     * official stream exists, and anime when an anime feed exists.
     */
    private fun renderLiveRoomEnter(info: MatchDetailInfoModel?, liveRooms: MatchDetailLiveResp?) {
        this.liveRooms = liveRooms
        if (info == null) {
            return
        }
        if (info.isOver) {
            findViewById<LinearLayout>(R.id.matchDetailActionLayout).visibility = View.GONE
            return
        }
        val followVisible = info.status != 3
        val officialVisible = liveRooms != null && liveRooms.haveOfficialLive()
        val animeVisible = liveRooms != null && liveRooms.haveAnimeLive()
        if (!followVisible && !officialVisible && !animeVisible) {
            findViewById<LinearLayout>(R.id.matchDetailActionLayout).visibility = View.GONE
            return
        }
        findViewById<LinearLayout>(R.id.matchDetailActionLayout).visibility = View.VISIBLE
        if (followVisible) {
            findViewById<LinearLayout>(R.id.matchDetailFollow).visibility = View.VISIBLE
            updateFollowState()
            // The tap only requests the new state; the icon and text update later, when
            // MatchCollectManager notifies CollectListener and onCollectChange calls
            // updateFollowState.
            findViewById<LinearLayout>(R.id.matchDetailFollow).setIntervalClickListener {
                val followed = matchInfo?.followed != null
                        && matchInfo != null
                        && matchInfo!!.followed == 1
                val newState = if (followed) 0 else 1
                if (!isUnSafeState()) {
                    if (newState == 1) {
                        // When following, the notification-permission dialog is offered first, but
                        // only while isUnSafeState reports false.
                        val dialog = NotificationDialogHelper.checkNotification(this)
                        dialog?.show()
                    }
                }
                MatchCollectManager.getInstance().requestCollect(sportId ?: "", matchId?.toIntOrNull() ?: 0, newState)
            }
        } else {
            findViewById<LinearLayout>(R.id.matchDetailFollow).visibility = View.GONE
        }

        if (officialVisible) {
            findViewById<FrameLayout>(R.id.matchDetailLiveEnterFrame).visibility = View.VISIBLE
            // A divider is hidden when no entry comes before it, so the bar never starts with a
            // separator.
            if (!followVisible) {
                findViewById<View>(R.id.matchDetailLiveEnterLineView).visibility = View.GONE
            }
            findViewById<FrameLayout>(R.id.matchDetailLiveEnterFrame).setIntervalClickListener {
                showOfficialLive(liveRooms?.official_live?.video_url)
            }
        } else {
            findViewById<FrameLayout>(R.id.matchDetailLiveEnterFrame).visibility = View.GONE
        }
        if (animeVisible) {
            findViewById<FrameLayout>(R.id.matchDetailWebEnterFrame).visibility = View.VISIBLE
            if (!followVisible && !officialVisible) {
                findViewById<View>(R.id.matchDetailWebEnterLineView).visibility = View.GONE
            }
            findViewById<FrameLayout>(R.id.matchDetailWebEnterFrame).setIntervalClickListener {
                showAnimeLive(liveRooms?.anime_info?.url, false)
            }
            // For status 2, the anime page is preloaded into the empty frame; its load listener
            // then switches the header to it as soon as loading finishes.
            if (info.status == 2) {
                if (findViewById<FrameLayout>(R.id.headAnimeLiveWebFrame).childCount == 0) {
                    val url = liveRooms?.anime_info?.url
                    if (!url.isNullOrEmpty()) {
                        openAnimeWeb(url, true)
                    }
                }
            }
        } else {
            findViewById<FrameLayout>(R.id.matchDetailWebEnterFrame).visibility = View.GONE
        }
    }

    /**
     * Only followed == 1 counts as followed; null or any other value shows the "关注" state.
     */
    private fun updateFollowState() {
        if (matchInfo?.followed != null
            && matchInfo?.followed == 1
        ) {
            findViewById<ImageView>(R.id.matchDetailFollowIcon).setImageResource(R.drawable.match_detail_follow)
            findViewById<TextView>(R.id.matchDetailFollowText).text = "已关注"
        } else {
            findViewById<ImageView>(R.id.matchDetailFollowIcon).setImageResource(R.drawable.match_detail_unfollow)
            findViewById<TextView>(R.id.matchDetailFollowText).text = "关注"
        }
    }

    /**
     * Wires the header buttons. The collect observer is registered together with this activity as
     * its lifecycle owner, and the player error and tab listeners are kept in fields because they
     * hold the activity weakly.
     */
    private fun initListeners() {
        findViewById<ImageView>(R.id.matchPageBack).setIntervalClickListener {
            onBackPressed()
        }
        collectListener = CollectListener(this)
        MatchCollectManager.getInstance().addLifeCycleObserver(this, collectListener!!)

        // In full screen the live back button is left to the player; otherwise it stops playback,
        // restores the info frame, cancels both timers, and only then recomputes the status bar,
        // which reads the info frame's visibility.
        findViewById<ImageView>(R.id.match_live_back).setIntervalClickListener {
            if (findViewById<MatchHeaderLivePlayer>(R.id.liveVideoPlayer).isFullScreen()) {
                findViewById<MatchHeaderLivePlayer>(R.id.liveVideoPlayer).onPlayerBackClick()
            } else {
                findViewById<MatchHeaderLivePlayer>(R.id.liveVideoPlayer).stop()
                findViewById<LinearLayout>(R.id.matchHeaderInfoFrame).visibility = View.VISIBLE
                hideAnimeWeb()
                findViewById<ImageView>(R.id.matchPageBack).visibility =
                    View.VISIBLE
                findViewById<MatchHeaderLivePlayer>(R.id.liveVideoPlayer).visibility = View.INVISIBLE
                if (null != liveCountDown) {
                    liveCountDown!!.cancel()
                }
                if (null != liveErrorCountDown) {
                    liveErrorCountDown!!.cancel()
                }
                initStatusBar()
                setAppBarScroll(true)
            }
        }
        findViewById<ConstraintLayout>(R.id.football_title_layout).setIntervalClickListener {
            // Opens the league page on its "schedule" tab for this match's tournament and season;
            // missing values are passed as null.
            LeagueDetailActivity.launch(
                this,
                matchInfo?.tournament_id,
                matchInfo?.season_id,
                "schedule" ,
                matchInfo?.match_id?.toString()
            )
        }
        findViewById<ImageView>(R.id.match_share).setIntervalClickListener {
            // The share payload is a JSON object holding only match_id, sent under the
            // "match_detail" share type.
            val jsonObject = JsonObject()
            jsonObject.addProperty("match_id", matchId)
            ShareUtil.shareAction(this, "match_detail", jsonObject.toString())
        }
        liveErrorListener = LiveErrorListener(this)
        findViewById<MatchHeaderLivePlayer>(R.id.liveVideoPlayer).setErrorListener(liveErrorListener!!)
        tabSelectedListener = TabSelectedListener(this)
        findViewById<BlockAbleTabLayout>(R.id.matchTabLayout)
            .addOnTabSelectedListener(tabSelectedListener!!)
    }

    /**
     * Restarts the three-second fallback countdown and sets its label: "秒后返回" when there is no
     * anime url, otherwise the text saying the anime live will open.
     */
    private fun startLiveCountDown() {
        liveErrorCountDown?.cancel()
        liveErrorCountDown = LiveErrorCountDown(this, 3000, 1000)
        liveErrorCountDown!!.start()
        if (TextUtils.isEmpty(getAnimeUrl())) {
            findViewById<TextView>(R.id.match_live_time_down_text).text =
                "秒后返回"
        } else {
            findViewById<TextView>(R.id.match_live_time_down_text).text =
                "秒后，为您打开动画直播"
        }
    }

    /**
     * Converts milliseconds to whole seconds; for example, 65,400 ms shows as 65.
     */
    private fun setNotStart(time: Long) {
        findViewById<MatchHeaderLivePlayer>(R.id.liveVideoPlayer).setNotStart(time / 1000)
    }

    /**
     * Scroll plus exit-until-collapsed lets the header collapse with the content, while flags 0
     * pin it; the params are set back so the change is applied.
     */
    private fun setAppBarScroll(canScroll: Boolean) {
        val appBarLayout = findViewById<AppBarLayout>(R.id.matchAppBarLayout).getChildAt(0)
        val appbarChildAt = appBarLayout.layoutParams as AppBarLayout.LayoutParams
        if (canScroll) {
            appbarChildAt.scrollFlags = (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED)
        } else {
            appbarChildAt.scrollFlags = 0
        }
        appBarLayout.layoutParams = appbarChildAt
    }

    private fun playOfficial(url: String?) {
        findViewById<MatchHeaderLivePlayer>(R.id.liveVideoPlayer).playOfficialLive(url)
    }

    /**
     * Hides the info frame and the anime view, locks the app bar and shows the player. With an
     * empty url it counts down to kick-off instead: a match 1000 s away sets a 1,000,000 ms timer
     * ticking each second, and a start time already passed gives 0, so the timer finishes at once.
     */
    private fun showOfficialLive(url: String?) {
        findViewById<LinearLayout>(R.id.matchHeaderInfoFrame).visibility = View.INVISIBLE
        hideAnimeWeb()
        findViewById<ImageView>(R.id.matchPageBack).visibility = View.GONE
        initStatusBar()
        setAppBarScroll(false)
        findViewById<MatchHeaderLivePlayer>(R.id.liveVideoPlayer).visibility = View.VISIBLE
        if (null == url || url.isEmpty()) {
            // seconds until kick-off, counted down before the official live starts
            val time = ((matchInfo?.match_time ?: 0L) - DateTimeUtils.getSecondTime()).coerceAtLeast(0)
            findViewById<MatchHeaderLivePlayer>(R.id.liveVideoPlayer).setNotStart(time)
            liveCountDown?.cancel()
            // Any earlier kick-off timer is cancelled first, so only one drives the player.
            liveCountDown = OfficialLiveCountDown(this, url, time * 1000, 1000)
            liveCountDown!!.start()
        } else {
            findViewById<MatchHeaderLivePlayer>(R.id.liveVideoPlayer).playOfficialLive(url)
        }
    }

    private fun getAnimeUrl(): String? {
        return liveRooms?.anime_info?.url
    }

    /**
     * Creates a full-size web view in the anime frame; only preloads attach the load listener that
     * later reveals the view.
     */
    private fun openAnimeWeb(url: String, isPreLoad: Boolean) {
        val webView = ArenaWebView(this)
        webView.layoutParams =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        findViewById<FrameLayout>(R.id.headAnimeLiveWebFrame).addView(webView)
        if (isPreLoad) {
            animeWebListener = AnimeWebLoadListener(this, url)
            webView.setWebLoadListener(animeWebListener!!)
        }
        webView.loadUrl(url)
    }

    /**
     * Switches the header to the anime view and reuses an existing web view if the frame already
     * holds one, so isPreLoad only matters when the view is first created.
     */
    private fun showAnimeLive(urlString: String?, isPreLoad: Boolean) {
        if (urlString.isNullOrEmpty()) {
            return
        }
        findViewById<MatchHeaderLivePlayer>(R.id.liveVideoPlayer).visibility = View.INVISIBLE
        findViewById<LinearLayout>(R.id.matchHeaderInfoFrame).visibility = View.INVISIBLE
        findViewById<ImageView>(R.id.matchPageBack).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.headAnimeLiveWebFrame).visibility = View.VISIBLE
        initStatusBar()
        setAppBarScroll(false)
        if (findViewById<FrameLayout>(R.id.headAnimeLiveWebFrame).childCount == 0) {
            openAnimeWeb(urlString, isPreLoad)
        }
    }

    /**
     * Only hides the frame; the web view stays loaded so it can be shown again and is released in
     * onDestroy.
     */
    private fun hideAnimeWeb() {
        findViewById<FrameLayout>(R.id.headAnimeLiveWebFrame).visibility = View.INVISIBLE
    }

    /**
     * The first call sends only an exposure event; later calls also send a click event. Sports
     * other than football and basketball send nothing, but still set tabExposed.
     */
    private fun reportTabExposure(currentTabIndex: Int) {
        val tab = tabs?.getOrNull(currentTabIndex)?.tab ?: ""
        val reportParams = mapOf("tab" to tab)
        if (sportId == SportType.SPORT_FOOTBALL.type) {
            if (tabExposed) {
                UmengReporter.tickEvent("match_football_detail_tab_click", reportParams)
            }
            UmengReporter.tickEvent("match_football_detail_tab_exposure", reportParams)
        } else if (sportId == SportType.SPORT_BASKETBALL.type) {
            if (tabExposed) {
                UmengReporter.tickEvent("match_basketball_detail_tab_click", reportParams)
            }
            UmengReporter.tickEvent("match_basketball_detail_tab_exposure", reportParams)
        }
        tabExposed = true
    }

    /**
     * Shows the remaining error countdown in whole seconds.
     */
    private fun onLiveTick(millions: Long) {
        findViewById<MatchHeaderLivePlayer>(R.id.liveVideoPlayer)?.errorCountTimer(millions / 1000)
    }

    /**
     * Without an anime url this calls onBackPressed, which, since the player is visible, closes
     * the player instead of finishing; with a url it stops the player and shows the anime view.
     */
    private fun onLiveCountDownFinished() {
        liveErrorCountDown?.cancel()
        liveErrorCountDown = null
        val url = getAnimeUrl()
        if (TextUtils.isEmpty(url)) {
            onBackPressed()
        } else {
            findViewById<MatchHeaderLivePlayer>(R.id.liveVideoPlayer)?.stop()
            showAnimeLive(url, false)
        }
    }

    /**
     * The app bar stays locked while the anime view is shown or on the "chat" tab, and is
     * scrollable on every other tab.
     */
    private fun onTabPageSelected(position: Int) {
        currentPosition = position
        reportTabExposure(position)
        if (findViewById<FrameLayout>(R.id.headAnimeLiveWebFrame).visibility == View.VISIBLE) {
            setAppBarScroll(false)
        } else {
            val tab = tabs?.getOrNull(position)?.tab
            if (tab == "chat") {
                setAppBarScroll(false)
            } else {
                setAppBarScroll(true)
            }
        }
    }

    private fun onTabSelected(tab: TabLayout.Tab?) {
        val tabSelectedTV =
            tab?.customView?.findViewById<TextView>(R.id.matchTabSelectedTV)
        val tabUnSelectedTV =
            tab?.customView?.findViewById<TextView>(R.id.matchTabUnSelectedTV)
        tabSelectedTV?.visibility = View.VISIBLE
        tabUnSelectedTV?.visibility = View.INVISIBLE
    }

    private fun onTabUnselected(tab: TabLayout.Tab?) {
        val tabSelectedTV =
            tab?.customView?.findViewById<TextView>(R.id.matchTabSelectedTV)
        val tabUnSelectedTV =
            tab?.customView?.findViewById<TextView>(R.id.matchTabUnSelectedTV)
        tabSelectedTV?.visibility = View.INVISIBLE
        tabUnSelectedTV?.visibility = View.VISIBLE
    }

    /**
     * Clears the listener field after the preloaded page has been revealed.
     */
    private fun onAnimeWebLoaded(url: String?) {
        showAnimeLive(url, false)
        animeWebListener = null
    }

    /**
     * Back steps down one level at a time: a visible player is closed first, then a visible anime
     * view, and only when neither is showing does the screen finish.
     */
    override fun onBackPressed() {
        if (findViewById<MatchHeaderLivePlayer>(R.id.liveVideoPlayer).visibility == View.VISIBLE) {
            findViewById<LinearLayout>(R.id.matchHeaderInfoFrame).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.matchPageBack).visibility =
                View.VISIBLE
            findViewById<MatchHeaderLivePlayer>(R.id.liveVideoPlayer).visibility =
                View.INVISIBLE
            findViewById<MatchHeaderLivePlayer>(R.id.liveVideoPlayer).stop()
            liveCountDown?.cancel()
            liveErrorCountDown?.cancel()
            initStatusBar()
            setAppBarScroll(true)
        } else {
            if (findViewById<FrameLayout>(R.id.headAnimeLiveWebFrame).visibility == View.VISIBLE) {
                findViewById<LinearLayout>(R.id.matchHeaderInfoFrame).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.matchPageBack).visibility =
                    View.VISIBLE
                findViewById<MatchHeaderLivePlayer>(R.id.liveVideoPlayer).visibility =
                    View.INVISIBLE
                hideAnimeWeb()
                initStatusBar()
                setAppBarScroll(true)
            } else {
                finish()
            }
        }
    }

    /**
     * Uses a transparent status bar over the info frame and a black one while a player or the
     * anime view covers it.
     */
    override fun initStatusBar() {
        if (findViewById<LinearLayout>(R.id.matchHeaderInfoFrame).visibility == View.VISIBLE) {
            ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .statusBarView(findViewById<View>(R.id.match_detail_status_bar))
                .statusBarColor(R.color.c_translate).statusBarDarkFont(false).init()
        } else {
            ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .statusBarView(findViewById<View>(R.id.match_detail_status_bar))
                .statusBarColor(R.color.c_black).statusBarDarkFont(false).init()
        }
    }

    /**
     * The new orientation is passed explicitly instead of being read back from resources.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOrientation(newConfig.orientation)
    }

    /**
     * Portrait shows the tabs and sizes the info frame, player and anime frame at width × 9 / 16;
     * for example, a 1080 px width gives 607 px by integer division. Landscape hides the tabs and
     * pager and stretches the info frame and player to the screen size minus the status bar,
     * leaving the anime frame unchanged. The player is then told the orientation.
     */
    private fun applyOrientation(newOrientation: Int?) {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(Utils.getApp())
        var currentOrientation = resources.configuration.orientation
        if (null != newOrientation){
            currentOrientation = newOrientation
        }
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            findViewById<BlockAbleTabLayout>(R.id.matchTabLayout).visibility = View.VISIBLE
            findViewById<CanCtrSlideViewPager>(R.id.matchViewPager).visibility = View.VISIBLE
            val headerLayoutParams =
                findViewById<LinearLayout>(R.id.matchHeaderInfoFrame).layoutParams as RelativeLayout.LayoutParams
            headerLayoutParams.let {
                it.height = ScreenUtils.getScreenWidth() * 9 / 16
                it.width = RelativeLayout.LayoutParams.MATCH_PARENT
                findViewById<LinearLayout>(R.id.matchHeaderInfoFrame).layoutParams = it
            }
            val playerLayoutParams =
                findViewById<MatchHeaderLivePlayer>(R.id.liveVideoPlayer).layoutParams as RelativeLayout.LayoutParams
            playerLayoutParams.let {
                it.height = ScreenUtils.getScreenWidth() * 9 / 16
                it.width = RelativeLayout.LayoutParams.MATCH_PARENT
                findViewById<MatchHeaderLivePlayer>(R.id.liveVideoPlayer).layoutParams = it
            }
            val webLayoutParams =
                findViewById<FrameLayout>(R.id.headAnimeLiveWebFrame).layoutParams as RelativeLayout.LayoutParams
            webLayoutParams.let {
                it.height = ScreenUtils.getScreenWidth() * 9 / 16
                it.width = RelativeLayout.LayoutParams.MATCH_PARENT
                findViewById<FrameLayout>(R.id.headAnimeLiveWebFrame).layoutParams = it
            }
        } else {
            findViewById<BlockAbleTabLayout>(R.id.matchTabLayout).visibility = View.GONE
            findViewById<CanCtrSlideViewPager>(R.id.matchViewPager).visibility = View.GONE
            val headerLayoutParams =
                findViewById<LinearLayout>(R.id.matchHeaderInfoFrame).layoutParams as RelativeLayout.LayoutParams
            headerLayoutParams.let {
                it.height = ScreenUtils.getScreenHeight() - statusBarHeight
                it.width = ScreenUtils.getScreenWidth()
                findViewById<LinearLayout>(R.id.matchHeaderInfoFrame).layoutParams = it
            }
            val playerLayoutParams =
                findViewById<MatchHeaderLivePlayer>(R.id.liveVideoPlayer).layoutParams as RelativeLayout.LayoutParams
            playerLayoutParams.let {
                it.height = ScreenUtils.getScreenHeight() - statusBarHeight
                it.width = ScreenUtils.getScreenWidth()
                findViewById<MatchHeaderLivePlayer>(R.id.liveVideoPlayer).layoutParams = it
            }
        }
        findViewById<MatchHeaderLivePlayer>(R.id.liveVideoPlayer)
            .setOrientationLayout(currentOrientation)
    }
}
