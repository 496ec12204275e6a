/*
 * Loads news-feed rows for a screen and publishes them through LiveData. getNews fetches a banner
 * list and the first page of items together, turns them into NewsEntity rows (type 0 for the
 * single banner row, type 1 for each item) and posts them to newList. getLoadMore fetches a later
 * page through a callback. Failures go to error and an empty page to noMore, so observers need to
 * watch all three fields.
 */
package com.syretec.qiujuzhang.main.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.BannerItem
import com.syretec.qiujuzhang.main.bean.NewBean
import com.syretec.qiujuzhang.main.bean.NewsEntity
import com.syretec.qiujuzhang.main.bean.PageResponse
import org.json.JSONObject
import java.util.ArrayList
import java.util.LinkedList

class InformationViewModel : BaseViewModel() {
    /**
     * Holds only the latest batch: getNews posts the full first screen while getLoadMore posts
     * just the new page's rows, so the observer decides whether to replace or append.
     */
    val newList = MutableLiveData<List<NewsEntity>>()
    val error = MutableLiveData<Throwable>()
    /**
     * Set to true when a loaded page is empty, and set back to false only by a non-empty load of
     * page 2.
     */
    val noMore = MutableLiveData<Boolean>()

    suspend fun getNews() {
        // Both requests are started before either await, so they run concurrently.
        val banner = HttpsMainUtils.getInformationBanner(viewModelScope)
        val index = HttpsMainUtils.getInformationIndex(viewModelScope)
        val bannerResponse = banner.await()
        val indexResponse = index.await()

        val data = LinkedList<NewsEntity>()
        // If either body is null or empty, only an error is posted, even if the other request
        // succeeded.
        if (bannerResponse.isNullOrEmpty() || indexResponse.isNullOrEmpty()) {
            error.postValue(Throwable("错误"))
        } else {
            // Any parse failure, such as a missing code or result key, posts the exception to
            // error instead of a partial list.
            try {
            if (bannerResponse.isNotEmpty()) {
                val jsonObject = JSONObject(bannerResponse)
                val code = jsonObject.getInt("code")
                val msg = jsonObject.getString("message")
                // A non-200 code skips this section without posting an error, so the list can lack
                // the banner row.
                if (code == 200) {
                    val result = jsonObject.getString("result")
                    val bannerList = GsonUtil.gson.fromJson<List<BannerItem>>(
                        result,
                        object : TypeToken<List<BannerItem>>() {}.type
                    )
                    data.add(NewsEntity(type = 0, banner = bannerList))
                }
            }
            if (indexResponse.isNotEmpty()) {
                val jsonObject = JSONObject(indexResponse)
                val code = jsonObject.getInt("code")
                val msg = jsonObject.getString("message")
                if (code == 200) {
                    val result = jsonObject.getString("result")
                    val pageResponse = GsonUtil.gson.fromJson<PageResponse>(
                        result,
                        object : TypeToken<PageResponse>() {}.type
                    )
                    // For example, 10 items in dataList give list positions 1 to 10 after the
                    // banner row.
                    for(item in pageResponse.dataList.withIndex()){
                        data.add(NewsEntity(type = 1, bean = item.value))
                    }

                }
            }

            newList.postValue(data)
            } catch (e: Exception) {
                error.postValue(e)
            }
        }


    }

    fun getLoadMore(page: Int) {
        HttpsMainUtils.getInformation(page, object : MatchCallBack<String> {
            override fun onResponse(response: String) {
                // The whole body is parsed as a PageResponse, without the code/result wrapper that
                // getNews unwraps.
                val list = GsonUtil.gson.fromJson<PageResponse>(
                    response,
                    object : TypeToken<PageResponse>() {}.type
                ).dataList
                if (list.isEmpty()) {
                    noMore.postValue(true)
                    // Returns without posting to newList, so observers see only the noMore change.
                    return
                }
                val newList = ArrayList<NewsEntity>()
                for (item in list) {
                    newList.add(NewsEntity(1, banner = emptyList(), item))
                }
                if (page == 2) {
                    noMore.postValue(false)
                }
                this@InformationViewModel.newList.postValue(newList)
            }

            override fun onError(throwable: Throwable) {
                L.e(throwable.message.toString())
                error.postValue(throwable)
            }

        })
    }
}
