/*
 * Callback contract that LoginModel implementations report results through, with one method for
 * each kind of result. It extends onHttpErrorListener, whose error() LoginModelImpl calls when
 * most requests fail.
 */
package com.zalnenia.client.phone.activity.login.model;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.active.ReceivePromoEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;

public interface LoginCallback extends onHttpErrorListener {
    void onWxLoginSuccess(LoginUserInfo loginUserInfo);

    void onThirdBindSuccess(LoginUserInfo loginUserInfo);

    void onPromoReceived(ReceivePromoEntity receivePromoEntity);

    void onLoginSuccess(LoginUserInfo loginUserInfo);

    void onVerifyOldMobile(MsgInfo msgInfo);

    void onSmsResult(MsgInfo msgInfo);

    void onBindSuccess(LoginUserInfo loginUserInfo);

    void onMobileModified(MsgInfo msgInfo);

    void onValidationResult(MsgInfo msgInfo);

    void onNoData();

}
