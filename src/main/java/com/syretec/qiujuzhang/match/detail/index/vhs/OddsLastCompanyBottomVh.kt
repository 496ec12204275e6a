package com.syretec.qiujuzhang.match.detail.index.vhs

import android.content.Context
import android.view.ViewGroup
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

/**
 * Closing strip under the last company row of the odds table.
 */
class OddsLastCompanyBottomVh(context: Context, parent: ViewGroup) :
    BaseVh<OddsLastCompanyBottomItem>(context, parent, R.layout.odds_last_company_bottom_vh_layout) {
    override fun onBind(data: OddsLastCompanyBottomItem?, position: Int) {
    }
}
