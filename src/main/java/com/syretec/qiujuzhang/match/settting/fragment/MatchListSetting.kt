/*
 * Provides a settings screen for a match list that edits either football or basketball display
 * options, depending on the sport id passed in before the view is built. initViews loads the live
 * setting object from the matching manager and copies its fields into a separate snapshot. It then
 * fills the radio buttons, company label and switches from that object and only afterwards
 * attaches listeners, which write user edits straight back into it. onDestroyView compares the
 * edited object with the snapshot and posts LiveEventBus events naming which groups of fields
 * changed. Every branch treats any sport id other than the basketball type, including null, as
 * football.
 */
package com.syretec.qiujuzhang.match.settting.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.check.VSwitch
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.view.BottomScrollSelectPop
import com.syretec.qiujuzhang.business.view.ConfirmListener
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.match.settting.manager.BasketballSettingManager
import com.syretec.qiujuzhang.match.settting.manager.FootballSettingManager
import com.syretec.qiujuzhang.match.settting.model.MatchBasketballSettingMode
import com.syretec.qiujuzhang.match.settting.model.MatchFootballSettingMode
import app.common.Quadruple
import match.state.MatchIssueCache
import util.DensityUtils
import secret.SecretKeyHolder
import java.lang.ref.WeakReference

/**
 * Both sport modes share one layout: the basketball mode hides the top and bottom frames and wires
 * only the note switch, while the football mode wires five switches.
 */
class MatchListSetting : BaseFragment(), SportTypeSetter {

    /**
     * This is set through setSportType and read on every branch, so it must be set before
     * initViews runs. A null or unknown id takes the football path.
     */
    private var sportType: String? = null
    /**
     * This is the object returned by the football manager; the listeners change it in place. It
     * stays null in basketball mode.
     */
    private var footballSetting: MatchFootballSettingMode? = null
    private var basketballSetting: MatchBasketballSettingMode? = null
    /**
     * One listener instance is shared by every switch, and onSwitchStateChanged tells the switches
     * apart by comparing view identity.
     */
    private var switchListener: SwitchStateListener? = null

    // Cached copies for diff detection
    private var originalFootball = MatchFootballSettingMode()
    /**
     * These are separate instances filled field by field in restoreSettings, so edits to the live
     * setting objects do not reach them.
     */
    private var originalBasketball = MatchBasketballSettingMode()

    // ─────────────────────────────────────────────────────────────────────────
    // Nested listener classes (GC-safe)
    // ─────────────────────────────────────────────────────────────────────────

    companion object {
        // This holds the fragment only through a WeakReference and does nothing once the fragment
        // has been collected, so the switch never keeps it alive.
        private class SwitchStateListener(setting: MatchListSetting) : VSwitch.OnSwitchStateChangeListener {
            private val setting = WeakReference(setting)
            override fun onSwitchStateChanged(switchView: VSwitch?, switchState: Boolean) {
                val setting = setting.get() ?: return
                setting.onSwitchStateChanged(switchView, switchState)
            }
        }

        // This forwards the chosen index and label from the bottom picker to setCompany, and is
        // silent if the fragment is gone.
        private class CompanySelectListener(setting: MatchListSetting) : ConfirmListener {
            private val setting = WeakReference(setting)
            override fun onConfirm(index: Int, name: String) {
                val setting = setting.get() ?: return
                setting.setCompany(index, name)
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Layout entry point
    // ─────────────────────────────────────────────────────────────────────────

    override fun setSportType(sportId: String?) {
        sportType = sportId
    }

    override fun getLayoutId(): Int = R.layout.match_list_settting_layout

    /**
     * The order matters: the setting is fetched first, then restoreSettings snapshots it and sets
     * the checked radio button, and only then are listeners attached. Because of that, the checks
     * made during restore do not reach the radio group's listener.
     */
    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // Scale the image height with the screen width
        val imageView = requireView().findViewById<ImageView>(R.id.match_time_image)
        val params = imageView.layoutParams as LinearLayout.LayoutParams
        // Keeps a 347:90 aspect ratio for the width left after 30dp. For example, a 1080px screen
        // at density 3 gives (1080 - 90) * 90 / 347f = 256.77, which is truncated to 256px.
        params.height = ((ScreenUtils.getScreenWidth() - DensityUtils.dp2px(30f)) * 90 / 347f).toInt()
        imageView.layoutParams = params

        if (sportType == SportType.SPORT_BASKETBALL.type) {
            requireView().findViewById<LinearLayout>(R.id.list_setting_top_frame).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.list_setting_bottom_frame).visibility = View.GONE
            basketballSetting = BasketballSettingManager.getInstance().getBtSetting()
        } else {
            footballSetting = FootballSettingManager.getInstance().getFtSetting()
        }

        switchListener = SwitchStateListener(this)
        restoreSettings()
        registerListeners()
        hideOddsOptionsIfControlled()
        applySecretKeyTexts()
    }

    /**
     * Nothing is refreshed when the fragment becomes visible; all state is set up in initViews.
     */
    override fun onVisible() = Unit

    /**
     * On destroy, compute diffs against original settings and fire
     * appropriate LiveEventBus events for monitored fields.
     */
    override fun onDestroyView() {
        if (sportType != SportType.SPORT_BASKETBALL.type) {
            val st = footballSetting
            // If the setting object is null, every flag below is true because of the negated &&,
            // so the events are posted.
            val companyChanged     = !(st != null && originalFootball.bookId == st.bookId)
            val rankChanged        = !(st != null
                    && originalFootball.displayRank == st.displayRank
                    && originalFootball.displayRedYellow == st.displayRedYellow
                    && originalFootball.showPanType == st.showPanType
                    && originalFootball.displayGoalEvent == st.displayGoalEvent)
            val showNoteChanged    = !(st != null
                    && originalFootball.displayFollowNote == st.displayFollowNote
                    && originalFootball.displayMatchEvent == st.displayMatchEvent)
            // This overlaps companyChanged and is also true when only the pan type moved. For
            // example, if only bookId changes from 3 to 5, the posted value is (true, false,
            // false, true).
            val odd_companyChanged = !(st != null
                    && originalFootball.bookId == st.bookId
                    && originalFootball.showPanType == st.showPanType)
            // The combined event is posted once, only if at least one flag is set. Its flag order
            // is (company, rank, showNote, odd_company).
            if (companyChanged || rankChanged || showNoteChanged || odd_companyChanged) {
                LiveEventBus.get().with("live_football_setting_changed")
                    .post(Quadruple(companyChanged, rankChanged, showNoteChanged, odd_companyChanged))
            }
            // Notify when the filter type changed.
            val filterTypeChanged = !(st != null && originalFootball.displayFilterType == st.displayFilterType)
            if (filterTypeChanged) {
                LiveEventBus.get().with("live_football_filter_type_changed").post(Any())
            }
        } else {
            val st = basketballSetting
            val companyChanged  = !(st != null && originalBasketball.bookId == st.bookId)
            val oddChanged      = !(st != null && originalBasketball.showPanType == st.showPanType)
            val showNoteChanged = !(st != null && originalBasketball.displayFollowNote == st.displayFollowNote)
            // The Triple order is (company, odd, showNote), which differs from the order of the
            // checks in the condition.
            if (companyChanged || showNoteChanged || oddChanged) {
                LiveEventBus.get().with("live_basketball_setting_changed")
                    .post(Triple(companyChanged, oddChanged, showNoteChanged))
            }
            // Notify when the filter type changed.
            val filterTypeChanged = !(st != null && originalBasketball.displayFilterType == st.displayFilterType)
            if (filterTypeChanged) {
                LiveEventBus.get().with("live_basketball_filter_type_changed").post(Any())
            }
        }
        // The events are posted before the base class tears down the view.
        super.onDestroyView()
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Init helpers
    // ─────────────────────────────────────────────────────────────────────────

    private fun registerListeners() {
        // Odds radio group
        requireView().findViewById<RadioGroup>(R.id.match_odds_group)
            .setOnCheckedChangeListener { _, id ->
                val isFt = sportType != SportType.SPORT_BASKETBALL.type
                // Only the "current" button maps to 1. Any other checked id, including the init
                // button, stores 0.
                if (isFt) footballSetting?.showPanType = if (id == R.id.match_radio_odd_current) 1 else 0
                else      basketballSetting?.showPanType = if (id == R.id.match_radio_odd_current) 1 else 0
            }

        // Company dropdown
        requireView().findViewById<TextView>(R.id.match_company_selector).setIntervalClickListener {
            // If the cached book list is null, the picker opens with no options.
            val options = arrayListOf<String>()
            // This stays at 0 when no book id matches the current setting. If several entries
            // match, the last one wins.
            var selectedIndex = 0

            if (sportType != SportType.SPORT_BASKETBALL.type) {
                MatchIssueCache.footballBookList?.forEachIndexed { i, model ->
                    options.add(model.book_name)
                    if (footballSetting?.bookId == model.book_id) selectedIndex = i
                }
            } else {
                MatchIssueCache.basketballBookList?.forEachIndexed { i, model ->
                    options.add(model.book_name)
                    if (basketballSetting?.bookId == model.book_id) selectedIndex = i
                }
            }

            // The listener passed in wraps this fragment weakly, so a pending picker does not hold
            // the fragment.
            val pop = BottomScrollSelectPop().initPopList(
                options, selectedIndex,
                CompanySelectListener(this@MatchListSetting),
                null
            )
            pop.show(childFragmentManager, "odds_company_selected")
        }

        // Switch listeners
        if (sportType != SportType.SPORT_BASKETBALL.type) {
            switchListener?.let {
                requireView().findViewById<VSwitch>(R.id.show_tournament_rank_switch).setOnSwitchStateChangeListener(it)
                requireView().findViewById<VSwitch>(R.id.show_card_switch).setOnSwitchStateChangeListener(it)
                requireView().findViewById<VSwitch>(R.id.show_goal_switch).setOnSwitchStateChangeListener(it)
                requireView().findViewById<VSwitch>(R.id.show_note_switch).setOnSwitchStateChangeListener(it)
                requireView().findViewById<VSwitch>(R.id.show_event_switch).setOnSwitchStateChangeListener(it)
            }
        } else {
            switchListener?.let {
                requireView().findViewById<VSwitch>(R.id.show_note_switch).setOnSwitchStateChangeListener(it)
            }
        }
    }

    /**
     * Copies the live values into the snapshot and then reflects them in the UI. The snapshot must
     * be taken here, before any listener can change the live object, or onDestroyView would
     * compare edited values against themselves.
     */
    private fun restoreSettings() {
        if (sportType == SportType.SPORT_BASKETBALL.type) {
            basketballSetting?.let {
                originalBasketball.apply {
                    showPanType          = it.showPanType
                    bookId               = it.bookId
                    displayFollowNote    = it.displayFollowNote
                    displayFilterType    = it.displayFilterType
                }
            }
            // A null setting or pan type, and any value other than 1, checks the init button,
            // matching the 1/0 mapping the radio listener writes.
            basketballSetting?.showPanType?.let { pt ->
                if (pt == 1) {
                    requireView().findViewById<RadioButton>(R.id.match_radio_odd_current).isChecked = true
                } else {
                    requireView().findViewById<RadioButton>(R.id.match_radio_odd_init).isChecked = true
                }
            } ?: run { requireView().findViewById<RadioButton>(R.id.match_radio_odd_init).isChecked = true }

            // The label is replaced only when a cached book matches the stored id. Otherwise the
            // selector keeps its layout text.
            MatchIssueCache.basketballBookList?.forEach { model ->
                if (basketballSetting?.let { model.book_id == it.bookId } == true)
                    requireView().findViewById<TextView>(R.id.match_company_selector).text = model.book_name
            }
            // Without a setting object each switch defaults to on.
            requireView().findViewById<VSwitch>(R.id.show_note_switch)
                .setState(basketballSetting?.displayFollowNote ?: true)
        } else {
            footballSetting?.let {
                originalFootball.apply {
                    displayFilterType = it.displayFilterType
                    showPanType       = it.showPanType
                    bookId            = it.bookId
                    displayRank       = it.displayRank
                    displayRedYellow  = it.displayRedYellow
                    displayGoalEvent  = it.displayGoalEvent
                    displayFollowNote = it.displayFollowNote
                    displayMatchEvent = it.displayMatchEvent
                }
            }
            footballSetting?.showPanType?.let { pt ->
                if (pt == 1) {
                    requireView().findViewById<RadioButton>(R.id.match_radio_odd_current).isChecked = true
                } else {
                    requireView().findViewById<RadioButton>(R.id.match_radio_odd_init).isChecked = true
                }
            } ?: run { requireView().findViewById<RadioButton>(R.id.match_radio_odd_init).isChecked = true }

            MatchIssueCache.footballBookList?.forEach { model ->
                if (footballSetting?.let { model.book_id == it.bookId } == true)
                    requireView().findViewById<TextView>(R.id.match_company_selector).text = model.book_name
            }

            requireView().findViewById<VSwitch>(R.id.show_tournament_rank_switch)
                .setState(footballSetting?.displayRank ?: true)
            requireView().findViewById<VSwitch>(R.id.show_card_switch)
                .setState(footballSetting?.displayRedYellow ?: true)
            requireView().findViewById<VSwitch>(R.id.show_goal_switch)
                .setState(footballSetting?.displayGoalEvent ?: true)
            requireView().findViewById<VSwitch>(R.id.show_note_switch)
                .setState(footballSetting?.displayFollowNote ?: true)
            requireView().findViewById<VSwitch>(R.id.show_event_switch)
                .setState(footballSetting?.displayMatchEvent ?: true)
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Switch + selection callbacks
    // ─────────────────────────────────────────────────────────────────────────

    private fun setCompany(index: Int, name: String) {
        // The index refers to the same cached list used to build the picker options. An
        // out-of-range index or a null list stores 31 as the book id.
        if (sportType != SportType.SPORT_BASKETBALL.type) {
            val bookId = MatchIssueCache.footballBookList?.getOrNull(index)?.book_id ?: 31
            footballSetting?.bookId = bookId
        } else {
            val bookId = MatchIssueCache.basketballBookList?.getOrNull(index)?.book_id ?: 31
            basketballSetting?.bookId = bookId
        }
        // The label uses the name handed back by the picker rather than reading it from the list.
        requireView().findViewById<TextView>(R.id.match_company_selector).text = name
    }

    /**
     * This uses view? instead of requireView, so after the view is gone every branch evaluates to
     * null and a non-null switch matches none of them.
     */
    private fun onSwitchStateChanged(switchView: VSwitch?, switchState: Boolean) {
        if (sportType != SportType.SPORT_BASKETBALL.type) {
            // A when with no else branch ignores switches that are not listed, so in basketball
            // mode only the note switch changes state.
            when (switchView) {
                view?.findViewById<VSwitch>(R.id.show_tournament_rank_switch) -> footballSetting?.displayRank = switchState
                view?.findViewById<VSwitch>(R.id.show_card_switch)            -> footballSetting?.displayRedYellow = switchState
                view?.findViewById<VSwitch>(R.id.show_goal_switch)            -> footballSetting?.displayGoalEvent = switchState
                view?.findViewById<VSwitch>(R.id.show_note_switch)            -> footballSetting?.displayFollowNote = switchState
                view?.findViewById<VSwitch>(R.id.show_event_switch)           -> footballSetting?.displayMatchEvent = switchState
            }
        } else {
            when (switchView) {
                view?.findViewById<VSwitch>(R.id.show_note_switch) -> basketballSetting?.displayFollowNote = switchState
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Visibility helpers
    // ─────────────────────────────────────────────────────────────────────────

    private fun hideOddsOptionsIfControlled() {
        // When the app config flag is set, the whole odds section is hidden, but its listeners are
        // still registered and its values are still compared on destroy.
        if (AppConfigManager.getInstance().isControlOdds) {
            requireView().findViewById<LinearLayout>(R.id.setting_about_odds_frame).visibility = View.GONE
        }
    }

    /**
     * The four labels are filled from the model's fields, and each one calls getSecretModel on its
     * own. If the model is null, each text is set to null.
     */
    private fun applySecretKeyTexts() {
        requireView().findViewById<TextView>(R.id.setting_company_odds_title).text = SecretKeyHolder.getSecretModel()?.setting_company_odds
        requireView().findViewById<TextView>(R.id.setting_show_odds).text = SecretKeyHolder.getSecretModel()?.setting_show_odds
        requireView().findViewById<RadioButton>(R.id.match_radio_odd_init).text = SecretKeyHolder.getSecretModel()?.setting_init_odds
        requireView().findViewById<RadioButton>(R.id.match_radio_odd_current).text = SecretKeyHolder.getSecretModel()?.setting_current_odds
    }
}
