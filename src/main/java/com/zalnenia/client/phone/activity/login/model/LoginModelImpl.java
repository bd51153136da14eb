/*
 * Implements LoginModel by sending each call to one RetrofitManager endpoint with an anonymous
 * ZalneniaObserver. Each observer adds its Disposable to the disposables collection inherited from
 * BasePresenter and forwards onNext to one LoginCallback method. Some observers call the
 * ZalneniaObserver super methods first and others skip them, so the base class handling runs only
 * for oneLogin2, getSmsCode2, wxLogin and receivePromoAuto2.
 */
package com.zalnenia.client.phone.activity.login.model;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.active.ReceivePromoEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

public class LoginModelImpl extends BasePresenter implements LoginModel {

    @Override
    public void oneLogin2(String token, String access_token, LoginCallback callback) {
        // Sends the one-tap token and access token, and delivers the resulting user through
        // onLoginSuccess.
        RetrofitManager.getInstance().oneLogin(token, access_token, new ZalneniaObserver<LoginUserInfo>() {

            @Override
            public void onNext(LoginUserInfo loginUserInfo) {
                super.onNext(loginUserInfo);
                callback.onLoginSuccess(loginUserInfo);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failures come back to the host through onSmsResult, not error(), as a MsgInfo
                // whose message is the throwable's toString.
                MsgInfo info = new MsgInfo();
                info.setMsg(e.toString());
                callback.onSmsResult(info);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Registering the subscription lets the base class dispose it together with the
                // other pending requests.
                disposables.add(d);
            }

        });
    }

    @Override
    public void verifyOldMobile2(String userId, String mobile, String newWord, LoginCallback callback) {
        RetrofitManager.getInstance().verifyOldMobile(userId, mobile, newWord, new ZalneniaObserver<MsgInfo>() {
            // This observer does not call the ZalneniaObserver super methods, so whatever the base
            // handling does is skipped here.
            @Override
            public void onNext(MsgInfo msgInfo) {
                callback.onVerifyOldMobile(msgInfo);
            }

            @Override
            public void onError(Throwable e) {
                callback.error();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
        });
    }

    @Override
    public void getSmsCode2(String phoneNum, int type, LoginCallback callback) {
        // The type argument is forwarded unchanged; its meaning is set by
        // RetrofitManager.getSmsCode.
        RetrofitManager.getInstance().getSmsCode(phoneNum, type, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
                callback.onSmsResult(msgInfo);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

        });
    }

    @Override
    public void bindMobile2(String phoneNum, String smsCode, String authToken, String newWord, LoginCallback callback) {
        RetrofitManager.getInstance().bindMobile(phoneNum, smsCode, authToken, newWord, new ZalneniaObserver<LoginUserInfo>() {
            @Override
            public void onNext(LoginUserInfo loginUserInfo) {
                // No super calls in this observer, so base onNext and onError handling are skipped
                // and the host gets only onBindSuccess or error().
                callback.onBindSuccess(loginUserInfo);
            }

            @Override
            public void onError(Throwable e) {
                callback.error();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);

            }
        });
    }

    @Override
    public void modifyMobile(String phoneNum, String smsCode, String newSmsCode, LoginCallback callback) {
        RetrofitManager.getInstance().mobileModify(phoneNum, smsCode, newSmsCode, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onNext(MsgInfo msgInfo) {
                callback.onMobileModified(msgInfo);
            }

            @Override
            public void onError(Throwable e) {
                callback.error();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
        });
    }

    @Override
    public void validateCode(String phoneNum, String smsCode, int type, LoginCallback callback) {
        // The success result goes to onValidationResult, which is separate from onSmsResult, so
        // the host can tell code checks from code sends.
        RetrofitManager.getInstance().validation(phoneNum, smsCode, type, new ZalneniaObserver<MsgInfo>() {

            @Override
            public void onNext(MsgInfo msgInfo) {
                callback.onValidationResult(msgInfo);
            }

            @Override
            public void onError(Throwable e) {
                callback.error();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
        });
    }

    @Override
    public void wxLogin(String code, String AppId, LoginCallback callback) {
        // Exchanges the WeChat authorization code and app id for a user, delivered through
        // onWxLoginSuccess.
        RetrofitManager.getInstance().wxappLogin(code, AppId, new ZalneniaObserver<LoginUserInfo>() {
            @Override
            public void onNext(LoginUserInfo loginUserInfo) {
                super.onNext(loginUserInfo);
                callback.onWxLoginSuccess(loginUserInfo);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }

    @Override
    public void bindThird2(String id, String countryID, LoginCallback callback) {
        RetrofitManager.getInstance().bindThird(id, countryID, new ZalneniaObserver<LoginUserInfo>() {
            @Override
            public void onNext(LoginUserInfo loginUserInfo) {
                callback.onThirdBindSuccess(loginUserInfo);
            }

            @Override
            public void onError(Throwable e) {
                callback.error();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
        });
    }

    @Override
    public void receivePromoAuto2(LoginCallback callback, LifecycleOwner owner) {
        RetrofitManager.getInstance().receivePromoAuto(new ZalneniaObserver<ReceivePromoEntity>() {
            @Override
            public void onNext(ReceivePromoEntity receivePromoEntity) {
                super.onNext(receivePromoEntity);
                callback.onPromoReceived(receivePromoEntity);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        }, owner);
    }

    @Override
    public void mobileLogin2(String phoneNum, String access_token, String appId, LoginCallback callback) {
        RetrofitManager.getInstance().mobileLogin(phoneNum, access_token, appId, new ZalneniaObserver<LoginUserInfo>() {
            @Override
            public void onNext(LoginUserInfo loginUserInfo) {
                callback.onLoginSuccess(loginUserInfo);
            }

            @Override
            public void onError(Throwable e) {
                callback.error();
                callback.onLoginSuccess(null);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }
        });
    }

}
