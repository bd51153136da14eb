/*
 * One page of a speaking exercise: it shows a word with its cover image and a video, plus buttons
 * for the original audio, recording and playback. A single int state decides through
 * updateViewsByState which buttons are enabled. Public methods called by the owner move the page
 * between states, while button taps post EventMediaMessage codes on the EventBus and send
 * analytics. setWordEntity must run before initData for the word and cover to appear, and the end
 * of the video leads into playOriginal.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseLazyFragment;
import com.zalnenia.client.phone.entity.EventMediaMessage;
import com.zalnenia.client.phone.entity.jallevel.Game3Entity;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.SpeakPlayerView;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class SpeakPageFragment extends BaseLazyFragment {

    //视频播放
    @BindView(R.id.video_player_view)
    SpeakPlayerView videoPlayerView;

    //封面及单词
    @BindView(R.id.center_view)
    LinearLayout centerView;
    @BindView(R.id.cover_view)
    FrameLayout coverView;
    @BindView(R.id.cover_img)
    ImageLoadView coverImg;
    @BindView(R.id.word_text)
    TextView wordText;

    //原声
    @BindView(R.id.origin_view)
    FrameLayout originView;
    @BindView(R.id.origin_static)
    ImageView originStatic;
    @BindView(R.id.origin_lottie)
    LottieAnimationView originLottie;

    //录音
    @BindView(R.id.record_view)
    FrameLayout recordView;
    @BindView(R.id.record_static)
    ImageView recordStatic;
    @BindView(R.id.record_lottie)
    LottieAnimationView recordLottie;


    //播放录音
    @BindView(R.id.play_view)
    FrameLayout playView;
    @BindView(R.id.play_static)
    ImageView playStatic;
    @BindView(R.id.play_anim)
    ImageLoadView playAnim;

    @BindView(R.id.control_view)
    RelativeLayout controlView;
    private FragmentActivity activity;
    @BindView(R.id.word_view)
    LinearLayout wordView;
    private Game3Entity entity;
    /**
     * These ids are kept as strings only for the recording report sent in stopRecording.
     */
    private String courseIdText, wordIdText;
    /**
     * The cover size minus its padding, computed in initView and shared by the video player size
     * and the rounded cover image.
     */
    private int contentWidth;
    private int contentHeight;
    private int cornerRadius;
    private int pageIndex;
    private int state;
    private final int stateIdle = 1;
    private final int stateOriginReady = 2;
    /**
     * It has the same value as stateOriginReady, so resetPlayState's check for it matches the
     * state that playOriginal sets.
     */
    private final int stateOriginPlaying = 2;
    private final int stateRecording = 3;
    private final int statePlayback = 4;
    private final int stateRecordReady = 5;
    private final int stateCompleted = 6;
    /**
     * Set when stopRecording finishes and cleared by startRecording; in the completed state it
     * decides whether playView is enabled and shows the start image.
     */
    private boolean hasRecording = false;
    /**
     * Set when playView is tapped during playback; pausePlayRecord and onDetach clear it.
     */
    private boolean isPlayingBack = false;

    public SpeakPageFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_fragment_read_layout;
    }

    @Override
    protected void initData() {
        // Binding has to come before initView, which reads the layout params of the bound views.
        ButterKnife.bind(this, rootView);
        activity = getActivity();
        initView();
        // The animated views start hidden, so only the static button images are visible.
        originLottie.setVisibility(View.INVISIBLE);
        recordLottie.setVisibility(View.INVISIBLE);
        playAnim.setVisibility(View.INVISIBLE);
        // entity stays null unless setWordEntity ran first, and in that case the word and cover
        // remain empty.
        if (entity != null) {
            showWordAndCover();
        }
    }

    @Override
    protected void initViews() {

    }

    /**
     * Sizes every view from fixed design values through ResolutionUtil, then sets up the two
     * Lottie animations and the video listener. The cover and the word panel share one size. The
     * content area is that size minus padding on both sides: for example, a 749-pixel-wide cover
     * with 23 pixels of padding leaves 703 for the player and the cover image.
     */
    private void initView() {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        RelativeLayout.LayoutParams centerViewParams = (RelativeLayout.LayoutParams) centerView.getLayoutParams();
        centerViewParams.topMargin = resolutionUtil.px2dp2pxHeight(224f);
        LinearLayout.LayoutParams coverViewParams = (LinearLayout.LayoutParams) coverView.getLayoutParams();
        LinearLayout.LayoutParams wordViewParams = (LinearLayout.LayoutParams) wordView.getLayoutParams();
        FrameLayout.LayoutParams playerViewParams = (FrameLayout.LayoutParams) videoPlayerView.getLayoutParams();

        coverViewParams.width = wordViewParams.width = resolutionUtil.px2dp2pxWidth(748.80005f);
        coverViewParams.height = wordViewParams.height = resolutionUtil.px2dp2pxHeight(504.00003f);
        wordViewParams.leftMargin = resolutionUtil.px2dp2pxWidth(72f);

        int padding = resolutionUtil.px2dp2pxWidth(23.04f);
        coverView.setPadding(padding, padding, padding, padding);
        contentWidth = coverViewParams.width - 2 * padding;
        contentHeight = coverViewParams.height - 2 * padding;
        cornerRadius = resolutionUtil.px2dp2pxWidth(23.04f);
        playerViewParams.width = contentWidth;
        playerViewParams.height = contentHeight;

        wordView.setPadding(resolutionUtil.px2dp2pxWidth(95.04f), 0, resolutionUtil.px2dp2pxWidth(95.04f), 0);
        LinearLayout.LayoutParams wordTextViewParams = (LinearLayout.LayoutParams) wordText.getLayoutParams();
        wordTextViewParams.topMargin = wordTextViewParams.bottomMargin = resolutionUtil.px2dp2pxHeight(69.12f);

        LinearLayout.LayoutParams playControlViewParam = (LinearLayout.LayoutParams) controlView.getLayoutParams();
        playControlViewParam.topMargin = resolutionUtil.px2dp2pxHeight(45f);

        FrameLayout.LayoutParams playStaticParams = (FrameLayout.LayoutParams) playStatic.getLayoutParams();
        playStaticParams.width = playStaticParams.height = resolutionUtil.px2dp2pxWidth(115.2f);
        FrameLayout.LayoutParams playAnimParams = (FrameLayout.LayoutParams) playAnim.getLayoutParams();
        playAnimParams.width = playAnimParams.height = resolutionUtil.px2dp2pxWidth(144f);

        FrameLayout.LayoutParams originStaticParams = (FrameLayout.LayoutParams) originStatic.getLayoutParams();
        originStaticParams.width = originStaticParams.height = resolutionUtil.px2dp2pxWidth(115.2f);
        FrameLayout.LayoutParams originLottieParams = (FrameLayout.LayoutParams) originLottie.getLayoutParams();
        originLottieParams.width = originLottieParams.height = resolutionUtil.px2dp2pxWidth(144f);

        FrameLayout.LayoutParams recordStaticParams = (FrameLayout.LayoutParams) recordStatic.getLayoutParams();
        recordStaticParams.width = recordStaticParams.height = resolutionUtil.px2dp2pxWidth(164.16f);
        FrameLayout.LayoutParams recordLottieParams = (FrameLayout.LayoutParams) recordLottie.getLayoutParams();
        recordLottieParams.width = recordLottieParams.height = resolutionUtil.px2dp2pxWidth(240f);

        originLottie.setAnimation("read_origin.json");
        originLottie.setImageAssetsFolder("read_origin/");
        // A repeat count of -1 loops until cancelled, so each Lottie needs an explicit cancel. For
        // the original that is resetPlayState or stopLottie, and for the recording it is
        // stopRecording or stopLottie.
        originLottie.setRepeatCount(-1);

        recordLottie.setAnimation("read_record.json");
        recordLottie.setImageAssetsFolder("read_record/");
        recordLottie.setRepeatCount(-1);

        wordText.setTextSize(resolutionUtil.px2sp2px(72f));
        videoPlayerView.setOnPlayStateListener(playStateListener);
    }


    /**
     * The null check covers calls made before the views are bound.
     */
    private void setViewEnabled(FrameLayout view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }

    private void showWordAndCover() {
        wordText.setText(TextUtil.renderString(entity.wordName));
        coverImg.setCommonCornersImg(activity, TextUtil.renderString(entity.CoverImg), cornerRadius, contentWidth, contentHeight);
    }

    /**
     * Hides the cover and plays the word's local video, so entity must be set. The state becomes
     * idle, but the buttons keep their enabled flags until the next updateViewsByState.
     */
    public void playLocalVideo() {
        if (coverImg.getVisibility() == View.VISIBLE) {
            coverImg.setVisibility(View.GONE);
        }
        videoPlayerView.onPlayLocalVideo(entity.videoPath);
        state = stateIdle;
    }

    public void setWordEntity(int index, Game3Entity game3Entity) {
        pageIndex = index;
        entity = game3Entity;
    }

    public void setCourseIds(int id1, int id2) {
        courseIdText = String.valueOf(id1);
        wordIdText = String.valueOf(id2);
    }

    public void stopMedia() {
        videoPlayerView.onStopMedia();
        coverImg.setVisibility(View.VISIBLE);
    }

    public void startPlayer() {
        videoPlayerView.onStartMedia();
    }

    public void pausePlayer() {
        videoPlayerView.onPauseMedia();
    }


    /**
     * Every tap logs and sends an analytics event whose value joins the entity id (0 without an
     * entity) and the one-based page: id 12 on page index 0 gives play_12_1. The action depends on
     * state. Most taps act only in the completed state, the record button also acts while
     * recording, and the play button marks playback while in playback.
     */
    @OnClick({R.id.origin_view, R.id.play_view, R.id.record_view})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.origin_view) {
            saveLocalLog("---播放原声---mState: " + state);
            HashMap<String, String> params = new HashMap<>();
            params.put("play_courseid_wordid", "play_" + (entity != null ? entity.id : 0) + "_" + (pageIndex + 1));
            UmengEventUtil.onEventWithParams(ZalneNiaApplication.getInstance(), "U45_play", params);
            if (state == stateCompleted) {
                playOriginal();
            }
        } else if (id == R.id.play_view) {
            saveLocalLog("---播放录音---mState: " + state + "--isPlayBackIng: " + isPlayingBack);
            HashMap<String, String> params = new HashMap<>();
            params.put("recordplay_courseid_wordid", "recordplay_" + (entity != null ? entity.id : 0) + "_" + (pageIndex + 1));
            UmengEventUtil.onEventWithParams(ZalneNiaApplication.getInstance(), "U45_recordplay", params);
            if (state == stateCompleted) {
                // Posts code 4 without changing state; the state moves only when showPlayStart or
                // pausePlayRecord is called.
                EventBus.getDefault().post(new EventMediaMessage(4));
            } else if (state == statePlayback) {
                isPlayingBack = true;
            }
        } else if (id == R.id.record_view) {
            saveLocalLog("---录音---mState: " + state);
            HashMap<String, String> params = new HashMap<>();
            params.put("record_courseid_wordid", "record_" + (entity != null ? entity.id : 0) + "_" + (pageIndex + 1));
            UmengEventUtil.onEventWithParams(ZalneNiaApplication.getInstance(), "U45_record", params);
            if (state == stateCompleted) {
                // Code 2 carries the word name, or an empty string without an entity; the
                // recording state is entered only through startRecording.
                EventBus.getDefault().post(new EventMediaMessage(2, (entity != null ? entity.wordName : "")));
            } else if (state == stateRecording) {
                // A tap while recording posts code 3, but only stopRecording actually leaves the
                // recording state.
                EventBus.getDefault().post(new EventMediaMessage(3));
            }
        }
    }

    /**
     * Moves to the origin state, where only the original button stays enabled, then starts its
     * looping animation. It posts code 1 with the entity's audio path, so entity must be set. The
     * animation keeps running until resetPlayState cancels it.
     */
    public void playOriginal() {
        state = stateOriginReady;
        updateViewsByState();
        originLottie.setVisibility(View.VISIBLE);
        originStatic.setVisibility(View.INVISIBLE);
        originLottie.playAnimation();
        EventBus.getDefault().post(new EventMediaMessage(1, TextUtil.renderString(entity.audioPath)));
    }

    /**
     * Clears hasRecording first so a later completed state keeps playView disabled until this take
     * is stopped; only the record button is enabled meanwhile.
     */
    public void startRecording() {
        hasRecording = false;
        state = stateRecording;
        updateViewsByState();
        recordLottie.setVisibility(View.VISIBLE);
        recordStatic.setVisibility(View.INVISIBLE);
        recordLottie.playAnimation();
    }

    public void stopRecording() {
        saveLocalLog("---stopRecorder---");
        // Does nothing outside the recording state, so repeated calls send the report only once.
        if (state == stateRecording) {
            if (recordLottie.isAnimating()) {
                recordLottie.cancelAnimation();
            }
            recordLottie.setVisibility(View.INVISIBLE);
            recordStatic.setVisibility(View.VISIBLE);
            state = stateCompleted;
            hasRecording = true;
            updateViewsByState();
            PlayRecordUtils.getInstance().reportCoursePlay(courseIdText, wordIdText, "", 3);
        }
    }

    /**
     * Runs the GIF with playing set to true, whose end callback shows the start image, then
     * returns to the completed state. updateViewsByState runs after updatePlayButton has disabled
     * playView, so playView is enabled again at once whenever a recording exists.
     */
    public void pausePlayRecord() {
        saveLocalLog("--pausePlayRecord--mState: " + state);
        isPlayingBack = false;
        updatePlayButton(true);
        state = stateCompleted;
        updateViewsByState();
    }

    /**
     * Runs the GIF with playing set to false and enters playback. That state leaves playView
     * alone, so it stays disabled until the GIF fails to load or finishes its loop.
     */
    public void showPlayStart() {
        updatePlayButton(false);
        state = statePlayback;
        updateViewsByState();
    }

    private void updatePlayButton(boolean isStart) {
        // Disabled while the GIF loads and plays; GifReadyListener re-enables it on a load failure
        // and GifAnimationEndCallback does so after the loop.
        playView.setEnabled(false);
        playAnim.setGif(getActivity(), isStart ? R.drawable.read_play_pause : R.drawable.read_play_start, new GifReadyListener(this, isStart));
    }

    /**
     * Ends whatever is active and settles in the completed state. In the origin state it stops the
     * original animation and restores the static images, and in playback it shows the start image.
     * Any other state, idle included, also goes straight to completed.
     */
    public void resetPlayState() {
        if (state == stateOriginPlaying) {
            if (originLottie.isAnimating()) originLottie.cancelAnimation();
            originLottie.setVisibility(View.INVISIBLE);
            originStatic.setVisibility(View.VISIBLE);
            recordStatic.setBackgroundResource(R.drawable.read_record_btn_img);
        } else if (state == statePlayback) {
            playStatic.setImageResource(R.drawable.read_play_start_img);
        }
        state = stateCompleted;
        updateViewsByState();
    }

    // Enables only the buttons allowed in the current state
    private void updateViewsByState() {

        // States not in the switch, such as the initial 0, leave every button as it is.
        switch (state) {
            case stateIdle:
                setViewEnabled(originView, false);
                setViewEnabled(recordView, false);
                setViewEnabled(playView, false);
                break;
            case stateOriginReady:
                setViewEnabled(originView, true);
                setViewEnabled(recordView, false);
                setViewEnabled(playView, false);
                break;
            case stateRecording:
                setViewEnabled(originView, false);
                setViewEnabled(recordView, true);
                setViewEnabled(playView, false);
                playStatic.setImageResource(R.drawable.read_play_forbid_img);
                break;
            // playView is left alone here because updatePlayButton has already disabled it.
            case statePlayback:
                setViewEnabled(originView, false);
                setViewEnabled(recordView, false);
                break;
            case stateRecordReady:
                setViewEnabled(originView, true);
                setViewEnabled(recordView, true);
                break;
            case stateCompleted:
                setViewEnabled(originView, true);
                setViewEnabled(recordView, true);
                // Playback is offered only after a recording has finished.
                setViewEnabled(playView, hasRecording);
                playStatic.setVisibility(View.VISIBLE);
                playAnim.setVisibility(View.INVISIBLE);
                if (hasRecording) {
                    playStatic.setImageResource(R.drawable.read_play_start_img);
                }
                break;
        }
    }

    /**
     * Links the video player to the page: when the video finishes, the cover comes back and
     * playOriginal starts the original audio and enables its button.
     */
    SpeakPlayerView.OnPlayStateListener playStateListener = new SpeakPlayerView.OnPlayStateListener() {
        @Override
        public void onPrepare() {
        }

        @Override
        public void onComplete() {
            coverImg.setVisibility(View.VISIBLE);
            originStatic.setBackgroundResource(R.drawable.read_origin_btn_img);
            playOriginal();
        }
    };

    @Override
    public void onDestroyView() {
        // The animations are stopped and the player is released before super tears down the view.
        stopLottie(originLottie);
        stopLottie(recordLottie);
        if (videoPlayerView != null) {
            videoPlayerView.onReleaseMedia();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isPlayingBack = false;
    }

    /**
     * Returns early for a view that was never bound; otherwise it cancels a running loop and drops
     * the animator listeners.
     */
    private void stopLottie(LottieAnimationView lottieAnimationView) {
        if (lottieAnimationView == null) {
            return;
        }

        if (lottieAnimationView.isAnimating()) {
            lottieAnimationView.cancelAnimation();
        }

        lottieAnimationView.removeAllAnimatorListeners();
    }
}
