/*
 * Events reported by an auth request and by a token refresh; AuthController implements it
 * anonymously for each startAuth and reuses that object for the refresh, so both outcomes arrive
 * in one place.
 */
package com.zalnenia.playerkit.controller;

import com.zalnenia.playerkit.bean.PlayInfoEntity;
import com.zalnenia.playerkit.bean.TokenEntity;

import okhttp3.Call;

public interface IAuthCallBack {
    void onAuthStart(String params);

    void onAuthFailed(Call errorBody, int errorCode, String msg,
                      int endOrStartPlay);

    void onAuthSuccess(int endOrStartPlay, PlayInfoEntity playInfoEntity);

    void onFeedBack(String msg);

    void onTokenRefreshFailed(Call errorBody, int errorCode, String msg,
                              int endOrStartPlay);

    void onTokenRefreshSuccess(int endOrStartPlay, TokenEntity tokenEntity);
}
