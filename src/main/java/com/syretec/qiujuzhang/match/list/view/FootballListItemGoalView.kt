/*
 * Inflates a layout with home and away goal containers and fills them from an event list. Events
 * with team "1" go to the home column and every other team value goes to the away column.
 * setViewData clears both containers first, so repeated calls replace the rows rather than append
 * to them, and each row is told whether it is the first and the last in its column.
 */
package com.syretec.qiujuzhang.match.list.view

import Match.MatchOuterClass
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.syretec.qiujuzhang.R

/**
 * 全场进球
 */
@SuppressLint("ViewConstructor")
class FootballListItemGoalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): LinearLayout(context,attrs) {

    init {

        LayoutInflater.from(context).inflate(R.layout.football_list_item_goal_view_layout,this)
    }

    fun setViewData(eventList : List<MatchOuterClass.EventInfo>){

        val home = mutableListOf<MatchOuterClass.EventInfo>()
        val away = mutableListOf<MatchOuterClass.EventInfo>()
        eventList.forEach { event->
            if(event.team == "1"){
                home.add(event)
            }else{
                away.add(event)
            }
        }

        findViewById<LinearLayout>(R.id.ft_home_goal_frame).removeAllViews()
        home.forEachIndexed { index, event->
            val homeView = FootballListHomeGoalView(context)
            // The index checks produce the first and last flags; a column holding a single event
            // marks it as both.
            homeView.setViewData(event,index == 0,index == home.size -1)
            findViewById<LinearLayout>(R.id.ft_home_goal_frame).addView(homeView)
        }

        findViewById<LinearLayout>(R.id.ft_away_goal_frame).removeAllViews()
        away.forEachIndexed { index, event->
            val awayView = FootballListAwayGoalView(context)
            awayView.setViewData(event,index == 0,index == away.size -1)
            findViewById<LinearLayout>(R.id.ft_away_goal_frame).addView(awayView)
        }
    }
}
