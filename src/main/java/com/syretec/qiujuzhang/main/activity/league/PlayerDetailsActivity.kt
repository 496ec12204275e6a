/*
 * Shows one player's detail screen, built from a PlayerStats object passed as JSON in the
 * launching intent. onCreate parses that JSON, fills the avatar and name header, then builds a
 * three-page ViewPager2 linked to a tab strip whose tabs use custom text views. initView wires the
 * back button, a transparent toolbar and an app-bar listener that fades the header and sets the
 * title as the bar collapses. Tab styling needs those custom views, so switchTextStyle can run
 * only after initViewPager has installed them.
 */
package com.syretec.qiujuzhang.main.activity.league

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.base.BaseVMActivity
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.activity.league.fragment.PlayerDataFragment
import com.syretec.qiujuzhang.main.activity.league.fragment.PlayerInformationFragment
import com.syretec.qiujuzhang.main.activity.league.fragment.PlayerMatchFragment
import com.syretec.qiujuzhang.main.activity.league.vm.PlayerDetailsViewModel
import com.syretec.qiujuzhang.main.bean.PlayerStats
import com.syretec.qiujuzhang.main.databinding.ActivityPlayerDetailsBinding
import com.syretec.qiujuzhang.main.databinding.TabYcItemBinding

class PlayerDetailsActivity : BaseVMActivity<ActivityPlayerDetailsBinding, PlayerDetailsViewModel>() {

    /**
     * Created in initViewPager only when the JSON parses, so otherwise it stays null.
     */
    private var mAdapter: MyAdapter? = null
    /**
     * Holds the raw player JSON from the intent, not an id, and is passed unchanged to every page.
     */
    private var player = ""
    /**
     * Tab labels in page order; label i must match the fragment MyAdapter creates at position i.
     */
    private val tabStr = listOf("资料", "赛程", "数据")

    private var mPlayerStats: PlayerStats? = null
    /**
     * Turns status-bar icons light so they stay visible over the dark header.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)

        // The extra named playerId carries the PlayerStats JSON written by start; the !! throws if
        // the activity is launched without it.
        player = intent.getStringExtra("playerId")!!
        val typeToken = object : TypeToken<PlayerStats>() {}.type
        mPlayerStats = GsonUtil.getGson().fromJson(player, typeToken)
        // If parsing yields null, the header and pager are left empty.
        if (mPlayerStats != null) {
            L.e(" [PlayerDetailsActivity] player = $mPlayerStats")
            ImgLoader.displayAvatar(this, mPlayerStats!!.playerImg, bodyBinding.ivLogo)
            bodyBinding.tvNameCn.text = mPlayerStats!!.playerName

            initViewPager()
        }
    }

    override fun initView() {
        bodyBinding.ivBack.setOnClickListener { finish() }

        setSupportActionBar(bodyBinding.mToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        supportActionBar!!.setBackgroundDrawable(ColorDrawable(0))

        // i is the vertical offset: 0 when fully expanded, down to minus totalScrollRange when
        // fully collapsed.
        bodyBinding.ablAppBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            val totalScrollRange = appBarLayout.totalScrollRange
            if (i == 0) {
                bodyBinding.ClHead.alpha = 1f
                bodyBinding.tvTitle.text = "球员详情"
            } else {
                // Fades the header linearly with scrolling: with a range of 200 and i = -50, alpha
                // is 150 / 200 = 0.75, reaching 0 when fully collapsed.
                bodyBinding.ClHead.alpha = (i + totalScrollRange).toFloat() / totalScrollRange
                // Read into a local so the null check applies to one snapshot of the field.
                val playerStats = mPlayerStats
                playerStats?.let {
                    if (it.playerName.isNotEmpty())
                        bodyBinding.tvTitle.text = mPlayerStats!!.playerName
                }
            }
        })
    }

    override fun initParam() {

    }

    override fun initFlow() {

    }

    private fun initViewPager() {
        mAdapter = MyAdapter(this, player)
        bodyBinding.vpMatch.adapter = mAdapter
        // Attaching creates one tab per adapter page, three here, and keeps tab and page selection
        // in step.
        TabLayoutMediator(bodyBinding.innerTabLayout, bodyBinding.vpMatch) { tab, position ->
            tab.text = tabStr[position]
        }.attach()

        // getTabAt returns null for an index with no tab, so let skips that index.
        for (i in 0..tabStr.size) {
            bodyBinding.innerTabLayout.getTabAt(i)?.let { tab ->
                val binding = TabYcItemBinding.inflate(layoutInflater)
                binding.tabText.text = tabStr[i]
                binding.tabText.textSize = 14f
                binding.tabText.setTextColor(resources.getColor(R.color.setting_99))
                tab.customView = binding.root
            }

            // Both selection and unselection restyle the affected tab, so the old tab returns to
            // grey regular text while the new one turns bold.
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
        // Styles the first tab directly so it shows as selected from the start.
        val selectedTab = bodyBinding.innerTabLayout.getTabAt(0)!!
        switchTextStyle(selectedTab)
    }

    private fun switchTextStyle(tab: TabLayout.Tab) {
        // Requires the custom view set in initViewPager; a tab without one makes the !! throw.
        val customView = tab.customView!!
        val mTabText = customView.findViewById<TextView>(R.id.tabText)

        mTabText.textSize = 14f
        mTabText.typeface = if (tab.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        mTabText.setTextColor(if (tab.isSelected) resources.getColor(R.color.setting_33) else resources.getColor(R.color.setting_99))
    }

    companion object {
        /**
         * player must be PlayerStats JSON, stored under the key onCreate reads.
         */
        fun start(context: Context, player: String) {
            val intent = Intent(context, PlayerDetailsActivity::class.java).apply {
                putExtra("playerId", player)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Every page gets the same player JSON; FragmentStateAdapter calls createFragment again
     * whenever a page must be rebuilt.
     */
    class MyAdapter(fm: FragmentActivity, private val playerJson: String) :
        FragmentStateAdapter(fm) {
        override fun getItemCount(): Int {
            return 3
        }

        /**
         * Positions outside 0 to 2 fall back to the information page.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> PlayerInformationFragment.newInstance(playerJson)
                1 -> PlayerMatchFragment.newInstance(playerJson)
                2 -> PlayerDataFragment.newInstance(playerJson)
                else -> PlayerInformationFragment.newInstance(playerJson)
            }
        }
    }
}
