/*
 * Callback contract for login and account flows. Only hideLoading and showLoading must be
 * implemented; every other handler has an empty default body. An implementer therefore overrides
 * just the results it needs, and the rest are dropped.
 */
package app.login;

import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.active.ReceivePromoEntity;
import com.zalnenia.library.bean.config.SysConfigEntity;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.bean.user.LoginUserInfo;

public interface LoginView {
    void hideLoading();

    default void onBindUserInfoLoaded(BindUserInfo bindUserInfo) {
    }

    default void onError() {
    }

    default void onGlobalUserInfoLoaded(GlobalUserInfo globalUserInfo) {
    }

    default void onLoginConfigLoaded(GlobalUserInfo globalUserInfo, SysConfigEntity sysConfig, int source) {
    }

    /**
     * Gets the whole HttpResult wrapper, whereas onLoginSuccess gets only the LoginUserInfo, so an
     * override here can look at the wrapper itself.
     */
    default void onLoginResult(HttpResult<LoginUserInfo> loginUserInfo) {
    }

    default void onLoginSuccess(LoginUserInfo loginUserInfo) {
    }

    default void onUserInfoRefreshed(LoginUserInfo userInfo) {
    }

    default void saveSettingCallBack(MsgInfo msgInfo) {
    }

    void showLoading();

    /** 微信登录结果 */
    default void wxappLoginCallBack(LoginUserInfo loginUserInfo) {
    }

    /** 绑定手机号结果 */
    default void bindMobileCallBack(LoginUserInfo loginUserInfo) {
    }

    /** 绑定第三方账号结果 */
    default void bindThirdCallBack(LoginUserInfo loginUserInfo) {
    }

    /** 发送验证码结果；一键登录失败时也回到这里 */
    default void getCodeCallBack(MsgInfo msgInfo) {
    }

    /** 校验验证码结果 */
    default void verifyCodeCallBack(MsgInfo msgInfo) {
    }

    /** 验证原手机号结果 */
    default void verifyOldMobileCallBack(MsgInfo msgInfo) {
    }

    /** 修改手机号结果 */
    default void phoneModifyCallBack(MsgInfo msgInfo) {
    }

    /**
     * The login, wx login and bind flows each report errors through their own handler with a
     * MsgInfo. Any handler that is not overridden does nothing.
     */
    default void loginErrorCallBack(MsgInfo msgInfo) {
    }

    default void wxLoginErrorCallBack(MsgInfo msgInfo) {
    }

    default void bindErrorCallBack(MsgInfo msgInfo) {
    }

    default void settingCallBack(SettingEntity settingEntity) {
    }

    /** 自动领取会员结果 */
    default void receiveVipCallBack(ReceivePromoEntity receivePromoEntity) {
    }
}
