/*
 * Inflates a layout containing one title TextView into this FrameLayout and sets that text from a
 * TrackingSettingTypeModel's name.
 */
package com.syretec.qiujuzhang.match.detail.intelligence.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.match.list.model.TrackingSettingTypeModel

class FilterSettingTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    init {
        LayoutInflater.from(context).inflate(R.layout.filter_setting_title_view, this)
    }

    /**
     * The TextView is looked up by id on every call, and the model's name is assigned to it
     * unchanged.
     */
    fun setViewData(data: TrackingSettingTypeModel) {
        findViewById<TextView>(R.id.tracking_setting_title).text = data.name
    }
}
