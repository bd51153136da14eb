/*
 * Shows a web shop page in a YouzanBrowser and keeps the page's login in step with the app's
 * account. onCreate reads the route arguments, builds the views, creates the presenter and
 * subscribes to browser events, then loads shopUrl. When the page raises an auth event, the
 * activity does one of three things: it asks the presenter for a token, starts the login flow, or
 * tells the browser the user is not logged in. The presenter answers through syncYouzanToken or
 * onYouzanAuthFailed. Login results come back through onActivityResult or an EventBus login event.
 * A finished payment sets paySuccess, and leaving the activity then returns RESULT_OK.
 */
package com.zalnenia.client.phone.activity.youzan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalnenia.client.phone.R
import com.zalnenia.client.phone.common.BaseActivity
import com.zalnenia.client.phone.utils.LoginSyncHelper
import com.zalnenia.client.phone.widget.LoadingView
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog
import com.zalnenia.library.bean.jallevel.YouZanAuthEntity
import com.zalnenia.library.bean.user.LoginUserInfo
import com.zalnenia.library.utils.TextUtil
import com.youzan.androidsdk.YouzanSDK
import com.youzan.androidsdk.YouzanToken
import com.youzan.androidsdk.event.AbsAuthEvent
import com.youzan.androidsdk.event.AbsBuyNowEvent
import com.youzan.androidsdk.event.AbsPaymentFinishedEvent
import com.youzan.androidsdk.model.goods.GoodsOfCartModel
import com.youzan.androidsdk.model.trade.TradePayFinishedModel
import com.youzan.androidsdkx5.YouzanBrowser
import kotlin.jvm.JvmField
import presenter.YouZanPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import view.YouZanAuthView

@Route(path = "/activity/youzan/shop")
class UKidShopActivity : BaseActivity(), YouZanAuthView {

    private var browser: YouzanBrowser? = null
    private lateinit var mLoadingView: LoadingView
    private var topControlView: RelativeLayout? = null
    private var topTitleView: TextView? = null
    private var backButton: ImageView? = null
    /**
     * Only the payment-finished handler sets this. onFinish reads it to decide whether to return
     * RESULT_OK.
     */
    private var paySuccess = false

    /**
     * ARouter.inject fills both fields in onCreate. If the page demands login, entrance is passed
     * on to loginProAction.
     */
    @Autowired @JvmField var entrance: String? = null
    /**
     * This is loaded with !! at the end of onCreate, so a missing value throws there.
     */
    @Autowired @JvmField var shopUrl: String? = null

    /**
     * Assigned in onCreate before subscribeEvents, so the browser callbacks that call
     * checkLoggedIn or requestYouZanAuth find it set. It is detached in onDestroy.
     */
    private lateinit var mPresenter: YouZanPresenter

    /**
     * Must run after bindViews, because it resizes topControlView, backButton and topTitleView.
     * The cast of backButton's layoutParams and each resolution !! throw if those are null. All
     * sizes are scaled through the resolution helpers, so the layout's own dimensions are
     * overridden.
     */
    private fun initViews(){
        mLoadingView = LoadingView(this)
        val layout = findViewById<FrameLayout>(R.id.root_view)!!
        layout.addView(mLoadingView)
        topControlView?.layoutParams?.height = resolution?.px2dp2pxHeight(135f)!!
        val backBtnParams:RelativeLayout.LayoutParams = backButton?.layoutParams as RelativeLayout.LayoutParams
        backBtnParams.width = resolution?.px2dp2pxWidth(86.4f)!!
        backBtnParams.height = resolution?.px2dp2pxHeight(86.4f)!!
        backBtnParams.leftMargin = resolution?.px2dp2pxWidth(35f)!!
        topTitleView?.setTextSize(resolution?.px2sp2px(46.08f)!!.toFloat())
        topTitleView?.setText("示例商城")
        backButton?.setOnClickListener { v -> onBackPressed() }
    }

    private fun bindViews(){
        // Each lookup is cast to a nullable type, so a missing id leaves the field null rather
        // than failing here.
        browser = findViewById(R.id.browser) as YouzanBrowser?
        topControlView = findViewById(R.id.top_control_view) as RelativeLayout?
        topTitleView = findViewById(R.id.top_title_name) as TextView?
        backButton = findViewById(R.id.back_btn) as ImageView?
    }

    private fun checkLoggedIn(): Boolean {
        return mPresenter.isLoggedIn()
    }

    override fun onYouzanAuthFailed() {
        saveLocalLog("youZanAuth失败")
        browser?.syncNot()
    }

    override fun showLoading() {
        mLoadingView.start()
    }

    override fun hideLoading() {
        mLoadingView.stop()
    }

    /**
     * Copies the cookie pair from the presenter's result into a token. It syncs the token into the
     * SDK and into this browser, then reloads so the page runs again with the session.
     */
    override fun syncYouzanToken(entity: YouZanAuthEntity) {
        val token = YouzanToken()
        token.cookieKey = entity.cookieKey
        token.cookieValue = entity.cookieValue
        YouzanSDK.sync(applicationContext, token)
        browser?.sync(token)
        browser?.reload()
    }

    private fun subscribeEvents(){
        // The flag b tells whether the page insists on login. A logged-in user always gets a token
        // request, whatever b says. Otherwise b chooses between opening login and declaring the
        // user logged out.
        browser?.subscribe(object : AbsAuthEvent() {
            override fun call(context: Context?, b: Boolean) {
                if (checkLoggedIn()) {
                    saveLocalLog("用户已登录")
                    mPresenter.requestYouZanAuth()
                } else if(b){
                    saveLocalLog("用户未登录，需要去登录")
                    loginProAction(entrance)
                }else{
                    saveLocalLog("用户未登录，暂时不要求去登录")
                    browser?.syncNot()
                }
            }
        })
        browser?.subscribe(object : AbsPaymentFinishedEvent() {
            override fun call(context: Context, payState: TradePayFinishedModel?) {
                // A null model, or any status other than 1, is ignored and leaves paySuccess
                // unchanged.
                if(payState!=null && payState.status==1){
                    saveLocalLog("---youZan----pay-type: " + payState.payType)
                    saveLocalLog("---youZan----pay-tid: " + TextUtil.renderString(payState.tid))
                    paySuccess = true
                }
            }
        })

        browser?.subscribe(object : AbsBuyNowEvent() {
            override fun call(context: Context?, model: GoodsOfCartModel?) {
                saveLocalLog("---youZan----AbsBuyNowEvent---")
            }
        })
    }

    private fun showHintDialog2(){
        saveLocalLog("----showHintDialog()---")
        val dialog = CommonAlertFrameDialog.getInstance(this, getString(R.string.buy_now_youZan),
                getString(R.string.jalleVel_home_upgrade_notice_know), "", 11,
                object : CommonAlertFrameDialog.OnDialogListener {
                    override fun onConfirm() {
                        saveLocalLog("-----i know----")
                    }

                    override fun onCancel() {

                    }
                })
        dialog.show(getFragmentManager(), "CommonAlertFrameDialog")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(userInfo: LoginUserInfo?) {
        // isCanReceive is cleared before handling, so repeated login events are dropped until
        // something sets the flag again.
        if (!this.isCanReceive) return

        this.isCanReceive = false
        saveLocalLog("登录成功回来同步会员信息")
        val infoUtils = syncInfoUtils
        infoUtils.setLoginListener(object : LoginSyncHelper.VipListener {
            override fun loginSuccess(userInfo: LoginUserInfo) {
                saveLocalLog("会员登录成功")
                // After login sync succeeds, the token is requested so the open page gets the new
                // session.
                mPresenter.requestYouZanAuth()
            }
            override fun vipSuccess() {
                saveLocalLog("会员同步成功")
            }
        })
        infoUtils.handleLoginSuccess(userInfo)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10012 is handled. RESULT_OK requests a token, and any other result
        // tells the browser the user stays logged out.
        if ( requestCode == 10012) {
            if (resultCode == RESULT_OK) {
                saveLocalLog("登录成功回来有作为")
                mPresenter.requestYouZanAuth()
            } else {
                saveLocalLog("登录成功回来不作为")
                browser?.syncNot()
            }
        }
    }

    private fun onFinish(){
        saveLocalLog("---onFinish()---isPaySuccess: " + paySuccess)
        if(paySuccess){
            setResult(RESULT_OK, Intent())
        }
        finish()
    }

    override fun onBackPressed() {
        // Back first walks the page's own history, and only leaves the activity when there is
        // none.
        if(browser?.pageCanGoBack() == true){
            browser?.pageGoBack()
        }else{
            onFinish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Full-screen setup and route injection happen before super.onCreate. The URL is loaded
        // last, so every event subscription is already in place when the page starts raising
        // events.
        setFullScreen(false)
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop)
        EventBus.getDefault().register(this)
        bindViews()
        initViews()
        mPresenter = YouZanPresenter(this)
        subscribeEvents()
        browser?.loadUrl(shopUrl!!)
    }

    override fun onDestroy() {
        // The presenter is detached before teardown so its callbacks stop reaching this view.
        // EventBus is unregistered so login events no longer arrive after destruction.
        mPresenter.detachView()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
