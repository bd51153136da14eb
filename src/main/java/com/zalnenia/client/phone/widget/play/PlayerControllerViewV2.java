/*
 * Builds a bottom playback bar with a play/pause button, a seek bar and current/total time labels.
 * They are inflated into this LinearLayout and resized in code through resolutionUtil. User input
 * leaves the view only as EventPlayMessage posts on the default EventBus, tagged with CLASS_NAME
 * and one of the int codes below. The player drives the view back through start, pause,
 * updateProgress, show, dismiss and setSeekBarState. setFullStyleParas edits the LayoutParams
 * objects captured in initView, and initView runs from every constructor, so they already exist
 * before any restyling call.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 全屏/非全屏底部控制条
 */

public class PlayerControllerViewV2 extends LinearLayout {
    /**
     * Sender tag put in every message this view posts, so subscribers can tell these events from
     * other senders that use the same numeric codes.
     */
    public static final String CLASS_NAME = PlayerControllerViewV2.class.getName();
    /**
     * Codes 1 to 5 are distinct event kinds: 1 is posted on each play button tap, and 2 and 3
     * bracket a seek-bar drag, with 3 also carrying the progress at release.
     */
    public static final int VIDEO_PLAY_PAUSE = 1;
    public static final int VIDEO_SEEK_START = 2;
    public static final int VIDEO_SEEK_END = 3;
    private ResolutionUtil resolutionUtil;

    /**
     * Posted right after the seek codes: 5 follows VIDEO_SEEK_START when a drag begins and 4
     * follows VIDEO_SEEK_END when it ends.
     */
    public static final int MSG_WHAT_SEND_FULL_HANDLER = 4;
    public static final int MSG_WHAT_REMOVE_FULL_HANDLER = 5;

    @BindView(R.id.play_btn)
    ImageView playBtn;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.current_time)
    TextView currentTime;
    @BindView(R.id.total_time)
    TextView totalTime;

    /**
     * Cached children's LayoutParams, cast to LinearLayout.LayoutParams, which holds only while
     * those children sit directly inside a LinearLayout in the inflated layout; setFullStyleParas
     * edits these same objects.
     */
    private LinearLayout.LayoutParams playBtnLayoutParams;
    private LinearLayout.LayoutParams seekBarParams;
    private LinearLayout.LayoutParams currentTimeParams;
    /**
     * Last delayMillis given to updateProgress, widened to long and returned unchanged by
     * getPlayedDuration; 0 until the first update.
     */
    private long playDurationCount;

    public PlayerControllerViewV2(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlayerControllerViewV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerControllerViewV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_activity_player_bottom_controller_view2, this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, view);

        playBtnLayoutParams = (LinearLayout.LayoutParams) playBtn.getLayoutParams();
        playBtnLayoutParams.width = resolutionUtil.px2dp2pxWidth(72f);
        playBtnLayoutParams.height = resolutionUtil.px2dp2pxWidth(72f);
        playBtnLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(89.28f);

        seekBarParams = (LinearLayout.LayoutParams) seekBar.getLayoutParams();
        seekBarParams.width = resolutionUtil.px2dp2pxWidth(864f);
        seekBarParams.leftMargin = resolutionUtil.px2dp2pxWidth(60.48f);

        currentTimeParams = (LinearLayout.LayoutParams) currentTime.getLayoutParams();
        currentTimeParams.leftMargin = resolutionUtil.px2dp2pxWidth(33.12f);

        ((GradientDrawable) seekBar.getThumb()).setSize(resolutionUtil.px2dp2pxWidth(43.2f),
                resolutionUtil.px2dp2pxWidth(43.2f));

        // Both labels get the same scaled size here; setFullStyleParas later gives both the 34.56f
        // input instead.
        currentTime.setTextSize(resolutionUtil.px2sp2px(31.8f));
        totalTime.setTextSize(resolutionUtil.px2sp2px(31.8f));

        // The listener field's initializer runs right after super() returns and before initView,
        // so it is already non-null when registered here.
        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }

    /**
     * Reached through the binding's debounced click listener; it only posts VIDEO_PLAY_PAUSE, and
     * the button image changes only through start() or pause().
     */
    @OnClick(R.id.play_btn)
    void playPause() {
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, VIDEO_PLAY_PAUSE));
    }

    /**
     * onProgressChanged is empty, so moving the thumb posts nothing and the time labels are not
     * refreshed during a drag; only touch start and release reach the bus.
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
            Log.i("seek","onStopTrackingTouch = ");
            // Puts the pause drawable on the button before the seek result is posted, whatever the
            // state was before the drag.
            start();
            // Progress read at release is in the same units as the total last given to
            // updateProgress as the max.
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, VIDEO_SEEK_END, seekBar.getProgress()));
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_SEND_FULL_HANDLER));
        }
    };

    /**
     * Passes msg to the FeedBackUtil singleton built from the application instance; show and
     * dismiss log through it.
     */
    protected void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(msg);
    }

    public void dismiss() {
        saveLocalLog("隐藏进度条");
        // GONE also removes the bar from layout, unlike INVISIBLE.
        setVisibility(View.GONE);
    }

    public long getPlayedDuration() {
        return playDurationCount;
    }

    public void pause() {
        // pause() puts the play drawable on the button and start() the pause drawable; neither
        // posts an event.
        playBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_play);
    }

    /**
     * Restyles by editing the cached LayoutParams: the play button margin input becomes
     * 57.600002F, the seek bar width input grows from 864f to 1431f, and both labels take 34.56f.
     * The seek bar and current-time margins are set to the same inputs initView used.
     */
    public void setFullStyleParas(){
        playBtnLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(57.600002F);

        seekBarParams.leftMargin = resolutionUtil.px2dp2pxWidth(60.48f);

        currentTimeParams.leftMargin = resolutionUtil.px2dp2pxWidth(33.12f);

        currentTime.setTextSize(resolutionUtil.px2sp2px(34.56f));
        totalTime.setTextSize(resolutionUtil.px2sp2px(34.56f));

        seekBarParams.width = resolutionUtil.px2dp2pxWidth(1431f);
    }

    /**
     * 启用或禁用进度条
     */
    public void setSeekBarState(boolean state){
        // All three flags move together; a disabled SeekBar ignores touch, so no seek start or end
        // events are posted while state is false.
        if(state){
            seekBar.setClickable(true);
            seekBar.setEnabled(true);
            seekBar.setFocusable(true);
        }else{
            seekBar.setClickable(false);
            seekBar.setEnabled(false);
            seekBar.setFocusable(false);
        }
    }

    public void show() {
        saveLocalLog("显示进度条");
        setVisibility(View.VISIBLE);
    }

    public void start() {
        playBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_pause);
    }

    /**
     * Max is set before secondary progress and progress because SeekBar clamps both to the current
     * max: with an old max of 100 and a total of 5000, setting 3000 first would clamp it to 100.
     * secProgress goes straight to SysUtil.getFormatTime, and total gets a " | " prefix;
     * delayMillis is only stored.
     */
    public void updateProgress(int secProgress, int selectionProgress, int total, int delayMillis) {
        seekBar.setMax(total);
        seekBar.setSecondaryProgress(selectionProgress);
        seekBar.setProgress(secProgress);
        currentTime.setText(SysUtil.getFormatTime(secProgress));
        totalTime.setText(" | " + SysUtil.getFormatTime(total));
        playDurationCount = delayMillis;
    }

}
