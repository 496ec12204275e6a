/*
 * Builds a second wallet recharge page with the same layout logic as the coin page, but with its
 * own binding and coin adapter, a green agreement title, a different privilege list and different
 * banner images. onViewCreated runs initVIew and then initEvent. initVIew attaches both adapters
 * and fills the coin grid with six unselected entries and the privilege grid with four. A tap on a
 * coin cell changes isSelect on the shared item beans and then redraws every row.
 */
package com.syretec.qiujuzhang.main.fragment.wallet

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.syretec.qiujuzhang.common.base.BaseFragment
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.common.utils.DensityConverter
import com.syretec.qiujuzhang.common.utils.SpaceItemDecoration
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.adapter.WalletPalmCoinAdapter
import com.syretec.qiujuzhang.main.adapter.WalletPrivilegeAdapter
import com.syretec.qiujuzhang.main.bean.PrivilegeBean
import com.syretec.qiujuzhang.main.bean.WalletCoinItemBean
import com.syretec.qiujuzhang.main.databinding.FragmentPalmCoinLayoutBinding
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class WalletPalmCoinFragment : BaseFragment<FragmentPalmCoinLayoutBinding>() {


    /**
     * Assigned in initVIew; it throws UninitializedPropertyAccessException if read before
     * onViewCreated.
     */
    private lateinit var privilegeAdapter: WalletPrivilegeAdapter

    companion object {
        /**
         * Takes no arguments, so the fragment receives no Bundle and builds all its content
         * itself.
         */
        fun newInstance(): WalletPalmCoinFragment = WalletPalmCoinFragment()
    }



    private lateinit var mCoinAdapter: WalletPalmCoinAdapter



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVIew()
        initEvent()
    }

    private fun initVIew() {
        // Six coin entries fill two rows of three, and four privilege entries fill one row of
        // four.
        getBodyBinding().mCoinRv.layoutManager = GridLayoutManager(context, 3)
        getBodyBinding().mRecycler.layoutManager = GridLayoutManager(context, 4)
        // Both spacings are given in dp and truncated to whole pixels by toInt.
        getBodyBinding().mCoinRv.addItemDecoration(
            SpaceItemDecoration(
                DensityConverter.dpToPx(requireContext(), 10f).toInt(),
                DensityConverter.dpToPx(requireContext(), 7f).toInt()
            )
        )


        mCoinAdapter = WalletPalmCoinAdapter()
        privilegeAdapter = WalletPrivilegeAdapter()
        getBodyBinding().mCoinRv.adapter = mCoinAdapter
        getBodyBinding().mRecycler.adapter = privilegeAdapter
        // The list is submitted after the adapter is attached, so the grid can show it once layout
        // happens.
        mCoinAdapter.submitList(getData())
        privilegeAdapter.submitList(getData2())

        getBodyBinding().mBanner.setAdapter(object : BannerImageAdapter<Int>(imgs) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: Int?,
                position: Int,
                size: Int
            ) {
                // position indexes imgs directly and must be below imgs.size; the holder is
                // assumed non-null.
                ImgLoader.display(activity, imgs[position], holder!!.imageView)
            }
        }).addBannerLifecycleObserver(this)

        // Only the tapped item stays selected
        mCoinAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.items.forEach {
                it.isSelect = false
            }
            adapter.items[position].isSelect = true
            // A full refresh covers both the old selected cell and the new one.
            mCoinAdapter.notifyDataSetChanged()
        }

    }


    private fun initEvent() {
        // Only the bracketed agreement title gets the green span; the rest keeps the default text
        // color.
        getBodyBinding().tvXy.text =
            Html.fromHtml("我已阅读并同意<font color='#2FB544'>《球局掌体育用户充值协议》</font>")
        getBodyBinding().coinTips.text = Html.fromHtml(
            "提示：<br>1.球局掌体育<font color='#E54D5A'>非购买平台</font>，局掌币或金币一经充值成功，不支持提现、退款、购彩操作。<br>2.使用本充值服务前，需确认您已<font color='#E54D5A'>年满18周岁</font>，若您为未成年人，您使用本服务的行为将被视为已获得监护人认可。"
        )

    }

    /**
     * Every entry starts with isSelect false, so no coin cell looks selected until the first tap.
     */
    private fun getData(): List<WalletCoinItemBean> {
        return listOf(
            WalletCoinItemBean(false, "88"),
            WalletCoinItemBean(false, "88"),
            WalletCoinItemBean(false, "88"),
            WalletCoinItemBean(false, "88"),
            WalletCoinItemBean(false, "88"),
            WalletCoinItemBean(false, "88")
        )
    }

    /**
     * One shared icon for all four labels.
     */
    private fun getData2(): List<PrivilegeBean> {
        return listOf(
            PrivilegeBean(R.mipmap.ic_wallet_pr_ts, "方案知识付费"),
            PrivilegeBean(R.mipmap.ic_wallet_pr_ts, "互动档期"),
            PrivilegeBean(R.mipmap.ic_wallet_pr_ts, "聊天室互动"),
            PrivilegeBean(R.mipmap.ic_wallet_pr_ts, "游戏消费")
        )
    }


    val imgs = listOf<Int>(
        R.mipmap.mine_banner_test, R.mipmap.wallet_banner_test
    )
}
