/*
 * A bottom playback control bar with a play/pause button, previous and next arrow buttons, a
 * TickSeekBar carrying white marker ticks, and labels for the current and total time. Callers push
 * state in through updateProgress, start, pause and setPoints. User taps and seek drags go out as
 * EventPlayMessage posts on the default EventBus, each tagged with CLASS_NAME. Unlike
 * PlayerControllerViewTreeAllDot, it places itself with a bottom margin as a RelativeLayout. It
 * refreshes its time labels only while the reported position rises, and it keeps that position in
 * oldPos.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.widget.okido.TickSeekBar;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PlayerControllerViewTreeDot extends RelativeLayout {

    /**
     * Sent as the source tag with every EventPlayMessage this view posts.
     */
    public static final String CLASS_NAME = PlayerControllerViewTreeDot.class.getName();
    @BindView(R.id.play_btn)
    ImageView playBtn;
    @BindView(R.id.left_arrow_btn)
    ImageView leftArrowBtn;
    @BindView(R.id.right_arrow_btn)
    ImageView rightArrowBtn;
    @BindView(R.id.current_time)
    TextView currentTime;
    @BindView(R.id.total_time)
    TextView totalTime;
    @BindView(R.id.seek_bar)
    TickSeekBar seekBar;
    /**
     * Codes 4 and 5 are the step commands from the arrow buttons. PlayerControllerViewTreeAllDot
     * uses the same numbers for handler codes, so within a message only the CLASS_NAME tag tells
     * them apart.
     */
    public static final int VIDEO_PLAY_PAUSE = 1;
    public static final int VIDEO_SEEK_START = 2;
    public static final int VIDEO_SEEK_END = 3;
    public static final int VIDEO_NEXT_STEP = 4;
    public static final int VIDEO_FRONT_STEP = 5;
    /**
     * Holds the pos from the last updateProgress call. It decides whether the labels refresh, and
     * getPlayedDuration returns it.
     */
    private int oldPos;
    private ResolutionUtil resolutionUtil;

    private List<TickSeekBar.TickData> tickDataList = new ArrayList<>();

    public PlayerControllerViewTreeDot(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlayerControllerViewTreeDot(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerControllerViewTreeDot(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
            // example, 30000 of 120000 gives 25.0, and 2 of 3 gives 0.0.
            return playDuration * 100L / duration;
        }
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Inflating into this view puts the layout's children directly inside it, so the bind call
        // below can search it.
        View view =LayoutInflater.from(getContext()).inflate(R.layout.module_activity_player_bottom_controller_view_tree_dot, this);
        // LayoutParams is RelativeLayout.LayoutParams here.
        LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The bottom margin scales with screen height, while the other sizes here scale with
        // width.
        params.bottomMargin = resolutionUtil.px2dp2pxHeight(57.600002f);
        setLayoutParams(params);
        // This has to run before the layout tweaks below, because it fills every view field.
        ButterKnife.bind(this,view);
        RelativeLayout.LayoutParams playBtnLayoutParams = (RelativeLayout.LayoutParams) this.playBtn.getLayoutParams();
        // The chained assignment keeps the play button square.
        playBtnLayoutParams.width  = playBtnLayoutParams.height = this.resolutionUtil.px2dp2pxWidth(86.4f);
        playBtnLayoutParams.leftMargin = this.resolutionUtil.px2dp2pxWidth(86.4f);

        RelativeLayout.LayoutParams leftArrowParams = (RelativeLayout.LayoutParams) leftArrowBtn.getLayoutParams();
        RelativeLayout.LayoutParams rightArrowParams = (RelativeLayout.LayoutParams) rightArrowBtn.getLayoutParams();
        // Both arrows get one square size and one left margin.
        rightArrowParams.height = rightArrowParams.width = leftArrowParams.height = leftArrowParams.width =resolutionUtil.px2dp2pxWidth(103.68001f);
        leftArrowParams.leftMargin = rightArrowParams.leftMargin = this.resolutionUtil.px2dp2pxWidth(86.4f);

        this.currentTime.setTextSize(this.resolutionUtil.px2sp2px(34.56f));
        this.totalTime.setTextSize(this.resolutionUtil.px2sp2px(34.56f));

        RelativeLayout.LayoutParams seekBarParams = (RelativeLayout.LayoutParams) this.seekBar.getLayoutParams();
        // The bar takes 70% of the width returned by getWidth, truncated to int; for example, 1080
        // gives 756.
        seekBarParams.width = (int) (this.resolutionUtil.getWidth() * 0.7);
        seekBarParams.leftMargin = this.resolutionUtil.px2dp2pxWidth(17.28f);
        // Setting the edited params back on the view requests a new layout pass.
        seekBar.setLayoutParams(seekBarParams);
        if (Build.VERSION.SDK_INT >= 21) {
            this.seekBar.setSplitTrack(false);
        }
        // Uses reflection to set mMaxHeight and mMinHeight, declared on the class two levels above
        // TickSeekBar, to 10. Any exception is printed and setup goes on. A failure on mMaxHeight
        // also skips mMinHeight.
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
        this.seekBar.setOnSeekBarChangeListener(this.onSeekBarChangeListener);

    }

    public void dismiss() {
        saveLocalLog("隐藏进度条");
        setVisibility(GONE);
    }

    public long getPlayedDuration() {
        // Returns the last pos given to updateProgress, widened from int; this method does no
        // conversion.
        return oldPos;
    }

    public void pause() {
        playBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_play);
    }


    /**
     * One method serves all three buttons and branches on the clicked view's id. When
     * ScreenUtils.isFastClick() is true, the click is dropped before any event is posted. This
     * check comes on top of the debouncing in the binding's listeners.
     */
    @OnClick({R.id.play_btn, R.id.left_arrow_btn, R.id.right_arrow_btn})
    void playPause(View view) {
        if(ScreenUtils.isFastClick()){
            return;
        }
        if (view.getId() == R.id.play_btn) {
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, VIDEO_PLAY_PAUSE));
        } else if (view.getId() == R.id.left_arrow_btn) {
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, VIDEO_FRONT_STEP));
        } else if (view.getId() == R.id.right_arrow_btn) {
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, VIDEO_NEXT_STEP));
        }
    }

    protected void saveLocalLog(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }

    /**
     * INVISIBLE keeps the arrows' layout space, so neighbouring views do not shift.
     */
    public void setArrowInvisible() {
        this.leftArrowBtn.setVisibility(View.INVISIBLE);
        this.rightArrowBtn.setVisibility(View.INVISIBLE);
    }

    /**
     * Converts marker times into percent ticks relative to playTime and applies them. A null or
     * empty list returns early, leaving any existing ticks on the bar. Each entry is logged before
     * and after conversion.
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
            TickSeekBar.TickData data = new TickSeekBar.TickData(tempPoint, android.R.color.white);
            tickDataList.add(data);
        }
        setTicks();
    }

    /**
     * Hides only the previous arrow, and only when the index is 0. Any other value changes
     * nothing, so an arrow hidden earlier stays hidden.
     */
    public void setRecommendIndex(int recommendIndex) {
        if (recommendIndex == 0) {
            this.leftArrowBtn.setVisibility(View.INVISIBLE);
        }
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

    public void updateProgress(int currentPosition, int bufferPosition, int duration, int pos) {
        // The bar update is skipped when seekBar is null, which is the state after unbind. setMax
        // comes before setProgress so the new position is not clamped to an old max.
        if (seekBar != null) {
            seekBar.setMax(duration);
            seekBar.setSecondaryProgress(bufferPosition);
            seekBar.setProgress(currentPosition);
        }

        // Labels refresh only when pos is above the previous call's value. With pos 3 and then 3
        // again, the second call leaves the text unchanged. After a backward jump the text stays
        // as it was until pos passes the new oldPos. Values reach getFormatTime unscaled.
        if (pos > oldPos) {
            int playSecond = currentPosition ;
            currentTime.setText(SysUtil.getFormatTime(playSecond));
            playSecond = duration ;
            // The total gets a " | " prefix before the formatted time.
            totalTime.setText(" | " + SysUtil.getFormatTime(playSecond));
        }
        // Updated on every call, whether or not the labels changed.
        oldPos = pos;
    }

    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            String className = PlayerControllerViewTreeDot.CLASS_NAME;
            // Only VIDEO_SEEK_START is posted here; this variant sends no handler-control codes.
            EventBus.getDefault().post(new EventPlayMessage(className, VIDEO_SEEK_START));
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Log.i("seek","onStopTrackingTouch = ");
            String className = PlayerControllerViewTreeDot.CLASS_NAME;
            // The final position goes out with VIDEO_SEEK_END, in the units of the max set by
            // updateProgress.
            EventBus.getDefault().post(new EventPlayMessage(className, VIDEO_SEEK_END, seekBar.getProgress()));
        }
    };
}
