/*
 * Bottom playback bar for a video player. It lays out a play button, two time labels and a
 * tick-marked seek bar, all sized to the screen through ResolutionUtil. It turns user input into
 * EventPlayMessage posts on the default EventBus, tagged with CLASS_NAME. Every constructor runs
 * initView, which inflates the layout into this view, binds the fields and then resizes them, so
 * the bound fields are usable only after construction. The player pushes state back in through
 * updateProgress, start, pause, setSeekBarState and setPoints, and setPoints turns cue times into
 * tick marks on the bar.
 */
package com.zalnenia.client.phone.widget.play;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.widget.okido.TickSeekBar;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PlayerControllerViewOkdDot extends LinearLayout {

    public static final String CLASS_NAME = PlayerControllerViewOkdDot.class.getName();
    /**
     * Message code used only by mHandler to move the thumb image; unlike codes 1 to 5 below, it is
     * never posted on the EventBus.
     */
    public static final int MSG_UPDATE_THUMB = 6;

    @BindView(R.id.play_btn)
    ImageView playBtn;
    @BindView(R.id.current_time)
    TextView currentTime;
    @BindView(R.id.total_time)
    TextView totalTime;
    @BindView(R.id.seek_bar_layout)
    FrameLayout seekBarLayout;
    @BindView(R.id.seek_bar)
    TickSeekBar seekBar;
    /**
     * Event codes carried by EventPlayMessage. Codes 1 to 3 cover play/pause and the start and end
     * of a seek; codes 4 and 5 are posted around each drag of the seek bar.
     */
    public static final int VIDEO_PLAY_PAUSE = 1;
    public static final int VIDEO_SEEK_START = 2;
    public static final int VIDEO_SEEK_END = 3;
    public static final int MSG_WHAT_SEND_FULL_HANDLER = 4;
    public static final int MSG_WHAT_REMOVE_FULL_HANDLER = 5;
    /**
     * Last duration passed to updateProgress, shown as the total in totalTime.
     */
    private long mDuration;
    /**
     * Last progress value passed to updateProgress. The time labels refresh only when a new value
     * exceeds it, and getPlayedDuration returns it.
     */
    private int oldPos;
    /**
     * Gate for playPause, changed by setCanClickPauseBtn; it starts true so the button works at
     * once.
     */
    private boolean isCanClick = true;
    private ResolutionUtil resolutionUtil;
    /**
     * Tick marks built by setPoints and handed to the seek bar by setTicks; cleared and refilled
     * on each non-empty setPoints call.
     */
    private List<TickSeekBar.TickData> tickDataList = new ArrayList<>();
    /**
     * Thumb image moved by mHandler; while it is null, setThumbParas queues nothing.
     */
    private ImageView thumb;
    private FrameLayout.LayoutParams thumbParas;

    private final int[] pointsImgRes = new int[]{
            R.drawable.point1,
            R.drawable.point2,
            R.drawable.point3,
            R.drawable.point4,
            R.drawable.point5,
            R.drawable.point6,
            R.drawable.point7,
            R.drawable.point8,
    };

    public PlayerControllerViewOkdDot(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlayerControllerViewOkdDot(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerControllerViewOkdDot(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Converts a cue time to a whole-number percentage of the total. The multiply and divide run
     * in long arithmetic before the float cast, so the fraction is dropped: 4500 of 60000 gives
     * 450000 / 60000 = 7, returned as 7.0. A zero total returns 0 instead of dividing by zero.
     */
    private float getCurrentPointLocation(int tempDotDuration, long totalDuration) {
        if (totalDuration == 0) {
            return 0.0f;
        }
        return (float) ((tempDotDuration * 100L) / totalDuration);

    }

    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_UPDATE_THUMB:
                    mHandler.removeMessages(MSG_UPDATE_THUMB);
                    int setLeft = msg.arg1;
                    int totalWidth = msg.arg2;
                    // The thumb may travel across the seek bar width (75% of the screen) less its
                    // own width. Once its margin reaches that limit, further updates are ignored,
                    // and returning true keeps the Handler from handling the message itself.
                    double maxWidth = (resolutionUtil.getWidth() * 0.75) - (thumbParas.width);
                    if (thumbParas.leftMargin >= maxWidth) {
                        return true;
                    }
                    maxWidth = (resolutionUtil.getWidth() * 0.75) - (thumbParas.width);
                    // The margin is maxWidth * setLeft * 1000 / totalWidth, so setLeft counts
                    // thousandths of totalWidth's unit. With maxWidth 770, totalWidth 60000 and
                    // setLeft 30, 770 / 60 * 30 gives 385.
                    thumbParas.leftMargin = (int) (maxWidth / (totalWidth / 1000f) * setLeft);
                    thumbParas.bottomMargin = resolutionUtil.px2dp2pxHeight(28.800001f);
                    thumb.setLayoutParams(thumbParas);
                    break;
            }

            // Returning false lets the Handler's own handleMessage run too, and for a plain
            // Handler that does nothing.
            return false;
        }
    });

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Inflating and binding must come before the layout-param edits below, because the bound
        // fields stay null until ButterKnife.bind runs.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_activity_player_bottom_controller_view_okd_dot, this);
        // The bar height is scaled with the width-based converter, like the other sizes here.
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, resolutionUtil.px2dp2pxWidth(167.04001f));
        setLayoutParams(linearLayoutParams);
        ButterKnife.bind(this, view);
        LinearLayout.LayoutParams playBtnLayoutParams = (LinearLayout.LayoutParams) playBtn.getLayoutParams();
        playBtnLayoutParams.width = resolutionUtil.px2dp2pxWidth(92.16f);
        playBtnLayoutParams.height = resolutionUtil.px2dp2pxWidth(92.16f);
        playBtnLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(89.28f);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) seekBarLayout.getLayoutParams();
        // The seek bar frame and the seek bar both take 75% of the screen width reported by
        // ResolutionUtil; mHandler uses the same figure for the thumb's travel range.
        layoutParams.width = (int) (resolutionUtil.getWidth() * 0.75);
        layoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(60.48f);
        LinearLayout.LayoutParams currentTimeParams = (LinearLayout.LayoutParams) currentTime.getLayoutParams();
        currentTimeParams.leftMargin = resolutionUtil.px2dp2pxWidth(33.12f);
        currentTime.setTextSize(resolutionUtil.px2sp2px(31.8f));
        totalTime.setTextSize(resolutionUtil.px2sp2px(31.8f));
        FrameLayout.LayoutParams seekBarParams = (FrameLayout.LayoutParams) seekBar.getLayoutParams();
        seekBarParams.width = (int) (resolutionUtil.getWidth() * 0.75);
        seekBarParams.gravity = Gravity.CENTER_VERTICAL;
        seekBar.setLayoutParams(seekBarParams);

        if (Build.VERSION.SDK_INT >= 21)
            seekBar.setSplitTrack(false); // 不留空隙，紧凑衔接
        // Force the track height through ProgressBar's private size fields
        try {
            // The field lookup starts two classes above the seek bar's runtime class. Any
            // reflection failure is only printed, and setup carries on.
            Class<?> superClass = seekBar.getClass().getSuperclass().getSuperclass();
            Field mMinHeight = superClass.getDeclaredField("mMaxHeight");
            mMinHeight.setAccessible(true);
            mMinHeight.set(seekBar, 10);
            mMinHeight = superClass.getDeclaredField("mMinHeight");
            mMinHeight.setAccessible(true);
            mMinHeight.set(seekBar, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
        seekBar.setThumbOffset(5);
        Drawable progressDrawable = getResources().getDrawable(R.drawable.play_bottom_view_video_seekbar_bg_okido);
        seekBar.setProgressDrawable(progressDrawable);
        Drawable thumbDrawable = getResources().getDrawable(R.drawable.okido_play_thumb);
        seekBar.setThumb(thumbDrawable);
        // Field initializers run after super() and before the constructor body, so this listener
        // and mHandler already exist when initView is called.
        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }

    /**
     * Queues a thumb move one second ahead, with the position in arg1 and the total in arg2 for
     * mHandler.
     */
    private void setThumbParas(int left, int totalTime) {

        if (null != thumb) {
            Message message = mHandler.obtainMessage();
            message.arg1 = left;
            message.arg2 = totalTime;
            message.what = MSG_UPDATE_THUMB;
            mHandler.sendMessageDelayed(message, 1000);
        }
    }

    @OnClick(R.id.play_btn)
    void playPause() {
        // Clicks are dropped while setCanClickPauseBtn(false) is in force. Otherwise the toggle is
        // only requested over the EventBus, and the icon is left to start and pause.
        if (!isCanClick) {
            return;
        }
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, VIDEO_PLAY_PAUSE));
    }

    protected void saveLocalLog(String info) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(info);
    }

    public void show() {
        saveLocalLog("显示进度条");
        setVisibility(VISIBLE);
    }

    /**
     * Logs to the feedback store before hiding; GONE also frees the bar's layout space.
     */
    public void dismiss() {
        saveLocalLog("隐藏进度条");
        setVisibility(GONE);
    }

    /**
     * Shows the play icon for the paused state; start shows the pause icon instead.
     */
    public void pause() {
        playBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_play);
    }

    public void start() {
        playBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_pause);
    }

    /**
     * On drag start the listener posts VIDEO_SEEK_START, then MSG_WHAT_REMOVE_FULL_HANDLER. On
     * release it switches to the pause icon, posts VIDEO_SEEK_END with the bar's progress, then
     * MSG_WHAT_SEND_FULL_HANDLER. Progress changes during the drag post nothing.
     */
    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, VIDEO_SEEK_START));
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_REMOVE_FULL_HANDLER));
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Log.i("seek", "onStopTrackingTouch = ");
            start();
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, VIDEO_SEEK_END, seekBar.getProgress()));
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_SEND_FULL_HANDLER));
        }
    };

    public void setCanClickPauseBtn(boolean canClick) {
        isCanClick = canClick;
    }

    /**
     * percent is used both as the seek bar progress and as the time shown in currentTime, so it
     * shares units with duration, which becomes the bar's max. The labels update only when
     * progress rises above the last call's value: calls with 5, 5, 3 refresh on the first only.
     * oldPos takes progress either way.
     */
    public void updateProgress(int percent, int secondProgress, int duration, int progress) {
        mDuration = duration;
        if (null != seekBar) {
            seekBar.setMax(duration);
            seekBar.setSecondaryProgress(secondProgress);
            seekBar.setProgress(percent);
        }
        if (progress > oldPos) {
            currentTime.setText(SysUtil.getFormatTime(percent));
            totalTime.setText(" | " + SysUtil.getFormatTime(mDuration));
        }
        oldPos = progress;
    }

    /**
     * Returns the progress argument of the last updateProgress call, or 0 before any call.
     */
    public long getPlayedDuration() {
        return oldPos;
    }

    /**
     * Turns click, enabled and focus on or off together.
     */
    public void setSeekBarState(boolean status) {
        if (status) {
            seekBar.setClickable(true);
            seekBar.setEnabled(true);
            seekBar.setFocusable(true);
        } else {
            seekBar.setClickable(false);
            seekBar.setEnabled(false);
            seekBar.setFocusable(false);
        }
    }

    /**
     * A null or empty list returns early and leaves the previous ticks on the bar. Otherwise each
     * cue time becomes a white tick at its whole-number percentage of totalDuration, and the full
     * list is pushed by setTicks.
     */
    public void setPoints(List<Integer> pointList, long totalDuration) {
        saveLocalLog("---setPoints---" + "duration: " + totalDuration);
        if (pointList == null || pointList.size() == 0) {
            return;
        }
        if (tickDataList == null) {
            tickDataList = new ArrayList<>();
        } else {
            tickDataList.clear();
        }
        for (int i = 0; i < pointList.size(); i++) {
            int tempDotDuration = pointList.get(i);
            saveLocalLog("---setPoints---" + "tempDotDuration: " + tempDotDuration);
            saveLocalLog("---setPoints---" + "getCurrentPointLocation: " + getCurrentPointLocation(tempDotDuration, totalDuration));
            TickSeekBar.TickData data = new TickSeekBar.TickData
                    (getCurrentPointLocation(tempDotDuration, totalDuration),
                            android.R.color.white);
            tickDataList.add(data);
        }
        setTicks();
    }

    /**
     * Hands the current tickDataList to the seek bar, so the ticks can be reapplied without
     * rebuilding them.
     */
    public void setTicks() {
        saveLocalLog("---setTicks---");
        seekBar.setTicks(tickDataList);
    }
}
