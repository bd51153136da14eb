/*
 * Shows a popup pinned to the right edge that lists the user's devices, fetched once while the
 * popup is being built. The constructor inflates the layout, sizes the window, binds the
 * ViewHolder and then calls initData, which shows the spinner and starts the request. The observer
 * stores its subscription in disposables, passes a non-empty list to the holder's adapter and asks
 * handler to hide the spinner. dismiss drops pending handler messages and disposes the request
 * before the window closes.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.DeviceListAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.user.UserDeviceEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class PlayDeviceListDataPopupWindow extends PopupWindow {
    private final Context mContext;
    private final ResolutionUtil resolutionUtil;
    private final ViewHolder mHolder;
    /**
     * Message codes read by handler's callback.
     */
    private static final int MSG_SHOW_LOADING = 1;
    private static final int MSG_HIDE_LOADING = 2;
    /**
     * Holds the request subscription so dismiss can cancel it; cleanAllRequest sets it to null, so
     * a second cleanup does nothing.
     */
    protected CompositeDisposable disposables;

    public PlayDeviceListDataPopupWindow(Context context) {
        super(context);
        this.mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.play_device_list_pop_view, null);
        setContentView(view);
        // This must be assigned before the ViewHolder is built, because the holder's constructor
        // reads resolutionUtil for margins and text size.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        int width = resolutionUtil.px2dp2pxWidth(1077.12f);
        int height = resolutionUtil.getHeight() - resolutionUtil.px2dp2pxHeight(115.200005f);
        setWidth(width);
        setHeight(height);
        //设置弹窗点击外部能否消失
        setFocusable(true);
        setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        // A non-null background lets a PopupWindow react to outside touches on older platform
        // versions; an empty BitmapDrawable draws nothing.
        setBackgroundDrawable(new BitmapDrawable());
        // disposables and mHolder must both exist before initData runs, since onSubscribe adds to
        // disposables and showLoading reads mHolder.
        disposables = new CompositeDisposable();
        mHolder = new ViewHolder(view);
        initData();
    }

    private void initData() {
        showLoading();
        // This is the only request made; calling show again does not refetch the list.
        RetrofitManager.getInstance().queryUdInfo(TokenPrefs.getInstance(com.zalnenia.client.phone.common.ZalneNiaApplication.getInstance()).getToken(), String.valueOf(1),
                new ZalneniaObserver<UserDeviceEntity>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        saveLocalLog("--DeviceListPopup--onError");
                        // A failure only logs and hides the spinner, so the adapter keeps whatever
                        // it already holds.
                        handler.sendEmptyMessage(MSG_HIDE_LOADING);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(UserDeviceEntity userDeviceEntity) {
                        super.onNext(userDeviceEntity);
                        // Hiding is posted through handler, so the view change runs on the Looper
                        // that handler was created with.
                        handler.sendEmptyMessage(MSG_HIDE_LOADING);
                        saveLocalLog("--DeviceListPopup--onNext--->");
                        // A null entity, a null list or an empty list leaves the adapter
                        // untouched; the spinner is hidden in every case.
                        if (userDeviceEntity != null && userDeviceEntity.getList() != null && userDeviceEntity.getList().size() > 0) {
                            mHolder.deviceListAdapter.setData(userDeviceEntity.getList());
                        }
                    }
                });
    }

    public void show(final View parent) {
        // CENTER_VERTICAL|RIGHT with zero offsets pins the window to the right edge of the
        // parent's window, centred vertically.
        showAtLocation(parent, Gravity.CENTER_VERTICAL | Gravity.RIGHT, 0, 0);
        ScreenUtils.applyImmersiveMode(getContentView());
    }

    /**
     * This is an inner class so it can read resolutionUtil and mContext, and it must be created
     * after both are set. The casts require deviceTitle and deviceList to sit directly in a
     * LinearLayout; otherwise a ClassCastException is thrown.
     */
    public class ViewHolder {
        @BindView(R.id.deviceTitle)
        TextView deviceTitle;
        @BindView(R.id.deviceList)
        RecyclerView deviceList;
        @BindView(R.id.progressLoading)
        ProgressBar progressBar;
        DeviceListAdapter deviceListAdapter;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            LinearLayout.LayoutParams deviceTReLayoutParams = (LinearLayout.LayoutParams) deviceTitle.getLayoutParams();
            deviceTReLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(86.4f);
            deviceTReLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
            deviceTitle.setTextSize(resolutionUtil.px2sp2px(51.840004f));
            LinearLayout.LayoutParams deviceLReLayoutParams = (LinearLayout.LayoutParams) deviceList.getLayoutParams();
            deviceLReLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(40.32f);
            deviceLReLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);
            deviceList.setLayoutManager(new LinearLayoutManager(mContext));
            deviceList.setHasFixedSize(true);
            deviceListAdapter = new DeviceListAdapter(mContext, 2);
            deviceList.setAdapter(deviceListAdapter);
        }
    }

    private void showLoading() {
        if (mHolder.progressBar != null) {
            mHolder.progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideLoading() {
        if (mHolder.progressBar != null) {
            mHolder.progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The field initializer runs before the constructor body, so handler exists when initData
     * first posts to it. With no Looper given, it uses the Looper of the thread that builds the
     * popup.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_SHOW_LOADING:
                    // Removing queued messages of the same kind makes repeated posts collapse into
                    // a single visibility change.
                    handler.removeMessages(MSG_SHOW_LOADING);
                    showLoading();
                    break;
                case MSG_HIDE_LOADING:
                    handler.removeMessages(MSG_HIDE_LOADING);
                    hideLoading();
                    break;
            }
            // Returning false lets Handler.handleMessage run afterwards, which does nothing for a
            // plain Handler.
            return false;
        }
    });

    @Override
    public void dismiss() {
        // Pending show and hide messages are removed first, so none of them touch the views after
        // the window closes.
        handler.removeCallbacksAndMessages(null);
        cleanAllRequest();
        super.dismiss();
    }

    private void cleanAllRequest() {
        if (null != disposables) {
            // clear disposes the in-flight request so its results are no longer delivered here;
            // setting the field to null makes a second dismiss skip this step.
            disposables.clear();
            disposables = null;
        }
    }
    /**
     * Passes the text to FeedBackUtil.save for the local log.
     */
    protected void saveLocalLog(String packageN) {
        FeedBackUtil.getInstance(com.zalnenia.client.phone.common.ZalneNiaApplication.getInstance()).save(packageN);
    }
}
