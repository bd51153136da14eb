/*
 * Builds a vertical audio control bar: a title line, a prefixed source line, a row of buttons, a
 * play button that trades places with a looping Lottie loading animation, and a button that steps
 * through three play modes. The constructors inflate the layout, bind the views with ButterKnife
 * and scale every size, margin and text size through ResolutionUtil. They then show the stored
 * play-mode icon and start in the loading state. start and pause report to the listener,
 * startState and pauseState only change the flag and the icon, and loadViewStop ends loading by
 * calling startState. The play mode is kept in PlayListenPrefs and changed only through the three
 * setters.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

public class ParentScenesAudioControllerView extends LinearLayout {

    private static final String TAG = "ParentAudioControllerView";
    @BindView(R.id.audio_name)
    TextView audioName;
    @BindView(R.id.album_name)
    TextView albumName;
    @BindView(R.id.play_btn_layout)
    LinearLayout playBtnLayout;
    @BindView(R.id.cycle_btn)
    ImageView cycleBtn;
    @BindView(R.id.forward_btn)
    ImageView forwardBtn;
    @BindView(R.id.play_btn)
    ImageView playBtn;
    @BindView(R.id.play_loading)
    LottieAnimationView playLoading;
    @BindView(R.id.next_btn)
    ImageView nextBtn;
    @BindView(R.id.list_btn)
    ImageView listBtn;

    private ResolutionUtil resolutionUtil;
    /**
     * Set by start, pause, startState, pauseState, setPlay, and by loadViewStop through
     * startState; no method in this class reads it, so it only mirrors the last of those calls.
     */
    public boolean isPlay = false;
    /**
     * Stays null until setOnAudioControllerListener is called; until then start and pause only
     * change isPlay.
     */
    private OnAudioControllerListener listener;

    public ParentScenesAudioControllerView(Context context) {
        super(context);
        initView();
    }

    public ParentScenesAudioControllerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    public ParentScenesAudioControllerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());

        // Inflating with this as the root adds the layout's views under this LinearLayout, which
        // is why the bind call can find every field by id in the returned view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.parent_player_audio_scenes_controller_view, this);
        ButterKnife.bind(this,view);
        audioName.setTextSize(resolutionUtil.px2sp2pxNew(18));
        albumName.setTextSize(resolutionUtil.px2sp2pxNew(13));
        LinearLayout.LayoutParams albumNameLp = (LayoutParams) albumName.getLayoutParams();
        albumNameLp.topMargin = resolutionUtil.px2dp2pxHeightNew(10);
        LinearLayout.LayoutParams playBtnLayoutLp = (LayoutParams) playBtnLayout.getLayoutParams();
        playBtnLayoutLp.topMargin = resolutionUtil.px2dp2pxHeightNew(20);
        // These casts depend on the parent types in the layout: the four side buttons sit in a
        // LinearLayout.
        LinearLayout.LayoutParams cycleBtnLp = (LayoutParams) cycleBtn.getLayoutParams();
        LinearLayout.LayoutParams forwardBtnLp = (LayoutParams) forwardBtn.getLayoutParams();
        // playBtn and playLoading sit in a FrameLayout; a different parent in the layout would
        // make these casts throw ClassCastException.
        FrameLayout.LayoutParams playBtnLp = (FrameLayout.LayoutParams) playBtn.getLayoutParams();
        FrameLayout.LayoutParams playLoadingLp = (FrameLayout.LayoutParams) playLoading.getLayoutParams();
        LinearLayout.LayoutParams nextBtnLp = (LayoutParams) nextBtn.getLayoutParams();
        LinearLayout.LayoutParams listBtnLp = (LayoutParams) listBtn.getLayoutParams();
        // Three size tiers scaled from design values: 36 for list and cycle, 38 for next and
        // forward, and 50 for play and loading, so the two play views overlap exactly.
        int width = resolutionUtil.px2dp2pxWidthNew(36);
        listBtnLp.height = width;
        listBtnLp.width = width;
        cycleBtnLp.height = width;
        cycleBtnLp.width = width;

        width = resolutionUtil.px2dp2pxWidthNew(38);
        nextBtnLp.height = width;
        nextBtnLp.width = width;
        forwardBtnLp.height = width;
        forwardBtnLp.width = width;

        width = resolutionUtil.px2dp2pxWidthNew(50);
        playLoadingLp.height = width;
        playLoadingLp.width = width;
        playBtnLp.height = width;
        playBtnLp.width = width;

        // Every button except cycleBtn gets this left margin. The params are edited in place,
        // before the first layout pass, so no requestLayout is needed here.
        int px = resolutionUtil.px2dp2pxWidthNew(30);
        listBtnLp.leftMargin = px;
        nextBtnLp.leftMargin = px;
        playLoadingLp.leftMargin = px;
        playBtnLp.leftMargin = px;
        forwardBtnLp.leftMargin = px;

        Typeface audioNameType = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
        audioName.setTypeface(audioNameType);
        Typeface albumNameType = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface);
        albumName.setTypeface(albumNameType);

        // The animation is read from assets with its images from the data folder. It repeats until
        // loadViewStop cancels it.
        playLoading.setAnimation("audio_play_loading_btn.json");
        playLoading.setImageAssetsFolder("data/");
        playLoading.setRepeatCount(LottieDrawable.INFINITE);
        // initPlayMode needs cycleBtn bound, so it must stay after the bind call. loadViewStart
        // leaves the view showing the spinner rather than the play button.
        initPlayMode();
        loadViewStart();
    }

    private void saveLocalLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

    public void setInfo(String title, String desc) {
        audioName.setText(title);
        // desc gets a fixed label in front of it; a null desc is appended as the text "null" by
        // string concatenation.
        albumName.setText("来自：" + desc);
    }

    /**
     * The listener runs before isPlay becomes true, so a listener that reads isPlay still sees the
     * old value; pause is the other way round and clears the flag first.
     */
    public void start() {
        if (listener != null) {
            listener.onPlayClick();
        }
        isPlay = true;
    }

    public void pause() {
        isPlay = false;
        if (listener != null) {
            listener.onPauseClick();
        }
    }


    /**
     * Changes only the flag and the icon, without calling the listener, so it can mirror a state
     * change made elsewhere.
     */
    public void startState() {
        Log.d("play_state", "startState");
        isPlay = true;
        playBtn.setBackgroundResource(R.drawable.parent_audio_scenes_pause);
    }

    public void pauseState() {
        Log.d("play_state", "pauseState");
        isPlay = false;
        playBtn.setBackgroundResource(R.drawable.parent_audio_scenes_play);
    }

    /**
     * 切换 循环状态
     */
    public void changePlayMode() {
        saveLocalLog("切换循环模式");
        // Play modes: 1 = single cycle, 2 = list cycle, 4 = random
        int playMode = PlayListenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getPlayMode();
        // Steps to the next mode and stores it: 4 goes to 2, 1 goes to 4, and 2 goes to 1, so
        // stored 2 (list) becomes 1 (single). Any other stored value matches no case, so nothing
        // changes and only the first log line is written.
        switch (playMode) {
            case 4:
                setPlayModeListCycle();
                ToastUtil.showShortToast(getContext(), "列表循环");
                saveLocalLog( "列表循环");
                break;
            case 1:
                setPlayModeRandomPlay();
                ToastUtil.showShortToast(getContext(), "随机播放");
                saveLocalLog("随机播放");
                break;
            case 2:
                setPlayModeSingleCycle();
                ToastUtil.showShortToast(getContext(), "单曲循环");
                saveLocalLog("单曲循环");
                break;
        }
    }

    /**
     * 设置列表循环播放模式
     */
    public void setPlayModeListCycle() {
        // Public, so it can also be called from outside to force list cycle; icon and stored mode
        // are always updated together.
        cycleBtn.setBackgroundResource(R.drawable.parent_audio_scenes_order);
        PlayListenPrefs.getInstance(ZalneNiaApplication.getAppContext()).setPlayMode(2);
    }


    private void setPlayModeSingleCycle() {
        cycleBtn.setBackgroundResource(R.drawable.parent_audio_scenes_cycle);
        PlayListenPrefs.getInstance(ZalneNiaApplication.getAppContext()).setPlayMode(1);
    }

    /**
     * 设置随机播放模式
     */
    private void setPlayModeRandomPlay() {
        cycleBtn.setBackgroundResource(R.drawable.parent_audio_scenes_random);
        PlayListenPrefs.getInstance(ZalneNiaApplication.getAppContext()).setPlayMode(4);
    }

    /**
     * Only shows the stored mode and writes nothing back; a stored value outside 1, 2 and 4 leaves
     * the background set by the layout.
     */
    private void initPlayMode() {
        int playMode = PlayListenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getPlayMode();
        switch (playMode) {
            case 2:
                cycleBtn.setBackgroundResource(R.drawable.parent_audio_scenes_order);
                break;
            case 4:
                cycleBtn.setBackgroundResource(R.drawable.parent_audio_scenes_random);
                break;
            case 1:
                cycleBtn.setBackgroundResource(R.drawable.parent_audio_scenes_cycle);
                break;
        }
    }

    public void loadViewStart() {
        saveLocalLog( "----------->loadViewStart");
        // Shows the spinner in place of the play button and starts the infinite loop set up in
        // initView.
        playLoading.setVisibility(View.VISIBLE);
        playBtn.setVisibility(View.GONE);
        if (playLoading != null) {
            playLoading.playAnimation();
        }
    }

    public void loadViewStop() {
        saveLocalLog("----------->loadViewStop");
        if (playLoading != null) {
            // Stops the loop before hiding it. Then startState shows the pause icon and sets
            // isPlay to true, whatever the state was before loading.
            playLoading.cancelAnimation();
        }
        playLoading.setVisibility(View.GONE);
        playBtn.setVisibility(View.VISIBLE);
        startState();
    }

    /**
     * Sets the flag only; the play button icon is not updated.
     */
    public void setPlay(boolean play) {
        isPlay = play;
    }

    public void setOnAudioControllerListener(OnAudioControllerListener listener) {
        this.listener = listener;
    }

    public interface OnAudioControllerListener {
        void onPlayClick();

        void onPauseClick();
    }
}
