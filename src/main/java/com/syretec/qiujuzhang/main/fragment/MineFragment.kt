/*
 * Shows the user's profile page: a status-bar spacer, an image banner, a five-column grid and a
 * set of tappable rows. Each time the fragment resumes it checks the token stored in
 * CommonAppConfig. With a token it shows the logged-in views and asks MineViewModel for user info;
 * a success result fills the name, avatar, VIP texts, level, balance and real-name label, and an
 * error clears the token. Taps reach a single onClick that, for most rows, sends users without a
 * token to the login screen. The apply-export row asks the view model for an audit status, and the
 * observer set in initFlow picks the screen from it.
 */
package com.syretec.qiujuzhang.main.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.HtmlConfig
import com.syretec.qiujuzhang.common.base.BaseVMFragment
import com.syretec.qiujuzhang.common.imgutils.ImgLoader
import com.syretec.qiujuzhang.common.utils.DensityConverter
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.common.utils.SpaceItemDecoration
import com.syretec.qiujuzhang.common.utils.TimeUtils
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.activity.BaseWebActivity
import com.syretec.qiujuzhang.main.activity.export.ApplyExportActivity
import com.syretec.qiujuzhang.main.activity.export.ApplyResultActivity
import com.syretec.qiujuzhang.main.activity.export.ExportHomeActivity
import com.syretec.qiujuzhang.main.activity.login.LoginIndexActivity
import com.syretec.qiujuzhang.main.activity.personal.UserFollowAndFansActivity
import com.syretec.qiujuzhang.main.activity.setting.NoticeSettingActivity
import com.syretec.qiujuzhang.main.activity.setting.PrivacySettingActivity
import com.syretec.qiujuzhang.main.activity.setting.SettingActivity
import com.syretec.qiujuzhang.main.activity.task.TaskSingInActivity
import com.syretec.qiujuzhang.main.activity.vip.VipMemberActivity
import com.syretec.qiujuzhang.main.activity.wallet.WalletActivity
import com.syretec.qiujuzhang.main.adapter.MinePredictionAdapter
import com.syretec.qiujuzhang.main.databinding.FragmentMineBinding
import com.syretec.qiujuzhang.main.dialog.CustomerServiceDialog
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class MineFragment : BaseVMFragment<FragmentMineBinding, MineViewModel>(), View.OnClickListener {
    private var miPredictionAdapter: MinePredictionAdapter? = null
    /**
     * Banner image resources. The same list is given to the banner adapter and is read by position
     * in onBindView.
     */
    val imgs = listOf(
        R.mipmap.ic_banner_01,
        R.mipmap.ic_banner_02
    )
    companion object {
        fun newInstance(
        ): MineFragment {
            return MineFragment()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sizes the stateBar view to the status bar height, so the content below it starts under
        // the system bar.
        val statusBarHeight = getStatusBarHeight(requireActivity())
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            statusBarHeight
        )
        getBodyBinding().stateBar.layoutParams = params

        val mBanner = getBodyBinding().mBanner
        val banner = mBanner.setAdapter(object : BannerImageAdapter<Int>(imgs) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: Int,
                position: Int,
                size: Int
            ) {
                // Loads imgs[position] instead of the data argument. Both come from the same list,
                // so they match only while the adapter keeps imgs unchanged.
                ImgLoader.display(
                    activity,
                    imgs[position],
                    holder!!.imageView
                )
            }

        })

        // Registers the banner as an observer of this fragment's lifecycle, so it receives the
        // fragment's lifecycle events.
        banner.addBannerLifecycleObserver(this)

        val linearLayoutManager = LinearLayoutManager(activity)
        // Five items per row in the grid.
        getBodyBinding().mRecycler.layoutManager =
            GridLayoutManager(requireContext(), 5)
        // The 6dp spacing is converted to pixels for the current screen density, so on a density-3
        // screen it becomes 18 px.
        getBodyBinding().mRecycler.addItemDecoration(
            SpaceItemDecoration(
                DensityConverter.dpToPx(activity!!, 6f).toInt(), 0
            )
        )


    }

    /**
     * Every listed view uses this fragment as its click listener. A view added to the layout does
     * nothing on tap until it is registered here and given a branch in onClick.
     */
    override fun initView() {
        super.initView()
        getBodyBinding().flRoundIv.setOnClickListener(this@MineFragment)
        getBodyBinding().llNormal.setOnClickListener(this@MineFragment)
        getBodyBinding().llPlanCoin.setOnClickListener(this@MineFragment)
        getBodyBinding().llKa.setOnClickListener(this@MineFragment)
        getBodyBinding().llContort.setOnClickListener(this@MineFragment)
        getBodyBinding().ivVip.setOnClickListener(this@MineFragment)
        getBodyBinding().tvUserName.setOnClickListener(this@MineFragment)
        getBodyBinding().ivTask.setOnClickListener(this@MineFragment)
        getBodyBinding().llNotice.setOnClickListener(this@MineFragment)
        getBodyBinding().ivOpenVip.setOnClickListener(this@MineFragment)
        getBodyBinding().tvFollow.setOnClickListener(this@MineFragment)
        getBodyBinding().tvFans.setOnClickListener(this@MineFragment)

        getBodyBinding().lltest.setOnClickListener(this@MineFragment)
        getBodyBinding().llApplyExport.setOnClickListener(this@MineFragment)
        getBodyBinding().ivSetting.setOnClickListener(this@MineFragment)
        getBodyBinding().rlLxkf.setOnClickListener(this@MineFragment)
        getBodyBinding().rlYsgl.setOnClickListener(this@MineFragment)

        // After a failed user-info request the stored token is cleared, so the next onResume shows
        // the logged-out state.
        getViewModel().errorData.observe(this) {
            L.e("[${it.message}]")
            CommonAppConfig.getInstance()!!.cleanUserToken()
        }
        // Saves the returned user into the shared config so other screens can read it, then fills
        // the header views from it.
        getViewModel().successData.observe(this) {
            L.e("[${it.id}]")
            CommonAppConfig.getInstance()!!.userInfoBean = it!!
            getBodyBinding().tvUserName.text = it.uname
             // An empty avatar leaves the current image in place, which may be the default set in
             // onResume.
             if(!it.avatar.isEmpty()){
                 ImgLoader.displayAvatar(requireContext(),it.avatar,getBodyBinding().rivArt)
             }
            // The code treats level 0 as having no VIP, and that one check decides the icon, the
            // button text and the tip line.
            getBodyBinding().ivVip.setImageResource(
                if (it.level == 0)
                    R.mipmap.ic_mine_vip
                else
                    R.mipmap.ic_mine_vip_level
            )

            getBodyBinding().ivOpenVip.text = if (it.level == 0) "立即开通" else "立即前往"
            // vipExpireTime is divided by 1000 before formatting, so a value of 86400000 is passed
            // as 86400.
            getBodyBinding().tvTipVip.text = if (it.level == 0)
                "开通会员立享${it.equitiesNumber}权益"
            else
                "VIP有效期至：${TimeUtils.formatTimestamp(it.vipExpireTime / 1000, "yyyy-MM-dd")}"

            getBodyBinding().tvLevel.text = it.level.toString()
            getBodyBinding().tvCoin.text = it.balance.toString()
            getBodyBinding().tvRealName.text = if(it.realNameStatus == 0) "未实名" else "已实名"

        }
    }

    /**
     * Handles the result of applyStatus(), which is requested from the llApplyExport tap. A status
     * of -1 opens the application form, 1 opens nothing, and any other value opens the result
     * screen.
     */
    override fun initFlow() {
        getViewModel().auditResponse.observe(this){
            when(it.auditStatus){
                -1->{
                    ApplyExportActivity.start(requireContext())
                }
                1->{
                }
                else->{
                    ApplyResultActivity.start(requireContext())
                }
            }
        }
    }
    override fun onClick(v: View?) {
        // The ids are checked in order and only the first match runs. The v!! assertion throws if
        // the listener is ever called with null.
        when (v!!.id) {

            // These three views only lead to login when there is no token; for a logged-in user
            // the tap does nothing.
            getBodyBinding().tvUserName.id,
            getBodyBinding().flRoundIv.id,
            getBodyBinding().llNormal.id -> {
               if(CommonAppConfig.getInstance()!!.userToken.isEmpty()){
                   startActivity(Intent(activity, LoginIndexActivity::class.java))
               }
            }
            getBodyBinding().llPlanCoin.id,
            ->{
                if(CommonAppConfig.getInstance()!!.userToken.isEmpty()){
                    startActivity(Intent(activity, LoginIndexActivity::class.java))
                }else{
                    WalletActivity.start(requireContext())
                }
            }
            // Opens the same wallet screen as llPlanCoin.
            getBodyBinding().llKa.id -> {
                if(CommonAppConfig.getInstance()!!.userToken.isEmpty()){
                    startActivity(Intent(activity, LoginIndexActivity::class.java))
                }else{
                    WalletActivity.start(requireContext())
                }

            }
            getBodyBinding().llNotice.id -> {
                if(CommonAppConfig.getInstance()!!.userToken.isEmpty()){
                    startActivity(Intent(activity, LoginIndexActivity::class.java))
                }else{
                    NoticeSettingActivity.start(requireContext())
                }

            }
            getBodyBinding().ivTask.id -> {
                if(CommonAppConfig.getInstance()!!.userToken.isEmpty()){
                    startActivity(Intent(activity, LoginIndexActivity::class.java))
                }else{
                    TaskSingInActivity.start(requireContext())
                }

            }
            // Opens the collect web page with no token check, so it works when logged out.
            getBodyBinding().llContort.id -> {
                BaseWebActivity.start(requireContext(), HtmlConfig.COLLECT_PAGE)
            }
            getBodyBinding().ivOpenVip.id -> {
                if(CommonAppConfig.getInstance()!!.userToken.isEmpty()){
                    startActivity(Intent(activity, LoginIndexActivity::class.java))
                }else{
                    VipMemberActivity.start(requireContext())
                }
            }
            getBodyBinding().tvFans.id,getBodyBinding().tvFollow.id->{
                if(CommonAppConfig.getInstance()!!.userToken.isEmpty()){
                    startActivity(Intent(activity, LoginIndexActivity::class.java))
                }else{
                    UserFollowAndFansActivity.start(requireContext())
                }

            }

            getBodyBinding().lltest.id ->{
                if(CommonAppConfig.getInstance()!!.userToken.isEmpty()){
                    startActivity(Intent(activity, LoginIndexActivity::class.java))
                }else{
                    ExportHomeActivity.start(requireContext())
                }

            }
            // The result does not come back here. It arrives through auditResponse, and initFlow's
            // observer opens the next screen.
            getBodyBinding().llApplyExport.id->{
                if(CommonAppConfig.getInstance()!!.userToken.isEmpty()){
                    startActivity(Intent(activity, LoginIndexActivity::class.java))
                }else{
                    getViewModel().applyStatus()
                }
            }

            getBodyBinding().ivSetting.id ->{
                if(CommonAppConfig.getInstance()!!.userToken.isEmpty()){
                    startActivity(Intent(activity, LoginIndexActivity::class.java))
                }else{
                    startActivity(Intent(activity, SettingActivity::class.java))
                }
            }
            // Customer service and privacy settings open without a token check.
            getBodyBinding().rlLxkf.id ->{
                showLxkfDialog()
            }
            getBodyBinding().rlYsgl.id ->{
                PrivacySettingActivity.start(requireContext())
            }
        }
    }

    private fun showLxkfDialog(){
        CustomerServiceDialog(requireContext()).show()
    }
    /**
     * Runs every time the page becomes visible again, so after returning from login or logout the
     * header switches state and user info is fetched again.
     */
    override fun onResume() {
        super.onResume()
        if (CommonAppConfig.getInstance()!!.userToken.isNotEmpty()) {
            getBodyBinding().tvRealName.visibility = View.VISIBLE
            getBodyBinding().tvFollow.visibility = View.VISIBLE
            getBodyBinding().tvFans.visibility = View.VISIBLE
            getBodyBinding().tvLevel.visibility = View.VISIBLE
            getBodyBinding().llNormal.visibility = View.GONE
            getBodyBinding().tvUserName.visibility = View.VISIBLE
            // The request's result arrives later through successData or errorData, which are
            // observed in initView.
            getViewModel().getBaseUserInfo(CommonAppConfig.getInstance()!!.userToken)
        } else {
            getBodyBinding().llNormal.visibility = View.VISIBLE
            getBodyBinding().tvFollow.visibility = View.GONE
            getBodyBinding().tvFans.visibility = View.GONE
            getBodyBinding().tvLevel.visibility = View.GONE
            getBodyBinding().tvRealName.visibility = View.GONE
            getBodyBinding().tvUserName.visibility = View.GONE
            // Resets the avatar, VIP icon and texts to defaults, because an earlier successData
            // result may have filled them with the previous user's data.
            ImgLoader.display(requireContext(),R.mipmap.ic_mine_defalut_ar,getBodyBinding().rivArt)
            getBodyBinding().ivVip.setImageResource(R.mipmap.ic_mine_vip)

            getBodyBinding().ivOpenVip.text = "立即开通"
            getBodyBinding().tvTipVip.text = "开通会员立享会员权益"
        }

    }
}
