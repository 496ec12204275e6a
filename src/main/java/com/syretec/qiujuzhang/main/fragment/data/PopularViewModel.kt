/*
 * Fetches today's competitions and the category list at the same time, then reads each JSON
 * envelope and publishes either the parsed list or an error through LiveData. Both requests start
 * before either one is awaited, so they overlap. If either response is null or empty, neither list
 * is parsed and a single error is posted.
 */
package com.syretec.qiujuzhang.main.fragment.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.viewmodel.BaseViewModel
import com.syretec.qiujuzhang.main.bean.Category
import com.syretec.qiujuzhang.main.bean.PopularCompetition
import org.json.JSONObject

class PopularViewModel : BaseViewModel() {

    val competitions = MutableLiveData<List<PopularCompetition>>()
    val category = MutableLiveData<List<Category>>()
    val errorData = MutableLiveData<Throwable>()

    /**
     * Must be called from a coroutine. It suspends until both responses arrive, and postValue lets
     * it run off the main thread.
     */
    suspend fun loadData() {
        // Both deferreds are created before any await, so the requests run in parallel. Awaiting
        // the first before creating the second would run them one after the other.
        val todayCompDeferred = HttpsMainUtils.todayCompList(viewModelScope)
        val categoryDeferred = HttpsMainUtils.categoryList(viewModelScope)

        val categoryStr = categoryDeferred.await()
        val todayCompStr = todayCompDeferred.await()
        // Both strings must be non-empty. If either fails, the other is dropped too, even when it
        // succeeded.
        if (!categoryStr.isNullOrEmpty() && !todayCompStr.isNullOrEmpty()) {
            if (todayCompStr.isNotEmpty()) {
                val todayCompJson = JSONObject(todayCompStr)
                val code = todayCompJson.getInt("code")
                val message = todayCompJson.getString("message")
                // A code of 200 means "result" holds a JSON array string. Any other code, such as
                // 500, posts "message" as the error and leaves competitions unchanged.
                if (code == 200) {
                    val result = todayCompJson.getString("result")
                    // The anonymous TypeToken subclass keeps the element type that erasure would
                    // lose, so Gson builds PopularCompetition items.
                    val listType = object : TypeToken<List<PopularCompetition>>() {}.type
                    val list: List<PopularCompetition> = GsonUtil.gson.fromJson(result, listType)
                    competitions.postValue(list)
                } else {
                    errorData.postValue(Throwable(message))
                }

            }

            // This runs after the competitions branch, so both branches can post errors. Observers
            // may see only the later one, because pending postValue calls are merged.
            if (categoryStr.isNotEmpty()) {
                val todayCompJson = JSONObject(categoryStr)
                val code = todayCompJson.getInt("code")
                val message = todayCompJson.getString("message")
                if (code == 200) {
                    val result = todayCompJson.getString("result")
                    val listType = object : TypeToken<List<Category>>() {}.type
                    val list: List<Category> = GsonUtil.gson.fromJson(result, listType)
                    category.postValue(list)
                } else {
                    errorData.postValue(Throwable(message))
                }
            }
        } else {
            errorData.postValue(Throwable("错误"))
        }
    }
}
