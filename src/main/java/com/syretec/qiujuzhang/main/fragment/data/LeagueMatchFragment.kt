/*
 * Shows one competition's league data as four swipeable pages with styled tabs and a season
 * picker. onCreate reads competitionId from the arguments and asks LeagueMatchViewModel to fetch
 * the competition. initView observes successData, stores the result in competition and only then
 * builds the pager, so competition must be set before initViewPager or showDialog run. Pages are
 * created with the competition's currentSeasonId. Picking another season in SeasonDialog does not
 * rebuild them; it posts the new seasonId through LeagueEvent and updates the season label.
 */
package com.syretec.qiujuzhang.main.fragment.data

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.activity.league.fragment.LeagueCourseFragment
import com.syretec.qiujuzhang.main.activity.league.fragment.LeaguePlayerFragment
import com.syretec.qiujuzhang.main.activity.league.fragment.LeaguePointsFragment
import com.syretec.qiujuzhang.main.activity.league.fragment.LeagueTeamFragment
import com.syretec.qiujuzhang.main.bean.Competition
import com.syretec.qiujuzhang.main.databinding.FragmentLeagueMatchBinding
import com.syretec.qiujuzhang.main.databinding.TabYcItemBinding
import com.syretec.qiujuzhang.main.dialog.SeasonDialog
import com.syretec.qiujuzhang.main.event.LeagueEvent

import kotlinx.coroutines.launch

class LeagueMatchFragment : BaseVMFragment<FragmentLeagueMatchBinding, LeagueMatchViewModel>() {
    /**
     * These are the tab titles in page order, and index i must match the fragment MyAdapter
     * creates for position i.
     */
    private val tabStr = listOf("积分", "赛程", "球队榜", "球员榜")
    private var competitionId: Int = 0
    private lateinit var mAdapter: MyAdapter

    companion object {
        /**
         * Storing competitionId in the arguments Bundle lets it come back with the fragment when
         * the system recreates it, and onCreate reads it back.
         */
        fun newInstance(competitionId: Int): LeagueMatchFragment {
            val fragment = LeagueMatchFragment()
            val args = Bundle()
            args.putInt("competitionId", competitionId)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 if the key is absent.
        competitionId = arguments!!.getInt("competitionId", 0)
        // The request starts here, before initView registers its observer; LiveData still delivers
        // the latest posted value once the observer becomes active.
        viewModel.getCompInfo(competitionId)
    }

    override fun initView() {
        super.initView()
        // Runs on the main thread once the ViewModel posts a parsed competition; the label shows
        // the name of the first entry in seasons.
        viewModel.successData.observe(this, Observer {
            this.competition = it!!
            bodyBinding.tvSeason.setText(competition!!.seasons[0].seasonName)
            if (competition != null) {
                initViewPager()


            }

        })
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }


    private fun initViewPager() {
        // The adapter captures competitionId and currentSeasonId at construction, so every page
        // starts on that season.
        mAdapter = MyAdapter(this, competitionId, competition!!.currentSeasonId)
        bodyBinding.vpMatch.adapter = mAdapter
        // attach creates one tab per adapter page and names it from tabStr, so the custom views
        // below can only be set after this call.
        TabLayoutMediator(
            bodyBinding.innerTabLayout, bodyBinding.vpMatch
        ) { tab: TabLayout.Tab, position: Int ->
            run {
                tab.text = tabStr[position]
            }
        }.attach()
        for (i in 0..tabStr.size) {
            val tab = bodyBinding.innerTabLayout.getTabAt(i)
            // getTabAt returns null for positions without a tab, and those positions are skipped.
            if (tab != null) {

                val tabYcItemBinding = TabYcItemBinding.inflate(layoutInflater);
                val tabText = tabYcItemBinding.tabText
                tabText.text = tabStr[i]
                tabText.textSize = 14f
                tabText.setTextColor(resources.getColor(R.color.setting_99))
                // switchTextStyle depends on this custom view, because it looks up R.id.tabText
                // inside customView.
                tab.customView = tabYcItemBinding.root
            }

            // Both selection and unselection restyle the affected tab, so the old tab turns back
            // to regular grey text and the new one turns bold.
            bodyBinding.innerTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    switchTextStyle(tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    switchTextStyle(tab)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    // No additional action needed on reselection
                }
            })
        }
        bodyBinding.vpMatch.currentItem = 0
        val firstTab = bodyBinding.innerTabLayout.getTabAt(0)
        // The first tab is styled by hand because it was already selected when the listener was
        // added, so no selection callback arrives for it.
        switchTextStyle(firstTab!!)


        // The season picker is only wired here, after competition has been assigned, so it cannot
        // open before data has loaded.
        bodyBinding.llSeason.setOnClickListener {
            competition?.let {
                showDialog()
            }
        }
    }

    /**
     * This is assigned in the successData observer, and reading it before the first response
     * arrives throws.
     */
    lateinit var competition: Competition


    fun showDialog() {
        // The dialog gets a new mutable list of the same seasons in the same order, so the index
        // it reports maps back to the same entry in competition.seasons.
        val seasonDialog = SeasonDialog(requireContext(), competition!!.seasons.toMutableList())
        seasonDialog.setOnSeasonListener(object : SeasonDialog.OnSeasonListener {
            override fun OnSelect(index: Int) {
                // The event is posted from lifecycleScope, so the work is tied to this fragment's
                // lifecycle and is cancelled if the fragment is destroyed first.
                lifecycleScope.launch {
                    val seasonId = competition!!.seasons[index].seasonId
                    //事件
                    LeagueEvent.post(seasonId)
                }
                // Updating the label and dismissing the dialog happen right away, without waiting
                // for the launched post to run.
                bodyBinding.tvSeason.setText(competition!!.seasons[index].seasonName)
                seasonDialog.dismiss()
            }
        })

        seasonDialog.show()
    }




    /**
     * There are four fixed pages, and every page receives the same competitionId and seasonId; any
     * position outside 0 to 3 falls back to the points page.
     */
    class MyAdapter(fm: Fragment, private val competitionId: Int, private val seasonId: Int) : FragmentStateAdapter(fm) {
        override fun getItemCount(): Int {
            return 4
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> LeaguePointsFragment.newInstance(competitionId, seasonId)
                1 -> LeagueCourseFragment.newInstance(competitionId, seasonId)
                2 -> LeagueTeamFragment.newInstance(competitionId, seasonId)
                3 -> LeaguePlayerFragment.newInstance(competitionId, seasonId)
                else -> LeaguePointsFragment.newInstance(competitionId, seasonId)
            }
        }
    }

    /**
     * The tab needs a custom view that contains tabText. The selected tab gets bold text in
     * setting_33 and the others get regular text in setting_99, all at 14sp.
     */
    private fun switchTextStyle(tab: TabLayout.Tab) {
        val customView = tab.customView!!
        val tabText = customView.findViewById<TextView>(R.id.tabText)
        tabText.textSize = if (tab.isSelected) 14f else 14f
        tabText.setTypeface(if (tab.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        tabText.setTextColor(resources.getColor(if (tab.isSelected) R.color.setting_33 else R.color.setting_99))
    }
}
