/*
 * Builds the description tab of a live session as one RecyclerView list. In order, the list holds
 * a title row, an author row, and, if the describe JSON yields parts, a header, the parsed text
 * and image parts and a spacer. renderPage rebuilds the whole list from mDetailInfo at first
 * display and again on each refreshPageData. The author row is kept in a field, so the follow
 * state fetched by queryExpertFollowState can be written into it from the main thread and redrawn
 * alone. Each rebuild carries that follow state into the new author row. The playback listener is
 * held weakly and is only reached through the title row's click callback.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.tab

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ModelHolder
import com.blankj.utilcode.util.ColorUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.model.CommonImageModel
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.business.vhs.CommonPlaceHolderModel
import com.syretec.qiujuzhang.login.model.UserFollowStatusModel
import com.syretec.qiujuzhang.tips.tab.live.detail.contract.LiveDetailClickListener
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveDetailModelResp
import com.syretec.qiujuzhang.tips.tab.live.detail.vhs.LiveDescTitleItem
import com.syretec.qiujuzhang.tips.tab.live.detail.vhs.LiveDetailAuthorItem
import com.syretec.qiujuzhang.tips.tab.live.detail.vhs.LiveDetailTitleItem
import com.syretec.qiujuzhang.tips.viewholder.ArticleImgPart
import com.syretec.qiujuzhang.tips.viewholder.ArticleTextPart
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import util.DensityUtils
import java.lang.ref.WeakReference

class LiveDescFragment : BaseFragment() {

    /**
     * The first two are keys of each describe block, and the last two are the style values that
     * parseContent turns into text or image parts.
     */
    private val styleKey = "style"
    private val dataKey = "data"
    private val textKey = "text"
    private val imageKey = "img"
    private var adapter: CommonSelfRefreshAdapter? = null
    private var disposable: Disposable? = null
    var mDetailInfo: LiveDetailModelResp? = null
    /**
     * Holds the current author row, so the follow query can update it and renderPage can carry its
     * followModel into the next rebuild.
     */
    var mLiveDetailAuthorPresenter: LiveDetailAuthorItem? = null
    var mPlaybackClickCallback: WeakReference<LiveDetailClickListener>? = null

    override fun getLayoutId(): Int {
        return R.layout.live_desc_fragment_layout
    }

    override fun onVisible() {

    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        adapter = CommonSelfRefreshAdapter()
        requireView().findViewById<RecyclerView>(R.id.live_detail_list).run {
            layoutManager = LinearLayoutManager(this@LiveDescFragment.context)
            this.adapter = this@LiveDescFragment.adapter
        }

        // renderPage must run before the query so that the author row already exists when the
        // follow result arrives; otherwise the result is discarded.
        renderPage()
        queryExpertFollowState(mDetailInfo?.user_info?.uid)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // This is the only place the follow query is disposed, so a result arriving after the view
        // is destroyed but before onDestroy still reaches the author row.
        DisposableUtils.instance.toDispose(disposable)
        super.onDestroy()
    }

    fun refreshPageData(detailInfo: LiveDetailModelResp?) {
        this.mDetailInfo = detailInfo
        renderPage()
    }

    /**
     * Must be called before initViews, which reads mDetailInfo for the first render and for the
     * follow query's uid.
     */
    fun setDetailInfo(model: LiveDetailModelResp?, listener: WeakReference<LiveDetailClickListener>?) {
        mDetailInfo = model
        mPlaybackClickCallback = listener
    }

    private fun renderPage() {
        val datas = ArrayList<Any>()
        datas.add(LiveDetailTitleItem(mDetailInfo) { playbackId: String? ->
            mPlaybackClickCallback?.get()?.onPlaybackClick(playbackId)
        })
        // On the first render there is no earlier row, so an empty UserFollowStatusModel is used
        // until the query fills it in.
        mLiveDetailAuthorPresenter = LiveDetailAuthorItem(mDetailInfo,
                mLiveDetailAuthorPresenter?.followModel ?: UserFollowStatusModel())
        datas.add(mLiveDetailAuthorPresenter!!)
        val resultList = parseContent(mDetailInfo?.describe)
        // A null result (blank or empty describe) and an empty list (no usable blocks) both leave
        // out the header and the spacer.
        if (resultList != null && resultList.isNotEmpty()) {
            datas.add(LiveDescTitleItem("直播内容"))
            datas.addAll(resultList)
            datas.add(CommonPlaceHolderModel(ColorUtils.getColor(R.color.c_white),
                    DensityUtils.dp2px(10F)))
        }

        adapter?.setDataList(datas)
        // The bottom view is shown only when canView() is true, price_type is "2" and status is
        // "0". When mDetailInfo is null, its visibility is left unchanged.
        mDetailInfo?.let { detailInfo ->
            if (detailInfo.canView() && detailInfo.price_type == "2"
                    && detailInfo.status == "0") {
                requireView().findViewById<ConstraintLayout>(R.id.liveDescBottomView).visibility =
                        View.VISIBLE
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.liveDescBottomView).visibility =
                        View.GONE
            }
        }
    }

    private fun queryExpertFollowState(uuid: String?) {
        // The blocking Retrofit execute runs on the io scheduler. Wrapping the data in ModelHolder
        // lets a missing body or data pass as it.model == null instead of a null emission, which
        // RxJava 2 rejects.
        disposable = Observable.just("").map {
            val response = ApiClient.getApiService().getExpertFollowState(uuid).execute().body()
            ModelHolder(response?.data)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // refreshSelf redraws only the author row instead of rebuilding the list. An
                    // error goes to the empty handler and leaves the current follow state as it
                    // is.
                    if (mLiveDetailAuthorPresenter != null && it.model != null) {
                        mLiveDetailAuthorPresenter?.followModel = it.model
                        mLiveDetailAuthorPresenter?.refreshSelf()
                    }
                }, {

                })
    }

    // Parses a JSON array of {style, data} blocks into text and image items.
    private fun parseContent(result: String?): List<Any>? {
        val array = if (!result.isNullOrBlank()) {
            // A non-blank string that is not a JSON array of objects throws JSONException out of
            // this method to renderPage.
            val jsonArray = JSONArray(result)
            val array = ArrayList<JSONObject>()
            for (i in 0 until jsonArray.length()) {
                array.add(jsonArray.getJSONObject(i))
            }
            array
        } else {
            null
        }

        if (array.isNullOrEmpty()) {
            return null
        }

        val resultList = ArrayList<Any>()
        val gsonBuilder = GsonBuilder().create()
        // Blocks that lack style or data, or have any other style, are skipped. For example,
        // [{"style":"text","data":"a"},{"style":"video","data":"b"}] yields one text part. If no
        // block matches, the method returns an empty list, not null.
        for (item in array) {
            if (item.has(styleKey) && item.has(dataKey)) {
                val styleType = item.getString(styleKey)
                when (styleType) {
                    textKey -> {
                        parseText(item)?.let {
                            resultList.add(it)
                        }
                    }
                    imageKey -> {
                        parseImage(gsonBuilder, item)?.let {
                            resultList.add(it)
                        }
                    }
                }
            }
        }
        return resultList
    }

    private fun parseImage(gsonBuilder: Gson, item: JSONObject): ArticleImgPart? {
        return try {
            // If data is not a JSON object, getJSONObject throws. The block then becomes null and
            // is left out of the list.
            val dataJson = item.getJSONObject(dataKey).toString()
            val commonImageModel = gsonBuilder.fromJson(dataJson, CommonImageModel::class.java)
            ArticleImgPart(commonImageModel.url)
        } catch (e: JSONException) {
            null
        }
    }

    private fun parseText(item: JSONObject): ArticleTextPart? {
        return try {
            var textStr = item.getString(dataKey)
            if (textStr.isNotEmpty()) {
                // Double newlines are first collapsed, then each newline becomes <br>. Replacement
                // does not overlap, so "a\n\n\nb" becomes "a\n\nb" and then "a<br><br>b", while
                // "a\n\nb" ends as "a<br>b".
                textStr = textStr.replace("\n\n", "\n").replace("\n", "<br>")
            }
            val span =
                    Html.fromHtml(textStr, Html.FROM_HTML_MODE_COMPACT)
            ArticleTextPart(span)
        } catch (e: JSONException) {
            null
        }
    }

}
