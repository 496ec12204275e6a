/*
 * Shows the statistics of one live session. The live id comes from the launching intent, a
 * LiveStatisticsPresenter fetches the data, and renderView fills in the duration text and a list
 * of up to two parts. initViews builds the list, then creates and binds the presenter before
 * loadData, and shows a loading dialog that renderView hides. onDestroyView tells the presenter to
 * drop its view and dispose the request.
 */
package com.syretec.qiujuzhang.tips.tab.live.create.page

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.intentparam.BindIntentParam
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.setDefault
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvMiddleItemGap
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.tips.tab.live.create.model.LiveStatisticsModel
import com.syretec.qiujuzhang.tips.tab.live.create.vh.LiveStatisticsPartData
import kotlinx.android.synthetic.main.live_statistics_page_layout.*
import util.DensityUtils

class LiveStatisticsFragment : BaseFragment(), LiveStatisticsContract.LiveStatisticsView {


    override fun getLayoutId(): Int = R.layout.live_statistics_page_layout

    @BindIntentParam(key = "live_id")
    private var liveId: String? = null;


    private var presenter: LiveStatisticsContract.LiveStatisticsPresenter? = null

    private var adapter = CommonSelfRefreshAdapter()


    override fun initViews(contentView: View, savedInstanceState: Bundle?) {

        live_statistics_recycler.layoutManager = LinearLayoutManager(requireContext())
        live_statistics_recycler.adapter = adapter
        live_statistics_recycler.setDefault()

        live_statistics_recycler.addItemDecoration(RvMiddleItemGap(DensityUtils.dp2px(10f), false))


        // bindView has to run before loadData so that the result has a view to render into.
        presenter = LiveStatisticsPresenter(liveId)
        presenter!!.bindView(this)

        showLoadingDialog2()
        presenter?.loadData()

        common_back_img.setIntervalClickListener {
            requireActivity().finish()
        }
    }


    override fun onVisible() {
        // The status bar view is padded here because the hosting activity leaves the status bar
        // alone.
        ImmersionBar.with(this).statusBarView(live_statistics_status_bar).init()
    }


    override fun onDestroyView() {
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun renderView(model: LiveStatisticsModel?) {
        hideLoadingDialog()
        // A null model comes from a failed request or missing data. In that case the screen keeps
        // its initial layout.
        if (null == model) {
            return
        }

        live_statistics_time.text = "直播时长 ${model.formatSecondsToTime(model.getLiveTime())}"

        // Parts are added in order, first and then second, and any null part is skipped, so the
        // list holds zero to two entries.
        val list = ArrayList<LiveStatisticsPartData>()
        model.first_item?.let {
            list.add(LiveStatisticsPartData(it))
        }

        model.second_item?.let {
            list.add(LiveStatisticsPartData(it))
        }

        adapter.setDataList(list)


    }


}
