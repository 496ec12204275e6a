/*
 * Shows one match's live page from a JSON string passed in the fragment arguments. onCreate parses
 * that string into matchDetailsBean, then fills the statistics texts and bars, the commentary list
 * and the incident list. initView adds team logos and names. Two tabs switch between the
 * commentary list and the incident list, and a checkbox narrows incidents to goals. The fragment
 * registers with EventBus in onCreate and unregisters in onDestroy; each MatchLiveEvent delivered
 * on the main thread refreshes the statistics and both lists.
 */
package com.syretec.qiujuzhang.main.fragment.details

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.activity.match.MatchMoreInfoActivity
import com.syretec.qiujuzhang.main.adapter.ImportantEventAdapter
import com.syretec.qiujuzhang.main.adapter.LiveTipsAdapter
import com.syretec.qiujuzhang.main.adapter.TextLiveAdapter
import com.syretec.qiujuzhang.main.bean.EventIncidentBean
import com.syretec.qiujuzhang.main.bean.MatchDetailsBean
import com.syretec.qiujuzhang.main.databinding.FragmentMatchLiveBinding
import com.syretec.qiujuzhang.main.dialog.MatchTextLiveDialog
import com.syretec.qiujuzhang.main.event.MatchLiveEvent
import java.util.LinkedList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 比赛直播页面
 */
class MatchLiveFragment : BaseVMFragment<FragmentMatchLiveBinding, MatchLiveViewModel>(),
    View.OnClickListener {
    companion object{
        /**
         * Stores the JSON under "matchJson", the key onCreate reads back. Passing it through
         * arguments lets the framework restore it when it recreates the fragment.
         */
        fun newLiveFragment(matchJson: String):MatchLiveFragment{
            val matchLiveFragment = MatchLiveFragment()
            val bundle = Bundle()
            bundle.putString("matchJson", matchJson)
            matchLiveFragment.arguments = bundle
            return  matchLiveFragment
        }
    }
    /**
     * The raw JSON is kept unparsed so the More button can forward it as-is to
     * MatchMoreInfoActivity.
     */
    private var matchJson:String? = null
    private var tipsAdapter:LiveTipsAdapter? = null
    private lateinit var txLiveAdapter: TextLiveAdapter
    private lateinit var eventAdapter:ImportantEventAdapter
    /**
     * A subset of allEventBeans holding only incidents whose type is "goal". handleEventData
     * rebuilds both lists together, and each keeps the incoming order.
     */
    private val goalEventBeans = LinkedList<EventIncidentBean>()
    private val allEventBeans = LinkedList<EventIncidentBean>()
    /**
     * Assigned in onCreate. Any read before then, including from initView, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var matchDetailsBean:MatchDetailsBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was built without arguments rather than through newLiveFragment.
        matchJson = arguments!!.getString("matchJson")
        // The TypeToken supplies the full Type that Gson needs to build a MatchDetailsBean.
        val type = object : TypeToken<MatchDetailsBean>() {}.type
        matchDetailsBean = GsonUtil.getGson().fromJson(matchJson!!, type)
        // Parsing must come first, because both init calls read matchDetailsBean. Registration
        // comes last, so a later MatchLiveEvent overwrites this initial data.
        initTxLiver()
        initInformation(matchDetailsBean)
        EventBus.getDefault().register(this)
    }
    /**
     * Binds mRecycler1 to the commentary adapter and mRecycler2 to the incident adapter. It routes
     * four clicks to onClick, then loads the parsed data into both lists.
     */
    private fun initTxLiver(){
        val lm = LinearLayoutManager(requireContext())
        bodyBinding.mRecycler1.layoutManager = lm
        bodyBinding.mRecycler2.layoutManager = LinearLayoutManager(requireContext())
        txLiveAdapter = TextLiveAdapter()
        bodyBinding.mRecycler1.adapter = txLiveAdapter
        eventAdapter = ImportantEventAdapter()
        bodyBinding.mRecycler2.adapter = eventAdapter
        bodyBinding.tvLive.setOnClickListener(this)
        bodyBinding.tvEvent.setOnClickListener(this)
        bodyBinding.tvMore.setOnClickListener(this)
        bodyBinding.ivTips.setOnClickListener(this)
        // Only swaps which prebuilt list is shown; no filtering happens here, so it depends on
        // handleEventData having filled both lists.
        bodyBinding.lookGoal.setOnCheckedChangeListener { buttonView, isChecked ->
            if(isChecked){
                eventAdapter.submitList(goalEventBeans)
            }else {
                eventAdapter.submitList(allEventBeans)
            }
        }
        getMatchTxLive()
        getMatchEventLive()
    }

    private fun getMatchTxLive(){
        txLiveAdapter.submitList(matchDetailsBean.commentary)
    }
    private fun getMatchEventLive(){
        handleEventData(matchDetailsBean.incident)
    }

    /**
     * Clears both lists and refills them in one pass, so the goal list never holds stale entries.
     * For incidents [yellowcard, goal, goal], goalEventBeans gets 2 and allEventBeans gets 3. The
     * type match is exact and case-sensitive. The full list is submitted whatever state the
     * checkbox is in.
     */
    private fun handleEventData(event:List<EventIncidentBean>){
        goalEventBeans.clear()
        allEventBeans.clear()
        for (eventBean in event){
            if(eventBean.incidentType == "goal"){
                goalEventBeans.add(eventBean)
            }
            allEventBeans.add(eventBean)
        }
        eventAdapter.submitList(allEventBeans)
    }

    /**
     * Fields without a suffix or ending in M are home values, and those ending in K are away
     * values. Possession, shots and big chances are strings turned into floats below, so a
     * non-numeric value throws NumberFormatException.
     */
    private fun initInformation(response:MatchDetailsBean){
        bodyBinding.tvMJ.text = response.homeCorners
        bodyBinding.tvMR.text = response.homeRed
        bodyBinding.tvMY.text = response.homeYellow
        bodyBinding.tvSzqmM.text = response.homeOnTarget.toString()
        bodyBinding.tvSpqmM.text = response.homeOffTarget.toString()
        bodyBinding.tvAttackM.text = response.homePossession
        bodyBinding.tvAttackK.text = response.awayPossession
        bodyBinding.tvDangerousM.text = response.homeShots
        bodyBinding.tvDangerousK.text = response.awayShots
        bodyBinding.tvControlM.text = response.homeBigChance
        bodyBinding.tvControlK.text = response.awayBigChance

        bodyBinding.tvKJ.text = response.awayCorners
        bodyBinding.tvKR.text = response.awayRed
        bodyBinding.tvKY.text = response.awayYellow
        bodyBinding.tvSzqmK.text = response.awayOnTarget.toString()
        bodyBinding.tvSpqmK.text = response.awayOffTarget.toString()


        // The bar's maximum is the sum of both sides and its progress is the home value. With
        // possession 60 and 40, that gives max 100 and progress 60. If both values are 0, the
        // maximum is 0.
        bodyBinding.attackProgressView.setMaxProgress(response.homePossession.toFloat()+response.awayPossession.toFloat())
        bodyBinding.attackProgressView.setProgress(response.homePossession.toFloat())

        bodyBinding.dangerousProgressView.setMaxProgress(response.homeShots.toFloat()+response.awayShots.toFloat())
        bodyBinding.dangerousProgressView.setProgress(response.homeShots.toFloat())

        bodyBinding.controlProgressView.setMaxProgress(response.homeBigChance.toFloat()+response.awayBigChance.toFloat())
        bodyBinding.controlProgressView.setProgress(response.homeBigChance.toFloat())

        // These bars take the home and away values directly instead of a total.
        bodyBinding.szProgressBar.setProgress(response.homeOnTarget.toFloat(),response.awayOnTarget.toFloat())
        bodyBinding.spProgressBar.setProgress(response.homeOffTarget.toFloat(),response.awayOffTarget.toFloat())

    }

    /**
     * Each team's logo is loaded into two separate image views.
     */
    override fun initView() {
        super.initView()
        ImgLoader.displayTeam(requireContext(), matchDetailsBean.homeTeamImg, bodyBinding.ivLogoMain)
        ImgLoader.displayTeam(requireContext(), matchDetailsBean.awayTeamImg, bodyBinding.ivLogoKain)

        ImgLoader.displayTeam(requireContext(), matchDetailsBean.homeTeamImg, bodyBinding.ivMTLogo)
        ImgLoader.displayTeam(requireContext(), matchDetailsBean.awayTeamImg, bodyBinding.ivKTLogo)

        bodyBinding.tvNameMain.text = matchDetailsBean.homeTeamName
        bodyBinding.tvNameKain.text = matchDetailsBean.awayTeamName
    }
    /**
     * The two tabs are exclusive. The selected one gets the tab shape, bold text and the match_33
     * colour, while the other is reset to no background, normal text and match_99. The goal
     * checkbox row is visible only on the incident tab.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            bodyBinding.tvLive.id -> {
                bodyBinding.tvLive.setBackgroundResource(R.drawable.match_event_tab_select_shape)
                // A resource id of 0 removes the view's background.
                bodyBinding.tvEvent.setBackgroundResource(0)
                bodyBinding.tvLive.setTextColor(resources.getColor(R.color.match_33))
                bodyBinding.tvLive.typeface = Typeface.DEFAULT_BOLD
                bodyBinding.tvEvent.typeface = Typeface.DEFAULT
                bodyBinding.tvEvent.setTextColor(resources.getColor(R.color.match_99))
                bodyBinding.llEventList.visibility = View.GONE
                bodyBinding.mRecycler1.visibility = View.VISIBLE
                bodyBinding.rlLookGoal.visibility = View.GONE
            }

            bodyBinding.tvEvent.id -> {
                bodyBinding.tvEvent.setBackgroundResource(R.drawable.match_event_tab_select_shape)
                bodyBinding.tvLive.setBackgroundResource(0)
                bodyBinding.tvEvent.setTextColor(resources.getColor(R.color.match_33))
                bodyBinding.tvEvent.typeface = Typeface.DEFAULT_BOLD
                bodyBinding.tvLive.typeface = Typeface.DEFAULT
                bodyBinding.tvLive.setTextColor(resources.getColor(R.color.match_99))
                bodyBinding.llEventList.visibility = View.VISIBLE
                bodyBinding.mRecycler1.visibility = View.GONE
                bodyBinding.rlLookGoal.visibility = View.VISIBLE
            }

            bodyBinding.tvMore.id -> {
                // Sends the JSON captured at creation, not data from later live events.
                MatchMoreInfoActivity.start(requireContext(), matchJson!!)
            }
            bodyBinding.ivTips.id ->{
                showTipsDialog()
            }
        }
    }

    private fun showTipsDialog(){
        // Each tap builds and shows a new dialog.
        val tipsDialog = MatchTextLiveDialog(requireContext())
        tipsDialog.show()

    }
    /**
     * 接收EventBus事件推送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatchLiveEvent(event: MatchLiveEvent) {
        // Delivered on the main thread, so updateData may touch views directly.
        updateData(event.matchDetailsBean)
    }

    /**
     * Repeats initInformation's statistic steps with the pushed data, then rebuilds both lists.
     * The parameter shadows the field, so the stored matchDetailsBean, logos and team names stay
     * as first parsed.
     */
    private fun updateData(matchDetailsBean: MatchDetailsBean){
        bodyBinding.tvMJ.text = matchDetailsBean.homeCorners
        bodyBinding.tvMR.text = matchDetailsBean.homeRed
        bodyBinding.tvMY.text = matchDetailsBean.homeYellow
        bodyBinding.tvSzqmM.text = matchDetailsBean.homeOnTarget.toString()
        bodyBinding.tvSpqmM.text = matchDetailsBean.homeOffTarget.toString()
        bodyBinding.tvAttackM.text = matchDetailsBean.homePossession
        bodyBinding.tvAttackK.text = matchDetailsBean.awayPossession
        bodyBinding.tvDangerousM.text = matchDetailsBean.homeShots
        bodyBinding.tvDangerousK.text = matchDetailsBean.awayShots
        bodyBinding.tvControlM.text = matchDetailsBean.homeBigChance
        bodyBinding.tvControlK.text = matchDetailsBean.awayBigChance

        bodyBinding.tvKJ.text = matchDetailsBean.awayCorners
        bodyBinding.tvKR.text = matchDetailsBean.awayRed
        bodyBinding.tvKY.text = matchDetailsBean.awayYellow
        bodyBinding.tvSzqmK.text = matchDetailsBean.awayOnTarget.toString()
        bodyBinding.tvSpqmK.text = matchDetailsBean.awayOffTarget.toString()


        bodyBinding.attackProgressView.setMaxProgress(matchDetailsBean.homePossession.toFloat()+matchDetailsBean.awayPossession.toFloat())
        bodyBinding.attackProgressView.setProgress(matchDetailsBean.homePossession.toFloat())

        bodyBinding.dangerousProgressView.setMaxProgress(matchDetailsBean.homeShots.toFloat()+matchDetailsBean.awayShots.toFloat())
        bodyBinding.dangerousProgressView.setProgress(matchDetailsBean.homeShots.toFloat())

        bodyBinding.controlProgressView.setMaxProgress(matchDetailsBean.homeBigChance.toFloat()+matchDetailsBean.awayBigChance.toFloat())
        bodyBinding.controlProgressView.setProgress(matchDetailsBean.homeBigChance.toFloat())

        bodyBinding.szProgressBar.setProgress(matchDetailsBean.homeOnTarget.toFloat(),matchDetailsBean.awayOnTarget.toFloat())
        bodyBinding.spProgressBar.setProgress(matchDetailsBean.homeOffTarget.toFloat(),matchDetailsBean.awayOffTarget.toFloat())

        // Resets the goal and full incident lists from the new data before the commentary is
        // replaced.
        handleEventData(matchDetailsBean.incident)
        txLiveAdapter.submitList(matchDetailsBean.commentary)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate. Without it, EventBus would keep posting to this
        // destroyed fragment.
        EventBus.getDefault().unregister(this)
    }
}
