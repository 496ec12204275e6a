/*
 * Concrete league detail screen that gives the base class its layout, tab, pager and season views,
 * styles custom tabs, and fills the header with the league logo and name. Every view property uses
 * requireView, so it can only be read once the view exists. Setup adds a debounced back button and
 * sizes a spacer to the status bar height, and onVisible reapplies the immersive bar styling each
 * time the page shows.
 */
package com.syretec.qiujuzhang.data.detail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.Utils
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.data.detail.tab.SportLeagueBaseFragment
import com.syretec.qiujuzhang.match.detail.model.MatchLeagueInfo

class LeagueDetailFragment : SportLeagueBaseFragment(), LeagueContract.LeagueView {


    override val layout: Int get() {
        return R.layout.league_detail_fragment_layout
    }

    /**
     * Each read does a fresh findViewById; nothing is cached.
     */
    override val tabLayout: TabLayout get() {
        return requireView().findViewById(com.syretec.qiujuzhang.R.id.league_home_tab)
    }


    override val viewPager: ViewPager get() {
        return requireView().findViewById(com.syretec.qiujuzhang.R.id.league_home_view_pager)
    }

    override val seasonLayout: View get() {
        return requireView().findViewById(com.syretec.qiujuzhang.R.id.league_base_year)
    }

    override val seasonTextView: TextView get() {
        return requireView().findViewById(com.syretec.qiujuzhang.R.id.league_base_year_txt)
    }

    /**
     * The custom tab layout is inflated only once per tab, and later calls reuse it. Two
     * overlapping text views are toggled so the selected style shows, and INVISIBLE rather than
     * GONE keeps both in the layout so the tab width does not shift between states. A null tab is
     * ignored.
     */
    override fun customTab(
        title: String?,
        tab: TabLayout.Tab?,
        selected: Boolean
    ) {
        tab?.let {
            if (tab.customView == null) {
                tab.setCustomView(R.layout.league_detail_tab_view_layout)
            }
            val selectView = tab.customView?.findViewById<TextView>(R.id.tab_selected)
            val unSelectView = tab.customView?.findViewById<TextView>(R.id.tab_unselected)
            selectView?.text = title
            unSelectView?.text = title
            if (selected) {
                selectView?.visibility = View.VISIBLE
                unSelectView?.visibility = View.INVISIBLE
            } else {
                selectView?.visibility = View.INVISIBLE
                unSelectView?.visibility = View.VISIBLE
            }
            // The indicator is optional in the tab layout; if it is absent, only the text swap
            // happens.
            tab.customView?.let {
                val indicatorView = it.findViewById<View>(R.id.tab_indicator)
                indicatorView?.let {
                    if (selected) {
                        it.visibility = View.VISIBLE
                    } else {
                        it.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        super.initViews(contentView, savedInstanceState)
        ClickUtils.applyGlobalDebouncing(requireView().findViewById<ImageView>(R.id.league_team_back)) {
            requireActivity().finish()
        }
        adjustStatusBarPadding()
    }

    /**
     * Example: with a status bar height of 72 px, the spacer gets a height of 72, pushing the
     * header below the system bar.
     */
    private fun adjustStatusBarPadding() {
        val statusBarHeight = ImmersionBar.getStatusBarHeight(Utils.getApp())
        val layoutParams = requireView().findViewById<View>(R.id.league_status_bar).layoutParams
        layoutParams.height = statusBarHeight
        // Reassigning layoutParams makes the view request a new layout; changing the height field
        // alone would not.
        requireView().findViewById<View>(R.id.league_status_bar).layoutParams = layoutParams
    }

    /**
     * A null info leaves the header as it is.
     */
    override fun renderLeagueInfo(info: MatchLeagueInfo?) {
        info?.let {
            requireView().findViewById<SimpleDraweeView>(R.id.league_title_logo)
                .setImageURI(info.logo_url)
            requireView().findViewById<TextView>(R.id.league_title_name).text =
                info.tournament_name
        }
    }

    override fun onVisible() {
        // Binds the status bar to the spacer view with dark icons on a white bar, falling back to
        // 0.2 alpha darkening where dark icons are unsupported.
        ImmersionBar.with(this)
            .statusBarView(requireView().findViewById(R.id.league_status_bar))
            .statusBarDarkFont(true, 0.2f)
            .keyboardEnable(true)
            .navigationBarWithKitkatEnable(true)
            .statusBarColor(R.color.c_white)
            .autoDarkModeEnable(true, 0.2f)
            .init()
    }


}
