package com.zalnenia.client.phone.activity.login.presenter;

import androidx.lifecycle.LifecycleOwner;

import app.login.LoginView;

import com.zalnenia.client.phone.activity.login.model.LoginCallback;
import com.zalnenia.client.phone.activity.login.model.LoginModelImpl;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.active.ReceivePromoEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;

/**
 * 登录、验证码、绑定/修改手机号的presenter，请求交给LoginModelImpl，结果回调给LoginView
 */
public class LoginPresenter implements LoginCallback {

    private LoginView view;
    private LifecycleOwner owner;
    private final LoginModelImpl model;

    public LoginPresenter(LoginView view) {
        this(view, null);
    }

    public LoginPresenter(LoginView view, LifecycleOwner owner) {
        this.view = view;
        this.owner = owner;
        model = new LoginModelImpl();
    }

    /**
     * 获取验证码
     */
    public void sendVerifyCode(String phone, int type) {
        model.getSmsCode2(phone, type, this);
    }

    /**
     * 手机号验证码登录
     */
    public void loginByCode(String phone, String code, String entrance) {
        model.mobileLogin2(phone, code, entrance, this);
    }

    /**
     * 一键登录
     */
    public void aliLogin(String token, String entrance) {
        model.oneLogin2(token, entrance, this);
    }

    /**
     * 微信登录
     */
    public void wxLogin(String code, String entrance) {
        model.wxLogin(code, entrance, this);
    }

    /**
     * 绑定手机号
     */
    public void bindPhone(String token, String phone, String code, String entrance) {
        model.bindMobile2(token, phone, code, entrance, this);
    }

    /**
     * 修改手机号（绑定新手机号）
     */
    public void bindNewPhone(String token, String phone, String code) {
        model.modifyMobile(token, phone, code, this);
    }

    /**
     * 验证原手机号
     */
    public void verifyOldMobile(String token, String phone, String code) {
        model.verifyOldMobile2(token, phone, code, this);
    }

    /**
     * 校验验证码
     */
    public void checkVerifyCode(String phone, String code, int type) {
        model.validateCode(phone, code, type, this);
    }

    /**
     * 登录后自动领取会员
     */
    public void receiveVip() {
        model.receivePromoAuto2(this, owner);
    }

    /**
     * 页面销毁时取消请求
     */
    public void detachView() {
        model.clearDisposables();
        view = null;
    }

    @Override
    public void onWxLoginSuccess(LoginUserInfo loginUserInfo) {
        if (view != null) {
            view.wxappLoginCallBack(loginUserInfo);
        }
    }

    @Override
    public void onThirdBindSuccess(LoginUserInfo loginUserInfo) {
        if (view != null) {
            view.bindThirdCallBack(loginUserInfo);
        }
    }

    @Override
    public void onPromoReceived(ReceivePromoEntity receivePromoEntity) {
        if (view != null) {
            view.receiveVipCallBack(receivePromoEntity);
        }
    }

    @Override
    public void onLoginSuccess(LoginUserInfo loginUserInfo) {
        if (view != null) {
            view.onLoginSuccess(loginUserInfo);
        }
    }

    @Override
    public void onVerifyOldMobile(MsgInfo msgInfo) {
        if (view != null) {
            view.verifyOldMobileCallBack(msgInfo);
        }
    }

    @Override
    public void onSmsResult(MsgInfo msgInfo) {
        if (view != null) {
            view.getCodeCallBack(msgInfo);
        }
    }

    @Override
    public void onBindSuccess(LoginUserInfo loginUserInfo) {
        if (view != null) {
            view.bindMobileCallBack(loginUserInfo);
        }
    }

    @Override
    public void onMobileModified(MsgInfo msgInfo) {
        if (view != null) {
            view.phoneModifyCallBack(msgInfo);
        }
    }

    @Override
    public void onValidationResult(MsgInfo msgInfo) {
        if (view != null) {
            view.verifyCodeCallBack(msgInfo);
        }
    }

    @Override
    public void onNoData() {
    }

    @Override
    public void error() {
        if (view != null) {
            view.hideLoading();
        }
    }
}
