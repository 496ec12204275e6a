/*
 * Shows the detail screen for one match. onCreate reads the match id from the intent and asks the
 * view model for details. The first details emission builds the tabbed pager, the app-bar
 * behaviour and the static header once. Every emission, from the request or the websocket stream,
 * then refreshes the header through updateData, which also posts the bean on EventBus. Live video
 * or an animation web page can be opened in the header, and the shared flag isFix then keeps the
 * collapsing app bar pinned on later page changes. For a fixture whose start time is still ahead,
 * a countdown runs and starts polling when it ends.
 */
package com.syretec.qiujuzhang.main.activity.match

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.core.view.WindowCompat
import androidx.viewpager2.widget.ViewPager2
import com.syretec.qiujuzhang.common.HostConfig
import com.syretec.qiujuzhang.common.base.BaseVMActivity
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.common.utils.CountdownUtils
import com.syretec.qiujuzhang.common.utils.FontLoader
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.common.utils.TimeUtils
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.live.manager.LivePlayerManager
import com.syretec.qiujuzhang.main.adapter.DetailViewPagerAdapter
import com.syretec.qiujuzhang.main.bean.LiveStreamInfo
import com.syretec.qiujuzhang.main.bean.MatchDetailsBean
import com.syretec.qiujuzhang.main.databinding.ActivityMatchTestBinding
import com.syretec.qiujuzhang.main.dialog.AnimationsDialog
import com.syretec.qiujuzhang.main.event.MatchLiveEvent

import java.util.Locale

import org.greenrobot.eventbus.EventBus

/**
 * Header state is drawn from MatchDetailsBean fields. The one-time initData and the repeated
 * updateData each decide visibility from matchStatus.
 */
class MatchDetailsActivity : BaseVMActivity<ActivityMatchTestBinding, MatchDetailsViewModel>() {

    /**
     * Created in initView(response) with a page count of 3 or 4. It also sets offscreenPageLimit.
     */
    private lateinit var tabAdapter: DetailViewPagerAdapter

    /**
     * Read from the "matchId" extra in onCreate, defaulting to 0, and reused whenever polling
     * starts.
     */
    private var matchId: Int? = null
    /**
     * Replaced on every details or websocket emission, so the click handlers always act on the
     * newest bean.
     */
    private lateinit var matchDetails: MatchDetailsBean

    private lateinit var mLivePlayerManager: LivePlayerManager
    /**
     * Set true when video or animation playback starts and back to false on a web load error. The
     * page-change callback reads it to keep the app bar from collapsing.
     */
    var isFix: Boolean = false
    /**
     * Guards the one-time build, so the adapter, tabs and listeners are not created twice when
     * later emissions arrive.
     */
    private var isViewBuilt = false
    /**
     * Cancel callback returned by CountdownUtils.startCountdown. It stays null unless a future
     * fixture started a countdown, hence the safe call in onDestroy.
     */
    private var stopCountdown: (() -> Unit)? = null

    companion object {
        /**
         * The extra key must match the one onCreate reads, otherwise the activity falls back to id
         * 0.
         */
        fun start(context: Context, matchId: Int) {
            val intent = Intent(context, MatchDetailsActivity::class.java)
            intent.putExtra("matchId", matchId)
            context.startActivity(intent)
        }
    }

    override fun initView() {

        // The first detailsBean emission builds the adapter, tabs and listeners through initView.
        // Later emissions and websocket updates below only refresh the displayed data.
        viewModel.detailsBean.observe(this) {
            L.e("Ws [observe]  viewModel.detailsBean.observe")
            matchDetails = it
            if (!isViewBuilt) {
                isViewBuilt = true
                initView(it)
            }
            updateData(it)
        }
        viewModel.errorData.observe(this) {
            showToast(it.message.toString())
        }
        // Websocket emissions skip the one-time build, so they only refresh the header and repost
        // the bean on EventBus.
        viewModel.wsDetailsBean.observe(this) {
            matchDetails = it
            updateData(it)
        }
    }

    override fun initParam() {

        // The player is created and bound to the video surface here, before any click can ask it
        // to play a URL.
        mLivePlayerManager = LivePlayerManager(this)
        mLivePlayerManager.initLivePlayer()
        mLivePlayerManager.setRenderView(bodyBinding.video)
        bodyBinding.apply {
            //直播
            tvVideoPlayer.setOnClickListener {
                // Before the first details emission this click does nothing, because matchDetails
                // is still uninitialized.
                if (::matchDetails.isInitialized) {
                    matchDetails.liveUrl?.let { it ->
                        if (it.isNotEmpty()) {
                            // Marks playback as fixed so later page changes leave the app bar
                            // pinned, then swaps the header artwork for the video surface.
                            isFix = true
                            headLiveView.visibility = View.GONE
                            video.visibility = View.VISIBLE
                            mLivePlayerManager.livePlayer(it)
                        }
                    }
                }
            }
            //动画
            tvAnimPlayer.setOnClickListener {
                // Switches the title row for the animation row, which holds tvAnimTitle for
                // picking other animations.
                bodyBinding.apply {
                    llTitle.visibility = View.GONE
                    llAnim.visibility = View.VISIBLE
                }
                isFix = true
                mWeb.settings.javaScriptEnabled = true
                mWeb.settings.apply {
                    javaScriptEnabled = true
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    builtInZoomControls = false
                    displayZoomControls = false
                }
                // Injected after each page load to stop the page from scrolling and to align the
                // .w-screen element's content to the end. It must wait for onPageFinished, when
                // those elements exist.
                val script =
                    """
                    document.body.style.overflow = 'hidden'; // 禁用网页内容的滚动
                    document.querySelector('.w-screen').style.justifyContent = 'flex-end';
                    """.trimIndent()
                mWeb.webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                    }

                    // The web view and its background stay hidden until the page has loaded, then
                    // replace the header artwork.
                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                        view.evaluateJavascript(script) { result ->
                            println("JavaScript execution result: $result")
                        }
                        bodyBinding.headLiveView.visibility = View.GONE
                        bodyBinding.mWeb.visibility = View.VISIBLE
                        bodyBinding.rlBg.visibility = View.VISIBLE
                    }

                    // Restores the title row and header artwork and clears isFix, so the next page
                    // change can give the app bar scrolling flags again.
                    override fun onReceivedError(
                        view: WebView,
                        errorCode: Int,
                        description: String,
                        failingUrl: String
                    ) {
                        super.onReceivedError(view, errorCode, description, failingUrl)
                        bodyBinding.mWeb.visibility = View.GONE
                        bodyBinding.rlBg.visibility = View.GONE
                        bodyBinding.headLiveView.visibility = View.VISIBLE
                        bodyBinding.llTitle.visibility = View.VISIBLE
                        bodyBinding.llAnim.visibility = View.GONE
                        isFix = false
                        ToastUtil.show("动画加载失败")
                    }
                }
                // Loads the first animation's url_zh under HostConfig.ANIM_CDN and shows that
                // entry's version in the title. The dialog can later switch entries.
                bodyBinding.mWeb.loadUrl(HostConfig.ANIM_CDN + matchDetails.animations[0].url_zh)
                tvAnimTitle.text = "动画" + matchDetails.animations[0].version
                // Clears the scroll flags on the app bar's first child right away, instead of
                // waiting for a page change. Reassigning layoutParams is what applies the change.
                val appBarLayout = bodyBinding.ablAppBar.getChildAt(0)
                val layoutParams = appBarLayout.layoutParams as AppBarLayout.LayoutParams
                layoutParams.scrollFlags = 0 // 清除滚动标志
                appBarLayout.layoutParams = layoutParams
            }
            //显示更多动画列表
            tvAnimTitle.setOnClickListener {
                // Lists every animation of the current bean. A choice reloads the same WebView, so
                // the client above still injects the script and handles errors.
                showAnimDialog(matchDetails.animations)
            }
        }
    }

    override fun initFlow() {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        //设置状态栏图标颜色
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = false // 设置状态栏图标为白色
    }


    /**
     * getIntExtra returns 0 when the extra is absent, so matchId is non-null here. The result
     * arrives through viewModel.detailsBean, which initView() observes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)
        matchId = intent.getIntExtra("matchId", 0)
        viewModel.getMatchDetail(matchId!!)
    }

    /**
     * Treats the tab view's child at index 1 as its label and makes it bold only while the tab is
     * selected.
     */
    private fun switchTextStyle(tab: TabLayout.Tab?) {
        tab?.apply {
            (view.getChildAt(1) as TextView).typeface =
                Typeface.defaultFromStyle(if (isSelected) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    @SuppressLint("CheckResult")
    private fun initView(response: MatchDetailsBean) {
        val tabLayout = bodyBinding.innerTabLayout
        val viewPager = bodyBinding.vpMatch
        val matchJson = GsonUtil.toJson(response)
        tabAdapter = DetailViewPagerAdapter(
            supportFragmentManager,
            lifecycle,
            matchJson,
            if (response.isChat == 1) 4 else 3
        )
        viewPager.adapter = tabAdapter
        // Titles are indexed by pager position, and the fourth is added only under the same isChat
        // check as the adapter, so the two lengths agree.
        val tabTitles = mutableListOf("数据", "赛况", "阵容")
        if (response.isChat == 1) {
            tabTitles.add("聊天")
        }
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                switchTextStyle(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                switchTextStyle(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })



        setSupportActionBar(bodyBinding.mToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        supportActionBar!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 设置透明色
        // Fades the header as the app bar collapses: alpha = (offset + range) / range. With range
        // 300, offset -150 gives 0.5, and offset -300 (fully collapsed) gives 0, so the header is
        // hidden and llTopInfo is opaque. A zero range skips the division.
        bodyBinding.ablAppBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange
            if (totalScrollRange == 0) {
                bodyBinding.apply {
                    headLiveView.alpha = 1f
                    llTitle.alpha = 1f
                    llTopInfo.alpha = 1 - 1f
                }
            } else {
                val alpha = (verticalOffset + totalScrollRange).toFloat() / totalScrollRange
                bodyBinding.apply {
                    headLiveView.alpha = alpha
                    llTitle.alpha = alpha
                    llTopInfo.alpha = 1 - alpha
                }
            }
        }

        // Recomputes the scroll flags on every page change. They are cleared while isFix is set or
        // on position 3, and otherwise are scroll plus exit-until-collapsed.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val appBarLayout = bodyBinding.ablAppBar.getChildAt(0)
                val layoutParams = appBarLayout.layoutParams as AppBarLayout.LayoutParams
                if (isFix) {
                    layoutParams.scrollFlags = 0
                } else {
                    when (position) {
                        3 -> {
                            layoutParams.scrollFlags = 0
                        }

                        else -> {
                            // 设置滚动行为
                            layoutParams.scrollFlags =
                                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                                        AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                        }
                    }
                }
                appBarLayout.layoutParams = layoutParams // 重要：重新赋值以生效
            }
        })
        bodyBinding.flOut.setOnClickListener {
            finish()
        }
        // Keeps all 3 or 4 pages alive, so switching tabs does not recreate their fragments.
        viewPager.offscreenPageLimit = tabAdapter.itemCount
        // Fills the parts drawn only once (logos, countdown font, countdown or polling start)
        // before updateData runs from the observer.
        initData(response)
    }

    /**
     * Posts the bean to EventBus subscribers, toggles the live and animation buttons, and redraws
     * the header for the Playing, Fixture and Played states. Any other status leaves the score
     * views as they were.
     */
    fun updateData(bean: MatchDetailsBean) {
        EventBus.getDefault().post(MatchLiveEvent(bean))
        // The row holding both buttons is shown when either a live URL or any animation exists,
        // and each button is then toggled on its own below.
        bean.liveUrl.run {
            val liveBoolean = bean.animations
            if (!this.isNullOrEmpty() || !liveBoolean.isNullOrEmpty()) {
                bodyBinding.llAnimVideo.visibility = View.VISIBLE
            } else {
                bodyBinding.llAnimVideo.visibility = View.GONE
            }
        }
        bodyBinding.tvVideoPlayer.visibility = if (bean.liveUrl.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        bodyBinding.tvAnimPlayer.visibility = if (bean.animations.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        bodyBinding.apply {
            // dateTime is in milliseconds, since it is compared with System.currentTimeMillis, and
            // is divided by 1000 before formatting. For example, 1500000 ms is passed as 1500.
            tvLeagueTime.text = TimeUtils.formatTimestamp(bean.dateTime / 1000, "yyyy/MM/dd HH:mm", Locale.CHINA)
            tvTeamNameM.text = bean.homeTeamName
            tvTeamNameK.text = bean.awayTeamName
            tvTime.visibility = View.VISIBLE
            when (bean.matchStatus) {
                "Playing" -> {
                    tvScore.visibility = View.VISIBLE
                    llReTime.visibility = View.GONE
                    tvHalfScore.visibility = View.VISIBLE
                    tvScore.text = bean.homeScore + " - " + bean.awayScore
                    tvHalfScore.text = "半场" + bean.homeScoreHalf + "-" + bean.awayScoreHalf
                    tvTMScore.text = bean.homeScore
                    tvTKScore.text = bean.awayScore
                    // A matchPeriod of 10 shows the fixed 休息中 label in place of the match clock.
                    if (bean.matchPeriod == 10) {
                        tvTime.text = "休息中"
                    } else {
                        tvTime.text = bean.matchTime
                    }
                }

                "Fixture" -> {
                    tvTime.text = "未开始"
                    bodyBinding.tvHeadState.text = "未"
                    // The countdown row is shown only while the start time is ahead. Once that
                    // time has passed but the status is still Fixture, the score rows appear
                    // instead.
                    val currentTime = System.currentTimeMillis()
                    llReTime.visibility = if (bean.dateTime > currentTime) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    tvScore.visibility =
                        if (bean.dateTime < currentTime) View.VISIBLE else View.GONE
                    tvHalfScore.visibility =
                        if (bean.dateTime < currentTime) View.VISIBLE else View.GONE
                }

                "Played" -> {
                    tvScore.visibility = View.VISIBLE
                    tvHalfScore.visibility = View.VISIBLE
                    tvTime.text = "完"
                    bodyBinding.tvHeadState.text = "完"
                    tvScore.text = bean.homeScore + " - " + bean.awayScore
                    tvHalfScore.text = "半场" + bean.homeScoreHalf + "-" + bean.awayScoreHalf
                    tvTMScore.text = bean.homeScore
                    tvTKScore.text = bean.awayScore
                }
            }
        }
    }

    /**
     * Runs once from initView(response). It loads both team logos into the header and the
     * collapsed toolbar views and sets the countdown font.
     */
    fun initData(bean: MatchDetailsBean) {
        bodyBinding.apply {
            tvLeagueTime.text = TimeUtils.formatTimestamp(bean.dateTime / 1000, "yyyy/MM/dd HH:mm", Locale.CHINA)
            ImgLoader.displayTeam(this@MatchDetailsActivity, bean.homeTeamImg, ivLogoM)
            ImgLoader.displayTeam(this@MatchDetailsActivity, bean.awayTeamImg, ivLogoK)
            ImgLoader.displayTeam(this@MatchDetailsActivity, bean.homeTeamImg, ivTMLogo)
            ImgLoader.displayTeam(this@MatchDetailsActivity, bean.awayTeamImg, ivTKLogo)
            tvTeamNameM.text = bean.homeTeamName
            tvTeamNameK.text = bean.awayTeamName
            tvTime.visibility = View.VISIBLE
            tvRemaining.typeface = FontLoader.loadFont(this@MatchDetailsActivity, "dingding.ttf")
            when (bean.matchStatus) {
                "Fixture" -> {
                    tvTime.text = "未开始"
                    bodyBinding.tvHeadState.text = "未"
                    val currentTime = System.currentTimeMillis()
                    // If the start time has already passed, polling starts at once. Otherwise the
                    // countdown writes each tick into tvRemaining and starts polling when it
                    // finishes. For example, dateTime 10 minutes ahead shows a countdown, then
                    // polling begins.
                    if (bean.dateTime < currentTime) {
                        llReTime.visibility = View.GONE
                        tvScore.visibility = View.VISIBLE
                        viewModel.startPolling(matchId!!)
                    } else {
                        llReTime.visibility = View.VISIBLE
                        tvScore.visibility = View.GONE
                        stopCountdown = CountdownUtils.startCountdown(bean.dateTime, {
                            tvRemaining.text = it
                        }) {
                            viewModel.startPolling(matchId!!)
                        }
                    }
                }

                "Played" -> {
                    tvScore.visibility = View.VISIBLE
                    tvTime.text = "完"
                    bodyBinding.tvHeadState.text = "完"
                    tvScore.text = bean.homeScore + " - " + bean.awayScore
                    tvTMScore.text = bean.homeScore
                    tvTKScore.text = bean.awayScore
                }

                "Playing" -> {
                    tvScore.visibility = View.VISIBLE
                    llReTime.visibility = View.GONE
                    tvScore.text = bean.homeScore + " - " + bean.awayScore
                    tvTMScore.text = bean.homeScore
                    tvTKScore.text = bean.awayScore
                    if (bean.matchPeriod == 10) {
                        tvTime.text = "休息中"
                    } else {
                        tvTime.text = bean.matchTime
                    }
                }

                "Cancelled" -> {

                }

                "Suspended" -> {

                }

                "Postponed" -> {

                }

                "Awarded" -> {

                }

                "Other" -> {

                }
            }
        }
    }

    /**
     * Stops playback and cancels any running countdown so neither outlives the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mLivePlayerManager.stopPlay()
        stopCountdown?.invoke()
    }

    /**
     * The dialog gets its own mutable copy of the list. A pick updates the title and reloads mWeb
     * with the chosen entry's url_zh.
     */
    private fun showAnimDialog(list: List<LiveStreamInfo>) {
        AnimationsDialog(this, list.toMutableList(), object : AnimationsDialog.OnAnimationsClickListener {
            override fun onClick(streamInfo: LiveStreamInfo) {
                bodyBinding.tvAnimTitle.text = "动画" + streamInfo.version
                bodyBinding.mWeb.loadUrl(HostConfig.ANIM_CDN + streamInfo.url_zh)
            }
        }).show()
    }
}
