/*
 * Contract for the overlay layer shown with the video. It shows and hides panels for network loss,
 * charge, break time, device warnings, forbid tips, previews, play end, play errors and DLNA
 * casting, plus a loading indicator. Callers can ask which panels are visible and receive panel
 * actions through the listener set by setOnDisplayListener.
 */
package com.zalnenia.client.phone.parent.playertool.controller;

import android.view.View;

import com.zalnenia.client.phone.parent.playertool.listener.OnDisplayListener;

public interface PlayerDisplay {
    void addCustomView(View view);

    void showNoNetView();

    void hideChargeView();

    void hideDevicesWarningView();

    void hideAllAlertView();

    void hideForbidTipView();

    void updateForbidTipView(String text);
    void showForbidTipView(String text);
    void showBreaktimeView(int breakTime);

    void hideBreaktimeView();

    void showChargeView(int chargeTime);


    void showPreviewToastView(int rightTime);

    void hidePreviewToastView();

    void bindListener();

    /**
     * Takes a long position, unlike the int values passed to showBreaktimeView and showChargeView.
     */
    void updateDlnaCountDown(long currentPosition);

    void bindLayout();

    void release();

    void hideDlnaView();

    void showDlnaSuccessView(String deviceIp, String connectToPhoneName);

    void showDlnaConnectingView(String deviceIp);

    void showLoading();

    void hideLoading();

    boolean isDlnaViewShowing();

    void setOnDisplayListener(OnDisplayListener listener);

    void showDlnaTimeEndView();

    void showDlnaErrorView(int errorCode);

    void showPlayEndView(String next, int seasonId, boolean isYingYuaTong);

    void showPlayErrorView(int errorCode, String errorMsg);

    void hidePlayEndView();

    void hidePlayErrorView();

    void showDevicesWarningView(String width, int pixle);

    void hideNoNetView();

    boolean isBlockViewShowing();

    boolean isLimitViewShowing();

    void showPreviewEndView();

    void hidePreViewEndView();

    boolean isNoNetViewShowing();

    View getView();
}
