/*
 * Shows a match's lineups, built from a match-detail JSON string handed in through the fragment
 * arguments. The factory stores the string, onCreate parses it into a MatchDetailsBean, and
 * initView wires four player lists and asks the view model to load the lineup for that match. When
 * the view model publishes a MatchInfo, the observer set up in initFlow fills the formation views,
 * labels, logos, names, coaches and substitute lists. Team names and logos come from the parsed
 * bean, and everything else comes from the loaded MatchInfo.
 */
package com.syretec.qiujuzhang.main.fragment.details

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.main.adapter.LineupPlayerAdapter
import com.syretec.qiujuzhang.main.bean.MatchDetailsBean
import com.syretec.qiujuzhang.main.databinding.FragmentMatchLineupBinding
import com.syretec.qiujuzhang.main.dialog.MatchTextLiveDialog

class MatchLineupFragment :
    BaseVMFragment<FragmentMatchLineupBinding, MatchLineupViewModel>() {

    /**
     * Adapters built with false render home players and those built with true render away players;
     * only the two T adapters receive lists in initFlow.
     */
    private lateinit var homeTAdapter: LineupPlayerAdapter
    private lateinit var homeOAdapter: LineupPlayerAdapter
    private lateinit var awayTAdapter: LineupPlayerAdapter
    private lateinit var awayOAdapter: LineupPlayerAdapter
    private var matchJson: String? = null
    /**
     * Set in onCreate and read by initView and the observer, so reading it before onCreate throws
     * an uninitialized-property error.
     */
    private lateinit var matchDetailsBean: MatchDetailsBean
    companion object{
        /**
         * The only shown way to supply the JSON that onCreate expects under the key "matchJson".
         */
        fun newLineupFragment(matchJson:String):MatchLineupFragment{
            val fragment=MatchLineupFragment()
            fragment.arguments=Bundle().apply {
                putString("matchJson",matchJson)
            }
            return fragment
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both !! assertions throw if the fragment was created without newLineupFragment or if the
        // key is absent.
        matchJson = arguments!!.getString("matchJson")
        val type=object : TypeToken<MatchDetailsBean>(){}.type
        matchDetailsBean=GsonUtil.gson.fromJson(matchJson!!,type)
    }
    override fun initView() {
        homeTAdapter=LineupPlayerAdapter(false)
        homeOAdapter=LineupPlayerAdapter(false)
        awayTAdapter=LineupPlayerAdapter(true)
        awayOAdapter=LineupPlayerAdapter(true)

        bodyBinding.homeRecycler.layoutManager=LinearLayoutManager(requireContext())
        bodyBinding.homeRecycler.adapter=homeTAdapter
        bodyBinding.layOffHomeRecycler.layoutManager=LinearLayoutManager(requireContext())
        bodyBinding.layOffHomeRecycler.adapter=homeOAdapter
        bodyBinding.awayRecycler.layoutManager=LinearLayoutManager(requireContext())
        bodyBinding.awayRecycler.adapter=awayTAdapter
        bodyBinding.layOffAwayRecycler.layoutManager=LinearLayoutManager(requireContext())
        bodyBinding.layOffAwayRecycler.adapter=awayOAdapter
        bodyBinding.ivTips.setOnClickListener {
            showTipsDialog()
        }
        // Starts the network load; the result arrives later through successData, which initFlow
        // observes.
        viewModel.getLineup(matchDetailsBean)
    }

    override fun initFlow() {
        viewModel.successData.observe(this){
            // A null MatchInfo leaves every view as it was.
            if (it==null)return@observe
            // The two formation calls are posted to the root view's queue instead of running
            // inline with the rest of this observer.
            bodyBinding.root.post {
                bodyBinding.lineupMain.setFormation(
                    enum = it.homeTeamFormation,
                    person = it.homeTeamPlayers,
                    isAway = false)
                bodyBinding.lineupKain.setFormation(
                    enum = it.awayTeamFormation,
                    person = it.awayTeamPlayers,
                    isAway = true)
            }
            bodyBinding.tvHomeLineupName.text = "阵型：${it.homeTeamFormation}"
            bodyBinding.tvAwayLineupName.text = "阵型：${it.awayTeamFormation}"

            bodyBinding.tvReferee.text = it.refereeName
            bodyBinding.tvCourt.text = it.venueName

            ImgLoader.displayTeam(requireActivity(),matchDetailsBean.homeTeamImg,bodyBinding.ivMainTLogo)
            ImgLoader.displayTeam(requireActivity(),matchDetailsBean.awayTeamImg,bodyBinding.ivKainTLogo)
            ImgLoader.displayTeam(requireActivity(),matchDetailsBean.homeTeamImg,bodyBinding.ivMainLogo)
            ImgLoader.displayTeam(requireActivity(),matchDetailsBean.awayTeamImg,bodyBinding.ivKainLogo)
            bodyBinding.tvMainName.text=matchDetailsBean.homeTeamName
            bodyBinding.tvKainName.text=matchDetailsBean.awayTeamName

            bodyBinding.tvMainTName.text=matchDetailsBean.homeTeamName
            bodyBinding.tvKainTName.text=matchDetailsBean.awayTeamName

            bodyBinding.tvHomeCoach.text=it.homeTeamCoach
            bodyBinding.tvAwayCoach.text=it.awayTeamCoach

            homeTAdapter.submitList(it.homeTeamSubstitutes)
            awayTAdapter.submitList(it.awayTeamSubstitutes)
        }
    }

    private fun showTipsDialog(){
        MatchTextLiveDialog(requireContext()).show()
    }
}
