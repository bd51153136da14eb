/*
 * Runs the steps that follow a login or an account refresh: it saves tokens and the bound user,
 * replaces the stored children, loads settings and the black list, re-syncs play records, uploads
 * locally held star records and may show a device-limit dialog before reporting success. The
 * constructor gives `this` to four presenters, whose results come back through the callback
 * methods here; from there they fan out to optional listeners set through the chained setters.
 * `loginListener` is tested with instanceof against the nested LoginView, ChildView and
 * VipListener interfaces, so one listener object can receive several kinds of event. State shared
 * across calls includes `needFreshHomeData`, `hasShowLimitDialog`, `canReceive`, `udid` and
 * `clearSettingFlag`, and `release()` tears the presenters down.
 */
package com.zalnenia.client.phone.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.zalnenia.client.phone.activity.splash.presenter.SplashPresenter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.SafeDialogFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenGetStarEntity;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.entity.WxInfoEvent;
import com.zalnenia.client.phone.utils.homedialog.HomeDialogManager;
import com.zalnenia.client.phone.utils.prefs.NewUserPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.user.UserLoginHelper;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.dialog.UserDeviceFrameDialog;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.active.AdvertConfigEntity;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.classroom.GetStarBody;
import com.zalnenia.library.bean.classroom.StarEntity;
import com.zalnenia.library.bean.config.SysConfigEntity;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.setting.QueryAllDataEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.user.UserDeviceEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.listener.sync.SyncInfoPresenter;
import adverts.AdvertCallback;
import app.listener.blacklist.BlackListPresenter;
import app.setting.view.QueryAllDataCallback;
import app.classroom.presenter.ClassroomPlayPresenter;
import app.growth.prefs.HomeActiveConfigStore;
import app.growth.prefs.RecallConfig;
import classroom.callback.StarCallback;

public class LoginSyncHelper implements AdvertCallback, app.login.LoginView,
        StarCallback, QueryAllDataCallback {

    /**
     * One-shot callback for a bind request: cleared after `onBindSuccess` and also dropped
     * whenever a new login listener is set.
     */
    private BindCallback bindCallback;
    /**
     * Filled from `getUdid()` in `uploadStarsAfterLogin` right before pending stars go out, and
     * read only by `uploadPendingStars`.
     */
    private String udid;
    /**
     * Copied from the argument of `uploadStarsAfterLogin`, which is `hasNew` on login;
     * `saveSettingCallBack` reads it to decide whether to clear the settings database.
     */
    private boolean clearSettingFlag;
    /**
     * Each presenter is built with `this` as its view, so all their results land in the override
     * methods of this class.
     */
    private final SyncInfoPresenter accountPresenter;
    private final ClassroomPlayPresenter starPresenter;
    private final BlackListPresenter blackListPresenter;
    private final SplashPresenter splashPresenter;
    private BaseActivity activity;
    private LoginCallback loginCallback;
    private LoginSuccessListener loginListener;
    private SyncFinishedCallback syncCallback;
    private static final String TAG = "s2";
    private SysConfigSyncCallback sysConfigCallback;
    /**
     * True from just before the device-limit dialog is shown until its left button, its right
     * button or a show error resets it; `onFinish` does not reset it.
     */
    private boolean hasShowLimitDialog = false;
    /**
     * Starts true; while true, each user-info sync runs `PlayRecordUtils.syncAll`, and only that
     * sync's `onFinish` sets it back to false.
     */
    private boolean needFreshHomeData = true;
    private boolean stateFlag = false;
    /**
     * Told when the device-limit dialog is shown or fails to show; every dialog button path sets
     * it back to null.
     */
    private DeviceLimitListener deviceLimitListener;


    /**
     * The helper does not own the activity's lifecycle; `release()` is the matching teardown for
     * the presenters created here.
     */
    public LoginSyncHelper(BaseActivity activity) {
        this.activity = activity;
        accountPresenter = new SyncInfoPresenter(this);
        starPresenter = new ClassroomPlayPresenter(this);
        blackListPresenter = new BlackListPresenter(this);
        splashPresenter = new SplashPresenter(this);
    }

    /**
     * Every path that receives a user record goes through here, so `syncCallback` fires once for
     * each such record, not once per login.
     */
    private void saveBindUser(BindUserInfo user) {
        VipManager.getInstance().saveUserInfo(user);
        if (syncCallback != null) {
            syncCallback.onSyncFinished();
        }
    }

    private void uploadPendingStars() {
        // 如果本地有waitSaveStats值，则说明本地有存留的未上传的星星记录。
        List<GreenGetStarEntity> localWaitSaveStats = LocalDataRepository.getInstance().getAllStars();
        // Nothing stored locally means there is nothing to upload.
        if (localWaitSaveStats == null || localWaitSaveStats.isEmpty()) {
            return;
        }

        // The whole batch is uploaded or kept based on the first record alone: it goes out only if
        // that record has no user tag or its tag equals the current token. Records with a
        // different tag later in the list are skipped.
        if(TextUtils.isEmpty(localWaitSaveStats.get(0).getUTag())
                || LocalDataRepository.getInstance().getToken().equals(localWaitSaveStats.get(0).getUTag())){
            for (GreenGetStarEntity tStar : localWaitSaveStats) {
                // Null rows are skipped without stopping the rest of the batch.
                if (tStar == null) {
                    continue;
                }
                // Re-checks each record, so for token "t1" and a list [A with empty tag, B with
                // tag "t2"] the batch passes on A, A is uploaded and B is skipped.
                if (!TextUtils.isEmpty(tStar.getUTag())
                        && !LocalDataRepository.getInstance().getToken().equals(tStar.getUTag())) {
                    continue;
                }
                GetStarBody body = new GetStarBody();
                body.setOriginId(tStar.getOriginId());
                body.setClassBegin(tStar.getClassBegin());
                body.setClassEnd(tStar.getClassEnd());
                body.setOriginScene(tStar.getOriginScene());
                starPresenter.requestStarRecord(udid, String.valueOf(1), body);
                // Runs right after the request is issued and not in its callback, so it happens
                // whether or not the upload later succeeds.
                LocalDataRepository.getInstance().updateStarEntity(tStar);

            }
        }
    }

    /**
     * 展示设备限制弹出框
     */
    private void showDeviceLimitDialog(final LoginUserInfo info, String msg) {
        saveLog("---activity.name:" + (activity != null ? activity.getLocalClassName() : ""));
        saveLog("---activity.isHasShowLimitDialog():" + isLimitDialogShown());
        saveLog("---activity.mIsCanReceive:" + canReceive);
        saveLog("---hasShowLimitDialog:" + hasShowLimitDialog);
        // While `canReceive` is false (its default), the dialog and the listener notification are
        // skipped entirely.
        if (!canReceive) {
            return;
        }
        if (isLimitDialogShown()) {
            return;
        }

        // Set before `show` so a second call arriving while the dialog is up returns at the check
        // above.
        hasShowLimitDialog = true;

        ParentCommonAlertFrameDialog.getInstance(activity, 26, false, msg,
                new ParentCommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onFinish() {
                        deviceLimitListener = null;
                    }

                    @Override
                    public void onLeft() {
                        // The left button leads to the user-device dialog, which reports login
                        // success only when dismissed; the right button reports success at once.
                        showUserDeviceDialog(info);
                        hasShowLimitDialog = false;
                        deviceLimitListener = null;
                    }

                    @Override
                    public void onRight() {
                        if (loginListener != null) {
                            loginListener.loginSuccess(info);
                        }
                        hasShowLimitDialog = false;
                        deviceLimitListener = null;
                    }
                }).show(activity.getSupportFragmentManager(), "loginTipFrameDialog", new SafeDialogFragment.ErrorCallback() {
            @Override
            public void onErrorCode(int errorCode) {
                saveLog("---activity----errorShow----errorCode: " + errorCode);
                hasShowLimitDialog = false;
                if (deviceLimitListener != null) {
                    saveLog("---activity----deviceLimitShowError----");
                    deviceLimitListener.onDeviceLimitError(errorCode, info, msg);
                }
            }
        });
        // Checked after `show` returns: if the error callback has already reset the flag,
        // `onDeviceLimit` is not sent.
        if (deviceLimitListener != null && hasShowLimitDialog) {
            saveLog("---activity----deviceLimit----");
            deviceLimitListener.onDeviceLimit();
        }
    }

    /**
     * 保存到本地log
     */
    protected void saveLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(msg);
    }

    /**
     * 展示用户达到设定设备的弹出框
     */
    private void showUserDeviceDialog(final LoginUserInfo info) {
        // Uses the platform `getFragmentManager()` where the limit dialog above uses the support
        // manager.
        UserDeviceFrameDialog.getInstance(activity, null,
                new UserDeviceFrameDialog.OnDialogListener() {
                    @Override
                    public void dismiss() {
                        if (loginListener != null) {
                            loginListener.loginSuccess(info);
                        }
                    }
                }).show(activity.getFragmentManager(), "deviceFrameDialog");
    }

    private void syncChildren(List<ChildInfo> childrenList) {
        // Returning early here also skips `fetchSetting`, so settings are loaded only when the
        // account has at least one child.
        if (childrenList == null || childrenList.isEmpty()) {
            return;
        }

        Log.d("baseActivity", "---synChildEntity---childrenList.size(): " + childrenList.size());

        // Delete-then-insert replaces the whole stored list instead of merging with it.
        ChildInfoDbManager.getInstance().deleteAll();
        ChildInfoDbManager.getInstance().insertChildList(childrenList);

        // The selected child is looked up by the `utag` in TokenPrefs, so a ChildView listener
        // gets whichever stored child matches it.
        if (loginListener instanceof ChildView) {
            ((ChildView) loginListener).onChildSelected(
                    ChildInfoDbManager.getInstance().getChildInfo(
                            TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getUtag()));
        }

        fetchSetting();
    }

    private void syncBlackList() {
        saveLog("---syncBlackListData---");
        if (blackListPresenter == null) {
            return;
        }
        // Results arrive in `onAllDataQueried`.
        blackListPresenter.requestAllData();
    }

    private void saveSetting(SettingEntity entity) {
        // `entity` is null when the settings request failed, and that null is passed on to both
        // the activity and the listener.
        activity.saveSettingInfoDb(entity);
        if (loginListener instanceof LoginView) {
            ((LoginView) loginListener).onSettingLoaded(entity);
        }
    }

    private void startWxBindPhone() {
        activity.wxBindPhone();
    }

    private void fetchSetting() {
        // Both outcomes go to `saveSetting`, so a LoginView listener hears back whether the
        // request succeeds or fails.
        RetrofitManager.getInstance().getSetting(new ZalneniaObserver<SettingEntity>() {
            @Override
            public void onNext(SettingEntity settingEntity) {
                super.onNext(settingEntity);
                saveSetting(settingEntity);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                saveSetting(null);
            }
        }, activity);
    }

    /**
     * Placeholder with empty strings and gender 0, posted when user info carries no current child
     * so subscribers still receive a ChildInfo event.
     */
    private ChildInfo createDefaultChild() {
        ChildInfo defaultChild = new ChildInfo();
        defaultChild.setAvatarUrl("");
        defaultChild.setBirthday("");
        defaultChild.setGender(0);
        defaultChild.setNickName("");
        defaultChild.setUdid("");
        return defaultChild;
    }

    private String getUdid() {
        // Reads the stored token each time, so calls made after `saveToken` use the new value.
        return TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken();
    }

    private void notifyVipSuccess() {
        LogUtil.LogI(TAG, "getVipSuccess...");
        // The nested LoginView extends VipListener, so LoginView listeners also receive this.
        if (loginListener instanceof VipListener) {
            ((VipListener) loginListener).vipSuccess();
        }
    }

    public LoginSyncHelper setLoginCallback(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
        return this;
    }

    private boolean canReceive = false;

    public void setCanReceive(boolean canReceive) {
        this.canReceive = canReceive;
    }

    public void setStateFlag(boolean stateFlag) {
        this.stateFlag = stateFlag;
    }

    public void setDeviceLimitListener(DeviceLimitListener deviceLimitListener) {
        this.deviceLimitListener = deviceLimitListener;
    }

    public LoginSyncHelper setLoginListener(LoginSuccessListener listener) {
        loginListener = listener;
        // Replacing the listener drops any pending bind callback, so a bind result arriving
        // afterwards notifies no one.
        bindCallback = null;
        return this;
    }

    public LoginSyncHelper setSyncCallback(SyncFinishedCallback syncCallback) {
        this.syncCallback = syncCallback;
        return this;
    }

    public void setSysConfigCallback(SysConfigSyncCallback sysConfigCallback) {
        this.sysConfigCallback = sysConfigCallback;
    }

    public void setIgnoreDialog(boolean ignoreDialog) {
    }

    public void setBindCallback(BindCallback bindCallback) {
        this.bindCallback = bindCallback;
    }

    public void uploadStarsAfterLogin(boolean clearSettingFlag) {
        this.clearSettingFlag = clearSettingFlag;

        // With no activity the flag is still stored but `udid` is not refreshed and nothing is
        // uploaded.
        if (activity == null) {
            return;
        }

        udid = getUdid();

        uploadPendingStars();
    }

    public void loadHomeData() {
        // Two independent requests; their responses come back separately through the presenters'
        // callbacks.
        splashPresenter.loadSysConfig();
        accountPresenter.requestUserInfo(getUdid());
    }

    public void setNeedFreshHomeData(boolean needFreshHomeData) {
        this.needFreshHomeData = needFreshHomeData;
        // Also triggers a user-info request, so the new flag value governs how that response is
        // handled.
        accountPresenter.requestUserInfo(getUdid());
    }

    public void refreshAccount() {
        accountPresenter.requestBindCode(getUdid());
    }

    @Override
    public void onAllDataQueried(QueryAllDataEntity baseEntity) {
        saveLog("---renderBlackListAllData--");
        // Black-list data is stored as received.
        BlackListFilter2.getInstance().saveBlackListData(baseEntity);
    }

    @Override
    public void onGlobalUserInfoLoaded(GlobalUserInfo userInfo) {
        if (userInfo == null) {
            return;
        }

        Log.e(TAG, "_______syncUserInfoCallBack==needFreshHomeData: " + needFreshHomeData);

        // Order matters: children (and settings) first, then the bound user, black list and uid,
        // then play records, the child event and finally the dispatch resume.
        syncChildren(userInfo.getChildren());
        saveBindUser(userInfo.getUser());

        saveLog("---syncUserInfoCallBack---needFreshHomeData: " + needFreshHomeData);

        syncBlackList();

        TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).setUid(userInfo.getUser().getUid());

        // `onError` leaves the flag true, so a failed play-record sync is tried again on the next
        // user-info response.
        if (needFreshHomeData) {
            PlayRecordUtils.getInstance().syncAll(new PlayRecordUtils.PlayRecordCallback() {
                @Override
                public void onFinish() {
                    EventBus.getDefault().post(new MessageEvent(1));
                    needFreshHomeData = false;
                }

                @Override
                public void onError() {
                }
            });
        }

        // Subscribers always receive a ChildInfo event, either the account's current child or the
        // empty placeholder.
        if (userInfo.getChild() != null) {
            EventBus.getDefault().post(userInfo.getChild());
        } else {
            saveLog("---syncUserInfoCallBack---info.getChild() == null--");
            EventBus.getDefault().post(createDefaultChild());
        }

        saveLog("---syncUserInfoCallBack----dispatchAfterLogin---");
        // Resumes with no delay, unlike the 200 ms used after a fresh login.
        UserLoginHelper.resumeDispatch(this.activity, 0L);
    }

    @Override
    public void onBindUserInfoLoaded(BindUserInfo user) {
        saveBindUser(user);
        if (bindCallback != null) {
            bindCallback.onBindSuccess(user);
            bindCallback = null;
        }
        notifyVipSuccess();

    }

    @Override
    public void onLoginConfigLoaded(GlobalUserInfo userInfo, SysConfigEntity config, int code) {
        // Runs before the null check, so the config callback fires even when no user info came
        // back.
        if (sysConfigCallback != null) {
            Log.e(TAG, "syncUserInfoAndSysConfigGroupCallBack----refreshSysConfig---");
            //刷新配置信息
            sysConfigCallback.onSyncSysConfig(userInfo, config, code);
        }

        if (userInfo == null) {
            return;
        }

        Log.e(TAG, "syncUserInfoAndSysConfigGroupCallBack==needFreshHomeData: " + needFreshHomeData);

        // From here the steps match `onGlobalUserInfoLoaded`, differing only in their log text.
        syncChildren(userInfo.getChildren());
        saveBindUser(userInfo.getUser());

        saveLog("---syncUserInfoAndSysConfigGroupCallBack---needFreshHomeData: " + needFreshHomeData);

        syncBlackList();

        TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).setUid(userInfo.getUser().getUid());
        if (needFreshHomeData) {
            PlayRecordUtils.getInstance().syncAll(new PlayRecordUtils.PlayRecordCallback() {
                @Override
                public void onFinish() {
                    EventBus.getDefault().post(new MessageEvent(1));
                    needFreshHomeData = false;
                }

                @Override
                public void onError() {
                }
            });
        }

        if (userInfo.getChild() != null) {
            EventBus.getDefault().post(userInfo.getChild());
        } else {
            saveLog("---syncUserInfoAndSysConfigGroupCallBack---info.getChild() == null--");
            EventBus.getDefault().post(createDefaultChild());
        }

        saveLog("---syncUserInfoAndSysConfigGroupCallBack----dispatchAfterLogin---");
        UserLoginHelper.resumeDispatch(this.activity, 0L);

    }

    @Override
    public void onLoginSuccess(LoginUserInfo info) {
        if (info != null) {
            // Token goes both to preferences and to RetrofitManager, so later requests and later
            // `getUdid()` calls use it.
            TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).saveToken(info.getToken());
            RetrofitManager.getInstance().setToken(info.getToken().getToken(),
                    info.getToken().getRefreshToken());
            if (loginListener instanceof LoginView) {
                ((LoginView) loginListener).onLoginInfo(info);
            }
        }
    }

    @Override
    public void onLoginResult(HttpResult<LoginUserInfo> result) {
        // Returns before anything is stored, so on this path the token is saved only when a
        // LoginCallback is set.
        if (loginCallback == null) {
            return;
        }
        // A null result is reported as code -200 with a fixed message.
        if (result == null) {
            loginCallback.onLoginError(-200, "数据错误");
            return;
        }
        // An error takes precedence over data; when both are null, no callback is made.
        if (result.getError() != null) {
            loginCallback.onLoginError(result.getError().getCode(),
                    TextUtil.renderString(result.getError().getMsg()));
        } else if (result.getData() != null) {
            LoginUserInfo info = result.getData();
            TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).saveToken(info.getToken());
            RetrofitManager.getInstance().setToken(info.getToken().getToken(),
                    info.getToken().getRefreshToken());

            loginCallback.onLoginResult(info);
        }
    }

    public void release() {
        if (accountPresenter != null) {
            accountPresenter.onDestroy();
        }
        if (blackListPresenter != null) {
            blackListPresenter.onDestroy();
        }
        if (starPresenter != null) {
            starPresenter.cancelRequests();
        }
        if (splashPresenter != null) {
            splashPresenter.onFinish();
        }
    }

    /**
     * Unlike a successful bind, the callback is not cleared here, so a later result can still
     * reach it.
     */
    @Override
    public void onError() {
        if (bindCallback != null) {
            bindCallback.error();
        }
    }

    @Override
    public void onSysConfig(SysConfigEntity body) {
    }

    @Override
    public void onAdConfig(AdConfigEntity body) {
    }

    public LoginSyncHelper loadAccountInfo() {
        accountPresenter.requestLoginCode(getUdid());
        return this;
    }

    /**
     * The token is saved first; login completes only when the bound user has a mobile number,
     * otherwise the flow moves to binding a phone.
     */
    @Override
    public void onUserInfoRefreshed(LoginUserInfo info) {
        if (info == null) {
            return;
        }

        TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).saveToken(info.getToken());
        RetrofitManager.getInstance().setToken(info.getToken().getToken(),
                info.getToken().getRefreshToken());
        BindUserInfo userInfo = info.getBindUserInfo();

        if (userInfo != null && !TextUtils.isEmpty(userInfo.getMobile())) {
            TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).setPhone(userInfo.getMobile());
            handleLoginSuccess(info);
        } else {
            startWxBindPhone();
        }
    }

    @Override
    public void onStarReceived(StarEntity entity) {
        // Medals are stored only when the response lists at least one new one.
        if (entity != null && entity.getNewMedals() != null && entity.getNewMedals().size() > 0) {
            LocalDataRepository.getInstance().saveMedals(entity.getNewMedals());
        }
    }

    @Override
    public void onStarMessage(MsgInfo info, int errorCode) {
    }

    @Override
    public void onTextLoaded(String text) {
    }

    @Override
    public void saveSettingCallBack(MsgInfo result) {
        // Set from `hasNew` in `handleLoginSuccess`, so the settings database is cleared only for
        // a new user.
        if (clearSettingFlag) {
            activity.clearSettingInfoDb();
        }
    }

    public void onWxBind(WxInfoEvent event) {
        // Only events with this state string are handled; others are ignored.
        if ("wechat_sdk_bind_test".equals(event.state)) {
            accountPresenter.loginByCode(getUdid(), event.code);
        }
    }

    public void onWxEvent(WxInfoEvent event, String utagId) {
        // Routes by state: the login state binds the account to `utagId`, and the bind state calls
        // `loginByPassword`, which differs from what `onWxBind` does for the same state.
        if ("wechat_sdk_login_test".equals(event.state)) {
            accountPresenter.bindAccount(event.code, utagId);
        } else if ("wechat_sdk_bind_test".equals(event.state)) {
            accountPresenter.loginByPassword(getUdid(), event.code);
        }
    }

    public boolean isLimitDialogShown() {
        return hasShowLimitDialog;
    }

    public boolean isDialogPending() {
        return false;
    }

    public void setDialogPending(boolean pending) {

    }

    /**
     * Passed in through `setBindCallback` and used for a single bind attempt.
     */
    public interface BindCallback {
        void onBindSuccess(BindUserInfo user);

        void error();
    }

    public interface SysConfigSyncCallback {
        void onSyncSysConfig(GlobalUserInfo userInfo, SysConfigEntity config, int callBackCode);
    }

    public interface SyncFinishedCallback {
        void onSyncFinished();
    }

    public interface LoginCallback {
        void onLoginResult(LoginUserInfo info);

        void onLoginError(int code, String error);
    }

    public interface LoginSuccessListener {
        void loginSuccess(LoginUserInfo info);
    }

    /**
     * Nested interface, separate from the `app.login.LoginView` this class implements; inside this
     * class the simple name resolves to this one.
     */
    public interface LoginView extends VipListener {
        void onSettingLoaded(SettingEntity entity);

        void onLoginInfo(LoginUserInfo info);

        void onChildChanged(ChildInfo info);
    }

    public interface ChildView extends LoginSuccessListener {
        void onChildrenReady();

        void onChildSelected(ChildInfo child);

    }

    public interface VipListener extends LoginSuccessListener {
        void vipSuccess();
    }

    /**
     * `onDeviceLimit` follows a successful show of the limit dialog; `onDeviceLimitError` follows
     * a failed one.
     */
    public interface DeviceLimitListener {
        void onDeviceLimit();

        void onDeviceLimitError(int errorCode, LoginUserInfo info, String msg);
    }

    @Override
    public void onAdvertConfig(AdvertConfigEntity advertConfig) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onNoData() {

    }

    @Override
    public void onFailed(Throwable t) {

    }

    /**
     * Runs on a completed login: stores the user, clears per-account home records and configs,
     * uploads pending stars, then either shows the device-limit dialog or reports success and
     * loads account info.
     */
    public void handleLoginSuccess(LoginUserInfo info) {
        // Set to true so the next user info sync runs PlayRecordUtils.syncAll and posts
        // MessageEvent(1) for the new account.
        needFreshHomeData = true;
        saveLog("----------------------->登录成功！！！！！");
        saveBindUser(info.getBindUserInfo());
        HomeDialogManager.clearAllRecords();
        HomeActiveConfigStore.getInstance(ZalneNiaApplication.getInstance()).clear();
        RecallConfig.getInstance(ZalneNiaApplication.getInstance()).clear();
        LocalDataRepository.getInstance().saveUserInfo(info.getBindUserInfo()); // 保存到本地

        // `hasNew` sets the new-user preference and becomes `clearSettingFlag`, which later
        // decides whether settings are cleared.
        boolean hasNew = info.isHasNew();
        NewUserPrefs.getInstance(ZalneNiaApplication.getInstance()).setNewUser(hasNew);

        uploadStarsAfterLogin(hasNew);

        UserDeviceEntity udInfo = info.getUdInfo();
        // The dialog is used only when the account is at its device limit and the activity is on
        // top; in that branch `loadAccountInfo` is not called.
        if (udInfo != null && udInfo.isTopLimit() && activity.isTopActivity()) { // 限制
            showDeviceLimitDialog(info, udInfo.getMsg());
        } else {
            if (loginListener != null) {
                loginListener.loginSuccess(info);
            }
            loadAccountInfo();
        }

        // 登录之后就主动放行
        saveLog("---loginSuccess----dispatchAfterLogin---");
        // Runs on both branches with a 200 ms delay, whether or not the limit dialog was shown.
        UserLoginHelper.resumeDispatch(activity, 200L);
    }
}
