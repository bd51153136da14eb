/*
 * Runs a child-mode screen that shows the user's custom playlist as a horizontal list, filtered by
 * blacklist rules, with a sync header, a lock guarding the way back to parent mode, a floating
 * activity ad and a WeChat mini-program shortcut. onCreate injects routing extras, binds views and
 * builds CustomPresenter; initView sizes the layout and runs initData either at once or after a
 * one-second progress animation. CustomPresenter answers through the HomeCustomView callbacks,
 * which switch alerts, lock state and header text. isRefreshing, iconHidden and clickGuard are
 * shared by header callbacks, touch handling and long click, and wechatPending links dialog, login
 * callbacks and WeChat events into one launch.
 */
package com.zalnenia.client.phone.activity.homecustom;

import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.HomeCustomAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.PushParamsEntity;
import com.zalnenia.client.phone.entity.WxInfoEvent;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.WXUtils;
import com.zalnenia.client.phone.utils.AdLogUtils;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.BlackListFilter2;
import com.zalnenia.client.phone.utils.sp.GrowSpUtils;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.LinkHandler;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.homedialog.HomeDialogManager;
import com.zalnenia.client.phone.activity.splash.presenter.SplashPresenter;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.dialog.AppUpgradeFrameDialog;
import com.zalnenia.client.phone.widget.dialog.ArithmeticCheckFrameDialog;
import com.zalnenia.client.phone.widget.dialog.OpenMiniProgramFrameDialog;
import com.zalnenia.client.phone.widget.dialog.TwoButtonFrameDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.PlayUnLockListener;
import com.zalnenia.library.bean.AuditEntity;
import com.zalnenia.library.bean.active.AdvertConfigEntity;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.config.SysConfigEntity;
import com.zalnenia.library.bean.braterio.GrowTreeUserAttrEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.bean.home.HomeEnGradeEntity;
import com.zalnenia.library.bean.home.HomeHpDataEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.telbenix.HomeCustomEntity.ListBean;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.update.UpdateEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.BindUserInfo.UserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import customview.HomeCustomView;
import custompresenter.CustomPresenter;
import com.zalnenia.client.phone.activity.home.presenter.HomePresenter;
import app.home2.HomeView;
import adverts.AdvertCallback;

@Route(path = "/activity/homecustom")
public class HomeCustomActivity extends BaseActivity implements HomeCustomView, HomeCustomAdapter.OnCustomIPItemClickListener, View.OnLongClickListener, AdvertCallback, HomeView {

    /**
     * Request code for the playlist editor; onActivityResult reloads on RESULT_OK without checking
     * which request returned.
     */
    public static final int REQUEST_EDIT_PLAY = 1;
    /**
     * MSG_SHOW_LOCK has the same value 2 as MSG_SHOW_LOCK_ANIM, and MSG_SHOW_TOP_ALERT the same 3
     * as MSG_SHOW_TOP_ALERT_ANIM, so the message sent by delayShowLock is handled by the
     * lock-pulse branch of the handler.
     */
    private static final int MSG_SHOW_LOCK = 2;
    private static final int MSG_SHOW_TOP_ALERT = 3;
    /**
     * MSG_DISMISS_DIALOG is 1, distinct from the others; it carries the delayed close after a
     * successful unlock.
     */
    private static final int MSG_DISMISS_DIALOG = 1;
    private static final int MSG_SHOW_LOCK_ANIM = 2;
    private static final int MSG_SHOW_TOP_ALERT_ANIM = 3;
    /**
     * Delay in milliseconds between a correct unlock answer and the dialog closing.
     */
    public static final int DEFAULT_DELAY_MS = 500;
    /**
     * Drives a chain of view animations on the looper of the thread that constructs the activity.
     * The lock pulse ends by fading in the top alert, and five seconds later the alert gets a
     * second pulse and is hidden. Each branch first removes other queued copies of its own
     * message, so one trigger runs once.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case MSG_DISMISS_DIALOG:
                    handler.removeMessages(MSG_DISMISS_DIALOG);
                    if (unlockDialog != null) {
                        unlockDialog.dismiss();
                    }
                    // The presenter's lock flag is cleared only after the dialog is dismissed, 500
                    // ms after the arithmetic check succeeded.
                    customPresenter.setLocked(false);
                    break;
                case MSG_SHOW_LOCK_ANIM:
                    handler.removeMessages(MSG_SHOW_LOCK_ANIM);
                    // The animator is stored so a lock tap or onDestroy can cancel it; its stop
                    // callback starts the top alert.
                    currentAnimator = ViewAnimHelper.pulseRhythm(customHomeLock, new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            showTopAlert();
                        }
                    });
                    break;
                case MSG_SHOW_TOP_ALERT_ANIM:
                    handler.removeMessages(MSG_SHOW_TOP_ALERT_ANIM);
                    // After this pulse the alert is hidden, which ends the chain; tapping the
                    // alert jumps straight to this step.
                    currentAnimator = ViewAnimHelper.pulseWithStop(customTopAlert, new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            customTopAlert.setVisibility(View.GONE);
                        }
                    });
                    break;
            }
            // Returning false lets Handler.handleMessage run as well; the plain Handler's version
            // does nothing.
            return false;
        }
    });

    @BindView(R.id.root_layout)
    RelativeLayout root_layout;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.top_center_text)
    TextView topCenterText;
    @BindView(R.id.top_center_icon)
    ImageView topCenterIcon;
    @BindView(R.id.top_center_rel)
    RelativeLayout topCenterRel;
    @BindView(R.id.custom_home_to_parent)
    ImageLoadView customHomeToParent;
    @BindView(R.id.custom_home_lock)
    ImageLoadView customHomeLock;
    @BindView(R.id.custom_home_alert_img)
    ImageView customHomeAlertImg;
    @BindView(R.id.custom_home_alert_text)
    TextView customHomeAlertText;
    @BindView(R.id.custom_home_alert_btn)
    TextView customHomeAlertBtn;
    @BindView(R.id.custom_home_alert_rel)
    RelativeLayout customHomeAlertRel;
    @BindView(R.id.custom_recycler)
    RecyclerView customRecycler;
    @BindView(R.id.custom_top_alert)
    TextView customTopAlert;
    @BindView(R.id.active_float_exit_btn)
    ImageView activeFloatExitBtn;
    @BindView(R.id.active_float_img)
    ImageLoadView activeFloatImg;
    @BindView(R.id.active_float_view)
    RelativeLayout activeFloatView;
    @BindView(R.id.custom_btn_rel)
    RelativeLayout customBtnRel;
    @BindView(R.id.lottieLayout)
    LinearLayout lottieLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.lottieView)
    ImageView lottieView;
    @BindView(R.id.lottieText)
    TextView lottieText;
    @Autowired(name = "isFromHome")
    boolean isFromHome;
    @BindView(R.id.title_name)
    ChildTextView titleName;
    private CustomPresenter customPresenter;
    /**
     * Mirrors the lock state as applied by showLocked and showUnlocked; onKeyDown reads it to
     * choose between double-press exit and leaving the page.
     */
    private boolean isLocked;
    private HomeCustomAdapter customAdapter;
    private LoadingView loadingView;
    private ResolutionUtil resolutionUtil;
    /**
     * Kept so the MSG_DISMISS_DIALOG branch can close the most recently opened unlock dialog.
     */
    private ArithmeticCheckFrameDialog unlockDialog;
    /**
     * Pixel size of the lock and parent-entry icons, set in initView before the lock state
     * callbacks reuse it.
     */
    int buttonSize;
    private ViewAnimator currentAnimator;
    private ValueAnimator loadingAnimator;
    /**
     * Id, link type and link of the floating ad, filled by showActiveFloat and read when the float
     * is tapped or closed.
     */
    private String adId, adLinkType, adLink;
    @Autowired(name = "mUserAttrEntity")
    UserAttrEntity userAttr;//用户基本信息
    private NotContentWidget emptyView;
    @BindView(R.id.top_controller_view)
    RelativeLayout topControllerView;
    private long lastBackPressTime;
    private AnimationDrawable loadingAnimation;
    @Autowired
    PushParamsEntity pushParams;//推送参数实体
    @Autowired(name = "fromParentModel")
    boolean fromParentModel = false;
    /**
     * Set when loginThenRun starts. It is cleared when the mini program opens, when the dialog is
     * cancelled, or when an unrelated WeChat event arrives; sendWechatRequest acts only while it
     * is set.
     */
    private boolean wechatPending;
    private LinkHandler linkHandler;
    private WXUtils wxUtils;//微信小程序
    private HomePresenter loginPresenter;
    private SplashPresenter splashPresenter;
    private HomeDialogManager homeDialogManager;
    /**
     * Null when no account is bound; loginThenRun then asks for binding before launching.
     */
    private UserInfo bindUser;//绑定用户信息

    /**
     * Fades the top alert in, then schedules its pulse-and-hide step five seconds after the fade
     * ends.
     */
    private void showTopAlert() {
        customTopAlert.setVisibility(View.VISIBLE);
        currentAnimator = ViewAnimHelper.fadeInWithStop(customTopAlert, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                handler.sendEmptyMessageDelayed(MSG_SHOW_TOP_ALERT_ANIM, 5000);
            }
        });
    }

    /**
     * When opened from home the page just finishes. Otherwise it routes to the new home screen
     * flagged isFromCustom before finishing, with a different analytics event in each case.
     */
    private void exitPage() {
        if (isFromHome) {
            UmengEventUtil.onEvent(application, "U38_back2");
        } else {
            UmengEventUtil.onEvent(application, "U38_back");
            ARouter.getInstance().build("/activity/new_home").withBoolean("isFromCustom", true).navigation();
        }
        finish();
    }

    /**
     * Builds a new arithmetic check dialog on each call and keeps it in unlockDialog. Only type 0
     * reacts to success, by posting the delayed dismiss that also unlocks the presenter; for other
     * types a correct answer triggers nothing here.
     */
    private void showUnlockDialog(final int type) {
        unlockDialog = ArithmeticCheckFrameDialog.getInstance(this, new PlayUnLockListener() {
            @Override
            public void unlockSuccess() {
                if (type == 0) {
                    handler.sendEmptyMessageDelayed(MSG_DISMISS_DIALOG, DEFAULT_DELAY_MS);
                }
            }
        });
        unlockDialog.show(getSupportFragmentManager(), "ArithmeticCheckFrameDialog");
    }

    /**
     * 复制文本
     */
    private boolean copyToClipboard(String result) {
        // Any exception from the clipboard service is swallowed and reported as false, so the
        // toast appears only after a successful copy.
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("Label", result));
            showToast("已复制到剪切板");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Filters in two passes: first whole playlist items, then the videos of each remaining item.
     * Items whose videos are all filtered away are dropped, and survivors have their video list
     * replaced in place. Example: of 3 items the first pass keeps 2, one of those loses every
     * video, so 1 item is returned. A null or empty first-pass result is returned as is.
     */
    private List<ListBean> filterPlayList(List<ListBean> list) {
        List<ListBean> retList = BlackListFilter2.getInstance().filterCustomListBeans(list);
        if (retList != null && retList.size() > 0) {
            List<ListBean> results = new ArrayList<>();
            for (ListBean ret : retList) {
                List<ListBean.VdsBean> vdsList = BlackListFilter2.getInstance().filterCustomVdsBeans(ret.getVds(), ret.getId());
                if (vdsList != null && vdsList.size() > 0) {
                    ret.setVds(vdsList);
                    results.add(ret);
                }
            }
            return results;
        }
        return retList;
    }


    private void hideAlert() {
        customHomeAlertRel.setVisibility(View.GONE);
    }

    //上报活动广告事件
    private void reportActiveAd(String module, String id, String state) {
        // Callers pass module "1" with state "0" when the float appears, "1" when its image is
        // tapped and "2" when it is closed.
        AdLogUtils.getInstance().sendAdLog2(module, id, state);
    }

    /**
     * The callbacks from here through onSubjectsLoaded have empty bodies, so results delivered
     * through them leave the screen unchanged.
     */
    @Override
    public void onHomeHpDataLoaded(HomeHpDataEntity homeHpDataEntity) {

    }

    @Override
    public void onGradeLoaded(HttpListResult<HomeEnGradeEntity> httpResult, int phase) {

    }

    @Override
    public void onRecommendUpdated(TodayRecommendV2Entity data, int phase, boolean isRecommend) {

    }

    @Override
    public void onAuditLoaded(HttpListResult<AuditEntity> httpResult) {

    }

    @Override
    public void onHomeDataLoaded(List<HomeDataEntity> list) {

    }

    public void onGrowTreeAttr(GrowTreeUserAttrEntity growTreeUserAttrEntity, int phase) {

    }

    @Override
    public void onUserAttrLoaded(UserAttrEntity userAttrEntity, int subjectId) {

    }

    @Override
    public void onTextLoaded(String msg) {

    }

    @Override
    public void onAdvertConfig(AdvertConfigEntity advertConfigEntity) {

    }

    public void onAdvertLoaded(AdvertConfigEntity.ConfigInfo configInfo) {

    }

    public void onAdvertShown(AdvertConfigEntity.ConfigInfo configInfo) {

    }

    public void onAdvertClick(AdvertConfigEntity.ConfigInfo configInfo, String tag) {

    }

    @Override
    public void onLoadFailed(Throwable t) {

    }

    @Override
    public void onNoData() {

    }

    @Override
    public void onFailed(Throwable throwable) {

    }

    @Override
    public void onSysConfig(SysConfigEntity sysConfigEntity) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onRequestFailed(Throwable e, int subjectId) {

    }

    @Override
    public void onRecommendLoaded(TodayRecommendV2Entity entity, int subjectId) {

    }

    @Override
    public void onSubjectsLoaded(List<HomeDataEntity.subject> subjectList, int subjectId) {

    }

    /**
     * Steps the progress bar from 0 to 100 over one second. At 100 it hides the loading layout,
     * stops the frame animation, attaches loadingView and runs initData. The animator is kept so
     * onDestroy can cancel it before it reaches 100.
     */
    private void playLoadingAnimation() {
        ValueAnimator animator = ValueAnimator.ofInt(0, 100).setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                progressBar.setProgress((Integer) valueAnimator.getAnimatedValue());
                if ((Integer) valueAnimator.getAnimatedValue() == 100) {
                    lottieLayout.setVisibility(View.GONE);
                    if (loadingAnimation != null) {
                        loadingAnimation.stop();
                    }
                    ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
                    initData();
                }
            }
        });
        animator.start();
        loadingAnimator = animator;
    }


    /**
     * States 1 and 3 show the add-content prompt and state 2 the sync-failure prompt; any other
     * value keeps the previous texts. The button row is hidden while an alert is up.
     */
    private void showAlertState(int state) {
        customBtnRel.setVisibility(View.INVISIBLE);
        switch (state) {
            case 1:
                customHomeAlertText.setText("添加喜欢的动画内容，\n为宝贝定制专属播单吧！");
                customHomeAlertBtn.setText("添加动画到播单");
                break;
            case 2:
                customHomeAlertText.setText("很抱歉，\n播单同步失败啦！");
                customHomeAlertBtn.setText("手动同步 到播单");
                break;
            case 3:
                customHomeAlertText.setText("添加喜欢的动画内容，\n为宝贝定制专属播单吧！");
                customHomeAlertBtn.setText("添加动画到播单");
                break;
        }
        // The state is stored as the button tag so onClickAction can choose add, reload or login
        // from the same button.
        customHomeAlertBtn.setTag(Integer.valueOf(state));
        customHomeAlertRel.setVisibility(View.VISIBLE);
    }

    /**
     * Set by a header tap and cleared only by resetRefresh, so further taps start no new sync
     * until the presenter resets the header.
     */
    private boolean clickGuard = false;
    /**
     * Remembers that the header icon should stay hidden. hideLoading reads it, showWhiteTitle and
     * outside touches set it, and a long click clears it.
     */
    boolean iconHidden = false;
    /**
     * State 0 is used when not logged in and 1 when logged in without a bound account. Entering
     * sends the pending launch and cancelling clears it. Login or bind start WeChat authorization
     * with the state strings that onWxInfoEvent matches.
     */
    private void showMiniProgramDialog(int state, String from) {
        OpenMiniProgramFrameDialog.getInstance(this, state, new OpenMiniProgramFrameDialog.OnDialogListener() {
            @Override
            public void toEnter() {
                sendWechatRequest(from);
            }

            @Override
            public void toCancel() {
                wechatPending = false;
            }

            @Override
            public void toLogin() {
                wxUtils.sendAuthRequest("wechat_sdk_login_test");
            }

            @Override
            public void toBind() {
                wxUtils.sendAuthRequest("wechat_sdk_bind_test");
            }
        }).show(getFragmentManager(), "OpenMiniProgramFrameDialog");
    }

    /**
     * Without network only a toast is shown. A user who is not logged in gets a fixed page code. A
     * logged-in user needs userAttr, whose phase, entry-test and status values are saved first;
     * when userAttr is null nothing opens.
     */
    private void openTodayRecommend(String from) {
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        sendVideoPlayBroadCase();
        if (!isLogin()) {
            ARouter.getInstance().build("/activity/braterio/today_recommend").withString("pageCode", "rcmd_hptab").withBoolean("isFromHome", true).navigation(this);
        } else {
            if (userAttr != null) {
                // 存储阶段数/入门测试完成/入门测试状态
                GrowSpUtils.getInstance(ZalneNiaApplication.getApp()).setPhaseNo(userAttr.getPhaseNo());
                GrowSpUtils.getInstance(ZalneNiaApplication.getApp()).setEntryTest(userAttr.isEntryTest());
                GrowSpUtils.getInstance(ZalneNiaApplication.getApp()).setStatus(userAttr.getStatus());
                // Both branches open the same route with the same extras; the isSvip branch passes
                // this activity as the navigation context.
                if (BaseActivity.isSvip) {
                    ARouter.getInstance().build("/activity/braterio/today_recommend").withInt("phaseNo", userAttr.getPhaseNo())
                            .withString("pageCode", from).withBoolean("isFromHome", true)
                            .navigation(this);
                } else {
                    ARouter.getInstance().build("/activity/braterio/today_recommend").withInt("phaseNo", userAttr.getPhaseNo())
                            .withString("pageCode", from).withBoolean("isFromHome", true)
                            .navigation();
                }
            }
        }
    }

    /**
     * Returns early without network. Otherwise it arms wechatPending and refreshes bindUser from
     * the last saved user info. It then asks the user to log in, asks to bind, or launches at
     * once.
     */
    private void loginThenRun(final String from) {
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        // Registered before any dialog appears, so a later login or user-info refresh updates the
        // bound account and resumes the pending launch.
        syncInfoUtils.setLoginListener(new LoginSyncHelper.LoginView() {

            @Override
            public void vipSuccess() {

            }

            @Override
            public void onChildChanged(ChildInfo childInfo) {

            }

            // onLoginInfo and loginSuccess do the same work; if both arrive, the second finds
            // wechatPending cleared and opens nothing.
            @Override
            public void onLoginInfo(LoginUserInfo loginUserInfo) {
                updateBindUser(loginUserInfo.getBindUserInfo());
                sendWechatRequest(from);
            }

            @Override
            public void onSettingLoaded(SettingEntity setting) {

            }

            @Override
            public void loginSuccess(LoginUserInfo loginUserInfo) {
                updateBindUser(loginUserInfo.getBindUserInfo());
                sendWechatRequest(from);
            }


        });
        wechatPending = true;
        // The bound WeChat account, as the last user-info sync saved it.
        updateBindUser(VipManager.getInstance().getUserInfo());
        if (!isLogin()) {
            showMiniProgramDialog(0, from);
        } else {
            if (bindUser == null) {
                showMiniProgramDialog(1, from);
            } else {
                sendWechatRequest(from);
            }
        }
    }

    /**
     * One-shot: clearing the flag after the launch stops later callbacks from opening the mini
     * program a second time.
     */
    private void sendWechatRequest(String from) {
        if (wechatPending) {
            wxUtils.openMiniProgramWithPath(getToken(), from);
            wechatPending = false;
        }
    }

    /**
     * Cancel ends the update check through onUpdateCheckDone, exit closes every activity through
     * allFinish, and needPermission asks for install permission.
     */
    private void showUpgradeDialog(String upgradeMsg, int isForce, String apkUrl, String fileCode) {
        AppUpgradeFrameDialog appUpgradeFrameDialog = AppUpgradeFrameDialog.getInstance(this, isForce, upgradeMsg, apkUrl, fileCode, new AppUpgradeFrameDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                UmengEventUtil.onEvent(application, "U38_update");
            }

            @Override
            public void needPermission() {
                toRequestApkPermission();
            }

            @Override
            public void exit() {
                allFinish();
            }

            @Override
            public void onCancel() {
                onUpdateCheckDone();
            }
        });
        appUpgradeFrameDialog.show(getFragmentManager(), "appUpgradeFrameDialog");
    }

    /**
     * Resets to null first, so missing bind info clears any account remembered from before.
     */
    private void updateBindUser(BindUserInfo bindUserInfo) {
        bindUser = null;
        if (bindUserInfo != null) {
            bindUser = bindUserInfo.getMine();
        }
    }

    /**
     * Click handler for all the listed views, dispatching on the view id.
     */
    @OnClick({R.id.back_btn, R.id.custom_home_to_parent, R.id.custom_home_lock, R.id.custom_home_alert_btn, R.id.top_center_rel, R.id.custom_top_alert, R.id.active_float_exit_btn, R.id.active_float_img})
    void onClickAction(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                // The back action runs only after the click animation stops, so the page stays
                // until the animation has finished.
                ViewAnimHelper.clickAnim(backBtn, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        exitPage();
                    }
                });

                break;
            case R.id.custom_home_to_parent:
                customPresenter.toParentModel();
                break;
            case R.id.custom_home_lock:
                // Both queued chain steps are removed and any running animation is cancelled,
                // hiding the top alert, before the presenter handles the tap.
                handler.removeMessages(MSG_SHOW_TOP_ALERT_ANIM);
                handler.removeMessages(MSG_SHOW_LOCK_ANIM);
                if (currentAnimator != null) {
                    currentAnimator.cancel();
                    customTopAlert.setVisibility(View.GONE);
                }
                customPresenter.onLockClick();
                break;
            case R.id.custom_home_alert_btn:
                // The tag is the state last set by showAlertState; without a tag the tap does
                // nothing.
                Object tag = customHomeAlertBtn.getTag();
                if (tag != null) {
                    switch ((int) tag) {
                        case 1:
                            UmengEventUtil.onEvent(application, "U38_add");
                            customPresenter.openEdit(true);
                            break;
                        case 2:
                            customPresenter.reload();
                            break;
                        case 3:
                            // State 3 comes from showNotLogin: a listener is registered to reload
                            // the list after a successful login, then the login flow starts.
                            syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
                                @Override
                                public void loginSuccess(LoginUserInfo loginUserInfo) {
                                    customPresenter.reload();
                                }

                                @Override
                                public void vipSuccess() {

                                }
                            });
                            loginAction("6");
                            break;
                    }
                }
                break;
            case R.id.top_center_rel: {
                // Repeat taps are ignored until resetRefresh clears the guard.
                if (clickGuard) {
                    return;
                }
                clickGuard = true;
                customPresenter.sync();
                break;
            }
            case R.id.custom_top_alert: {
                // Runs the pulse-then-hide step at once instead of waiting out the five-second
                // delay.
                handler.sendEmptyMessage(MSG_SHOW_TOP_ALERT_ANIM);
                break;
            }
            case R.id.active_float_exit_btn:
                activeFloatView.setVisibility(View.GONE);
                reportActiveAd(String.valueOf(1), adId + "", "2");
                break;
            case R.id.active_float_img://点击后跳转活动页面

                UmengEventUtil.onEvent(application, "U2_activity");
                reportActiveAd(String.valueOf(1), adId + "", "1");
                // The analytics event and the click report are both sent before this check, so
                // they are logged even when no link is followed.
                if (linkHandler == null) return;

                linkHandler.handleLinkType(adLinkType, adId, adLink, "0", "");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendReleaseMusicFloatBroadcast();
        // Registration is paired with unregister in onDestroy; onLoginEvent and onWxInfoEvent
        // receive their events on the main thread.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_module_custom);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getApp());
        // Injection must run before CustomPresenter and initView, because they read the injected
        // isFromHome and fromParentModel. ButterKnife.bind must precede initView, which sizes the
        // bound views.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        customPresenter = new CustomPresenter(this, !isFromHome);
        initView();
        linkHandler = new LinkHandler(this);
        homeDialogManager = new HomeDialogManager(this, linkHandler);
        setupListeners();
        //初始化儿童模式
        initChildModel();
    }

    private void setupListeners() {
        // Routes link actions raised by the floating ad and the home dialogs. Mini-program links
        // go through loginThenRun, growth-tree links open today's recommendation, tree tests open
        // the game page, and links that need login start the login flow.
        linkHandler.setOnLinkEventInActivityListener(new LinkHandler.OnLinkEventListener() {
            @Override
            public void onMiniProgram(String from) {
                loginThenRun(from);
            }

            @Override
            public void onGrowthTree() {
                openTodayRecommend("rcmd_hpbanner");
            }

            @Override
            public void onTreeTest(String gameUrl) {
                sendVideoPlayBroadCase();
                ARouter.getInstance().build("/activity/braterio/game").withString("gameUrl", gameUrl).withInt("type", 6).withString("testType", "hp_section").navigation();
            }

            @Override
            public void onPopExpired() {

            }

            @Override
            public void onLoginRequired() {
                loginAction("6");
            }
        });
        homeDialogManager.setOnHomeDialogListener(new HomeDialogManager.HomeDialogListener() {
            @Override
            public void onPopupConfig(AdvertConfigEntity.ConfigInfo info) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request that returns RESULT_OK reloads the list, not only the editor started with
        // REQUEST_EDIT_PLAY.
        if (resultCode == RESULT_OK) {
            Log.d("onActivityResult", "result_ok");
            customPresenter.reload();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the presenters and clears every pending handler message, so no queued animation
        // step touches views after destruction.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (splashPresenter != null) {
            splashPresenter.onFinish();
        }
        if (loginPresenter != null) {
            loginPresenter.cancelRequests();
        }
        if (customPresenter != null) {
            customPresenter.destroy();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (currentAnimator != null) {
            currentAnimator.cancel();
        }
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
        }
        wxUtils = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While locked, back must be pressed twice within 2000 ms to leave the app. Example: a
            // press at 10000 ms shows the toast and records the time; a press at 11500 ms (gap
            // 1500) exits, while one at 12500 ms (gap 2500) shows the toast again. When unlocked,
            // back leaves the page.
            if (isLocked) {
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    ToastUtil.showLongToast(this, getString(R.string.exit_app_title));
                    lastBackPressTime = System.currentTimeMillis();
                    return true;
                } else {
                    exitApp();//退出应用
                }
            } else {
                exitPage();
            }
            // The back key is consumed in every branch, so the default back handling never runs
            // for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo info) {
        // isCanReceive is cleared here, so only one login event is forwarded until something sets
        // it again.
        if (!isCanReceive) return;
        isCanReceive = false;
        syncInfoUtils.onUserInfoRefreshed(info);
    }

    @Override
    public boolean onLongClick(View view) {
        // When the header already shows the update time, a long press copies it again. Otherwise a
        // time of 0 leaves the press unconsumed. Any other time is shown as yyyy-MM-dd HH:mm:ss in
        // black, the icon is hidden, and the text is copied.
        if (isRefreshing) {
            copyToClipboard(topCenterText.getText().toString());
            return true;
        } else {
            long time = customPresenter.getLastUpdateTime();
            if (time == 0) return false;
            isRefreshing = true;
            String timeStr = DateUtils.longToString(time, "yyyy-MM-dd HH:mm:ss");
            topCenterText.setTextColor(getResources().getColor(R.color.color_black));
            iconHidden = false;
            topCenterText.setText("最近更新:" + timeStr);
            topCenterIcon.setVisibility(View.INVISIBLE);
            copyToClipboard(topCenterText.getText().toString());
            return true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxInfoEvent(WxInfoEvent event) {
        // Events that arrive without a pending launch are ignored. Matching auth states are passed
        // on with source "6"; any other state cancels the pending launch.
        if (!wechatPending) {
            return;
        }
        if ("wechat_sdk_login_test".equals(event.state) || "wechat_sdk_bind_test".equals(event.state)) {
            syncInfoUtils.onWxEvent(event, "6");
        } else {
            wechatPending = false;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShortToast(ZalneNiaApplication.getApp(), msg);
    }

    @Override
    public void showLocked() {
        // Locked mode hides the back button and the parent entry and swaps the lock icon, sized
        // with buttonSize from initView.
        isLocked = true;
        backBtn.setVisibility(View.INVISIBLE);
        customHomeToParent.setVisibility(View.GONE);
        customHomeLock.setDrawableImg(this, getResources().getDrawable(R.drawable.custom_home_lock), buttonSize, buttonSize);
    }

    @Override
    public void showUnlocked() {
        isLocked = false;
        backBtn.setVisibility(View.VISIBLE);
        // The parent entry stays invisible after unlocking when the application hides it.
        if (ZalneNiaApplication.isHideParentEntry()) {
            customHomeToParent.setVisibility(View.INVISIBLE);
        } else {
            customHomeToParent.setVisibility(View.VISIBLE);
        }
        customHomeLock.setDrawableImg(this, getResources().getDrawable(R.drawable.custom_home_unlock), buttonSize, buttonSize);
    }

    @Override
    public void onItemClick(int ipId, String ipIds, int selectedIp) {
        // Logs the tap with the ip id, then opens the player. With a season list, ipId 44 gets
        // classify type 18 and customId equal to selectedIp, and other ids get -1 and 0. Example:
        // ipId 44 with selectedIp 5 sends seasonId 5, type 18, customId 5 and source 7. Without a
        // list only ipId is sent, with source 1.
        HashMap<String, String> params = new HashMap<>();
        params.put("ipid", String.valueOf(ipId));
        UmengEventUtil.onEventWithParams(application, "U38_play_ip", params);
        if (!TextUtils.isEmpty(ipIds)) {
            ARouter.getInstance().build("/activity/playerV2").withInt("ipId", ipId)
                    .withInt("seasonId", selectedIp)
                    .withInt("sssClassifyType", ipId == 44 ? 18 : -1)
                    .withInt("customId", ipId == 44 ? selectedIp : 0)
                    .withString("seasonIds", ipIds).withString("pageCode", "Z0")
                    .withInt("viewSourceType", 7).navigation();
        } else {
            ARouter.getInstance().build("/activity/playerV2").withInt("ipId", ipId)
                    .withString("pageCode", "Z0")
                    .withInt("viewSourceType", 1).navigation();
        }
    }

    /**
     * The button row is shown even when nothing survives filtering. In that case only the empty
     * view appears and the adapter is cleared.
     */
    @Override
    public void showCustomList(List<ListBean> list) {
        customBtnRel.setVisibility(View.VISIBLE);
        List<ListBean> retList = filterPlayList(list);
        if (retList == null || retList.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            customAdapter.setData(null);
            return;
        } else {
            emptyView.setVisibility(View.GONE);
        }
        customAdapter.setData(retList);
    }

    @Override
    public void showNotLogin() {
        // Each alert state hides the sync header; showNetOk and hideNotData bring it back.
        Log.d("textSHowww", "showNotLogin");
        topCenterRel.setVisibility(View.INVISIBLE);
        showAlertState(3);
    }

    @Override
    public void showVipExpired() {
        // Type 2 is used here and type 1 in showNotVip. In both, confirming opens payment with
        // code "LS" and cancelling does nothing.
        TwoButtonFrameDialog.getInstance(this, 2, new TwoButtonFrameDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                toPay(HomeCustomActivity.this, "LS", "");
            }

            @Override
            public void onCancel() {

            }
        }).show(getFragmentManager(), "vipExpiredDialog");
    }

    @Override
    public void showNotData() {
        Log.d("textSHowww", "showNotData");
        topCenterRel.setVisibility(View.INVISIBLE);
        customAdapter.setData(null);
        showAlertState(1);
    }

    @Override
    public void showNetError() {
        Log.d("textSHowww", "showNetError");
        topCenterRel.setVisibility(View.INVISIBLE);
        showAlertState(2);
    }

    @Override
    public void showNetOk() {
        Log.d("textSHowww", "hideNetError");
        topCenterRel.setVisibility(View.VISIBLE);
        hideAlert();
    }

    @Override
    public void showNotVip() {
        TwoButtonFrameDialog.getInstance(this, 1, new TwoButtonFrameDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                toPay(HomeCustomActivity.this, "LS", "");
            }

            @Override
            public void onCancel() {

            }
        }).show(getFragmentManager(), "notvipDialog");
    }

    @Override
    public void hideNotData() {
        Log.d("textSHowww", "hideNotData");
        topCenterRel.setVisibility(View.VISIBLE);
        hideAlert();
    }

    @Override
    public void onAdConfig(AdConfigEntity entity) {
        // Passes the config to the dialog manager, then shows the first corner marker as the
        // floating ad. A null config or an empty marker list hides the float.
        if (entity != null) {
            saveLocalLog("=======getActiveConfigCallBack----");
            homeDialogManager.showAdConfig(entity, true);
            if (entity.getChildHomeCornerMarker() != null && entity.getChildHomeCornerMarker().size() > 0) {//加载浮动广告
                showActiveFloat(entity.getChildHomeCornerMarker().get(0));
            } else {
                activeFloatView.setVisibility(View.GONE);
            }
        } else {
            activeFloatView.setVisibility(View.GONE);
        }
    }

    public void showActiveFloat(AdListConfigEntity advertConfigEntity) {
        // Stores the ad's id, link type and link for the click handlers and loads its image. The
        // close button is shown only when getClose equals "IS_SHOW", and the display is reported.
        if (advertConfigEntity == null) return;
        adId = advertConfigEntity.getId();
        adLinkType = advertConfigEntity.getLinkType();
        adLink = TextUtil.renderString(advertConfigEntity.getLink());
        activeFloatImg.setCommonImg(application, TextUtil.renderString(advertConfigEntity.getImgs()), 180, 130);
        activeFloatView.setVisibility(View.VISIBLE);
        activeFloatExitBtn.setVisibility("IS_SHOW".equals(advertConfigEntity.getClose()) ? View.VISIBLE : View.GONE);
        reportActiveAd(String.valueOf(1), adId + "", "0");
    }

    /**
     * True while the header shows the last update time from a long press. showLoading, hideLoading
     * and resetRefresh clear it, and an outside touch ends it through hideLoading.
     */
    private boolean isRefreshing = false;

    //开始加载中
    @Override
    public void showLoading() {
        // The header is not clickable during a sync, so a tap cannot start a second one.
        isRefreshing = false;
        topCenterRel.setClickable(false);
        topCenterText.setText("正在同步播单，请稍后...");
        topCenterIcon.setVisibility(View.INVISIBLE);
    }

    //加载完成
    @Override
    public void hideLoading() {
        isRefreshing = false;
        topCenterRel.setClickable(true);
        topCenterText.setText("手动点击这里刷新");
        // iconHidden keeps the icon hidden after a white title or an outside touch.
        if (iconHidden) {
            topCenterIcon.setVisibility(View.INVISIBLE);
        } else {
            topCenterIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void resetRefresh() {
        // Unlike hideLoading, this clears clickGuard so the header can start a sync again, and it
        // shows the icon regardless of iconHidden.
        clickGuard = false;
        isRefreshing = false;
        topCenterRel.setClickable(true);
        topCenterText.setText("手动点击这里刷新");
        topCenterIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWhiteTitle() {
        // Setting iconHidden makes later hideLoading calls keep the icon hidden.
        topCenterText.setTextColor(getResources().getColor(R.color.white));
        iconHidden = true;
        topCenterIcon.setVisibility(View.INVISIBLE);
    }

    @Override
    public void startLoading() {
        loadingView.start();
    }

    @Override
    public void stopLoading() {
        loadingView.stop();
    }

    @Override
    public void delayShowLock() {
        // Starts the lock pulse chain after one second; the message value matches
        // MSG_SHOW_LOCK_ANIM.
        handler.sendEmptyMessageDelayed(MSG_SHOW_LOCK, 1000);
    }

    @Override
    public void openPlayCustomEdit(boolean isEmptyData) {
        // The editor's result comes back through onActivityResult, which reloads on RESULT_OK.
        ARouter.getInstance().build("/activity/playcustomedit").withBoolean("isEmptyData", isEmptyData).navigation(this, REQUEST_EDIT_PLAY);
    }

    /**
     * Compares raw screen coordinates with the view's on-screen bounds, edges included. Example: a
     * view at (100, 50) sized 200 by 40 contains rawX 300 but not 301, and rawY 90 but not 91.
     */
    private boolean isTouchInside(View view, MotionEvent event) {
        int[] l = new int[2];
        view.getLocationOnScreen(l);
        int x = l[0];
        int y = l[1];
        return !(event.getRawX() < x)
                && !(event.getRawX() > (x + view.getWidth()))
                && !(event.getRawY() < y)
                && !(event.getRawY() > (y + view.getHeight()));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch down outside the header while it shows the update time turns the text white,
        // hides the icon and restores the refresh prompt. The event is always passed on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            Log.d("ceshichumo", "-->" + isTouchInside(topCenterRel, ev));
            if (!isTouchInside(topCenterRel, ev)) {
                if (isRefreshing) {
                    topCenterText.setTextColor(getResources().getColor(R.color.white));
                    iconHidden = true;
                    hideLoading();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void getAppUpdateInfoCallBack(UpdateEntity json) {
        // The upgrade dialog shows only when exVersion is all digits and numerically greater than
        // the installed version code. Example: "125" against 124 shows it, while "1.2.5" ends the
        // check. A digit string beyond int range makes Integer.parseInt throw.
        if (null != json && !TextUtils.isEmpty(json.getExVersion()) && TextUtils.isDigitsOnly(json.getExVersion()) && Integer.parseInt(json.getExVersion()) > SysUtil.getVersionCode(this)) {
            showUpgradeDialog(json.getDescp(), json.getIsForced(), json.getFileUrl(), json.getFileCode());
        } else {
            onUpdateCheckDone();
        }
    }

    private void onUpdateCheckDone() {
    }

    /**
     * Runs once the layout is ready, either directly from initView or when the progress animation
     * reaches 100. It wires the adapter and the header long click, creates the presenters and
     * requests the activity config, whose result comes back in onAdConfig.
     */
    private void initData() {
        customAdapter = new HomeCustomAdapter(this);
        customAdapter.setOnCustomIPItemClickListener(this);
        customRecycler.setAdapter(customAdapter);
        topCenterRel.setOnLongClickListener(this);
        loginPresenter = new HomePresenter(this);
        splashPresenter = new SplashPresenter(this);
        //活动浮标与首页弹窗配置，结果回到 onAdConfig
        splashPresenter.loadActiveConfig(this);
        wxUtils = new WXUtils(application);
        //自动更新检查
        if (!isFromHome) {
            // Reached only when the page was not opened from home. With no network nothing is
            // called, not even onUpdateCheckDone.
            if (NetworkUtil.isNetworkAvailable(application)) {//检测网络是否可用
                if (!ZalneNiaApplication.skipUpdateCheck) {
                    loginPresenter.checkUpdate();
                    UmengEventUtil.onEvent(application, "U2_version");
                } else {
                    onUpdateCheckDone();
                }
            }
        }
        // A logged-in user gets a sync, whose results return through the HomeCustomView callbacks;
        // otherwise the login prompt appears.
        if (isLogin()) {
            customPresenter.sync();
        } else {
            showNotLogin();
        }
    }

    /**
     * Converts design pixel values to device sizes through the resolution helpers for each view.
     * It creates loadingView and emptyView, then starts data loading.
     */
    private void initView() {
        loadingView = new LoadingView(this);
        titleName.setTextSize(resolutionUtil.px2sp2px(48.96f));
        titleName.setText("我的播单");
        RelativeLayout.LayoutParams controllerParams = (RelativeLayout.LayoutParams) topControllerView.getLayoutParams();
        controllerParams.topMargin = resolutionUtil.px2dp2pxHeight(72);
        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backParams.width = backParams.height = resolutionUtil.px2dp2pxWidth(86.4f);
        backParams.leftMargin = resolutionUtil.px2dp2pxWidth(90);
        RelativeLayout.LayoutParams customBtnParams = (RelativeLayout.LayoutParams) customBtnRel.getLayoutParams();
        customBtnParams.topMargin = resolutionUtil.px2dp2pxHeight(72);
        RelativeLayout.LayoutParams toParentParams = (RelativeLayout.LayoutParams) customHomeToParent.getLayoutParams();
        // Shared by both round buttons and reused by showLocked and showUnlocked when they swap
        // the lock icon.
        buttonSize = resolutionUtil.px2dp2pxWidth(109.44f);
        toParentParams.rightMargin = resolutionUtil.px2dp2pxWidth(92.16f);
        toParentParams.width = toParentParams.height = buttonSize;
        customHomeToParent.setDrawableImg(HomeCustomActivity.this, getResources().getDrawable(R.drawable.custom_to_parent), buttonSize, buttonSize);
        RelativeLayout.LayoutParams lockParams = (RelativeLayout.LayoutParams) customHomeLock.getLayoutParams();
        lockParams.rightMargin = resolutionUtil.px2dp2pxWidth(115.2f);
        lockParams.width = lockParams.height = buttonSize;
        RelativeLayout.LayoutParams alertImgParams = (RelativeLayout.LayoutParams) customHomeAlertImg.getLayoutParams();
        alertImgParams.width = resolutionUtil.px2dp2pxWidth(662.4f);
        alertImgParams.height = resolutionUtil.px2dp2pxHeight(446.4f);
        RelativeLayout.LayoutParams alertTextParams = (RelativeLayout.LayoutParams) customHomeAlertText.getLayoutParams();
        alertTextParams.leftMargin = resolutionUtil.px2dp2pxWidth(86.4f);
        alertTextParams.topMargin = resolutionUtil.px2dp2pxHeight(57);
        customHomeAlertText.setTextSize(resolutionUtil.px2sp2px(43.2f));
        customHomeAlertText.setText("添加喜欢的动画内容，\n为宝贝定制专属播单吧！");
        RelativeLayout.LayoutParams alertBtnParams = (RelativeLayout.LayoutParams) customHomeAlertBtn.getLayoutParams();
        alertBtnParams.leftMargin = resolutionUtil.px2dp2pxWidth(86.4f);
        alertBtnParams.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);
        customHomeAlertBtn.setTextSize(resolutionUtil.px2sp2px(43.2f));
        customHomeAlertBtn.setText("添加动画到播单");
        customHomeAlertBtn.setPadding(resolutionUtil.px2dp2pxWidth(69.12f), resolutionUtil.px2dp2pxHeight(21.6f),
                resolutionUtil.px2dp2pxWidth(69.12f), resolutionUtil.px2dp2pxHeight(21.6f));
        customRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        customRecycler.setPadding(resolutionUtil.px2dp2pxWidth(51.2f), 0, resolutionUtil.px2dp2pxWidth(51.2f), 0);
        topCenterText.setPadding(resolutionUtil.px2dp2pxWidth(45), resolutionUtil.px2dp2pxHeight(20),
                resolutionUtil.px2dp2pxWidth(45), resolutionUtil.px2dp2pxHeight(20));
        topCenterText.setTextSize(resolutionUtil.px2sp2px(37.44f));
        topCenterText.setTextColor(getResources().getColor(R.color.color_black));
        topCenterRel.setVisibility(View.VISIBLE);
        topCenterRel.setClickable(true);
        RelativeLayout.LayoutParams topIconParams = (RelativeLayout.LayoutParams) topCenterIcon.getLayoutParams();
        topIconParams.width = resolutionUtil.px2dp2pxWidth(48.96f);
        topIconParams.height = resolutionUtil.px2dp2pxHeight(48.96f);
        topIconParams.leftMargin = resolutionUtil.px2dp2pxWidth(2.4f);
        RelativeLayout.LayoutParams topAlertParams = (RelativeLayout.LayoutParams) customTopAlert.getLayoutParams();
        topAlertParams.height = resolutionUtil.px2dp2pxHeight(115.2f);
        topAlertParams.rightMargin = resolutionUtil.px2dp2pxWidth(43.2f);
        topAlertParams.width = resolutionUtil.px2dp2pxWidth(806.4f);
        customTopAlert.setTextSize(resolutionUtil.px2sp2px(37.44f));
        customTopAlert.setText("当前是宝宝模式，解锁后回到家长模式哦");
        // The empty view is added to the root hidden; showCustomList shows it when nothing
        // survives filtering.
        emptyView = new NotContentWidget(this);
        emptyView.setImg(getResources().getDrawable(R.drawable.big_movie_home_image));
        emptyView.setDescText("当前类目下的动画均已被禁看");
        emptyView.setVisibility(View.GONE);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = resolution.px2dp2pxHeight(86.4f);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        root_layout.addView(emptyView, lp);
        RelativeLayout.LayoutParams layout01 = (RelativeLayout.LayoutParams) activeFloatView.getLayoutParams();
        layout01.rightMargin = resolution.px2dp2pxWidth(300);
        layout01.width = resolution.px2dp2pxWidth(259.2f);
        layout01.height = resolution.px2dp2pxHeight(187.2f);
        //加载动画参数设置
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) lottieView.getLayoutParams();
        lp1.width = resolution.px2dp2pxWidthNew(140);
        lp1.height = resolution.px2dp2pxWidthNew(140);
        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) progressBar.getLayoutParams();
        lp2.width = resolution.px2dp2pxWidthNew(140);
        lp2.height = resolution.px2dp2pxHeightNew(4);
        lp2.topMargin = resolution.px2dp2pxHeightNew(10);
        lp2.bottomMargin = resolution.px2dp2pxHeightNew(12);
        lottieText.setTextSize(resolution.px2sp2pxNew(14));
        // Coming from parent mode, a frame animation and a one-second progress bar play, and
        // initData waits for them. Otherwise loadingView is attached and initData runs
        // immediately.
        if (fromParentModel) {
            //播放动画之后再初始化数据
            lottieLayout.setVisibility(View.VISIBLE);
            loadingAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.player_loading_animation);
            lottieView.setImageDrawable(loadingAnimation);
            if (loadingAnimation != null) {
                loadingAnimation.start();
            }
            playLoadingAnimation();
        } else {
            ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
            initData();
        }
        if (ZalneNiaApplication.isHideParentEntry()) {
            customHomeToParent.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onSwitchParent(int state) {
        // State 1 goes straight to the parent home and finishes this page. Any other state opens
        // the unlock dialog, and only state 0 closes it and unlocks after a correct answer.
        if (state == 1) {
            initParentModel();
            closeAudioAndDlna();
            ARouter.getInstance().build("/activity/parent/home").withBoolean("fromChildModel", true).navigation();
            finish();
        } else {
            showUnlockDialog(state);
        }
    }

    @Override
    public void resetParentModel() {
        // Clears the stored parent sync flag in the guide preferences.
        GuidePrefs.getInstance(application).setParentSync(false);
    }

}
