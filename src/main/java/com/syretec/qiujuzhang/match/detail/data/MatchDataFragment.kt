/*
 * Shows a match's data page: a main list filled by MatchDataPresenter, an optional ad banner list,
 * and, for football only, a radio switch between base and compare data. init must run first,
 * because initAfterCreate reads the stored tab, ids and detail info to choose the banner, hide the
 * switch and start the presenter. The presenter answers through renderView with a data type tag,
 * and the reply is dropped unless it matches the selected type, so a late reply for the other
 * option never overwrites the list. The company picker gets its names from the presenter's
 * callback and maps the confirmed index back to a book_id through the list stored by setBooks.
 */
package com.syretec.qiujuzhang.match.detail.data

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.core.view.rv.setDefault
import com.syretec.qiujuzhang.business.event.BaseEventChildPageFragment
import com.syretec.qiujuzhang.business.view.BottomScrollSelectPop
import com.syretec.qiujuzhang.business.view.PickerConfirmListener
import com.syretec.qiujuzhang.business.view.refresh.RefreshLoadMoreListener
import com.syretec.qiujuzhang.business.view.rv.ArenaRecyclerView
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.main.model.CommonTabModel
import com.syretec.qiujuzhang.match.detail.article.vhs.MatchDetailAdItem
import com.syretec.qiujuzhang.match.detail.model.MatchDetailInfoModel
import com.syretec.qiujuzhang.match.list.model.MatchCompanyModel
import com.syretec.qiujuzhang.match.list.model.SportType
import java.lang.ref.WeakReference
import java.util.Collections
import com.scwang.smart.refresh.layout.api.RefreshLayout
import contract.LiveFragmentContract

class MatchDataFragment : BaseEventChildPageFragment(), LiveFragmentContract, MatchDataContract.MatchDataView {

    /**
     * The listeners below are nested classes that reach the fragment only through a WeakReference,
     * so a view or popup that outlives the fragment does not keep it alive; each callback does
     * nothing once the fragment has been collected.
     */
    companion object {

        //上下拉 refresh & load more
        private class RefreshListener(fragment: MatchDataFragment) : RefreshLoadMoreListener {
            private val fragmentRef: WeakReference<MatchDataFragment> = WeakReference(fragment)

            override fun onRefresh(refreshLayout: RefreshLayout) {
                val fragment = fragmentRef.get() ?: return
                // Reloads through loadData, the same call the base option uses.
                fragment.presenter?.loadData(fragment.sportId, fragment.matchId)
            }
        }

        // 指数公司确定
        private class ConfirmListener(fragment: MatchDataFragment) : PickerConfirmListener {
            private val fragmentRef: WeakReference<MatchDataFragment> = WeakReference(fragment)
            override fun onConfirm(index: Int, name: String) {
                val fragment = fragmentRef.get() ?: return
                // index is the row picked in the popup, whose names follow the order of the books
                // passed to showCompanyPicker; it is looked up in companies from setBooks, so both
                // lists must share that order, and a null companies list passes a null book_id.
                fragment.presenter?.genPreMatchIndexItem(fragment.companies?.get(index)?.book_id)
            }

        }

        //base or compare 选择
        private class CheckedChangeListener(fragment: MatchDataFragment) : RadioGroup.OnCheckedChangeListener {
            private val fragmentRef: WeakReference<MatchDataFragment> = WeakReference(fragment)

            override fun onCheckedChanged(p0: RadioGroup?, p1: Int) {
                val fragment = fragmentRef.get() ?: return
                fragment.onDataTypeChecked(p0, p1)
            }

        }
    }

    private var matchId: String? = null
    private var sportId:String? = null
    private var detailInfo: MatchDetailInfoModel? = null
    private var tab: CommonTabModel? = null

    private var presenter:MatchDataPresenter? = null

    private var checkedChangeListener: CheckedChangeListener? = null
    // 0: base data, 1: compare data
    private var currentDataType = 0

    /**
     * Set by setBooks and read by ConfirmListener to turn a picker index into a book_id.
     */
    private var companies: List<MatchCompanyModel>? = null

    /**
     * Main list adapter; renderView replaces its whole data list on each accepted reply.
     */
    private var adapter = CommonSelfRefreshAdapter()
    private val bannerAdapter =  CommonSelfRefreshAdapter()

    /**
     * The values stored here are read later by initAfterCreate and by the listeners; sportId is
     * compared with SportType.SPORT_FOOTBALL.type to choose football-only behaviour.
     */
    override fun init(tab: CommonTabModel, matchId: String?, sportId: String, matchBaseInfo: MatchDetailInfoModel?) {
        this.tab = tab
        this.matchId = matchId
        this.sportId = sportId
        this.detailInfo = matchBaseInfo
    }

    override fun getLayoutId(): Int = R.layout.match_data_fragment

    override fun onVisible() {
    }

    override fun initAfterCreate(contentView: View, savedInstanceState: Bundle?) {

        requireView().findViewById<MListView>(R.id.pageDataRecycler).recyclerList.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setDefault()
            it.adapter = adapter
        }

        requireView().findViewById<ArenaRecyclerView>(R.id.detailDataAdRecycler)?.also {
            it.layoutManager =LinearLayoutManager(contentView.context)
            it.clearAnimation()
            it.adapter = bannerAdapter
        }

        //add banner view
        if (AppConfigManager.instance.isControlBanner.not()){
            // The banner is added only when banner control is off, the sport's show flag is set
            // and the tab's banner has a non-empty img_url; for example, football with an empty
            // img_url leaves the banner list empty.
            if (sportId == SportType.SPORT_FOOTBALL.type) {
                if (AppConfigManager.SHOW_MATCH_FOOTBALL_DATA_BANNER) {
                    tab?.banner?.let {
                        if (it.img_url?.isNotEmpty() == true) {
                            bannerAdapter.setDataList(
                                    Collections.singletonList(MatchDetailAdItem(it) {
                                        // This callback clears the football flag on
                                        // AppConfigManager, so once it runs, data pages created
                                        // later skip the football banner.
                                        AppConfigManager.SHOW_MATCH_FOOTBALL_DATA_BANNER = false
                                    })
                            )
                        }
                    }
                }
            } else {
                // Every sport other than football uses the basketball flag.
                if (AppConfigManager.SHOW_MATCH_BASKETBALL_DATA_BANNER) {
                    tab?.banner?.let {
                        if (it.img_url?.isNotEmpty() == true) {
                            bannerAdapter.setDataList(
                                    Collections.singletonList(MatchDetailAdItem(it) {
                                        AppConfigManager.SHOW_MATCH_BASKETBALL_DATA_BANNER = false
                                    })
                            )
                        }

                    }
                }
            }
        }




        // For non-football sports the switch is hidden, so currentDataType stays 0.
        if(sportId != SportType.SPORT_FOOTBALL.type){
            requireView().findViewById<FrameLayout>(R.id.matchDataSwitchFrame).visibility = View.GONE
        }

        // Base data and compare data are both requested at once, for any sport; renderView keeps
        // only the reply whose type matches currentDataType, which starts at 0.
        presenter = MatchDataPresenter(detailInfo){ preBookId, companies ->
            showCompanyPicker(preBookId, companies)
        }.apply {
            this.bindView(this@MatchDataFragment)
            this.loadData(sportId, matchId)
            this.loadFootballCompareData(matchId)
        }

        checkedChangeListener = CheckedChangeListener(this)
        requireView().findViewById<RadioGroup>(R.id.matchDataSwitch).setOnCheckedChangeListener(checkedChangeListener)

        // The loading state stays until a matching renderView calls finishLoading.
        requireView().findViewById<MListView>(R.id.pageDataRecycler).startLoading()

    }

    /**
     * currentDataType is set before the request, so a reply still pending for the other type is
     * dropped by renderView; an unknown id changes nothing.
     */
    private fun onDataTypeChecked(group: RadioGroup?, checkedId: Int) {
        when(checkedId){
            R.id.matchDataCompare ->{
                currentDataType = 1
                presenter?.loadFootballCompareData(matchId)
            }
            R.id.matchDataBase ->{
                currentDataType = 0
                presenter?.loadData(sportId, matchId)
            }
        }
    }

    /**
     * Returns early when the fragment is in an unsafe state or there are no books. selectPosition
     * stays -1 when companyId is null or no book matches; for example, companyId 5 with book ids 3
     * and 5 selects 1. If several books share the id, the last match wins.
     */
    private fun showCompanyPicker(companyId:Int?, books:List<MatchCompanyModel>?){
        if (isUnSafeState()){
            return
        }
        if (books == null || books.isEmpty()){
            return
        }
        val list = ArrayList<String>()
        var selectPosition = -1
        for (index in books.indices) {
            list.add(books[index].book_name)
            if(companyId != null && books[index].book_id == companyId){
                //找到默认展示的公司
                selectPosition = index
            }
        }

        val window = BottomScrollSelectPop().initPopList(list, selectPosition, ConfirmListener(this), null)
        window.show(requireFragmentManager(), "soccer_data")
    }

    override fun onDestroyView() {
        // The presenter is torn down while the view still exists, before the base class destroys
        // it.
        presenter?.onDestroy()

        super.onDestroyView()
    }

    /**
     * dataType 0 means base and 1 means compare, the same values as currentDataType; a mismatched
     * reply is dropped before the loading indicator is finished.
     */
    override fun renderView(dataType: Int, list: List<Any>) {

        if (isUnSafeState()){
            return
        }
        if (dataType != currentDataType){
            return
        }
        requireView().findViewById<MListView>(R.id.pageDataRecycler).finishLoading()
        adapter.setDataList(list)
    }

    /**
     * Each time the page becomes visible, the match and sport ids are attached as event
     * parameters, with an empty string when an id is missing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser){
            putEventParam("match_id", matchId ?: "")
            putEventParam("sport_id", sportId ?: "")
        }
    }

    /**
     * Scrolls the main list so the item at position sits at the top with no offset.
     */
    fun onTabSelect(position: Int) {
        val layoutManager = view?.findViewById<MListView>(R.id.pageDataRecycler)?.recyclerList?.layoutManager
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
    }

    /**
     * Only stores the list; the picker is opened through the presenter's callback, and this list
     * is used when a choice is confirmed.
     */
    override fun setBooks(bookList: List<MatchCompanyModel>?)  {
        this.companies = bookList
    }
}
