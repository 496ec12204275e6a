/*
 * Shows plan details. onCreate switches the plan view to football-score mode and hands it fixed
 * data from loadData. initView gives mRecycler a vertical LinearLayoutManager and a new
 * PlanDetailsAdapter, which nothing in this class fills. loadData builds three PlanScoreBean
 * groups labelled 胜, 负 and 平, each holding ScoreBean entries. It returns the groups in a different
 * order from the one they were built in.
 */
package com.syretec.qiujuzhang.main.activity.export

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.common.base.BaseVMActivity
import com.syretec.qiujuzhang.common.entity.PlanScoreBean
import com.syretec.qiujuzhang.common.entity.ScoreBean
import com.syretec.qiujuzhang.common.menum.PlanType
import com.syretec.qiujuzhang.main.activity.export.vm.PlanDetailsVM
import com.syretec.qiujuzhang.main.adapter.PlanDetailsAdapter
import com.syretec.qiujuzhang.main.databinding.ActivityPlanDetailsBinding
import java.util.LinkedList

class PlanDetailsActivity : BaseVMActivity<ActivityPlanDetailsBinding, PlanDetailsVM>() {
    /**
     * lateinit: assigned in initView, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPlanDetailsAdapter: PlanDetailsAdapter

    companion object{
        fun start(context: Context){
            val intent = Intent(context, PlanDetailsActivity::class.java)
            context.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)
        bodyBinding.planView.setLoadType(PlanType.FOOTBALL_SCORE)
        // The data is built on the spot by loadData; nothing here comes from the view model.
        bodyBinding.planView.setData(loadData())
    }

    override fun initParam() {

    }

    override fun initView() {
        mPlanDetailsAdapter = PlanDetailsAdapter()
        bodyBinding.mRecycler.layoutManager = LinearLayoutManager(this)
        bodyBinding.mRecycler.adapter = mPlanDetailsAdapter
    }

    override fun initFlow() {

    }

    private fun loadData(): List<PlanScoreBean>{
        val list = LinkedList<PlanScoreBean>()
        // Built in the order 胜 with 14 entries, 负 with 12 and 平 with 4. Every entry is "1:1" with
        // "1.99", and only the fifth entry of 胜 and of 负 has 1 as its third argument.
        val arrayListOf = arrayListOf<PlanScoreBean>(
            PlanScoreBean(
                "胜", listOf(
                    ScoreBean("1:1", "1.99", 0),
                    ScoreBean("1:1", "1.99", 0),
                    ScoreBean("1:1", "1.99", 0),
                    ScoreBean("1:1", "1.99", 0),
                    ScoreBean("1:1", "1.99", 1),
                    ScoreBean("1:1", "1.99", 0),
                    ScoreBean("1:1", "1.99", 0),
                    ScoreBean("1:1", "1.99", 0),
                    ScoreBean("1:1", "1.99", 0),
                    ScoreBean("1:1", "1.99", 0),
                    ScoreBean("1:1", "1.99", 0),
                    ScoreBean("1:1", "1.99", 0),
                    ScoreBean("1:1", "1.99", 0),
                    ScoreBean("1:1", "1.99", 0)

                )
            ),
            PlanScoreBean(
                "负", listOf(
                    ScoreBean("1:1", "1.99", 0),
                    ScoreBean("1:1", "1.99", 0),
                    ScoreBean("1:1", "1.99", 0),
                    ScoreBean("1:1", "1.99", 0),
                    ScoreBean("1:1", "1.99", 1),
                    ScoreBean("1:1", "1.99", 0),
                    ScoreBean("1:1", "1.99", 0),
                    ScoreBean("1:1", "1.99", 0),
                    ScoreBean("1:1", "1.99", 0),
                    ScoreBean("1:1", "1.99", 0),
                    ScoreBean("1:1", "1.99", 0),
                    ScoreBean("1:1", "1.99", 0)
                )
            ),
            PlanScoreBean(
                "平", listOf(
                    ScoreBean("1:1", "1.99", 0),
                    ScoreBean("1:1", "1.99", 0),
                    ScoreBean("1:1", "1.99", 0),
                    ScoreBean("1:1", "1.99", 0)
                )
            )
        )
        // Taking indices 0, 2 and 1 yields the order 胜, 平, 负, which is the order the plan view
        // receives.
        list.add(arrayListOf[0])
        list.add(arrayListOf[2])
        list.add(arrayListOf[1])
        // Returns the LinkedList as a read-only List of exactly three groups.
        return list
    }}
