/*
 * Builds a child-audio player control bar. It inflates its layout into itself, binds the child
 * views and sizes each control through ResolutionUtil, so proportions follow the screen. A style
 * key held in type picks the background, icons, seek bar drawables and loading animation. The key
 * is "TT" by default, "XT" after initGrowthViewStyle, or whatever initViewStyle receives, and
 * later icon swaps read the same key, so a style method should run before state is shown. Play,
 * pause, seek and end-of-drag events go out through one optional OnAudioControllerListener. The
 * host pushes progress, play state, loading, timer and play-list state back in. The play mode
 * lives in PlayListenPrefs and is both read and rewritten here.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.lang.reflect.Field;

public class ChildAudioPlayerControllerView extends ConstraintLayout {
    @BindView(R.id.forwardBtn)
    ImageView forwardBtn;
    @BindView(R.id.playBtn)
    ImageView playBtn;
    @BindView(R.id.playLoading)
    LottieAnimationView playLoading;
    @BindView(R.id.nextBtn)
    ImageView nextBtn;
    @BindView(R.id.currentTime)
    TextView currentTimeText;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.totalTime)
    TextView totalTimeText;
    @BindView(R.id.addListenList)
    ImageView addListenList;
    @BindView(R.id.timingBtn)
    ListenUnitTimingButton timingBtn;
    @BindView(R.id.cycleBtn)
    ImageView cycleBtn;
    @BindView(R.id.speed)
    ImageView speed;
    @BindView(R.id.speedText)
    TextView speedText;
    @BindView(R.id.listBtn)
    ImageView listBtn;
    @BindView(R.id.vipImg)
    ImageView vipImg;
    /**
     * Guards loadViewStart so that a second call while the spinner is already showing does not
     * restart the animation; loadViewStop resets it.
     */
    private boolean mIsLoading = false;
    private ResolutionUtil resolutionUtil;
    /**
     * Optional receiver for control events. It may stay null, and every callback site checks it
     * before calling.
     */
    private OnAudioControllerListener listener;
    /**
     * Play flag read by callers. start, pause and setPlay only write the flag and leave the icon
     * alone; only startState and pauseState swap the icon.
     */
    public boolean isPlay = false;
    /**
     * Style key compared with equals in the icon methods. "XT" and "HS" get their own images and
     * any other value falls to the TT branch, except in startState and pauseState, which test for
     * "TT" and give every other key the white icons.
     */
    private String type = "TT";
    /**
     * True after setAddListenBtnInvalid, until the next setAddListenListState call.
     */
    private boolean addListenBtnInvalid = false;

    /**
     * Each constructor calls initView, so the layout and bindings exist as soon as the view is
     * created, whether it is built in code or inflated from XML.
     */
    public ChildAudioPlayerControllerView(Context context) {
        super(context);
        initView();
    }

    public ChildAudioPlayerControllerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ChildAudioPlayerControllerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Redraws the cycle icon for the stored mode: 1 is single loop, 2 is list loop and 4 is
     * random. Any other stored value leaves the icon as the layout set it. Each branch also writes
     * the same value back to the prefs. It reads type, so callers assign type first.
     */
    private void initPlayMode() {
        int playMode = PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).getPlayMode();
        switch (playMode) {
            case 1:
                setPlayModeSingleCycle();
                break;
            case 2:
                setPlayModeListCycle();
                break;
            case 4:
                setPlayModeRandomPlay();
                break;
        }
    }

    /**
     * Inflating with this as root attaches the layout to this view. Binding has to come next
     * because every view field used below is null until ButterKnife assigns it.
     */
    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_child_xt_player_controller, this);
        ButterKnife.bind(this, rootView);

        // The LayoutParams objects are edited in place and no setLayoutParams call follows, so the
        // new values are used when the view is first measured.
        ConstraintLayout.LayoutParams forwardParams = (ConstraintLayout.LayoutParams) forwardBtn.getLayoutParams();
        ConstraintLayout.LayoutParams nextParams = (ConstraintLayout.LayoutParams) nextBtn.getLayoutParams();
        // Previous and next share one size, but their left margins come from different inputs
        // (100.8 and 86.4).
        forwardParams.width = nextParams.width = resolutionUtil.px2dp2pxWidth(51.840004f);
        forwardParams.height = nextParams.height = resolutionUtil.px2dp2pxWidth(60.480003f);
        forwardParams.leftMargin = resolutionUtil.px2dp2pxWidth(100.8f);
        nextParams.leftMargin = resolutionUtil.px2dp2pxWidth(86.4f);

        ConstraintLayout.LayoutParams playParams = (ConstraintLayout.LayoutParams) playBtn.getLayoutParams();
        ConstraintLayout.LayoutParams playLoadingParams = (ConstraintLayout.LayoutParams) playLoading.getLayoutParams();
        // The play button and its loading animation get the same square size, so the spinner fills
        // the button's place exactly when the load methods swap their visibility.
        playParams.width = playLoadingParams.width = resolutionUtil.px2dp2pxWidth(126.72f);
        playParams.height = playLoadingParams.height = resolutionUtil.px2dp2pxWidth(126.72f);
        playParams.leftMargin = resolutionUtil.px2dp2pxWidth(86.4f);

        currentTimeText.setPadding(resolutionUtil.px2dp2pxWidth(57.600002f), 0, 0, 0);
        totalTimeText.setPadding(0, 0, resolutionUtil.px2dp2pxWidth(57.600002f), 0);
        currentTimeText.setTextSize(resolutionUtil.px2sp2px(34.56f));
        totalTimeText.setTextSize(resolutionUtil.px2sp2px(34.56f));

        ConstraintLayout.LayoutParams seekBarParams = (ConstraintLayout.LayoutParams) seekBar.getLayoutParams();
        seekBarParams.leftMargin = seekBarParams.rightMargin = resolutionUtil.px2dp2pxWidth(14.400001f);
        // setSplitTrack exists only from API 21. Turning it off draws the track continuously under
        // the thumb instead of leaving a gap around it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            seekBar.setSplitTrack(false);
        }
        // Registered before any setProgress call, so every later progress change, whether from the
        // user or from code, reaches onSeekBarChangeListener.
        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
        // Reflection writes the private mMaxHeight that caps the track thickness. For a plain
        // SeekBar the class two levels up is ProgressBar, which declares that field. If the field
        // is missing or access is refused, the stack trace is printed and the default height
        // stays.
        try {
            Class<?> clazz = seekBar.getClass().getSuperclass().getSuperclass();
            Field field = clazz.getDeclaredField("mMaxHeight");
            field.setAccessible(true);
            field.set(seekBar, resolutionUtil.px2dp2pxHeight(8.0f));
        } catch (Exception e) {
            e.printStackTrace();
        }

        ConstraintLayout.LayoutParams listBtnParams = (ConstraintLayout.LayoutParams) listBtn.getLayoutParams();
        ConstraintLayout.LayoutParams speedParams = (ConstraintLayout.LayoutParams) speed.getLayoutParams();
        ConstraintLayout.LayoutParams timerParams = (ConstraintLayout.LayoutParams) timingBtn.getLayoutParams();
        ConstraintLayout.LayoutParams cycleParams = (ConstraintLayout.LayoutParams) cycleBtn.getLayoutParams();
        ConstraintLayout.LayoutParams addListenListParams = (ConstraintLayout.LayoutParams) addListenList.getLayoutParams();
        // All five small buttons get one square size from a single chained assignment.
        addListenListParams.width = addListenListParams.height = speedParams.width =
                speedParams.height = cycleParams.width = cycleParams.height = timerParams.width =
                        timerParams.height = listBtnParams.width = listBtnParams.height = resolutionUtil.px2dp2pxWidth(97.920006f);
        // Pads and large screens get a tighter gap, 8 instead of 14 before scaling.
        addListenListParams.rightMargin = speedParams.rightMargin = cycleParams.rightMargin =
                timerParams.rightMargin = listBtnParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(SysUtil.isPad(getContext()) || ZalneNiaApplication.isLargeScreen() ? 8f : 14f);
        // Overrides the value just given to listBtn, so the list button alone gets the wider 16 or
        // 30 gap.
        listBtnParams.rightMargin = resolutionUtil.px2dp2pxWidthNew(SysUtil.isPad(getContext()) || ZalneNiaApplication.isLargeScreen() ? 16f : 30f);

        ConstraintLayout.LayoutParams speedTextParams = (ConstraintLayout.LayoutParams) speedText.getLayoutParams();
        speedTextParams.bottomMargin = resolutionUtil.px2dp2pxHeight(5.76f);
        speedText.setTextSize(resolutionUtil.px2sp2px(28.800001f));
        // Shows the saved speed with an "x" appended, so the label matches the user's setting
        // before any style is applied.
        setSpeedText(UserConfigHelper.getSpeed() + "x");

        ConstraintLayout.LayoutParams vipParams = (ConstraintLayout.LayoutParams) vipImg.getLayoutParams();
        vipParams.width = resolutionUtil.px2dp2pxWidth(74.880005f);
        vipParams.height = resolutionUtil.px2dp2pxHeight(40.32f);
        vipParams.leftMargin = resolutionUtil.px2dp2pxWidth(48.960003f);
        // The timer starts at type 0 with the default "TT" key; setTimingType later passes
        // whatever key is current.
        timingBtn.setTimingType(0, type);
    }

    /**
     * Shows the VIP badge only while VipManager reports no active VIP. Nothing in this class calls
     * it, so the badge stays as the layout set it until a caller runs this.
     */
    public void refresh() {
        if (VipManager.getInstance().isVipActive()) {
            vipImg.setVisibility(GONE);
        } else {
            vipImg.setVisibility(VISIBLE);
        }
    }

    /**
     * Applies the XT style. The background colour comes from TodayRecommendUtil for the given age,
     * and Color.parseColor throws IllegalArgumentException if that string is not a recognised
     * colour. type is set before initPlayMode so that the cycle icon uses the XT images.
     */
    public void initGrowthViewStyle(int age) {
        type = "XT";
        initPlayMode();
        int intColor = Color.parseColor(TodayRecommendUtil.getColorString(age));
        setBackgroundColor(intColor);
        forwardBtn.setImageResource(R.drawable.child_audio_white_previous);
        playBtn.setImageResource(R.drawable.child_audio_white_play);
        nextBtn.setImageResource(R.drawable.child_audio_white_next);
        addListenList.setImageResource(R.drawable.child_audio_xt_add_listen);
        speed.setImageResource(R.drawable.child_audio_xt_speed);
        listBtn.setImageResource(R.drawable.child_audio_xt_list);
        seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.listen_unit_bottom_view_seekbar_bg));
        seekBar.setThumb(getResources().getDrawable(R.drawable.listen_unit_bottom_view_seekbar_thumb));
        // The animation is set to loop without end, but it only plays between loadViewStart and
        // loadViewStop.
        playLoading.setAnimation("listen_unit_loading.json");
        playLoading.setImageAssetsFolder("data/");
        playLoading.setRepeatCount(LottieDrawable.INFINITE);

        currentTimeText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_white_70));
        totalTimeText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_white_70));
    }

    /**
     * Applies the HS styling for "HS" and the red TT styling for any other key. The key is stored
     * first, so initPlayMode and later icon swaps match it.
     */
    public void initViewStyle(String type) {
        this.type = type;
        initPlayMode();

        if (type.equals("HS")) {
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_484a98));
            forwardBtn.setImageResource(R.drawable.child_audio_white_previous);
            playBtn.setImageResource(R.drawable.child_audio_white_play);
            nextBtn.setImageResource(R.drawable.child_audio_white_next);
            addListenList.setImageResource(R.drawable.child_audio_hs_add_listen);
            speed.setImageResource(R.drawable.child_audio_hs_speed);
            listBtn.setImageResource(R.drawable.child_audio_hs_list);

            seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.listen_unit_bottom_view_seekbar_bg));
            seekBar.setThumb(getResources().getDrawable(R.drawable.listen_unit_bottom_view_seekbar_thumb));

            currentTimeText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_white_70));
            totalTimeText.setTextColor(ContextCompat.getColor(getContext(), R.color.text_color_white_70));
        } else {
            setBackgroundResource(R.drawable.bg_for_child_audio_player_controller);
            forwardBtn.setImageResource(R.drawable.child_audio_red_previous);
            playBtn.setImageResource(R.drawable.child_audio_red_play);
            nextBtn.setImageResource(R.drawable.child_audio_red_next);
            listBtn.setImageResource(R.drawable.child_audio_tt_list);
            speed.setImageResource(R.drawable.child_audio_tt_speed);
            // Only this branch recolours speedText; the HS branch and initGrowthViewStyle leave
            // its colour as the layout set it.
            speedText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_706a6a));
            seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.music_story_bottom_view_seekbar_bg));
            seekBar.setThumb(getResources().getDrawable(R.drawable.music_story_bottom_view_seekbar_thumb_red));

            currentTimeText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_706a6a_70));
            totalTimeText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_706a6a_70));
        }

        // HS picks its own loading animation file and all other keys share the default one. Both
        // load from assets, with their images under "data/".
        playLoading.setAnimation(type.equals("HS") ? "sss_audio_play_loading_btn.json" : "audio_play_loading_btn.json");
        playLoading.setImageAssetsFolder("data/");
        playLoading.setRepeatCount(LottieDrawable.INFINITE);
    }

    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
            // Runs both for user drags and for setProgress from setSeekbarState, and fromUser
            // tells them apart. The elapsed label follows either way, so it tracks the thumb
            // during a drag.
            if (listener != null) {
                listener.onProgressChanged(progress, fromUser);
            }
            currentTimeText.setText(SysUtil.getFormatTime(progress));
        }

        @Override
        public void onStartTrackingTouch(SeekBar bar) {

        }

        // The seek target is reported only on release, with the final thumb position, so a
        // listener can seek once per drag instead of on every step.
        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            if (listener != null) {
                listener.onStopTrackingTouch(bar.getProgress());
            }
        }
    };

    /**
     * Max is set before progress because ProgressBar clamps progress to the current max. With an
     * old max of 100, a new max of 300 and progress 250, the reverse order would store 100. The
     * elapsed label is also set directly, because onProgressChanged fires only when the progress
     * value actually changes.
     */
    public void setSeekbarState(int max, int secondaryProgress, int progress) {
        seekBar.setMax(max);
        seekBar.setSecondaryProgress(secondaryProgress);
        seekBar.setProgress(progress);
        currentTimeText.setText(SysUtil.getFormatTime(progress));
        totalTimeText.setText(SysUtil.getFormatTime(max));
    }

    /**
     * Leaves max and the total-time label as they are. The elapsed label updates only through
     * onProgressChanged, so it changes only when progress changes.
     */
    public void setSeekbarState(int secondaryProgress, int progress) {
        seekBar.setSecondaryProgress(secondaryProgress);
        seekBar.setProgress(progress);
    }

    public void setSpeedText(String speed) {
        speedText.setText(speed);
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    /**
     * Notifies the listener before marking play. The icon is not touched here; it changes only
     * through startState.
     */
    public void start() {
        if (listener != null) {
            listener.onPlayClick();
        }
        isPlay = true;
    }

    /**
     * Clears the flag before notifying; the icon is left for pauseState to change.
     */
    public void pause() {
        isPlay = false;
        if (listener != null) {
            listener.onPauseClick();
        }
    }

    /**
     * Shows the pause image for running playback without notifying the listener: red for "TT" and
     * white for any other key.
     */
    public void startState() {
        isPlay = true;
        if (type.equals("TT")) {
            playBtn.setImageResource(R.drawable.child_audio_red_pause);
        } else {
            playBtn.setImageResource(R.drawable.child_audio_white_pause);
        }
    }

    /**
     * Shows the play image and clears the flag without notifying the listener, with the same red
     * or white choice as startState.
     */
    public void pauseState() {
        isPlay = false;
        if (type.equals("TT")) {
            playBtn.setImageResource(R.drawable.child_audio_red_play);
        } else {
            playBtn.setImageResource(R.drawable.child_audio_white_play);
        }
    }

    /**
     * Hides the play button and shows the looping spinner in its place. The mIsLoading guard makes
     * repeat calls do nothing until loadViewStop.
     */
    public void loadViewStart() {
        if (mIsLoading) {
            return;
        }
        mIsLoading = true;
        playBtn.setVisibility(INVISIBLE);
        playLoading.setVisibility(VISIBLE);
        if (playLoading != null) {
            playLoading.playAnimation();
        }
    }

    /**
     * Always ends in startState, so after loading the button shows pause and isPlay becomes true
     * whatever the state was before. A caller that wants the paused look has to call pauseState
     * afterwards.
     */
    public void loadViewStop() {
        mIsLoading = false;
        if (playLoading != null) {
            playLoading.cancelAnimation();
            playLoading.setVisibility(GONE);
        }
        playBtn.setVisibility(VISIBLE);
        startState();
    }

    /**
     * Picks the added or not-added icon for the current key and clears the invalid mark, so this
     * call is also how the button leaves the invalid state.
     */
    public void setAddListenListState(boolean added) {
        if (type.equals("XT")) {
            addListenList.setImageResource(!added ? R.drawable.child_audio_xt_add_listen : R.drawable.child_audio_xt_added_listen);
        } else if (type.equals("HS")) {
            addListenList.setImageResource(!added ? R.drawable.child_audio_hs_add_listen : R.drawable.child_audio_hs_added_listen);
        } else {
            addListenList.setImageResource(!added ? R.drawable.child_audio_tt_add_listen : R.drawable.child_audio_tt_added_listen);
        }
        addListenBtnInvalid = false;
    }

    /**
     * Uses the TT invalid icon whatever the current key is.
     */
    public void setAddListenBtnInvalid(){
        addListenList.setImageResource(R.drawable.child_audio_tt_add_listen_invalid);
        addListenBtnInvalid = true;
    }

    public boolean getAddListenBtnInvalid(){
        return addListenBtnInvalid;
    }

    /**
     * Unlike the other two mode setters it is public. Like them, it draws the current key's icon
     * and saves the mode value, 2 here.
     */
    public void setPlayModeListCycle() {
        if (type.equals("XT")) {
            cycleBtn.setImageResource(R.drawable.child_audio_xt_list_loop);
        } else if (type.equals("HS")) {
            cycleBtn.setImageResource(R.drawable.child_audio_hs_list_loop);
        } else {
            cycleBtn.setImageResource(R.drawable.child_audio_tt_list_loop);
        }

        PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).setPlayMode(2);
    }

    private void setPlayModeSingleCycle() {
        if (type.equals("XT")) {
            cycleBtn.setImageResource(R.drawable.child_audio_xt_single_loop);
        } else if (type.equals("HS")) {
            cycleBtn.setImageResource(R.drawable.child_audio_hs_single_loop);
        } else {
            cycleBtn.setImageResource(R.drawable.child_audio_tt_single_loop);
        }

        PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).setPlayMode(1);
    }

    private void setPlayModeRandomPlay() {
        if (type.equals("XT")) {
            cycleBtn.setImageResource(R.drawable.child_audio_xt_random);
        } else if (type.equals("HS")) {
            cycleBtn.setImageResource(R.drawable.child_audio_hs_random);
        } else {
            cycleBtn.setImageResource(R.drawable.child_audio_tt_random);
        }

        PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).setPlayMode(4);
    }

    /**
     * Forwards the timer choice together with the current style key. A null or empty key skips the
     * call.
     */
    public void setTimingType(int type) {
        if (TextUtils.isEmpty(this.type)) {
            return;
        }

        timingBtn.setTimingType(type, this.type);
    }

    /**
     * Type 0 is the value initView gives the timer at start, so this puts the button back in that
     * state.
     */
    public void stopTiming() {
        setTimingType(0);
    }

    public void updateTiming(int time) {
        timingBtn.updateTiming(time);
    }

    public void updateTimingIndex(int index, int type) {
        timingBtn.updateTimingIndex(index, type);
    }

    /**
     * Callers should use the returned wrapped drawable, which carries the tint, rather than the
     * one passed in.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        drawable = androidx.core.graphics.drawable.DrawableCompat.wrap(drawable);
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, color);
        return drawable;
    }

    /**
     * Steps through the modes in a cycle: list loop (2), then single loop (1), then random (4),
     * then back to list loop. Each step shows a toast and logs the new mode. Any other stored
     * value changes nothing apart from the first log entry.
     */
    public void changePlayMode() {
        saveLocalLog("切换播放模式");
        int playMode = PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).getPlayMode();
        switch (playMode) {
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
            case 4:
                setPlayModeListCycle();
                ToastUtil.showShortToast(getContext(), "列表循环");
                saveLocalLog("列表循环");
                break;
        }
    }

    public void setOnAudioControllerListener(OnAudioControllerListener listener) {
        this.listener = listener;
    }

    /**
     * Events sent out by this view: play and pause from start and pause, every progress change,
     * and the final position when a drag ends.
     */
    public interface OnAudioControllerListener {
        void onPlayClick();

        void onPauseClick();

        void onProgressChanged(int progress, boolean fromUser);

        void onStopTrackingTouch(int progress);
    }

    /**
     * Hands the text to the FeedBackUtil instance obtained for the application.
     */
    private void saveLocalLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(log);
    }
}
