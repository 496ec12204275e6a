/*
 * Lets the user top up a coin balance: it loads the balance, recharge amounts and payment channels
 * through WalletVM, lets the user pick an amount and a channel, and then places an order. The
 * order result either goes to an alipays URI, whose return triggers an order query, or takes the
 * WeChat route. On that route the app binds WeChat first when the server asks for it and resumes
 * through a WxPayEvent posted on EventBus. A confirmed payment reloads the init data to refresh
 * the balance. The chosen channel and amount live in fields shared by the observers, the click
 * handler and the event handler.
 */
package com.syretec.qiujuzhang.main.activity.wallet

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.reflect.TypeToken
import com.syretec.qiujuzhang.common.CommonAppConfig
import com.syretec.qiujuzhang.common.base.BaseVMActivity
import com.syretec.qiujuzhang.common.entity.UserInfoBean
import com.syretec.qiujuzhang.common.utils.DensityConverter
import com.syretec.qiujuzhang.common.utils.GsonUtil
import com.syretec.qiujuzhang.common.utils.L
import com.syretec.qiujuzhang.common.utils.SpaceItemDecoration
import com.syretec.qiujuzhang.common.utils.ToastUtil
import com.syretec.qiujuzhang.main.R
import com.syretec.qiujuzhang.main.activity.BaseWebActivity
import com.syretec.qiujuzhang.main.adapter.WalletCoinAdapter
import com.syretec.qiujuzhang.main.bean.PayChannelVO
import com.syretec.qiujuzhang.main.bean.PayTemplateVO
import com.syretec.qiujuzhang.main.bean.PaymentData
import com.syretec.qiujuzhang.main.bean.PaymentEntity
import com.syretec.qiujuzhang.main.databinding.ActivityWalletBinding
import com.syretec.qiujuzhang.main.event.WxPayEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WalletActivity : BaseVMActivity<ActivityWalletBinding, WalletVM>(), View.OnClickListener {

    private lateinit var mCoinAdapter: WalletCoinAdapter
    private var type = 0  //0是微信支付，1是支付宝支付
    private var isAgree = false  //是否同意协议
    private var mPayChannelVO: PayChannelVO? = null //选择的支付方式
    private var mPayTemplateVO: PayTemplateVO? = null //选择的充值金额
    /**
     * Last init response, kept so setTab can pick a channel from its trimmed list; while it is
     * null, setTab leaves the chosen channel as it is.
     */
    private var paymentData: PaymentData? = null
    /**
     * Last order result; the Alipay return handler needs its order number, and while it is null
     * the return is ignored.
     */
    private var paymentEntity: PaymentEntity? = null
    // 注册支付宝支付结果监听器
    private val alipayLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // 支付宝支付结果处理
        L.e(" [alipayLauncher] result.resultCode  = "+result.resultCode)
        // The result code is only logged; the query runs on any return, and its outcome arrives
        // later through isSec.
        paymentEntity?.let {
            var userToken =  CommonAppConfig.instance!!.userToken
            viewModel.payQuery(it.orderNumber.toString() ,userToken)
        }
    }

    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, WalletActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(bodyBinding.root)
        initView()
        initEvent()
        // Only the init request is sent here; amounts and channels stay empty until successData
        // fires.
        var userToken =  CommonAppConfig.instance!!.userToken
        viewModel.getOrderPayInit(userToken) //请求接口
        // Registration stays active until onDestroy, so a WeChat bind that finishes while this
        // screen is alive reaches onWxPlayEvent.
        EventBus.getDefault().register(this);
    }

    override fun initParam() {
    }

    override fun initView() {
        mCoinAdapter = WalletCoinAdapter()
        with(bodyBinding.mRecycler) {
            layoutManager =
                GridLayoutManager(this@WalletActivity, 3)
            addItemDecoration(
                SpaceItemDecoration(
                    spacing = DensityConverter.dpToPx(this@WalletActivity, 5f).toInt(),
                    lineSpacing = DensityConverter.dpToPx(this@WalletActivity, 10f).toInt()
                )
            )
            adapter = mCoinAdapter
        }
        // Single choice: every item is cleared before the tapped one is marked, and the whole list
        // is redrawn because two rows changed.
        mCoinAdapter.setOnItemClickListener { adapter, view, position ->
            with(adapter.items) {
                forEach {
                    it.isSelect = false
                }
                this[position].isSelect = true
                mPayTemplateVO = this[position]
                mCoinAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initFlow() {

        viewModel.successData.observe(this) {
            paymentData = it
            // Only the last two channels are kept, for example A, B, C, D becomes C, D, and C is
            // chosen. If C has payWay 0, the inner test gives 1, so the Alipay tab is shown and
            // entry 0 (C) stays chosen.
            if (it.payChannelVOList.isNullOrEmpty().not()) {
                val ts = it.payChannelVOList.takeLast(2)
                it.payChannelVOList = ts
                mPayChannelVO = ts[0]
                if (mPayChannelVO!!.payWay == 0){
                    setTab(if (mPayChannelVO!!.payWay == 1) 0 else 1)
                }
            }
            // Runs on every init response, including the reload after a successful payment, so the
            // balance and amounts are refreshed.
            bodyBinding.tvCoin.text = it.balance
            mCoinAdapter.submitList(it.payTemplateVOList)
        }
        // Any error closes the loading dialog that was opened by submit or by the WeChat event.
        viewModel.error.observe(this) {
            ToastUtil.show(it.message)
            dismissLoadingDialog()
        }
        viewModel.paymentData.observe(this) {
            paymentEntity = it
            //判断是支付宝支付 还是微信支付
            if(mPayChannelVO!!.channelCode == "FuAliPay"){
                loadUrl(it.payInfo)
            } else {
                //判断是否需要绑定微信
                if(it.isNeedBindWx){
                    //绑定微信
                    wxLogin()
                } else {
                    //直接拉起支付 已经绑定过微信
                    val weChatPayInfo = viewModel.parseWeChatPayInfo(it.payInfo)
                    viewModel.analysisInfo(this, weChatPayInfo!!)
                }
            }
            // The dialog is closed on all three routes, before any payment result comes back.
            dismissLoadingDialog()
        }
        // True means the server confirmed the order; the init call then brings in the new balance
        // through successData.
        viewModel.isSec.observe(this) { isSuccess ->
            if (isSuccess) {
                ToastUtil.show("支付成功！")
                var userToken =  CommonAppConfig.instance!!.userToken
                viewModel.getOrderPayInit(userToken) //重新调用接口刷新余额
            } else {
                ToastUtil.show("支付失败")
            }
        }
    }

    private fun initEvent() {
        bodyBinding.ivBlack.setOnClickListener(this)
        bodyBinding.clWx.setOnClickListener(this)
        bodyBinding.clZfb.setOnClickListener(this)
        bodyBinding.ivCheckBoxXy.setOnClickListener(this)
        bodyBinding.tvTips4.setOnClickListener(this)
        bodyBinding.tvSumbit.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Each view is matched by its binding id; clicks on any other view do nothing.
        when (v!!.id) {
            bodyBinding.ivBlack.id -> finish()
            bodyBinding.clWx.id -> {
                setTab(0)
            }

            bodyBinding.clZfb.id -> {
                setTab(1)
            }

            bodyBinding.ivCheckBoxXy.id -> {
                setXyCheckBox()
            }

            bodyBinding.tvTips4.id -> {
                BaseWebActivity.start(this, "https://kimi.moonshot.cn/")
            }

            // The checks run in order: agreement, then channel, then amount. Each failed check
            // shows its own message and returns before the loading dialog opens.
            bodyBinding.tvSumbit.id -> {
                if (!isAgree) {
                    ToastUtil.show("请先阅读并同意充值协议")
                    return
                }
                if (mPayChannelVO == null) {
                    ToastUtil.show("暂时无法充值")
                    return
                }
                if (mPayTemplateVO == null) {
                    ToastUtil.show("请选择充值金额")
                    return
                }
                showLoadingDialog(this)
                var userToken =  CommonAppConfig.instance!!.userToken
                val jsonStr = CommonAppConfig.instance!!.userInfo
                // The stored user info is a JSON string, parsed here only for its id.
                var userInfoBean = GsonUtil.gson.fromJson<UserInfoBean>(jsonStr,  object: TypeToken<UserInfoBean>() {}.type)
                // The last argument, the openid, is empty on this first order; the WeChat bind
                // path fills it in later.
                viewModel.play(mPayChannelVO!!, mPayTemplateVO!!, userToken,userInfoBean.id.toString(),"")
            }

            else -> {}
        }

    }

    private fun setXyCheckBox() {
        isAgree = !isAgree
        // The icon follows the new value of isAgree, which starts as false on each new screen.
        bodyBinding.ivCheckBoxXy.setImageResource(if (isAgree) R.mipmap.ic_wallet_zfb_checked else R.mipmap.ic_login_index_checkbos_false)
    }

    /**
     * Index 0 is the WeChat tab and takes channel entry 1; index 1 is the Alipay tab and takes
     * entry 0. A missing entry leaves no channel selected. Any other index only
     * changes type.
     */
    private fun setTab(index: Int) {
        type = index
        if (index == 0) {
            paymentData?.let { mPayChannelVO = it.payChannelVOList.getOrNull(1) }
            // Only one tab is highlighted at a time: each branch sets both tabs' backgrounds and
            // swaps which check views are shown.
            bodyBinding.clWx.setBackgroundResource(R.drawable.wallet_recharge_checked_wx_bg)
            bodyBinding.ivCheckBox.visibility = View.VISIBLE
            bodyBinding.tvCheckBox.visibility = View.GONE

            bodyBinding.clZfb.setBackgroundResource(R.drawable.wallet_recharge_bg)
            bodyBinding.ivCheckBoxZfb.visibility = View.GONE
            bodyBinding.tvCheckBoxZfb.visibility = View.VISIBLE
        } else if (index == 1) {
            paymentData?.let { mPayChannelVO = it.payChannelVOList.getOrNull(0) }
            bodyBinding.clWx.setBackgroundResource(R.drawable.wallet_recharge_bg)
            bodyBinding.ivCheckBox.visibility = View.GONE
            bodyBinding.tvCheckBox.visibility = View.VISIBLE

            bodyBinding.clZfb.setBackgroundResource(R.drawable.wallet_recharge_checked_zfb_bg)
            bodyBinding.ivCheckBoxZfb.visibility = View.VISIBLE
            bodyBinding.tvCheckBoxZfb.visibility = View.GONE
        }
    }

    override fun onRestart() {
        super.onRestart()
    }

    private fun loadUrl(payUrl: String) {
        // 构建支付宝支付的 URI
        val alipayUri = "alipays://platformapi/startapp?appId=20000067&url=${Uri.encode(payUrl)}"
        // 构建 Intent 并设置 URI
        val alipayIntent = Intent(Intent.ACTION_VIEW, Uri.parse(alipayUri))
        // 检查是否有应用程序可以处理该 Intent
        if (alipayIntent.resolveActivity(packageManager) != null) {
            // The launch goes through alipayLauncher so that coming back to this screen starts the
            // order query.
            alipayLauncher.launch(alipayIntent)
        } else {
            ToastUtil.show("未安装支付宝，请先安装")
        }
    }


    fun wxLogin() {
        // The bind outcome is not returned here; it comes back as a WxPayEvent.
        viewModel.wcLogin(this)
    }

    /**
     * Runs on the main thread because it opens a dialog. It places the order again with the bound
     * openid and reuses the channel and amount chosen before the bind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onWxPlayEvent(event: WxPayEvent) {
        showLoadingDialog(this)
        var userToken =  CommonAppConfig.instance!!.userToken
        val jsonStr = CommonAppConfig.instance!!.userInfo
        var userInfoBean = GsonUtil.gson.fromJson<UserInfoBean>(jsonStr,  object: TypeToken<UserInfoBean>() {}.type)
        viewModel.play(mPayChannelVO!!, mPayTemplateVO!!, userToken,userInfoBean.id.toString(),event.openid)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering matches the register call in onCreate, so no events are sent to a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
