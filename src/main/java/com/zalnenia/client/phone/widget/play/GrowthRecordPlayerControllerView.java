/*
 * Provides the bottom playback bar: a play/pause button, a seek bar and a "current/total" time
 * label, all sized through ResolutionUtil. User actions are not handled here. Each one is posted
 * as an EventPlayMessage on the default EventBus, carrying this class's name and one of the three
 * action codes. The player drives the view back through start, pause, updateProgress, show and
 * dismiss. updateProgress also stores the played duration that getPlayedDuration returns.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

import app.binding.PlayerBottomControllerBinding6;

public class GrowthRecordPlayerControllerView extends ConstraintLayout {
    public static final String CLASS_NAME = GrowthRecordPlayerControllerView.class.getName();
    /**
     * Action codes carried in EventPlayMessage so receivers can tell play/pause, seek start and
     * seek end apart.
     */
    public static final int VIDEO_PLAY_PAUSE = 1;
    public static final int VIDEO_SEEK_START = 2;
    public static final int VIDEO_SEEK_END = 3;
    private PlayerBottomControllerBinding6 binding;
    private long playDurationCount;

    public GrowthRecordPlayerControllerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public GrowthRecordPlayerControllerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GrowthRecordPlayerControllerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Progress changes during a drag post nothing. Only the start of the drag and its release post
     * events, and only the release carries the final progress.
     */
    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener(){
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, VIDEO_SEEK_START));
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Log.i("seek", "onStopTrackingTouch = ");
            EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, VIDEO_SEEK_END, seekBar.getProgress()));
        }
    };

    private void initView(){
        final ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // Inflating with this view as the parent attaches the layout's children directly into this
        // ConstraintLayout.
        binding = PlayerBottomControllerBinding6.inflate(LayoutInflater.from(getContext()), this);
        ConstraintLayout.LayoutParams playBtnLayoutParams = (ConstraintLayout.LayoutParams) binding.playBtn.getLayoutParams();
        playBtnLayoutParams.width = resolutionUtil.px2dp2pxWidth(69.12f);
        playBtnLayoutParams.height = resolutionUtil.px2dp2pxWidth(69.12f);
        playBtnLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(100.8f);
        ConstraintLayout.LayoutParams totalTimeLayoutParams = (ConstraintLayout.LayoutParams) binding.totalTime.getLayoutParams();
        totalTimeLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(86.4f);
        totalTimeLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(86.4f);
        binding.totalTime.setTextSize(resolutionUtil.px2sp2px(31.8f));
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setSplitTrack exists only from API 21; false draws the track continuously under the
            // thumb.
            binding.seekBar.setSplitTrack(false);
        }
        try {
            // Uses reflection on the class two levels above the seek bar's runtime class to set
            // its min and max height fields to 10. Any failure, such as a missing field or denied
            // access, is caught and printed, and setup continues with the default heights.
            Class fieldAll = binding.seekBar.getClass().getSuperclass()
                    .getSuperclass();
            Field field1 = fieldAll.getDeclaredField("mMaxHeight");
            field1.setAccessible(true);
            field1.set(binding.seekBar, 10);
            Field field2 = fieldAll.getDeclaredField("mMinHeight");
            field2.setAccessible(true);
            field2.set(binding.seekBar, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.seekBar.setThumbOffset(5);
        binding.seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.play_bottom_view_video_seekbar_bg_tree));
        binding.seekBar.setThumb(getResources().getDrawable(R.drawable.tree_play_thumb));
        binding.seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        // A tap only posts VIDEO_PLAY_PAUSE; the icon changes when the player later calls start or
        // pause.
        binding.playBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventPlayMessage(CLASS_NAME, VIDEO_PLAY_PAUSE));
            }
        });

    }

    private float getCurrentPointLocation(int progress, long total) {
        if (total == 0) {
            return 0f;
        }

        return progress * 100L / total;
    }



    public long getPlayedDuration(){
        return playDurationCount;
    }


    public void start(){
        // While playing, the button shows the pause icon; pause() switches it back to the play
        // icon.
        binding.playBtn.setImageResource(R.drawable.play_bottom_view_btn_pause);
    }

    public void pause(){
        binding.playBtn.setImageResource(R.drawable.play_bottom_view_btn_play);
    }

    public void updateProgress(int currentPosition, int secondaryProgress, int duration, int playDuration) {
        // The max is set before the progress because ProgressBar clamps progress to the current
        // max. Setting the progress first against a smaller old max would cut it short.
        binding.seekBar.setMax(duration);
        binding.seekBar.setSecondaryProgress(secondaryProgress);
        binding.seekBar.setProgress(currentPosition);

        // Positions arrive in milliseconds and are divided down to whole seconds for formatting.
        // Example: 65000 ms becomes 65 s.
        binding.totalTime.setText(SysUtil.getFormatTimeVideo(currentPosition / 1000) + "/" + SysUtil.getFormatTimeVideo(duration / 1000));
        playDurationCount = playDuration;
    }

    protected void saveLocalLog(String log){
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    public void show(){
        saveLocalLog("显示进度条");
        setVisibility(VISIBLE);
    }

    public void dismiss(){
        saveLocalLog("隐藏进度条");
        // GONE also removes the bar from layout, unlike INVISIBLE.
        setVisibility(GONE);
    }

}
