/*
 * Binds one recommended-group row: the avatar, the name, an optional introduction and a join
 * button. Tapping the join button hands the group's group_id to the item's joinGroup function.
 */
package com.syretec.qiujuzhang.main.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class RecImGroupVh(val context: Context, parent: ViewGroup) : BaseVh<RecImGroupItem>(
    context,
    parent, R.layout.rec_group_item_vh_layout
){
    override fun onBind(data: RecImGroupItem?, position: Int) {
        // When data or itemData is null, nothing is updated, so the reused view keeps whatever the
        // previous binding left in it.
        data?.also { d ->
            d.itemData?.also { groupData ->
                containerView.findViewById<SimpleDraweeView>(R.id.rec_group_avatar).setImageURI(groupData.img_url)
                containerView.findViewById<TextView>(R.id.rec_group_name).text = groupData.group_name
                // Both branches set visibility because the view is reused. A null or empty
                // introduction hides the text view entirely.
                if (groupData.introduction.isNullOrEmpty()){
                    containerView.findViewById<TextView>(R.id.rec_group_desc).visibility = View.GONE
                }else{
                    containerView.findViewById<TextView>(R.id.rec_group_desc).visibility = View.VISIBLE
                    containerView.findViewById<TextView>(R.id.rec_group_desc).text = groupData.introduction
                }
                // A new listener replaces the old one on each bind, so a tap always passes this
                // row's group_id.
                containerView.findViewById<TextView>(R.id.rec_group_join_btn).setIntervalClickListener {
                    d.joinGroup.invoke(groupData.group_id)
                }
            }
        }
    }
}
