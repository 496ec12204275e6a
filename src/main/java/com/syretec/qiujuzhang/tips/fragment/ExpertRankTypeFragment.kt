/*
 * Shows one expert ranking list with a three-way rank selector and an only-for-sale toggle. The
 * host calls setPageType first to fix sport, page type and starting rank. initViews then wires the
 * selector and toggle, relabels or hides the selector by page type, creates the presenter and
 * starts the first load. Each load clears the adapter, shows the list's loading state and asks the
 * presenter for data. renderView ends the loading state and fills the adapter.
 */
package com.syretec.qiujuzhang.tips.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.view.rv.MListView
import com.syretec.qiujuzhang.match.list.model.SportType
import com.syretec.qiujuzhang.tips.contract.ExpertRankTypePresenter

class ExpertRankTypeFragment : BaseFragment(), ExpertRankContract.View2 {

    private var onlySale = false
    /**
     * Holds "1", "2" or "3", matching expert_rank_one, two and three, and is passed as the type to
     * loadData.
     */
    private var rankType: String = "1"
    private var sportId: String = SportType.SPORT_FOOTBALL.type

    private val adapter: CommonSelfRefreshAdapter = CommonSelfRefreshAdapter()
    /**
     * Chooses the selector labels in initViews: "red", "rate", or anything else (including null)
     * hides the selector.
     */
    private var pageType:String?=null
    /**
     * Created in initViews, so loads triggered before that do nothing, because each call uses the
     * safe-call operator.
     */
    private var presenter: ExpertRankTypePresenter? = null
    override fun getLayoutId(): Int {
        return R.layout.expert_rank_type_fragment_layout
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // Registered before the initial check below, so if that check changes the selected button,
        // startLoading runs while presenter is still null. That clears the list and shows loading,
        // but no data is requested until the load at the end of initViews.
        requireView().findViewById<RadioGroup>(R.id.expert_rank_radio_group).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.expert_rank_one -> rankType = "1"
                R.id.expert_rank_two -> rankType = "2"
                R.id.expert_rank_three -> rankType = "3"
            }
            startLoading()
        }
        // Applies the rank from setPageType. For example, defaultSortIndex 2 gives "2" and checks
        // expert_rank_two. A value outside 1..3 leaves the checked button to the layout.
        when (rankType) {
            "1" -> requireView().findViewById<RadioButton>(R.id.expert_rank_one).isChecked = true
            "2" -> requireView().findViewById<RadioButton>(R.id.expert_rank_two).isChecked = true
            "3" -> requireView().findViewById<RadioButton>(R.id.expert_rank_three).isChecked = true
        }
        updateOnlySaleView()
        // Toggling only updates the chip and informs the presenter. It does not call startLoading,
        // so any reload is up to switchOnlySale.
        requireView().findViewById<LinearLayout>(R.id.expert_rank_only_sale_frame).setIntervalClickListener {
            onlySale = !onlySale
            updateOnlySaleView()
            presenter?.switchOnlySale(onlySale)
        }
        when(pageType){
            "red"->{
                requireView().findViewById<RadioButton>(R.id.expert_rank_one).text="当前连红"
                requireView().findViewById<RadioButton>(R.id.expert_rank_two).text="历史连红"
                // "red" leaves two ranks, so rankType "3" can only come from setPageType here.
                requireView().findViewById<RadioButton>(R.id.expert_rank_three).visibility=View.GONE
            }
            "rate"->{
                requireView().findViewById<RadioButton>(R.id.expert_rank_one).text="三日榜"
                requireView().findViewById<RadioButton>(R.id.expert_rank_two).text="七日榜"
                requireView().findViewById<RadioButton>(R.id.expert_rank_three).text="月榜"
            }
            else ->{
                requireView().findViewById<RadioGroup>(R.id.expert_rank_radio_group).visibility=View.GONE

            }
        }
        val listView = requireView().findViewById<MListView>(R.id.expert_rank_list).recyclerList
        listView.adapter = adapter
        listView.layoutManager = LinearLayoutManager(listView.context)
        // The presenter gets sportId and pageType as they stand now. Each later load still passes
        // the current sportId field.
        presenter = ExpertRankTypePresenter(sportId,pageType)
        presenter?.bindView(this)
        startLoading()

    }

    /**
     * Gives the chip a blue stroke, blue text and a visible close icon when the filter is on, and
     * plain grey styling without the icon when it is off.
     */
    private fun updateOnlySaleView() {
        if (onlySale) {
            requireView().findViewById<LinearLayout>(R.id.expert_rank_only_sale_frame).setBackgroundResource(R.drawable.common_bg_white_stroke_2b87ff_radius_45)
            requireView().findViewById<TextView>(R.id.expert_rank_only_sale_text).setTextColor(ColorUtils.getColor(R.color.c_1867FF))
            requireView().findViewById<ImageView>(R.id.expert_rank_only_sale_close).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.expert_rank_only_sale_frame).setBackgroundResource(R.drawable.common_bg_white_radius_45)
            requireView().findViewById<TextView>(R.id.expert_rank_only_sale_text).setTextColor(ColorUtils.getColor(R.color.c_666666))
            requireView().findViewById<ImageView>(R.id.expert_rank_only_sale_close).visibility = View.GONE
        }
    }

    override fun onVisible() {

    }

    private fun startLoading() {
        requireView().findViewById<MListView>(R.id.expert_rank_list).startLoading()
        // Clearing before the request hides the old ranking while the new one loads. renderView
        // then replaces the whole list.
        adapter.clearDataList()
        presenter?.loadData(rankType, sportId, onlySale)
    }

    override fun renderView(list: List<Any>) {
        requireView().findViewById<MListView>(R.id.expert_rank_list).finishLoading()
        adapter.setDataList(list)
    }

    /**
     * Must run before initViews to take effect there. A null sportId falls back to football, and
     * defaultSortIndex 3 becomes rankType "3".
     */
    fun setPageType(sportId: String?, type: String, defaultSortIndex: Int) {
        this.sportId = sportId ?: SportType.SPORT_FOOTBALL.type
        pageType=type
        rankType=defaultSortIndex.toString()
    }

    override fun onDestroyView() {
        // Ends the presenter before the view is torn down. The field keeps the ended presenter
        // afterwards.
        presenter?.onDestroy()
        super.onDestroyView()
    }
}
