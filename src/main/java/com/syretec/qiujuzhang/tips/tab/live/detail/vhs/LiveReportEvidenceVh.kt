/*
 * Binds one report evidence slot to one of two states, chosen by the item's image_url. An empty
 * slot shows an add frame whose click calls addClick. A filled slot shows the image with a remove
 * button that calls removeClick with the row's position. Views are looked up again on every bind.
 */
package com.syretec.qiujuzhang.tips.tab.live.detail.vhs

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.facebook.drawee.view.SimpleDraweeView
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.view.click.setIntervalClickListener
import com.syretec.qiujuzhang.business.core.view.rv.base.BaseVh

class LiveReportEvidenceVh(
    val context: Context,
    parent: ViewGroup
) : BaseVh<LiveReportImageItem>(
    context, parent, R.layout.live_report_evidence_vh_layout
) {
    override fun onBind(
        data: LiveReportImageItem?,
        position: Int
    ) {
        data?.run {
            itemData?.run {
                // Null and "" both count as empty. The image frame is made INVISIBLE rather than
                // GONE, so it keeps its space in the layout.
                if (image_url.isNullOrEmpty()) {
                    containerView.findViewById<FrameLayout>(R.id.evidence_image_add_frame)
                        .setVisibility(View.VISIBLE)
                    containerView.findViewById<FrameLayout>(R.id.evidence_image_frame)
                        .setVisibility(View.INVISIBLE)
                    containerView.findViewById<FrameLayout>(R.id.evidence_image_add_frame)
                        .setIntervalClickListener {
                            data.addClick()
                        }
                } else {
                    containerView.findViewById<FrameLayout>(R.id.evidence_image_add_frame)
                        .setVisibility(View.GONE)
                    containerView.findViewById<FrameLayout>(R.id.evidence_image_frame)
                        .setVisibility(View.VISIBLE)
                    containerView.findViewById<SimpleDraweeView>(R.id.evidence_image_view)
                        .setImageURI(image_url)
                    containerView.findViewById<ImageView>(R.id.evidence_image_remove)
                        .setIntervalClickListener {
                            // position is the value passed to this bind, so the callback gets the
                            // index the row had when it was last bound.
                            data.removeClick(position)
                        }
                }
            }
        }
    }
}
