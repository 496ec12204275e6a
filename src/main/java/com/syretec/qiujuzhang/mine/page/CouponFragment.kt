/*
 * Fetches three coupon lists and shows each on its own page of a ViewPager, with a tab bar whose
 * labels carry the list sizes. Loading starts from initViews; loadCouponData hands a Triple to
 * showCoupons on the main thread, and the subscription is kept so onDestroy can dispose it. The
 * pager and the tab bar are linked both ways by listeners, so a swipe and a tab tap move each
 * other.
 */
package com.syretec.qiujuzhang.mine.page

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.syretec.qiujuzhang.R
import com.syretec.qiujuzhang.business.core.component.fragment.BaseFragment
import com.syretec.qiujuzhang.business.core.component.fragment.NoDestroyFragmentPageAdapter
import com.syretec.qiujuzhang.business.net.ApiClient
import com.syretec.qiujuzhang.mine.page.model.CouponListModel
import disposable.DisposableUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.coupon_fragment_layout.*

class CouponFragment : BaseFragment() {

    // Set by loadCouponData and disposed in onDestroy.
    private var disposable: Disposable? = null

    override fun onDestroy() {
        super.onDestroy()
        DisposableUtils.toDispose(disposable)
    }

    override fun getLayoutId(): Int {
        return R.layout.coupon_fragment_layout
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        loadCouponData()
    }

    private fun loadCouponData() {
        // The three requests run one after another on an io thread, and the result is delivered on
        // the main thread. A failed status leaves that slot null. An exception leaves all three
        // slots null, so the tabs are still built, each with an empty list.
        disposable = Observable.just("")
            .map {
                // A slot stays null unless its request succeeds; a successful response with a null
                // body or null data also leaves it null.
                var data1: CouponListModel? = null
                var data2: CouponListModel? = null
                var data3: CouponListModel? = null
                // execute() blocks until the response arrives, which is why this map runs on the
                // io scheduler chosen by subscribeOn below.
                var execute = ApiClient.getApiService().getCouponList("1").execute()
                if (execute.isSuccessful) {
                    data1 = execute.body()?.data
                }
                execute = ApiClient.getApiService().getCouponList("2").execute()
                if (execute.isSuccessful) {
                    data2 = execute.body()?.data
                }
                execute = ApiClient.getApiService().getCouponList("3").execute()
                if (execute.isSuccessful) {
                    data3 = execute.body()?.data
                }
                // The order is kept through to the tabs: first, second and third become pages 0, 1
                // and 2.
                return@map Triple(data1, data2, data3)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ showCoupons(it) }, { showCoupons(Triple(null, null, null)) })
    }

    // A null triple builds nothing, but null slots inside it still get a page showing the empty
    // placeholder.
    private fun showCoupons(it: Triple<CouponListModel?, CouponListModel?, CouponListModel?>?) {
        if (it == null) {
            return
        }
        //准备viewpager
        val fragments = mutableListOf<CouponItemFragment>()
        // Each page's type is its request number, so page 0 gets type 1, page 1 type 2 and page 2
        // type 3.
        val canUseFragment = CouponItemFragment()
        canUseFragment.setCouponData(it.first, 1)
        fragments.add(canUseFragment)

        val usedFragment = CouponItemFragment()
        usedFragment.setCouponData(it.second, 2)
        fragments.add(usedFragment)

        val expiredFragment = CouponItemFragment()
        expiredFragment.setCouponData(it.third, 3)
        fragments.add(expiredFragment)

        // The page order must match the tab title order below, since the two listeners only copy
        // positions between them.
        coupon_viewpager.adapter = NoDestroyFragmentPageAdapter(childFragmentManager, fragments)
        coupon_viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Copies swipes into the tab bar; onTabSelect below does the reverse.
            override fun onPageSelected(position: Int) {
                coupon_tab.currentTab = position
            }
        })

        //准备tab
        coupon_tab.setTabData(arrayOf("可用(${it.first?.list?.size ?: 0})", "已使用(${it.second?.list?.size ?: 0})", "已过期(${it.third?.list?.size ?: 0})"))
        coupon_tab.setTextBold(1)
        coupon_tab.setOnTabSelectListener(object : OnTabSelectListener {

            override fun onTabSelect(position: Int) {
                coupon_viewpager.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })
        // Opens on the first tab, the list from request "1".
        coupon_tab.currentTab = 0
    }

    override fun onVisible() {

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
