/*
 * Builds the data for a football forecast suggestion screen. nominate obtains four
 * HttpsExpertUtils responses and parses each string body into a list through the private get
 * helpers. When all four lists parse, it posts four sections in a fixed order to suggest: banner,
 * recent matches, small programs and expert rankings. A helper that gets an error callback posts
 * to error, and any missing list makes nominate post its own error too, so one failure can give
 * two error posts. recommendPlanList works on its own and posts one page of articles to planList.
 */
package com.syretec.qiujuzhang.main.fragment.forecast.football

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.http.HttpsExpertUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.bean.ArticleData
import com.syretec.qiujuzhang.main.bean.ArticleResponse
import com.syretec.qiujuzhang.main.bean.ExMatchBean
import com.syretec.qiujuzhang.main.bean.ExpertProfileInfo
import com.syretec.qiujuzhang.main.bean.ExpertStuff
import com.syretec.qiujuzhang.main.bean.SmallProgramBean
import com.syretec.qiujuzhang.main.bean.SuggestIBean
import java.util.LinkedList

class YCSuggestViewModel : BaseViewModel() {

    /**
     * Gets the ordered sections from nominate; nothing is posted here when any of the four lists
     * is missing.
     */
    val suggest: MutableLiveData<List<SuggestIBean>> = MutableLiveData()

    /**
     * Shared error sink for nominate, the four parse helpers and recommendPlanList, written with
     * postValue from all of them.
     */
    val error: MutableLiveData<Throwable> = MutableLiveData()

    /**
     * Fixed entries for section 2, built once per view model and reused by every nominate call.
     */
    private val smallBean = listOf(
        SmallProgramBean(
            R.mipmap.ic_ex_small_01,
            "精选方案"
        ),
        SmallProgramBean(
            R.mipmap.ic_ex_small_02,
            "梦想专区"
        ),
        SmallProgramBean(
            R.mipmap.ic_ex_small_03,
            "传统专区"
        ),
        SmallProgramBean(
            R.mipmap.ic_ex_small_04,
            "专家招募"
        )
    )

    /**
     * Holds only the latest page posted by recommendPlanList, because each response replaces the
     * previous value.
     */
    val planList: MutableLiveData<List<ArticleData>> = MutableLiveData()

    suspend fun nominate() {
        // All four Deferred handles are obtained before the first await, so the requests can
        // overlap instead of running one after another. If any await throws, the exception leaves
        // nominate and neither suggest nor error is posted here.
        val blackRankRequest = HttpsExpertUtils.blackRank(viewModelScope)
        val recentMatchRequest = HttpsExpertUtils.recentMatch(viewModelScope)
        val redRankRequest = HttpsExpertUtils.redRank(viewModelScope)
        val returnRankRequest = HttpsExpertUtils.returnRank(viewModelScope)
        val blackRankBody = blackRankRequest.await()
        val recentMatchBody = recentMatchRequest.await()
        val redRankBody = redRankRequest.await()
        val returnRankBody = returnRankRequest.await()

        val blackList = getBlackBean(blackRankBody)
        val redList = getRedBean(redRankBody)
        val recentMatches = geRecent(recentMatchBody)
        val backList = getReturnBean(returnRankBody)

        // Only null counts as missing, so an empty list from the server still passes and produces
        // an empty section.
        if (blackList != null && recentMatches != null && redList != null && backList != null) {
            val sections = LinkedList<SuggestIBean>()
            val banList = LinkedList<Int>()
            banList.add(R.mipmap.mine_banner_test)
            banList.add(R.mipmap.wallet_banner_test2)
            banList.add(R.mipmap.wallet_banner_test)
            // The first argument is the section code. Codes 0 to 3 follow the order the sections
            // are added to sections below.
            val bannerBean = SuggestIBean(0, banList)
            val matchBean = SuggestIBean(1, matchBean = recentMatches)
            val smallProgramBean = SuggestIBean(2, smallList = smallBean)

            // The lists come from these calls: redRank gives redList, returnRank gives backList,
            // and blackRank gives blackList.
            val expertBean = SuggestIBean(
                3,
                expertStuff = ExpertStuff(
                    redList = redList,
                    backList = backList,
                    blackList = blackList
                )
            )
            sections.add(bannerBean)
            sections.add(matchBean)
            sections.add(smallProgramBean)
            sections.add(expertBean)
            // postValue allows nominate to run off the main thread, and observers get the
            // LinkedList typed as a read-only List.
            suggest.postValue(sections)
        } else {
            error.postValue(Throwable("数据异常"))
        }
    }

    /**
     * result is set inside the callback, so it is non-null only if onResponse runs before
     * callBackResult returns. Otherwise it stays null, and nominate treats the black list as
     * missing.
     */
    private fun getBlackBean(body: String): List<ExpertProfileInfo>? {
        var result: List<ExpertProfileInfo>? = null
        HttpsExpertUtils.callBackResult(body, object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                // The TypeToken keeps the generic element type that a plain class literal would
                // lose, so Gson builds ExpertProfileInfo objects rather than untyped maps.
                val list: List<ExpertProfileInfo> =
                    GsonUtil.gson.fromJson(response,
                        object : TypeToken<List<ExpertProfileInfo>>() {}.type)
                result = list
            }

            override fun onError(throwable: Throwable) {
                // result stays null after this, so nominate will also post its own generic error
                // after this one.
                error.postValue(throwable)
            }
        })
        return result
    }

    /**
     * Same capture pattern as getBlackBean, applied to the returnRank body that becomes backList.
     */
    private fun getReturnBean(body: String): List<ExpertProfileInfo>? {
        var result: List<ExpertProfileInfo>? = null
        HttpsExpertUtils.callBackResult(body, object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                val list: List<ExpertProfileInfo> =
                    GsonUtil.gson.fromJson(response,
                        object : TypeToken<List<ExpertProfileInfo>>() {}.type)
                result = list
            }

            override fun onError(throwable: Throwable) {
                error.postValue(throwable)
            }
        })
        return result
    }

    /**
     * Same capture pattern as getBlackBean, applied to the redRank body that becomes redList.
     */
    private fun getRedBean(body: String): List<ExpertProfileInfo>? {
        var result: List<ExpertProfileInfo>? = null
        HttpsExpertUtils.callBackResult(body, object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                val list: List<ExpertProfileInfo> =
                    GsonUtil.gson.fromJson(response,
                        object : TypeToken<List<ExpertProfileInfo>>() {}.type)
                result = list
            }

            override fun onError(throwable: Throwable) {
                error.postValue(throwable)
            }
        })
        return result
    }


    /**
     * Same capture pattern, but it yields ExMatchBean entries for the match section.
     */
    private fun geRecent(body: String): List<ExMatchBean>? {
        var result: List<ExMatchBean>? = null
        HttpsExpertUtils.callBackResult(body, object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                val list: List<ExMatchBean> =
                    GsonUtil.gson.fromJson(response,
                        object : TypeToken<List<ExMatchBean>>() {}.type)
                result = list
            }

            override fun onError(throwable: Throwable) {
                error.postValue(throwable)
            }
        })
        return result
    }

    /**
     * Uses callbacks and does not suspend, so it can be called outside a coroutine and runs
     * independently of nominate.
     */
    fun recommendPlanList(channelType: Int, passType: Int, pageIndex: Int) {
        HttpsExpertUtils.recommendPlanList(
            channelType,
            passType,
            pageIndex,
            object : MatchCallBack<String> {
                override fun onResponse(response: String) {
                    val bean = GsonUtil.gson.fromJson<ArticleResponse>(
                        response,
                        object : TypeToken<ArticleResponse>() {}.type
                    )
                    // Earlier pages are not kept here, so an observer that wants an endless list
                    // has to append each page itself.
                    planList.postValue(bean.dataList)
                }

                override fun onError(throwable: Throwable) {
                    error.postValue(throwable)
                }
            })
    }
}
