/*
 * Shows a side popup that scans for DLNA renderers and lists them for selection. The constructor
 * inflates and sizes the layout, starts a repeating "scanning" dot animation, and launches a
 * background task. That task polls DlnaControlManager every 1.5 s and publishes each result to
 * initDevices on the UI thread. initDevices replaces the animation with the device list once
 * devices appear. If results are still null after more than 20 polls, it shows a failure message
 * instead. Both paths clear flag, which ends the polling loop. Picking a device records it and
 * calls the listener. Retry restarts the animation and a fresh task. Dismiss and the close button
 * stop the task and the animation.
 */
package com.zalnenia.client.phone.widget.popup;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.AsyncTask;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.library.upnpdlna.entity.DlnaDevice;
import com.library.upnpdlna.entity.DlnaDeviceStore;
import com.library.upnpdlna.service.control.DlnaControlManager;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.LiveDevicesListAdapter;
import com.zalnenia.client.phone.common.AppContextHolder;
import com.zalnenia.client.phone.utils.DeviceSelector;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.WindowUtils;
import com.zalnenia.client.phone.utils.config.ActivePopupCache;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.Collection;

/**
 * 直播dlna设备列表
 */

public class DLNALiveDevicesListPopup extends PopupWindow {
    private Context mContext;
    public IPopuWindowListener mListener;
    private LiveDevicesListAdapter liveDevicesListAdapter;
    private ViewHolder mHolder;
    private View mContentView;
    /**
     * Counts polling iterations. It is incremented on the worker thread and compared with 20 on
     * the UI thread to decide when a null result counts as failure. It is reset by retry and
     * close.
     */
    public int searchNum =0;
    public ResolutionUtil resolutionUtil;
    /**
     * Set in initView to the description box width and the active image height.
     */
    private int imgWidth,imgHeight;

    private  ValueAnimator valueAnimator;

    /**
     * Loop condition of the polling task. It is cleared when devices are shown, when failure is
     * shown, or on dismiss, and set again by retryScan.
     */
    private boolean flag = true;
    private GetDlnaDevicesTask getDlnaDevicesTask;

    /**
     * Indexed by the animator value modulo 3. The animator runs 0..3, so 0 and 3 both give " . ",
     * 1 gives " . . " and 2 gives " . . .".
     */
    private String[] dotText = {" . "," . . "," . . ."};



    /**
     * The holder must be bound before initView touches its views. The scan task starts here, so
     * devices are searched for before show is called.
     */
    public DLNALiveDevicesListPopup(Context context, IPopuWindowListener listener) {
        super(context);
        mContext = context;
        mListener = listener;
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.play_video_live_devices_pop_view, null);
        setContentView(mContentView);
        resolutionUtil = ResolutionUtil.getInstance(mContext);
        mHolder = new ViewHolder(mContentView);
        // Sizes come from fixed design measurements converted by ResolutionUtil. The height is the
        // full screen height minus a scaled 86.4 offset.
        int popupWidth = resolutionUtil.px2dp2pxWidth(1130.0f);
        int popupHeight = resolutionUtil.getHeight()-resolutionUtil.px2dp2pxHeight(86.4f);
        // 设置弹出窗体的宽
        this.setWidth(popupWidth);
        // 设置弹出窗体的高
        this.setHeight(popupHeight);
        // 设置弹出窗体可获得焦点
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        // A non-null background is what lets outside touches dismiss a PopupWindow on older
        // platform versions.
        this.setBackgroundDrawable(new BitmapDrawable());
        initView();
        getDlnaDevicesTask = new GetDlnaDevicesTask();
        getDlnaDevicesTask.execute();
    }


    /**
     * The casts assume each view's parent is a LinearLayout and that the dot view's background is
     * a GradientDrawable; otherwise a ClassCastException is thrown.
     */
    public void initView() {
        mHolder.devicesList.setNestedScrollingEnabled(false);

        mHolder.playDlnaTip.setTextSize(resolutionUtil.px2sp2px(48.96f));
        mHolder.playDlnaDotView.setTextSize(resolutionUtil.px2sp2px(43.2f));
        ((GradientDrawable) mHolder.playDlnaDotView.getBackground()).setColor(Color.parseColor("#F7F7F7"));

        LinearLayout.LayoutParams devicesTitleLp = (LinearLayout.LayoutParams) mHolder.playDlnaTip.getLayoutParams();
        LinearLayout.LayoutParams devicesListLp = (LinearLayout.LayoutParams) mHolder.devicesList.getLayoutParams();
        LinearLayout.LayoutParams dotViewLp = (LinearLayout.LayoutParams) mHolder.playDlnaDotView.getLayoutParams();

        // One scaled margin is shared by the title, the list and the dot view so their left and
        // right edges line up.
        int margin = resolutionUtil.px2dp2pxWidth(115.2f);
        devicesListLp.rightMargin = margin;
        devicesListLp.leftMargin = margin;
        devicesTitleLp.rightMargin = margin;
        devicesTitleLp.leftMargin = margin;
        dotViewLp.rightMargin = margin;
        dotViewLp.leftMargin = margin;
        dotViewLp.height = resolutionUtil.px2dp2pxHeight(115.2f);

        LinearLayout.LayoutParams dlnaDescLp = (LinearLayout.LayoutParams) mHolder.dlnaDescView.getLayoutParams();
        imgWidth = resolutionUtil.px2dp2pxWidth(1081.04f);
        dlnaDescLp.width = imgWidth;
        dlnaDescLp.leftMargin = dlnaDescLp.rightMargin = resolutionUtil.px2dp2pxWidth(24.48f);

        LinearLayout.LayoutParams dlnaActiveP = (LinearLayout.LayoutParams) mHolder.dlnaActiveImg.getLayoutParams();
        imgHeight = resolutionUtil.px2dp2pxHeight(303.4f);
        dlnaActiveP.height = imgHeight;

        LinearLayout.LayoutParams dlnaInstructionsP = (LinearLayout.LayoutParams) mHolder.playDlnaInstructions.getLayoutParams();
        dlnaInstructionsP.height =resolutionUtil.px2dp2pxHeight(827.95f);

        mHolder.devicesList.setLayoutManager(new LinearLayoutManager(mContext));
        liveDevicesListAdapter = new LiveDevicesListAdapter(mContext);
        mHolder.devicesList.setAdapter(liveDevicesListAdapter);
        liveDevicesListAdapter.setOnItemClickListener(onItemClickListener);

        // The guard keeps a repeat call from creating a second animator. The animator is still
        // restarted below.
        if (valueAnimator == null) {
            valueAnimator = ValueAnimator.ofInt(0, 3).setDuration(1500);
            valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int show = (int) animation.getAnimatedValue();
                    mHolder.playDlnaDotView.setTextColor(Color.parseColor("#666666"));
                    mHolder.playDlnaDotView.setText(mContext.getString(R.string.play_dlna_scan_device_tip_title) + dotText[show % dotText.length]);
                }
            });
        }


        valueAnimator.start();
    }

    /**
     * The anchor view only supplies the window token; the popup is placed against the right edge,
     * vertically centred.
     */
    public void show(View v){
        showAtLocation(v, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);
        WindowUtils.adjustContentView(getContentView());
    }

    /**
     * Stops polling and animation before closing. Unlike toDismiss, it does not call the listener.
     */
    @Override
    public void dismiss() {
        flag = false;
        if (getDlnaDevicesTask != null) {
            getDlnaDevicesTask.cancel(true);
            getDlnaDevicesTask = null;
        }
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        super.dismiss();
    }

    /**
     * A null collection is treated as scan failure. A non-null one refreshes the list only when
     * the adapter is empty and devices exist, or when the counts differ. For example, 2 listed and
     * 3 found refreshes, but 2 listed and 2 different ones found does not. An empty collection
     * with an empty adapter changes nothing and polling continues.
     */
    private void initDevices(Collection<DlnaDevice> devices) {
        if (devices != null) {
            // update device
            if ((liveDevicesListAdapter.getItems()==null ||liveDevicesListAdapter.getItems().size()==0) && devices.size()>0 ||
                    (liveDevicesListAdapter.getItems().size() != devices.size())){
                mHolder.devicesList.setVisibility(View.VISIBLE);
                mHolder.playDlnaDotView.setVisibility(View.GONE);
                valueAnimator.cancel();
                liveDevicesListAdapter.getItems().clear();
                liveDevicesListAdapter.addItems(devices);
                liveDevicesListAdapter.notifyDataSetChanged();
                // After the first refresh polling stops, so later device changes are not picked up
                // unless scanning is restarted.
                flag = false;

            }
        } else {
            // The failure text stays in the dot view, which remains visible, so tapping it starts
            // retryScan.
            SpannableStringBuilder sp = new SpannableStringBuilder(mContext.getString(R.string.play_dlna_scan_device_fail_tip_title));
            sp.setSpan(new ForegroundColorSpan(Color.RED),9 ,13 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );// 9~13位置字体为红色，不包含头和尾之外的字符
            mHolder.playDlnaDotView.setTextColor(Color.parseColor("#333333"));
            mHolder.playDlnaDotView.setText(sp);
            valueAnimator.cancel();
            flag = false;
            UmengEventUtil.onEvent(mContext, "U6_tv_none");
        }
    }


    /**
     * Each AsyncTask instance can run only once, so retryScan creates a new one. Each pass also
     * stores the latest result in DlnaDeviceStore for other screens.
     */
    class GetDlnaDevicesTask extends AsyncTask<Void, Collection<DlnaDevice>, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            Collection<DlnaDevice> devices = null;
            DlnaControlManager controlPoint = DlnaControlManager.getInstance();
            // flag is checked only at the top of the loop, so an iteration already under way still
            // searches and publishes once more.
            while (flag) {
                    searchNum ++ ;
                    DlnaControlManager.getInstance().search();

                    // renew data
                    devices = controlPoint.getDevices();
                    LogUtil.LogI("DLNA", "devices:" + (devices == null ? 0 : devices.size()));
                    DlnaDeviceStore.getInstance().setDevices(devices);

                publishProgress(devices);

                if (isCancelled()) {
                    break;
                }

                try {
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    break;
                }
            }
            return null;
        }

        /**
         * Null results are ignored until searchNum exceeds 20. With a 1.5 s sleep between polls,
         * the 21st null result arrives after at least 30 s and shows the failure message.
         */
        @Override
        protected void onProgressUpdate(Collection<DlnaDevice>... values) {
            Collection<DlnaDevice> devices = values[0];
            if (devices != null) {
                initDevices(devices);
            }else {
                if (searchNum>20){
                    initDevices(null);
                }
            }
        }

    }

    /**
     * Records the choice in both DlnaControlManager and DeviceSelector, resetting playState to 0.
     * It then redraws the rows and lets the listener react.
     */
    private LiveDevicesListAdapter.OnItemClickListener onItemClickListener = new LiveDevicesListAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(DlnaDevice device) {
            UmengEventUtil.onEvent(mContext, "U6_tv_choose");
            DlnaControlManager.getInstance().selectDevice(device);
            DeviceSelector.getInstance(mContext).selectedDevice = device;
            DeviceSelector.getInstance(mContext).playState = 0;
            liveDevicesListAdapter.notifyDataSetChanged();
            mListener.onItemClick();
        }
    };

    /**
     * Opens the "/activity/active" route through ARouter, passing the URL cached in
     * ActivePopupCache.
     */
    private void toActive() {
        ARouter.getInstance().build("/activity/active").withString("url", ActivePopupCache.getInstance(AppContextHolder.getContext()).getUrl()).navigation();
    }

    /**
     * Stops scanning and resets the poll count, then calls the listener's dismiss. The window
     * closes only if the listener closes it.
     */
    private void toDismiss() {
        flag = false;
        searchNum = 0;
        if (getDlnaDevicesTask != null) {
            getDlnaDevicesTask.cancel(true);
            getDlnaDevicesTask = null;
        }
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        if (mListener != null) {
            mListener.dismiss();
        }
    }

    /**
     * The update listener is replaced rather than added so that only one listener writes the dot
     * text. The scan restarts only when the animator exists, with flag and searchNum reset first
     * so the new task's loop runs and the 20-poll limit starts over.
     */
    private  void retryScan(){
        UmengEventUtil.onEvent(mContext, "U6_tv_refresh");
        if (valueAnimator !=null){
            valueAnimator.removeAllUpdateListeners();
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int show = (int) animation.getAnimatedValue();
                    mHolder.playDlnaDotView.setTextColor(Color.parseColor("#666666"));
                    mHolder.playDlnaDotView.setText(mContext.getString(R.string.play_dlna_scan_device_tip_title) + dotText[show % dotText.length]);
                }
            });
            valueAnimator.start();

            flag = true;
            searchNum = 0;
            if (getDlnaDevicesTask != null) {
                getDlnaDevicesTask = null;
            }
            getDlnaDevicesTask = new GetDlnaDevicesTask();
            getDlnaDevicesTask.execute();
        }
    }


    /**
     * Callbacks to the popup's owner: onItemClick after a device has been selected, and dismiss
     * when the close button is pressed.
     */
    public interface IPopuWindowListener {
        /**
         * 点击item
         */
        void onItemClick();

        /**
         * 关闭弹窗
         */
        void dismiss();
    }

    /**
     * Fields are filled by the generated binding. The click methods only forward to the popup's
     * private handlers.
     */
    public class ViewHolder {

        @BindView(R.id.device_pop_content_rl)
        LinearLayout devicePopContentRl;
        @BindView(R.id.play_dlna_tip)
        TextView playDlnaTip;
        @BindView(R.id.play_dlna_dot_view)
        TextView playDlnaDotView;
        @BindView(R.id.devices_list)
        RecyclerView devicesList;
        @BindView(R.id.play_dlna_instructions)
        ImageView playDlnaInstructions;
        @BindView(R.id.dlna_desc_view)
        LinearLayout dlnaDescView;

        @BindView(R.id.dlna_active_img)
        ImageLoadView dlnaActiveImg;


        /**
         * bind locates the generated binding class for this holder and fills the fields from view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.dlna_active_img)
        void onActiveImgClicked(){
            toActive();
        }

        @OnClick(R.id.device_pop_up_btn)
        void onDeviceBtnClicked() {
            toDismiss();
        }

        @OnClick(R.id.play_dlna_dot_view)
        void retry(){
           retryScan();
        }

    }


}
