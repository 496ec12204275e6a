/*
 * Shows a news list in which each NewsEntity is drawn either as a banner carousel or as an
 * ordinary news row, chosen per item by its type field. onItemViewType maps type 0 to BANNER_TYPE
 * and any other value to SECTION_TYPE. The listener registered for that view type then creates the
 * holder and binds it. Banner rows fill the carousel from the entity's banner list and send taps
 * to one of two web activities by jumpType. Section rows read their fields from the entity's bean.
 */
package com.syretec.qiujuzhang.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.main.activity.BaseWebActivity
import com.syretec.qiujuzhang.main.activity.NewsDetailsWebActivity
import com.syretec.qiujuzhang.main.bean.NewsEntity
import com.syretec.qiujuzhang.main.databinding.InformationHeadBannerLayoutBinding
import com.syretec.qiujuzhang.main.databinding.InformationItemLayoutBinding

class InformationAdapter : BaseMultiItemAdapter<NewsEntity>() {

    companion object {
        //banner布局
        const val BANNER_TYPE = 0

        //普通布局
        const val SECTION_TYPE = 1
    }

    init {
        // Each bind builds a new InformationBannerAdapter, so a recycled banner row gets a new
        // adapter and click listener instead of having its data updated.
        addItemType(BANNER_TYPE, object : OnMultiItemAdapterListener<NewsEntity, BNVh> {
            override fun onBind(holder: BNVh, position: Int, item: NewsEntity?) {
                // The item and its banner list are asserted non-null, so a banner-type entity
                // without a banner list throws here.
                val adapter = InformationBannerAdapter(context, item!!.banner)
                holder.binding.mBanner.setAdapter(adapter)
                // Any jumpType other than 1 or 2 ignores the tap.
                adapter.setOnBannerListener { data, position ->
                    when(data.jumpType) {
                        1 -> {
                            // jumpUrl is read as a numeric id here, so "123" opens news 123, while
                            // a non-numeric value makes toIntOrNull return null and the !! throws.
                            NewsDetailsWebActivity.start(context, data.jumpUrl.toIntOrNull()!!)
                        }
                        2 -> {
                            BaseWebActivity.start(context, data.jumpUrl)
                        }
                    }
                }
                holder.binding.mBanner.isAutoLoop(true)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): BNVh {
                return BNVh(parent)
            }
        }).addItemType(SECTION_TYPE, object : OnMultiItemAdapterListener<NewsEntity, IMVh> {
            override fun onBind(holder: IMVh, position: Int, item: NewsEntity?) {
                ImgLoader.display(context, item!!.bean.picture, holder.binding.ivPic)
                holder.binding.tvContent.text = item.bean.title
                ImgLoader.display(context, item.bean.avatar, holder.binding.ivLogo)
                holder.binding.tvSource.text = item.bean.publishUserName
                // Hits are shown with a reading suffix, so hits 120 displays as "120阅".
                holder.binding.tvLook.text = "${item.bean.hits}阅"
                holder.binding.tvTime.text = item.bean.publishTime
                // The top tag shows for any nonzero topTabEnable and hides only for 0. Both
                // branches are set because holders are recycled.
                holder.binding.tvTop.visibility = if (item.bean.topTabEnable != 0) View.VISIBLE else View.GONE
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): IMVh {
                return IMVh(parent)
            }
        }).onItemViewType { position, list ->
            if (list[position].type == 0) {
                // Only type 0 selects the banner layout.
                BANNER_TYPE
            } else {
                SECTION_TYPE
            }
        }
    }

    /**
     * The parent is used only to build the default binding, which is inflated with attachToRoot
     * false because RecyclerView attaches holder views itself.
     */
    class BNVh(val parent: ViewGroup,
               val binding: InformationHeadBannerLayoutBinding =
                   InformationHeadBannerLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    class IMVh(val parent: ViewGroup,
               val binding: InformationItemLayoutBinding =
                   InformationItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
