/*
 * Shows a bottom sheet that lists live rooms and passes the room the user taps back to the caller.
 * onCreateView inflates the layout and stores it in contentView. It also wires the blank area and
 * the close button to dismiss, and fills the list with one item model per room. onStart then calls
 * fixHeight, which reads the same contentView. That call only has an effect after onCreateView has
 * stored the view.
 */
package com.syretec.qiujuzhang.match.detail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvMiddleItemGap
import com.syretec.qiujuzhang.business.core.view.rv.itemrefresh.CommonSelfRefreshAdapter
import com.syretec.qiujuzhang.business.view.FullScreenBottomSheetDialogFragment
import com.syretec.qiujuzhang.business.view.rv.ArenaRecyclerView
import com.syretec.qiujuzhang.match.detail.model.MatchDetailLiveRoom
import util.DensityUtils.dp2px

/**
 * Both parameters have defaults, so a no-argument instance shows an empty list and ignores
 * choices.
 */
class LiveChannelChoiceDialog(
    private val rooms: List<MatchDetailLiveRoom> = emptyList(),
    private val channelChoice: (MatchDetailLiveRoom) -> Unit = {},
) : FullScreenBottomSheetDialogFragment() {

    // Stays null until onCreateView runs; fixHeight does nothing while it is null.
    private var contentView: View? = null

    // Sets the sheet's peek height to the measured content height once laid out
    private fun fixHeight() {
        contentView?.let { contentView ->
            (contentView.parent as View).let {
                // BottomSheetBehavior.from throws IllegalArgumentException if the parent's layout
                // params do not hold a BottomSheetBehavior, so the parent must be the sheet
                // container.
                BottomSheetBehavior.from(it).apply {
                    // Posting waits for the layout pass; read directly in onStart, measuredHeight
                    // could still be 0 and the sheet would peek at nothing.
                    contentView.post {
                        peekHeight = contentView.measuredHeight
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        contentView = inflater.inflate(R.layout.live_channel_choice_dialog_layout, container, false)
        contentView?.findViewById<View>(R.id.live_channel_blank)
            ?.setIntervalClickListener { dismiss() }
        contentView?.findViewById<ImageView>(R.id.live_channel_close)
            ?.setIntervalClickListener { dismiss() }
        // The apply is labelled so that the inner apply, whose receiver is the recycler view, can
        // still reach the adapter through this@listAdapter.
        CommonSelfRefreshAdapter().apply listAdapter@{
            contentView?.findViewById<ArenaRecyclerView>(R.id.live_channel_list)
                ?.apply {
                    setLayoutManager(LinearLayoutManager(context))
                    // Adds a 5dp gap between rows.
                    addItemDecoration(RvMiddleItemGap(dp2px(5f), false, 0))
                    adapter = this@listAdapter
                }
            // Each room gets a model whose click runs channelChoice first and then dismisses the
            // sheet; an empty rooms list gives an empty adapter.
            ArrayList<LiveChannelChoiceItemModel>().apply {
                rooms.forEach { room ->
                    this@apply.add(LiveChannelChoiceItemModel(room) {
                        channelChoice(it)
                        dismiss()
                    })
                }
            }.let {
                setDataList(it)
            }
        }
        return contentView
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the content view has been attached to the sheet's container by
        // then, so fixHeight can resolve its parent.
        fixHeight()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
