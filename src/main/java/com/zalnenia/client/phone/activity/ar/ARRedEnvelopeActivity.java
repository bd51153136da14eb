/*
 * Runs the AR red-envelope game screen. After login it loads the user's bound WeChat accounts and
 * the activity record. When the start view asks to begin, it checks the camera permission and then
 * downloads or loads the AR event with id 2496 into NEArView. Overlay views report user actions as
 * EventPlayMessage posts, and onAnimationEvent routes them by view class name and operate code to
 * switch overlays or call the server. A scene message of type 100 triggers the prize draw. The
 * fields activeEntity, prize, avatarUrl and pendingType carry state between these asynchronous
 * callbacks.
 */
package com.zalnenia.client.phone.activity.ar;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.netease.insightar.NEArInsight;
import com.netease.insightar.NEArView;
import com.netease.insightar.callback.OnArInsightClearDataCallback;
import com.netease.insightar.callback.AbsArInsightDataCallback;
import com.netease.insightar.callback.AbsArInsightDownloadAndDecompress;
import com.netease.insightar.callback.OnArInsightNetworkDataObtainCallback;
import com.netease.insightar.callback.OnArInsightResultListener;
import com.netease.insightar.callback.OnArInsightVerificationListener;
import com.netease.insightar.entity.ArInsightAlgResult;
import com.netease.insightar.entity.ArInsightEventResult;
import com.netease.insightar.entity.ArInsightRenderResult;
import com.netease.insightar.entity.message.IAr3dEventMessage;
import com.netease.insightar.entity.message.OpenUrl3dEventMessage;
import com.netease.insightar.entity.message.Reload3dEventMessage;
import com.netease.insightar.exception.ArResourceNotFoundException;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.WXUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PermissionRequester;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.ClickUtils;
import com.zalnenia.client.phone.utils.StatsUtil;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.popup.LuckyMoneyPopupWindow;
import com.zalnenia.client.phone.widget.vr.ARActiveLoadingView;
import com.zalnenia.client.phone.widget.vr.ActiveStartView;
import com.zalnenia.client.phone.widget.vr.BindWxView;
import com.zalnenia.client.phone.widget.vr.DoublePrizeView;
import com.zalnenia.client.phone.widget.vr.DrawPrizeView;
import com.zalnenia.client.phone.widget.vr.PrizeShareView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.ar.ArRedActiveEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 抢红包的活动
 */
@Route(path = "/activity/ar_redenvelope")
public class ARRedEnvelopeActivity extends BaseActivity implements OnArInsightResultListener,
        OnArInsightVerificationListener, EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    /**
     * AR render surface. Its create, start, resume, pause, stop and destroy calls follow the
     * activity lifecycle methods below.
     */
    @BindView(R.id.neArView)
    NEArView mInsightArView;
    @BindView(R.id.active_start_view)
    ActiveStartView activeStartView;
    @BindView(R.id.bind_wx_view)
    BindWxView bindWxView;
    @BindView(R.id.draw_prize_view)
    DrawPrizeView drawPrizeView;
    @BindView(R.id.prize_share_view)
    PrizeShareView prizeShareView;
    @BindView(R.id.root_layout)
    FrameLayout rootLayout;
    /**
     * Progress overlay. startLoading and stopLoading drive it, and the download callbacks feed it
     * progress values.
     */
    @BindView(R.id.ar_loading)
    ARActiveLoadingView arLoading;
    @BindView(R.id.double_prize_view)
    DoublePrizeView doublePrizeView;
    /**
     * Dimming layer. It is shown behind the prize-history popup and hidden again when that popup
     * is dismissed.
     */
    @BindView(R.id.alpha_bg_view)
    ImageView alphaBgView;

    /**
     * Sends the WeChat authorization request when the bind view posts operate 5.
     */
    private WXUtils wxUtils;
    /**
     * Receives the URL, reload, touch and restart-detect scene messages that on3dEventMessage
     * forwards.
     */
    private Ar3dEventHandler arEventHandler;
    /**
     * Latest activity record from getRedPrizeList: prize list, last prize, draw count, share URL
     * and double flag. It is null until the first response arrives, and each later refresh
     * replaces it.
     */
    private ArRedActiveEntity activeEntity;
    /**
     * Prize that a withdrawal claims. It is set by the popup's withDraw, by a draw, by the double
     * request, or to a local placeholder when the draw fails. withdrawPrize sends nothing while it
     * is null.
     */
    private ArRedActiveEntity.Prize prize;
    /**
     * Entry point last passed to loadBindWxView: 1 from the history popup, 2 from the draw view, 3
     * from the double view. onLoginInfo reuses it to reopen the bind view with the same type.
     */
    private int pendingType;
    /**
     * Set in onPause and cleared at the end of onResume. onResume uses it to tell a return from
     * the background apart from the first resume after onCreate.
     */
    private boolean paused = false;
    /**
     * Avatar passed to the share view. It comes from the first bound account unless that account
     * has the default nickname. The bind view's extra overwrites it when a withdrawal starts.
     */
    private String avatarUrl = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar_redenvelope);
        // Views must be bound before initView, because the login and network callbacks it starts
        // write to these views.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // Registered before initView so overlay and login events arrive from the start. The
        // matching unregister happens in onDestroy.
        EventBus.getDefault().register(this);
        wxUtils = new WXUtils(ZalneNiaApplication.getInstance());
        initView();
        // Registered before create. onVerificationResult clears the local event data when
        // verification fails.
        mInsightArView.registerArInsightVerificationListener(this);
        arEventHandler = new Ar3dEventHandler(this);
        mInsightArView.create(false);
    }

    /**
     * 下载资源 并新显示AR体验
     */
    private void downloadAndUnzipEvent(ArInsightEventResult arInsightEventResult) {
        // Called only after the user accepts the mobile-data dialog in loadArEvent. The loading
        // overlay, already shown there, stays up until unzipping ends or the download fails.
        startLoading();

        NEArInsight.downloadAndUnzipNormalEventResource(arInsightEventResult, new AbsArInsightDownloadAndDecompress() {
            @Override
            public void unZipStart(@NonNull String eventId) {

            }

            @Override
            public void unZipEnd(@NonNull String eventId, @NonNull String eventArDataPath) {
                // Loading stops before the scene is shown. Unlike the Wi-Fi path, a show failure
                // here only toasts and keeps the screen open.
                stopLoading();
                try {
                    mInsightArView.doArShowView(eventId, eventArDataPath, false);
                } catch (ArResourceNotFoundException e) {
                    e.printStackTrace();
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "AR显示异常");
                }
            }

            @Override
            public void onDownloadStart(@NonNull String eventId) {

            }

            @Override
            public void onDownloadProgress(@NonNull String eventId, int progress) {
                // Download progress goes straight to the loading overlay.
                arLoading.setProgress(progress);
            }

            @Override
            public void onDownloadPause(@NonNull String eventId) {

            }

            @Override
            public void onDownloadResume(@NonNull String eventId) {

            }

            @Override
            public void onDownloadSucc(@NonNull String eventId) {

            }

            @Override
            public void onDownloadError(@NonNull String eventId, int errorCode, String error) {
                // A download failure here hides the loading view and toasts, but does not close
                // the screen.
                ARRedEnvelopeActivity.this.stopLoading();
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "下载失败");
            }
        });
    }

    /**
     * Each message names its sending overlay by CLASS_NAME, picks an action with operate, and may
     * carry index, what and extra. This runs on the main thread because every branch touches
     * views. Example: BindWxView with operate 3 and what 7 logs the id, stores extra as avatarUrl
     * and calls withdrawPrize(7).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimationEvent(EventPlayMessage event) {
        if (event.getView().equals(ActiveStartView.CLASS_NAME)) {
            // ActiveStartView actions: 1 closes the screen, 2 opens the prize-history popup, 3
            // starts the AR game, 4 shows the share view for the last prize.
            if (event.getOperate() == 1) {
                finish();
            } else if (event.getOperate() == 2) {
                // The prize popup only opens when at least one prize exists. ClickUtils drops a
                // quick repeat tap so two popups are not stacked.
                if (activeEntity != null && activeEntity.getPrizeList() != null && activeEntity.getPrizeList().size() > 0) {
                    // This check sits after the prize-list test, so an empty list shows the toast
                    // even on a fast repeat tap.
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    LuckyMoneyPopupWindow window = new LuckyMoneyPopupWindow(ARRedEnvelopeActivity.this, new LuckyMoneyPopupWindow.OnBtnListener() {
                        @Override
                        public void onDismiss() {
                            setPublicBackgroundNormal();
                        }

                        @Override
                        public void withDraw(ArRedActiveEntity.Prize p) {
                            // The picked prize becomes the one withdrawPrize will claim. Type 1
                            // gives the bind view the red backdrop.
                            prize = p;
                            loadBindWxView(1);
                        }
                    });
                    // The backdrop is dimmed first, then the popup is shown and filled. onDismiss
                    // hides the backdrop again.
                    setPublicBackgroundAlpha();
                    window.show(rootLayout);
                    window.setData(activeEntity.getPrizeList());
                } else {
                    ToastUtil.showLongToast(ZalneNiaApplication.getInstance(), "还没有得到过压岁钱哦");
                }
            } else if (event.getOperate() == 3) {
                // The start screen is hidden before the camera check, so the AR view is visible
                // once loading begins.
                activeStartView.setVisibility(View.GONE);
                checkCameraAndLoad();
            } else if (event.getOperate() == 4) {
                prizeShareView.setBackgroundColor(Color.parseColor("#560a08"));
                activeStartView.setVisibility(View.GONE);
                prizeShareView.setVisibility(View.VISIBLE);
                // Passes false as the last argument, whereas the share data set after a draw or
                // withdrawal passes true.
                prizeShareView.setData(activeEntity.getPrizeLast(), activeEntity.getShareUrl(), avatarUrl, false);
                StatsUtil.getInstance().onEvent("ar_game", StatsUtil.getInstance().buildParams("end", 2496));
            }
        } else if (event.getView().equals(ARActiveLoadingView.CLASS_NAME)) {
            if (event.getOperate() == 1) {
                finish();
            }
        } else if (event.getView().equals(PrizeShareView.CLASS_NAME)) {
            if (event.getOperate() == 1) {
                // PrizeShareView operate 1: index 0 goes back to the draw result. Any other index
                // returns to the start screen and reloads the record.
                if (event.getIndex() == 0) {
                    drawPrizeView.setVisibility(View.VISIBLE);
                } else {
                    activeStartView.setVisibility(View.VISIBLE);
                    refreshActiveState();
                }
            }
        } else if (event.getView().equals(BindWxView.CLASS_NAME)) {
            // BindWxView operate 1 returns to the overlay that opened it. Index 1, 2 and 3 match
            // the loadBindWxView types: start screen, draw view, double view.
            if (event.getOperate() == 1) {
                if (event.getIndex() == 1) {
                    activeStartView.setVisibility(View.VISIBLE);
                    refreshActiveState();
                } else if (event.getIndex() == 2) {
                    drawPrizeView.setVisibility(View.VISIBLE);
                } else if (event.getIndex() == 3) {
                    doublePrizeView.setVisibility(View.VISIBLE);
                }
            } else if (event.getOperate() == 2) {
                activeStartView.setVisibility(View.VISIBLE);
                // Operate 2 always returns to the start screen, whatever type opened the bind
                // view.
                refreshActiveState();
            } else if (event.getOperate() == 5) {
                wxUtils.sendAuthRequest("wechat_sdk_bind_test");
            } else if (event.getOperate() == 3) {
                saveLocalLog("onAnimationEvent---->wxId = " + event.getWhat());
                avatarUrl = event.getExtra();
                // what carries the account id and extra carries its avatar. The avatar is stored
                // first, so the share data set after a successful withdrawal uses it.
                withdrawPrize(event.getWhat());
            }
        } else if (event.getView().equals(DrawPrizeView.CLASS_NAME)) {
            if (event.getOperate() == 1) {//取消
                finish();
            } else if (event.getOperate() == 2) {// 马上提现
                // Type 2 gives the bind view the translucent black backdrop that the draw view
                // uses.
                loadBindWxView(2);
            } else if (event.getOperate() == 3) {// 分享
                prizeShareView.setVisibility(View.VISIBLE);
                StatsUtil.getInstance().onEvent("ar_game", StatsUtil.getInstance().buildParams("end", 2496));
            } else if (event.getOperate() == 4) {// 确定
                activeStartView.setVisibility(View.VISIBLE);
                // Both DrawPrizeView operate 4 and DoublePrizeView operate 1 go back to the start
                // screen and refresh draw state.
                refreshActiveState();
            }
        } else if (event.getView().equals(DoublePrizeView.CLASS_NAME)) {
            if (event.getOperate() == 1) {// 确定
                activeStartView.setVisibility(View.VISIBLE);
                refreshActiveState();
            } else if (event.getOperate() == 2) {// 马上提现
                loadBindWxView(3);
            }
        }
    }


    private void checkCameraAndLoad() {
        // When the requester returns false, nothing loads here. onPermissionsGranted and
        // onActivityResult call this method again later.
        if(PermissionRequester.requestCameraPermission(this)) {
            // The AR view is told about the permission before the event is loaded.
            mInsightArView.onRequestPermissionsResult(false);
            loadArEvent();
        }
    }

    private void refreshActiveState() {
        // Called whenever an overlay returns to the start screen. Unlike loadRedPrizeList, it
        // never requests the double prize. It only replaces activeEntity and passes true to
        // setState when getDrawNum() is 0.
        loadBindWxAvatar();
        RetrofitManager.getInstance().getRedPrizeList(new ZalneniaObserver<ArRedActiveEntity>() {
            @Override
            public void onNext(ArRedActiveEntity arRedActiveEntity) {
                super.onNext(arRedActiveEntity);
                activeEntity = arRedActiveEntity;
                activeStartView.setState(arRedActiveEntity.getDrawNum() == 0);
            }
        });
    }


    private void startLoading() {
        arLoading.start();
    }

    private void stopLoading() {
        arLoading.stop();
    }

    private void initView() {
        // Event id 2496 is used in this log, in every stats event and as the AR event id.
        saveLocalLog("抢红包游戏开始了---------------> pid = " + 2496);

        // After a login, the same avatar and record loads run as for a user already logged in.
        // onLoginInfo reopens the bind view with the last pendingType.
        syncInfoUtils.setLoginListener(new LoginSyncHelper.LoginView() {
            @Override
            public void loginSuccess(LoginUserInfo info) {
                loadBindWxAvatar();
                loadRedPrizeList();
            }

            @Override
            public void onChildChanged(ChildInfo info) {

            }

            @Override
            public void onLoginInfo(LoginUserInfo info) {
                loadBindWxView(pendingType);
            }

            @Override
            public void onSettingLoaded(SettingEntity info) {

            }

            @Override
            public void vipSuccess() {

            }
        });

        // A logged-in user loads data at once. Otherwise loginAction is called with "28", and the
        // loads wait for loginSuccess.
        if (isLogin()) {
            loadBindWxAvatar();
            loadRedPrizeList();
        } else {
            loginAction("28");
        }
    }

    private void loadBindWxAvatar() {
        // Only the first bound account is read. Its avatar is kept unless the nickname contains
        // "微信用户" (WeChat user), so a generic account leaves avatarUrl unchanged.
        RetrofitManager.getInstance().getBindWxList(new ZalneniaObserver<HttpListResult<BindUserInfo.UserInfo>>() {
            @Override
            public void onNext(HttpListResult<BindUserInfo.UserInfo> userInfoHttpListResult) {
                super.onNext(userInfoHttpListResult);
                if (userInfoHttpListResult.getData() != null && userInfoHttpListResult.getData().size() > 0) {
                    if (!userInfoHttpListResult.getData().get(0).getNickName().contains("微信用户")) {
                        avatarUrl = userInfoHttpListResult.getData().get(0).getAvatarUrl();
                    }
                }
            }
        });
    }

    private void loadBindWxView(final int type) {
        // Stored before the request, so a later onLoginInfo can repeat this call with the same
        // type.
        pendingType = type;
        RetrofitManager.getInstance().getBindWxList(new ZalneniaObserver<HttpListResult<BindUserInfo.UserInfo>>() {
            @Override
            public void onNext(HttpListResult<BindUserInfo.UserInfo> userInfoHttpListResult) {
                super.onNext(userInfoHttpListResult);
                // Refreshes avatarUrl with the same first-account rule as loadBindWxAvatar before
                // the bind view opens.
                if (userInfoHttpListResult.getData() != null && userInfoHttpListResult.getData().size() > 0) {
                    if (!userInfoHttpListResult.getData().get(0).getNickName().contains("微信用户")) {
                        avatarUrl = userInfoHttpListResult.getData().get(0).getAvatarUrl();
                    }
                }
                // Types 1 and 3 (popup and double prize) get the solid red backdrop. Type 2 (draw
                // view) gets translucent black, matching the backdrop requestDrawPrize uses.
                if (type == 1 || type == 3) {
                    bindWxView.setBackgroundColor(Color.parseColor("#560a08"));
                    drawPrizeView.setBackgroundColor(Color.parseColor("#560a08"));
                    prizeShareView.setBackgroundColor(Color.parseColor("#560a08"));
                } else {
                    bindWxView.setBackgroundColor(Color.parseColor("#CC000000"));
                    drawPrizeView.setBackgroundColor(Color.parseColor("#CC000000"));
                    prizeShareView.setBackgroundColor(Color.parseColor("#CC000000"));
                }
                // The bind view receives the whole account list, which may be null or empty, plus
                // the type. The overlays that could have opened it are then hidden, so only the
                // bind view remains.
                bindWxView.setData(userInfoHttpListResult.getData(), type);
                if (drawPrizeView.getVisibility() == View.VISIBLE) {
                    drawPrizeView.setVisibility(View.GONE);
                }
                if (activeStartView.getVisibility() == View.VISIBLE) {
                    activeStartView.setVisibility(View.GONE);
                }
                if (doublePrizeView.getVisibility() == View.VISIBLE) {
                    doublePrizeView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void loadRedPrizeList() {
        RetrofitManager.getInstance().getRedPrizeList(new ZalneniaObserver<ArRedActiveEntity>() {
            @Override
            public void onNext(ArRedActiveEntity arRedActiveEntity) {
                super.onNext(arRedActiveEntity);
                activeEntity = arRedActiveEntity;
                // A record with the double flag requests the doubled prize instead of revealing
                // the start view. Either way, setState receives true when getDrawNum() is 0.
                if (arRedActiveEntity != null) {
                    if (arRedActiveEntity.isHitExpand()) {// 有加倍资格
                        requestDoublePrize();
                    } else {
                        if (activeStartView.getVisibility() == View.GONE) {
                            activeStartView.setVisibility(View.VISIBLE);
                        }
                    }
                    activeStartView.setState(arRedActiveEntity.getDrawNum() == 0);
                }
            }
        });
    }

    private void setPublicBackgroundAlpha() {
        alphaBgView.setVisibility(View.VISIBLE);
    }

    private void setPublicBackgroundNormal() {
        alphaBgView.setVisibility(View.GONE);
    }

    private void loadArEvent() {
        // hasNet comes from the base class. Without a network the screen closes before any stats
        // or loading.
        if (!hasNet) {
            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), getString(R.string.net_disconnect));
            finish();
            return;
        }
        StatsUtil.getInstance().onEvent("ar_game", StatsUtil.getInstance().buildParams("start", 2496));
        startLoading();

        // Off Wi-Fi, only event metadata is fetched first, so the user can approve the data cost.
        // On Wi-Fi, the fetch, download and unzip callbacks all come through one call.
        if (!NetworkUtil.isWifiConnected(this)) {
            NEArInsight.getSingleNormalEventResource(String.valueOf(2496), new OnArInsightNetworkDataObtainCallback<ArInsightEventResult>() {
                @Override
                public void onNetworkDataSucc(@Nullable ArInsightEventResult result) {
                    if (result == null) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "数据异常");
                        finish();
                        return;
                    }
                    // A non-empty local path means the resource is already on the device. It is
                    // shown at once with no download and no dialog.
                    if (!TextUtils.isEmpty(result.getLocalResourcePath())) {
                        stopLoading();
                        try {
                            mInsightArView.doArShowView(result.getEventId(), result.getLocalResourcePath(), false);
                        } catch (ArResourceNotFoundException e) {
                            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "AR显示异常");
                            finish();
                        }
                    } else {
                        // Size is shown in megabytes with one decimal. Example: 3670016 / 1024 /
                        // 1024 = 3.5, displayed as "3.5M".
                        NumberFormat numberFormat = new DecimalFormat("#.0");
                        double size = result.getEventSize();
                        String format = numberFormat.format(size / 1024.0 / 1024.0);
                        AlertDialog.Builder dialog = new AlertDialog.Builder(ARRedEnvelopeActivity.this);
                        dialog.setIcon(R.mipmap.ic_launcher);//设置图标
                        dialog.setTitle("提示");
                        dialog.setMessage("下载将消耗: " + format + "M流量");
                        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Accepting hands the metadata to downloadAndUnzipEvent, and
                                // cancelling closes the screen. The loading view started above
                                // stays up while the dialog is open.
                                downloadAndUnzipEvent(result);
                            }
                        });
                        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        });
                        dialog.show();
                    }
                }

                @Override
                public void onNetworkDataError(int errorCode, String errorMessage) {
                    ARRedEnvelopeActivity.this.stopLoading();
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), errorMessage);
                    finish();
                }
            });
        } else {
            NEArInsight.loadSingleNormalEventResource(String.valueOf(2496), new AbsArInsightDataCallback<ArInsightEventResult>() {
                @Override
                public void onNetworkDataSucc(@Nullable ArInsightEventResult result) {
                    // A null result stops loading and closes the screen. For a non-null result
                    // nothing happens here; the scene is shown from unZipEnd.
                    if (result == null) {
                        ARRedEnvelopeActivity.this.stopLoading();
                        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "数据为空");
                        finish();
                    }
                }

                @Override
                public void onNetworkDataError(int errorCode, String errorMessage) {
                    ARRedEnvelopeActivity.this.stopLoading();
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), errorMessage);
                    finish();
                }

                @Override
                public void unZipStart(@NonNull String eventId) {

                }

                @Override
                public void unZipEnd(@NonNull String eventId, @Nullable String eventArDataPath) {
                    stopLoading();
                    // An empty data path after unzipping counts as failure. On this path every
                    // failure closes the screen.
                    if (TextUtils.isEmpty(eventArDataPath)) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "解压失败");
                        finish();
                        return;
                    }

                    try {
                        mInsightArView.doArShowView(eventId, eventArDataPath, false);
                    } catch (ArResourceNotFoundException e) {
                        e.printStackTrace();
                        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "AR数据异常");
                        finish();
                    }
                }

                @Override
                public void onDownloadStart(@NonNull String eventId) {

                }

                @Override
                public void onDownloadProgress(@NonNull String eventId, int progress) {
                    // Same progress feed as the mobile-data download.
                    arLoading.setProgress(progress);
                }

                @Override
                public void onDownloadPause(@NonNull String eventId) {

                }

                @Override
                public void onDownloadResume(@NonNull String eventId) {

                }

                @Override
                public void onDownloadSucc(@NonNull String eventId) {

                }

                @Override
                public void onDownloadError(@NonNull String eventId, int errorCode, String error) {
                    ARRedEnvelopeActivity.this.stopLoading();
                    ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "下载失败");
                    finish();
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginEvent) {
        // isCanReceive comes from the base class. It is cleared before forwarding, so a repeated
        // login post is ignored until something sets it again.
        saveLocalLog("--onLoginEvent---ArActivity--isCanReceive: " + isCanReceive);
        if (!isCanReceive) return;
        isCanReceive = false;
        saveLocalLog("onLoginEvent");
        syncInfoUtils.onUserInfoRefreshed(loginEvent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mInsightArView.start();
        // The result listener is attached only while started and removed in onStop, so scene
        // messages are not handled in the background.
        mInsightArView.registerArInsightResultListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // AR rendering resumes only when the share, draw, bind and double overlays are all hidden.
        // Otherwise it stays paused under the overlay.
        if (prizeShareView.getVisibility() != View.VISIBLE && drawPrizeView.getVisibility() != View.VISIBLE && bindWxView.getVisibility() != View.VISIBLE && doublePrizeView.getVisibility() != View.VISIBLE) {
            mInsightArView.resume();
        } else {
            mInsightArView.pause();
        }
        // Returning from the background while logged out closes the screen. The first resume has
        // paused false, so it never closes here.
        if (paused && !isLogin()) {
            finish();
        }
        paused = false;
    }


    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        // Pauses rendering whenever the screen leaves the foreground; onResume decides whether it
        // restarts.
        mInsightArView.pause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mInsightArView.stop();
        mInsightArView.unregisterArInsightResultListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mInsightArView.destroy();
        EventBus.getDefault().unregister(this);
        // Releases the shared player used for the double-prize and withdraw sounds.
        MediaPlayerUtil2.getInstance().release();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从应用设置界面返回
        if (requestCode == 16061) {
            // After the settings screen, the permission is requested again. If the requester
            // returns true, checkCameraAndLoad runs and loading starts; if not, the screen closes.
            if(PermissionRequester.requestCameraPermission(this)) {
                checkCameraAndLoad();
            }else{
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The activity's own back handling runs first, then NEArView gets the back press.
        mInsightArView.onBackPressed();
    }

    private void requestDrawPrize() {
        // Issued when the scene sends message 100. Success and error both show the draw view on
        // the translucent black backdrop. A null prize or a failed call falls back to a local
        // prize with scn "sunlight" and code "成长快乐", so the draw and share views get data on every
        // outcome.
        RetrofitManager.getInstance().drawPrize(new ZalneniaObserver<ArRedActiveEntity.Prize>() {
            @Override
            public void onNext(ArRedActiveEntity.Prize awardPrize) {
                super.onNext(awardPrize);
                drawPrizeView.setBackgroundColor(Color.parseColor("#CC000000"));
                prizeShareView.setBackgroundColor(Color.parseColor("#CC000000"));
                drawPrizeView.setVisibility(View.VISIBLE);
                if (awardPrize != null) {
                    prize = awardPrize;
                    drawPrizeView.setData(prize);
                    prizeShareView.setData(prize, activeEntity.getShareUrl(), avatarUrl, true);
                    // The "end2" stats event is sent only for a real prize from the server, not
                    // for the local fallback.
                    StatsUtil.getInstance().onEvent("ar_game", StatsUtil.getInstance().buildParams("end2", 2496));
                    saveLocalLog("抢红包-------抽奖成功--------> " + awardPrize.getCode());
                } else {
                    saveLocalLog("抢红包-------抽奖失败--------> ");
                    prize = new ArRedActiveEntity.Prize();
                    prize.setScn("sunlight");
                    prize.setCode("成长快乐");
                    drawPrizeView.setData(prize);
                    prizeShareView.setData(prize, activeEntity.getShareUrl(), avatarUrl, true);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                drawPrizeView.setBackgroundColor(Color.parseColor("#CC000000"));
                prizeShareView.setBackgroundColor(Color.parseColor("#CC000000"));
                drawPrizeView.setVisibility(View.VISIBLE);
                prize = new ArRedActiveEntity.Prize();
                prize.setScn("sunlight");
                prize.setCode("成长快乐");
                drawPrizeView.setData(prize);
                prizeShareView.setData(prize, activeEntity.getShareUrl(), avatarUrl, true);
                saveLocalLog("抢红包-------抽奖失败--------> e ： " + e.toString());
            }
        });
    }

    private void requestDoublePrize() {
        // Called from loadRedPrizeList when the record has the double flag. The sound plays before
        // the double view is filled.
        RetrofitManager.getInstance().prizeRedExpand(new ZalneniaObserver<ArRedActiveEntity.Prize>() {
            @Override
            public void onNext(ArRedActiveEntity.Prize prize) {
                super.onNext(prize);
                // The outer field is named explicitly because the parameter hides it. A later
                // withdrawal then claims the doubled prize.
                ARRedEnvelopeActivity.this.prize = prize;
                MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "double_redenvelope.mp3");
                doublePrizeView.getDoubleSuccess(prize);
            }
        });
    }

    private void withdrawPrize(int wxId) {
        // Without a chosen prize, no request is sent and the bind view stays open.
        if (prize == null) return;
        // Sends the account id with the stored prize's id. On success the bind view hides, the
        // draw view shows the withdraw result, and the share view is refreshed with the current
        // avatarUrl. A failed result only logs, while a call error also toasts.
        RetrofitManager.getInstance().takingPrize(wxId, prize.getId(), new ZalneniaObserver<HttpResult<MsgInfo>>() {
            @Override
            public void onNext(HttpResult<MsgInfo> msgInfoHttpResult) {
                super.onNext(msgInfoHttpResult);
                if (msgInfoHttpResult.isSuccess()) {
                    bindWxView.setVisibility(View.GONE);
                    if (drawPrizeView.getVisibility() == View.GONE) {
                        drawPrizeView.setVisibility(View.VISIBLE);
                    }
                    MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getInstance(), "withdraw_success.mp3");
                    drawPrizeView.withDrawlSuccess(prize);
                    prizeShareView.setData(prize, activeEntity.getShareUrl(), avatarUrl, true);
                    saveLocalLog("抢红包-------提现成功--------> mPrize.getCode() = " + prize.getCode());
                } else {
                    saveLocalLog("抢红包-------提现失败--------> 1111");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "提现失败！");
                saveLocalLog("抢红包-------提现失败--------> e: " + e.toString());
            }
        });
    }

    @Override
    public void on3dEventMessage(IAr3dEventMessage event) {
        // Scene messages are routed by numeric type: 108 to openUrl, 102 to reloadAssets, 110 to
        // enableTouchScreen for event 2496, 100 to the prize draw, 101 to restartDetect. Other
        // types are ignored. Each cast matches the type it checks.
        int type = event.type();
        switch (type) {
            case 108:
                arEventHandler.openUrl((OpenUrl3dEventMessage) event);
                break;
            case 102:
                arEventHandler.reloadAssets(mInsightArView, (Reload3dEventMessage) event, null);
                break;
            case 110:
                arEventHandler.enableTouchScreen(mInsightArView, String.valueOf(2496));
                break;
            case 100:
                requestDrawPrize();
                break;
            case 101:
                arEventHandler.restartDetect();
                break;
            default:
                break;
        }

    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        // Opens this app's system settings page in a new task, so the camera permission can be
        // granted by hand.
        saveLocalLog("---onRationaleAccepted------requestCode: " + requestCode);
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        // Declining the rationale closes the screen, because the game cannot run without the
        // camera.
        finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Calls checkCameraAndLoad again, which asks the requester once more and loads when it
        // returns true.
        checkCameraAndLoad();
    }

    // 验证回调
    @Override
    public void onVerificationResult(boolean isSucc) {
        // On failed verification, the local data for event 2496 is cleared. If clearing succeeds,
        // the user is told to re-enter and the screen closes. A failed clear leaves the screen
        // open with no message.
        if (!isSucc) {
            NEArInsight.clearLocalNormalEventData(String.valueOf(2496), new OnArInsightClearDataCallback() {
                @Override
                public void onResult(boolean isSuccess) {
                    if (isSuccess) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), "资源清理成功，请退出当前页面，重新进入ar体验");
                        finish();
                    }
                }
            });
        }
    }

    @Override
    public void onArEngineResult(ArInsightAlgResult arInsightAlgResult) {

    }

    @Override
    public void onArRenderResult(ArInsightRenderResult arInsightRenderResult) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A permanent denial shows a dialog leading to the app settings, whose return is handled
        // in onActivityResult. An ordinary denial closes the screen.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setPositiveButton("去设置")
                    .setRationale("您已拒绝AR使用相机权限，请打开“应用程序设置”界面修改应用程序权限。")
                    .build()
                    .show();
        }else{
            finish();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A back press goes to the first visible overlay, checked in the order bind, draw, double,
        // share, and that overlay's answer is returned. The activity handles the key normally only
        // when none of these is visible.
        if(event.getAction() == KeyEvent.ACTION_DOWN){
            if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
                if(bindWxView.getVisibility() == View.VISIBLE){
                    return bindWxView.dispatchKeyEvent(event);
                }else if(drawPrizeView.getVisibility() == View.VISIBLE){
                    return drawPrizeView.dispatchKeyEvent(event);
                }else if(doublePrizeView.getVisibility() == View.VISIBLE){
                    return doublePrizeView.dispatchKeyEvent(event);
                }else if(prizeShareView.getVisibility() == View.VISIBLE){
                    return prizeShareView.dispatchKeyEvent(event);
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }
    
}
