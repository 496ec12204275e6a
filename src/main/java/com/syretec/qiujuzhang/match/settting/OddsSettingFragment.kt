/*
 * Shows the odds settings page: a title text taken from SecretKeyHolder's model and a vertical
 * list with one OddsSettingTabItem per entry of tabTitles, each starting with position 0 as
 * selected.
 */
package com.syretec.qiujuzhang.match.settting

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.match.settting.vh.OddsSettingTabItem
import secret.SecretKeyHolder

class OddsSettingFragment : BaseFragment() {

  private val adapter = CommonSelfRefreshAdapter()

  override fun onVisible() = Unit

  private val tabTitles =
    arrayOf("全部&热门\n&进行中", "竞足", "北单", "传足", "关注")

  override fun getLayoutId(): Int {
    return R.layout.odds_setting_fragment_layout
  }

  override fun initViews(contentView: View, savedInstanceState: Bundle?) {
    // If getSecretModel returns null, the title text is set to null.
    requireView().findViewById<TextView>(R.id.setting_company_odds_title).text =
      SecretKeyHolder.getSecretModel()?.setting_company_odds
    requireView().findViewById<RecyclerView>(R.id.odds_tab_list).layoutManager =
      LinearLayoutManager(context)
    requireView().findViewById<RecyclerView>(R.id.odds_tab_list).adapter = adapter
    //让第一个tab成为锚点位置
    val targetList = mutableListOf<Any>()
    // Each item's click callback writes the chosen position into every item of targetList and
    // refreshes it, so all items share one selected index; choosing position 3 sets selected = 3
    // on all five items.
    tabTitles.forEach {
      targetList.add(
        OddsSettingTabItem(
          it,
          0
        ) { position: Int ->
          //选中操作
          targetList.forEach { item ->
            (item as? OddsSettingTabItem)?.run {
              selected = position
              refreshSelf()
            }
          }
        }
      )
    }
    adapter.dataList = targetList
  }
}
