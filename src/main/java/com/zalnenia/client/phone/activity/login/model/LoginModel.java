/*
 * Contract for the login and phone-binding server calls. Each method starts an asynchronous
 * request and returns nothing; the outcome is delivered later through the LoginCallback passed in.
 * LoginModelImpl implements it.
 */
package com.zalnenia.client.phone.activity.login.model;

import androidx.lifecycle.LifecycleOwner;

public interface LoginModel {

    void oneLogin2(String token, String access_token, LoginCallback callback);

    void verifyOldMobile2(String userId, String mobile, String newMobile, LoginCallback callback);

    void getSmsCode2(String phoneNum, int type, LoginCallback callback);


    void bindMobile2(String phoneNum, String smsCode, String tempToken, String appld, LoginCallback callback);

    void modifyMobile(String phoneNum, String smsCode, String appId, LoginCallback callback);

    void validateCode(String phoneNum, String smsCode, int type, LoginCallback callback);

    void wxLogin(String code, String AppId, LoginCallback callback);

    void bindThird2(String phoneNum, String appId, LoginCallback callback);

    /**
     * The owner is passed through to RetrofitManager.receivePromoAuto together with the observer.
     */
    void receivePromoAuto2(LoginCallback callback, LifecycleOwner owner);

    void mobileLogin2(String phoneNum, String smsCode, String appId, LoginCallback callback);
}
