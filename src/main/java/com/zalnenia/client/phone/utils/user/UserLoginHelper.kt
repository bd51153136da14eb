/*
 * Routes a deep-link type and its Bundle to a target screen, sending the user to a login page
 * first when they are not logged in. The object shares state across calls: a weak activity
 * reference, a pending type, a pending bundle and the splash flag. prepareDispatch either
 * dispatches at once or stores the pending data and opens login after 200 ms. After login,
 * resumeDispatch replays the stored data after a delay. dispatch handles only
 * "growthmoments_public_open_dubbing" and "playlist_mask_detail". It posts HomeDelayResetEvent
 * values around post-login navigation and calls clearPending on every path out.
 */
package com.zalnenia.client.phone.utils.user

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.zalnenia.client.phone.R
import com.zalnenia.client.phone.activity.entrance.ActivityStack
import com.zalnenia.client.phone.activity.splash.help.KolStateChecker
import com.zalnenia.client.phone.common.ZalneNiaApplication
import com.zalnenia.client.phone.parent.common.ParentRouter
import com.zalnenia.client.phone.parent.family.model.MomentPublishConfigFetcher
import com.zalnenia.client.phone.parent.playlist.child.ChildrenPlaylistOwnDetailActivity
import com.zalnenia.client.phone.parent.playlist.feature.PlaylistDetailActivity
import com.zalnenia.client.phone.utils.BlackListFilter
import com.zalnenia.client.phone.utils.UserConfigHelper
import com.zalnenia.library.utils.ToastUtil

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus

import com.zalnenia.client.phone.parent.event.HomeDelayResetEvent

/**
 * 用户登录辅助工具类
 */
object UserLoginHelper {

    /** 当前 Activity 弱引用（用于延迟任务） */
    private var activityRef: WeakReference<AppCompatActivity>? = null

    /** 待处理类型 */
    private var pendingType: String? = null

    /** 待处理 Bundle */
    private var pendingBundle: Bundle? = null

    /** 是否来自启动页 */
    private var pendingIsFromSplash: Boolean = false

    /** 延迟时间 */
    private val DELAY_MS = 200L

    // ============================================================
    // 公开 API
    // ============================================================

    /**
     * 准备 DeepLink 分发，自动判断登录状态
     * @param act           目标 Activity
     * @param type          业务类型
     * @param bundle        业务参数
     * @param isFromSplash  是否来自启动页
     */
    @JvmStatic
    fun prepareDispatch(act: AppCompatActivity, type: String, bundle: Bundle?, isFromSplash: Boolean) {
        // The weak reference keeps this object from holding the activity alive; each call replaces
        // the previous reference.
        activityRef = WeakReference(act)
        if (UserConfigHelper.isLoggedIn()) {
            // isAfterLogin is false here, so no HomeDelayResetEvent is posted, and nothing is
            // stored in the pending fields.
            dispatch(type, bundle, false)
        } else {
            // 保存待处理数据
            pendingType = type
            pendingBundle = bundle
            pendingIsFromSplash = isFromSplash
            // The login page opens 200 ms later on the main looper, whichever thread called this
            // method.
            Handler(Looper.getMainLooper()).postDelayed({
                launchLoginPage()
            }, DELAY_MS)
        }
    }

    /** 启动登录页面 */
    private fun launchLoginPage() {
        startLogin2()
    }

    /** 清空待处理数据 */
    private fun clearPending() {
        pendingType = null
        pendingBundle = null
        // pendingIsFromSplash is not reset here; prepareDispatch overwrites it the next time it
        // stores pending data.
        activityRef = null
    }

    /**
     * 登录成功后继续执行 DeepLink 处理
     * @param act      当前 Activity
     * @param delayMs  执行前的延迟毫秒数
     */
    @JvmStatic
    fun resumeDispatch(act: AppCompatActivity, delayMs: Long = DELAY_MS) {
        activityRef = WeakReference(act)
        //  如果没有待处理数据，直接清空返回
        if (TextUtils.isEmpty(pendingType)) {
            clearPending()
            return
        }
        // The method has @JvmStatic but no @JvmOverloads, so Java callers see only the
        // two-argument form and must pass delayMs.
        Handler(Looper.getMainLooper())
            .postDelayed({
                dispatchAfterLogin()
            }, delayMs)
    }

    /** 登录后分发处理逻辑 */
    private fun dispatchAfterLogin() {
        val activity = activityRef?.get()
        // Dispatch needs an activity that still exists and is neither finishing nor destroyed.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            dispatch(pendingType!!, pendingBundle, true)
        } else {
            BlackListFilter.saveLog("ZalneniaUserLoginHelper---dispatchAfterLogin: activity is null or finished")
            // 播单详情不依赖 activity，仍继续分发
            if (isPlaylistDetail(pendingType)) {
                dispatch(pendingType!!, pendingBundle, true)
            } else {
                clearPending()
            }
        }
    }

    /** 分发到目标页面 */
    private fun dispatch(hostType: String, bundle: Bundle?, isAfterLogin: Boolean) {
        BlackListFilter.saveLog("ZalneniaUserLoginHelper---dispatch: hostType = $hostType")
        BlackListFilter.saveLog("ZalneniaUserLoginHelper---dispatch: isAfterLogin = $isAfterLogin")
        logBundle(bundle)

        if (isAfterLogin) {
            BlackListFilter.saveLog("ZalneniaUserLoginHelper---dispatch: HomeDelayResetEvent =DELAY--")
            // Type 1 posts HomeDelayResetEvent(2) before navigating; the later resets in the
            // playlist branch pass 0, which posts HomeDelayResetEvent(1).
            dispatchHomeResetEvent(1)
        }

        // 播单详情以外的类型需要 activity 不为空
        val activity = activityRef?.get()
        // This reads the stored pendingType, not hostType, and lets a stored playlist type
        // continue with a null activity.
        if (!isPlaylistDetail(pendingType) && activity == null) {
            BlackListFilter.saveLog("ZalneniaUserLoginHelper---dispatch: activity is null, cannot navigate")
            clearPending()
            return
        }

        when (hostType) {
            "growthmoments_public_open_dubbing" -> {

                // A missing key becomes "", so scn and sid must both be present in the bundle;
                // wordLibId may be empty.
                var scn = bundle?.getString("scn") ?: ""
                var sid = bundle?.getString("sid") ?: ""
                var wordLibId = bundle?.getString("wordLibId") ?: ""
                // Returns before clearPending at the end, so the pending data is cleared here.
                if (scn.isEmpty() || sid.isEmpty()) {
                    BlackListFilter.saveLog("ZalneniaUserLoginHelper---dispatch error: scn or sid empty")
                    clearPending()
                    return
                }
                // Navigation happens only when the response's first value is true and its second
                // is non-null; otherwise nothing opens.
                MomentPublishConfigFetcher.fetchWithTopic(scn, sid, wordLibId) { response ->
                    if (response.first) {
                        response.second?.let {
                            ParentRouter.openMomentPublishWithFlag(activity, true, it)
                        }
                    }
                }
            }
            "playlist_mask_detail" -> {
                // 播单详情
                val playListId = bundle?.getString("playListId") ?: ""
                if (playListId.isEmpty()) {
                    BlackListFilter.saveLog("ZalneniaUserLoginHelper---type--playListId empty")
                    if (isAfterLogin) {
                        BlackListFilter.saveLog("ZalneniaUserLoginHelper---dispatch--type---HomeDelayResetEvent =DELAY--")
                        // After login, this empty-id exit pairs the earlier HomeDelayResetEvent(2)
                        // with HomeDelayResetEvent(1).
                        dispatchHomeResetEvent(0)
                    }
                    clearPending()
                    return
                } else {
                    // The callback uses only the captured playListId and isAfterLogin, so it
                    // clears pending state itself; clearPending also runs at the end of dispatch
                    // once this call returns.
                    KolStateChecker.checkKolState(playListId) { it ->
                        BlackListFilter.saveLog("ZalneniaUserLoginHelper---CheckUserKolStateCallback--it = $it")
                        clearPending()
                        if (it) {
                            // Children mode and other modes finish a different detail activity
                            // class through ActivityStack before opening the playlist by id.
                            if (ZalneNiaApplication.appMode == "children") {
                                ActivityStack.getInstance().finishActivity(ChildrenPlaylistOwnDetailActivity::class.java)
                                ParentRouter.openPlaylistDetail(playListId, false)
                                // 延迟 200ms 再发送事件重置

                                if (isAfterLogin) {
                                    // Children mode sends the reset through resetHome after 200
                                    // ms, while the other mode posts it at once.
                                    Handler(Looper.getMainLooper()).postDelayed({ resetHome() }, 200)
                                }
                            } else {
                                ActivityStack.getInstance().finishActivity(PlaylistDetailActivity::class.java)
                                ParentRouter.openPlaylistDetailById("",playListId)
                                if (isAfterLogin) {
                                    BlackListFilter.saveLog("ZalneniaUserLoginHelper---dispatch--type---HomeDelayResetEvent =RESET--")
                                    dispatchHomeResetEvent(0)
                                }
                            }
                        } else {
                            // When the check returns false, the user sees the no_public_play_list
                            // message, and the home reset is still posted after login.
                            ToastUtil.showShortToast(ZalneNiaApplication.getContext(),ZalneNiaApplication.getContext().getString(R.string.no_public_play_list))
                            if (isAfterLogin) {
                                BlackListFilter.saveLog("ZalneniaUserLoginHelper---dispatch--type---HomeDelayResetEvent =RESET--")
                                dispatchHomeResetEvent(0)
                            }
                        }

                    }
                }

            }
            else -> {
                // Unknown types are only logged; the pending data is still cleared below.
                BlackListFilter.saveLog("ZalneniaUserLoginHelper---dispatch: unknown type = $hostType")
            }
        }
        clearPending()
    }

    /** 发送首页事件重置 */
    private fun dispatchHomeResetEvent(type: Int) {
        BlackListFilter.saveLog("ZalneniaUserLoginHelper---dispatch--type---HomeDelayResetEvent--type: $type")
        // The argument maps onto the event value: 1 posts HomeDelayResetEvent(2), and 0 or any
        // negative value posts HomeDelayResetEvent(1).
        if (type > 0) {
            EventBus.getDefault().post(HomeDelayResetEvent(2))
        } else {
            EventBus.getDefault().post(HomeDelayResetEvent(1))
        }
    }

    /** 发送首页事件重置（延迟调用） */
    private fun resetHome() {
        BlackListFilter.saveLog("ZalneniaUserLoginHelper---dispatch--type---HomeDelayResetEvent =RESET--")
        dispatchHomeResetEvent(0)
    }

    /** 判断是否为播单详情类型 */
    private fun isPlaylistDetail(type: String?): Boolean {
        if (type.isNullOrEmpty()) return false
        // Only an exact match of "playlist_mask_detail" counts.
        return TextUtils.equals(type, "playlist_mask_detail")
    }

    /** 打印 Bundle 内容 */
    private fun logBundle(bundle: Bundle?) {
        if (bundle == null) {
            BlackListFilter.saveLog("ZalneniaUserLoginHelper---logBundle: bundle is null")
            return
        }
        if (bundle.isEmpty) {
            BlackListFilter.saveLog("ZalneniaUserLoginHelper---logBundle: bundle is empty")
            return
        }
        // Each key and value is written to the log, one entry per key.
        for (key in bundle.keySet()) {
            BlackListFilter.saveLog("ZalneniaUserLoginHelper---logBundle bundle key=$key, value=${bundle.get(key)}")
        }
    }

    /** 按横竖屏启动登录页面 */
    private fun startLogin2() {
        // Landscape or children mode opens the landscape login with entrance "8"; otherwise the
        // portrait login opens with "25". Both pass the splash flag stored by prepareDispatch.
        if (ZalneNiaApplication.isLandscape() || UserConfigHelper.isChildrenMode()) {
            BlackListFilter.saveLog("ZalneniaUserLoginHelper---startLogin()---横屏--")
            ARouter.getInstance().build("/activity/loginAli/landscape")
                .withString("entrance", "8")
                .withBoolean("isFromSplash", pendingIsFromSplash)
                .navigation()
        } else {
            BlackListFilter.saveLog("ZalneniaUserLoginHelper---startLogin()---竖屏--")
            ARouter.getInstance().build("/activity/loginAli/portrait")
                .withString("entrance", "25")
                .withBoolean("isFromSplash", pendingIsFromSplash)
                .navigation()
        }
    }
}
