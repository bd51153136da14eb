/*
 * Bottom control bar for movie playback, with a play button, a seek bar and current/total time
 * texts sized through ResolutionUtil. User actions are not handled here: they are posted on the
 * default EventBus as EventPlayMessage objects tagged with CLASS_NAME and one of the message codes
 * below. The player drives the bar back through updateProgress, start/pause (which only swap the
 * button image) and show/dismiss (which also log a line through FeedBackUtil).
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

public class PlayerMovieControllerView extends LinearLayout {
    /**
     * Sent as the sender tag of every posted message, so receivers can tell this bar's events
     * apart.
     */
    public static final String CLASS_NAME = PlayerMovieControllerView.class.getName();
    public static final int VIDEO_PLAY_PAUSE = 1;   //播放 暂停
    public static final int VIDEO_SEEK_START = 2;   //快进/快退开始播放
    public static final int VIDEO_SEEK_END = 3;     //快进/快退结束播放
    /**
     * The two handler codes are always posted in pairs with the seek codes: REMOVE at drag start
     * and SEND at drag end.
     */
    public static final int MSG_WHAT_SEND_FULL_HANDLER = 4;
    public static final int MSG_WHAT_REMOVE_FULL_HANDLER = 5;

    @BindView(R.id.play_btn)
    ImageView playBtn;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.linea_time)
    LinearLayout lineaTime;
    @BindView(R.id.current_time)
    TextView currentTime;
    @BindView(R.id.total_time)
    TextView totalTime;

    /**
     * Copied from updateProgress's totalPlayDuration rather than counted here. It stays 0 until
     * the first update.
     */
    private long playDurationCount;//已经播放时长

    public PlayerMovieControllerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlayerMovieControllerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerMovieControllerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Inflating with this as the root attaches the layout's children to this LinearLayout, and
        // the returned root is what ButterKnife binds against.
        View containerView = LayoutInflater.from(getContext()).inflate(R.layout.module_movie_activity_player_bottom_controller_view, this);
        this.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, containerView);
        // Binding must come first because these casts read the bound fields. The casts assume each
        // view's parent in the layout is a LinearLayout, and the edits are made in place before
        // the first layout pass.
        LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) playBtn.getLayoutParams();
        leftParams.width = resolutionUtil.px2dp2pxWidth((40 * 1.8f));
        leftParams.height = resolutionUtil.px2dp2pxWidth((40 * 1.8f));
        leftParams.leftMargin = resolutionUtil.px2dp2pxWidth((64 * 1.8f));

        LinearLayout.LayoutParams centerParams = (LinearLayout.LayoutParams) lineaTime.getLayoutParams();
        centerParams.width = resolutionUtil.px2dp2pxWidth((209.6f * 1.8f));

        LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) currentTime.getLayoutParams();
        // TextView.setTextSize(float) treats its argument as sp, so the value from px2sp2px is
        // applied in sp.
        currentTime.setTextSize(resolutionUtil.px2sp2px(31.8f));
        totalTime.setTextSize(resolutionUtil.px2sp2px(31.8f));

        // The cast requires the seek bar's thumb to be a GradientDrawable. Any other thumb
        // drawable type throws ClassCastException.
        GradientDrawable gradientDrawable = (GradientDrawable) seekBar.getThumb();
        gradientDrawable.setSize(resolutionUtil.px2dp2pxWidth((24 * 1.8f)), resolutionUtil.px2dp2pxWidth((24 * 1.8f)));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) seekBar.getLayoutParams();
        // The seek bar takes whatever width ResolutionUtil reports after subtracting the scaled
        // 132.8 and the 209.6 also used for the time block.
        params.width = resolutionUtil.getWidth() - resolutionUtil.px2dp2pxWidth((132.8f * 1.8f))-resolutionUtil.px2dp2pxWidth((209.6f * 1.8f));

        // onSeekBarChangeListener is a field initializer, which runs after super() and before this
        // method, so it is already set here.
        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }

    @OnClick({R.id.play_btn})
    void playPause(){
        // Only the toggle request is posted. The button image changes when the player later calls
        // start() or pause().
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME,VIDEO_PLAY_PAUSE));
    }

    public void dismiss(){
        saveLocalLog("隐藏进度条");
        this.setVisibility(GONE);
    }

    public long getPlayedDuration() {
        return playDurationCount;
    }

    public void pause(){
        playBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_play);
    }

    protected void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    public void show(){
        saveLocalLog("显示进度条");
        this.setVisibility(VISIBLE);
    }

    /**
     * onProgressChanged is empty, so dragging posts nothing until release. The time text changes
     * only through updateProgress.
     */
    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME,VIDEO_SEEK_START));
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME,MSG_WHAT_REMOVE_FULL_HANDLER));
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Log.i("seek","onStopTrackingTouch = ");
            // The button switches to its pause image as soon as the drag ends, before the player
            // reacts. SEEK_END carries the thumb position in the same units as the max set by
            // updateProgress.
            start();
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME,VIDEO_SEEK_END,seekBar.getProgress()));
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME,MSG_WHAT_SEND_FULL_HANDLER));
        }
    };

    public void start(){
        playBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_pause);
    }

    /**
     * setMax runs before setProgress so a new position is not clamped against an older, smaller
     * max.
     */
    public void updateProgress(int progress, int secondProgress, int duration, int totalPlayDuration){
        seekBar.setMax(duration);
        seekBar.setSecondaryProgress(secondProgress);
        seekBar.setProgress(progress);
        currentTime.setText(SysUtil.getFormatTime(progress));
        // The " | " prefix makes the two adjacent texts read as "current | total".
        totalTime.setText(" | " + SysUtil.getFormatTime(duration));
        playDurationCount = totalPlayDuration;
    }

}
