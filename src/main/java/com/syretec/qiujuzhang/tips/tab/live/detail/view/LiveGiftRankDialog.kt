/*
 * Shows a bottom sheet ranking gift spenders. The first three entries of the constructor list fill
 * fixed podium slots, the rest become rows of a RecyclerView, and a footer shows the logged-in
 * viewer's own entry. Everything is bound once in onCreateView from that list. onStart then sets
 * the sheet's peek height to the root view's measured height, so the sheet opens at its content's
 * full height.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ColorUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvMiddleItemGap
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.core.view.rv.setDefault
import com.syretec.qiujuzhang.business.view.FullScreenBottomSheetDialogFragment
import com.syretec.qiujuzhang.mine.manager.UserLoginManager
import com.syretec.qiujuzhang.tips.tab.live.detail.model.LiveGiftRankItemModel
import com.syretec.qiujuzhang.tips.tab.live.detail.vhs.LiveGiftRankItem
import util.DensityUtils

class LiveGiftRankDialog(val list: List<LiveGiftRankItemModel> = emptyList()) : FullScreenBottomSheetDialogFragment() {
    private var rootView: View? = null
    /**
     * Created with the fragment so that the RecyclerView set up in onCreateView and the later
     * dataList assignment use this same instance.
     */
    private var adapter = CommonSelfRefreshAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.live_gift_rank_dialog_layout, container, false)
        rootView?.findViewById<ImageView>(R.id.live_gift_close_btn)?.setOnClickListener {
            dismiss()
        }
        rootView?.findViewById<View>(R.id.live_gift_rank_bg_view)?.setOnClickListener {
            dismiss()
        }
        // getOrNull leaves a podium slot at its layout defaults when the list is short; for
        // example, with two entries the first and second slots are filled and the third is left
        // untouched.
        val model0 = list.getOrNull(0)
        if (model0 != null){
            rootView?.findViewById<SimpleDraweeView>(R.id.live_gift_first_avatar)?.setImageURI(model0.avatar)
            rootView?.findViewById<TextView>(R.id.live_gift_first_name)?.setText(model0.nick_name)
            rootView?.findViewById<TextView>(R.id.live_gift_first_coin)?.setText(model0.spent_amount)
        }
        val model1 = list.getOrNull(1)
        if (model1 != null){
            rootView?.findViewById<SimpleDraweeView>(R.id.live_gift_second_avatar)?.setImageURI(model1.avatar)
            rootView?.findViewById<TextView>(R.id.live_gift_second_name)?.setText(model1.nick_name)
            rootView?.findViewById<TextView>(R.id.live_gift_second_coin)?.setText(model1.spent_amount)
        }
        val model2 = list.getOrNull(2)
        if (model2 != null){
            rootView?.findViewById<SimpleDraweeView>(R.id.live_gift_third_avatar)?.setImageURI(model2.avatar)
            rootView?.findViewById<TextView>(R.id.live_gift_third_name)?.setText(model2.nick_name)
            rootView?.findViewById<TextView>(R.id.live_gift_third_coin)?.setText(model2.spent_amount)
        }

        // setDefault runs before the adapter and layout manager are attached, and an
        // RvMiddleItemGap of 0.5dp in colour c_F3F3F3 is added as item decoration.
        rootView?.findViewById<RecyclerView>(R.id.live_gift_rank_list)?.run {
            setDefault()
            adapter = this@LiveGiftRankDialog.adapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                RvMiddleItemGap(
                    DensityUtils.dp2px(0.5f),
                    false,
                    ColorUtils.getColor(R.color.c_F3F3F3),
                    0, 0, true
                ),
            )
        }

        val datas = mutableListOf<LiveGiftRankItem>()
        // the top three are shown above the list, the rest go into it
        val tempList = list.drop(3)
        // The list height depends on the row count: two or fewer rows get 150dp and three or more
        // get 270dp. A list of 6 leaves 3 rows and gets 270dp, and a list of 3 or fewer leaves 0
        // rows and still gets 150dp.
        val layoutParams = rootView?.findViewById<RecyclerView>(R.id.live_gift_rank_list)?.layoutParams
        if (tempList.size <= 2){
            layoutParams?.height = DensityUtils.dp2px(150.0f)
        } else {
            layoutParams?.height = DensityUtils.dp2px(270.0f)
        }
        // Assigning layoutParams back makes the view apply the changed height.
        rootView?.findViewById<RecyclerView>(R.id.live_gift_rank_list)?.layoutParams = layoutParams
        tempList.forEach {
            datas.add(LiveGiftRankItem(it))
        }
        // Rows keep list order, starting from the fourth entry, with one LiveGiftRankItem per
        // model.
        adapter.dataList = datas
        // The whole list is searched, podium entries included, so a viewer ranked in the top three
        // also appears in the footer. If uids repeat, the first match wins.
        val selfModel = list.firstOrNull { it.uid == UserLoginManager.instance.currentUserId }
        if (selfModel != null){
            rootView?.findViewById<TextView>(R.id.live_gift_rank_tv)?.setText(selfModel.rank)
            rootView?.findViewById<SimpleDraweeView>(R.id.live_gift_avatar_iv)?.setImageURI(selfModel.avatar)
            rootView?.findViewById<TextView>(R.id.live_gift_name_tv)?.setText(selfModel.nick_name)
            rootView?.findViewById<TextView>(R.id.live_gift_count_tv)?.setText(selfModel.spent_amount)
        } else {
            rootView?.findViewById<TextView>(R.id.live_gift_rank_tv)?.setText("暂无")
            rootView?.findViewById<SimpleDraweeView>(R.id.live_gift_avatar_iv)?.setImageURI(UserLoginManager.instance.getUserBaseInfo()?.avatar?.url)
            rootView?.findViewById<TextView>(R.id.live_gift_name_tv)?.setText(UserLoginManager.instance.getUserBaseInfo()?.nickName)
            rootView?.findViewById<TextView>(R.id.live_gift_count_tv)?.setText("-")
        }
        return rootView
    }


    override fun onStart() {
        super.onStart()
        fixHeight()
    }

    /**
     * Runs from onStart, when rootView is already inside the bottom sheet's container, which
     * BottomSheetBehavior.from reads the behavior from.
     */
    private fun fixHeight() {
        // If onCreateView has not produced a view, no peek height is set.
        val dialog = rootView ?: return
        val parent = dialog.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(parent)
        // Posting defers reading measuredHeight until the view has been laid out, because it is
        // not yet measured during onStart.
        dialog.post {
            bottomSheetBehavior.peekHeight = dialog.measuredHeight
        }
    }
}
