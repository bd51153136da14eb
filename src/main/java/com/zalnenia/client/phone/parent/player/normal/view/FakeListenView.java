/*
 * Shows an audio player screen. The constructor inflates a fixed layout, binds its children, sizes
 * them from the screen resolution and restores the saved timing type. Most public methods pass
 * straight through to the ParentVideoRadioControllerView, which holds the playback, loading, seek
 * bar and timing display. start and pause call the controller's action first and then its matching
 * state method. Button taps arrive through onClickAction: back, play and play-mode act here, and
 * the other buttons only reach OnClickActionListener, so they do nothing until
 * setOnClickActionListener has been called. A cover URL fills the blurred background, the poster
 * and a color fill.
 */
package com.zalnenia.client.phone.parent.player.normal.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ImageUtils;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.utils.prefs.PlayListenPrefs;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.ParentAudioLoginTipView;
import com.zalnenia.client.phone.widget.play.ParentVideoRadioControllerView;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class FakeListenView extends ConstraintLayout {

    /**
     * The child view fields below are filled in by ButterKnife.bind in initView. They are null
     * before that runs and after the binding is unbound.
     */
    @BindView(R.id.ivBlurBg)
    ImageLoadView ivBlurBg;
    @BindView(R.id.domainColor)
    ImageView domainColor;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.audioName)
    TextView audioName;
    @BindView(R.id.audioSubname)
    TextView audioSubname;
    @BindView(R.id.audioCardPoster)
    CardView audioCardPoster;
    @BindView(R.id.audioPoster)
    ImageLoadView audioPoster;
    @BindView(R.id.noLyric)
    TextView noLyric;
    @BindView(R.id.playController)
    ParentVideoRadioControllerView playController;
    @BindView(R.id.loginView)
    ParentAudioLoginTipView loginView;

    /**
     * Used by both initView and setAudioPoster, so the poster card and the loaded poster bitmap
     * are sized by the same helper.
     */
    private ResolutionUtil resolution;
    /**
     * Stays null until setOnClickActionListener is called. Every use in onClickAction checks it,
     * so taps on the forwarded buttons are dropped while it is null.
     */
    private OnClickActionListener onClickActionListener;

    public FakeListenView(@NonNull Context context) {
        super(context);
        initView();
    }

    public FakeListenView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FakeListenView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor calls this. Order matters: inflate must add the children before
     * ButterKnife.bind can find them, and binding must finish before any layout params are read,
     * or the fields would still be null.
     */
    private void initView() {
        inflate(getContext(), R.layout.parent_view_fake_listen, this);
        ButterKnife.bind(this);
        // A clickable view consumes the touches it receives, so taps on empty areas are not passed
        // to views drawn behind this one.
        setClickable(true);
        resolution = ResolutionUtil.getInstance(getContext());

        //背景高斯模糊
        ConstraintLayout.LayoutParams bgParams = (LayoutParams) ivBlurBg.getLayoutParams();
        // Makes the blurred background a square whose side is the screen width. The params objects
        // edited here belong to the children themselves, so changes made before the first layout
        // pass take effect without calling setLayoutParams.
        bgParams.width = bgParams.height = resolution.getWidth();

        //头部UI适配
        ConstraintLayout.LayoutParams backBtnParams = (LayoutParams) backBtn.getLayoutParams();
        backBtnParams.width = backBtnParams.height = resolution.px2dp2pxHeightNew(36.0F);
        // A top margin of the status bar height puts the back button, and the title below it,
        // under the status bar.
        backBtnParams.topMargin = StatusBarUtil.getStatusBarHeight(getContext());
        backBtnParams.leftMargin = resolution.px2dp2pxWidthNew(4.0F);

        audioName.setTextSize(resolution.px2sp2pxNew(16.0F));
        LayoutParams audioNameParams = (LayoutParams) audioName.getLayoutParams();
        audioName.setMaxWidth(resolution.px2dp2pxWidthNew(240.0F));
        audioNameParams.topMargin = StatusBarUtil.getStatusBarHeight(getContext());

        audioSubname.setTextSize(resolution.px2sp2pxNew(14.0F));
        LayoutParams audioSubnameParams = (LayoutParams) audioSubname.getLayoutParams();
        audioSubname.setMaxWidth(resolution.px2dp2pxWidthNew(240.0F));
        audioSubnameParams.topMargin = resolution.px2dp2pxHeightNew(3.0F);

        //封面
        int posterSize = resolution.px2dp2pxWidthNew(SysUtil.isPad(getContext()) ? 180.0F : 220.0F);
        // The poster side is 180 on tablets (SysUtil.isPad) and 220 otherwise, passed through
        // px2dp2pxWidthNew. setAudioPoster repeats this formula, so the requested bitmap size
        // matches the card.
        LayoutParams audioPosterParams = (LayoutParams) audioCardPoster.getLayoutParams();
        audioPosterParams.height = audioPosterParams.width = posterSize;
        audioPosterParams.bottomMargin = resolution.px2dp2pxHeightNew(55.0F);

        //无歌词适配
        noLyric.setTextSize(resolution.px2sp2pxNew(16.0F));
        LayoutParams noLyricParams = (LayoutParams) noLyric.getLayoutParams();
        // As with the poster, tablets get the smaller value: 20 instead of 30.
        noLyricParams.topMargin = resolution.px2dp2pxHeightNew(SysUtil.isPad(getContext()) ? 20.0F : 30.0F);

        //底部toolbar
        LayoutParams playerToolbarParams = (LayoutParams) playController.getLayoutParams();
        playerToolbarParams.bottomMargin = resolution.px2dp2pxHeightNew(70.0F);
        playController.setType();

        //未登陆提示
        LayoutParams loginViewParams = (LayoutParams) loginView.getLayoutParams();
        loginViewParams.bottomMargin = resolution.px2dp2pxHeightNew(20.0F);

        // Restores the timing type saved in PlayListenPrefs before setTimingToLast runs.
        playController.setTimingType(PlayListenPrefs.getInstance(ZalneNiaApplication.getInstance()).getAudioTimingType());
        playController.setTimingToLast();

        // Leaves the controller in the same state that start() sets, but without calling
        // playController.start().
        startState();
    }

    /**
     * Runs for taps on all nine listed ids. Only backBtn and loginView are fields here; the other
     * ids are looked up just to attach listeners.
     */
    @OnClick({R.id.backBtn, R.id.timeBtn, R.id.shareBtn, R.id.cycle_btn, R.id.forward_btn,
            R.id.play_btn, R.id.next_btn, R.id.list_btn, R.id.loginView})
    void onClickAction(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                // Only an Activity context can be finished. With any other context the back tap
                // does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
                break;
            case R.id.timeBtn:
                if (onClickActionListener != null) {
                    onClickActionListener.onClickTiming();
                }
                break;
            case R.id.shareBtn:
                if (onClickActionListener != null) {
                    onClickActionListener.onClickShare();
                }
                break;
            case R.id.cycle_btn:
                // The mode changes in the controller even when no listener is set, and the
                // listener hears of it only afterwards.
                playController.changePlayMode();
                if (onClickActionListener != null) {
                    onClickActionListener.onClickPlayMode();
                }
                break;
            case R.id.forward_btn:
                if (onClickActionListener != null) {
                    onClickActionListener.onClickPrevious();
                }
                break;
            case R.id.play_btn:
                // Toggles on the controller's isPlay flag: if it is true pause() runs, otherwise
                // start() runs.
                if (playController.isPlay) {
                    pause();
                } else {
                    start();
                }
                break;
            case R.id.next_btn:
                if (onClickActionListener != null) {
                    onClickActionListener.onClickNext();
                }
                break;
            case R.id.list_btn:
                if (onClickActionListener != null) {
                    onClickActionListener.onClickList();
                }
                break;
            case R.id.loginView:
                if (onClickActionListener != null) {
                    onClickActionListener.onClickLogin();
                }
                break;
        }
    }

    public void hideLoading() {
        playController.loadViewStop();
    }

    public void hideLoginTip() {
        loginView.hide();
    }

    /**
     * pauseState performs only the second of these two steps, without calling
     * playController.pause().
     */
    public void pause() {
        playController.pause();
        pauseState();
    }

    public void pauseState() {
        playController.pauseState();
    }

    public void resetTiming() {
        playController.setTimingType(0);
    }

    /**
     * Null or empty names are ignored, so the previous title stays in place.
     */
    public void setAudioEpisodeName(String audioEpisodeName) {
        if (!TextUtils.isEmpty(audioEpisodeName)) {
            audioName.setText(audioEpisodeName);
        }
    }

    /**
     * Null or empty URLs are ignored. Otherwise the same image is loaded twice: once as a blurred
     * square of screen-width side with BlurTransformation radius 14 and sampling 12, and once as
     * the rounded poster whose bitmap then sets the color fill.
     */
    public void setAudioPoster(final String audioCover) {
        if (!TextUtils.isEmpty(audioCover)) {
            //设置背景模糊
            ivBlurBg.setBlurTypeImg(getContext(), audioCover, resolution.getWidth(),
                    resolution.getWidth(), new BlurTransformation(14, 12));

            int posterWidth = resolution.px2dp2pxWidthNew(SysUtil.isPad(getContext()) ? 180.0F : 220.0F);
            int radius = resolution.px2dp2pxWidthNew(12.0F);
            audioPoster.loadImageWithListener(getContext(), audioCover,
                    radius, posterWidth, posterWidth, new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false lets Glide hand the failure on to the target's own
                            // error handling.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model,
                                                       Target<Bitmap> target, DataSource dataSource,
                                                       boolean isFirstResource) {
                            // Returning true marks the request as handled, so a null bitmap never
                            // reaches the target and the fill color stays as it was.
                            if (resource == null) {
                                return true;
                            }
                            // The color that ImageUtils.dominantColor picks from the bitmap
                            // becomes domainColor's background. Returning false then lets Glide
                            // still place the bitmap into the poster.
                            int dominantColor = ImageUtils.dominantColor(resource);
                            domainColor.setBackgroundColor(dominantColor);
                            return false;
                        }
                    });
        }
    }

    /**
     * Like setAudioEpisodeName, this ignores null or empty text.
     */
    public void setAudioSubname(String audioSubname) {
        if (!TextUtils.isEmpty(audioSubname)) {
            this.audioSubname.setText(audioSubname);
        }
    }

    /**
     * Controller events go straight to this listener, separately from OnClickActionListener.
     */
    public void setOnAudioButtonClickListener(ParentVideoRadioControllerView.OnAudioControllerListener onAudioButtonClickListener) {
        playController.setOnAudioControllerListener(onAudioButtonClickListener);
    }

    public void setOnClickActionListener(OnClickActionListener onClickActionListener) {
        this.onClickActionListener = onClickActionListener;
    }

    /**
     * The arguments are reordered because the controller takes max, secondary, then progress. For
     * example, setProgress(30, 100, 60) becomes setSeekbarState(100, 60, 30).
     */
    public void setProgress(int progress, int max, int secondary) {
        playController.setSeekbarState(max, secondary, progress);
    }

    public void setTimingType(int type) {
        playController.setTimingType(type);
    }

    public void showLoading() {
        playController.loadViewStart();
    }

    public void showLoginTip(int width) {
        loginView.show(width, false);
    }

    public void start() {
        playController.start();
        startState();
    }

    public void startState() {
        playController.startState();
    }

    public void updateCount(int level, int max) {
        Log.i("updateCount", "updateCount: " + level + " " + max);
        playController.updateTimingIndex(level, max);
    }

    public void updateMins(int mins) {
        Log.i("updateMins", "updateMins: " + mins);
        playController.updateTiming(mins);
    }

    /**
     * Maps a timing level to the controller display. Levels 1, 2 and 3 call updateCount with
     * counts 1, 3 and 5, each with max 1. Levels 4 to 7 call updateMins with 15, 30, 45 and 60.
     * For example, updateUI(5) calls updateMins(30). Level 0 returns at once, and values below 0
     * or above 7 match no case, so nothing changes.
     */
    public void updateUI(int level) {
        if (level == 0) {
            return;
        }
        switch (level) {
            case 1:
                updateCount(1, 1);
                break;
            case 2:
                updateCount(3, 1);
                break;
            case 3:
                updateCount(5, 1);
                break;
            case 4:
                updateMins(15);
                break;
            case 5:
                updateMins(30);
                break;
            case 6:
                updateMins(45);
                break;
            case 7:
                updateMins(60);
                break;
        }

    }

    /**
     * Callbacks for the taps that onClickAction forwards. onClickPlayMode fires after the
     * controller has already switched its mode.
     */
    public interface OnClickActionListener {
        void onClickList();

        void onClickLogin();

        void onClickNext();

        void onClickPlayMode();

        void onClickPrevious();

        void onClickShare();

        void onClickTiming();
    }
}
