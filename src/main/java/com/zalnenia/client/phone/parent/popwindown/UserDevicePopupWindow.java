/*
 * Shows a bottom popup listing the user's devices, sized like the cast popup: the long screen side
 * minus a 16:9 box across the short side. The constructor sends one request for "player" devices
 * and shows the progress bar, which it hides on success or error. A non-empty list is handed to
 * DeviceListAdapter. Showing the popup again does not reload, so the list reflects the moment the
 * popup was built.
 */
package com.zalnenia.client.phone.parent.popwindown;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.DeviceListAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.user.UserDeviceEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;

import io.reactivex.disposables.CompositeDisposable;

import app.binding.PlayDeviceListPopViewV2Binding;

public class UserDevicePopupWindow extends PopupWindow {

    protected CompositeDisposable disposables;

    private final PlayDeviceListPopViewV2Binding binding;
    private DeviceListAdapter adapter;

    public UserDevicePopupWindow(Context context) {
        super(context);

        binding = PlayDeviceListPopViewV2Binding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        // For example, 720 by 1280 gives h1 = 720 / 16 * 9 = 405 and a height of 1280 - 405 = 875
        // pixels.
        int w = Math.min(width, height);
        int h1 = (int) ((w * 1.0f / 16) * 9);
        height = Math.max(width, height);
        setHeight(height-h1);
        setAnimationStyle(R.style.bottom_in_anim_style);
        setFocusable(true);
        setTouchable(true); // 设置PopupWindow可触摸
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        disposables = new CompositeDisposable();

        // 设定固定长度，提升性能
        binding.deviceList.setHasFixedSize(true);
        adapter = new DeviceListAdapter(context, 2);
        binding.deviceList.setAdapter(adapter);
        loadDevices();
    }

    /**
     * Clears pending subscriptions and then drops the container, so after the first dismiss the
     * field is null and later calls do nothing.
     */
    private void clearDisposables() {
        if (this.disposables != null) {
            this.disposables.clear();
            this.disposables = null;
        }
    }

    private void hideLoading() {
        binding.progressLoading.setVisibility(View.GONE);
    }

    private void loadDevices() {
        showLoading();
        RetrofitManager.getInstance().getUserUdInfo("player", new ZalneniaObserver<HttpResult<UserDeviceEntity>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideLoading();
            }

            @Override
            public void onNext(HttpResult<UserDeviceEntity> userDeviceEntityHttpResult) {
                super.onNext(userDeviceEntityHttpResult);
                hideLoading();
                // A missing result, missing data or empty list leaves the adapter as it was; only
                // a non-empty list replaces its rows.
                if (userDeviceEntityHttpResult != null && userDeviceEntityHttpResult.getData() != null && userDeviceEntityHttpResult.getData().getList().size() > 0) {
                    adapter.setData(userDeviceEntityHttpResult.getData().getList());
                }
            }
        }, null);

    }

    private void showLoading() {
        binding.progressLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        clearDisposables();
        super.dismiss();
    }

    /**
     * Saves the string through the FeedBackUtil singleton, built from the application context
     * rather than this popup's context.
     */
    protected void saveFeedback(String holdOnOrderReq) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(holdOnOrderReq);
    }

    public void show(View parent) {
        this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
