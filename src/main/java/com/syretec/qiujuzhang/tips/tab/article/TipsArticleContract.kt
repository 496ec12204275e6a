/*
 * Defines the view and presenter contract for the tips article tab. The presenter is bound to a
 * view through bindView, loads list pages with the given sport, filter and page arguments, and
 * refreshes the expert wall. The view renders the results as a first page, an appended page, the
 * wall alone, or the top section.
 */
package com.syretec.qiujuzhang.tips.tab.article

import com.syretec.qiujuzhang.mine.model.CommonBannerModel
import com.syretec.qiujuzhang.tips.model.ExpertWallModel
import com.syretec.qiujuzhang.tips.model.TipsFocusEventModel
import com.syretec.qiujuzhang.tips.model.TipsHomeFilter
import com.syretec.qiujuzhang.tips.model.TipsHomeFilterModel

import mvp.BaseContract.BasePresenter
import mvp.BaseContract.BaseView

/**
 * Both nested interfaces extend the mvp BaseContract types, so an implementation must also meet
 * those.
 */
interface TipsArticleContract {

	// View 接口（渲染层）
	interface ArticleView : BaseView {
		// 渲染第一页数据（列表）
		fun renderFirstPageData( articleList: List<Any>)

		// 渲染分页追加数据
		fun renderAppendData(isSuccess: Boolean,articleList: List<Any>)

		//渲染专家墙
		fun renderWall(wallResp: List<ExpertWallModel>?)

		// 刷新列表中的优惠券状态
		fun refreshListCouponState()

		//渲染顶部数据
		fun renderTopPartData(filter: TipsHomeFilter?,wallResp: List<ExpertWallModel>?,topBanner: List<CommonBannerModel>?,
							  centerBanner: List<CommonBannerModel>?,focusMatch: List<TipsFocusEventModel>?)
	}

	// Presenter 接口（业务逻辑层）
	interface ArticlePresenter : BasePresenter {
		// 绑定 View 实例
		fun bindView(view: ArticleView)

		// 加载首页数据
		fun loadData(
			loadType: Int,
			sportId: String,
			canBuy: Int,
            key: String,
            moreKey: TipsHomeFilterModel?,
			filterKey: String,
            page: Int
		)
		// 刷新专家墙，按 filterKey 过滤
		fun refreshWallFilter(sportId: String,filterKey: String)
	}
}
