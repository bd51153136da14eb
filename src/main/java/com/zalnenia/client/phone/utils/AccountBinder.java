package com.zalnenia.client.phone.utils;

import android.content.Context;

import com.zalnenia.library.bean.user.LoginUserInfo;

/**
 * 华为账号登录及登录后绑定手机号。华为移动服务（账号登录）在这里不可用，
 * 登录始终是"未登录"：不会拿到华为账号，回调不会到达。
 */
public class AccountBinder {

    private static AccountBinder instance;

    public static AccountBinder getInstance(Context context) {
        if (instance == null) {
            instance = new AccountBinder();
        }
        return instance;
    }

    /**
     * 华为账号登录：未登录，不回调
     */
    public void login(BindCallback callback) {
    }

    /**
     * 华为账号登录后绑定手机号：没有华为账号登录，不回调
     */
    public void bindPhone(String phone, String code, String userId, BindCallback callback) {
    }

    public interface BindCallback {
        /** 登录成功但未绑定手机号 */
        void needBind(LoginUserInfo loginUserInfo);

        /** 登录成功且已绑定手机号 */
        void hadBind(LoginUserInfo loginUserInfo);

        void paySuccess();

        void payCancel();
    }
}
