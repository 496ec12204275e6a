package com.syretec.qiujuzhang.main.activity.league

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.syretec.qiujuzhang.common.base.BaseVMActivity
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.common.utils.TimeUtils
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.activity.league.fragment.LeagueCourseFragment
import com.syretec.qiujuzhang.main.activity.league.fragment.LeaguePlayerFragment
import com.syretec.qiujuzhang.main.activity.league.fragment.LeaguePointsFragment
import com.syretec.qiujuzhang.main.activity.league.fragment.LeagueTeamFragment
import com.syretec.qiujuzhang.main.activity.league.vm.LeagueDetailsViewModel
import com.syretec.qiujuzhang.main.bean.Competition
import com.syretec.qiujuzhang.main.bean.Season
import com.syretec.qiujuzhang.main.databinding.ActivityLeagueDetailsBinding
import com.syretec.qiujuzhang.main.databinding.TabYcItemBinding
import com.syretec.qiujuzhang.main.dialog.SeasonDialog
import com.syretec.qiujuzhang.main.event.LeagueEvent
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Shows one league's header (logo, names, season, date range) and four tabbed pages for a
 * competition id passed in the launching intent; the header and pager are filled only after the
 * view model delivers the competition.
 */
class LeagueDetailsActivity :BaseVMActivity<ActivityLeagueDetailsBinding, LeagueDetailsViewModel>(){
    companion object{

        /**
         * Puts the id under the "competitionId" extra, the same key initView reads back.
         */
        fun start(context: Context,competitionId:Int){
            val intent=Intent(context,LeagueDetailsActivity::class.java)
            intent.putExtra("competitionId",competitionId)
            context.startActivity(intent)
        }
    }

    private lateinit var mAdapter:MyAdapter

    /**
     * Stays 0 when the launching intent has no "competitionId" extra, and that 0 is then used for
     * the request and for every page.
     */
    private var competitionId = 0
    /**
     * Assigned only in the successData observer, so any access before the first load would throw;
     * the season click checks isInitialized for that reason.
     */
    lateinit var competition: Competition


    /**
     * The order must match MyAdapter.createFragment positions 0 to 3, because the mediator labels
     * tab N with tabStr[N].
     */
    private val tabStr = listOf("积分","赛程","球队榜","球员榜")


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A false value asks for light status bar icons, suiting a dark header drawn behind the
        // bar.
        WindowCompat.getInsetsController(window,
            window.decorView).isAppearanceLightStatusBars=false
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)
    }


    override fun initView() {

        competitionId = intent.getIntExtra("competitionId",0)

        bodyBinding.ivBack.setOnClickListener {
            finish()
        }
        setSupportActionBar(bodyBinding.mToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        supportActionBar!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // verticalOffset runs from 0 when fully expanded down to -totalScrollRange when fully
        // collapsed.
        bodyBinding.ablAppBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val total = appBarLayout.totalScrollRange
            if (verticalOffset == 0) {
                bodyBinding.ClHead.alpha = 1.0f
                bodyBinding.tvTitle.text = "联赛详情"
            } else {
                // The header fades linearly as the bar collapses; with total 300 and offset -150,
                // alpha is 150/300 = 0.5, and at -300 it reaches 0.
                bodyBinding.ClHead.alpha = (verticalOffset + total).toFloat() / total
            }
        }

        bodyBinding.llSeason.setOnClickListener {
            // competition is only set once the league info has loaded
            if (::competition.isInitialized) {
                showSeason(competition.seasons)
            }
        }

        //加载数据
        viewModel.getCompInfo(competitionId)

    }
    /**
     * Opens a season picker over a copy of the list; the picked index is looked up again in
     * competition.seasons, so both lists must have the same order.
     */
    private fun showSeason(list: List<Season>){
        val dialog = SeasonDialog(this,list.toMutableList())
        dialog.setOnSeasonListener(object :SeasonDialog.OnSeasonListener{
            override fun OnSelect(index: Int) {
                L.e(" [showSeason] OnSelect = $index")
                // The chosen seasonId is posted through LeagueEvent inside a coroutine on the
                // activity's lifecycle scope, which is cancelled when the activity is destroyed.
                lifecycleScope.launch {
                    val seasonId = competition.seasons[index].seasonId
                    LeagueEvent.post(seasonId)
                }
                bodyBinding.tvSeason.text = competition.seasons[index].seasonName
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    override fun initFlow() {

        viewModel.successData.observe(this){
            // Must be assigned before setCompetitionInfo runs, because that method and
            // initViewPager read the field rather than the parameter.
            competition = it
            setCompetitionInfo(it)
        }

    }

    private fun setCompetitionInfo(cp: Competition){

        ImgLoader.display(this, cp.competitionImg, bodyBinding.ivLogo)
        bodyBinding.tvNameCn.text = cp.competitionNameCn
        bodyBinding.tvNameEn.text = cp.competitionName
        // With no seasons the label keeps its layout text instead of indexing an empty list.
        if (competition.seasons.size !=0){
            bodyBinding.tvSeason.text = competition.seasons[0].seasonName
        }
        // The timestamps are divided by 1000 before being formatted as month/day in the China
        // locale.
        bodyBinding.tvLeagueTimeStart.text = TimeUtils.formatTimestamp(cp.currentSeasonStartTime/1000,"MM/dd",Locale.CHINA)
        bodyBinding.tvLeagueTimeEnd.text = TimeUtils.formatTimestamp(cp.currentSeasonEndTime/1000,"MM/dd",Locale.CHINA)

        // Runs on every successData emission, so each new delivery replaces the adapter and
        // reattaches the tabs.
        initViewPager()
    }

    private fun initViewPager(){

        val currentSeasonId = competition.currentSeasonId
        // Pages are built with the competition's currentSeasonId, not the season shown in the
        // label.
        mAdapter = MyAdapter(this,competitionId,currentSeasonId)
        bodyBinding.vpMatch.adapter = mAdapter

        // attach() creates one tab per adapter item, so the custom views below can be set only
        // after this call.
        TabLayoutMediator(bodyBinding.innerTabLayout,bodyBinding.vpMatch){ tab, position ->
            tab.text = tabStr[position]
        }.attach()

        for (i in 0..tabStr.size){
            val tab = bodyBinding.innerTabLayout.getTabAt(i)
            tab?.let {
                // Each tab gets an inflated layout whose tabText view switchTextStyle looks up
                // later.
                val binding = TabYcItemBinding.inflate(layoutInflater)
                binding.tabText.apply {
                    text = tabStr[i]
                    textSize = 14F
                    setTextColor(resources.getColor(R.color.setting_99))
                }
                it.customView = binding.root
            }
            bodyBinding.innerTabLayout.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab) {
                    switchTextStyle(tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    switchTextStyle(tab)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })
        }

        // The first tab is styled by hand, because the selection listener does not fire for a tab
        // that is already selected.
        bodyBinding.vpMatch.currentItem =  0
        val tab0 = bodyBinding.innerTabLayout.getTabAt(0)
        switchTextStyle(tab0!!)
    }

    /**
     * Needs a custom view that holds tabText; the !! throws on any tab without one. A selected tab
     * is bold in setting_33 and an unselected one is regular in setting_99.
     */
    private fun switchTextStyle(tab: TabLayout.Tab){
        val view = tab.customView!!.findViewById<TextView>(R.id.tabText)
        val size = if (tab.isSelected) 14F else 14F
        view.textSize = size
        view.typeface = if (tab.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        val resColor = if (tab.isSelected) R.color.setting_33 else R.color.setting_99
        view.setTextColor(resources.getColor(resColor))
    }

    override fun initParam() {

    }

    /**
     * Every page receives the same competition and season ids as arguments when it is created.
     */
    class MyAdapter(fm: FragmentActivity,private val competitionId:Int,private val seasonId: Int):FragmentStateAdapter(fm) {

        override fun getItemCount(): Int {
            return 4
        }

        /**
         * Positions outside 0 to 3 fall back to the points page.
         */
        override fun createFragment(position: Int): Fragment {
            return when(position){
                0 -> LeaguePointsFragment.newInstance(competitionId, seasonId)
                1 -> LeagueCourseFragment.newInstance(competitionId, seasonId)
                2 -> LeagueTeamFragment.newInstance(competitionId, seasonId)
                3 -> LeaguePlayerFragment.newInstance(competitionId, seasonId)
                else -> LeaguePointsFragment.newInstance(competitionId, seasonId)
            }
        }
    }

}
