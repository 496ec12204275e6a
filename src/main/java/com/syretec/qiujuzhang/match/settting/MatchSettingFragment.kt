/*
 * Builds the tabbed match settings screen: from the sport type it picks the tab titles, creates
 * one child settings page per title, binds the pages to a ViewPager through a TabLayout, and gives
 * each tab a custom view whose two text views are swapped to show selection. A listener kept in
 * tabListener restyles tabs as selection changes and is removed again in onDestroyView, which also
 * saves the football and basketball settings.
 */
package com.syretec.qiujuzhang.match.settting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.fragment.NoDestroyFragmentPageAdapter
import com.syretec.qiujuzhang.business.core.component.intentparam.BindIntentParam
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.match.settting.fragment.MatchGoalSetting
import com.syretec.qiujuzhang.match.settting.fragment.MatchListSetting
import com.syretec.qiujuzhang.match.settting.fragment.MatchPushSetting
import com.syretec.qiujuzhang.match.settting.manager.BasketballSettingManager
import com.syretec.qiujuzhang.match.settting.manager.FootballSettingManager
import java.lang.ref.WeakReference

class MatchSettingFragment : BaseFragment() {

  companion object {
    /**
     * Holds the fragment only weakly, so a listener still attached to the TabLayout does not keep
     * the fragment alive; once the fragment is gone every callback returns without doing anything.
     */
    private class TabSelectionListener(
      f: MatchSettingFragment
    ) : TabLayout.OnTabSelectedListener {

      private val fragmentRef = WeakReference<MatchSettingFragment>(f)

      override fun onTabSelected(tab: TabLayout.Tab?) {
        val fragment = fragmentRef.get() ?: return
        fragment.applySelectedTabStyle(tab)
      }

      override fun onTabUnselected(tab: TabLayout.Tab?) {
        val fragment = fragmentRef.get() ?: return
        fragment.applyUnselectedTabStyle(tab)
      }

      override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    }
  }

  /**
   * Filled through the BindIntentParam annotation from the "sport_id" key, the same key the
   * activity puts into its launch intent.
   */
  @BindIntentParam(key = "sport_id")
  private var sportType: String? = null

  //tab选择监听
  private var tabListener: TabSelectionListener? = null

  /**
   * 应用选中态tab样式
   * @param tab
   */
  private fun applySelectedTabStyle(tab: TabLayout.Tab?) {
    // Relies on the custom view set in initViews; a null tab, or one without that view, is left
    // unchanged. INVISIBLE rather than GONE keeps the hidden text's layout space, so both states
    // occupy the same room.
    val tabIconText: TextView? = tab?.customView?.findViewById(R.id.benben_menu_selected)
    val tabText: TextView? = tab?.customView?.findViewById(R.id.benben_menu_text)
    tabIconText?.visibility = View.VISIBLE
    tabText?.visibility = View.INVISIBLE
  }

  /**
   * 应用未选中态tab样式
   * @param tab
   */
  private fun applyUnselectedTabStyle(tab: TabLayout.Tab?) {
    val tabIconText: TextView? = tab?.customView?.findViewById(R.id.benben_menu_selected)
    val tabText: TextView? = tab?.customView?.findViewById(R.id.benben_menu_text)
    tabIconText?.visibility = View.INVISIBLE
    tabText?.visibility = View.VISIBLE
  }

  /**
   * Both managers are saved whatever the sport type. The listener is removed before
   * super.onDestroyView, while requireView can still return the view.
   */
  override fun onDestroyView() {
    //页面销毁时保存足球和篮球设置
    FootballSettingManager
      .getInstance()
      .saveFtSetting()
    BasketballSettingManager
      .getInstance()
      .saveBtSetting()
    tabListener?.apply {
      requireView().findViewById<TabLayout>(R.id.match_setting_tab)
        .removeOnTabSelectedListener(this)
    }
    super.onDestroyView()
  }

  override fun getLayoutId(): Int {
    return R.layout.match_setting_fragment_layout
  }

  override fun onVisible() = Unit

  override fun initViews(contentView: View, savedInstanceState: Bundle?) {
    //确定设置title
    var tabTitles: Array<String> = if (this.sportType == SportType.SPORT_FOOTBALL.type)
      arrayOf("比赛设置", "比赛订阅", "比赛列表")
    else
      arrayOf("比赛订阅", "比赛列表")

    //添加setting fragments到容器中
    var fmList: MutableList<Fragment> = ArrayList()
    // Pages are appended in title order, so fmList index i belongs to tabTitles index i, the same
    // index the styling loop below reads.
    for (title in tabTitles) {
      requireView().run {
        findViewById<TabLayout>(R.id.match_setting_tab).addTab(
          findViewById<TabLayout>(R.id.match_setting_tab).newTab()
        )
      }
      when (title) {
        "比赛设置" -> {
          var goalSetting = MatchGoalSetting()
          goalSetting.setSportType(this.sportType)
          fmList.add(goalSetting)
        }
        "比赛订阅" -> {
          val fragment = MatchPushSetting().apply {
            sportType= this@MatchSettingFragment.sportType
          }
          fmList.add(fragment)
        }
        "比赛列表" -> {
          var listSetting = MatchListSetting()
          listSetting.setSportType(this.sportType)
          fmList.add(listSetting)
        }
      }
    }
    tabListener = TabSelectionListener(this).apply {
      requireView().findViewById<TabLayout>(R.id.match_setting_tab).addOnTabSelectedListener(this)
    }
    requireView().run {
      //设置viewpager的adapter
      findViewById<ViewPager>(R.id.match_setting_pager).adapter =
        NoDestroyFragmentPageAdapter(childFragmentManager, fmList)
      //绑定tab
      findViewById<TabLayout>(R.id.match_setting_tab).setupWithViewPager(
        findViewById(R.id.match_setting_pager)
      )
    }

    //初始化tab样式
    tabTitles.forEachIndexed { index, title ->
      val tab = requireView().findViewById<TabLayout>(R.id.match_setting_tab).getTabAt(index)
      //获取自定义的Tab View
      var view = LayoutInflater.from(context)
        .inflate(R.layout.common_tab_item_layout, null)
      val tabIconText: TextView? = view?.findViewById(R.id.benben_menu_selected)
      val tabText: TextView? = view?.findViewById(R.id.benben_menu_text)
      tabIconText?.text = title
      tabText?.text = title
      when (index) {
        //第一个tab默认选中
        0 -> {
          tabIconText?.visibility = View.VISIBLE
          tabText?.visibility = View.INVISIBLE
        }
        //未选中
        else -> {
          tabIconText?.visibility = View.INVISIBLE
          tabText?.visibility = View.VISIBLE
        }
      }
      //标记tab的标题
      tab?.tag = title
      //设置tab的自定义View
      tab?.customView = view
    }
    //设置默认选择第一个tab
    requireView().findViewById<ViewPager>(R.id.match_setting_pager).currentItem = 0
  }
}
