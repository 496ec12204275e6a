/*
 * Shows one team's details: a header with logo, names and league rank, plus a five-tab pager of
 * per-season pages. The start helper passes a team id in the intent, initView reads it, wires the
 * back button, toolbar, collapsing header and season picker, then asks the view model for team
 * info. When successData emits, the observer set up in initFlow stores the result in
 * teamDetailsBean, fills the header and rebuilds the pager for the first season name. The season
 * picker and the scroll listener use that shared bean only after checking that it has been set.
 */
package com.syretec.qiujuzhang.main.activity.league

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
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
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.activity.league.fragment.TeamBaseFragment
import com.syretec.qiujuzhang.main.activity.league.fragment.TeamLineupFragment
import com.syretec.qiujuzhang.main.activity.league.fragment.TeamMatchFragment
import com.syretec.qiujuzhang.main.activity.league.fragment.TeamPointsFragment
import com.syretec.qiujuzhang.main.activity.league.fragment.TeamTransferFragment
import com.syretec.qiujuzhang.main.activity.league.vm.TeamDetailsViewModel
import com.syretec.qiujuzhang.main.bean.TeamDetailsBean
import com.syretec.qiujuzhang.main.databinding.ActivityTeamDetailsBinding
import com.syretec.qiujuzhang.main.databinding.TabYcItemBinding
import com.syretec.qiujuzhang.main.dialog.TeamSeasonDialog
import com.syretec.qiujuzhang.main.event.TeamEvent
import kotlinx.coroutines.launch

class TeamDetailsActivity : BaseVMActivity<ActivityTeamDetailsBinding, TeamDetailsViewModel>() {
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 状态栏使用浅色图标+文字
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = false
    }

    companion object {
        fun start(context: Context,teamId:Int) {
            val intent = Intent(context, TeamDetailsActivity::class.java)
            // The key "teamId" must match the one read in initView, where a missing extra gives 0.
            intent.putExtra("teamId",teamId)

            context.startActivity(intent)
        }
    }

    /**
     * Stays 0 until initView copies the intent extra, and every page is built with this value.
     */
    private var teamId:Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(bodyBinding.root)
    }

    override fun initParam() {


    }

    private val tabStr = listOf("赛程", "阵容", "转会", "积分", "最佳" )
    override fun initView() {
        teamId = intent.getIntExtra("teamId",0)
        bodyBinding.ivBack.setOnClickListener {
            finish()
        }
        setSupportActionBar(bodyBinding.mToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        supportActionBar!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        bodyBinding.ablAppBar.addOnOffsetChangedListener { it, verticalOffset ->
            val totalScrollRange = it.totalScrollRange
            if (verticalOffset == 0) {
                bodyBinding.ClHead.alpha =1f
                bodyBinding.tvTitle.text = "球队详情"
            } else {
                // verticalOffset runs from 0 when the header is fully expanded to
                // -totalScrollRange when it is collapsed, so with a range of 300 and an offset of
                // -150 the alpha is 150/300 = 0.5.
                bodyBinding.ClHead.alpha = (verticalOffset + totalScrollRange).toFloat().div(totalScrollRange)
                // Before data arrives, or when the Chinese name is empty, the title keeps its
                // previous text while scrolling.
                if (::teamDetailsBean.isInitialized){
                    if (teamDetailsBean.teamNameCn.isNotEmpty()){
                        bodyBinding.tvTitle.text = teamDetailsBean.teamNameCn
                    }

                }
            }
        }
        bodyBinding.llSeason.setOnClickListener {

            // Taps before the first successful load are ignored because there is no season list
            // yet.
            if (::teamDetailsBean.isInitialized){
                showSeason(teamDetailsBean.seasonNames.toMutableList())
            }
        }
        viewModel.getTeamInfo(teamId)

    }
    private fun showSeason(list: MutableList<String>){

        val dialog =  TeamSeasonDialog(this,list)

        dialog.setOnSeasonListener(object : TeamSeasonDialog.OnSeasonListener {
            // str is an index into seasonNames. Only the event and the label change here. The
            // adapter keeps the season it was created with.
            override fun OnSelect(str: Int) {
                L.e(""+" [showSeason] OnSelect = $str")

                lifecycleScope.launch {
                    TeamEvent.post(teamDetailsBean.seasonNames[str].toString())
                }
                bodyBinding.tvSeason.text = teamDetailsBean.seasonNames[str]
                dialog.dismiss()
            }

        })
        dialog.show()
    }
    /**
     * Assigned only by the successData observer. It is replaced on every emission.
     */
    internal lateinit var teamDetailsBean : TeamDetailsBean
    override fun initFlow() {
        // Each emission rebuilds the header and creates a new adapter and tab mediator, resetting
        // the pager to the first season.
        viewModel.successData.observe(this){

            teamDetailsBean = it
            setCompetitionInfo(it)

        }
    }

    private fun setCompetitionInfo(td : TeamDetailsBean){

        ImgLoader.display(this,td.teamImg,bodyBinding.ivLogo)
        bodyBinding.tvNameCn.text = td.teamNameCn
        bodyBinding.tvNameEn.text = td.teamName
        // competitionName may be null, and a rank of 0 counts as unranked. For example,
        // competition "X" with rank 3 shows "X排名第3", while a rank of 0 shows "--".
        if (td.competitionName?.isNotEmpty() == true && td.rank!=0){
            bodyBinding.tvLeagueRank.text = "${td.competitionName}排名第${td.rank}"
        }else{
            bodyBinding.tvLeagueRank.text = "--"

        }

        initViewPager()
    }
    private lateinit var mAdapter:MyAdapter
    private fun initViewPager() {
        // Needs seasonNames to have at least one entry, since index 0 is read for both the adapter
        // and the label.
        mAdapter = MyAdapter(this,teamId,teamDetailsBean.seasonNames[0])
        bodyBinding.tvSeason.text = teamDetailsBean.seasonNames[0]
        bodyBinding.vpMatch.adapter = mAdapter
        // Tab labels come from tabStr by position, so its order must match the fragment order in
        // createFragment.
        TabLayoutMediator(bodyBinding.innerTabLayout,bodyBinding.vpMatch){
                tab,pos->
            tab.text = tabStr[pos]
        }.attach()
        for (i in 0..tabStr.size){

            val tab = bodyBinding.innerTabLayout.getTabAt(i)
            if (tab!=null){
                // Each tab gets an inflated custom view starting in the unselected colour.
                // switchTextStyle relies on finding R.id.tabText inside it.
                val item = TabYcItemBinding.inflate(layoutInflater)
                item.tabText.text= tabStr[i]
                item.tabText.textSize = 14f
                item.tabText.setTextColor(resources.getColor(R.color.setting_99))

                tab.customView = item.root
            }
            // Both callbacks call the same method, which reads tab.isSelected, so the newly
            // selected tab turns bold and dark while the old one reverts.
            bodyBinding.innerTabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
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
        bodyBinding.vpMatch.setCurrentItem(0)
        // Tab 0 is restyled directly because the loop gave every custom view the unselected
        // colour.
        val tab = bodyBinding.innerTabLayout.getTabAt(0)
        switchTextStyle(tab!!)
    }
    class MyAdapter(fm: FragmentActivity,private val teamId:Int,private val seasonName:String):

        FragmentStateAdapter(fm){

        override fun createFragment(position: Int): Fragment {
            // Position 0, and any position not listed, gets the schedule page. Positions 1 to 4
            // map to lineup, transfer, points and base pages, matching tabStr.
            return when(position){
                1-> TeamLineupFragment.newInstance(teamId,seasonName)
                2-> TeamTransferFragment.newInstance(teamId,seasonName)
                3-> TeamPointsFragment.newInstance(teamId,seasonName)
                4-> TeamBaseFragment.newInstance(teamId,seasonName)
                else-> {
                    TeamMatchFragment.newInstance(teamId,seasonName)
                }
            }

        }

        override fun getItemCount(): Int {

            // Must equal tabStr.size so that every page has a label.
            return 5
        }

    }
    private fun switchTextStyle(tab: TabLayout.Tab) {
        // Throws if the tab has no custom view, so this may only run after initViewPager has set
        // one on each tab.
        val customView: View = tab.customView!!
        val textView = customView.findViewById<TextView>(R.id.tabText)
        textView.textSize = if (tab.isSelected) 14f else 14f
        textView.setTypeface(if (tab.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        // The unselected colour matches the one set when the tab views were inflated.
        val resId = if (tab.isSelected) R.color.setting_33 else R.color.setting_99
        textView.setTextColor(resources.getColor(resId))
    }
}
