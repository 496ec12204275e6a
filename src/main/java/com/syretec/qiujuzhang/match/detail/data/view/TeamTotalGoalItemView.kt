/*
 * Shows how often a team scored 0 to 7 or more goals, using eight text fields, and marks the most
 * frequent counts. setGoal writes the eight counts and colours the positions the model lists, bold
 * and in the home or away colour. It stores a summary in goalStatistics: the highlighted goal
 * counts as text, paired with their rounded percentage share of the total. goalTextView maps a
 * goal count to its field, and setLogo loads the team image.
 */
package com.syretec.qiujuzhang.match.detail.data.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.resources.ColorUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.match.detail.data.model.TotalGoalTeamItemModel
import kotlin.math.roundToInt

class TeamTotalGoalItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        LinearLayout(context, attrs){
    /**
     * This grey is used for counts that are not highlighted, and for every count when the total is
     * zero.
     */
    private val defaultColor = ColorUtils.instance.getColorInt(R.color.c_999999)
    private val homeColor = ColorUtils.instance.getColorInt(R.color.c_EE4848)
    private val awayColor = ColorUtils.instance.getColorInt(R.color.c_1867FF)

    init {
        LayoutInflater.from(context)
                .inflate(R.layout.view_team_total_goal_item, this)
    }

    /**
     * Any value outside 0..7 falls back to the goal-0 field, so passing 8 would restyle the 0
     * field.
     */
    private fun goalTextView(goal: Int): TextView{
        return when (goal) {
            0->{
                findViewById(R.id.team_goal_0)
            }
            1->{
                findViewById(R.id.team_goal_1)
            }
            2->{
                findViewById(R.id.team_goal_2)
            }
            3->{
                findViewById(R.id.team_goal_3)
            }
            4->{
                findViewById(R.id.team_goal_4)
            }
            5->{
                findViewById(R.id.team_goal_5)
            }
            6->{
                findViewById(R.id.team_goal_6)
            }
            7->{
                findViewById(R.id.team_goal_7)
            }
            else->{
                findViewById(R.id.team_goal_0)
            }
        }
    }

    //返回每个等于最大值的位置的下标，其余位置为null
    private fun maxIndexes(array: IntArray): List<Int?>? {
        // For [2, 5, 5] the max is 5 and the result is [null, 1, 2]; an empty array gives null.
        val max = array.maxOrNull() ?: return null
        return array.mapIndexed { index, value -> if (value == max) index else null }
    }

    /**
     * Callers can read this after setGoal. It is an empty pair whenever the goal is null or its
     * total is zero.
     */
    var goalStatistics : Pair<String, String> = Pair("", "")
        private set

    fun setGoal(goal: TotalGoalTeamItemModel?, isHome: Boolean){
        goalStatistics = Pair("", "")
        // A null model shows 0 in every field, and the colouring below then takes the zero-total
        // branch.
        if (goal == null){
            findViewById<TextView>(R.id.team_goal_0).text = "0"
            findViewById<TextView>(R.id.team_goal_1).text = "0"
            findViewById<TextView>(R.id.team_goal_2).text = "0"
            findViewById<TextView>(R.id.team_goal_3).text = "0"
            findViewById<TextView>(R.id.team_goal_4).text = "0"
            findViewById<TextView>(R.id.team_goal_5).text = "0"
            findViewById<TextView>(R.id.team_goal_6).text = "0"
            findViewById<TextView>(R.id.team_goal_7).text = "0"
        } else{
            findViewById<TextView>(R.id.team_goal_0).text = goal.goal_0.toString()
            findViewById<TextView>(R.id.team_goal_1).text = goal.goal_1.toString()
            findViewById<TextView>(R.id.team_goal_2).text = goal.goal_2.toString()
            findViewById<TextView>(R.id.team_goal_3).text = goal.goal_3.toString()
            findViewById<TextView>(R.id.team_goal_4).text = goal.goal_4.toString()
            findViewById<TextView>(R.id.team_goal_5).text = goal.goal_5.toString()
            findViewById<TextView>(R.id.team_goal_6).text = goal.goal_6.toString()
            findViewById<TextView>(R.id.team_goal_7).text = goal.goal_7.toString()
        }

        //总的进球个数
        val totalGoal = goal?.total?:0
        if (totalGoal == 0){
            findViewById<TextView>(R.id.team_goal_0).setTextColor(defaultColor)
            findViewById<TextView>(R.id.team_goal_1).setTextColor(defaultColor)
            findViewById<TextView>(R.id.team_goal_2).setTextColor(defaultColor)
            findViewById<TextView>(R.id.team_goal_3).setTextColor(defaultColor)
            findViewById<TextView>(R.id.team_goal_4).setTextColor(defaultColor)
            findViewById<TextView>(R.id.team_goal_5).setTextColor(defaultColor)
            findViewById<TextView>(R.id.team_goal_6).setTextColor(defaultColor)
            findViewById<TextView>(R.id.team_goal_7).setTextColor(defaultColor)
            (0..7).forEach { goalTextView(it).setTypeface(null, Typeface.NORMAL) }
        } else{
            var totalGoalNum = 0
            // The model's max list is used when the total is 8 or less, and maxSecond otherwise.
            // Either may be null, which leaves every field grey, the summary text empty and the
            // percentage 0.
            val maxIndex = if (totalGoal <= 8) goal?.max else goal?.maxSecond
            (0..7).forEach { goalNum ->
                val curTextView = goalTextView(goalNum)
                if (maxIndex != null && maxIndex.contains(goalNum)){
                    // goal cannot be null here because maxIndex came from goal. Since the loop
                    // visits each goal count once, a repeated index in the list is summed only
                    // once.
                    totalGoalNum += goal!!.goalArray[goalNum]
                    if (isHome){
                        curTextView.setTextColor(homeColor)
                    } else{
                        curTextView.setTextColor(awayColor)
                    }
                    curTextView.setTypeface(null, Typeface.BOLD)
                } else{
                    curTextView.setTextColor(defaultColor)
                    curTextView.setTypeface(null, Typeface.NORMAL)
                }
            }
            val goalText = StringBuilder()
            // filterNotNull and distinct keep the text from listing nulls or repeating a count.
            // For indexes 1 and 7 the text is 1球+7+球.
            maxIndex?.filterNotNull()?.distinct()?.forEach {
                val curText = if (it == 7){ "7+" } else{ it.toString() }
                if (goalText.isEmpty()){
                    goalText.append("${curText}球")
                } else{
                    goalText.append("+${curText}球")
                }
            }
            val goalText1 = goalText.toString()
            // Example: a total of 20 with highlighted counts 6 and 4 gives 10 * 100 / 20 = 50,
            // stored as the string 50. totalGoal is never zero in this branch.
            val percentFloat = (totalGoalNum * 100).toFloat() / totalGoal
            val percentString = percentFloat.roundToInt().toString()
            goalStatistics = Pair(goalText1, percentString)
        }
    }

    fun setLogo(logo: String?) {
        val logoView = findViewById<SimpleDraweeView>(R.id.team_total_logo)
        logoView.setImageURI(logo)
    }
}
