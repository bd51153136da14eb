/*
 * Shows a right-side popup for video playback settings where the user picks a sharpness level (FD,
 * LD, SD, HD) and a playback speed. The constructor inflates the layout, sizes the window through
 * ResolutionUtil and builds the ViewHolder, which binds views and scales text, margins and seek
 * bars. It then calls setSharpnessInfo to disable the button for the current quality. That quality
 * comes from QualityPrefs while isOnline is true, otherwise from the GreenDownLoad given to
 * setDownLoadVideo; setSharpnessChange and setIsVip change isOnline and refresh the buttons.
 * setSpeedInfo fills the speed bars separately, and user choices leave through
 * IPopuWindowListener.
 */
package com.zalnenia.client.phone.widget.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.PlaySetMenuListAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.entity.PlaySetMenu;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.widget.CustomSeekBar;
import com.zalnenia.client.phone.widget.play.CustomSeekNumberBar;
import com.zalnenia.library.bean.video.TickData;
import com.zalnenia.library.bean.video.TickNumberData;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class PlayMoreSetPopupWindowForFamilyVideo extends PopupWindow {
    private final View mContentView;
    private final ViewHolder mHolder;
    // 分辨率适配工具类
    private final ResolutionUtil resolutionUtil;
    /**
     * Used for inflation, for the menu adapter and for the seek bar drawables loaded in
     * ViewHolder.
     */
    private Context mContext;
    /**
     * May be null; every call site checks it before invoking a callback.
     */
    private IPopuWindowListener mListener;
    private int ipHeadBtnSize;
    private List<PlaySetMenu> menus;
    private PlaySetMenuListAdapter menuListAdapter;
    /**
     * Chooses where setSharpnessInfo reads the current quality; starting as true makes the
     * constructor read QualityPrefs.
     */
    private boolean isOnline = true;
    private boolean isVip;
    /**
     * While null and offline, setSharpnessInfo treats the quality as "FD".
     */
    private GreenDownLoad mGreenDownLoad = null;
    /**
     * Speed last read from preferences or picked on the bar; it is matched as a string against the
     * hint entries.
     */
    private float playSpeed = 1.0f;
    /**
     * Both tick lists are reused by setSpeedInfo, which clears them first so repeated calls do not
     * append duplicate ticks.
     */
    private List<TickData> tickDataList = new ArrayList<>();
    private List<TickNumberData> tickNumberDataList = new ArrayList<>();

    public PlayMoreSetPopupWindowForFamilyVideo(Context context, IPopuWindowListener listener) {
        super(context);
        mContext = context;
        this.mListener = listener;

        // 获取分辨率适配工具类
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // 设置popupwindow布局
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.play_more_set_pop_view, null);
        setContentView(mContentView);
        // Width is a fixed scaled size; height is the screen height from ResolutionUtil minus a
        // scaled margin.
        int width = resolutionUtil.px2dp2pxWidth(1077.12f);
        int height = resolutionUtil.getHeight() - resolutionUtil.px2dp2pxHeight(115.200005f);

        // 设置窗体宽高
        setWidth(width);
        setHeight(height);
        setFocusable(true);
        setAnimationStyle(R.style.cache_episode_popwindow_anim_style);
        setTouchable(true);
        // Outside touches plus a non-null background let a tap outside the window dismiss it.
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());

        // Must come after mContext and resolutionUtil are set, because ViewHolder reads both, and
        // before initData, whose setSharpnessInfo uses the holder's buttons.
        mHolder = new ViewHolder(mContentView);
        initData();
    }

    private void initData() {
        setSharpnessInfo();
    }

    /**
     * Builds three menu entries whose type codes 2, 4 and 5 select listen, a "cannot share" toast
     * and lock in onSelect.
     */
    private void initUI() {
        menus = new ArrayList<>();
        menus.add(new PlaySetMenu(R.drawable.play_btn_listen_img, "只听", 2, true));
        menus.add(new PlaySetMenu(R.drawable.play_btn_lock_img, "锁屏", 5, true));
        menus.add(new PlaySetMenu(R.drawable.play_btn_share_img, "分享至微信", 4, false));
        menuListAdapter = new PlaySetMenuListAdapter(mContext, menus);
        menuListAdapter.setOnMenuListener(new PlaySetMenuListAdapter.OnMenuSelectListener() {
            @Override
            public void onSelect(int position, int menuType) {
                switch (menuType) {
                    case 2:
                        if (mListener != null) {
                            mListener.listen();
                        }
                        break;
                    case 4:
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "暂无法分享");
                        break;
                    case 5:
                        if (mListener != null) {
                            mListener.lock();
                        }
                        break;

                }
                // Any selection closes the popup, including a type code that matches no case.
                dismiss();
            }
        });
    }

    /**
     * 只听
     */
    private void setIsCanListen(boolean enable) {
        // Requires initUI to have built menus and menuListAdapter; index 0 is the first entry
        // added, the "只听" item.
        menus.get(0).enable = enable;
        menus.get(0).imgResId = enable ? R.drawable.play_btn_listen_img : R.drawable.play_btn_not_listen_img;
        menuListAdapter.notifyItemChanged(0);
    }

    /**
     * 重复播放
     */
    public void setIsRepeatPlay(boolean isRepeat) {
    }

    private void setDisableRepeatPlay() {
    }

    /**
     * 是否可以锁屏
     */
    private void setIsCanLock(boolean enable) {
        // Same precondition as setIsCanListen; index 1 is the "锁屏" entry.
        menus.get(1).enable = enable;
        menus.get(1).imgResId = enable ? R.drawable.play_btn_lock_img : R.drawable.play_btn_not_lock_img;
        menuListAdapter.notifyItemChanged(1);
    }

    /**
     * 是否可以推送
     */
    public void setIsDlna(boolean enable) {
    }

    /**
     * 是否可以下载
     */
    public void setIsCanDownload(boolean enable) {
    }

    /**
     * All four buttons are made visible, then the one matching the current quality is disabled so
     * it cannot be chosen again.
     */
    private void setSharpnessInfo() {
        mHolder.sharpnessHd.setVisibility(View.VISIBLE);
        mHolder.sharpnessSd.setVisibility(View.VISIBLE);
        mHolder.sharpnessLd.setVisibility(View.VISIBLE);
        mHolder.sharpnessFd.setVisibility(View.VISIBLE);

        // Online reads the saved preference; offline uses the downloaded item's clarity, or "FD"
        // when no download was given.
        String quality = isOnline ? QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).getQualityType()
                : (mGreenDownLoad == null ? "FD" : mGreenDownLoad.getClarity());
        saveLocalLog("---setSharpnessInfo--current: " + quality);
        // Example: quality "SD" enables FD, LD and HD and disables SD. A value matching no case
        // leaves the enabled states from the previous call or the layout.
        switch (quality) {
            case "SD":
                mHolder.sharpnessFd.setEnabled(true);
                mHolder.sharpnessLd.setEnabled(true);
                mHolder.sharpnessSd.setEnabled(false);
                mHolder.sharpnessHd.setEnabled(true);
                break;
            case "LD":
                mHolder.sharpnessFd.setEnabled(true);
                mHolder.sharpnessLd.setEnabled(false);
                mHolder.sharpnessSd.setEnabled(true);
                mHolder.sharpnessHd.setEnabled(true);
                break;
            case "HD":
                mHolder.sharpnessFd.setEnabled(true);
                mHolder.sharpnessLd.setEnabled(true);
                mHolder.sharpnessSd.setEnabled(true);
                mHolder.sharpnessHd.setEnabled(false);
                break;
            case "FD":
                mHolder.sharpnessFd.setEnabled(false);
                mHolder.sharpnessLd.setEnabled(true);
                mHolder.sharpnessSd.setEnabled(true);
                mHolder.sharpnessHd.setEnabled(true);
                break;

        }
    }

    /**
     * Passes the text to FeedBackUtil, which stores it as a local log entry.
     */
    protected void saveLocalLog(String string) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext())
                .save(string);
    }

    public void setCacheInfo(GreenDownLoad mGreenDownLoad) {
    }

    /**
     * Only stores the item; it affects the buttons at the next setSharpnessInfo, run by
     * setSharpnessChange or setIsVip.
     */
    public void setDownLoadVideo(GreenDownLoad green) {
        mGreenDownLoad = green;
    }

    /**
     * A non-VIP user is switched to the offline quality source and the buttons are refreshed; for
     * a VIP isOnline is left as it was.
     */
    public void setIsVip(boolean isVip) {
        this.isVip = isVip;
        if (!isVip) {
            setIsDlna(true);
            setSharpnessChange(false);

        }
    }

    public void setSharpnessChange(boolean isOnline) {
        this.isOnline = isOnline;
        setSharpnessInfo();
    }

    /**
     * Reads the saved speed, rewrites 0.75 to 0.7 and 1.25 to 1.2, then fills both bars from the
     * resource arrays speed_seek_number_bar and speed_seek_number_hint.
     */
    public void setSpeedInfo() {
        playSpeed = QualityPrefs.getInstance(ZalneNiaApplication.getAppContext()).getPlaySpeed();
        if (playSpeed == 0.75f)
            playSpeed = 0.7f;
        if (playSpeed == 1.25f)
            playSpeed = 1.2f;
        // Becomes the index of the first hint equal to String.valueOf(playSpeed), or 0 when none
        // matches. For example, 1.0f becomes "1.0", so a hint written as "1" would not match and
        // the bar would start at 0.
        int currentProgress = 0;
        String[] speedHintArray;
        int[] speedArray;
        if (tickDataList == null)
            tickDataList = new ArrayList<>();
        else
            tickDataList.clear();
        if (tickNumberDataList == null)
            tickNumberDataList = new ArrayList<>();
        else
            tickNumberDataList.clear();
        speedArray = ZalneNiaApplication.getAppContext().getResources().getIntArray(R.array.speed_seek_number_bar);
        speedHintArray = ZalneNiaApplication.getAppContext().getResources().getStringArray(R.array.speed_seek_number_hint);
        //初始化数据
        Log.i("PlayBigFilmVide", "--------111111------");
        // Nothing is built or wired unless both arrays are non-empty.
        if (speedArray != null && speedArray.length > 0 && speedHintArray != null && speedHintArray.length > 0) {
            Log.i("PlayBigFilmVide", "--------22222------");
            for (int i = 0; i < speedHintArray.length; ++i) {
                if (String.valueOf(playSpeed).equals(speedHintArray[i])) {
                    currentProgress = i;
                    break;
                } else {
                    currentProgress = 0;
                }
            }
            // One TickData per integer in speed_seek_number_bar, all with the same color.
            for (int i = 0; i < speedArray.length; ++i) {
                TickData tickData = new TickData(speedArray[i],
                        R.color.color_eceae5);
                this.tickDataList.add(tickData);
            }
            Log.i("PlayBigFilmVide", "--------22222------");
            // One labelled tick per hint string; only the label equal to the current speed gets
            // the darker color.
            for (int i = 0; i < speedHintArray.length; ++i) {
                TickNumberData tickData = new TickNumberData();
                tickData.setLocation(i);
                tickData.setNumber(speedHintArray[i]);
                if (String.valueOf(playSpeed).equals(speedHintArray[i])) {
                    tickData.setColor(R.color.color_494446);
                } else {
                    tickData.setColor(R.color.color_706a6a_60);
                }
                this.tickNumberDataList.add(tickData);
            }
            Log.i("PlayBigFilmVide", "onProgressChanged =currentProgressIndex: " + currentProgress);
            // Both bars run from 0 to 7, and the seek bar's progress is later used directly as an
            // index into speedHintArray.
            mHolder.speedSeekBar.setMax(7);
            mHolder.speedSeekBar.setTicks(tickDataList);
            mHolder.speedSeekBar.setProgress(currentProgress);
            mHolder.speedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                    Log.i("PlayBigFilmVide", "onProgressChanged =progress: " + progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    Log.i("PlayBigFilmVide", "onStopTrackingTouch--getProgress= " + seekBar.getProgress());
                    float tempSpeed = Float.parseFloat(speedHintArray[seekBar.getProgress()]);
                    Log.i("PlayBigFilmVide", "onStopTrackingTouch--tempSpeed= " + tempSpeed);
                    if (mListener != null) {
                        UmengEventUtil.onEvent(mContext, "U6_speed_up_" + tempSpeed);
                        ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "已切换为" + tempSpeed + "X速度播放");
                        mListener.changeSpeed(tempSpeed);
                        playSpeed = tempSpeed;
                    }
                }
            });
            mHolder.speedSeekNumberBar.setMax(7);
            mHolder.speedSeekNumberBar.setTicks(tickNumberDataList);
            // Returning true consumes every touch, so the number bar only shows labels and
            // speedSeekBar is the control that takes input.
            mHolder.speedSeekNumberBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return true;
                }
            });
        }
    }

    /**
     * Anchored to the right edge and centered vertically with no offset; immersive mode is applied
     * to the content view after the window is shown.
     */
    public void show(View anchor) {
        showAtLocation(anchor, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);
        ScreenUtils.applyImmersiveMode(getContentView());
    }


    /**
     * Of these callbacks, this class invokes listen, lock, sharpness and changeSpeed.
     */
    public interface IPopuWindowListener {
        void download();

        void ipInfo();

        void listen();

        void collect();

        void share();

        void lock();

        void sharpness(String str);

        void changeSpeed(float index);

        void language(int index);

        void loop();
    }

    /**
     * Non-static inner class, so it reads resolutionUtil and mContext from the enclosing popup;
     * its fields are filled by the generated ViewHolder_ViewBinding.
     */
    public class ViewHolder {
        @BindView(R.id.top_title)
        TextView topTitle;
        @BindView(R.id.sharpness_title)
        TextView sharpnessTitle;
        @BindView(R.id.sharpness_fd)
        TextView sharpnessFd;
        @BindView(R.id.sharpness_ld)
        TextView sharpnessLd;
        @BindView(R.id.sharpness_sd)
        TextView sharpnessSd;
        @BindView(R.id.sharpness_hd)
        TextView sharpnessHd;
        @BindView(R.id.sharpness_view)
        LinearLayout sharpnessView;
        @BindView(R.id.speed_title)
        TextView speedTitle;
        @BindView(R.id.speedBar)
        CustomSeekBar speedSeekBar;
        @BindView(R.id.speedNumberBar)
        CustomSeekNumberBar speedSeekNumberBar;
        @BindView(R.id.speed_view)
        RelativeLayout speedView;

        ViewHolder(View view) {
            // Binding has to run first, because every later statement dereferences the bound
            // fields.
            ButterKnife.bind(this, view);
            // The single-argument TextView.setTextSize interprets these scaled integers as sp.
            int titleSize = resolutionUtil.px2sp2px(34.56f);
            int contentSize = resolutionUtil.px2sp2px(40.32f);
            sharpnessTitle.setTextSize(titleSize);
            sharpnessHd.setTextSize(contentSize);
            sharpnessSd.setTextSize(contentSize);
            sharpnessLd.setTextSize(contentSize);
            sharpnessFd.setTextSize(contentSize);
            speedTitle.setTextSize(titleSize);
            // Layout params are edited in place during construction, before the window is first
            // shown and laid out.
            LinearLayout.LayoutParams topTitleLayout = (LinearLayout.LayoutParams) topTitle.getLayoutParams();
            topTitleLayout.leftMargin = resolutionUtil.px2dp2pxWidth(92.16f);
            topTitleLayout.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
            topTitle.setTextSize(resolutionUtil.px2sp2px(51.840004f));
            int leftMargin = resolutionUtil.px2dp2pxWidth(86.4f);
            LinearLayout.LayoutParams sharpnessViewLayout = (LinearLayout.LayoutParams) sharpnessView.getLayoutParams();
            sharpnessViewLayout.topMargin = resolutionUtil.px2dp2pxHeight(138.24f);
            sharpnessViewLayout.leftMargin = leftMargin;

            int leftMarginBetween = resolutionUtil.px2dp2pxWidth(40.32f);
            int defPadding = resolutionUtil.px2dp2pxWidth(23.04f);
            int defWidth = resolutionUtil.px2dp2pxWidth(190.08f);
            int defHeight = resolutionUtil.px2dp2pxHeight(86.40f);
            // All four sharpness buttons get the same scaled size; only FD gets the left margin
            // that separates it from what precedes it.
            LinearLayout.LayoutParams FDLayout = (LinearLayout.LayoutParams) sharpnessFd.getLayoutParams();
            FDLayout.leftMargin = leftMarginBetween;
            FDLayout.width = defWidth;
            FDLayout.height = defHeight;
            LinearLayout.LayoutParams LDLayout = (LinearLayout.LayoutParams) sharpnessLd.getLayoutParams();
            LDLayout.width = defWidth;
            LDLayout.height = defHeight;
            LinearLayout.LayoutParams SDLayout = (LinearLayout.LayoutParams) sharpnessSd.getLayoutParams();
            SDLayout.width = defWidth;
            SDLayout.height = defHeight;
            LinearLayout.LayoutParams HDLayout = (LinearLayout.LayoutParams) sharpnessHd.getLayoutParams();
            HDLayout.width = defWidth;
            HDLayout.height = defHeight;

            LinearLayout.LayoutParams speedViewLayout = (LinearLayout.LayoutParams) speedView.getLayoutParams();
            speedViewLayout.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);
            speedViewLayout.leftMargin = leftMargin;
            RelativeLayout.LayoutParams speedLayout = (RelativeLayout.LayoutParams) speedSeekBar.getLayoutParams();
            speedLayout.leftMargin = resolutionUtil.px2dp2pxWidth(109.44f);
            speedLayout.width = resolutionUtil.px2dp2pxWidth(771.84f);
            // setSplitTrack exists from API 21 only, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                speedSeekBar.setSplitTrack(false);
            }

            try {
                // Uses reflection on the class two levels above the bar's runtime class to set the
                // private mMaxHeight and mMinHeight to 4, unscaled. On any failure, such as a
                // missing field, the trace is printed and the bar keeps its default height.
                Class clz = speedSeekBar.getClass().getSuperclass().getSuperclass();
                Field mfd = clz.getDeclaredField("mMaxHeight");
                mfd.setAccessible(true);
                mfd.set(speedSeekBar, 4);
                mfd = clz.getDeclaredField("mMinHeight");
                mfd.setAccessible(true);
                mfd.set(speedSeekBar, 4);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // A zero thumb offset and the custom track and thumb drawables are set after the
            // height fields.
            speedSeekBar.setThumbOffset(0);
            speedSeekBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.play_movie_video_more_view_seekbar_bg));
            speedSeekBar.setThumb(mContext.getResources().getDrawable(R.drawable.icon_seek_number_speed));

            RelativeLayout.LayoutParams speedNumberLayout = (RelativeLayout.LayoutParams) speedSeekNumberBar.getLayoutParams();
            speedNumberLayout.topMargin = resolutionUtil.px2dp2pxHeight(8.64f);
            speedNumberLayout.leftMargin = resolutionUtil.px2dp2pxWidth(109.44f);
            speedNumberLayout.width = resolutionUtil.px2dp2pxWidth(771.84f);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                speedSeekNumberBar.setSplitTrack(false);
            }
            try {
                // Same reflection as for the speed bar, here fixing the number bar's height at 15,
                // unscaled.
                Class clz = speedSeekNumberBar.getClass().getSuperclass().getSuperclass();
                Field mfd = clz.getDeclaredField("mMaxHeight");
                mfd.setAccessible(true);
                mfd.set(speedSeekNumberBar, 15);
                mfd = clz.getDeclaredField("mMinHeight");
                mfd.setAccessible(true);
                mfd.set(speedSeekNumberBar, 15);

            } catch (Exception e) {
                e.printStackTrace();
            }
            speedSeekNumberBar.setThumbOffset(0);
            speedSeekNumberBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.play_movie_video_more_view_seek_number_bar_bg));
            speedSeekNumberBar.setThumb(mContext.getResources().getDrawable(R.drawable.play_movie_video_more_seek_number_bar_thumb_pb));
            // The cast requires the thumb resource to be a GradientDrawable; both sides are sized
            // from the width scale, so the thumb is square.
            GradientDrawable thumb = (GradientDrawable) speedSeekNumberBar.getThumb();
            thumb.setSize(resolutionUtil.px2dp2pxWidth(46.08f), resolutionUtil.px2dp2pxWidth(46.08f));
            // Together with the consuming touch listener set in setSpeedInfo, this keeps the
            // number bar from taking input.
            speedSeekNumberBar.setClickable(false);
            speedSeekNumberBar.setFocusable(false);
        }

        @OnClick({
                R.id.sharpness_fd,
                R.id.sharpness_hd,
                R.id.sharpness_ld,
                R.id.sharpness_sd
        })
        public void onViewClicked(View view) {
            // Each sharpness button first checks the network. Without a connection it shows a
            // toast and the popup stays open; otherwise the popup is dismissed before the listener
            // receives the quality code.
            switch (view.getId()) {
                case R.id.sharpness_fd:
                    if (!checkIsNetValid()) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络连接");
                        return;
                    }
                    dismiss();
                    if (mListener != null) {
                        mListener.sharpness("FD");
                    }
                    break;
                case R.id.sharpness_hd:
                    if (!checkIsNetValid()) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络连接");
                        return;
                    }
                    dismiss();
                    if (mListener != null) {
                        mListener.sharpness("HD");
                    }
                    break;
                case R.id.sharpness_ld:
                    if (!checkIsNetValid()) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络连接");
                        return;
                    }
                    dismiss();
                    if (mListener != null) {
                        mListener.sharpness("LD");
                    }
                    break;
                case R.id.sharpness_sd:
                    if (!checkIsNetValid()) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "请检查网络连接");
                        return;
                    }
                    dismiss();
                    if (mListener != null) {
                        mListener.sharpness("SD");
                    }
                    break;
            }
        }
    }

    /**
     * Connectivity is read from NetworkUtil using the application context.
     */
    private boolean checkIsNetValid() {
        return NetworkUtil.isNetworkConnected(ZalneNiaApplication.getAppContext());
    }

}
