/*
 * Presenter that fetches one sport's expert ranking and hands the bound view a list of row models.
 * loadData picks one of three background requests by rankType, cancels any earlier request, then
 * on the main thread stores the result in models and renders it. A failed request stores null, so
 * the view receives an empty list. renderList rebuilds the rows from the stored models, which lets
 * switchOnlySale refilter without a new request. Results that arrive while no view is bound are
 * dropped.
 */
package com.syretec.qiujuzhang.tips.contract

import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.vhs.CommonPlaceHolderModel
import com.syretec.qiujuzhang.tips.fragment.ExpertRankContract
import com.syretec.qiujuzhang.tips.model.ExpertRankModel
import com.syretec.qiujuzhang.tips.viewholder.ExpertRankItem
import com.syretec.qiujuzhang.tips.viewholder.ExpertRankThirdItem
import util.DensityUtils
import app.common.ModelHolder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import disposable.DisposableUtils

class ExpertRankTypePresenter(val sportId: String,val rankType:String?) : ExpertRankContract.Presenter{


    private var view:ExpertRankContract.View2?=null
    private var disposable:Disposable?=null

    private var models:List<ExpertRankModel>?=null
    private var onlySale = false



    private fun renderList() {
        val data:MutableList<Any> = mutableListOf()


        // Null or empty data renders an empty list, with no spacer row.
        if(models.isNullOrEmpty()){
            view?.renderView(emptyList())
            return
        }


        // when onlySale is set, keep only authors with at least one article
        val filterModels = models!!.filter {
            // A null or non-numeric articleCount counts as 0, so that author is dropped when
            // onlySale is on.
            if (onlySale) (it.user_info?.articleCount?.toIntOrNull()?:0>0)
            else true
        }



        // The top item gets the whole filtered list; rows start only from list index 3.
        data.add(ExpertRankThirdItem(sportId,filterModels,rankType))

        if(filterModels.size > 3){
            val sModeles = filterModels.subList(3,filterModels.size)
            // Ranks continue after the top three: the sublist's index 0 (list index 3) gets rank
            // 4.
            sModeles.forEachIndexed { index, model ->
                data.add(
                    ExpertRankItem(sportId,model,index+4,rankType)
                )
            }
        }
        // A 20dp spacer always ends a non-empty list.
        data.add(CommonPlaceHolderModel(
            0, DensityUtils.dp2px(20f)
        ))
        view?.renderView(data)
    }

    /**
     * The blocking execute() runs inside map on the io scheduler; ModelHolder wraps the possibly
     * null list, since RxJava 2 cannot emit null.
     */
    private fun loadRate(type: String) = Observable.just("")
        .map {
            val callRateRank = ApiClient.getApiService().getExpertRankRate(type,sportId)
            val list = callRateRank.execute().body()?.data
            ModelHolder(list)
        }
        .subscribeOn(Schedulers.io())

    private fun loadRed(type: String) = Observable.just("")
        .map {
            val callRateRank = ApiClient.getApiService().getExpertRankRed(type,sportId)
            val list = callRateRank.execute().body()?.data
            ModelHolder(list)
        }
        .subscribeOn(Schedulers.io())


    private fun loadReturn() = Observable.just("")
        .map {
            val callRateRank = ApiClient.getApiService().getExpertRankReturn(sportId)
            val list = callRateRank.execute().body()?.data

            ModelHolder(list)
        }
        .subscribeOn(Schedulers.io())


    override fun loadData(type:String, sportId:String, onlySale: Boolean) {
        this.onlySale = onlySale
        // Branches on the constructor's rankType; any other value, null included, uses loadReturn,
        // which ignores type.
        val source = when (rankType) {
            "red" -> {
                loadRed(type)
            }
            "rate" -> {
                loadRate(type)
            }
            else -> {
                loadReturn()
            }
        }
        // Disposing the previous request keeps an older response from rendering over a newer one.
        DisposableUtils.toDispose(disposable)
        disposable =  source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if(view == null) return@subscribe
                models = it.model
                renderList()
            },{
                if(view == null) return@subscribe
                models = null
                renderList()
            })
    }



    override fun onDestroy() {
        // The view is cleared first, so a result still in flight is ignored.
        view = null
        DisposableUtils.toDispose(disposable)
    }

    fun switchOnlySale(onlySale: Boolean) {
        this.onlySale = onlySale
        renderList()
    }


    override fun bindView(view: ExpertRankContract.View2) {
        this.view = view
    }
}
