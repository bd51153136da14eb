/*
 * Edits eye-protection limits: daily watch time, per-session watch time, daily game time and four
 * bedtime window strings. loadSettings reads them either from the server through SettingPresenter,
 * answered in getSettingCallBack, or from the local settings store. applySettingEntity then copies
 * them into the fields and EyesFunctionsView. Taps inside EyesFunctionsView arrive as
 * EventPlayMessage events on the main thread and open a PlayTimingPopupWindow. Each picked value
 * is written back by saveSettings, which stores it locally, syncs when a network is available and
 * posts a BackEvent.
 */
package com.zalnenia.client.phone.activity.setting.SecondView;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.util.DateUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.setting.presenter.SettingPresenter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.client.phone.parent.event.BackEvent;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PlayLimitController;
import com.zalnenia.client.phone.utils.prefs.DeviceInfoPrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.utils.prefs.LimitTimePrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.popup.PlayTimingPopupWindow;
import com.zalnenia.client.phone.widget.set.EyesFunctionsView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.custom.CustomAttrsEntity;
import com.zalnenia.library.bean.setting.CouponsEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.setting.SettingServiceInfo;
import com.zalnenia.library.bean.update.UpdateEntity;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.bean.user.UserDeviceEntity;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.SettingDetailView;

/**
 * 护眼设置界面
 */
@Route(path = "/activity/eyes/setting")
public class EyesSettingActivity extends BaseActivity implements SettingDetailView {

    @BindView(R.id.rootLayout)
    LinearLayout rootLayout;
    @BindView(R.id.eyes_functions_view)
    EyesFunctionsView eyesFunctionsView;
    /**
     * These values keep their initial settings only until applySettingEntity parses a SettingInfo.
     */
    private int dayWatchTime = 30; //观看时长
    private int eachWatchTime = 30; //每次观看
    private int gamePlayTime = 0; //游戏时长
    private boolean canSettingPlay = false;
    /**
     * The four window strings are reset to fixed defaults on every load. They are then overwritten
     * from the stored update fields when those are present.
     */
    private String workdayStartTime;
    private String workdayEndTime;
    private String sundayStartTime;
    private String sundayEndTime;
    private SettingPresenter presenter;
    /**
     * Holds the last parsed or saved settings. saveSettings changes it in place and serializes it
     * whole, so fields this screen does not edit carry over.
     */
    private SettingInfo settingInfo;
    private LoadingView loadingView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_eyes_setting);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // Paired with the unregister in onDestroy; without registration onEvent never fires.
        EventBus.getDefault().register(this);
        presenter = new SettingPresenter(this);
        initView();
        loadSettings();
    }

    private void initView() {
        loadingView = new LoadingView(this);
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        contentView.addView(loadingView);
    }


    private void saveSettings() {
        // With no loaded settings, a fresh SettingInfo is filled, so its unedited fields keep that
        // class's own initial values.
        if (settingInfo == null) {
            settingInfo = new SettingInfo();
        }
        SettingEntity settingEntity = new SettingEntity();
        // Each window is stored twice: once converted by DateUtils.getTime, and once as the raw
        // string that applySettingEntity reads back.
        settingInfo.workdayStartTime = DateUtils.getTime(workdayStartTime);
        settingInfo.workdayEndTime = DateUtils.getTime(workdayEndTime);
        settingInfo.sundayStartTime = DateUtils.getTime(sundayStartTime);
        settingInfo.sundayEndTime = DateUtils.getTime(sundayEndTime);
        settingInfo.updateWorkdayStartTime = workdayStartTime;
        settingInfo.updateWorkdayEndTime = workdayEndTime;
        settingInfo.updateSundayStartTime = sundayStartTime;
        settingInfo.updateSundayEndTime = sundayEndTime;
        settingInfo.canSettingPlay = canSettingPlay;
        // The empty branch skips clearing. Records are cleared when the new daily limit is 0, or
        // when it crosses 5 in either direction compared with the previous updateWitchDuration.
        // Example: previous 30 and new 3 make the second clause false, so records are cleared;
        // previous 30 and new 60 keep every clause true, so records stay. This check must run
        // before updateWitchDuration is overwritten below.
        if ((dayWatchTime != 0) && (dayWatchTime <= 0 || dayWatchTime >= 5 || settingInfo.updateWitchDuration < 5)
                && (settingInfo.updateWitchDuration <= 0 || settingInfo.updateWitchDuration >= 5 || dayWatchTime < 5)) {
        } else {
            PlayRecordUtils.getInstance().clearRecords();
            PlayRecordUtils.getInstance().saveTotalPlayDuration(0);
        }
        // Values 1 to 4 update only updateWitchDuration; in that case witchDuration keeps its
        // previous value.
        if (dayWatchTime == 0 || dayWatchTime >= 5) {
            settingInfo.witchDuration = dayWatchTime;
        }
        settingInfo.updateWitchDuration = dayWatchTime;
        // canSettingPlayTime is false exactly when the daily limit is 0.
        settingInfo.canSettingPlayTime = dayWatchTime != 0 ? true : false;

        // Same rule for the per-session limit, checked against the stored everyTimeWatchDuration.
        // A new value of 0, or a move across 5, clears the accumulated session time; for example,
        // previous 4 and new 10 make the third clause false and clear it.
        if ((eachWatchTime != 0) && (eachWatchTime <= 0 || eachWatchTime >= 5 || settingInfo.everyTimeWatchDuration < 5)
                && (settingInfo.everyTimeWatchDuration <= 0 || settingInfo.everyTimeWatchDuration >= 5 || eachWatchTime < 5)) {
        } else {
            PlayLimitController.deleteAccumulated();
        }
        settingInfo.everyTimeWatchDuration = eachWatchTime;

        settingInfo.dayPlayGameDuration = gamePlayTime;
        settingEntity.setSettingInfo(GsonUtils.toJson(settingInfo));
        settingEntity.setUdid(DeviceInfoPrefs.getInstance(ZalneNiaApplication.getInstance()).getUdid());
        // 设置到本地
        saveSettingInfoDb(settingEntity);
        // The language preference is rewritten from isPriorityEnglish on every save; this screen
        // never changes that flag, so its stored value is simply re-applied.
        LanguagePrefs.getInstance(this).setLanguage(settingInfo.isPriorityEnglish ? 2 : 1);
        // The local save above always happens; without a network only the local copy is updated.
        // Logged-in users save through the token call, others through the anonymous one.
        if (NetworkUtil.isNetworkAvailable(application)) {
            if (isLogin()) {
                presenter.saveSetting(getToken(), settingEntity, false);
            } else {
                presenter.saveAnonSetting(settingEntity);
            }
        }
        // A BackEvent is posted after every save, whether or not a sync was started.
        EventBus.getDefault().post(new BackEvent());
    }

    private void loadSettings() {
        // Defaults for the bedtime windows; applySettingEntity sets the same defaults again before
        // applying stored values.
        workdayStartTime = "22:00";
        workdayEndTime = "08:00";
        sundayStartTime = "22:30";
        sundayEndTime = "07:00";
        // Only a logged-in user with a network loads from the server; everyone else reads the
        // local store directly.
        if (isLogin() && hasNet) {
            presenter.loadSetting(lifecycleOwner);
        } else {
            applySettingEntity(querySettingInfoDb());
        }
    }


    @Override
    public void getSettingCallBack(SettingEntity settingEntity) {
        // 设置到本地
        if (settingEntity != null) {
            // A server result is cached locally only when it is non-null. A null result still
            // reaches applySettingEntity, which falls back to the default entity.
            saveSettingInfoDb(settingEntity);
        }
        applySettingEntity(settingEntity);
    }

    private void applySettingEntity(SettingEntity settingEntity) {
            /* 默认值 */
        workdayStartTime = "22:00";
        workdayEndTime = "08:00";
        sundayStartTime = "22:30";
        sundayEndTime = "07:00";
        // A null entity or an empty settings string falls back to getDefaultSettingEntity.
        if (settingEntity == null || TextUtils.isEmpty(settingEntity.getSettingInfo())) {
            settingEntity = getDefaultSettingEntity();
        }
        saveLocalLog("---->setInfo :" + settingEntity.getSettingInfo());
        // If parsing fails, settingInfo keeps its previous value, which is null on the first load,
        // and the fields and view are left untouched.
        try {
            settingInfo = GsonUtils.fromJson(
                    settingEntity.getSettingInfo(), SettingInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (settingInfo != null) {
            workdayStartTime = settingInfo.updateWorkdayStartTime != null ? settingInfo.updateWorkdayStartTime : workdayStartTime;
            workdayEndTime = settingInfo.updateWorkdayEndTime != null ? settingInfo.updateWorkdayEndTime : workdayEndTime;
            sundayStartTime = settingInfo.updateSundayStartTime != null ? settingInfo.updateSundayStartTime : sundayStartTime;
            sundayEndTime = settingInfo.updateSundayEndTime != null ? settingInfo.updateSundayEndTime : sundayEndTime;
            // The daily time shown is updateWitchDuration, the last picked value. It can be 1 to 4
            // even when witchDuration kept an older value.
            dayWatchTime = settingInfo.updateWitchDuration;
            eachWatchTime = settingInfo.everyTimeWatchDuration;
            gamePlayTime = settingInfo.dayPlayGameDuration;
            canSettingPlay = settingInfo.canSettingPlay;
            eyesFunctionsView.setDayWatchTime(dayWatchTime);
            eyesFunctionsView.setEachWatchTime(settingInfo.everyTimeWatchDuration);
            eyesFunctionsView.setGamePlayTime(settingInfo.dayPlayGameDuration);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.reset();
        }
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void getCustomAttrsCallBack(CustomAttrsEntity attrsEntity) {
    }

    @Override
    public void saveSettingCallBack(MsgInfo msgInfoCallBack) {
    }

    @Override
    public void saveAnonSettingCallBack(MsgInfo msgInfoCallBack) {
    }

    @Override
    public void udLogoutCallBack(MsgInfo logoutSucessCallBack, String message) {
    }

    @Override
    public void queryUdInfoCallBack(UserDeviceEntity udInfoCallBack) {
    }

    @Override
    public void getAppUpdateInfoCallBack(UpdateEntity updateEntity) {
    }

    @Override
    public void getSendLogOssCallBack(LogOssEntity logOssEntity) {
    }


    @Override
    public void getCouponCallBack(CouponsEntity couponsEntity) {
    }

    @Override
    public void getServiceInfoCallBack(SettingServiceInfo settingServiceInfo) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventPlayMessage eventMessage) {
        // Without a network, a tap only shows a toast and no popup opens.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        if (eventMessage.getView().equals(EyesFunctionsView.CLASS_NAME)) {
            // Operate codes map to popup types: 1 opens type 2 (daily), 2 opens type 1 (per
            // session), 3 opens type 3 (game). onTimePicked uses the same type numbers.
            if (eventMessage.getOperate() == 1) { //观看时长
                showTimingPopup(2);
            } else if (eventMessage.getOperate() == 2) { //每次观看
                showTimingPopup(1);
            } else if (eventMessage.getOperate() == 3) { //游戏时长
                showTimingPopup(3);
            }
        }

    }

    private void showTimingPopup(int type) {
        // The current values are passed in so the popup starts from them. The listener captures
        // type to decide which field to update.
        PlayTimingPopupWindow timingPopupWindow = new PlayTimingPopupWindow(this,type, dayWatchTime, eachWatchTime, gamePlayTime, new PlayTimingPopupWindow.OnDialogListener() {
            @Override
            public void dismiss() {
                setPublicBackgroundNormal();
            }

            @Override
            public void onTimePicked(boolean isStart, int time) {
                if (type == 2) {
                    dayWatchTime = time;
                    eyesFunctionsView.setDayWatchTime(dayWatchTime);
                }
                else if (type == 1) {
                    eachWatchTime = time;
                    eyesFunctionsView.setEachWatchTime(eachWatchTime);
                }
                else if (type == 3) {
                    gamePlayTime = time;
                    eyesFunctionsView.setGamePlayTime(gamePlayTime);
                    // Changing the game limit also resets the stored game-time counter to 0.
                    LimitTimePrefs.getInstance(ZalneNiaApplication.getInstance()).setGameDuration(0L);
                }
                // Every pick is saved immediately; isStart is not read.
                saveSettings();
            }
        });
        timingPopupWindow.show(rootLayout);
        // The window is dimmed to 0.4 alpha while the popup shows, and the dismiss callback
        // restores it to 1.0.
        setPublicBackgroundAlpha();
    }

    public void setPublicBackgroundAlpha() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.4f;
        getWindow().setAttributes(params);
    }

    public void setPublicBackgroundNormal() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1.0f;
        getWindow().setAttributes(params);
    }
}
