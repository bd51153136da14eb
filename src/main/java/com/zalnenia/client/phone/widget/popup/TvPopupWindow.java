/*
 * Shows a popup listing nearby casting receivers found by two separate discoveries. One is a DLNA
 * search polled on a background task; the other is a browse through DlnaCastManager that reports
 * back through onGetDevices. The constructor sizes the window, binds views through ViewHolder and
 * lays them out for the screen, then starts both discoveries. Each discovery shows a repeating dot
 * animation until a device list or a failure message replaces it. Picking a device in either list
 * records it and notifies the IPopuWindowListener, and tapping a status line restarts that
 * discovery. dismiss stops the background loop, the browse and both animations.
 */
package com.zalnenia.client.phone.widget.popup;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.library.upnpdlna.entity.DlnaDevice;
import com.library.upnpdlna.entity.DlnaDeviceStore;
import com.library.upnpdlna.service.manager.DlnaManager;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.BrowseAdapter;
import com.zalnenia.client.phone.adapter.LiveDevicesListAdapter;
import com.zalnenia.client.phone.common.AppContextHolder;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.WindowUtils;
import com.zalnenia.client.phone.utils.lecast.DlnaCastManager;
import com.zalnenia.client.phone.utils.DeviceSelector;
import com.zalnenia.client.phone.utils.config.ActivePopupCache;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.Collection;
import java.util.List;

public class TvPopupWindow extends PopupWindow implements DlnaCastManager.OnDevicesListener {

    /**
     * onDlnaConnect is forwarded by onConnect. The one-argument onItemClick follows a pick in the
     * browse list, and the no-argument one follows a pick in the DLNA list.
     */
    public interface IPopuWindowListener {
        void onDlnaConnect();

        void onItemClick(LelinkServiceInfo info);

        void onItemClick();
    }

    private static final String TAG = "TvPopupWindow";

    private final ViewHolder mHolder;
    private final Context mContext;
    private final IPopuWindowListener mListener;

    private final ResolutionUtil resolutionUtil;
    private BrowseAdapter mBrowseAdapter;
    private ValueAnimator valueAnimator;
    private ValueAnimator valueAnimator2;
    /**
     * Suffixes cycled by both scan animations, indexed by the animated value modulo 3.
     */
    private String[] dotText = new String[]{
            " . ", " . . ", " . . ."
    };
    private LiveDevicesListAdapter liveDevicesListAdapter;
    private GetDlnaDevicesTask getDlnaDevicesTask;
    private int imgWidth, imgHeight;

    /**
     * Number of background search passes in the current run. dismiss and retryScanDlna reset it,
     * and the UI thread reads it to decide when to show the DLNA failure message.
     */
    public int searchNum = 0;
    /**
     * Loop condition of GetDlnaDevicesTask. It is cleared once a DLNA list or failure message is
     * shown, or on dismiss, which ends the background loop at its next check.
     */
    private boolean flag = true;
    private LelinkServiceInfo mSelectInfo;

    public TvPopupWindow(Context context, IPopuWindowListener listener) {
        super(context);
        mContext = context;
        mListener = listener;

        View root = LayoutInflater.from(mContext).inflate(R.layout.play_video_tv_pop_view, null, false);
        setContentView(root);
        resolutionUtil = ResolutionUtil.getInstance(mContext);
        mHolder = new ViewHolder(root);

        // Both sizes come from design-pixel values converted by ResolutionUtil; the height is the
        // screen height less a fixed band.
        int windowWidth = resolutionUtil.px2dp2pxWidth(1130);
        int windowHeight = resolutionUtil.getHeight() - resolutionUtil.px2dp2pxHeight(86.4f);
        setWidth(windowWidth);
        setHeight(windowHeight);
        setFocusable(true);
        setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
        setTouchable(true);
        setOutsideTouchable(true);
        // On older Android versions, PopupWindow dismisses on outside touches only when it has a
        // background drawable.
        setBackgroundDrawable(new BitmapDrawable());

        // initView runs first because initData starts both scans, whose animations write into the
        // views initView has sized. mHolder must already exist for both calls.
        initView();
        initData();
    }

    private void initData() {
        mHolder.lecastDevicesList.setLayoutManager(new LinearLayoutManager(mContext));
        mBrowseAdapter = new BrowseAdapter(mContext);
        mHolder.lecastDevicesList.setAdapter(mBrowseAdapter);
        mBrowseAdapter.setOnItemClickListener(onItemClickListener);

        showBanner();
        // Assigned before init(), since initLeCast registers this window with the manager and
        // starts the browse.
        leCastUtils = DlnaCastManager.getInstance();

        mHolder.dlnaDevicesList.setLayoutManager(new LinearLayoutManager(mContext));
        liveDevicesListAdapter = new LiveDevicesListAdapter(mContext);
        mHolder.dlnaDevicesList.setAdapter(liveDevicesListAdapter);
        liveDevicesListAdapter.setOnItemClickListener(onItemClickListener2);
        init();
    }

    public void init() {
        initDlna();
        initLeCast();
    }

    private void initLeCast() {
        // The animator is built once and reused; a retry reaches here again and only restarts it.
        if (valueAnimator == null) {
            // The animated value steps from 0 to 3 over 1500 ms and repeats. Through the modulo, 0
            // gives " . ", 2 gives " . . ." and 3 wraps back to " . ".
            valueAnimator = ValueAnimator.ofInt(0, 3).setDuration(1500);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    mHolder.playLecastDotView.setTextColor(Color.parseColor("#666666"));
                    mHolder.playLecastDotView.setText(mContext.getString(R.string.play_dlna_scan_device_tip_title) + dotText[value % dotText.length]);
                }
            });
        }
        valueAnimator.start();

        // The list stays hidden and the animated status stays visible until onGetDevices decides
        // which one to show.
        mHolder.lecastDevicesList.setVisibility(View.GONE);
        mHolder.playLecastDotView.setVisibility(View.VISIBLE);

        // The manager reports browse results to onGetDevices, which removes this listener after
        // the first result.
        leCastUtils.setDeviceListener(this);
        leCastUtils.startBrowse();
    }

    private void initDlna() {
        if (valueAnimator2 == null) {
            valueAnimator2 = ValueAnimator.ofInt(0, 3).setDuration(1500);
            valueAnimator2.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    mHolder.playDlnaDotView.setTextColor(Color.parseColor("#666666"));
                    mHolder.playDlnaDotView.setText(mContext.getString(R.string.play_dlna_scan_device_tip_title) + dotText[value % dotText.length]);
                }
            });
        }
        valueAnimator2.start();

        mHolder.dlnaDevicesList.setVisibility(View.GONE);
        mHolder.playDlnaDotView.setVisibility(View.VISIBLE);

        // Each call creates a new task, because an AsyncTask instance can execute only once.
        getDlnaDevicesTask = new GetDlnaDevicesTask();
        getDlnaDevicesTask.execute();
    }

    /**
     * Runs on the UI thread with each polled DLNA list, or with null once polling has gone on too
     * long without a list.
     */
    private void initDevices(Collection<DlnaDevice> items) {
        if (items != null) {
            // The list is rebuilt only when the adapter is empty and items is not, or when the
            // counts differ. For example, adapter 2 and items 3 refreshes the list, while 2 and 2
            // leaves it unchanged even if the devices differ.
            if ((liveDevicesListAdapter.getItems() == null
                    || liveDevicesListAdapter.getItems().size() == 0) && items.size() > 0
                    || liveDevicesListAdapter.getItems().size() != items.size()) {
                mHolder.dlnaDevicesList.setVisibility(View.VISIBLE);
                mHolder.playDlnaDotView.setVisibility(View.GONE);

                valueAnimator2.cancel();
                liveDevicesListAdapter.getItems().clear();
                liveDevicesListAdapter.addItems(items);
                liveDevicesListAdapter.notifyDataSetChanged();
                // Stops the background loop after the first displayed list, so later device
                // changes are picked up only by a retry.
                flag = false;
            }
        } else {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(mContext.getString(R.string.play_dlna_scan_device_fail_tip_title));
            ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
            // The span colors characters at indices 9 to 12 of the failure text red.
            spannableStringBuilder.setSpan(span, 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mHolder.playDlnaDotView.setTextColor(Color.parseColor("#333333"));
            mHolder.playDlnaDotView.setText(spannableStringBuilder);
            valueAnimator2.cancel();
            flag = false;
            UmengEventUtil.onEvent(mContext, "U6_tv_none");

        }
    }

    @Override
    public void onGetDevices(List<LelinkServiceInfo> lelinkServiceInfos) {
        // The adapter receives the list first, even when it is null or empty.
        mBrowseAdapter.updateDevices(lelinkServiceInfos);
        if (lelinkServiceInfos == null || lelinkServiceInfos.isEmpty()) {

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(mContext.getString(R.string.play_dlna_scan_device_fail_tip_title));
            ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
            spannableStringBuilder.setSpan(span, 9, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mHolder.playLecastDotView.setTextColor(Color.parseColor("#333333"));
            mHolder.playLecastDotView.setText(spannableStringBuilder);
            valueAnimator.cancel();
        } else {
            mHolder.lecastDevicesList.setVisibility(View.VISIBLE);
            mHolder.playLecastDotView.setVisibility(View.GONE);
            valueAnimator.cancel();
        }

        // One result per browse: the listener is removed and scanning stopped, so a new browse
        // needs initLeCast again.
        leCastUtils.setDeviceListener(null);
        leCastUtils.stopScan();
    }

    public void onSelected(LelinkServiceInfo lelinkServiceInfo) {
        mBrowseAdapter.setConnectedDevice(lelinkServiceInfo);
    }

    public void onConnect() {
        if (mListener != null)
            mListener.onDlnaConnect();
    }

    private void initView() {

        // Nested scrolling is turned off on both lists so the outer NestedScrollView scrolls all
        // the content as one.
        mHolder.dlnaDevicesList.setNestedScrollingEnabled(false);
        mHolder.lecastDevicesList.setNestedScrollingEnabled(false);

        // Text sizes, margins and heights below convert fixed design values through
        // ResolutionUtil, so the layout scales with the screen.
        mHolder.playDlnaTip.setTextSize(resolutionUtil.px2sp2px(48.96f));
        mHolder.playDlnaDotView.setTextSize(resolutionUtil.px2sp2px(43.2f));
        mHolder.playDlnaTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));
        mHolder.playLecastTitle.setTextSize(resolutionUtil.px2sp2px(34.56f));
        mHolder.playLecastDotView.setTextSize(resolutionUtil.px2sp2px(43.2f));
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) mHolder.playDlnaTip.getLayoutParams();
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) mHolder.dlnaDevicesList.getLayoutParams();
        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) mHolder.playDlnaDotView.getLayoutParams();
        LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) mHolder.playDlnaTitle.getLayoutParams();
        LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) mHolder.playLecastTitle.getLayoutParams();
        LinearLayout.LayoutParams layoutParams9 = (LinearLayout.LayoutParams) mHolder.lecastDevicesList.getLayoutParams();
        LinearLayout.LayoutParams layoutParams10 = (LinearLayout.LayoutParams) mHolder.playLecastDotView.getLayoutParams();

        // One horizontal margin is shared by the titles, lists and status lines of both sections.
        int margin = resolutionUtil.px2dp2pxWidth(115.2f);
        layoutParams10.leftMargin = layoutParams10.rightMargin = margin;
        layoutParams9.leftMargin = layoutParams9.rightMargin = margin;
        layoutParams8.leftMargin = layoutParams8.rightMargin = margin;
        layoutParams7.leftMargin = layoutParams7.rightMargin = margin;
        layoutParams2.leftMargin = layoutParams2.rightMargin = margin;
        layoutParams1.leftMargin = layoutParams1.rightMargin = margin;
        layoutParams3.leftMargin = layoutParams3.rightMargin = margin;

        layoutParams3.height = resolutionUtil.px2dp2pxHeight(115.2f);
        layoutParams10.height = resolutionUtil.px2dp2pxHeight(115.2f);

        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) mHolder.dlnaDescView.getLayoutParams();
        imgWidth = resolutionUtil.px2dp2pxWidth(1081.04f);
        layoutParams4.width = imgWidth;
        layoutParams4.leftMargin = layoutParams4.rightMargin = resolutionUtil.px2dp2pxWidth(24.48f);

        LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) mHolder.dlnaActiveImg.getLayoutParams();
        imgHeight = resolutionUtil.px2dp2pxHeight(303.4f);
        layoutParams6.height = imgHeight;

        LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) mHolder.playDlnaInstructions.getLayoutParams();
        layoutParams5.height = resolutionUtil.px2dp2pxHeight(827.95f);
    }

    private DlnaCastManager leCastUtils;

    /**
     * The popup is anchored to the right edge and centered vertically. fling(0) halts any running
     * fling before the jump to the top, so each showing starts scrolled to the top.
     */
    public void show(View rootView) {
        showAtLocation(rootView, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);
        WindowUtils.setupWindow(getContentView());
        mHolder.scrollView.fling(0);
        mHolder.scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void dismiss() {
        // Clearing flag ends the background loop. cancel(true) also interrupts its sleep, which
        // leaves the loop through the InterruptedException branch.
        flag = false;
        searchNum = 0;
        if (getDlnaDevicesTask != null) {
            getDlnaDevicesTask.cancel(true);
            getDlnaDevicesTask = null;
        }

        // The browse is stopped and the listener removed so that onGetDevices cannot update views
        // after the window closes.
        leCastUtils.setDeviceListener(null);
        leCastUtils.stopScan();
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        if (valueAnimator2 != null) {
            valueAnimator2.cancel();
        }
        super.dismiss();
    }

    /**
     * 点击激活图片跳转到激活界面
     */
    private void toActive() {
        // Navigates to the route "/activity/active", passing the url cached by ActivePopupCache.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/activity/active")
                .withString("url", ActivePopupCache.getInstance(AppContextHolder.getContext()).getUrl()).navigation();
    }

    /**
     * Restarts the browse together with its animation, its listener registration and the hiding of
     * the list.
     */
    private void retryScan() {
        UmengEventUtil.onEvent(mContext, "U6_tv_refresh");
        initLeCast();
    }

    private void retryScanDlna() {
        UmengEventUtil.onEvent(mContext, "U6_tv_refresh");
        if (valueAnimator2 != null) {
            // Replacing the listeners leaves a single one updating the DLNA status. It also resets
            // the text color each frame after the failure message set a different one.
            valueAnimator2.removeAllUpdateListeners();
            valueAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    mHolder.playDlnaDotView.setTextColor(Color.parseColor("#666666"));
                    mHolder.playDlnaDotView.setText(mContext.getString(R.string.play_dlna_scan_device_tip_title) + dotText[value % dotText.length]);
                }
            });
            valueAnimator2.start();
        }

        // flag and searchNum are reset so the new task loops again and the 20-pass failure
        // threshold counts from zero.
        flag = true;
        searchNum = 0;
        if (getDlnaDevicesTask != null) {
            getDlnaDevicesTask = null;
        }
        getDlnaDevicesTask = new GetDlnaDevicesTask();
        getDlnaDevicesTask.execute();
    }

    private void showBanner() {
    }

    private BrowseAdapter.OnDeviceClickListener onItemClickListener = new BrowseAdapter.OnDeviceClickListener() {

        @Override
        public void onClick(int position, LelinkServiceInfo info) {
            // Marks the device in the list, asks the manager to connect, remembers the device,
            // then notifies the owner.
            onSelected(info);
            leCastUtils.connectDevice(info);
            mSelectInfo = info;
            if (mListener != null)
                mListener.onItemClick(info);
        }
    };

    private LiveDevicesListAdapter.OnItemClickListener onItemClickListener2
            = new LiveDevicesListAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(DlnaDevice device) {
            UmengEventUtil.onEvent(mContext, "U6_tv_choose");
            // The pick is stored in both DlnaManager and DeviceSelector, with selectedIndex set to
            // 0. The adapter is then refreshed so it can show the new selection.
            DlnaManager.getInstance().setSelectedDevice(device);
            DeviceSelector.getInstance(mContext).selectedDevice = device;
            DeviceSelector.getInstance(mContext).selectedIndex = 0;
            liveDevicesListAdapter.notifyDataSetChanged();
            mListener.onItemClick();
        }
    };

    // region dlna
    class GetDlnaDevicesTask extends AsyncTask<Void, Collection<DlnaDevice>, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            DlnaManager manager = DlnaManager.getInstance();

            // Each pass searches, reads the current devices, stores them in DlnaDeviceStore,
            // publishes them to the UI thread, then waits 1500 ms.
            while (flag) {
                searchNum++;
                DlnaManager.getInstance().searchDevices();
                Collection<DlnaDevice> deviceList = manager.getDevices();
                LogUtil.LogI("DLNA", "devices:" + (deviceList == null ? 0 : deviceList.size()));
                DlnaDeviceStore.getInstance().setDevices(deviceList);
                publishProgress(deviceList);

                // Leaves right after a cancel, without waiting through another sleep.
                if (isCancelled())
                    break;

                try {
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    break;
                }
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Collection<DlnaDevice>... values) {
            // A null list shows the failure message only once more than 20 passes have started,
            // about 30 seconds at 1500 ms per pass. searchNum may already be ahead of the pass
            // that produced this list.
            Collection<DlnaDevice> deviceList = values[0];
            if (deviceList != null) {
                initDevices(deviceList);
            } else {
                if (searchNum > 20) {
                    initDevices(null);
                }
            }

        }
    }
    //endregion


    public class ViewHolder {

        /**
         * Each annotation pairs a field with a layout id; the binding created by ButterKnife.bind
         * in the constructor fills these fields.
         */
        @BindView(R.id.scrollView)
        NestedScrollView scrollView;
        @BindView(R.id.play_dlna_tip)
        TextView playDlnaTip;
        @BindView(R.id.play_dlna_title)
        TextView playDlnaTitle;
        @BindView(R.id.play_dlna_dot_view)
        TextView playDlnaDotView;
        @BindView(R.id.dlna_devices_list)
        RecyclerView dlnaDevicesList;
        @BindView(R.id.play_lecast_title)
        TextView playLecastTitle;
        @BindView(R.id.play_lecast_dot_view)
        TextView playLecastDotView;
        @BindView(R.id.lecast_devices_list)
        RecyclerView lecastDevicesList;
        @BindView(R.id.dlna_active_img)
        ImageLoadView dlnaActiveImg;
        @BindView(R.id.play_dlna_instructions)
        ImageView playDlnaInstructions;
        @BindView(R.id.dlna_desc_view)
        LinearLayout dlnaDescView;
        @BindView(R.id.device_pop_content_rl)
        LinearLayout devicePopContentRl;

        /**
         * These three handlers are attached as click listeners by that binding and forward to the
         * window's navigation and rescan methods.
         */
        @OnClick(R.id.dlna_active_img)
        void onActiveImgClicked() {
            toActive();
        }

        @OnClick(R.id.play_dlna_dot_view)
        void retryDlna() {
            retryScanDlna();
        }

        @OnClick(R.id.play_lecast_dot_view)
        void retry() {
            retryScan();
        }

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
