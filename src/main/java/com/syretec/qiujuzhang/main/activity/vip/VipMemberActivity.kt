/*
 * Shows VIP levels as a gallery banner linked to tabs, together with a gift grid for the selected
 * level and a grid of equities, and opens a purchase dialog for that level. onCreate wires the
 * clicks and then asks the view model to load; the observer registered in initParam builds the
 * whole screen through initTab once data arrives. pageVipLevel is the selected level: it is seeded
 * with the first banner item and replaced on every page selection, and the price label and gift
 * list follow it. A purchase needs both the agreement toggle on and a selected level.
 */
package com.syretec.qiujuzhang.main.activity.vip

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayoutMediator
import com.youth.banner.listener.OnPageChangeListener
import com.syretec.qiujuzhang.common.base.BaseVMActivity
import com.syretec.qiujuzhang.common.utils.DensityConverter
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.common.utils.SpaceItemDecoration
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.adapter.VipBannerAdapter
import com.syretec.qiujuzhang.main.adapter.VipGiftAdapter
import com.syretec.qiujuzhang.main.adapter.VipTQAdapter
import com.syretec.qiujuzhang.main.bean.VipLevelVO
import com.syretec.qiujuzhang.main.bean.VipResponse
import com.syretec.qiujuzhang.main.databinding.ActivityVipMemberBinding
import com.syretec.qiujuzhang.main.dialog.BuyVipDialog

class VipMemberActivity : BaseVMActivity<ActivityVipMemberBinding, ActivityVipMemberVM>(),
    View.OnClickListener {
    /**
     * Stays uninitialized until data arrives, and for good if the list is empty, so readers check
     * isInitialized first.
     */
    private lateinit var pageVipLevel: VipLevelVO
    private lateinit var bannerAdapter: VipBannerAdapter
    private lateinit var vipGiftAdapter: VipGiftAdapter
    private lateinit var vipTqAdapter: VipTQAdapter
    /**
     * Flipped by tvCheckBoxXy; openVip refuses to proceed until it is true.
     */
    private var isAgree: Boolean = false

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, VipMemberActivity::class.java))
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Setting isAppearanceLightStatusBars to false requests light-coloured status bar content.
        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)
        // Status bar text color
        windowInsetsController.isAppearanceLightStatusBars = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)
        initView()
        initEvent()
        // The request runs after the views and clicks are ready; its result comes back later
        // through successData.
        viewModel.getVipLevelList()
    }

    override fun initView() {
        // Gives the placeholder view exactly the status bar height so the content below it starts
        // under the status bar.
        bodyBinding.stateBar.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(this))
    }

    private fun initEvent() {
        bodyBinding.apply {
            ivBlack.setOnClickListener {
                finish()
            }
            openVip.setOnClickListener {
                if (!isAgree) {
                    ToastUtil.show("请先阅读并同意充值协议")
                    return@setOnClickListener
                }
                // Covers a tap before the response arrives or when the list was empty, where
                // reading the lateinit field would throw.
                if (!::pageVipLevel.isInitialized) {
                    ToastUtil.show("数据异常")
                    return@setOnClickListener
                }
                showDialog()
            }
            tvCheckBoxXy.setOnClickListener {
                isAgree = !isAgree
                // The checkbox image is swapped to match the new isAgree value on every tap.
                tvCheckBoxXy.setImageResource(if (isAgree) R.mipmap.ic_login_index_checkbos_true else R.mipmap.ic_login_index_checkbos_false)
            }
        }
    }

    private fun showDialog() {
        val listener = object : BuyVipDialog.OnBuyClickListener {
            override fun onSuccess(response: String) {
                // Toasts go through runOnUiThread so the thread the dialog calls back on does not
                // matter.
                runOnUiThread { ToastUtil.show("开通成功！") }
            }

            override fun onFail(message: String?) {
                runOnUiThread { ToastUtil.show(message) }
            }
        }
        val dialog = BuyVipDialog(
            this, pageVipLevel, listener
        )
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the banner when the activity ends.
        bodyBinding.mBanner.destroy()
    }

    override fun onClick(v: View?) {
    }

    override fun initParam() {
        viewModel.successData.observe(this) {
            if (it == null) return@observe
            initTab(it)
        }
    }

    /**
     * Builds the banner, tabs, price, gift grid and equities grid from one response.
     */
    private fun initTab(info: VipResponse) {

        val vipLevelVOList1 = info.vipLevelVOList

        bannerAdapter = VipBannerAdapter(this, vipLevelVOList1)
        bodyBinding.mBanner.setAdapter(bannerAdapter, false)

        L.e("[VipMemberActivity] count = ${bannerAdapter.itemCount}")

        bodyBinding.apply {
            // Tab i takes its title from the same list index the banner shows at page i.
            TabLayoutMediator(mTabLayout, mBanner.viewPager2) { tab, i ->
                tab.text = info.vipLevelVOList[i].name
            }.attach()

        }

        bodyBinding.mBanner.setBannerGalleryEffect(10, 10, 10)
        // Keeps two pages prepared on each side so neighbouring cards in the gallery stay drawn.
        bodyBinding.mBanner.viewPager2.offscreenPageLimit = 2
        bodyBinding.mBanner.addOnPageChangeListener(object : OnPageChangeListener {
            @SuppressLint("SetTextI18n")
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                val data = bannerAdapter.getData(position)
                // Page selection replaces the selected level, which the price label, the gift list
                // and the purchase dialog then use.
                pageVipLevel = data as VipLevelVO
                vipGiftAdapter.submitList(pageVipLevel.couponVOList)
                if (pageVipLevel.name.isNotEmpty())
                    // The price reads money over the first character of the name, for example
                    // money 30 and name "月卡" give "￥30/月"; the isNotEmpty check keeps substring
                    // from throwing.
                    bodyBinding.tvPrice.text = "￥${pageVipLevel.money}/${pageVipLevel.name.substring(0, 1)}"
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        bodyBinding.mBanner.isAutoLoop(false)

        // Seeds the selection with the first level, so price and gifts show before any page
        // change.
        if (bannerAdapter.itemCount != 0) {
            pageVipLevel = bannerAdapter.getData(0) as VipLevelVO
            if (pageVipLevel.name.isNotEmpty())
                bodyBinding.tvPrice.text =
                    "￥${pageVipLevel.money}/${
                        pageVipLevel.name.substring(
                            0,
                            1
                        )
                    }"
        }

        vipGiftAdapter = VipGiftAdapter()
        bodyBinding.mGiftRv.layoutManager = GridLayoutManager(this, 3)
        bodyBinding.mGiftRv.addItemDecoration(SpaceItemDecoration(0, DensityConverter.dpToPx(bodyBinding.mGiftRv.context,5f).toInt()))
        bodyBinding.mGiftRv.adapter = vipGiftAdapter
        // No level is selected when the list is empty
        if (::pageVipLevel.isInitialized)
            vipGiftAdapter.submitList(pageVipLevel.couponVOList)

        vipTqAdapter = VipTQAdapter()
        bodyBinding.mRecyclerTQ.layoutManager = GridLayoutManager(this, 3)
        bodyBinding.mRecyclerTQ.addItemDecoration(SpaceItemDecoration(DensityConverter.dpToPx(bodyBinding.mRecyclerTQ.context,4f).toInt(), DensityConverter.dpToPx(bodyBinding.mRecyclerTQ.context,10f).toInt()))
        bodyBinding.mRecyclerTQ.adapter = vipTqAdapter
        // Equities come from the response as a whole and do not change with the selected level.
        vipTqAdapter.submitList(info.vipEquitiesVOList)

        // The tip counts the equities, for example six items give "开通立享6大权益".
        bodyBinding.tvTips.text = "开通立享${info.vipEquitiesVOList.size}大权益"

    }

    override fun initFlow() {
    }
}
