/*
 * Settings screen for playback and downloads on non-Wi-Fi networks, plus a cache-clearing row.
 * onCreate binds views, injects, registers with EventBus and calls loadSettings. loadSettings
 * first shows the locally stored settings, then asks the server when the user is logged in and
 * online; the reply comes back through getSettingCallBack and is shown the same way. Switch taps
 * arrive as EventPlayMessage events that update the two shared flags, and saveSettings writes them
 * locally and, when connected, to the server. The flags and settingInfo are the state that
 * applySettingInfo, onEvent and saveSettings share.
 */
package com.zalnenia.client.phone.activity.setting.SecondView;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.sdk.QbSdk;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.setting.presenter.SettingPresenter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.ClosedAdPrefs;
import com.zalnenia.client.phone.utils.prefs.DeviceInfoPrefs;
import com.zalnenia.client.phone.utils.prefs.PlayLimitPrefs;
import com.zalnenia.client.phone.utils.prefs.SubtitlePrefs;
import com.zalnenia.client.phone.widget.set.MineItemView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.custom.CustomAttrsEntity;
import com.zalnenia.library.bean.setting.CouponsEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.setting.SettingServiceInfo;
import com.zalnenia.library.bean.update.UpdateEntity;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.bean.user.UserDeviceEntity;
import com.zalnenia.library.utils.DataCleanManager;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.ToastUtil;

import app.api.SettingDetailView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/play/setting")
public class PlaySettingActivity extends BaseActivity implements SettingDetailView {
    /**
     * These mirror the two switches and start false until a stored SettingInfo is applied;
     * saveSettings copies them into settingInfo.
     */
    private boolean canPlayAt4G, canLookAt4G;

    @Autowired(name = "isParent")
    boolean isParent = false;
    @BindView(R.id.notWifiPlay)
    MineItemView notWifiPlay;
    @BindView(R.id.notWifiDownload)
    MineItemView notWifiDownload;
    @BindView(R.id.clearCache)
    MineItemView clearCache;

    /**
     * This is the last SettingInfo parsed from JSON. If none was parsed, saveSettings creates a
     * new one, so its other fields keep whatever SettingInfo's constructor gives.
     */
    private SettingInfo settingInfo;
    private SettingPresenter presenter;

    /**
     * The local copy is applied before any network call, so the screen fills in offline too. The
     * presenter is created here, and both saveSettings and onDestroy rely on it existing after
     * onCreate.
     */
    private void loadSettings() {
        presenter = new SettingPresenter(this);
        SettingEntity entity = querySettingInfoDb();
        applySettingInfo(entity);
        if (!isLogin() || !hasNet) {
            return;
        }
        presenter.loadSetting(lifecycleOwner);
    }

    /**
     * refreshCacheSize runs after the internal cache is cleaned, so the row shows the reduced size
     * right away.
     */
    private void clearCacheData() {
        ClosedAdPrefs.getInstance(ZalneNiaApplication.getAppContext()).clear();
        DataCleanManager.cleanInternalCache(this);
        refreshCacheSize();
        QbSdk.clearAllWebViewCache(this, true);
        ToastUtil.showLongToast(application, getResources().getString(R.string.setting_cache_clear_complete_tip));
    }

    /**
     * The JSON blob is rebuilt from the current flags plus the subtitle preference and is always
     * stored locally under the device id before any network step.
     */
    private void saveSettings() {
        if (settingInfo == null) {
            settingInfo = new SettingInfo();
        }
        SettingEntity entity = new SettingEntity();
        settingInfo.canPlayAt4G = canPlayAt4G;
        settingInfo.canLookAt4G = canLookAt4G;
        settingInfo.subtitleLang = SubtitlePrefs.getInstance(ZalneNiaApplication.getAppContext()).getSubtitleType();
        // Turning off non-Wi-Fi playback re-enables the 4G tip here as well as in onEvent, so a
        // save from any path keeps the tip on while playback is off.
        if (!canPlayAt4G) {
            PlayLimitPrefs.getInstance(application).setShow4gTips(true);
        }
        entity.setSettingInfo(GsonUtils.toJson(settingInfo));
        entity.setUdid(DeviceInfoPrefs.getInstance(ZalneNiaApplication.getAppContext()).getDeviceId());
        saveSettingInfoDb(entity);
        // When offline, only the local copy is updated; nothing here retries the upload later.
        if (!NetworkUtil.isConnected(application)) {
            return;
        }
        // Logged-in users save with their token; otherwise the same entity goes through the
        // anonymous call.
        if (isLogin()) {
            presenter.saveSetting(getToken(), entity, false);
        } else {
            presenter.saveAnonSetting(entity);
        }
    }

    /**
     * The size is a long compared against a double threshold. A size of 5000 is below 10485.76 and
     * shows the default text, while 20000000 is formatted by FileUtil and inserted into the
     * to-clear string. If the size lookup throws, the stack trace is printed and this call sets no
     * right text.
     */
    private void refreshCacheSize() {
        clearCache.setViewInfo("清理缓存");
        try {
            long size = DataCleanManager.getTotalCacheSize(this);
            if (10485.76 > size) {
                clearCache.setRightText(getString(R.string.setting_cache_default_size));
            } else {
                String cacheSize = FileUtil.getFormatFileSize(size, 3);
                clearCache.setRightText(String.format(getString(R.string.setting_cache_to_clear_title), cacheSize));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null entity or empty JSON leaves the switches as they were, but the cache row is still
     * refreshed. settingInfo is cleared before parsing, so a parse failure leaves it null rather
     * than stale, and the next saveSettings starts from a new SettingInfo.
     */
    private void applySettingInfo(SettingEntity entity) {
        if (entity != null && !TextUtils.isEmpty(entity.getSettingInfo())) {
            settingInfo = null;
            try {
                settingInfo = GsonUtils.fromJson(entity.getSettingInfo(), SettingInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The switches are redrawn only when parsing succeeded, and the whole entity is logged
            // at that point.
            if (settingInfo != null) {
                saveLocalLog("settingInfo: " + GsonUtils.toJson(entity));
                canPlayAt4G = settingInfo.canPlayAt4G;
                canLookAt4G = settingInfo.canLookAt4G;
                notWifiPlay.setViewInfo(27, "非Wi-Fi环境播放", canPlayAt4G);
                notWifiDownload.setViewInfo(30, "非Wi-Fi环境下载", canLookAt4G);
            }
        }
        refreshCacheSize();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_play_setting);

        // Views must be bound before loadSettings, because applySettingInfo writes to notWifiPlay,
        // notWifiDownload and clearCache.
        ButterKnife.bind(PlaySettingActivity.this);
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        loadSettings();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the register call in onCreate. The presenter is reset only if loadSettings
        // got far enough to create it.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.reset();
        }
    }

    @Override
    public void saveSettingCallBack(MsgInfo errorMsg) {
    }

    @Override
    public void queryUdInfoCallBack(UserDeviceEntity entity) {

    }

    @Override
    public void udLogoutCallBack(MsgInfo msgInfo, String udid) {

    }

    @Override
    public void getAppUpdateInfoCallBack(UpdateEntity updateEntity) {

    }

    @Override
    public void getSendLogOssCallBack(LogOssEntity logOssEntity) {
    }

    @Override
    public void getCouponCallBack(CouponsEntity logOssEntity) {
    }

    /**
     * Only messages from MineItemView.CLASS_NAME are handled. Operate 28 sets canPlayAt4G true and
     * 29 sets it false, and show4gTips is set to the opposite. Operate 31 sets canLookAt4G true
     * and 32 sets it false. Any other operate from that view still leads to saveSettings with the
     * flags unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventPlayMessage message) {
        if (message.getView().equals(MineItemView.CLASS_NAME)) {
            if (message.getOperate() == 28 || message.getOperate() == 29) {
                canPlayAt4G = message.getOperate() == 28 ? true : false;
                PlayLimitPrefs.getInstance(application).setShow4gTips(!canPlayAt4G);
            } else if (message.getOperate() == 31 || message.getOperate() == 32) {
                canLookAt4G = message.getOperate() == 31 ? true : false;
            }
            saveSettings();
        }
    }

    @Override
    public void getServiceInfoCallBack(SettingServiceInfo settingServiceInfo) {

    }

    @Override
    public void saveAnonSettingCallBack(MsgInfo errorMsg) {

    }

    /**
     * A null reply is neither stored nor parsed; applySettingInfo then only refreshes the cache
     * row.
     */
    @Override
    public void getSettingCallBack(SettingEntity settingEntity) {
        if (settingEntity != null) {
            saveSettingInfoDb(settingEntity);
        }
        applySettingInfo(settingEntity);
    }

    @Override
    public void getCustomAttrsCallBack(CustomAttrsEntity entity) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Taps that come too fast after a previous one are dropped before the switch, in addition to
     * the debouncing listener that the binding installs.
     */
    @OnClick({R.id.iv_back, R.id.clearCache})
    public void onViewClicked(View view) {
        // 屏蔽快速点击事件
        if (ScreenUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.clearCache:
                clearCacheData();
                break;
            default:
                break;
        }
    }
}
