/*
 * A bottom playback control bar with a play/pause button, a TickSeekBar carrying white marker
 * ticks, and labels for the current and total time, all sized at inflation through ResolutionUtil.
 * Callers push state into it: updateProgress feeds position, buffer and length to the bar and the
 * labels, start and pause swap the button image, and setPoints turns marker times into percent
 * ticks. User input goes the other way as EventPlayMessage posts on the default EventBus, each
 * tagged with CLASS_NAME. A click posts a play toggle, and each seek drag posts a start pair and
 * an end pair that each include a handler-control code. Visibility and tick changes are also
 * written to the FeedBackUtil log.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.os.Build;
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
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.widget.okido.TickSeekBar;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PlayerControllerViewTreeAllDot extends LinearLayout {

    /**
     * Sent as the source tag with every EventPlayMessage this view posts, so receivers get it
     * together with the codes below.
     */
    public static final String CLASS_NAME = PlayerControllerViewTreeAllDot.class.getName();
    @BindView(R.id.play_btn)
    ImageView playBtn;
    @BindView(R.id.seek_bar)
    TickSeekBar seekBar;
    @BindView(R.id.current_time)
    TextView currentTime;
    @BindView(R.id.total_time)
    TextView totalTime;
    /**
     * Codes posted to EventBus. Codes 1 to 3 report user play and seek actions, code 5 follows a
     * seek start and code 4 follows a seek end.
     */
    public static final int VIDEO_PLAY_PAUSE = 1;
    public static final int VIDEO_SEEK_START = 2;
    public static final int VIDEO_SEEK_END = 3;
    public static final int MSG_WHAT_SEND_FULL_HANDLER = 4;
    public static final int MSG_WHAT_REMOVE_FULL_HANDLER = 5;

    /**
     * Holds the last playDuration passed to updateProgress and is read back only by
     * getPlayedDuration. It is 0 until the first update.
     */
    private long playDurationCount;
    /**
     * The children's layout params, captured in initView and edited in place again by
     * setFullStyleParas. They stay null until initView has run.
     */
    private RelativeLayout.LayoutParams playBtnLayoutParams;
    private RelativeLayout.LayoutParams seekBarParams;
    private RelativeLayout.LayoutParams currentTimeParams;
    private RelativeLayout.LayoutParams totalTimeParams;
    private ResolutionUtil resolutionUtil;

    /**
     * The bar's ticks. setPoints rebuilds this list and setTicks hands it to the bar, so calling
     * setTicks again re-applies the last list.
     */
    private List<TickSeekBar.TickData> tickDataList = new ArrayList<>();

    public PlayerControllerViewTreeAllDot(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlayerControllerViewTreeAllDot(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerControllerViewTreeAllDot(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 根据当播放时间和视频总时间 计算点的位置
     */
    private float getCurrentPointLocation(int playDuration, long duration) {
        // A zero duration returns 0 instead of dividing by zero.
        float fPoint = 0;
        if (duration == 0) {
            return fPoint;
        }else{
            // Long division gives a whole percent that is truncated before it widens to float. For
            // example, 45000 of 180000 gives 25.0, and 1 of 3 gives 0.0 rather than 33.3. A time
            // past the duration gives more than 100.
            return playDuration * 100L / duration;
        }
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Inflating with this view as root puts the layout's children directly inside it, which is
        // why the binding below can use this view as its source.
        View view =LayoutInflater.from(getContext()).inflate(R.layout.module_activity_player_bottom_controller_view_tree_all_dot, this);
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // This has to run before the lines that follow, because it fills playBtn, seekBar,
        // currentTime and totalTime. Reading them earlier throws a NullPointerException.
        ButterKnife.bind(this,view);
        // The casts require these views to sit inside a RelativeLayout in the inflated layout; any
        // other parent type throws ClassCastException.
        playBtnLayoutParams = (RelativeLayout.LayoutParams) this.playBtn.getLayoutParams();
        playBtnLayoutParams.width = this.resolutionUtil.px2dp2pxWidth(69.12f);
        playBtnLayoutParams.height = this.resolutionUtil.px2dp2pxWidth(69.12f);
        playBtnLayoutParams.leftMargin = this.resolutionUtil.px2dp2pxWidth(57.600002f);

        currentTimeParams = (RelativeLayout.LayoutParams) this.currentTime.getLayoutParams();
        currentTimeParams.leftMargin = this.resolutionUtil.px2dp2pxWidth(57.600002f);
        this.currentTime.setTextSize(this.resolutionUtil.px2sp2px(28.800001f));

        totalTimeParams = (RelativeLayout.LayoutParams) this.totalTime.getLayoutParams();
        totalTimeParams.rightMargin = this.resolutionUtil.px2dp2pxWidth(57.600002f);
        this.totalTime.setTextSize(this.resolutionUtil.px2sp2px(31.8f));

        seekBarParams = (RelativeLayout.LayoutParams) this.seekBar.getLayoutParams();
        // The bar width is a base width minus two offsets, each scaled separately.
        // setFullStyleParas later swaps the base for the screen width returned by getWidth.
        seekBarParams.width = this.resolutionUtil.px2dp2pxWidth(1105.92f) - this.resolutionUtil.px2dp2pxWidth(273.6f) - this.resolutionUtil.px2dp2pxWidth(158.40001f);
        // setSplitTrack exists only from API 21, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= 21) {
            this.seekBar.setSplitTrack(false);
        }
        // Uses reflection to set mMaxHeight and mMinHeight, declared on the class two levels above
        // TickSeekBar, to 10, which pins the track thickness. A missing or inaccessible field is
        // printed and setup goes on. A failure on mMaxHeight also skips mMinHeight.
        try {
            Class seekbarClsss = this.seekBar.getClass().getSuperclass().getSuperclass();
            Field mMaxHeight = seekbarClsss.getDeclaredField("mMaxHeight");
            mMaxHeight.setAccessible(true);
            mMaxHeight.set(this.seekBar, 10);
            Field mMinHeight = seekbarClsss.getDeclaredField("mMinHeight");
            mMinHeight.setAccessible(true);
            mMinHeight.set(this.seekBar, 10);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        this.seekBar.setThumbOffset(5);
        seekBar.setProgressDrawable(getResources().getDrawable(
                R.drawable.play_bottom_view_video_seekbar_bg_tree));
        seekBar.setThumb(getResources().getDrawable(R.drawable.tree_play_thumb));
        // Without this listener, dragging the bar posts no seek events.
        this.seekBar.setOnSeekBarChangeListener(this.onSeekBarChangeListener);

    }

    public void clearTicks() {
        saveLocalLog("---clearTicks---");
        seekBar.clearTicks();
    }

    public void dismiss() {
        saveLocalLog("隐藏进度条");
        // GONE, so the bar takes no layout space.
        setVisibility(GONE);
    }

    /**
     * Returns the value stored by the last updateProgress; this view keeps no count of its own.
     */
    public long getPlayedDuration() {
        return playDurationCount;
    }

    /**
     * Shows the play image while paused, and start shows the pause image. Neither method posts an
     * event.
     */
    public void pause() {
        playBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_play);
    }


    /**
     * The binding class calls this on a debounced click of play_btn. It only posts the toggle
     * request; the button image changes when the caller later calls start or pause.
     */
    @OnClick({R.id.play_btn})
    void playPause() {
        saveLocalLog("---PlayerControllerViewV3---playPause---");
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, VIDEO_PLAY_PAUSE));
    }

    protected void saveLocalLog(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }

    /**
     * Re-spaces the bar for full-screen use. It adds a left margin to the seek bar, gives both
     * labels the same text size, and widens the bar to the screen width minus the two offsets. It
     * edits the stored params objects directly, so it relies on them still being the views' own
     * params.
     */
    public void setFullStyleParas() {
        this.playBtnLayoutParams.leftMargin = this.resolutionUtil.px2dp2pxWidth(57.600002f);
        this.seekBarParams.leftMargin = this.resolutionUtil.px2dp2pxWidth(273.6f);
        this.currentTimeParams.leftMargin = this.resolutionUtil.px2dp2pxWidth(57.600002f);
        this.currentTime.setTextSize(this.resolutionUtil.px2sp2px(28.800001f));
        this.totalTime.setTextSize(this.resolutionUtil.px2sp2px(28.800001f));
        this.seekBarParams.width = this.resolutionUtil.getWidth() - this.resolutionUtil.px2dp2pxWidth(273.6f) - this.resolutionUtil.px2dp2pxWidth(158.40001f);
    }

    /**
     * Converts marker times into percent ticks relative to playTime and applies them. A null or
     * empty list returns before anything is cleared, so ticks already on the bar remain;
     * clearTicks removes them. Each entry is logged before and after conversion, and duplicate
     * times give duplicate ticks.
     */
    public void setPoints(List<Integer> pointList, long playTime) {
        saveLocalLog("---setPoints---" + "duration: " + playTime);
        if (pointList == null || pointList.size() == 0) {
            return;
        }

        if (tickDataList == null) {
            tickDataList = new ArrayList<>();
        } else {
            tickDataList.clear();
        }

        int tempDotDuration;
        float tempPoint;
        StringBuilder sb;
        for (int i = 0; i < pointList.size(); i++) {
            tempDotDuration = pointList.get(i);
            saveLocalLog("---setPoints---" + "tempDotDuration: " + tempDotDuration);
            tempPoint = getCurrentPointLocation(tempDotDuration, playTime);

            sb = new StringBuilder();
            sb.append("---setPoints---");
            sb.append("getCurrentPointLocation: ");
            sb.append(tempPoint);
            saveLocalLog(sb.toString());
            // The second argument is the resource id of white, not a resolved color value.
            TickSeekBar.TickData data = new TickSeekBar.TickData(tempPoint, android.R.color.white);
            tickDataList.add(data);
        }
        setTicks();
    }

    /**
     * Clickable, enabled and focusable are switched together, so a disabled bar takes neither
     * touches nor focus.
     */
    public void setSeekBarState(boolean clickable) {
        if (clickable) {
            seekBar.setClickable(true);
            seekBar.setEnabled(true);
            seekBar.setFocusable(true);
        }else{
            seekBar.setClickable(false);
            seekBar.setEnabled(false);
            seekBar.setFocusable(false);
        }
    }

    public void setTicks() {
        saveLocalLog("---setTicks---");
        seekBar.setTicks(tickDataList);
    }

    public void show() {
        saveLocalLog("显示进度条");
        setVisibility(VISIBLE);
    }

    public void start() {
        playBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_pause);
    }

    /**
     * setMax runs first because the bar clamps progress to its current max, and a smaller old max
     * would cut the new position. Labels use integer division by 1000, so 65999 shows as 65.
     */
    public void updateProgress(int currentPosition, int bufferPosition, int duration, int playDuration) {
        seekBar.setMax(duration);
        seekBar.setSecondaryProgress(bufferPosition);
        seekBar.setProgress(currentPosition);

        currentTime.setText(SysUtil.getFormatTimeVideo(currentPosition / 1000));
        totalTime.setText(SysUtil.getFormatTimeVideo(duration / 1000));

        playDurationCount = playDuration;
    }

    /**
     * Only touch start and touch stop post anything; progress changes during a drag are ignored.
     */
    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Posts VIDEO_SEEK_START first and then MSG_WHAT_REMOVE_FULL_HANDLER, in that order.
            String className = PlayerControllerViewTreeAllDot.CLASS_NAME;
            EventBus.getDefault().post(new EventPlayMessage(className, VIDEO_SEEK_START));
            EventBus.getDefault().post(new EventPlayMessage(className, MSG_WHAT_REMOVE_FULL_HANDLER));
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Log.i("seek","onStopTrackingTouch = ");
            String className = PlayerControllerViewTreeAllDot.CLASS_NAME;
            // The final position goes out with VIDEO_SEEK_END in the bar's own units, on the scale
            // set by setMax in updateProgress. MSG_WHAT_SEND_FULL_HANDLER follows it, mirroring
            // the pair posted at touch start.
            EventBus.getDefault().post(new EventPlayMessage(className, VIDEO_SEEK_END, seekBar.getProgress()));
            EventBus.getDefault().post(new EventPlayMessage(className, MSG_WHAT_SEND_FULL_HANDLER));
        }
    };
}
