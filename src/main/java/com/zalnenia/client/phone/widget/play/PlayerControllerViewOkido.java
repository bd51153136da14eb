/*
 * Simpler bottom playback bar with a play button, a plain SeekBar and current/total time labels
 * sized from ResolutionUtil. It posts the same EventPlayMessage codes, tagged with its own
 * CLASS_NAME. Callers should set the range through setDuration before feeding positions to
 * updateProgress, since updateProgress never changes the max. There are no tick marks and no click
 * gate.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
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

public class PlayerControllerViewOkido extends LinearLayout {

    public static final String CLASS_NAME = PlayerControllerViewOkido.class.getName();

    @BindView(R.id.play_btn)
    ImageView playBtn;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.current_time)
    TextView currentTime;
    @BindView(R.id.total_time)
    TextView totalTime;

    private ResolutionUtil resolutionUtil;
    /**
     * Held as fields but only edited during initView.
     */
    private LinearLayout.LayoutParams playBtnLayoutParams, seekBarParams, currentTimeParams, totalTimeParams;
    public static final int VIDEO_PLAY_PAUSE = 1;
    public static final int VIDEO_SEEK_START = 2;
    public static final int VIDEO_SEEK_END = 3;
    public static final int MSG_WHAT_SEND_FULL_HANDLER = 4;
    public static final int MSG_WHAT_REMOVE_FULL_HANDLER = 5;
    /**
     * Last playedDuration passed to updateProgress, returned unchanged by getPlayedDuration.
     */
    private long playDurationCount;

    public PlayerControllerViewOkido(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlayerControllerViewOkido(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerControllerViewOkido(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_activity_player_bottom_controller_okido, this);
        // Binding must come before the layout-param edits below, since the bound fields stay null
        // until then.
        ButterKnife.bind(this, view);
        playBtnLayoutParams = (LinearLayout.LayoutParams) playBtn.getLayoutParams();
        playBtnLayoutParams.width = resolutionUtil.px2dp2pxWidth(69.12f);
        playBtnLayoutParams.height = resolutionUtil.px2dp2pxWidth(69.12f);
        playBtnLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(129.6f);


        seekBarParams = (LinearLayout.LayoutParams) seekBar.getLayoutParams();
        seekBarParams.leftMargin = resolutionUtil.px2dp2pxWidth(51.840004f);
        // The seek bar gets the screen width less two fixed, scaled amounts.
        seekBarParams.width = resolutionUtil.getWidth()
                - resolutionUtil.px2dp2pxWidth(276.48f)  //= 128*2.16
                - resolutionUtil.px2dp2pxWidth(351.36002f);

        currentTimeParams = (LinearLayout.LayoutParams) currentTime.getLayoutParams();
        currentTimeParams.leftMargin = resolutionUtil.px2dp2pxWidth(40.32f);
        currentTime.setTextSize(resolutionUtil.px2sp2px(34.56f));

        totalTimeParams = (LinearLayout.LayoutParams) totalTime.getLayoutParams();
        totalTime.setTextSize(resolutionUtil.px2sp2px(34.56f));

        // The listener field is initialised before the constructor body runs initView, so it is
        // non-null here.
        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }

    @OnClick(R.id.play_btn)
    void playPause() {
        // Unlike PlayerControllerViewOkdDot, clicks are never suppressed here.
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, VIDEO_PLAY_PAUSE));
    }

    protected void saveLocalLog(String info) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(info);
    }

    public void show() {
        saveLocalLog("显示进度条");
        setVisibility(VISIBLE);
    }

    public void dismiss() {
        saveLocalLog("隐藏进度条");
        setVisibility(GONE);
    }

    public void pause() {
        playBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_play);
    }

    public void start() {
        playBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_pause);
    }

    /**
     * Uses the same drag protocol as PlayerControllerViewOkdDot. Touch posts the seek-start and
     * remove-handler codes; release switches to the pause icon, then posts seek-end with the
     * progress and the send-handler code.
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

    /**
     * percent is both the bar position and the time shown in currentTime, so it must share units
     * with the max set by setDuration. duration is ignored here, and the label refreshes on every
     * call.
     */
    public void updateProgress(int percent, int secondaryProgress, int duration, int playedDuration) {
        seekBar.setSecondaryProgress(secondaryProgress);
        seekBar.setProgress(percent);
        currentTime.setText(SysUtil.getFormatTime(percent));
        playDurationCount = playedDuration;
    }

    public long getPlayedDuration(){
        return playDurationCount;
    }

    /**
     * Sets the bar range and the total label, prefixed with a slash.
     */
    public void setDuration(int duration) {
        seekBar.setMax(duration);
        totalTime.setText("/" + SysUtil.getFormatTime(duration));
    }
}
