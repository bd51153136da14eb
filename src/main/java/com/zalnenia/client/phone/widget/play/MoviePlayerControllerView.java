/*
 * Provides the bottom control bar of a video player: it inflates a layout, binds its views with
 * ButterKnife and sizes them through resolutionUtil. User actions (play button, seek bar drag,
 * narrow button) are forwarded to an optional OnPlayerControllerListener. The owner pushes
 * playback state back in through start, pause and updateProgress. setFullStyleParas and
 * setSmallStyleParas rewrite the cached layout params and visibilities to switch between the two
 * layouts. The view starts in the full-style layout.
 */
package com.zalnenia.client.phone.widget.play;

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
import com.zalnenia.client.phone.widget.play.listener.OnPlayerControllerListener;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

public class MoviePlayerControllerView extends LinearLayout {

    public static final String CLASS_NAME = MoviePlayerControllerView.class.getName();
    public static final int VIDEO_PLAY_PAUSE = 1;
    public static final int VIDEO_SEEK_START = 2;
    public static final int VIDEO_SEEK_END = 3;
    public static final int MSG_WHAT_SEND_FULL_HANDLER = 4;
    public static final int MSG_WHAT_REMOVE_FULL_HANDLER = 5;
    public static final int MSG_WHAT_BACK_SMALL_SCREEN = 6;

    @BindView(R.id.play_btn)
    ImageView playBtn;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.current_time_small)
    TextView currentSmallTime;
    @BindView(R.id.current_time_full)
    TextView currentFullTime;
    @BindView(R.id.total_time)
    TextView totalTime;
    @BindView(R.id.narrow_btn)
    ImageView narrowBtn;

    /**
     * These are the LayoutParams objects the child views hold, cached so the style methods can
     * edit margins in place. Edits show up when the view is next laid out.
     */
    private RelativeLayout.LayoutParams playBtnLayoutParams;
    private RelativeLayout.LayoutParams seekBarParams;
    private RelativeLayout.LayoutParams currentSmallTimeParams;
    private RelativeLayout.LayoutParams currentFullTimeParams;
    private RelativeLayout.LayoutParams narrowBtnParams;
    private RelativeLayout.LayoutParams totalTimeParams;

    /**
     * May stay null. Every forwarding helper below returns early in that case, so controls work
     * silently without a listener.
     */
    OnPlayerControllerListener mListener;

    /** 记录播放时长 */
    private long playDurationCount;

    private ResolutionUtil resolutionUtil;

    public MoviePlayerControllerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public MoviePlayerControllerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MoviePlayerControllerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // 加载布局文件
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.module_activity_movie_player_bottom_controller_view, this);
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The @BindView fields are null until this runs, so every getLayoutParams call below
        // depends on this order.
        ButterKnife.bind(this, mView);

        // The casts require these views to sit directly in a RelativeLayout in the inflated
        // layout, or they throw ClassCastException.
        playBtnLayoutParams = (RelativeLayout.LayoutParams) playBtn.getLayoutParams();
        playBtnLayoutParams.width = resolutionUtil.px2dp2pxWidth(69.12f);
        playBtnLayoutParams.height = resolutionUtil.px2dp2pxWidth(69.12f);
        playBtnLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(129.6f);

        currentSmallTimeParams = (RelativeLayout.LayoutParams) currentSmallTime.getLayoutParams();
        currentSmallTimeParams.leftMargin = resolutionUtil.px2dp2pxWidth(57.600002f);
        currentSmallTime.setTextSize(resolutionUtil.px2sp2px(34.56f));
        // The small time label starts hidden. The margins set here equal the full-style values, so
        // the bar opens in full style.
        currentSmallTime.setVisibility(View.GONE);

        currentFullTimeParams = (RelativeLayout.LayoutParams) currentFullTime.getLayoutParams();
        currentFullTime.setTextSize(resolutionUtil.px2sp2px(34.56f));

        totalTimeParams = (RelativeLayout.LayoutParams) totalTime.getLayoutParams();
        totalTimeParams.rightMargin = resolutionUtil.px2dp2pxWidth(270.72f);
        totalTime.setTextSize(resolutionUtil.px2sp2px(34.56f));

        seekBarParams = (RelativeLayout.LayoutParams) seekBar.getLayoutParams();
        seekBarParams.leftMargin = resolutionUtil.px2dp2pxWidth(264.96002f);
        seekBarParams.rightMargin = resolutionUtil.px2dp2pxWidth(483.84003f);
        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        // The thumb offset is in pixels and not scaled like the other sizes.
        seekBar.setThumbOffset(5);

        narrowBtnParams = (RelativeLayout.LayoutParams) narrowBtn.getLayoutParams();
        narrowBtnParams.width = resolutionUtil.px2dp2pxWidth(86.4f);
        narrowBtnParams.height = resolutionUtil.px2dp2pxWidth(86.4f);
        narrowBtnParams.rightMargin = resolutionUtil.px2dp2pxWidth(115.200005f);
        // 横竖屏点击事件
        narrowBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackSmallScreen();
            }
        });
    }

    /**
     * 切换到全屏的变量设置
     */
    public void setFullStyleParas() {
        saveLocalLog("---setFullStyle---");
        playBtnLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(129.6f);
        // The seek bar's left margin is overwritten below before any layout, so 264.96 is the
        // value that takes effect.
        seekBarParams.leftMargin = resolutionUtil.px2dp2pxWidth(273.6f);

        currentSmallTime.setVisibility(View.GONE);
        currentFullTime.setVisibility(View.VISIBLE);
        currentFullTime.setTextSize(resolutionUtil.px2sp2px(34.56f));

        narrowBtn.setVisibility(View.VISIBLE);
        narrowBtnParams.rightMargin = resolutionUtil.px2dp2pxWidth(115.200005f);


        seekBarParams.leftMargin = resolutionUtil.px2dp2pxWidth(264.96002f);
        seekBarParams.rightMargin = resolutionUtil.px2dp2pxWidth(483.84003f);

        totalTimeParams.rightMargin = resolutionUtil.px2dp2pxWidth(270.72f);
        totalTime.setTextSize(resolutionUtil.px2sp2px(34.56f));

    }

    /**
     * 切换到小屏的变量设置
     */
    public void setSmallStyleParas() {
        saveLocalLog("---setSmallStyle---");
        // The small style shows the small time label, hides the narrow button and uses tighter
        // margins and 28.8-based text sizes.
        playBtnLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(57.600002f);

        currentSmallTime.setVisibility(View.VISIBLE);
        currentFullTime.setVisibility(View.GONE);
        currentSmallTime.setTextSize(resolutionUtil.px2sp2px(28.800001f));
        currentSmallTimeParams.leftMargin = resolutionUtil.px2dp2pxWidth(28.800001f);

        narrowBtn.setVisibility(View.GONE);

        seekBarParams.leftMargin = resolutionUtil.px2dp2pxWidth(201.6f);
        seekBarParams.rightMargin = resolutionUtil.px2dp2pxWidth(129.6f);

        totalTimeParams.rightMargin = resolutionUtil.px2dp2pxWidth(57.600002f);
        totalTime.setTextSize(resolutionUtil.px2sp2px(28.800001f));


    }

    /**
     * A disabled SeekBar ignores touch, so no seekStart or seekEnd reaches the listener while it
     * is off.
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

    private void onPlayPause() {
        if (mListener == null) {
            return;
        }
        mListener.onPlayPause();
    }

    /**
     * This only swaps the icon to show the pause button. It does not notify the listener.
     */
    public void start() {
        playBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_pause);
    }

    public void pause() {
        playBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_play);
    }

    /**
     * progress, secondaryProgress and total share one millisecond scale. Max is set before
     * progress, so a new position beyond the old max is not clamped. For example, progress 65000
     * becomes 65 seconds for getFormatTimeVideo.
     */
    public void updateProgress(int progress, int secondaryProgress, int total, int playDuration, boolean isVertical) {
        seekBar.setMax(total);
        seekBar.setSecondaryProgress(secondaryProgress);
        seekBar.setProgress(progress);
        // The full label gets a trailing "/" so it reads as the first half of "current/total"
        // beside totalTime. The small label gets the bare time.
        if (isVertical) {
            currentFullTime.setText(SysUtil.getFormatTimeVideo((int) (progress / 1000)) + "/");
        } else {
            currentSmallTime.setText(SysUtil.getFormatTimeVideo((int) (progress / 1000)));
        }
        totalTime.setText(SysUtil.getFormatTimeVideo((int) (total / 1000)));
        playDurationCount = playDuration;
    }

    public long getPlayedDuration() {
        return playDurationCount;
    }

    @OnClick(R.id.play_btn)
    void playPause() {
        onPlayPause();
    }

    /**
     * Progress is not reported while dragging. On touch down the listener gets seekStart and then
     * removeFullHandler. On release it gets seekEnd with the final progress, on the same
     * millisecond scale as max, and then sendFullHandler.
     */
    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            onSeekStart();
            onRemoveFullHandler();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Log.i("seek","onStopTrackingTouch = ");
            onSeekEnd(seekBar.getProgress());
            onSendFullHandler();
        }
    };

    public void setOnPlayerControllerListener(OnPlayerControllerListener listener) {
        mListener = listener;
    }

    private void onRemoveFullHandler() {
        if (mListener == null) {
            return;
        }
        mListener.removeFullHandler();
    }

    private void onSeekStart() {
        if (mListener == null) {
            return;
        }
        mListener.seekStart();
    }

    private void onSeekEnd(int position) {
        if (mListener == null) {
            return;
        }
        mListener.seekEnd(position);
    }

    private void onSendFullHandler() {
        if (mListener == null) {
            return;
        }
        mListener.sendFullHandler();
    }

    private void onBackSmallScreen() {
        if (mListener == null) {
            return;
        }
        mListener.backSmallScreen();
    }

    /**
     * Hides the whole bar with GONE, so it also gives up its layout space until show is called.
     */
    public void dismiss() {
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    } 
    /**
     * 保存到本地日志
     */
    protected void saveLocalLog(String msg) {
        // Hands msg to FeedBackUtil's save on the instance obtained from the application context.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }
}
