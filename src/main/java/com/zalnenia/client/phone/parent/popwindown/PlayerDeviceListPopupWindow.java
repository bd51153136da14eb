/*
 * Shows a focusable popup at the bottom of the screen that lists the current user's devices. The
 * constructor inflates the layout, sizes the window, builds the holder that scales the margins and
 * attaches the list adapter, and then requests the device list at once. The request's subscription
 * goes into a shared disposable container. The network callbacks hide the progress bar by posting
 * to a handler, so the view change runs on that handler's thread. Dismissing drops any pending
 * messages and clears the subscriptions before the window closes.
 */
package com.zalnenia.client.phone.parent.popwindown;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.UserDeviceListAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.WindowUtil;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.user.UserDeviceEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class PlayerDeviceListPopupWindow extends PopupWindow {

    private final Context context;

    private final ViewHolder viewHolder;

    private final ResolutionUtil resolutionUtil;

    protected CompositeDisposable disposables;

    private final static int MESSAGE_SHOW_PROGRESS = 0X01;
    private final static int MESSAGE_HIDE_PROGRESS = 0X02;

    /**
     * The handler uses the looper of the thread that constructs the popup, so messages sent from
     * the network callbacks are handled there. Each case first removes any further queued copies
     * of the same message, so a burst of identical requests ends in a single view change.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MESSAGE_SHOW_PROGRESS:
                    handler.removeMessages(MESSAGE_SHOW_PROGRESS);
                    showProgress();
                    break;
                case MESSAGE_HIDE_PROGRESS:
                    handler.removeMessages(MESSAGE_HIDE_PROGRESS);
                    hideProgress();
                    break;
            }
            // Returning false lets the handler's own handleMessage run as well, which does nothing
            // for this plain Handler.
            return false;
        }
    });

    public PlayerDeviceListPopupWindow(Context context) {
        super(context);
        this.context = context;
        View inflate = LayoutInflater.from(context).inflate(R.layout.play_device_list_pop_view, null);
        setContentView(inflate);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        int min = Math.min(width, height);
        int max = Math.max(width, height);
        // Fill the space left below a 16:9 area spanning the short screen side
        setHeight(max - (int) (min  / 16f * 9f));
        setAnimationStyle(R.style.bottom_in_anim_style);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        disposables = new CompositeDisposable();
        viewHolder = new ViewHolder(inflate);
        // The request starts during construction, before the popup is shown, so the disposables
        // and the view holder must already exist, because the callbacks use both.
        loadDeviceList();
    }

    private void clearDisposables() {

        // After the first call the field is null, so later calls do nothing.
        if (null != disposables) {

            disposables.clear();

            disposables = null;
        }
    }

    private void hideProgress() {
        if (null != viewHolder.progressBar) {
            viewHolder.progressBar.setVisibility(View.GONE);
        }
    }

    private void loadDeviceList() {
        // Showing the progress bar happens directly here; only hiding it goes through the handler.
        showProgress();
        // The user id is read from the stored token preferences, and the second argument is always
        // the constant "1".
        RetrofitManager.getInstance().queryUdInfo(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getUserId(), "1", new ZalneniaObserver<UserDeviceEntity>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                saveLog("--DeviceListPopup--onError");
                handler.sendEmptyMessage(MESSAGE_HIDE_PROGRESS);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Storing the subscription lets dismiss cancel a request that is still in flight.
                disposables.add(d);
            }

            @Override
            public void onNext(UserDeviceEntity userDeviceEntity) {
                super.onNext(userDeviceEntity);
                handler.sendEmptyMessage(MESSAGE_HIDE_PROGRESS);
                saveLog("--DeviceListPopup--onNext--->");
                // A null entity, a null list or an empty list leaves the adapter unchanged, so the
                // list stays empty on first load even though progress has already been hidden.
                if (null != userDeviceEntity && null != userDeviceEntity.getList() && userDeviceEntity.getList().size() > 0) {
                    viewHolder.adapter.setDevices(userDeviceEntity.getList());
                }
            }
        });

    }

    private void showProgress() {
        if (null != viewHolder.progressBar) {
            viewHolder.progressBar.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void dismiss() {
        // A null token removes every pending callback and message, so no queued progress change
        // runs after the window is gone.
        handler.removeCallbacksAndMessages(null);
        clearDisposables();
        super.dismiss();
    }

    protected void saveLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    public void showAtBottom(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        // The content view is passed to WindowUtil only after showAtLocation, once the window is
        // attached.
        WindowUtil.adjustView(getContentView());
    }

    /**
     * The class is inner rather than static so it can read the popup's context and resolution
     * helper, which means it must be built after resolutionUtil is assigned; the constructor's
     * order guarantees this.
     */
    public class ViewHolder {
        @BindView(R.id.deviceTitle)
        TextView deviceTitle;
        @BindView(R.id.deviceList)
        RecyclerView deviceList;
        @BindView(R.id.progressLoading)
        ProgressBar progressBar;

        UserDeviceListAdapter adapter;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Margins and text size come from fixed pixel values passed through the resolution
            // helper. The casts require the title and the list to be direct children of a
            // LinearLayout.
            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) deviceTitle.getLayoutParams();
            titleParams.leftMargin = resolutionUtil.px2dp2pxWidth(86.4f);
            titleParams.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
            deviceTitle.setTextSize(resolutionUtil.px2sp2px(51.840004f));

            LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) deviceList.getLayoutParams();
            listParams.leftMargin = resolutionUtil.px2dp2pxWidth(40.32f);
            listParams.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);

            deviceList.setLayoutManager(new LinearLayoutManager(context));
            // This tells RecyclerView that changes to the adapter's contents do not change the
            // list view's own size.
            deviceList.setHasFixedSize(true);
            adapter = new UserDeviceListAdapter(context);
            deviceList.setAdapter(adapter);
        }
    }

}
