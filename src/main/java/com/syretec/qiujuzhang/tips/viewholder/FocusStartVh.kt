/*
 * Binds the header cell of a focus match group, showing its date and its match count with a "场"
 * suffix, e.g. size 4 shows "4场".
 */
package com.syretec.qiujuzhang.tips.viewholder

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class FocusStartVh(val context: Context, parent: ViewGroup) :
    BaseVh<FocusStartItem>(context,parent, R.layout.focus_start_vh_layout) {
    override fun onBind(data: FocusStartItem?, position: Int) {
      // A null item leaves whatever text the views already had.
      if(data!=null){
          containerView.findViewById<TextView>(R.id.start_time).text=data.date
          containerView.findViewById<TextView>(R.id.start_games).text= "${data.size}场"
      }
    }

}
