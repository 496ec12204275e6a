/*
 * Draws one bottom-navigation tab with a label, a Lottie icon, a world-cup icon used by the
 * "model" tab, and a message badge. The tab key is read from a layout attribute at construction,
 * and updateIcon and updateIconImage switch on it to load either an animation or a static image.
 * Selection through setCurrentStatus and page-list state through the two state setters both change
 * the icon, and they share pageListStatus to decide which form is shown.
 */
package com.syretec.qiujuzhang.main.tab

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.main.model.CommonTabModel
import com.syretec.qiujuzhang.match.list.model.PageListStatus
import app.config.AppConfig

class MainBottomTabView: LinearLayout {

    /**
     * Label colors for the two selection states, resolved once per view.
     */
    private val selectedColor = ColorUtils.getColor(R.color.c_1867FF)

    private val unselectedColor = ColorUtils.getColor(R.color.c_333333)

    /**
     * Key read from the layout; if it stays null, updateIcon and updateIconImage leave the icon
     * unchanged.
     */
    private var tabKey: String? = null

    private var tabModel: CommonTabModel? = null

    private var selected: Boolean = false

    /**
     * Last applied page-list state. Both state setters return early when the same state repeats,
     * and setCurrentStatus reads it to choose between the image and the animation.
     */
    private var pageListStatus: PageListStatus = PageListStatus.LIST_STATUS_INIT

    private var showWorldCup: Boolean? = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        LayoutInflater.from(context).inflate(R.layout.main_bottom_tab_view_layout, this)

        var typedArray: TypedArray? = null
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.MainBottomTabView)
            tabKey = typedArray.getString(0)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typedArray?.recycle()
        }
    }

    fun setTabModel(tabModel: CommonTabModel?, showWorldCup: Boolean? = false) {
        this.tabModel = tabModel
        this.showWorldCup = showWorldCup
        // When the model's tab is "model", the label is "聚焦" if showWorldCup is true, the model's
        // tabName on the "gw_qjz" channel, and "数据库" otherwise. Any other model uses tabName,
        // which gives null when tabModel is null.
        findViewById<TextView>(R.id.mainTabTv).text =
            if (tabModel?.tab == "model") {
                if (this.showWorldCup == true) "聚焦"
                else if (AppConfig.APP_CHANNEL == "gw_qjz") tabModel?.tabName else "数据库"
            } else tabModel?.tabName
        updateIcon()
    }

    fun setTipsPageIconState(state: PageListStatus, needShowRefresh: Boolean) {
        if (this.pageListStatus === state) {
            return
        }
        this.pageListStatus = state
        when (state) {
            PageListStatus.LIST_STATUS_INIT -> {
                updateIcon()
                // Stops any playback of the icon and leaves it on its last frame, since a progress
                // of 1 is the end of a Lottie animation.
                findViewById<LottieAnimationView>(R.id.mainTabIcon).cancelAnimation()
                findViewById<LottieAnimationView>(R.id.mainTabIcon).setProgress(1f)
            }
            else -> {
                // Here the image depends on needShowRefresh rather than on the tab key: the
                // refresh image when true, the scroll-to-top image otherwise.
                if (needShowRefresh) {
                    findViewById<LottieAnimationView>(R.id.mainTabIcon).setImageResource(R.drawable.ic_bottom_tab_refresh)
                } else {
                    findViewById<LottieAnimationView>(R.id.mainTabIcon).setImageResource(R.drawable.ic_bottom_tab_scroll_top)
                }
            }
        }
    }

    /**
     * 根据页面列表状态更新tab图标
     */
    fun setCurrentPageIconState(state: PageListStatus) {
        if (this.pageListStatus === state){
            return
        }
        this.pageListStatus = state
        when (state) {
            PageListStatus.LIST_STATUS_INIT -> {
                updateIcon()
                findViewById<LottieAnimationView>(R.id.mainTabIcon).cancelAnimation()
                findViewById<LottieAnimationView>(R.id.mainTabIcon).setProgress(1f)
            }
            else -> {
                // Any state other than init shows the static image for this tab key; "model" and
                // "my" have no case and keep their current icon.
                updateIconImage()
            }
        }
    }

    /**
     * get当前页面的pagelist状态
     */
    fun getCurrentPageIconState(): PageListStatus {
        return pageListStatus
    }

    /**
     * 设置当前tab的选中状态
     */
    fun setCurrentStatus(selected: Boolean) {
        // Selecting the tab while pageListStatus is LIST_STATUS_SCROLL shows the static image. In
        // any other state the animation is reloaded and played on whichever of mainTabIcon and
        // worldCupIcon is visible.
        this.selected = selected
        if (selected) {
            findViewById<TextView>(R.id.mainTabTv).setTextColor(selectedColor)
            if (pageListStatus == PageListStatus.LIST_STATUS_SCROLL){
                updateIconImage()
            }else{
                updateIcon()
                if (findViewById<LottieAnimationView>(R.id.worldCupIcon).visibility == VISIBLE) {
                    findViewById<LottieAnimationView>(R.id.worldCupIcon).playAnimation()
                } else {
                    findViewById<LottieAnimationView>(R.id.mainTabIcon).playAnimation()
                }
            }
        } else {
            findViewById<TextView>(R.id.mainTabTv).setTextColor(unselectedColor)
            // Leaving a scrolled tab restores its animation. The visible icon is then stopped at
            // progress 0, so it rests on its first frame.
            if (pageListStatus == PageListStatus.LIST_STATUS_SCROLL){
                updateIcon()
            }
            if (findViewById<LottieAnimationView>(R.id.worldCupIcon).visibility == VISIBLE) {
                findViewById<LottieAnimationView>(R.id.worldCupIcon).cancelAnimation()
                findViewById<LottieAnimationView>(R.id.worldCupIcon).setProgress(0f)
            } else {
                findViewById<LottieAnimationView>(R.id.mainTabIcon).cancelAnimation()
                findViewById<LottieAnimationView>(R.id.mainTabIcon).setProgress(0f)
            }
        }
    }

    /**
     * 修改消息数量
     */
    fun setMsgCount(count: Int) {
        // The badge is hidden for zero or negative counts, or when isControlGroupChat is set;
        // INVISIBLE keeps its layout space. Example: a count of 5 shows "5", and 150 shows "99+".
        if (count > 0 && !AppConfigManager.getInstance().isControlGroupChat) {
            findViewById<TextView>(R.id.mainTabCount).visibility = VISIBLE
            val countText = if (count > 99) "99+" else "$count"
            findViewById<TextView>(R.id.mainTabCount).text = countText
        } else {
            findViewById<TextView>(R.id.mainTabCount).visibility = INVISIBLE
        }
    }

    /**
     * 更新icon样式
     */
    private fun updateIcon() {
        // Sets only the animation source and the icon visibility; callers control playback. With
        // showWorldCup true, "model" just swaps visibility to worldCupIcon and loads nothing into
        // mainTabIcon.
        when (tabKey) {
            "match" -> {
                findViewById<LottieAnimationView>(R.id.mainTabIcon).setAnimation(R.raw.bisai)
            }
            "model" -> {
                if (showWorldCup == true) {
                    findViewById<LottieAnimationView>(R.id.mainTabIcon).visibility = GONE
                    findViewById<LottieAnimationView>(R.id.worldCupIcon).visibility = VISIBLE
                } else {
                    findViewById<LottieAnimationView>(R.id.mainTabIcon).visibility = VISIBLE
                    findViewById<LottieAnimationView>(R.id.worldCupIcon).visibility = GONE
                    if (AppConfig.APP_CHANNEL == "gw_qjz") {
                        findViewById<LottieAnimationView>(R.id.mainTabIcon).setAnimation(R.raw.moxing)
                    } else {
                        findViewById<LottieAnimationView>(R.id.mainTabIcon).setAnimation(R.raw.shuju)
                    }
                }
            }
            "tips" -> {
                findViewById<LottieAnimationView>(R.id.mainTabIcon).setAnimation(R.raw.zhuanjia)
            }
            "my" -> {
                findViewById<LottieAnimationView>(R.id.mainTabIcon).setAnimation(R.raw.wode)
            }
            "discover" -> {
                findViewById<LottieAnimationView>(R.id.mainTabIcon).setAnimation(R.raw.shouye)
            }
        }
    }

    /**
     * 更新图片样式
     */
    private fun updateIconImage() {
        // Static counterpart of updateIcon used in the scroll state: "match" shows the refresh
        // image, while "tips" and "discover" show the scroll-to-top image.
        when (tabKey) {
            "match" -> {
                findViewById<LottieAnimationView>(R.id.mainTabIcon).setImageResource(R.drawable.ic_bottom_tab_refresh)
            }
            "tips", "discover" -> {
                findViewById<LottieAnimationView>(R.id.mainTabIcon).setImageResource(R.drawable.ic_bottom_tab_scroll_top)
            }
        }
    }
}
