/*
 * Fills up to four fixed filter slots, wall_filter1 to wall_filter4, from a list of filter models
 * and highlights the selected one. setViewData binds each model to the slot at its index, shows
 * that slot and attaches a click handler. The handler reports the model to the listener and then
 * restyles all slots. filterModels and filterViews are parallel lists: the view at index i
 * displays the model at index i. updateSelectedFilter relies on that alignment.
 */
package com.syretec.qiujuzhang.tips.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.tips.model.TipsHomeFilterModel

class TipsWallFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Holds the models in the same order as filterViews, so a model's index is also the index of
     * its TextView.
     */
    private var filterModels: ArrayList<TipsHomeFilterModel> = ArrayList<TipsHomeFilterModel>()
    private var filterViews: ArrayList<TextView> = ArrayList()
    private var listener: FilterChangeListener? = null

    /**
     * When more than four models are given, filterViews is shorter than filterModels. In that case
     * this returns early and no slot is styled, including on clicks. Every model whose key equals
     * the given key is highlighted, so duplicate keys light up several slots.
     */
    private fun updateSelectedFilter(key: String?) {
        if (filterModels.size != filterViews.size) return
        filterModels.forEachIndexed { i, model ->
            if (model.key == key) {
                filterViews[i].setBackgroundResource(R.drawable.wall_filter_selected)
                filterViews[i].setTextColor(ColorUtils.getColor(R.color.c_1867FF))
            } else {
                filterViews[i].setBackgroundResource(R.drawable.wall_filter_normal)
                filterViews[i].setTextColor(ColorUtils.getColor(R.color.c_666666))
            }
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.tips_wall_filter_view_layout, this)
    }

    /**
     * Each call replaces the stored models, views and listener. Models past index 3 have no slot
     * and are ignored. Slots beyond wallResp.size keep whatever visibility they already had.
     */
    fun setViewData(wallResp: List<TipsHomeFilterModel>, initFilter: String, listener: FilterChangeListener) {
        filterModels.clear()
        filterViews.clear()
        filterModels.addAll(wallResp)
        this.listener = listener
        filterViews = ArrayList()
        wallResp.forEachIndexed { index, model ->
            when (index) {
                0 -> {
                    findViewById<TextView>(R.id.wall_filter1).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.wall_filter1).text = model.name
                    filterViews.add(findViewById<TextView>(R.id.wall_filter1))
                    // Each handler captures its own model. The listener is notified before the
                    // highlight moves to this slot.
                    findViewById<TextView>(R.id.wall_filter1).setIntervalClickListener {
                        this.listener?.onFilterChanged(model)
                        updateSelectedFilter(model.key)
                    }
                }
                1 -> {
                    findViewById<TextView>(R.id.wall_filter2).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.wall_filter2).text = model.name
                    filterViews.add(findViewById<TextView>(R.id.wall_filter2))
                    findViewById<TextView>(R.id.wall_filter2).setIntervalClickListener {
                        this.listener?.onFilterChanged(model)
                        updateSelectedFilter(model.key)
                    }
                }
                2 -> {
                    findViewById<TextView>(R.id.wall_filter3).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.wall_filter3).text = model.name
                    filterViews.add(findViewById<TextView>(R.id.wall_filter3))
                    findViewById<TextView>(R.id.wall_filter3).setIntervalClickListener {
                        this.listener?.onFilterChanged(model)
                        updateSelectedFilter(model.key)
                    }
                }
                3 -> {
                    findViewById<TextView>(R.id.wall_filter4).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.wall_filter4).text = model.name
                    filterViews.add(findViewById<TextView>(R.id.wall_filter4))
                    findViewById<TextView>(R.id.wall_filter4).setIntervalClickListener {
                        this.listener?.onFilterChanged(model)
                        updateSelectedFilter(model.key)
                    }
                }
            }
        }

        // Applies the initial highlight. If initFilter matches no key, every shown slot keeps the
        // normal style.
        updateSelectedFilter(initFilter)
    }
}
