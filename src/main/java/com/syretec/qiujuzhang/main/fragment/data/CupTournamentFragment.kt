/*
 * Shows a scrolling list of reservation users inside a bottom sheet and darkens the content behind
 * the sheet as it is dragged. onCreate connects a ReservationLiveUserAdapter to the RecyclerView
 * and fills it with rows that loadData builds locally. It then configures the sheet's behavior and
 * a slide callback that recolors mainContent. CupTournamentViewModel supplies no data, so the list
 * is fixed when the fragment is created.
 */
package com.syretec.qiujuzhang.main.fragment.data

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.common.entity.UserInfoBean
import com.syretec.qiujuzhang.main.adapter.ReservationLiveUserAdapter
import com.syretec.qiujuzhang.main.bean.ReservationUserBean
import com.syretec.qiujuzhang.main.databinding.FragmentCupTournamentBinding

import java.util.LinkedList

class CupTournamentFragment : BaseVMFragment<FragmentCupTournamentBinding, CupTournamentViewModel>() {

    val artStr = "https://img1.baidu.com/it/u=3362428918,357448613&fm=253&fmt=auto&app=138&f=JPEG?w=833&h=500"
    private lateinit var mAdapter: ReservationLiveUserAdapter
    private lateinit var userInfoBean: UserInfoBean
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAdapter = ReservationLiveUserAdapter()
        bodyBinding.mRecycler.layoutManager = LinearLayoutManager(requireContext())
        bodyBinding.mRecycler.adapter = mAdapter

        // loadData also assigns userInfoBean, so that field is only initialized once this call has
        // run.
        mAdapter.submitList( loadData())

        val bottomSheetBehavior = BottomSheetBehavior.from(bodyBinding.bottomSheet)
        // The sheet starts collapsed, and with isFitToContents false it can also rest at its
        // half-expanded state between collapsed and fully expanded.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.isFitToContents = false
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
            override fun onStateChanged(bottomSheet: View, newState: Int) {

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Darken the main content as the sheet is dragged up
                val final = slideOffset * 200
                // Between collapsed and expanded, slideOffset runs from 0 to 1, so the alpha goes
                // from 0 to 200; for example, an offset of 0.5 gives argb(100, 0, 0, 0), a
                // half-strength black.
                bodyBinding.mainContent.setBackgroundColor(Color.argb(final.toInt(), 0, 0, 0))
            }

        })
    }

     private fun loadData(): List<ReservationUserBean>{
         val list = LinkedList<ReservationUserBean>()
         // One UserInfoBean is built here and shared by every row, with artStr as its first
         // argument.
         userInfoBean = UserInfoBean(artStr, uname = "托马斯")

         // The range is inclusive, so it produces 21 rows whose titles carry the numbers 0 to 20.
         for(i in 0..20){
             list.add(ReservationUserBean("哈哈哈哈哈哈哈哈哈($i)", userInfoBean))
         }
         return list
     }


    companion object {

        fun newInstance(): CupTournamentFragment = CupTournamentFragment()
    }
}
