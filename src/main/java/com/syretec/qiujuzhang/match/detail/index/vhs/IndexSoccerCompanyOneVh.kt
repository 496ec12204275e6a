/*
 * Binds one bookmaker row of a match index list. Each row shows current and initial values in
 * three columns plus a return rate, and marks every current value against its initial one with a
 * color and an arrow. onBind reads the SoccerCompanyOneItem wrapper for row-level flags (reverse,
 * sportId, isLast, isHideNextIcon) and reads its itemData for the values. It sets each view in
 * both states of every condition, so a recycled holder never keeps the previous row's look, and a
 * tap opens IndexDetailActivity when the row allows it.
 */
package com.syretec.qiujuzhang.match.detail.index.vhs

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh
import com.syretec.qiujuzhang.match.detail.index.detail.IndexDetailActivity
import com.syretec.qiujuzhang.match.detail.index.view.BorderWithBottomCornersView
import com.syretec.qiujuzhang.match.detail.index.view.ThreeSidesBorderView
import com.syretec.qiujuzhang.match.list.model.SportType

import app.resources.ColorUtils
import app.resources.SportsFormatter

/**
 * The context is kept as a property because the click handler later passes it to the detail
 * launcher; BaseVh inflates the given layout into parent.
 */
class IndexSoccerCompanyOneVh(
    val context:Context,
    parent: ViewGroup
) : BaseVh<SoccerCompanyOneItem>(context,parent, R.layout.new_index_soccer_company_one_item_layout) {
    /**
     * When data or its itemData is null nothing is rebound, so the views keep what they showed
     * before. Views are looked up by id on every bind rather than cached.
     */
    override fun onBind(data: SoccerCompanyOneItem?, position: Int) {
       data?.itemData?.let {
           itemData->
           if (data.isHideNextIcon == true) {
               containerView.findViewById<ImageView>(R.id.next_icon).visibility = View.INVISIBLE
               containerView.findViewById<TextView>(R.id.companyName).typeface =
                   Typeface.defaultFromStyle(Typeface.BOLD)
           } else {
               // A row without a book_id is styled the same way as a row whose icon is hidden.
               if (itemData.book_id.isNullOrEmpty()) {
                   containerView.findViewById<ImageView>(R.id.next_icon).visibility = View.INVISIBLE
                   containerView.findViewById<TextView>(R.id.companyName).typeface =
                       Typeface.defaultFromStyle(Typeface.BOLD)
               } else {
                   containerView.findViewById<ImageView>(R.id.next_icon).visibility = View.VISIBLE
                   containerView.findViewById<TextView>(R.id.companyName).typeface =
                       Typeface.defaultFromStyle(Typeface.NORMAL)
               }
           }
           // The two draw-column layouts appear only for the football sport type. Any other
           // sportId, null included, sets them to GONE so they take no space.
           if (data.sportId == SportType.SPORT_FOOTBALL.type) {
               containerView.findViewById<LinearLayout>(R.id.indexDrawNowLayout).visibility = View.VISIBLE
               containerView.findViewById<LinearLayout>(R.id.indexDrawStartLayout).visibility = View.VISIBLE
           } else {
               containerView.findViewById<LinearLayout>(R.id.indexDrawNowLayout).visibility = View.GONE
               containerView.findViewById<LinearLayout>(R.id.indexDrawStartLayout).visibility = View.GONE
           }
           // With reverse set, the left and right values swap columns in both the current and
           // initial rows, while the middle column stays put. The arrow checks below swap the same
           // way, so each arrow matches the number beside it.
           if(data.reverse == true){
               containerView.findViewById<TextView>(R.id.start_now).text = itemData.current_right
               containerView.findViewById<TextView>(R.id.center_now).text = itemData.current_middle
               containerView.findViewById<TextView>(R.id.end_now).text = itemData.current_left
               containerView.findViewById<TextView>(R.id.start_first).text = itemData.initial_right
               containerView.findViewById<TextView>(R.id.center_first).text = itemData.initial_middle
               containerView.findViewById<TextView>(R.id.end_first).text = itemData.initial_left
           }else{
               containerView.findViewById<TextView>(R.id.start_now).text = itemData.current_left
               containerView.findViewById<TextView>(R.id.center_now).text = itemData.current_middle
               containerView.findViewById<TextView>(R.id.end_now).text = itemData.current_right
               containerView.findViewById<TextView>(R.id.start_first).text = itemData.initial_left
               containerView.findViewById<TextView>(R.id.center_first).text = itemData.initial_middle
               containerView.findViewById<TextView>(R.id.end_first).text = itemData.initial_right
           }
           // Return rates are shown as given, percent sign included; the sign is stripped only for
           // the comparison further down.
           containerView.findViewById<TextView>(R.id.return_first).text = itemData.initial_return_rate
           containerView.findViewById<TextView>(R.id.return_now).text = itemData.current_return_rate
           // Only the row whose book_id equals this fixed id gets a second line holding ovalue0 in
           // parentheses, with maxLines raised to 2; every other row resets maxLines to 1. A value
           // that parses to a positive whole number gets a plus sign, so "3" shows as "(+3)" and
           // "-1" as "(-1)". "0.5" fails toIntOrNull, falls back to 0 and shows unsigned as
           // "(0.5)".
           containerView.findViewById<TextView>(R.id.companyName).text = if (itemData.book_id == "112471") {
               containerView.findViewById<TextView>(R.id.companyName).maxLines = 2
               "${itemData.book_name}\n(${if((itemData.ovalue0?.toIntOrNull()?:0)>0){"+${itemData.ovalue0}"}else{itemData.ovalue0}})"
           } else {
               containerView.findViewById<TextView>(R.id.companyName).maxLines = 1
               itemData.book_name
           }
           // The listener is replaced on every bind, so it acts on the item bound most recently.
           containerView.findViewById<LinearLayout>(R.id.itemLin).setIntervalClickListener {
               // Navigation needs a non-null matchId and a next icon that is not hidden. The
               // book_id, team title and reverse flag are passed along with both match ids.
               if(data.isHideNextIcon!=true && data.matchId !=null) {
                   IndexDetailActivity.launcher.launch(context,data.matchId,data.indexDetailMatchId, "2",data.sportId,itemData.book_id,data.teamTitle,data.reverse)
               }
           }
           // The start column compares current against initial for whichever side is shown there.
           // Result 1 paints the text c_00A757 with a down arrow, and 2 paints it c_FF5048 with an
           // up arrow. Any other result resets the color to c_333333 and hides the arrow with
           // INVISIBLE, which keeps its space.
           when(if(data.reverse == true){
               SportsFormatter.instance.compare(itemData.current_right,itemData.initial_right)
           }else{
               SportsFormatter.instance.compare(itemData.current_left,itemData.initial_left)
           }){
               1->{
                  containerView.findViewById<TextView>(R.id.start_now).setTextColor(ColorUtils.instance.getColorInt(R.color.c_00A757))
                  containerView.findViewById<ImageView>(R.id.start_arrow).setImageResource(R.drawable.current_down_arrow)
                  containerView.findViewById<ImageView>(R.id.start_arrow).visibility = View.VISIBLE
               }
               2->{
                   containerView.findViewById<TextView>(R.id.start_now).setTextColor(ColorUtils.instance.getColorInt(R.color.c_FF5048))
                   containerView.findViewById<ImageView>(R.id.start_arrow).setImageResource(R.drawable.current_up_arrow)
                   containerView.findViewById<ImageView>(R.id.start_arrow).visibility = View.VISIBLE
               }
               else->{
                   containerView.findViewById<TextView>(R.id.start_now).setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
                   containerView.findViewById<ImageView>(R.id.start_arrow).visibility = View.INVISIBLE
               }
           }
           // The middle column needs no swap, since reverse never moves it.
           when(SportsFormatter.instance.compare(itemData.current_middle,itemData.initial_middle)){
               1->{
                   containerView.findViewById<TextView>(R.id.center_now).setTextColor(ColorUtils.instance.getColorInt(R.color.c_00A757))
                   containerView.findViewById<ImageView>(R.id.center_arrow).setImageResource(R.drawable.current_down_arrow)
                   containerView.findViewById<ImageView>(R.id.center_arrow).visibility = View.VISIBLE
               }
               2->{
                   containerView.findViewById<TextView>(R.id.center_now).setTextColor(ColorUtils.instance.getColorInt(R.color.c_FF5048))
                   containerView.findViewById<ImageView>(R.id.center_arrow).setImageResource(R.drawable.current_up_arrow)
                   containerView.findViewById<ImageView>(R.id.center_arrow).visibility = View.VISIBLE
               }
               else->{
                   containerView.findViewById<TextView>(R.id.center_now).setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
                   containerView.findViewById<ImageView>(R.id.center_arrow).visibility = View.INVISIBLE
               }
           }
           // This mirrors the start column: with reverse set the end column shows the left values,
           // so it compares those.
           when(if(data.reverse == true){
               SportsFormatter.instance.compare(itemData.current_left,itemData.initial_left)
           }else{
               SportsFormatter.instance.compare(itemData.current_right,itemData.initial_right)
           }){
               1->{
                   containerView.findViewById<TextView>(R.id.end_now).setTextColor(ColorUtils.instance.getColorInt(R.color.c_00A757))
                   containerView.findViewById<ImageView>(R.id.end_arrow).setImageResource(R.drawable.current_down_arrow)
                   containerView.findViewById<ImageView>(R.id.end_arrow).visibility = View.VISIBLE
               }
               2->{
                   containerView.findViewById<TextView>(R.id.end_now).setTextColor(ColorUtils.instance.getColorInt(R.color.c_FF5048))
                   containerView.findViewById<ImageView>(R.id.end_arrow).setImageResource(R.drawable.current_up_arrow)
                   containerView.findViewById<ImageView>(R.id.end_arrow).visibility = View.VISIBLE
               }
               else->{
                   containerView.findViewById<TextView>(R.id.end_now).setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
                   containerView.findViewById<ImageView>(R.id.end_arrow).visibility = View.INVISIBLE
               }
           }
           // Percent signs are removed before comparing, so "95.2%" against "94.8%" is compared as
           // "95.2" and "94.8".
           when(SportsFormatter.instance.compare(itemData.current_return_rate?.replace("%",""),itemData.initial_return_rate?.replace("%",""))){
               1->{
                   containerView.findViewById<TextView>(R.id.return_now).setTextColor(ColorUtils.instance.getColorInt(R.color.c_00A757))
                   containerView.findViewById<ImageView>(R.id.return_arrow).setImageResource(R.drawable.current_down_arrow)
                   containerView.findViewById<ImageView>(R.id.return_arrow).visibility = View.VISIBLE
               }
               2->{
                   containerView.findViewById<TextView>(R.id.return_now).setTextColor(ColorUtils.instance.getColorInt(R.color.c_FF5048))
                   containerView.findViewById<ImageView>(R.id.return_arrow).setImageResource(R.drawable.current_up_arrow)
                   containerView.findViewById<ImageView>(R.id.return_arrow).visibility = View.VISIBLE
               }
               else->{
                   containerView.findViewById<TextView>(R.id.return_now).setTextColor(ColorUtils.instance.getColorInt(R.color.c_333333))
                   containerView.findViewById<ImageView>(R.id.return_arrow).visibility = View.INVISIBLE
               }
           }
           // The last row swaps its three-sided border for one with bottom corners, and exactly
           // one of the two is visible on any row.
           if(data.isLast){
               containerView.findViewById<ThreeSidesBorderView>(R.id.threeLineBg).visibility = View.GONE
               containerView.findViewById<BorderWithBottomCornersView>(R.id.cornerLineBg).visibility = View.VISIBLE
           }else{
               containerView.findViewById<ThreeSidesBorderView>(R.id.threeLineBg).visibility = View.VISIBLE
               containerView.findViewById<BorderWithBottomCornersView>(R.id.cornerLineBg).visibility = View.GONE
           }
       }
    }
}
