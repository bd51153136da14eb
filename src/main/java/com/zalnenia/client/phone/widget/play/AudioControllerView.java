/*
 * Builds a horizontal player control bar in code: previous, play/pause, next, an elapsed label, a
 * seek bar, a total label, a play-mode button and a list button. Each user action goes to a single
 * OnAudioContorllerListener. The bar does not drive playback itself. start and pause only flip
 * isPlay and notify the listener. startState, pauseState and setSeekbarState are how the owner
 * pushes real player state back into the icons, seek bar and labels. initView runs from every
 * constructor, but the buttons get no images until initViewStyle runs, which also restores the
 * play mode stored in PlayListenPrefs.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.AppContextHolder;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.client.phone.utils.EpisodePlaybackManager;
import com.zalnenia.client.phone.utils.PlayAuthChecker;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.lang.reflect.Field;

public class AudioControllerView extends LinearLayout implements View.OnClickListener {
    private static final String TAG="MusicControllerView";
    public static final int STYLE_SONG=1;
    private static final int STYLE_STORY=2;
    private AliyunVodPlayer aliyunVodPlayer;
    private ImageView forwardBtn;
    private ImageView playBtn;
    private ImageView nextBtn;
    private TextView currentTimeText;
    private SeekBar seekBar;
    private OnAudioContorllerListener onAudioContorllerListener;
    private ResolutionUtil resolutionUtil;
    /**
     * Set by setPlay, start, pause, startState and pauseState; onClick reads it to choose between
     * pause() and start().
     */
    private boolean isPlay=false;
    private ImageView circleBtn;
    private ImageView listBtn;
    private boolean isCircle=false;
    private TextView totalTimeText;
    private boolean nightStyle;
    private String mUrl;
    private static final int UPDATE_PROGRESS_TIME=1000;
    private int playDurationCount;
    private static final int MSG_WHAT_PLAY_TIME_UPDATE=1;
    /**
     * onProgressChanged fires both for drags and for setProgress calls from setSeekbarState, so
     * fromUser is passed on to let the listener tell them apart, while the elapsed label follows
     * the bar in both cases.
     */
    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener=new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (onAudioContorllerListener!=null){
                onAudioContorllerListener.onProgressChanged(progress,fromUser);
            }
            currentTimeText.setText(String.valueOf(SysUtil.getFormatTime(progress)));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        // A seek is reported once, on release, with the final position, so a drag does not produce
        // one seek per step.
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (onAudioContorllerListener!=null){
                onAudioContorllerListener.onProgressSeeked(seekBar.getProgress());
            }
        }
    };

    /**
     * Changes only the flag, not the play button image; startState or pauseState keep both in
     * step.
     */
    public void setPlay(boolean play) {
        isPlay = play;
    }

    public AudioControllerView(Context context) {
        super(context);
        initView();
    }

    public AudioControllerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AudioControllerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Children are added left to right in the order of the addView calls, so reordering those
     * calls reorders the bar; every size and margin is a design value scaled through
     * resolutionUtil. Click listeners are attached last, once all five buttons exist, and the ids
     * set here are what onClick switches on.
     */
    private void initView(){
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        resolutionUtil=ResolutionUtil.getInstance(getContext());
        forwardBtn=new ImageView(getContext());
        forwardBtn.setId(R.id.music_forward_btn_id);
        LinearLayout.LayoutParams forwardBtnLp=new LinearLayout.LayoutParams(resolutionUtil.px2dp2pxWidth(69),resolutionUtil.px2dp2pxWidth(69));
        forwardBtnLp.gravity=Gravity.CENTER_VERTICAL;
        forwardBtn.setLayoutParams(forwardBtnLp);
        addView(forwardBtn);

        playBtn=new ImageView(getContext());
        playBtn.setId(R.id.music_play_btn_id);
        LinearLayout.LayoutParams playBtnLp=new LinearLayout.LayoutParams(resolutionUtil.px2dp2pxWidth(136),resolutionUtil.px2dp2pxWidth(136));
        playBtnLp.leftMargin=resolutionUtil.px2dp2pxWidth(70);
        playBtnLp.gravity=Gravity.CENTER_VERTICAL;
        playBtn.setLayoutParams(playBtnLp);
        addView(playBtn);

        nextBtn=new ImageView(getContext());
        nextBtn.setId(R.id.music_next_btn_id);
        LinearLayout.LayoutParams nextBtnLp=new LinearLayout.LayoutParams(resolutionUtil.px2dp2pxWidth(69),resolutionUtil.px2dp2pxWidth(69));
        nextBtnLp.leftMargin=resolutionUtil.px2dp2pxWidth(70);
        nextBtnLp.gravity=Gravity.CENTER_VERTICAL;
        nextBtn.setLayoutParams(nextBtnLp);
        addView(nextBtn);

        currentTimeText=new TextView(getContext());
        currentTimeText.setText("00:00");
        currentTimeText.setTextSize(resolutionUtil.px2sp2px(40));
        LinearLayout.LayoutParams currentTimeLp=new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        currentTimeLp.leftMargin=resolutionUtil.px2dp2pxWidth(79.2f);
        currentTimeLp.gravity=Gravity.CENTER_VERTICAL;
        currentTimeText.setLayoutParams(currentTimeLp);
        addView(currentTimeText);
        seekBar=new SeekBar(getContext());
        // setSplitTrack exists only from API 21; turning it off draws the track continuously under
        // the thumb instead of leaving a gap around it.
        if(Build.VERSION.SDK_INT>=21){
            seekBar.setSplitTrack(false);
        }
        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        seekBar.setThumbOffset(resolutionUtil.px2dp2pxWidth(3));
        LinearLayout.LayoutParams seekBarLP=new LinearLayout.LayoutParams(resolutionUtil.px2dp2pxWidth(800),LayoutParams.WRAP_CONTENT);
        seekBarLP.leftMargin=resolutionUtil.px2dp2pxWidth(28.8f);
        seekBarLP.gravity = Gravity.CENTER_VERTICAL;
        seekBar.setLayoutParams(seekBarLP);
        addView(seekBar);

        // getClass() is exactly SeekBar here, so two getSuperclass steps reach ProgressBar, which
        // declares the private mMaxHeight that caps the drawn track height; if the field cannot be
        // found or set, the exception is printed and the bar keeps its default height.
        try {
            Field field=seekBar.getClass().getSuperclass().getSuperclass().getDeclaredField("mMaxHeight");
            field.setAccessible(true);
            field.set(seekBar,resolutionUtil.px2dp2pxHeight(20));//设置seekbar的高度
        } catch (Exception e) {
            e.printStackTrace();
        }

        totalTimeText=new TextView(getContext());
        totalTimeText.setText("00:00");
        totalTimeText.setTextSize(resolutionUtil.px2sp2px(40));
        LinearLayout.LayoutParams totalTimeTextLP=new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        totalTimeTextLP.leftMargin=resolutionUtil.px2dp2pxWidth(28.8f);
        totalTimeTextLP.gravity = Gravity.CENTER_VERTICAL;
        totalTimeText.setLayoutParams(totalTimeTextLP);
        addView(totalTimeText);

        circleBtn=new ImageView(getContext());
        circleBtn.setId(R.id.music_circle_btn_id);
        LinearLayout.LayoutParams circleLP=new LinearLayout.LayoutParams(resolutionUtil.px2dp2pxWidth(70),resolutionUtil.px2dp2pxWidth(70));
        circleLP.leftMargin=resolutionUtil.px2dp2pxWidth(86.4f);
        circleLP.gravity = Gravity.CENTER_VERTICAL;
        circleBtn.setLayoutParams(circleLP);
        addView(circleBtn);

        listBtn=new ImageView(getContext());
        listBtn.setId(R.id.music_list_btn_id);
        LinearLayout.LayoutParams listBtnLP=new LinearLayout.LayoutParams(resolutionUtil.px2dp2pxWidth(70),resolutionUtil.px2dp2pxWidth(70));
        listBtnLP.leftMargin=resolutionUtil.px2dp2pxWidth(72f);
        listBtnLP.gravity = Gravity.CENTER_VERTICAL;
        listBtn.setLayoutParams(listBtnLP);
        addView(listBtn);

        forwardBtn.setOnClickListener(this);
        playBtn.setOnClickListener(this);
        nextBtn.setOnClickListener(this);
        circleBtn.setOnClickListener(this);
        listBtn.setOnClickListener(this);
    }
    /**
     * Picks the story drawable set when nightStyle is false and the song set when true, and stores
     * the flag because the play-mode and play/pause image setters later choose between the same
     * two sets.
     */
    public void initViewStyle(boolean nightStyle){
        this.nightStyle=nightStyle;
        if (!nightStyle){
            setBackgroundResource(R.drawable.music_bg_for_story_play_controller);
            forwardBtn.setBackgroundResource(R.drawable.music_story_forward);
            playBtn.setBackgroundResource(R.drawable.music_story_play);
            nextBtn.setBackgroundResource(R.drawable.music_story_next);
            listBtn.setBackgroundResource(R.drawable.music_story_list);
            seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.music_story_bottom_view_seekbar_bg));//设置seekbar背景
            seekBar.setThumb(getResources().getDrawable(R.drawable.music_story_bottom_view_seekbar_thumb_pb));//设置seekbar拖动指针

            currentTimeText.setTextColor(Color.parseColor(""));
            totalTimeText.setTextColor(Color.parseColor(""));
        }else{
            setBackgroundColor(getResources().getColor(R.color.transparent_10));
            forwardBtn.setBackgroundResource(R.drawable.music_song_forward);
            playBtn.setBackgroundResource(R.drawable.music_song_play);
            nextBtn.setBackgroundResource(R.drawable.music_song_next);
            listBtn.setBackgroundResource(R.drawable.music_song_list);
            seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.music_song_bottom_view_seekbar_bg));//设置seekbar背景
            seekBar.setThumb(getResources().getDrawable(R.drawable.music_song_bottom_view_seekbar_thumb_pb));//设置seekbar拖动指针
            currentTimeText.setTextColor(getResources().getColor(R.color.trans_white_50));
            totalTimeText.setTextColor(getResources().getColor(R.color.trans_white_50));
        }

        // The cast requires the thumb drawable set above to be a GradientDrawable, or it throws
        // ClassCastException; sizing comes after setThumb so it applies to the drawable now in
        // use.
        GradientDrawable drawable= (GradientDrawable) seekBar.getThumb();
        drawable.setSize(resolutionUtil.px2dp2pxWidth(57.6f),resolutionUtil.px2dp2pxWidth(57.6f));

        // Restores the stored mode so the circle button shows its image; each setter also writes
        // the same value back. A stored value other than 1, 4 or 2 matches no case and leaves the
        // circle button without a background.
        int playMode= PlayListenPrefs.getInstance(getContext()).getPlayMode();
        switch (playMode){
            case 1://单曲循环
                setPlayModeSingleCycle();
                break;
            case 4://随机播放
                setPlayModeRandomPlay();
                break;
            case 2://列表循环
                setPlayModeListCycle();
                break;
        }
    }
    /**
     * The url is kept even when the authorization check fails, and then nothing is prepared;
     * otherwise it is wrapped in a local source and prepared asynchronously, so this returns
     * before the player is ready.
     */
    public void setPlayUrl(String url){
        mUrl=url;
        if (!PlayAuthChecker.getInstance(AppContextHolder.get()).isAuthorized()) {
            return;
        }
        AliyunLocalSource.AliyunLocalSourceBuilder config= new AliyunLocalSource.AliyunLocalSourceBuilder();
        config.setSource(url);
        AliyunLocalSource configBuild=config.build();
        aliyunVodPlayer.prepareAsync(configBuild);
    }

    /**
     * Only the play and mode buttons act locally; previous, next and list are handed to the
     * listener and do nothing when none is set.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.music_play_btn_id:
                // Decides from isPlay, not from the image: after start() the flag is true, so the
                // next tap calls pause() even if startState was never called and the button still
                // shows play.
                if (isPlay){
                    pause();
                }else {
                    start();
                }
                break;
            case R.id.music_forward_btn_id:
                if (onAudioContorllerListener!=null){
                    onAudioContorllerListener.onPreviouClick();
                }
                break;
            case R.id.music_next_btn_id:
                if (onAudioContorllerListener!=null){
                    onAudioContorllerListener.onNextClick();
                }
                break;
            case R.id.music_circle_btn_id://播放模式
                changePlayMode();
                break;
            case R.id.music_list_btn_id://播放列表
                if (onAudioContorllerListener!=null){
                    onAudioContorllerListener.onShowList();
                }
                break;
        }
    }
    /**
     * Cycles single cycle (1) to random (4) to list cycle (2) and back to 1, each setter
     * persisting the new value. For example, a stored 1 becomes 4 and the playback manager
     * shuffles, while a stored 4 becomes 2 and the shuffle order is cleared. An unknown stored
     * value is left as is and also clears the shuffle order.
     */
    private void changePlayMode(){
        int playMode= PlayListenPrefs.getInstance(getContext()).getPlayMode();
        switch (playMode){
            case 1:
                setPlayModeRandomPlay();
                ToastUtil.showShortToast(getContext(),"");
                break;
            case 4:
                setPlayModeListCycle();
                ToastUtil.showShortToast(getContext(),"");
                break;
            case 2:
                setPlayModeSingleCycle();
                ToastUtil.showShortToast(getContext(),"");
                break;
        }
        // The mode is read again after the switch, so the shuffle decision follows the value just
        // written rather than the old one.
        if (PlayListenPrefs.getInstance(getContext()).getPlayMode()==4){
            EpisodePlaybackManager.getInstance(AppContextHolder.get()).shuffle();
        }else{
            EpisodePlaybackManager.getInstance(AppContextHolder.get()).clearShuffleOrder();
        }
    }

    /**
     * 播放模式改为单曲循环
     */
    private void setPlayModeSingleCycle(){
        if (!nightStyle){
            circleBtn.setBackgroundResource(R.drawable.music_story_circle);
        }else{
            circleBtn.setBackgroundResource(R.drawable.music_song_circle);
        }
        // Writes 1, the value initViewStyle and changePlayMode treat as single cycle.
        PlayListenPrefs.getInstance(getContext()).setPlayMode(1);
    }

    /**
     * 播放模式改为随机播放
     */
    private void setPlayModeRandomPlay(){
        if (!nightStyle){
            circleBtn.setBackgroundResource(R.drawable.music_story_random);
        }else{
            circleBtn.setBackgroundResource(R.drawable.music_song_random);
        }
        PlayListenPrefs.getInstance(getContext()).setPlayMode(4);
    }

    /**
     * 播放模式改为列表循环
     */
    public void setPlayModeListCycle(){
        // Unlike the other two mode setters this one is public, so callers can force list cycle;
        // it persists 2 as well as updating the image.
        if (!nightStyle){
            circleBtn.setBackgroundResource(R.drawable.music_story_order);
        }else{
            circleBtn.setBackgroundResource(R.drawable.music_song_order);
        }
        PlayListenPrefs.getInstance(getContext()).setPlayMode(2);
    }
    /**
     * Records the intent and notifies the listener; the image switches to pause only when the
     * owner later calls startState.
     */
    public void start() {
        if (onAudioContorllerListener!=null){
            onAudioContorllerListener.onPlayClick();
        }
        isPlay=true;
    }


    /**
     * Reflects that playback has actually started: sets the flag and shows the pause image from
     * the current style set.
     */
    public void startState() {
        Log.d("play_state","startState");
        isPlay=true;
        if (!nightStyle){
            playBtn.setBackgroundResource(R.drawable.music_story_pause);
        }else{
            playBtn.setBackgroundResource(R.drawable.music_song_pause);
        }
    }

    public void pauseState() {
        Log.d("play_state","pauseState");
        isPlay=false;
        if (!nightStyle){
            playBtn.setBackgroundResource(R.drawable.music_story_play);
        }else{
            playBtn.setBackgroundResource(R.drawable.music_song_play);
        }
    }
    /**
     * Mirror of start: the flag is cleared and the listener told, while the image is left for
     * pauseState.
     */
    public void pause() {
        isPlay=false;
        if (onAudioContorllerListener!=null){
            onAudioContorllerListener.onPauseClick();
        }
    }

    /**
     * setMax comes first because SeekBar clamps progress to the current max. For example, with an
     * old max of 100, setting progress to 3000 before raising max to 5000 would leave it at 100. A
     * changed progress also fires onProgressChanged with fromUser false, which updates the elapsed
     * label. The total label is formatted from max.
     */
    public void setSeekbarState(int max, int secondaryProgress,int progress){
        seekBar.setMax(max);
        seekBar.setSecondaryProgress(secondaryProgress);
        seekBar.setProgress(progress);
        totalTimeText.setText(String.valueOf(SysUtil.getFormatTime(max)));
    }

    public void setOnAudioContorllerListener(OnAudioContorllerListener onAudioContorllerListener) {
        this.onAudioContorllerListener = onAudioContorllerListener;
    }

    /**
     * Previous, next, play, pause and list come from button taps; the two progress callbacks come
     * from the seek bar.
     */
    public interface OnAudioContorllerListener{
        void onPreviouClick();
        void onNextClick();
        void onPlayClick();
        void onPauseClick();
        void onProgressChanged(int progress, boolean fromUser);
        void onProgressSeeked(int progress);
        void onShowList();
    }
}
