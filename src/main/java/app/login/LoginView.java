package app.login;

import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.config.SysConfigEntity;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;

/**
 * Callbacks a login flow reports to its screen. showLoading and hideLoading bracket requests, and
 * source in onLoginConfigLoaded comes back with the loaded config.
 */
public interface LoginView {
    void hideLoading();

    void onBindUserInfoLoaded(BindUserInfo bindUserInfo);

    void onError();

    void onGlobalUserInfoLoaded(GlobalUserInfo globalUserInfo);

    void onLoginConfigLoaded(GlobalUserInfo globalUserInfo, SysConfigEntity sysConfig, int source);

    void onLoginResult(HttpResult<LoginUserInfo> loginUserInfo);

    void onLoginSuccess(LoginUserInfo loginUserInfo);

    void onUserInfoRefreshed(LoginUserInfo userInfo);

    void saveSettingCallBack(MsgInfo msgInfo);

    void showLoading();
}
