/*
 * Overlays the player with loading, alert and status screens and forwards their button clicks to a
 * single OnDisplayListener. Construction calls init, which inflates the binding-owned screens and
 * then attaches their click handlers; the charge, error and device-warning screens are instead
 * built on first use and added on top. While loading is shown, an RxJava ticker samples received
 * bytes each second and writes a KB/s or MB/s figure into the loading text. Hiding the loading is
 * deferred by a 200 ms timer that a new showLoading cancels, and release stops both subscriptions.
 */
package com.zalnenia.client.phone.parent.playertool;

import android.content.Context;
import android.net.TrafficStats;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.event.SkipEvent;
import com.zalnenia.client.phone.parent.playertool.controller.PlayerDisplay;
import com.zalnenia.client.phone.parent.playertool.listener.OnDisplayListener;
import com.zalnenia.client.phone.parent.playertool.view.PlayerChargeViewV2;
import com.zalnenia.client.phone.parent.playertool.view.PlayerDevicesWarningViewV2;
import com.zalnenia.client.phone.parent.playertool.view.PlayerDlnaViewV3;
import com.zalnenia.client.phone.parent.playertool.view.PlayerEndViewV2;
import com.zalnenia.client.phone.parent.playertool.view.PlayerErrorViewV2;
import com.zalnenia.client.phone.parent.playertool.view.PlayerForbidTipViewV2;
import com.zalnenia.client.phone.parent.playertool.view.PlayerNoNetViewV2;
import com.zalnenia.client.phone.parent.playertool.view.PlayerToastStyleBreaktimeView;
import com.zalnenia.client.phone.parent.playertool.view.PlayerToastStylePreviewView;
import com.zalnenia.client.phone.parent.playertool.view.PlayerTryseeEndViewV2;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;

import app.binding.PlayerViewBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

public class ParentPlayerDisplay extends ConstraintLayout implements PlayerDisplay {

    /**
     * Assigned by bindLayout during construction; every method that reads it relies on init having
     * already run.
     */
    protected PlayerViewBinding binding;
    /**
     * Defaults to true. It is read on every show of the binding-owned screens, but only once, at
     * creation, for the lazily built charge, error and warning screens.
     */
    private boolean isShowBackButton = true;
    private PlayerChargeViewV2 playerChargeView;
    private PlayerDevicesWarningViewV2 playerDevicesWarningView;
    protected PlayerErrorViewV2 playerErrorView;
    private OnDisplayListener onDisplayListener;
    /**
     * Tracks calls to showDevicesWarningView and hideDevicesWarningView, not the view's real
     * visibility.
     */
    private boolean devicesWarningViewIsShow = false;
    /**
     * Latest code passed to showPlayerWarningView; the warning view's click listener reads it when
     * the click happens.
     */
    private int devicesWarningCode;
    /**
     * Pending deferred hide from startDelayTask. It is cancelled by showLoading, by release and by
     * any newer delay.
     */
    private Disposable delayTask;
    /**
     * Net-speed ticker, running from showLoading until the deferred hide runs or release is
     * called.
     */
    private Disposable disposable;
    /**
     * Previous speed sample. A timestamp of 0 means no sample has been taken yet; lastTotalRxBytes
     * is in KB.
     */
    private long lastTimeStamp;
    private long lastTotalRxBytes;

    /**
     * Each constructor ends in init, so the binding and listeners exist as soon as the view is
     * built, whether from code or from XML.
     */
    public ParentPlayerDisplay(@NonNull Context context) {
        super(context);
        init();
    }

    public ParentPlayerDisplay(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ParentPlayerDisplay(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * A null or already disposed task is skipped; once this returns, a scheduled hide can no
     * longer fire.
     */
    protected void cancelDelayTask() {
        if (delayTask != null && !delayTask.isDisposed()) {
            delayTask.dispose();
        }
    }

    private void closeNetSpeedDisposable()
    {
        if (disposable != null && !disposable.isDisposed())
        {
            disposable.dispose();
        }
    }

    private void getNetSpeed()
    {
        // Closing the old ticker first means repeated showLoading calls never leave two tickers
        // writing to the same text.
        closeNetSpeedDisposable();
        // The interval emits at once and then every 1000 ms on RxJava's computation scheduler, so
        // the map and getNetSpeedText run off the main thread; only the subscriber below switches
        // to the main thread to touch the view.
        disposable = Observable.interval(0,1000, TimeUnit.MILLISECONDS)
                .map(new Function<Long, String>() {
                    @Override
                    public String apply(Long aLong) throws Exception
                    {
                        return getNetSpeedText();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String netSpeed) throws Exception
                    {
                        if (!TextUtil.isEmpty(netSpeed))
                        {
                            // Values of 1024 and above are shown in MB/s with one decimal: "1536"
                            // becomes 1536/1024 = 1.5, shown as "1.5MB/s", while "512" stays
                            // "512KB/s". The input is always a whole-number string from
                            // getNetSpeedText.
                            binding.playerLoadingText.setText(Float.parseFloat(netSpeed) >= 1024?new DecimalFormat("0.0").format(Float.parseFloat(netSpeed)/1024) + "MB/s":netSpeed + "KB/s");
                        }
                    }
                });
    }

    /**
     * Returns whole KB per second as a string. It returns "0" when there is no application
     * context, when no earlier sample exists, or when no time has elapsed.
     */
    private String getNetSpeedText()
    {
        long rxBytes = 0;
        Context context = ZalneNiaApplication.getAppContext();
        if (context == null)
        {
            return "0";
        }
        int uid = context.getApplicationInfo().uid;
        // When the per-uid counter reports -1 the sample is 0. Otherwise the device-wide
        // received-byte total from TrafficStats is used, divided by 1024 to give KB.
        if (TrafficStats.getUidRxBytes(uid) == -1)
        {
            rxBytes = 0;
        }
        else
        {
            rxBytes = TrafficStats.getTotalRxBytes() / 1024;//转为KB
        }
        long nowTimeStamp = System.currentTimeMillis();
        // The sample fields survive across showLoading calls, so the first tick of a later loading
        // spell measures across the whole gap since the last tick of the previous one.
        if (lastTimeStamp == 0)
        {
            lastTimeStamp = nowTimeStamp;
            lastTotalRxBytes = rxBytes;
            return "0";
        }
        long calculationTime = (nowTimeStamp - lastTimeStamp);
        // Guards the division below against a zero elapsed time when two samples fall in the same
        // millisecond.
        if (calculationTime == 0)
        {
            return String.valueOf(calculationTime);
        }
        // Example: a previous sample of 10240 KB and a current one of 11264 KB taken 1000 ms apart
        // give 1024*1000/1000 = 1024, displayed as "1.0MB/s". Multiplying before dividing keeps
        // integer precision: 500 KB over 2000 ms gives 250, not 0.
        long kbPerSecond = ((rxBytes - lastTotalRxBytes) * 1000 / calculationTime);//毫秒转换
        // The previous sample is updated only after a rate has been computed. The very first
        // call only records a sample and reports 0.
        lastTimeStamp = nowTimeStamp;
        lastTotalRxBytes = rxBytes;
        return String.valueOf(kbPerSecond);
    }

    /**
     * Called last from hideAllAlertView, after the forbid tip view has been asked to dismiss.
     */
    private void refreshVipTag() {
        if (binding.playerForbidTipView.isShowing()) {
            binding.playerForbidTipView.refreshVipTag();
        }
    }

    /**
     * The view is created once and added as a full-size child after the inflated ones, so it draws
     * above them. Its back-button setting is fixed at creation, and later setShowBackButton calls
     * do not reach it.
     */
    private void showPlayerChargeView(int errCode) {
        if (playerChargeView == null) {
            playerChargeView = new PlayerChargeViewV2(getContext());
            playerChargeView.showBackButton(isShowBackButton);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView(playerChargeView, params);
            playerChargeView.setOnChargeActionListener(new PlayerChargeViewV2.OnChargeActionListener() {
                @Override
                public void onClickCharge() {
                    if (onDisplayListener != null) {
                        onDisplayListener.onClickCharge();
                    }
                }

                @Override
                public void onClickLogin() {
                    if (onDisplayListener != null) {
                        onDisplayListener.onClickChargeLogin();
                    }
                }

                @Override
                public void onBackClick() {
                    if (onDisplayListener != null) {
                        onDisplayListener.onClickBack();
                    }
                }
            });
        }
        // Code 201001 selects mode 1, 201002 selects mode 2 and any other code selects mode 3. The
        // first argument is whether a non-empty token is stored, read fresh on each call.
        if (errCode == 201001) {
            playerChargeView.show(!TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken()),1);
        } else if (errCode == 201002) {
            playerChargeView.show(!TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken()),2);
        } else {
            playerChargeView.show(!TextUtil.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken()),3);
        }
    }

    /**
     * Created lazily through the overridable createPlayerErrorView; any override must leave
     * playerErrorView non-null, because the lines below use it at once.
     */
    private void showPlayerErrorView(int errCode, String errMsg) {
        if (playerErrorView == null) {
            createPlayerErrorView();
            playerErrorView.showBackButton(isShowBackButton);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView(playerErrorView, params);
            playerErrorView.setOnCallBack(new PlayerErrorViewV2.onCallback() {

                @Override
                public void callback(int action) {
                    // Action 2 maps to retry, 1 to contact service, 3 to network test and 6 to
                    // re-login; any other action number is ignored.
                    if (action == 2) {
                        if (onDisplayListener != null) {
                            //重试
                            onDisplayListener.onClickRetry();
                        }
                    } else if (action == 1) {
                        if (onDisplayListener != null) {
                            //客服
                            onDisplayListener.onClickContactService();
                        }
                    } else if (action == 3) {
                        if (onDisplayListener != null) {
                            //网络测试
                            onDisplayListener.onClickTest();
                        }
                    } else if (action == 6) {
                        if (onDisplayListener != null) {
                            onDisplayListener.onClickReLogin();
                        }
                    }
                }

                @Override
                public void callback(int action, LogOssEntity logOssEntity) {
                    // Only action 7 forwards the log entity; this overload drops every other
                    // action.
                    if (action == 7) {
                        if (onDisplayListener != null) {
                            onDisplayListener.onFeedBackIssue(logOssEntity);
                        }
                    }
                }

                @Override
                public void onBackClick() {
                    if (onDisplayListener != null) {
                        onDisplayListener.onClickBack();
                    }
                }
            });
        }
        // Code 103003 uses the no-button variant and returns, so the normal show is not also
        // called. The VPN state is read anew on every call.
        if (errCode == 103003){
            playerErrorView.showNoButton(SysUtil.isVpnUsed(), errCode, errMsg);
            return;
        }
        playerErrorView.show(SysUtil.isVpnUsed(), errCode, errMsg);
    }

    private void showPlayerWarningView(String message, int code) {
        // Stored before the view exists, so even the first click after creation sees this code.
        devicesWarningCode = code;
        if (playerDevicesWarningView == null) {
            playerDevicesWarningView = new PlayerDevicesWarningViewV2(getContext());
            playerDevicesWarningView.showBackButton(isShowBackButton);
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView(playerDevicesWarningView, params);
            // The click listener is attached only when the view is first created, and it reads the
            // code stored by the latest call, so a click follows the code currently shown.
            playerDevicesWarningView.setOnDevicesWarningViewClickListener(new PlayerDevicesWarningViewV2.OnDevicesWarningViewClickListener() {
                @Override
                public void onShowDevicesListClick() {
                    // Code 201005 goes to the display listener; any other code opens the device
                    // manager route through ARouter directly, without consulting the listener.
                    if (devicesWarningCode == 201005){
                        if (onDisplayListener != null){
                            onDisplayListener.onClickShowDeviceListData();
                        }
                    }else {
                        ARouter.getInstance().build("/activity/device/manager").navigation();
                    }
                }

                @Override
                public void onBackClick() {
                    if (onDisplayListener != null) {
                        onDisplayListener.onClickBack();
                    }
                }
            });
        }
        playerDevicesWarningView.show(code, message);
    }

    @Override
    public void addCustomView(View customView) {
        // Each call appends another child and makes the container visible; nothing in this class
        // removes custom views.
        binding.playerCustomView.addView(customView);
        binding.playerCustomView.setVisibility(VISIBLE);
    }

    @Override
    public void bindLayout() {
        // Inflates with this layout as the parent, so the bound screens are its first children and
        // the lazily added screens stack above them.
        binding = PlayerViewBinding.inflate(LayoutInflater.from(getContext()), this);
        binding.playerLoadingView.setAnimation("public_play_loading.json");
        // A repeat count of -1 loops the animation until hideLoading cancels it.
        binding.playerLoadingView.setRepeatCount(-1);
        // Loading starts hidden and appears only on showLoading.
        binding.playerLoadingGroup.setVisibility(GONE);
    }

    @Override
    public void bindListener() {
        // Every handler reads onDisplayListener at click time, so the listener can be set or
        // replaced after construction; clicks made while none is set are dropped. The preview
        // toast and the trysee end view raise the same renew and login callbacks.
        binding.playerToastStylePreviewView.setOnPreviewClickListener(new PlayerToastStylePreviewView.OnPreviewClickListener() {
            @Override
            public void onPreviewClickToRenew() {
                if (onDisplayListener != null) {
                    onDisplayListener.onClickPreviewToRenew();
                }
            }

            @Override
            public void onPreviewClickToLogin() {
                if (onDisplayListener != null) {
                    onDisplayListener.onClickPreviewToLogin();
                }
            }

            @Override
            public void onPreviewDismiss() {
                if (onDisplayListener != null) {
                    onDisplayListener.onToastStylePreviewDismiss();
                }
            }
        });

        binding.playerTryseeEndView.setOnPreviewEndViewListener(new PlayerTryseeEndViewV2.OnPreviewEndViewListener() {
            @Override
            public void onPreviewEndViewClickRenew() {
                if (onDisplayListener != null) {
                    onDisplayListener.onClickPreviewToRenew();
                }
            }

            @Override
            public void onPreviewEndViewClickLogin() {
                if (onDisplayListener != null) {
                    onDisplayListener.onClickPreviewToLogin();
                }
            }

            @Override
            public void onBackClick() {
                if (onDisplayListener != null) {
                    onDisplayListener.onClickBack();
                }
            }
        });

        binding.playerToastStyleBreaktimeView.setOnBreaktimeViewClickListener(new PlayerToastStyleBreaktimeView.OnBreaktimeViewClickListener() {
            @Override
            public void onBreaktimeViewClickToReplay() {
                if (onDisplayListener != null) {
                    onDisplayListener.onClickBreaktimeToReplay();
                }
            }
        });

        binding.playerDlnaView.setOnDLNAListener(new PlayerDlnaViewV3.OnDLNAListener() {
            @Override
            public void onDLNABack() {
                if (onDisplayListener != null) {
                    onDisplayListener.onClickDLNABack();
                }
            }

            @Override
            public void onDLNAExit() {
                if (onDisplayListener != null) {
                    onDisplayListener.onClickDLNAExit();
                }
            }

            @Override
            public void onDLNAMore() {
                if (onDisplayListener != null) {
                    onDisplayListener.onClickDLNAMore();
                }
            }

            @Override
            public void onDLNAAgain() {
                if (onDisplayListener != null) {
                    onDisplayListener.onClickDLNATryAgain();
                }
            }

            @Override
            public void onDLNAShowDevice() {
                if (onDisplayListener != null) {
                    onDisplayListener.onClickDLNAShowDevice();
                }
            }
        });

        binding.playerEndView.setOnPlayEndViewListener(new PlayerEndViewV2.OnPlayEndViewListener() {
            @Override
            public void onBackClick() {
                if (onDisplayListener != null) {
                    onDisplayListener.onClickBack();
                }
            }

            @Override
            public void onReplayClick() {
                if (onDisplayListener != null) {
                    onDisplayListener.onClickPlayEndToReplay();
                }
            }
        });

        binding.playerForbidTipView.setOnForbidTipListener(new PlayerForbidTipViewV2.OnForbidTipListener() {
            @Override
            public void onListen() {
                // When listening is disabled, a SkipEvent is posted through EventBus.getDefault().post instead
                // of notifying the display listener.
                if (UserConfigHelper.isListenEnabled()) {
                    if (onDisplayListener != null) {
                        onDisplayListener.onClickListen();
                    }
                } else {
                    EventBus.getDefault().post(new SkipEvent());
                }
            }

            @Override
            public void onPlay() {
                if (onDisplayListener != null) {
                    // Pressing play on the forbid tip is reported as
                    // onClickForbidTipUnlockSuccess.
                    onDisplayListener.onClickForbidTipUnlockSuccess();
                }
            }

            @Override
            public void onReselectTime() {
                if (onDisplayListener != null) {
                    onDisplayListener.onClickForbidReselectTime();
                }
            }

            @Override
            public void onBack() {
                if (onDisplayListener != null) {
                    onDisplayListener.onClickBack();
                }
            }
        });

        binding.playerNoNetView.setOnNoNetClickListener(new PlayerNoNetViewV2.OnNoNetClickListener() {
            @Override
            public void onRefresh() {
                if (onDisplayListener != null) {
                    onDisplayListener.onClickNoNetToRefresh();
                }
            }

            @Override
            public void onBack() {
                if (onDisplayListener != null) {
                    onDisplayListener.onClickBack();
                }
            }
        });
    }

    /**
     * Protected hook run by showPlayerErrorView before the view is configured; it builds the
     * default error view only when none is assigned yet.
     */
    protected void createPlayerErrorView() {
        if (playerErrorView == null) {
            playerErrorView = new PlayerErrorViewV2(getContext());
        }
    }

    @Override
    public void hideAllAlertView() {
        // Dismisses each alert screen in turn, touching the lazily created ones only if they
        // exist, then refreshes the VIP tag. The loading indicator is left as it is.
        hidePlayErrorView();
        hideDevicesWarningView();
        hideChargeView();
        hidePreViewEndView();
        hidePreviewToastView();
        hideBreaktimeView();
        hideForbidTipView();
        hidePlayEndView();
        hideNoNetView();
        hideDlnaView();
        refreshVipTag();
    }

    @Override
    public void hideBreaktimeView() {
        binding.playerToastStyleBreaktimeView.hide();
    }

    @Override
    public void hideChargeView() {
        if (playerChargeView != null) {
            playerChargeView.dismiss();
        }
    }

    @Override
    public void hideDevicesWarningView() {
        // The flag is cleared only when the view exists; before the first show it is already
        // false.
        if (playerDevicesWarningView != null) {
            playerDevicesWarningView.dismiss();
            devicesWarningViewIsShow = false;
        }
    }

    @Override
    public void hideDlnaView() {
        binding.playerDlnaView.dismiss();
    }

    @Override
    public void hideForbidTipView() {
        binding.playerForbidTipView.dismiss();
    }

    public void hideListenButton() {
        binding.playerForbidTipView.hideListenButton();
    }

    @Override
    public void hideLoading() {
        // The hide runs 200 ms later on the main thread. A showLoading within that window cancels
        // it, so a quick hide-then-show does not blank the new loading. When it runs it also stops
        // the speed ticker and clears the text.
        startDelayTask(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                binding.playerLoadingGroup.setVisibility(GONE);
                if (binding.playerLoadingView.isAnimating()) {
                    binding.playerLoadingView.cancelAnimation();
                }
                binding.playerLoadingText.setText("");
                closeNetSpeedDisposable();
            }
        });
    }

    @Override
    public void hideNoNetView() {
        binding.playerNoNetView.dismiss();
    }

    @Override
    public void hidePlayEndView() {
        binding.playerEndView.dismiss();
    }

    @Override
    public void hidePlayErrorView() {
        if (playerErrorView != null) {
            playerErrorView.dismiss();
        }
    }

    @Override
    public void hidePreViewEndView() {
        binding.playerTryseeEndView.dismiss();
    }

    @Override
    public void hidePreviewToastView() {
        binding.playerToastStylePreviewView.hide();
    }

    protected void init() {
        // Order matters because bindListener reads the binding that bindLayout creates. Since the
        // constructors call this, subclass overrides run before the subclass's own field
        // initializers.
        bindLayout();
        bindListener();
    }

    @Override
    public boolean isBlockViewShowing() {
        // True if any screen in this list is visible, checked in order; the breaktime and preview
        // toast views are not counted. The charge, end, error and trysee views are queried through
        // getViewVisibility, while the warning and forbid views use plain getVisibility.
        if (playerChargeView != null && playerChargeView.getViewVisibility() == VISIBLE) {
            return true;
        }

        if (playerDevicesWarningView != null && playerDevicesWarningView.getVisibility() == VISIBLE) {
            return true;
        }
        if (isDlnaViewShowing()) {
            return true;
        }
        if (binding.playerEndView.getViewVisibility() == VISIBLE) {
            return true;
        }
        if (playerErrorView != null && playerErrorView.getViewVisibility() == VISIBLE) {
            return true;
        }
        if (binding.playerForbidTipView.getVisibility() == VISIBLE) {
            return true;
        }
        if (binding.playerTryseeEndView.getViewVisibility() == VISIBLE) {
            return true;
        }
        return isNoNetViewShowing();
    }

    @Override
    public boolean isDlnaViewShowing() {
        return binding.playerDlnaView.isShowing();
    }

    @Override
    public boolean isLimitViewShowing() {
        // Uses the same visibility test as the forbid-tip check in isBlockViewShowing.
        return binding.playerForbidTipView.getVisibility() == VISIBLE;
    }

    @Override
    public boolean isNoNetViewShowing() {
        return binding.playerNoNetView.isShowing();
    }

    public boolean isShowDevicesWarningView() {
        return devicesWarningViewIsShow;
    }

    @Override
    public void release() {
        // Stops the pending hide and the speed ticker and releases the trysee end view; the
        // listener and the views stay attached.
        cancelDelayTask();
        closeNetSpeedDisposable();
        binding.playerTryseeEndView.release();
    }

    @Override
    public void setOnDisplayListener(OnDisplayListener listener) {
        this.onDisplayListener = listener;
    }

    public void setShowBackButton(boolean showBackButton) {
        // Affects only later show calls and lazily built screens that have not been created yet.
        this.isShowBackButton = showBackButton;
    }

    @Override
    public void showBreaktimeView(int leftSeconds) {
        binding.playerToastStyleBreaktimeView.showTips(leftSeconds,true);
    }

    @Override
    public void showChargeView(int errCode) {
        showPlayerChargeView(errCode);
    }

    @Override
    public void showDevicesWarningView(String message, int code) {
        // The flag is set after the show, so isShowDevicesWarningView reports true even when the
        // view already existed.
        showPlayerWarningView(message,code);
        devicesWarningViewIsShow = true;
    }

    @Override
    public void showDlnaConnectingView(String receiverName) {
        // A single DLNA view serves the connecting, error, success and time-end states; each show
        // method sets the state, reapplies the back-button flag, then shows it.
        binding.playerDlnaView.setDlnaConnecting(receiverName);
        binding.playerDlnaView.showBackButton(isShowBackButton);
        binding.playerDlnaView.show();
    }

    @Override
    public void showDlnaErrorView(int type) {
        binding.playerDlnaView.setDlnaError(type);
        binding.playerDlnaView.showBackButton(isShowBackButton);
        binding.playerDlnaView.show();
    }

    @Override
    public void showDlnaSuccessView(String receiverName, String videoTitle) {
        binding.playerDlnaView.setDlnaSuccess(receiverName,videoTitle);
        binding.playerDlnaView.showBackButton(isShowBackButton);
        binding.playerDlnaView.show();
    }

    @Override
    public void showDlnaTimeEndView() {
        binding.playerDlnaView.setDlnaTimeEnd();
        binding.playerDlnaView.showBackButton(isShowBackButton);
        binding.playerDlnaView.show();
    }

    @Override
    public void showForbidTipView(String time) {
        binding.playerForbidTipView.showBackButton(isShowBackButton);
        binding.playerForbidTipView.show(time);
    }

    @Override
    public void showLoading() {
        // Cancelling first stops a hide requested less than 200 ms ago from hiding the loading
        // just shown; getNetSpeed then restarts the speed ticker.
        cancelDelayTask();
        binding.playerLoadingGroup.setVisibility(VISIBLE);
        binding.playerLoadingView.playAnimation();
        getNetSpeed();
    }

    @Override
    public void showNoNetView() {
        binding.playerNoNetView.showBackButton(isShowBackButton);
        binding.playerNoNetView.show();
    }

    @Override
    public void showPlayEndView(String title, int nextId, boolean isShowReplay) {
        binding.playerEndView.showBackButton(isShowBackButton);
        binding.playerEndView.showEpisodeBtn(title, nextId, isShowReplay);
    }

    @Override
    public void showPlayErrorView(int errCode, String errMsg) {
        showPlayerErrorView(errCode, errMsg);
    }

    @Override
    public void showPreviewEndView() {
        binding.playerTryseeEndView.showBackButton(isShowBackButton);
        binding.playerTryseeEndView.show();
    }

    @Override
    public void updateForbidTipView(String time) {

    }

    @Override
    public void showPreviewToastView(int leftSeconds) {
        binding.playerToastStylePreviewView.showTips(leftSeconds,true);
    }

    protected void startDelayTask(Consumer<Long> consumer) {
        // Only one delay can be pending at a time, so a new delay replaces the old one. The timer
        // fires on the computation scheduler, and the consumer runs on the main thread because it
        // touches views.
        cancelDelayTask();
        delayTask = Observable.timer(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    @Override
    public void updateDlnaCountDown(long time) {
        // Forwards the countdown value unchanged to the DLNA view.
        binding.playerDlnaView.updateDlnaTime(time);
    }

    @Override
    public View getView() {
        // Returns this layout itself, so callers holding a PlayerDisplay can add it to a view
        // hierarchy.
        return this;
    }

}
