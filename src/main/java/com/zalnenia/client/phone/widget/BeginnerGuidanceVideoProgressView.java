/*
 * A playback control bar for a guidance video, with a play/pause button, current and total time
 * labels, and a seek bar that carries tick marks. Its layout is inflated and sized from
 * screen-scaled values when it is built. The host pushes state in through updateProgress,
 * setPoints and start/pause. User actions go back out through the onCallback set with
 * setOnCallBack: a drag start calls seekStart then removeHandler, a drag end shows the pause icon
 * and then calls seekEnd and sendHandler, and a button tap calls playOrPause.
 */
package com.zalnenia.client.phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.okido.TickSeekBar;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BeginnerGuidanceVideoProgressView extends LinearLayout {
    public static final String CLASS_NAME = BeginnerGuidanceVideoProgressView.class
            .getName();
    //播放按钮
    @BindView(R.id.play_btn)
    ImageView playBtn;
    //当前时间
    @BindView(R.id.current_time)
    TextView currentTime;
    //总时间
    @BindView(R.id.total_time)
    TextView totalTime;
    //拖动条
    @BindView(R.id.seek_bar)
    TickSeekBar seekBar;
    private RelativeLayout.LayoutParams playBtnLayoutParams;
    private RelativeLayout.LayoutParams currentTimeParams;
    private RelativeLayout.LayoutParams totalTimeParams;
    private RelativeLayout.LayoutParams seekBarParams;

    private onCallback callback;

    private ResolutionUtil resolutionUtil;


    private List<TickSeekBar.TickData> tickDataList = new ArrayList<>();

    public BeginnerGuidanceVideoProgressView(@NonNull Context context) {
        super(context);
        initView();
    }

    public BeginnerGuidanceVideoProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BeginnerGuidanceVideoProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Returns the dot's position on a 0–100 scale of the duration. The multiply is done in long so
     * that tempDotDuration*100 cannot overflow int. Integer division truncates before the float
     * cast, so 30000 of 90000 gives 3000000/90000 = 33, not 33.33. A zero duration returns 0
     * instead of dividing by zero.
     */
    private float getCurrentPointLocation(int tempDotDuration, long duration) {
        if (duration == 0) {
            return 0;
        } else {
            return (float) (tempDotDuration * 100L / duration);
        }
    }

    /**
     * Runs from every constructor. ButterKnife.bind must come after inflate, or the bound views
     * are still null when their layout params are read. The casts to RelativeLayout.LayoutParams
     * need these views to sit in a RelativeLayout in the inflated layout; otherwise they throw
     * ClassCastException.
     */
    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_activity_player_bottom_controller_view_beginner_guidance_dot, this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, view);

        playBtnLayoutParams = (RelativeLayout.LayoutParams) playBtn.getLayoutParams();
        playBtnLayoutParams.width = resolutionUtil.px2dp2pxWidth(69.12f);
        playBtnLayoutParams.height = resolutionUtil.px2dp2pxWidth(69.12f);
        playBtnLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(141.12001f);
        playBtnLayoutParams.setMarginStart(resolutionUtil.px2dp2pxWidth(141.12001f));


        currentTimeParams = (RelativeLayout.LayoutParams) currentTime.getLayoutParams();

        totalTimeParams = (RelativeLayout.LayoutParams) totalTime.getLayoutParams();

        totalTimeParams.rightMargin = resolutionUtil.px2dp2pxWidth(120.96001f);

        seekBarParams = (RelativeLayout.LayoutParams) seekBar.getLayoutParams();

        // The seek bar takes the screen width left over after two scaled reserves for the controls
        // on each side. The end margin repeats the right-hand reserve so the bar stops before the
        // total-time label.
        seekBarParams.width = resolutionUtil.getWidth() - resolutionUtil.px2dp2pxWidth(273.6f) - resolutionUtil.px2dp2pxWidth(351.36002f);
        seekBarParams.setMarginStart(resolutionUtil.px2dp2pxWidth(77.76f));
        seekBarParams.setMarginEnd(resolutionUtil.px2dp2pxWidth(351.36002f));


        currentTime.setTextSize(resolutionUtil.px2sp2px(34.56f));
        totalTime.setTextSize(resolutionUtil.px2sp2px(34.56f));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // setSplitTrack only exists from API 21, so older devices skip it.
            seekBar.setSplitTrack(false);
        }
        // Reaches two levels up from the seek bar's runtime class and sets the private mMaxHeight
        // and mMinHeight fields to 10 px to force a thin track. This depends on that exact class
        // depth and those field names. Any failure is only printed, and the track keeps its
        // default height.
        try {
            //要先找到SeekBar类的类名
            Class<?> clazz = seekBar.getClass().getSuperclass().getSuperclass();
            {
                //取得私有属性名
                Field mFieldXX = clazz.getDeclaredField("mMaxHeight");
                //抑制Java对修饰符的检查
                mFieldXX.setAccessible(true);
                //为属性设置值
                mFieldXX.set(seekBar, 10);
            }
            {//取得私有属性名
                Field mFieldXX = clazz.getDeclaredField("mMinHeight");
                //抑制Java对修饰符的检查
                mFieldXX.setAccessible(true);
                //为属性设置值
                mFieldXX.set(seekBar, 10);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        seekBar.setThumbOffset(5);


        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }

    /**
     * onProgressChanged is empty, so positions during a drag are never reported; the host only
     * hears the final position when the finger is lifted.
     */
    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            if (callback != null) {
                callback.seekStart();
            }
            if (callback != null) {
                callback.removeHandler();
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // start() shows the pause icon on every release, whatever state the player was in
            // before the drag.
            Log.i("seek", "onStopTrackingTouch = ");
            start();
            Log.i("seek", "onStopTrackingTouch = ");
            if (callback != null) {
                callback.seekEnd(seekBar.getProgress());
            }
            if (callback != null) {
                callback.sendHandler();
            }
        }
    };

    public void clearTicks() {
        saveLocalLog("---clearTicks---");
        seekBar.clearTicks();
    }

    /**
     * Last value passed to updateProgress; it stays 0 until the first update.
     */
    private long playDurationCount;

    public long getPlayedDuration() {
        return playDurationCount;
    }

    /**
     * Shows the play icon, so the button always shows the action a tap will take next.
     */
    public void pause() {
        playBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_play);
    }

    /**
     * Only forwards the tap. The icon does not change here, so the host must call start or pause
     * after it toggles playback.
     */
    @OnClick(R.id.play_btn)
    void playPause() {
        saveLocalLog("---PlayerControllerViewV3---playPause---");
        if (callback != null) {
            callback.playOrPause();
        }
    }

    protected void saveLocalLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getContext()).save(log);
    }

    public void setOnCallBack(onCallback callback) {
        this.callback = callback;
    }


    /**
     * A null or empty list returns early and leaves the ticks already on the bar. Otherwise the
     * list is rebuilt from scratch and handed to the seek bar, all in white. Each dot and duration
     * must use the same time unit for the percentage to be right.
     */
    public void setPoints(List<Integer> dotList, long duration) {
        saveLocalLog("---setPoints---" + "duration: " + duration);
        if (dotList == null || dotList.size() == 0) {
            return;
        }

        if (tickDataList == null) {
            tickDataList = new ArrayList<>();
        } else {
            tickDataList.clear();
        }

        for (int i = 0; i < dotList.size(); i++) {
            int tempDotDuration = dotList.get(i);
            saveLocalLog("---setPoints---" + "tempDotDuration: " + tempDotDuration);
            saveLocalLog("---setPoints---" + "getCurrentPointLocation: " + getCurrentPointLocation(tempDotDuration, duration));
            TickSeekBar.TickData tickData = new TickSeekBar.TickData(getCurrentPointLocation(tempDotDuration, duration), android.R.color.white);
            tickDataList.add(tickData);
        }
        setTicks();
    }

    /**
     * Clickable, enabled and focusable always change together, so a disabled bar can neither be
     * dragged nor focused.
     */
    public void setSeekBarState(boolean enabled) {
        if (enabled) {
            seekBar.setClickable(true);
            seekBar.setEnabled(true);
            seekBar.setFocusable(true);
        } else {
            seekBar.setClickable(false);
            seekBar.setEnabled(false);
            seekBar.setFocusable(false);
        }

    }

    public void setTicks() {
        saveLocalLog("---setTicks---");
        seekBar.setTicks(tickDataList);
    }

    public void start() {
        playBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_pause);
    }

    /**
     * The max is set before the progress because SeekBar clamps progress to the current max. A
     * longer video would otherwise be cut off at an older, smaller max. Times are divided by 1000
     * before formatting, so a position of 65000 gives 65 seconds. The total label is prefixed with
     * "/" to read as "current/total".
     */
    public void updateProgress(int position, int bufferedPosition, int max, int playDurationCount) {
        seekBar.setMax(max);
        seekBar.setSecondaryProgress(bufferedPosition);
        seekBar.setProgress(position);
        currentTime.setText(SysUtil.getFormatTimeVideo(position / 1000));
        totalTime.setText("/" + SysUtil.getFormatTimeVideo(max / 1000));
        this.playDurationCount = playDurationCount;
    }

    public static final int VIDEO_PLAY_PAUSE = 1;
    public static final int VIDEO_SEEK_START = 2;
    public static final int VIDEO_SEEK_END = 3;
    public static final int MSG_WHAT_SEND_FULL_HANDLER = 4;
    public static final int MSG_WHAT_REMOVE_FULL_HANDLER = 5;

    public interface onCallback {
        void seekStart();

        void seekEnd(long progerss);

        void playOrPause();

        void changeScreen();

        void sendHandler();

        void removeHandler();
    }
}
