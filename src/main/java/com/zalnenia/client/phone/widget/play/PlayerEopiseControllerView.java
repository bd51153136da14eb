/*
 * A bottom playback bar with a play/pause button, a seek bar and current/total time labels.
 * initView inflates the layout into this view, binds the children and resizes them through
 * ResolutionUtil. User input never drives playback directly: a tap, and the start and end of a
 * seek drag, are posted on the default EventBus as EventPlayMessage objects carrying CLASS_NAME
 * and a message code. Playback state comes back in through updateProgress, and through pause and
 * start, which only swap the button's background.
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

public class PlayerEopiseControllerView extends LinearLayout {
    public static final String CLASS_NAME = PlayerEopiseControllerView.class.getName();
    @BindView(R.id.current_time)
    TextView currentTime;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.total_time)
    TextView totalTime;
    @BindView(R.id.linea_time)
    LinearLayout lineaTime;
    @BindView(R.id.play_btn)
    ImageView playBtn;
    /**
     * 播放时长
     */
    private long playDurationCount;

    public PlayerEopiseControllerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlayerEopiseControllerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerEopiseControllerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        View containerView = LayoutInflater.from(getContext()).inflate(R.layout.module_movie_activity_player_bottom_controller_view, this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, containerView);
        // These casts require playBtn, lineaTime, currentTime and seekBar to sit directly in
        // LinearLayouts; any other parent throws ClassCastException. The params are edited in
        // place.
        LinearLayout.LayoutParams optPlayBtnParams = (LayoutParams) playBtn.getLayoutParams();
        optPlayBtnParams.width = resolutionUtil.px2dp2pxWidth(72f);
        // The height also uses the width helper, so the button stays square.
        optPlayBtnParams.height = resolutionUtil.px2dp2pxWidth(72f);
        optPlayBtnParams.leftMargin = resolutionUtil.px2dp2pxWidth(115.200005f);

        LinearLayout.LayoutParams optLineaTimeParams = (LayoutParams) lineaTime.getLayoutParams();
        optLineaTimeParams.width = resolutionUtil.px2dp2pxWidth(377.28003f);

        LinearLayout.LayoutParams optCurrentTimeParams = (LayoutParams) currentTime.getLayoutParams();
        currentTime.setTextSize(resolutionUtil.px2sp2px(31.8f));
        totalTime.setTextSize(resolutionUtil.px2sp2px(31.8f));

        // The thumb must be a GradientDrawable or this cast throws; setSize sets the thumb's
        // intrinsic size.
        GradientDrawable drawable = (GradientDrawable) seekBar.getThumb();
        drawable.setSize(resolutionUtil.px2dp2pxWidth(43.2f), resolutionUtil.px2dp2pxWidth(43.2f));

        LinearLayout.LayoutParams optSeekBarParams = (LayoutParams) seekBar.getLayoutParams();
        // The seek bar gets ResolutionUtil's width minus the scaled time-block width (the same
        // value given to lineaTime above) and a second fixed scaled width. For example, a width of
        // 1080 with scaled values 239 and 377 gives 464.
        optSeekBarParams.width = resolutionUtil.getWidth() - resolutionUtil.px2dp2pxWidth(239.04001f) - resolutionUtil.px2dp2pxWidth(377.28003f);

        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }

    /**
     * Codes posted by this view in EventPlayMessage. Every post also carries CLASS_NAME, and only
     * VIDEO_SEEK_END adds a third value, the seek position.
     */
    public static final int VIDEO_PLAY_PAUSE = 0x01;
    public static final int VIDEO_SEEK_START = 0x02;
    public static final int VIDEO_SEEK_END = 0x03;
    public static final int MSG_WHAT_SEND_FULL_HANDLER = 0x04;
    public static final int MSG_WHAT_REMOVE_FULL_HANDLER = 0x05;

    @OnClick({R.id.play_btn})
    void playPause() {
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, VIDEO_PLAY_PAUSE));
    }

    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // On touch down, seek start is posted before MSG_WHAT_REMOVE_FULL_HANDLER; release
            // posts the matching pair below in the same order.
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, VIDEO_SEEK_START));
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_REMOVE_FULL_HANDLER));
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Log.i("seek", "onStopTrackingTouch = ");
            // Switches the button to the pause drawable before the seek is reported.
            start();
            // The position is the seek bar's progress, in whatever units updateProgress last set
            // as max and progress.
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, VIDEO_SEEK_END, seekBar.getProgress()));
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_SEND_FULL_HANDLER));
        }
    };

    public void updateProgress(int progress, int bufferProgress, int total, int playedDuration) {
        // Max is set before progress because SeekBar clamps progress to the current max. Going
        // from max 100 to a total of 3600 with progress 1800, setting progress first would store
        // 100.
        seekBar.setMax(total);
        seekBar.setSecondaryProgress(bufferProgress);
        seekBar.setProgress(progress);
        currentTime.setText(SysUtil.getFormatTime(progress));
        // Both labels are formatted by SysUtil.getFormatTime from the same values the seek bar
        // holds, and the total gets a separator prefix.
        totalTime.setText(" | "+SysUtil.getFormatTime(total));
        // The int is widened to long and stored as given; getPlayedDuration returns the latest
        // value.
        playDurationCount = playedDuration;
    }

    public long getPlayedDuration() {
        return playDurationCount;
    }

    protected void saveLocalLog(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(content);
    }

    public void show() {
        // show and dismiss each write a log line through FeedBackUtil before changing visibility.
        saveLocalLog("显示进度条");
        setVisibility(View.VISIBLE);
    }



    public void dismiss() {
        saveLocalLog("隐藏进度条");
        setVisibility(View.GONE);
    }

    public void pause() {
        // pause and start change only the button drawable; neither posts an event.
        playBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_play);
    }

    public void start() {
        playBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_pause);
    }
}
