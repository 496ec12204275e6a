/*
 * Supplies a league page built on SportLeagueBaseFragment, providing its layout plus the season
 * selector, tab layout and pager views from that layout. League info rendering is intentionally
 * left empty. Each tab uses a custom view with two text views, one styled for selected and one for
 * unselected, and only the one matching the tab's state is visible.
 */
package com.syretec.qiujuzhang.data.tab.material

import android.view.View
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.data.detail.tab.SportLeagueBaseFragment
import com.syretec.qiujuzhang.match.detail.model.MatchLeagueInfo

import kotlinx.android.synthetic.main.material_league_fragment_layout.*

class MaterialLeagueFragment : SportLeagueBaseFragment() {

    override val layout: Int get() {
        return R.layout.material_league_fragment_layout
    }

    // No-op: this page shows no league header.
    override fun renderLeagueInfo(info: MatchLeagueInfo?) {
    }

    override val seasonLayout: View get() {
        return league_base_year
    }

    override val seasonTextView: TextView get() {
        return league_base_year_txt
    }

    override val tabLayout: TabLayout get() {
        return league_home_tab
    }

    override val viewPager: ViewPager get() {
        return league_home_view_pager
    }

    override fun customTab(title: String?, tab: TabLayout.Tab?, selected: Boolean) {
        tab?.run {
            // The custom tab view is inflated only once and reused when the same tab is restyled.
            if (customView == null) {
                setCustomView(R.layout.material_league_home_tab_layout)
            }
            val compatTextView = customView?.findViewById<TextView>(R.id.tab_name_selected_txt)
            val compatTextViewUnselected =
                customView?.findViewById<TextView>(R.id.tab_name_unselected_txt)
            // Both texts hold the title, so changing selection only swaps visibility; INVISIBLE
            // keeps the hidden view's space, so the tab width stays the same across states.
            compatTextView?.text = title
            compatTextViewUnselected?.text = title
            if (selected) {
                compatTextView?.visibility = View.VISIBLE
                compatTextViewUnselected?.visibility = View.INVISIBLE
            } else {
                compatTextView?.visibility = View.INVISIBLE
                compatTextViewUnselected?.visibility = View.VISIBLE
            }
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
