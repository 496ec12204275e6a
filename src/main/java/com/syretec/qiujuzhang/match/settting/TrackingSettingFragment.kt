/*
 * Builds the tracking settings screen, where the user picks which match options to track. It reads
 * the option types from TrackingSettingPage's companion, adds one title view per type to the left
 * column, and lists every option of every type in a three-column grid. The selection set read from
 * SpUtils is shared by the grid callbacks, the clear switch and the save button. Nothing is
 * written back until save, which persists the set, posts a change event and closes the activity.
 */
package com.syretec.qiujuzhang.match.settting

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.notice.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.sp.SpUtils
import com.syretec.qiujuzhang.business.core.view.check.VSwitch
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvGridItemDecoration
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.match.detail.intelligence.views.FilterSettingTitleView
import com.syretec.qiujuzhang.match.list.model.TrackingSettingItemModel
import com.syretec.qiujuzhang.match.settting.vh.TrackingSettingItemHolder
import util.DensityUtils

class TrackingSettingFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.tracking_setting_page_layout
    }

    override fun onVisible() {

    }

    /**
     * Created once with the fragment; initAfterCreate fills it with one holder per option.
     */
    private var adapter: CommonSelfRefreshAdapter = CommonSelfRefreshAdapter()

    override fun initAfterCreate(contentView: View, savedInstanceState: Bundle?) {
        val leftOptions = ArrayList<TrackingSettingItemModel>()
        // Clears the column before adding title views, so rebuilding the screen does not stack
        // duplicate titles.
        requireView().findViewById<LinearLayout>(R.id.tracking_setting_left)
            .removeAllViews()
        // Options are gathered in type order, so the grid shows them grouped by type in the same
        // order as the titles.
        TrackingSettingPage.getFilterSetting().forEachIndexed { index, it ->
            val tView = FilterSettingTitleView(requireContext(), null)
            tView.setViewData(it)
            requireView().findViewById<LinearLayout>(R.id.tracking_setting_left)
                .addView(tView)
            if (index > 0) {
                // This runs after addView, so the title view already has LinearLayout params for
                // this cast. Only views after the first get the 12dp top gap.
                val params = tView.layoutParams as LinearLayout.LayoutParams
                params.topMargin = DensityUtils.dp2px(12f)
                tView.layoutParams = params
            }
            it.options?.forEach { o ->
                leftOptions.add(o)
            }
        }
        // Three columns: for example, 7 options fill rows of 3, 3 and 1.
        requireView().findViewById<RecyclerView>(R.id.tracking_setting_list)
            .layoutManager = GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.tracking_setting_list)
            .addItemDecoration(
                RvGridItemDecoration(
                    DensityUtils.dp2px(7f),
                    DensityUtils.dp2px(12f), false
                )
            )
        requireView().findViewById<RecyclerView>(R.id.tracking_setting_list)
            .adapter = adapter
        // The same set is changed by every holder callback, the clear switch and the save click;
        // the stored copy changes only on save.
        val trackingSetting = SpUtils.getInstance().getTrackingSetting()
        val vhItems = mutableListOf<TrackingSettingItemHolder>()
        // A holder starts selected if its value is already in the stored set.
        leftOptions.forEach { o ->
            vhItems.add(TrackingSettingItemHolder(o, trackingSetting.contains(o.value)) { value ->
                if (trackingSetting.contains(value)) {
                    trackingSetting.remove(value)
                } else {
                    trackingSetting.add(value)
                    // Choosing any option turns the clear switch off. Removing the last option
                    // does not turn it back on.
                    requireView().findViewById<VSwitch>(R.id.tracking_clear_switch).setState(false)
                }
            })
        }
        adapter.setDataList(vhItems)
        // The switch always starts off, even when the stored set is empty.
        requireView().findViewById<VSwitch>(R.id.tracking_clear_switch).setState(false)
        // Turning the clear switch on deselects every option
        requireView().findViewById<VSwitch>(R.id.tracking_clear_switch)
            .setOnSwitchStateChangeListener { _, b ->
                if (b) {
                    trackingSetting.clear()
                    vhItems.forEach {
                        it.selected = false
                        it.refreshSelf()
                    }
                }
            }
        requireView().findViewById<TextView>(R.id.tracking_save).setIntervalClickListener {
            // An empty selection is not saved; a toast is shown and the screen stays open.
            if (trackingSetting.isEmpty()) {
                ToastUtils.toast("赛事状态不能为空")
                return@setIntervalClickListener
            }
            // Persists first, then notifies subscribers of the key, then finishes the hosting
            // activity.
            SpUtils.getInstance().saveTrackingSetting(trackingSetting)
            LiveEventBus.get().with("key_tracking_setting_change").post("")
            requireActivity().finish()
        }
    }
}
