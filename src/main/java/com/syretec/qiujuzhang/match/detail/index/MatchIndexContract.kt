/*
 * Declares the view and presenter roles of the match index screen. The presenter receives its
 * View2 through bindView and loads data per IndexType. It sends results back through the render
 * methods, and load errors through onLoadFail. It also keeps the Europe and official switch
 * indexes and the odds-trend data for the view to query.
 */
package com.syretec.qiujuzhang.match.detail.index

import com.syretec.qiujuzhang.match.detail.index.detail.model.IndexDetailModel
import com.syretec.qiujuzhang.match.detail.index.model.IndexType
import com.syretec.qiujuzhang.match.detail.index.model.MatchIndexBook
import com.syretec.qiujuzhang.match.detail.index.vhs.EuropeOfficialSwitchItem
import mvp.BaseContract

interface MatchIndexContract {
    interface View2 : BaseContract.BaseView {

        /**
         * 切换指数类型
         * @param indexType IndexType 指数类型
         */
        fun renderDataList(indexType: IndexType, mModeList: List<Any>?)

        /**
         * 数据加载报错处理
         */
        fun onLoadFail()

        /**
         * 更新盘口赛事数据
         * @param indexType IndexType 指数类型
         * @param statisticsList ArrayList<Any> 盘口套列表数据
         */
        fun renderStatisticsList(
            indexType: IndexType,
            statisticsList: ArrayList<Any>
        )

        /**
         * 更新赛果数据
         */
        fun renderSameList(indexType: IndexType, sameList: List<Any>)

        /**
         * Receives the odds-trend detail models for an index type. The list may be null, per its
         * nullable type.
         */
        fun renderMatchOddTrendData(indexType: IndexType, list: List<IndexDetailModel>?)

        /**
         *  打开编辑表格
         */
        fun openEdit(
            list: ArrayList<MatchIndexBook>,
            matchId: String,
            indexType: IndexType
        )

        /**
         * 更新欧赔/官方表格
         */
        fun renderSwitchList(
            list: List<Any>
        )

        /**
         * 更新欧赔表格切下拉换数据
         * @param officialIndex Int
         */
        fun onOfficialSwitchClick(officialIndex: Int)

        /**
         * 更新欧赔/官方表格
         */
        fun renderOfficialSwitch(list: List<Any>)

        /**
         * 更新欧赔表格切下拉换数据
         * @param europeIndex Int
         */
        fun onEuropeSwitchClick(europeIndex: Int)

    }

    /**
     * Kotlin keeps the default for onSwitchChange's loadOnlySame in this interface.
     * Implementations inherit it and may not declare their own default.
     */
    interface Presenter : BaseContract.BasePresenter {
        /**
         * Gives the presenter the View2 it pushes render results into. Call it before loads that
         * are expected to update the screen.
         */
        fun bindView(view: View2)

        /**
         * Records which IndexType the presenter treats as current for later loads and switches.
         */
        fun setCurrentType(indexType: IndexType)

        /**
         * Nullable return: callers must handle the case where no official switch item is
         * available.
         */
        fun getOfficialPartPresenter(): EuropeOfficialSwitchItem?

        /**
         * 加载数据
         */
        fun loadData(indexType: IndexType)

        /**
         * Starts loading odds-trend data for the type. Results arrive through
         * renderMatchOddTrendData, not as a return value.
         */
        fun loadMatchOddTrend(indexType: IndexType)

        /**
         * Returns the odds-trend list held for a type. The result is nullable, so callers must
         * handle null.
         */
        fun getMatchOddTrend(indexType: IndexType): List<IndexDetailModel>?

        /**
         * 竞彩下切换赔率-按钮点击
         */
        fun onSwitchChange(indexType: IndexType, loadOnlySame: Boolean = false)

        /**
         * 又切换回赔率-按钮点击
         */
        fun outChangeOddsType(indexType: IndexType)

        /**
         * Returns the Europe switch index as an Int, the same kind of value onEuropeSwitchClick
         * takes.
         */
        fun getCurrentEuropeIndex(): Int

        /** Match id the index detail page opens with, as the last index load reported it. */
        fun getIndexDetailMatchId(): String?

        fun getOfficialSwitchIndex(): Int

        /**
         * Reports, as a Boolean, whether the same-match section should be shown.
         */
        fun showSamePresenter(): Boolean

        /***
         * 纯赛事列表在这里.过滤一些不可取/可取数据
         */
        fun filterCheckList(typeId: IndexType, dataList: List<Any>): List<Any>
    }
}
