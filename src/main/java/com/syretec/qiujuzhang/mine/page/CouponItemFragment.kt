/*
 * Shows one coupon list in a RecyclerView. A customer-service row always sits on top; it opens a
 * configured link when WeChat is installed and shows a toast otherwise. CouponFragment calls
 * setCouponData right after construction, before this fragment has a view.
 */
package com.syretec.qiujuzhang.mine.page

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.notice.ToastUtils
import app.wechat.WeChatHelper
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.view.rv.itemdecoration.RvMiddleItemGap
import com.syretec.qiujuzhang.business.core.view.rv.render.CommonRenderAdapter
import com.syretec.qiujuzhang.business.router.ArenaRouter
import com.syretec.qiujuzhang.business.vhs.EmptyVhFactory
import com.syretec.qiujuzhang.main.manager.AppConfigManager
import com.syretec.qiujuzhang.mine.page.model.CouponListModel
import com.syretec.qiujuzhang.mine.page.vh.CouponItemData
import com.syretec.qiujuzhang.mine.page.vh.CustomerServiceItemData
import kotlinx.android.synthetic.main.coupon_item_fragment_layout.*
import util.DensityUtils

class CouponItemFragment : BaseFragment() {

    /**
     * Created together with the fragment, so setCouponData can fill it before the view exists;
     * initViews attaches it to the list later.
     */
    private val adapter = CommonRenderAdapter()
    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        val recyclerView = coupon_item_list.recyclerList
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        // Adds an 8dp gap between rows.
        recyclerView.addItemDecoration(RvMiddleItemGap(DensityUtils.dp2px(8f), false, ContextCompat.getColor(recyclerView.context, R.color.c_black_0), DensityUtils.dp2px(0f), DensityUtils.dp2px(0f), true))
    }

    override fun getLayoutId(): Int {
        return R.layout.coupon_item_fragment_layout
    }

    override fun onVisible() {

    }

    /**
     * Replaces the whole list. For example, a list of 2 coupons gives 3 rows: the service row and
     * two coupon rows, each tagged with type. A null model, a null list or an empty list gives the
     * service row plus one empty placeholder.
     */
    fun setCouponData(data: CouponListModel?, type: Int) {
        val list = mutableListOf<Any>()

        list.add(CustomerServiceItemData {
            // This block runs on click, not when the row is built, so requireContext is called
            // only after the fragment is attached.
            val context = requireContext()
            if (WeChatHelper.isWxInstall(context)) {
                ArenaRouter.startUri(context, AppConfigManager.instance.appConfig?.jumpUrl?.common_kf_url)
            } else {
                ToastUtils.toast("请先安装微信客户端")
            }
        })

        if (!data?.list.isNullOrEmpty()) {
            data?.list?.forEach {
                list.add(CouponItemData(it, type))
            }
        } else {
            list.add(EmptyVhFactory.getEmptyVh("暂无可用优惠券！", R.drawable.ic_no_coupon))
        }
        adapter.setDataList(list)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
