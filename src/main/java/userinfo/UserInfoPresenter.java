/*
 * Links a ConfigView to a UserInfoModelImpl for loading, syncing, caching and saving user info and
 * settings, and acts as the model's listener itself. The loading indicator is shown in
 * loadUserInfo and hidden in onBindUserInfo or error. User info from onGlobalUserInfo reaches the
 * view through the view's onSaveUserInfo.
 */
package userinfo;

import com.zalnenia.client.phone.activity.userinfo.model.UserInfoModelImpl;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.bean.user.RestTimeEntity;
import view.ConfigView;

public class UserInfoPresenter implements UserInfoCallback {
    private ConfigView view;
    private final UserInfoModelImpl model;
    /**
     * The same key is used to write the user-info cache in onSaveUserInfo and to read it in
     * refreshUserInfo.
     */
    private final String cacheKey="setting_user_info_cache";
    public UserInfoPresenter(ConfigView view) {
        this.view = view;
        this.model = new UserInfoModelImpl();
    }

    @Override
    public void onRestTime(RestTimeEntity restTimeEntity) {
        view.onRestTime(restTimeEntity);
    }

    @Override
    public void onGlobalUserInfo(GlobalUserInfo userInfo) {
        // Forwards to the view without the cache write that onSaveUserInfo performs.
        view.onSaveUserInfo(userInfo);
    }

    @Override
    public void stop() {
        model.clearDisposables();
    }

    @Override
    public void onSaveUserInfo(GlobalUserInfo userInfo) {
        // Only non-null info is cached, but the view is notified even when the info is null.
        if(userInfo!=null){
            model.saveUserInfoCache(cacheKey,userInfo,this);
        }
        view.onSaveUserInfo(userInfo);
    }

    @Override
    public void error() {
        view.hideLoading();
    }

    public void loadUserInfo(String sourceApp) {
        view.showLoading();
        model.fetchUserInfo(sourceApp, this);
    }

    public void loadSetting(String sourceApp) {
        model.fetchRestTime(sourceApp, this);
    }

    public void saveSetting(SettingEntity entity) {
        model.saveAnonymousSetting(entity, this);
    }

    /**
     * The parameter shadows the cacheKey field, so the caller's key, not the user-info key, goes
     * to the model.
     */
    public void saveSettingByKey(String cacheKey, SettingEntity entity) {
        model.saveSetting(cacheKey, entity, this);
    }

    @Override
    public void onBindUserInfo(BindUserInfo bindUserInfo) {
        view.hideLoading();
        view.onBindUserInfo(bindUserInfo);
    }
    public void refreshUserInfo(String sourceApp){
        // 无网络时先从缓存读取用户信息
        if (!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())) {
            model.loadUserInfoCache(cacheKey,this);
        }
        // Sync is requested whether or not the cache was read just before, so offline both
        // requests go to the model.
        model.syncUserInfo(sourceApp,this);
    }
}
