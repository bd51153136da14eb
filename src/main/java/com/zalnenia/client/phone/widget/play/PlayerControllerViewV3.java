/*
 * Builds the bottom player bar in its RelativeLayout-based form: a play/pause button, a seek bar
 * and two time labels, resized in code through resolutionUtil. Taps and seek drags go out as
 * EventPlayMessage posts on the default EventBus under CLASS_NAME. The player pushes state back
 * through start, pause, updateProgress, show, dismiss and setSeekBarState. The LayoutParams cached
 * in initView are edited again by setFullStyleParas, so the constructor must finish before
 * restyling. Unlike V2, it sets a right margin on the total-time label and divides times by 1000
 * before formatting.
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
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import org.greenrobot.eventbus.EventBus;

/**
 *  播放器底部控制条
 */

public class PlayerControllerViewV3 extends LinearLayout {
    /**
     * Sender tag in every posted message; the numeric codes match V2's, so subscribers need this
     * tag to tell the two bars apart.
     */
    public static final String CLASS_NAME = PlayerControllerViewV3.class.getName();
    public static final int VIDEO_PLAY_PAUSE = 1;
    public static final int VIDEO_SEEK_START = 2;
    public static final int VIDEO_SEEK_END = 3;

    /**
     * Posted after the seek codes: 5 follows VIDEO_SEEK_START and 4 follows VIDEO_SEEK_END.
     */
    public static final int MSG_WHAT_SEND_FULL_HANDLER = 4;
    public static final int MSG_WHAT_REMOVE_FULL_HANDLER = 5;

    private ResolutionUtil resolutionUtil;

    @BindView(R.id.play_btn)
    ImageView playBtn;

    /**
     * These RelativeLayout.LayoutParams casts require the children to sit directly inside a
     * RelativeLayout in the view3 layout; any other parent type makes initView throw
     * ClassCastException.
     */
    private RelativeLayout.LayoutParams playBtnLayoutParams;

    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    private RelativeLayout.LayoutParams seekBarParams;

    @BindView(R.id.current_time)
    TextView currentTime;
    private RelativeLayout.LayoutParams currentTimeParams;

    @BindView(R.id.total_time)
    TextView totalTime;
    private RelativeLayout.LayoutParams totalTimeParams;

    /**
     * Last delayMillis passed to updateProgress, returned by getPlayedDuration; 0 before the first
     * update.
     */
    private long playDurationCount;





    public PlayerControllerViewV3(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlayerControllerViewV3(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerControllerViewV3(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates into this view, binds the fields, then applies scaled sizes; the fields are null
     * until ButterKnife.bind runs, so this order must hold.
     */
    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_activity_player_bottom_controller_view3, this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, view);

        playBtnLayoutParams = (RelativeLayout.LayoutParams) playBtn.getLayoutParams();
        playBtnLayoutParams.width = resolutionUtil.px2dp2pxWidth(69.12f);
        playBtnLayoutParams.height = resolutionUtil.px2dp2pxWidth(69.12f);
        playBtnLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(57.600002F);

        currentTimeParams = (RelativeLayout.LayoutParams) currentTime.getLayoutParams();
        currentTimeParams.leftMargin = resolutionUtil.px2dp2pxWidth(57.600002F);
        // The current-time label starts at 28.800001F while the total label uses 31.8f;
        // setFullStyleParas sets both to 28.800001F.
        currentTime.setTextSize(resolutionUtil.px2sp2px(28.800001F));

        totalTimeParams = (RelativeLayout.LayoutParams) totalTime.getLayoutParams();
        // Only this bar sets a right margin on the total label, mirroring the play button's left
        // margin input.
        totalTimeParams.rightMargin = resolutionUtil.px2dp2pxWidth(57.600002F);
        totalTime.setTextSize(resolutionUtil.px2sp2px(31.8f));

        seekBarParams = (RelativeLayout.LayoutParams) seekBar.getLayoutParams();
        // Width is the scaled 1105.92F minus the scaled 273.6F and 158.40001F, each converted
        // separately; setFullStyleParas subtracts the same two terms from
        // resolutionUtil.getWidth() instead.
        seekBarParams.width = resolutionUtil.px2dp2pxWidth(1105.92F) - resolutionUtil.px2dp2pxWidth(273.6F) - resolutionUtil.px2dp2pxWidth(158.40001F);
        // The thumb offset is a raw 5 pixels, not scaled like the other sizes.
        seekBar.setThumbOffset(5);

        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }

    @OnClick(R.id.play_btn)
    void playPause() {
        // Each tap is logged through FeedBackUtil before the event goes out.
        saveLocalLog("---PlayerControllerViewV3---playPause---");
        EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, VIDEO_PLAY_PAUSE));
    }

    /**
     * onProgressChanged is empty, so dragging posts nothing and the labels keep their last values
     * until updateProgress runs.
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
            // Unlike V2, release does not call start(), so the button drawable stays as it was
            // until start() or pause() is called.
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, VIDEO_SEEK_END, seekBar.getProgress()));
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, MSG_WHAT_SEND_FULL_HANDLER));
        }
    };

    protected void saveLocalLog(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(msg);
    }

    /**
     * GONE also drops the bar from layout; show() restores VISIBLE.
     */
    public void dismiss() {
        saveLocalLog("隐藏进度条");
        setVisibility(View.GONE);
    }

    public long getPlayedDuration() {
        return playDurationCount;
    }

    /**
     * pause() sets the play drawable and start() the pause drawable; neither posts an event.
     */
    public void pause() {
        playBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_play);
    }

    public void setFullStyleParas(){
        playBtnLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(57.600002F);

        // The seek bar's left margin uses the same 273.6F input that is subtracted from its width
        // below, so the width accounts for that margin.
        seekBarParams.leftMargin = resolutionUtil.px2dp2pxWidth(273.6F);

        currentTimeParams.leftMargin = resolutionUtil.px2dp2pxWidth(57.600002F);

        currentTime.setTextSize(resolutionUtil.px2sp2px(28.800001F));
        totalTime.setTextSize(resolutionUtil.px2sp2px(28.800001F));

        // Width now starts from resolutionUtil.getWidth() rather than the scaled 1105.92F used in
        // initView.
        seekBarParams.width = resolutionUtil.getWidth()- resolutionUtil.px2dp2pxWidth(273.6F) - resolutionUtil.px2dp2pxWidth(158.40001F);
    }

    /**
     * 启用或禁用进度条
     */
    public void setSeekBarState(boolean state){
        // All three flags change together; a disabled SeekBar takes no touch, so no seek events
        // are posted while state is false.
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
     * Max is set first because SeekBar clamps progress to the current max. Times are divided by
     * 1000 with integer division before getFormatTimeVideo: 65432 becomes 65, and the fraction is
     * dropped, while the seek bar keeps the raw units.
     */
    public void updateProgress(int secProgress, int selectionProgress, int total, int delayMillis) {
        seekBar.setMax(total);
        seekBar.setSecondaryProgress(selectionProgress);
        seekBar.setProgress(secProgress);
        currentTime.setText(SysUtil.getFormatTimeVideo(secProgress/1000));
        totalTime.setText(SysUtil.getFormatTimeVideo(total/1000));
        playDurationCount = delayMillis;
    }

}
