/*
 * Shows a bottom sheet listing a referee's match history for the given match and sport.
 * onCreateView inflates the layout, attaches the shared adapter to the RecyclerView, shows a
 * loading placeholder and starts loadData. loadData fetches on an IO thread and passes the list to
 * renderView on the main thread. renderView replaces the placeholder with one row per item, or
 * with an empty-state row, and sizes the list to its content up to a cap. The viewActive flag is
 * cleared in onDestroyView, so a late response never touches a destroyed view.
 */
package com.syretec.qiujuzhang.match.detail.lineup.football.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ModelHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.match.detail.lineup.football.model.LineupRefereeHistoryItem
import com.syretec.qiujuzhang.match.detail.lineup.football.viewholder.RefereeHistoryItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import util.DensityUtils
import kotlin.math.min

class RefereeHistoryListFragment(
    private val sportId: String? = null,
    private val matchId: String? = null
) : BottomSheetDialogFragment() {
    companion object {
        /**
         * Row height and list height cap, in dp. The cap fits nine full rows plus part of a tenth.
         */
        private const val ITEM_HEIGHT_DP = 48.0f
        private const val MAX_HEIGHT_DP = 464.0f
    }

    private var viewActive = true
    private var rootView: View? = null
    private val adapter = CommonSelfRefreshAdapter()
    private var closeView: View? = null
    private var listView: RecyclerView? = null
    private var disposable: Disposable? = null

    /**
     * Sizes the list to itemCount rows, up to the cap. For example, 3 items give 144dp, while 12
     * items would give 576dp and are cut to 464dp. coerceAtLeast(1) stops a zero count from giving
     * a zero height. Layout params are set again only when the height changes, because setting
     * them requests a new layout.
     */
    private fun updateListHeight(itemCount: Int) {
        listView?.let {
            val expectHeight = min(
                DensityUtils.dp2px(ITEM_HEIGHT_DP) * itemCount,
                DensityUtils.dp2px(MAX_HEIGHT_DP)
            ).coerceAtLeast(1)
            val lpt = it.layoutParams
            if (lpt != null) {
                if (lpt.height != expectHeight) {
                    lpt.height = expectHeight
                    it.layoutParams = lpt
                }
            }
        }
    }

    private fun loadData() {
        // Observable.just emits a dummy item so the blocking Retrofit execute() runs on the IO
        // scheduler. The result is wrapped in ModelHolder because RxJava 2 rejects a null from
        // map, and body() or data may be null. Network and parse errors go to the error callback,
        // which shows the empty state just as an empty list does.
        disposable = Observable.just("")
            .map { ModelHolder(ApiClient.getApiService().getRefereeHistory(matchId, sportId).execute().body()?.data) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { renderView(it.model?.list) },
                { renderView(null) }
            )
    }

    private fun renderView(list: List<LineupRefereeHistoryItem>?) {
        if (!viewActive) {
            return
        }
        // Null, empty and failed loads all show the same no-data row, and the list height is left
        // unchanged in that case.
        if (list.isNullOrEmpty()) {
            adapter.setDataList(listOf(EmptyVhFactory.getEmptyVh("暂无数据!")))
        } else {
            val vhItems = ArrayList<RefereeHistoryItem>()
            list.forEach {
                vhItems.add(RefereeHistoryItem(it))
            }
            adapter.setDataList(vhItems)
            updateListHeight(list.size)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens fully expanded. skipCollapsed makes a dismissing swipe go straight to hidden, and
        // a peekHeight of -1 is BottomSheetBehavior.PEEK_HEIGHT_AUTO.
        with(bottomSheetDialog.behavior) {
            state = BottomSheetBehavior.STATE_EXPANDED
            peekHeight = -1
            isHideable = true
            skipCollapsed = true
        }
        return bottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.lineup_referee_history_dialog_layout, container, false)
        closeView = rootView?.findViewById(R.id.referee_history_close)
        listView = rootView?.findViewById<RecyclerView>(R.id.referee_history_list)?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@RefereeHistoryListFragment.adapter
        }
        closeView?.setIntervalClickListener {
            dismiss()
        }
        // 初始化加载占位数据
        adapter.setDataList(listOf(EmptyVhFactory.getEmptyVh("正在加载数据～")))
        // The request starts only after the list and adapter are wired up, so renderView has a
        // view to fill when the response arrives.
        loadData()
        return rootView
    }

    override fun onDestroyView() {
        // Cleared before the view is torn down, so renderView drops any response that arrives
        // afterwards.
        viewActive = false
        super.onDestroyView()
    }
}
