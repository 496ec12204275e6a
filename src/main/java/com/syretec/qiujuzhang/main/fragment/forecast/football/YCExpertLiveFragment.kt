/*
 * Expert live page built on the suggest layout, with its header hidden. initView attaches
 * YCExpertLiveAdapter to a vertical RecyclerView and sets a refresh and load-more listener.
 * initFlow builds three ExpertLiveBean rows from sample data that share one UserInfoBean: type 0
 * holds hot-live banners, type 1 holds the live and reservation lists, and type 2 holds followed
 * videos. initFlow needs mAdapter from initView.
 */
package com.syretec.qiujuzhang.main.fragment.forecast.football

import android.os.Bundle
import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.common.entity.UserInfoBean
import com.syretec.qiujuzhang.main.adapter.YCExpertLiveAdapter
import com.syretec.qiujuzhang.main.bean.ExpertLiveBean
import com.syretec.qiujuzhang.main.bean.ExpertMatchLive
import com.syretec.qiujuzhang.main.bean.LiveBeans
import com.syretec.qiujuzhang.main.bean.ReservationUserBean
import com.syretec.qiujuzhang.main.databinding.FragmentYCSuggestBinding
import java.util.LinkedList

class YCExpertLiveFragment :
    BaseVMFragment<FragmentYCSuggestBinding, YCExpertLiveViewModel>() {

    companion object {
        fun newInstance(): YCExpertLiveFragment {
            return YCExpertLiveFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private lateinit var mAdapter: YCExpertLiveAdapter
    override fun initView() {

        mAdapter = YCExpertLiveAdapter()
        getBodyBinding().mRecycler.layoutManager = LinearLayoutManager(requireContext())
        getBodyBinding().mRecycler.adapter = mAdapter
        // The header block of the reused layout is hidden on this page.
        getBodyBinding().headCl.visibility = View.GONE
        getBodyBinding().refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            // No data is reloaded here; the spinner simply closes after 500 ms.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getBodyBinding().refreshLayout.finishRefresh(500)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getBodyBinding().refreshLayout.finishLoadMore(500)
            }
        })
    }

    /**
     * Cover URLs read by the loop counters below, which reach at most index 3 of these six.
     */
    val imgs = listOf(
        "https://p4.img.cctvpic.com/photoAlbum/page/performance/img/2025/2/7/1738885344435_881.jpg",
        "https://p5.img.cctvpic.com/photoworkspace/2025/02/07/2025020709123062457.jpg",
        "https://p5.img.cctvpic.com/photoAlbum/photo/2025/02/07/PHOTA9sPIRtiauIVIXdiqKIF250207_920x700.jpg",
        "https://p4.img.cctvpic.com/photoAlbum/page/performance/img/2025/2/7/1738885344435_881.jpg",
        "https://p5.img.cctvpic.com/photoworkspace/2025/02/07/2025020709123062457.jpg",
        "https://p5.img.cctvpic.com/photoAlbum/photo/2025/02/07/PHOTA9sPIRtiauIVIXdiqKIF250207_920x700.jpg"

    )
    val artStr =
        "https://img1.baidu.com/it/u=3362428918,357448613&fm=253&fmt=auto&app=138&f=JPEG?w=833&h=500"
    val title = "16:00 澳超 麦克阿瑟VS惠灵顿凤凰备份"
    /**
     * Assigned only in initFlow, so reading it earlier throws.
     */
    private lateinit var userInfoBean: UserInfoBean
    override fun initFlow() {
        val liveBean = LinkedList<ExpertLiveBean>()
        userInfoBean = UserInfoBean(artStr, uname = "托马斯")
        //hot live
        val listStr = LinkedList<ExpertMatchLive>()
        // 0..2 makes three banner items. Even i (0 and 2) gets flag 1 and odd i gets 0, with
        // covers imgs[0] to imgs[2].
        for (i in 0..2) {
            listStr.add(
                ExpertMatchLive(
                    if (i % 2 == 0) 1 else 0,
                    userInfoBean,
                    10000,
                    title = title,
                    cover = imgs[i]
                )
            )
        }
        liveBean.add(
            ExpertLiveBean(
                0,
                bannerBeans = listStr
            )
        )
        //live view list
        val viewList = LinkedList<ExpertMatchLive>()
        // Four live items for i from 0 to 3, with flags 1, 0, 1, 0 and covers imgs[0] to imgs[3].
        // A wider range must stay inside imgs.
        for (i in 0..3) {
            viewList.add(
                ExpertMatchLive(
                    if (i % 2 == 0) 1 else 0,
                    userInfoBean,
                    10000,
                    title = title,
                    cover = imgs[i]
                )
            )
        }

        val reserveList = LinkedList<ReservationUserBean>()
        // Four identical reservations with the same title and user.
        for (i in 0..3) {
            reserveList.add(
                ReservationUserBean(
                    title = title,
                    userInfoBean = userInfoBean
                )
            )
        }
        // Row type 1 pairs the four live items with the four reservations.
        val liveViewList = LiveBeans(viewList,reserveList)
        liveBean.add(
            ExpertLiveBean(
                1,
                liveBeans = liveViewList
            )
        )

        //follow list
        liveBean.add(
            ExpertLiveBean(
                2,
                videoBeans = viewList
            )
        )

        // The type 2 row reuses the viewList instance from row 1, so both rows hold the same
        // items. All three rows reach the adapter in one submission.
        mAdapter.submitList(liveBean)
    }
}
