/*
 * Bottom control bar for the movie preview player, with play/pause and screen-toggle buttons, a
 * seek bar and a current/total time label. It reports user actions only through the onCallback
 * given to setOnCallBack. The player drives it back through updateProgress, start, pause, show and
 * dismiss. A seek drag calls seekStart then removeHandler when the touch begins, and seekEnd then
 * sendHandler when it ends. Sizes come from ResolutionUtil, and the seek bar track height is
 * pinned by reflection.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import java.lang.reflect.Field;

/**
 * 功    能:电影预览
 */

public class PlayerControllerForMoviePreview extends RelativeLayout {

    public static final String CLASS_NAME = PlayerControllerForMoviePreview.class.getName();
    @BindView(R.id.play_btn)
    ImageView playBtn;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.current_time)
    TextView currentTime;
    @BindView(R.id.screen_small_btn)
    ImageView screenSmallBtn;

    /**
     * Last playedDuration given to updateProgress; 0 until the first update.
     */
    private int oldPos;
    private ResolutionUtil resolutionUtil;
    private RelativeLayout.LayoutParams screenSmallBtnParams;
    private RelativeLayout.LayoutParams currentTimeParams;
    private RelativeLayout.LayoutParams playBtnLayoutParams;
    private RelativeLayout.LayoutParams seekBarParams;
    /**
     * Null until setOnCallBack; every use checks for null, so clicks and drags before that do
     * nothing.
     */
    private onCallback callback;

    public PlayerControllerForMoviePreview(@NonNull Context context) {
        super(context);
        initView();
    }

    public PlayerControllerForMoviePreview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerControllerForMoviePreview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_activity_player_bottom_controller_movie_preview, this,true);
        // CENTER_VERTICAL only has effect when the parent is a RelativeLayout, and a parent that
        // adds this view with its own params replaces these.
        RelativeLayout.LayoutParams params =  new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_VERTICAL);
        setLayoutParams(params);

        ButterKnife.bind(this,view);

        screenSmallBtnParams = (RelativeLayout.LayoutParams) screenSmallBtn.getLayoutParams();
        screenSmallBtnParams.width = screenSmallBtnParams.height = resolutionUtil.px2dp2pxWidth(86.4f);
        screenSmallBtnParams.leftMargin = resolutionUtil.px2dp2pxWidth(57.600002f);

        currentTimeParams = (RelativeLayout.LayoutParams) currentTime.getLayoutParams();
        currentTimeParams.leftMargin = resolutionUtil.px2dp2pxWidth(14.400001f);

        currentTime.setTextSize( resolutionUtil.px2sp2px(34.56f));

        playBtnLayoutParams = (RelativeLayout.LayoutParams) playBtn.getLayoutParams();
        playBtnLayoutParams.width = resolutionUtil.px2dp2pxWidth(86.4f);
        playBtnLayoutParams.height = resolutionUtil.px2dp2pxWidth(86.4f);
        playBtnLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(86.4f);

        seekBarParams = (RelativeLayout.LayoutParams) seekBar.getLayoutParams();
        // Seek bar width is 70% of ResolutionUtil.getWidth(), truncated to int: a width of 1080
        // gives 756.
        seekBarParams.width = (int) (resolutionUtil.getWidth()*0.7f);
        seekBarParams.leftMargin = resolutionUtil.px2dp2pxWidth(48.960003f);


        try {
            //通过反射固定进度条高度
            Class clazz =  seekBar.getClass().getSuperclass().getSuperclass();

            Field oMaxHeight = clazz.getDeclaredField("mMaxHeight");

            oMaxHeight.setAccessible(true);

            oMaxHeight.set(seekBar,10);

            Field oMinHeight = clazz.getDeclaredField("mMinHeight");

            oMinHeight.setAccessible(true);

            oMinHeight.set(seekBar,10);


        } catch (Exception e) {
            e.printStackTrace();
        }

        seekBar.setThumbOffset(5);
        // The listener field's initializer runs before the constructor body calls initView, so it
        // is already set here.
        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }

    @OnClick({R.id.play_btn,R.id.screen_small_btn})
    void btnAction(View view){
        // Both buttons share this handler; the view id picks which callback runs.
        switch (view.getId()){
            case R.id.play_btn:
                if (callback!=null) callback.playOrPause();

                break;
            case R.id.screen_small_btn:
                if (callback!=null) callback.changeScreen();

                break;
            default:
                break;
        }
    }

    public void dismiss(){
        saveLocalLog("隐藏进度条");
        setVisibility(GONE);
    }

    /**
     * Returns the playedDuration passed to updateProgress, not the seek bar position.
     */
    public long getPlayedDuration(){
        return oldPos;
    }

    /**
     * start and pause only swap the button image; playback itself is left to the callback's
     * playOrPause.
     */
    public void pause(){
        playBtn.setBackgroundResource(R.drawable.play_bottom_view_btn_play);
    }

    protected void saveLocalLog(String message){
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }

    public void setOnCallBack(onCallback callback){
        this.callback = callback;
    }

    /**
     * A disabled seek bar ignores touches, so no seek callbacks fire while it is off.
     */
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
            if (callback!=null) callback.seekStart();
            if (callback!=null) callback.removeHandler();

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            Log.i("seek", "onStopTrackingTouch = ");
            // The progress is in the units of the max last passed to updateProgress and is widened
            // to long for seekEnd.
            if (callback!=null) callback.seekEnd(seekBar.getProgress());
            if (callback!=null) callback.sendHandler();

        }
    };

    /**
     *
     * @param progress 当前播放的时间
     * @param secondaryProgress 缓冲的时间
     * @param max 总时间
     * @param playedDuration 实际 播放时长
     */
    public void updateProgress(int progress,int secondaryProgress,int max,int playedDuration) {

        // Max is set before progress because ProgressBar clamps progress to the current max: with
        // an old max of 100, setting progress 3000 first would store 100.
        seekBar.setMax(max);
        seekBar.setSecondaryProgress(secondaryProgress);
        seekBar.setProgress(progress);

        // Both values are divided by 1000 with integer division before formatting, so 65500
        // becomes 65 and the remainder is dropped.
        currentTime.setText(SysUtil.getFormatTimeVideo(progress/1000) +"/"+SysUtil.getFormatTimeVideo(max/1000));

        oldPos = playedDuration;
    }

    /**
     * Implemented by whoever hosts the bar and registered through setOnCallBack.
     */
    public interface onCallback{
        void seekStart();

        void seekEnd(long position);

        void sendHandler();

        void removeHandler();

        void playOrPause();

        void changeScreen();//横竖屏切换
    }

}
