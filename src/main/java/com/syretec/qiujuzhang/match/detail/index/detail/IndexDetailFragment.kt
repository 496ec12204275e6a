/*
 * Shows one match's index detail as three pages in a ViewPager under a TabLayout, each page an
 * IndexDetailChildFragment fixed to one type id. Intent params are bound into fields. initViews
 * wires the back button and the tab listener, then calls initView. initView picks tab titles by
 * sport, builds the pages, attaches the adapter and opens the page matching typeId. Tab taps and
 * page swipes both go through selectTab, which records currentTab and restyles every tab. Status
 * bar styling is reapplied each time the fragment becomes visible.
 */
package com.syretec.qiujuzhang.match.detail.index.detail

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ClickUtils
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.fragment.NoDestroyFragmentPageAdapter
import com.syretec.qiujuzhang.business.core.component.intentparam.BindIntentParam
import com.syretec.qiujuzhang.match.detail.index.detail.page.IndexDetailChildFragment
import com.syretec.qiujuzhang.match.list.model.SportType
import kotlinx.android.synthetic.main.index_detail_fragment_layout.*
import secret.SecretKeyHolder

class IndexDetailFragment : BaseFragment() {

    @BindIntentParam(key = "match_id")
    private var matchId: String? = null
    @BindIntentParam(key = "index_detail_match_id")
    private var indexDetailMatchId: String? = null
    @BindIntentParam(key = "type_id")
    private var typeId: String? = null
    @BindIntentParam(key = "sport_id")
    private var sportId: String? = null
    @BindIntentParam(key = "book_id")
    private var bookId: String? = null
    @BindIntentParam(key = "team_title")
    private var teamTitle: String? = null
    @BindIntentParam(key = "reverse")
    private var reverse: Boolean = false

    /**
     * Football titles by default; initView replaces the whole array based on sportId.
     */
    var mTabArray = arrayOf("${SecretKeyHolder.secretModel?.europe_odds}", "${SecretKeyHolder.secretModel?.asia_odds}","总进球")
    /**
     * Pages are created only while null, so a repeated initView reuses the same instances.
     */
    private var firstFragment: Fragment? = null
    private var secondFragment: Fragment? = null
    private var thirdFragment: Fragment? = null
    /**
     * Index of the selected page: 0 is type "2", 1 is type "1", 2 is type "3".
     */
    private var currentTab = 0

    override fun getLayoutId(): Int {
        return R.layout.index_detail_fragment_layout
    }

    /**
     * Inflates the custom layout once per tab and puts the title into two overlapping TextViews.
     * Selection shows tab_title_1 and hides tab_title_2, otherwise the reverse. INVISIBLE rather
     * than GONE keeps the tab's size steady.
     */
    private fun customTab(title: String, tab: TabLayout.Tab?, selected: Boolean) {
        tab?.apply {
            if(customView == null) {
                setCustomView(R.layout.league_detail_tab_view_layout)
            }
            val tx1 = customView?.findViewById<TextView>(R.id.tab_title_1)
            val tx2 = customView?.findViewById<TextView>(R.id.tab_title_2)
            tx1?.text = title
            tx2?.text = title
            if(selected) {
                tx1?.visibility = View.VISIBLE
                tx2?.visibility = View.INVISIBLE
            } else {
                tx1?.visibility = View.INVISIBLE
                tx2?.visibility = View.VISIBLE
            }
            customView?.findViewById<View>(R.id.tab_indicator)?.let {
                if(selected) {
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.INVISIBLE
                }
            }
        }
    }

    private fun initView(){
        // Any sportId other than the football type, including null, gets the second title set.
        mTabArray = if (sportId == SportType.SPORT_FOOTBALL.type) {
            arrayOf("${SecretKeyHolder.secretModel?.europe_odds}",
                    "${SecretKeyHolder.secretModel?.asia_odds}", "总进球")
        } else {
            arrayOf("胜负","${SecretKeyHolder.secretModel?.let_score}","总分")
        }

        index_detail_title.text = teamTitle


        val fragments = mutableListOf<Fragment>()
        if(firstFragment == null) {
            firstFragment = IndexDetailChildFragment().apply {
                setDetailInfo(matchId = matchId, indexDetailMatchId = indexDetailMatchId,
                        typeId = "2", sportId = sportId, bookId = if(typeId == "2") {
                            bookId
                        } else {
                            ""
                        }, reverse = reverse)
            }
        }
        fragments.add(firstFragment!!)
        if(secondFragment == null) {
            secondFragment = IndexDetailChildFragment().apply {
                setDetailInfo(matchId = matchId, indexDetailMatchId = indexDetailMatchId,
                        typeId = "1", sportId = sportId, bookId = if(typeId == "1") {
                        bookId
                    } else {
                        ""
                    }, reverse = reverse)
            }
        }
        fragments.add(secondFragment!!)
        if(thirdFragment == null) {
            thirdFragment = IndexDetailChildFragment().apply {
                setDetailInfo(matchId = matchId, indexDetailMatchId = indexDetailMatchId,
                        typeId = "3", sportId = sportId, bookId = if(typeId == "3") {
                        bookId
                    } else {
                        ""
                    }, reverse = reverse)
            }
        }
        fragments.add(thirdFragment!!)

        index_detail_view_pager.apply {
            adapter = NoDestroyFragmentPageAdapter(childFragmentManager, fragments)
        }
        // Keeps currentTab and tab styling in step when the user swipes.
        index_detail_view_pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })

        // Keeps one page on each side of the current one alive.
        index_detail_view_pager.offscreenPageLimit = 1
        // Must run before selectTab, because getTabAt only finds tabs once this has created them
        // from the adapter.
        index_detail_tab.setupWithViewPager(index_detail_view_pager, false)

        // A null or unknown typeId opens the third page.
        currentTab = when(typeId) {
            "2" -> 0
            "1" -> 1
            else -> 2
        }

        // Styled explicitly, since setCurrentItem to the page already shown, such as 0, need not
        // fire onPageSelected.
        selectTab(currentTab)
        index_detail_view_pager.setCurrentItem(currentTab, false)
    }

    private fun selectTab(index: Int) {
        currentTab = index
        // If fewer tabs exist than titles, getTabAt returns null and customTab does nothing for
        // that index.
        mTabArray.forEachIndexed { i, s ->
            customTab(s, index_detail_tab.getTabAt(i), index == i)
        }

    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // Debounced so rapid taps on back close the host activity only once.
        ClickUtils.applyGlobalDebouncing(index_detail_back) {
            requireActivity().finish()
        }

        index_detail_tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to the first page.
                selectTab(tab?.position ?: 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // Runs after the back button and tab listener are wired.
        initView()
    }

    override fun onVisible() {
        // Applied on every visibility change: a white status bar with dark font, using
        // index_detail_status_bar as its view.
        ImmersionBar.with(this@IndexDetailFragment)
                .statusBarView(index_detail_status_bar)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(true)
                .navigationBarWithKitkatEnable(true)
                .statusBarColor(R.color.c_white)
                .autoDarkModeEnable(true, 0.2f)
                .init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
