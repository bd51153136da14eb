/*
 * Bottom control bar for the main player, with a play/pause button, a seek bar and a time label.
 * Unlike the movie-preview bar it has no callback: each user action is posted on the default
 * EventBus as an EventPlayMessage tagged with CLASS_NAME and one of the codes below. The player
 * updates the bar through updateProgress, start, pause, show and dismiss.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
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

public class PlayerControllerView extends LinearLayout {

    public static final String CLASS_NAME = PlayerControllerView.class.getName();

    /**
     * Codes carried by the posted messages; 1 and 2 are also used by PlayerChargeView, so
     * subscribers need CLASS_NAME to tell them apart.
     */
    public static final int VIDEO_PLAY_PAUSE = 1;
    public static final int VIDEO_SEEK_START = 2;
    public static final int VIDEO_SEEK_END = 3;
    public static final int MSG_WHAT_SEND_FULL_HANDLER = 4;
    public static final int MSG_WHAT_REMOVE_FULL_HANDLER = 5;

    @BindView(R.id.play_btn)
    ImageView playBtn;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.seek_bar_time)
    TextView seekBarTime;

    /**
     * Last playDuration passed to updateProgress; 0 before the first call.
     */
    private long playDurationCount;
    private ResolutionUtil resolutionUtil;

    public PlayerControllerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlayerControllerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerControllerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_activity_player_bottom_controller_view1, this,true);
        // Width fills the parent and height wraps; a parent that adds this view with its own
        // params overrides these.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this,view);

        LayoutParams layoutParams = (LayoutParams) playBtn.getLayoutParams();
        layoutParams.width = resolutionUtil.px2dp2pxWidth(72f);
        layoutParams.height = resolutionUtil.px2dp2pxWidth(72f);

        // The cast assumes the seek bar's thumb is a GradientDrawable, such as a shape drawable;
        // any other type throws ClassCastException. setSize gives it a square intrinsic size.
        GradientDrawable gradientDrawable = (GradientDrawable) seekBar.getThumb();

        gradientDrawable.setSize(resolutionUtil.px2dp2pxWidth(57.6f), resolutionUtil.px2dp2pxWidth(57.6f));

        seekBarTime.setTextSize(resolutionUtil.px2sp2px(31.68f));

        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }

    public void dismiss(){
        saveLocalLog("隐藏进度条");
        setVisibility(GONE);
    }

    public long getPlayedDuration(){
        return playDurationCount;
    }

    public void pause(){
        playBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_play);
    }

    /**
     * Only posts the request; the icon changes when the player calls start or pause.
     */
    @OnClick(R.id.play_btn)
    void playPause(){
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME,VIDEO_PLAY_PAUSE));

    }

    protected void saveLocalLog(String message){
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }

    public void setSeekBarState(boolean enable){
        if (enable){
            seekBar.setClickable(true);
            seekBar.setEnabled(true);
            seekBar.setFocusable(true);
        }else {
            seekBar.setClickable(false);
            seekBar.setEnabled(false);
            seekBar.setFocusable(false);
        }
    }

    public void show(){
        saveLocalLog("显示进度条");
        setVisibility(VISIBLE);
    }

    public void start(){
        playBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_pause);
    }

    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Seek start goes out before the remove message, the same order as seekStart then
            // removeHandler in the preview bar.
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME,VIDEO_SEEK_START));
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME,MSG_WHAT_REMOVE_FULL_HANDLER));

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The icon switches to the playing image at once, before any subscriber handles the
            // seek; VIDEO_SEEK_END then carries the released progress as its third argument.
            start();
            //通知播放器跳转
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME,VIDEO_SEEK_END,seekBar.getProgress()));
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME,MSG_WHAT_SEND_FULL_HANDLER));

        }
    };

    /**
     *
     * @param progress 当前播放的时间
     * @param secondaryProgress 缓冲的时间
     * @param max 总时间
     * @param playDuration 实际 播放时长
     */
    public void updateProgress(int progress,int secondaryProgress,int max,int playDuration) {

        // Max first, since progress is clamped to the current max and a smaller old max would cut
        // the new value.
        seekBar.setMax(max);
        seekBar.setSecondaryProgress(secondaryProgress);
        seekBar.setProgress(progress);

        seekBarTime.setText(SysUtil.getFormatTime(progress,max));

        // Kept apart from the seek bar position; getPlayedDuration returns this value.
        playDurationCount = playDuration;
    }

}
