/*
 * A card for a hot tournament. The constructor inflates its layout into this ConstraintLayout.
 * setViewData then fills in the icon, the name and the recent match count, and makes a tap on the
 * card open league detail for that tournament.
 */
package com.syretec.qiujuzhang.news.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.data.detail.LeagueDetailActivity
import com.syretec.qiujuzhang.news.model.NewsHotTournament
import kotlin.jvm.JvmOverloads

class NewsTournamentHotView @JvmOverloads constructor(context: Context,attributeSet: AttributeSet? = null) : ConstraintLayout(context,attributeSet){

    init {
        // Inflating with this as the root attaches the layout's views to the card. The
        // findViewById lookups in setViewData depend on that.
        LayoutInflater.from(context).inflate(R.layout.news_tournament_hot_view_layout,this)
    }

    fun setViewData(model:NewsHotTournament){
        findViewById<SimpleDraweeView>(R.id.news_tournament_hot_icon).setImageURI(model.logo_url)
        findViewById<TextView>(R.id.news_tournament_hot_name).text = model.tournament_name
        // The label reads "近期N场", with N taken from match_num.
        findViewById<TextView>(R.id.news_tournament_hot_match).text = "近期${model.match_num}场"
        setIntervalClickListener {
            LeagueDetailActivity.launch(context,model.tournament_id,null)
        }
    }
}
