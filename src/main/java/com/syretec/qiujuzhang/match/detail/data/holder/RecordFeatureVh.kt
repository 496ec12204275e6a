/*
 * Binds a nested list of record feature rows. genRecordFeature turns the home and away
 * before/after groups into RecordFeatureItemData with rows 1 to 4, which RecordFeatureItemVh uses
 * to pick titles and stripes. The rows are then handed to this holder's own adapter.
 */
package com.syretec.qiujuzhang.match.detail.data.holder

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources.ColorUtils
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.view.rv.CanHorizontallyRecyclerView
import com.syretec.qiujuzhang.business.vhs.CommonPlaceHolderModel
import com.syretec.qiujuzhang.match.detail.data.model.RecordFeatureModel
import util.DensityUtils

class RecordFeatureVh(val context: Context, parent: ViewGroup) :
    BaseVh<RecordFeatureData>(context, parent, R.layout.record_feature_vh_layout) {

    private var mAdapter = CommonSelfRefreshAdapter()

    /**
     * Groups that are null are skipped, so the list holds zero to four rows in fixed order, and an
     * 8dp white placeholder is always appended last.
     */
    private fun genRecordFeature(feature: RecordFeatureModel?): List<Any> {
        val list = ArrayList<Any>()
        feature?.home?.before?.let {
            list.add(RecordFeatureItemData(1, feature.home?.before))
        }
        feature?.home?.after?.let {
            list.add(RecordFeatureItemData(2, feature.home?.after))
        }
        feature?.away?.before?.let {
            list.add(RecordFeatureItemData(3, feature.away?.before))
        }
        feature?.away?.after?.let {
            list.add(RecordFeatureItemData(4, feature.away?.after))
        }
        list += CommonPlaceHolderModel(ColorUtils.instance.getColorInt(R.color.c_white), DensityUtils.dp2px(8f))
        return list
    }

    override fun onBind(data: RecordFeatureData?, position: Int) {
        data ?: return
        // Null data or a null feature model returns early, leaving the nested list as it was last
        // bound.
        val recordFeature = data.data ?: return
        // A new layout manager and the same adapter are set on each bind, before the data is
        // replaced.
        containerView.findViewById<CanHorizontallyRecyclerView>(R.id.record_feature_list)?.let { rv ->
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = mAdapter
        }
        mAdapter.setDataList(genRecordFeature(recordFeature))
    }

}
