/*
 * Shows a popup anchored to the right edge that searches for cast receivers through
 * LeCastController and lists them for the user to connect to. init starts a search and registers
 * this popup as the controller's DeviceListener. Results arrive in onGetDevices, are delayed by
 * 300 ms through mUiHandler, and are then applied to the views, showing either the device list or
 * a failure tip with a retry icon. Tapping a device connects to it and notifies the
 * IPopuWindowListener. Dismissing cancels pending messages and the animation, and the internal
 * dismiss listener stops discovery before calling any listener the caller set. init must run
 * before a search result is handled, because it creates the adapter.
 */
package com.zalnenia.client.phone.widget.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.BrowseAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.lecast.LeCastController;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.List;

public class LeCastDlnaPopupWindow extends PopupWindow implements LeCastController.DeviceListener {

    private static final String TAG = LeCastDlnaPopupWindow.class.getSimpleName();
    /**
     * Built from a Callback without an explicit Looper, so messages run on the thread that
     * constructs the popup. That thread must be the UI thread for these view updates.
     */
    @SuppressLint("HandlerLeak")
    private Handler mUiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SEARCH_RESULT:
                    mHolder.searchImg.clearAnimation();
                    // Any non-null list counts as success, even an empty one: the list is shown
                    // and the adapter is updated. Only a null payload shows the scan-failure tip
                    // and the retry icon.
                    if (msg.obj != null) {
                        mHolder.devicesList.setVisibility(View.VISIBLE);
                        mHolder.playDlnaTip.setText(mContext.getString(R.string.play_dlna_tip_title));
                        mBrowseAdapter.updateDevices((List<LelinkServiceInfo>) msg.obj);
                        mHolder.retryImg.setVisibility(View.GONE);
                        mHolder.searchImg.setVisibility(View.GONE);
                    } else {
                        mHolder.devicesList.setVisibility(View.GONE);
                        mHolder.playDlnaTip.setText(mContext.getString(R.string.play_dlna_scan_device_fail_tip_title));
                        mHolder.retryImg.setVisibility(View.VISIBLE);
                        mHolder.searchImg.setVisibility(View.GONE);
                    }
                    break;
                case MSG_ON_ERROR:
                    mBrowseAdapter.setConnectedDevice(null);
                    break;
            }
            // Returning false lets Handler fall through to its own handleMessage, which is not
            // overridden and so does nothing.
            return false;
        }
    });
    /**
     * Set once in initView: the width of the description block and the height of the active image.
     */
    private int imgWidth;
    private int imgHeight;
    private BrowseAdapter mBrowseAdapter;

    /**
     * An inner class, so its click handlers can reach the popup's init and toDlnaInstructions.
     * ButterKnife fills the fields from the inflated content view.
     */
    public class ViewHolder {
        @BindView(R.id.scrollView)
        NestedScrollView scrollView;
        @BindView(R.id.search_img)
        ImageView searchImg;
        @BindView(R.id.retry_img)
        ImageView retryImg;
        @BindView(R.id.play_dlna_tip)
        TextView playDlnaTip;
        @BindView(R.id.devices_list)
        RecyclerView devicesList;
        @BindView(R.id.play_dlna_instructions)
        ImageLoadView playDlnaInstructions;
        @BindView(R.id.dlna_desc_view)
        LinearLayout dlnaDescView;
        @BindView(R.id.dlna_active_img)
        ImageLoadView dlnaActiveImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.retry_img)
        void retry() {
            // Runs the whole search setup again, including creating a new adapter.
            init();
        }

        @OnClick(R.id.dlna_active_img)
        void onActiveImgClicked() {
            toDlnaInstructions();
        }
    }

    /**
     * Message codes for mUiHandler: onGetDevices sends the first and onError sends the second.
     */
    private static final int MSG_SEARCH_RESULT = 0x01;
    private static final int MSG_ON_ERROR = 0x03;

    private final ViewHolder mHolder;
    private final Context mContext;
    private final ResolutionUtil resolutionUtil;
    private final IPopuWindowListener mListener;
    private OnDismissListener mOnDismissListener;
    /**
     * Only 0 shows the active image; every other value hides it (see initView).
     */
    private int type;

    public LeCastDlnaPopupWindow(Context context, int type, IPopuWindowListener l) {
        super(context);
        this.mContext = context;
        this.type = type;
        this.mListener = l;
        View contentView = LayoutInflater.from(ZalneNiaApplication.getInstance()).inflate(R.layout.play_video_live_devices_pop_view, null);
        this.setContentView(contentView);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        // Binding has to happen before initView and initData, because both read the holder's
        // fields.
        mHolder = new ViewHolder(contentView);
        // The popup size is scaled by resolutionUtil. The height is the screen height minus a
        // scaled margin.
        int width = resolutionUtil.px2dp2pxWidth(1094.40f);
        int height = resolutionUtil.getHeight() - resolutionUtil.px2dp2pxHeight(86.40f);
        this.setWidth(width);
        this.setHeight(height);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        // A non-null background lets outside touches dismiss the popup on older Android versions.
        this.setBackgroundDrawable(new BitmapDrawable());
        initView();
        initData();
        // Calls super directly because this class overrides setOnDismissListener to store the
        // caller's listener instead. The internal listener therefore stays installed and chains to
        // mOnDismissListener.
        super.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                //停止搜索
                LeCastController.getInstance().stopDiscovery();
                if (null != mOnDismissListener) {
                    mOnDismissListener.onDismiss();
                }

            }
        });
    }


    /**
     * A missing instruction drawable is only logged. The layout manager is still set afterwards,
     * because the catch covers only NotFoundException.
     */
    private void initData() {
        try {
            mHolder.playDlnaInstructions.setDrawableImg(mContext, ZalneNiaApplication.getInstance().getResources().getDrawable(R.drawable.dlna_instructions_img));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        mHolder.devicesList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void initView() {
        // Disabled so the RecyclerView scrolls as part of the NestedScrollView rather than on its
        // own.
        mHolder.devicesList.setNestedScrollingEnabled(false);
        mHolder.playDlnaTip.setTextSize(resolutionUtil.px2sp2px(51.840004f));
        // Layout params are changed in place before the first layout. The casts assume each view's
        // parent is a LinearLayout.
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) mHolder.scrollView.getLayoutParams();
        layoutParams1.leftMargin = resolutionUtil.px2dp2pxWidth(86.40f);
        layoutParams1.width = resolutionUtil.px2dp2pxWidth(892.80005f);
        layoutParams1.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) mHolder.devicesList.getLayoutParams();
        layoutParams2.topMargin = resolutionUtil.px2dp2pxHeight(23.04f);

        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) mHolder.searchImg.getLayoutParams();
        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) mHolder.retryImg.getLayoutParams();
        // The search and retry icons share one square size and one left margin.
        int imgSize = resolutionUtil.px2dp2pxWidth(57.600002f);
        layoutParams4.width = layoutParams4.height = imgSize;
        layoutParams3.width = layoutParams3.height = imgSize;
        layoutParams3.leftMargin = layoutParams4.leftMargin = resolutionUtil.px2dp2pxWidth(17.28f);

        LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) mHolder.dlnaDescView.getLayoutParams();
        imgWidth = resolutionUtil.px2dp2pxWidth(892.80005f);
        layoutParams5.width = imgWidth;

        LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) mHolder.dlnaActiveImg.getLayoutParams();
        imgHeight = resolutionUtil.px2dp2pxHeight(216.00002f);
        layoutParams6.height = imgHeight;
        layoutParams6.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);
        mHolder.dlnaActiveImg.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) mHolder.playDlnaInstructions.getLayoutParams();
        layoutParams7.height = resolutionUtil.px2dp2pxHeight(987.84f);
        layoutParams7.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);

    }

    /**
     * After navigating it dismisses the popup, which also stops discovery through the dismiss
     * listener.
     */
    private void toDlnaInstructions() {
        ARouter.getInstance().build("/activity/active2.0")
                .withString("url", AppUrls.bigScreenCourseUrl)
                .withString("title", "大屏指南")
                .navigation();
        dismiss();
    }

    @Override
    public void dismiss() {
        mHolder.searchImg.clearAnimation();
        // Drops any delayed MSG_SEARCH_RESULT, so a late search result cannot update views after
        // the popup closes.
        mUiHandler.removeCallbacksAndMessages(null);
        super.dismiss();
    }

    /**
     * 重新开始搜索设备
     */
    public void init() {
        // Resets the UI to the searching state. A fresh adapter on each call drops devices from
        // the previous search.
        mHolder.devicesList.setVisibility(View.GONE);
        mHolder.searchImg.setVisibility(View.VISIBLE);
        mHolder.retryImg.setVisibility(View.GONE);
        mBrowseAdapter = new BrowseAdapter(mContext);
        mHolder.devicesList.setAdapter(mBrowseAdapter);
        mBrowseAdapter.setOnItemClickListener(onItemClickListener);
        ViewAnimHelper.startLoadingAnimation(mContext, mHolder.searchImg);
        mHolder.playDlnaTip.setText(mContext.getString(R.string.play_dlna_scan_device_tip_title));
        // The listener is registered before browsing starts, so early results reach this popup.
        LeCastController.getInstance().setDeviceListener(this);
        //搜索
        LeCastController.getInstance().startBrowse2();
    }


    /**
     * Goes through the handler so the adapter is only touched on the handler's thread.
     */
    public void onError() {
        if (mUiHandler != null) {
            Message msg = Message.obtain(null, MSG_ON_ERROR);
            mUiHandler.sendMessage(msg);
        }
    }

    @Override
    public void onGetDevices(List<LelinkServiceInfo> lelinkServiceInfos) {
        // Results that arrive while the popup is hidden are dropped.
        if (!isShowing()) {
            return;
        }
        if (mUiHandler != null) {
            // Each new result replaces a pending one, so only the last list in a burst is shown.
            // For example, results at 0 ms and 200 ms lead to a single update, with the second
            // list, at 500 ms.
            if (mUiHandler.hasMessages(MSG_SEARCH_RESULT)) {
                mUiHandler.removeMessages(MSG_SEARCH_RESULT);
            }
            Message msg = Message.obtain(null, MSG_SEARCH_RESULT, lelinkServiceInfos);
            mUiHandler.sendMessageDelayed(msg, 300);
        }
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        // Stores the listener rather than replacing the PopupWindow listener, so stopping
        // discovery always runs first on dismiss.
        this.mOnDismissListener = onDismissListener;
    }

    public void show(View view) {
        // Anchored to the right edge and centred vertically. The anchor view only supplies the
        // window token.
        showAtLocation(view, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);
        ScreenUtils.applyImmersiveMode(getContentView());
        // fling(0) stops any fling still in progress before the smooth scroll, so each show starts
        // at the top.
        mHolder.scrollView.fling(0);
        mHolder.scrollView.smoothScrollTo(0, 0);
    }


    private BrowseAdapter.OnDeviceClickListener onItemClickListener = new BrowseAdapter.OnDeviceClickListener() {
        @Override
        public void onClick(int position, LelinkServiceInfo info) {
            // The connect request goes out first. The listener is optional and is notified only
            // when it is non-null.
            LeCastController.getInstance().connectDevice(info);
            if (mListener != null) {
                mListener.onDlnaConnect();
            }
        }
    };

    public interface IPopuWindowListener {
        void onDlnaConnect();
    }
}
