/*
 * Shows one match's home and away teams and a list of paired statistics. Callers open it through
 * start, passing the match as a JSON string. onCreate parses that string into matchDetailsBean,
 * and initView fills the header and attaches the adapter. getStats then requests statistics by
 * matchInfoId, the JSON reply is parsed on the main thread, and processData turns it into rows for
 * the adapter. matchDetailsBean and mAdapter are set before the request starts, and every later
 * step reads them.
 */
package com.syretec.qiujuzhang.main.activity.match

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.base.BaseActivity
import com.syretec.qiujuzhang.common.http.HttpsMainUtils
import com.syretec.qiujuzhang.common.http.MatchCallBack
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.main.adapter.MatchDataAdapter
import com.syretec.qiujuzhang.main.bean.MatchDataItemBean
import com.syretec.qiujuzhang.main.bean.MatchDetailsBean
import com.syretec.qiujuzhang.main.bean.MatchStatisticsBean
import com.syretec.qiujuzhang.main.databinding.ActivityMatchMoreInfoBinding
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MatchMoreInfoActivity : BaseActivity<ActivityMatchMoreInfoBinding>() {
    /**
     * Raw JSON extra as received; it is used only to build matchDetailsBean.
     */
    private var matchInfo : String? = null

    private lateinit var mAdapter : MatchDataAdapter

    private lateinit var matchDetailsBean : MatchDetailsBean

    companion object{
        /**
         * Expects a serialized MatchDetailsBean, stored under the key "matchInfo", which is the
         * same key onCreate reads back.
         */
        fun start(context: Context, matchInfo : String){
            val intent = Intent(context, MatchMoreInfoActivity::class.java)
            intent.putExtra("matchInfo", matchInfo)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)
        matchInfo = intent.getStringExtra("matchInfo")
        // The extra must be present: a launch that bypasses start leaves matchInfo null, and the
        // !! throws here. The anonymous TypeToken subclass gives Gson the target type.
        matchDetailsBean = GsonUtil.getGson().fromJson(matchInfo!!, object : TypeToken<MatchDetailsBean>(){}.type)
        initView()
    }

    private fun initView(){
        // The adapter is created before getStats runs, so processData always has an initialized
        // mAdapter when a response arrives.
        mAdapter = MatchDataAdapter()
        bodyBinding.mRecycler.layoutManager = LinearLayoutManager(this)
        bodyBinding.mRecycler.adapter = mAdapter

        ImgLoader.display(this, matchDetailsBean.homeTeamImg, bodyBinding.ivMainLogo)
        ImgLoader.display(this, matchDetailsBean.awayTeamImg, bodyBinding.ivKainLogo)

        bodyBinding.tvMainName.text = matchDetailsBean.homeTeamName
        bodyBinding.tvKainName.text = matchDetailsBean.awayTeamName

        // Closes only this screen and returns to whatever launched it.
        bodyBinding.ivBlack.setOnClickListener {
            finish()
        }
        getStats()
    }

    private fun getStats(){
        // Each callback branch moves its work onto the main thread through lifecycleScope, so
        // views are touched on the UI thread, and the work is dropped once the activity is
        // destroyed.
        HttpsMainUtils.getTeamStats(matchDetailsBean.matchInfoId, object : MatchCallBack<String>{
            override fun onResponse(response : String) {
                lifecycleScope.launch(Dispatchers.Main) {
                    val statisticsBean = GsonUtil.getGson().fromJson<MatchStatisticsBean>(response, object : TypeToken<MatchStatisticsBean>(){}.type)
                    processData(statisticsBean)
                }
            }

            override fun onError(throwable : Throwable) {
                lifecycleScope.launch(Dispatchers.Main) {
                    // A throwable without a message shows the text "null", because toString on a
                    // null String? returns that.
                    showToast(throwable.message.toString())
                }
            }
        })
    }

    /**
     * Builds 23 rows in a fixed order, each holding a label, then the home value, then the away
     * value. For example, the first row pairs homePossession with awayPossession. Every call
     * submits a freshly built list.
     */
    fun processData(bean : MatchStatisticsBean){
        val list = LinkedList<MatchDataItemBean>()
        list.add(MatchDataItemBean("控球率", bean.homePossession, bean.awayPossession))
        list.add(MatchDataItemBean("射门", bean.homeShots, bean.awayShots))
        list.add(MatchDataItemBean("射正", bean.homeOnTarget, bean.awayOnTarget))
        list.add(MatchDataItemBean("射偏", bean.homeOffTarget, bean.awayOffTarget))
        list.add(MatchDataItemBean("被封堵", bean.homeBlocked, bean.awayBlocked))
        list.add(MatchDataItemBean("角球", bean.homeCorners, bean.awayCorners))
        list.add(MatchDataItemBean("越位", bean.homeOffsides, bean.awayOffsides))
        list.add(MatchDataItemBean("犯规", bean.homeFouls, bean.awayFouls))
        list.add(MatchDataItemBean("黄牌", bean.homeYellow, bean.awayYellow))
        list.add(MatchDataItemBean("传球", bean.homePasses, bean.awayPasses))
        list.add(MatchDataItemBean("传球成功率", bean.homePassSuccess, bean.awayPassSuccess))
        list.add(MatchDataItemBean("绝佳机会", bean.homeBigChance, bean.awayBigChance))
        list.add(MatchDataItemBean("错失绝佳机会", bean.homeMissedBigChance, bean.awayMissedBigChance))
        list.add(MatchDataItemBean("禁区内射门", bean.homeInBoxShots, bean.awayInBoxShots))
        list.add(MatchDataItemBean("禁区外射门", bean.homeOutBoxShots, bean.awayOutBoxShots))
        list.add(MatchDataItemBean("门将扑救", bean.homeGoalkeeperSaves, bean.awayGoalkeeperSaves))
        list.add(MatchDataItemBean("长传", bean.homeLongBalls, bean.awayLongBalls))
        list.add(MatchDataItemBean("长传成功率", bean.homeLongBallsSuccess, bean.awayLongBallsSuccess))
        list.add(MatchDataItemBean("过人", bean.homeDribbles, bean.awayDribbles))
        list.add(MatchDataItemBean("过人成功率", bean.homeDribblesSuccess, bean.awayDribblesSuccess))
        list.add(MatchDataItemBean("抢断", bean.homeTackles, bean.awayTackles))
        list.add(MatchDataItemBean("拦截", bean.homeInterceptions, bean.awayInterceptions))
        list.add(MatchDataItemBean("解围", bean.homeClearances, bean.awayClearances))

        mAdapter.submitList(list)
    }
}
