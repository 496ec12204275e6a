/*
 * Shows a log of entries for one match, sport and type. initViews sets a title chosen from sportId
 * and typeId and attaches a CommonSelfRefreshAdapter to the list. It then creates a
 * JcDetailPresenter from the four intent values, binds itself and starts the load. The presenter
 * answers through renderView on the main thread.
 */
package com.syretec.qiujuzhang.match.detail.index.detail.page

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.intentparam.BindIntentParam
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.core.view.rv.setDefault
import com.syretec.qiujuzhang.match.list.model.SportType

class JcDetailFragment : BaseFragment(), JcDetailLogContract.JcDetailLogView {

    @BindIntentParam(key = "sportId")
    private var sportId: String? = null

    @BindIntentParam(key = "matchId")
    private var matchId: String? = null

    @BindIntentParam(key = "typeId")
    private var typeId: String? = null

    // 反向顺序
    @BindIntentParam(key = "reverse")
    private var reverse: Boolean? = null


    /**
     * Created in initViews, so it is null before the view is built; the ?. calls tolerate that.
     */
    private var presenter: JcDetailLogContract.JcDetailLogPresenter? = null


    /**
     * One adapter instance lives as long as the fragment; renderView pushes every result list into
     * it.
     */
    private val adapter = CommonSelfRefreshAdapter()
    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // Football uses one table of typeId codes and every other sportId uses the second; a null
        // typeId or one missing from the chosen table gives an empty title. The codes are the same
        // ones that buildItems in JcDetailPresenter branches on for each sport.
        val titleText: String = if (sportId == SportType.SPORT_FOOTBALL.type) {
            when (typeId) {
                "2" -> "胜平负固定奖金"
                "4" -> "总进球固定奖金"
                "5" -> "半全场固定奖金"
                "6" -> "比分固定奖金"
                "16" -> "让球胜平负固定奖金"
                else -> ""
            }
        } else {
            when (typeId) {
                "1" -> "让分胜负固定奖金"
                "2" -> "胜负固定奖金"
                "3" -> "大小分固定奖金"
                "25" -> "胜分差固定奖金"
                else -> ""
            }
        }
        requireView().findViewById<TextView>(R.id.jc_detail_type_title).text = titleText

        requireView().findViewById<RecyclerView>(R.id.jc_log_recycler_view).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.jc_log_recycler_view).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.jc_log_recycler_view).setDefault()
        // Binding has to come before loadLogData, because the presenter drops any result that
        // arrives while no view is set.
        presenter = JcDetailPresenter(sportId, matchId, typeId, reverse)
        presenter?.bindView(this)
        presenter?.loadLogData()
    }

    override fun getLayoutId(): Int {
        return R.layout.jc_detail_fragment_layout
    }

    override fun onVisible() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Receives either the built log items or a single empty-state item, and both go straight to
     * the adapter.
     */
    override fun renderView(result: List<Any>) {
        adapter.setDataList(result)
    }
}
