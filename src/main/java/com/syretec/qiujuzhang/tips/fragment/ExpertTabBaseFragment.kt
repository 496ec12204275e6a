/*
 * Base for expert home tabs that share one refreshable list layout and adapter. The host supplies
 * uid, sportId and model through initExpertHomeData before the view is built. initViews then
 * configures the list and calls the subclass's refreshSportData. switchSport replaces sport and
 * model and refreshes again. Load-more gestures reach onLoadMore through a weakly held listener.
 * The helper methods let subclasses drive the list's loading, refresh and no-more-data states.
 */
package com.syretec.qiujuzhang.tips.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.view.refresh.RefreshLoadMoreListener
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.tips.model.ExpertHomeSportDataModel
import java.lang.ref.WeakReference
import com.scwang.smart.refresh.layout.api.RefreshLayout

abstract class ExpertTabBaseFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.expert_home_tab_fragment_layout
    }

    /**
     * These fields are the inputs that subclasses read in refreshSportData and onLoadMore.
     */
    protected var uid: String? = null
    protected var sportId: String = SportType.SPORT_FOOTBALL.type
    protected var model: ExpertHomeSportDataModel? = null

    companion object {
        // Holds the fragment weakly so the list's listener does not keep it alive
        private class WeakRefreshListener(fragment: ExpertTabBaseFragment):RefreshLoadMoreListener{
            private val fragmentRef:WeakReference<ExpertTabBaseFragment> = WeakReference(fragment)

            /**
             * Calls the interface's default handling and then the fragment's onLoadMore. Once the
             * fragment has been collected, the gesture is ignored.
             */
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                super.onLoadMore(refreshLayout)
                fragmentRef.get()?.onLoadMore()
            }
        }
    }

    /**
     * Shared adapter that subclasses fill. It is attached to the list in initViews.
     */
    protected var mAdapter:CommonSelfRefreshAdapter = CommonSelfRefreshAdapter()

    /**
     * To affect the first load, call this before initViews, which calls refreshSportData
     * immediately.
     */
    fun initExpertHomeData(uid: String?, sportId: String, model: ExpertHomeSportDataModel?) {
        this.uid = uid
        this.sportId = sportId
        this.model = model
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        requireView().findViewById<MListView>(R.id.expert_home_list).run {
            recyclerList.layoutManager = LinearLayoutManager(recyclerList.context)
            recyclerList.adapter = mAdapter
            // Passes the weak wrapper rather than this, so the listener does not hold the
            // fragment.
            setOnRefreshLoadMoreListener(WeakRefreshListener(this@ExpertTabBaseFragment))
        }
        refreshSportData()
    }
    abstract fun onLoadMore()

    abstract fun refreshSportData()

    fun switchSport(sportId: String, model: ExpertHomeSportDataModel?) {
        // Both values are replaced before the refresh, so refreshSportData sees the new pair
        // together.
        this.model = model
        this.sportId = sportId
        refreshSportData()
    }

    override fun onVisible() {

    }

    fun startLoading() {
        requireView().findViewById<MListView>(R.id.expert_home_list).startLoading()
    }

    fun finishLoadMore() {
        requireView().findViewById<MListView>(R.id.expert_home_list).finishLoadMore()
    }
    fun finishLoadMoreWithNoMoreData() {
        requireView().findViewById<MListView>(R.id.expert_home_list).finishLoadMoreWithNoMoreData()
    }


    /**
     * Ends the pull-to-refresh state through MListView.finishLoading.
     */
    fun finishRefresh() {
        requireView().findViewById<MListView>(R.id.expert_home_list).finishLoading()
    }

    /**
     * Looks the view up on each access, so requireView throws if the view is not created.
     */
    val listView
        get() =  requireView().findViewById<MListView>(R.id.expert_home_list)

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
