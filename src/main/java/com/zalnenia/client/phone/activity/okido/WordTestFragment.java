/*
 * Runs one two-picture word quiz question. The host calls setData with a WordsEntity; then
 * initData binds the views, sizes them for the screen, loads the right and wrong sounds and, if an
 * entity is present, calls loadQuestion. loadQuestion puts the right and wrong images in random
 * slots and plays the word audio. The option cards and play button stay disabled until the first
 * playback reaches onCompletion. A tap on an option goes through checkAnswer, which records the
 * result on the entity, sets answered, shows feedback and replays the word; when that replay
 * completes, onCompletion tells the host WordTestActivity to move on. The playing and answered
 * flags are shared by the click handler, the playback calls and onCompletion.
 */
package com.zalnenia.client.phone.activity.okido;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.LayoutTransition;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseLazyFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventMediaMessage;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.prefs.WordTextFirstPrefs;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.jallevel.FingerTipView;
import com.zalnenia.library.bean.okido.WordsEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class WordTestFragment extends BaseLazyFragment implements MediaPlayer.OnCompletionListener {

    @BindView(R.id.options1_img)
    LottieAnimationView options1Img;
    @BindView(R.id.options1_card_view)
    CardView options1Layout;
    @BindView(R.id.options1_view)
    CardView options1View;
    @BindView(R.id.options2_img)
    LottieAnimationView options2Img;
    @BindView(R.id.options2_card_view)
    CardView options2Layout;
    @BindView(R.id.options2_view)
    CardView options2View;
    @BindView(R.id.options_parent)
    LinearLayout optionsParent;
    @BindView(R.id.finger1)
    FingerTipView finger1;
    @BindView(R.id.finger2)
    FingerTipView finger2;
    @BindView(R.id.play_lottie)
    LottieAnimationView playLottie;
    @BindView(R.id.placeholder)
    TextView placeholder;
    @BindView(R.id.play_view)
    FrameLayout playView;
    @BindView(R.id.word_text)
    TextView wordText;
    @BindView(R.id.bottom_view)
    LinearLayout bottomView;
    @BindView(R.id.options1_lottie)
    LottieAnimationView options1Lottie;
    @BindView(R.id.options2_lottie)
    LottieAnimationView options2Lottie;
    @BindView(R.id.newbie_guide)
    LottieAnimationView newbieGuide;
    private SoundPlayer rightSound;
    private SoundPlayer errorSound;
    private MediaPlayer mediaPlayer;
    /**
     * Set on the first option tap and never cleared, so every later tap, including the play
     * button, is ignored. It also makes the next onCompletion advance to the next question.
     */
    private boolean answered;
    /**
     * True while the word audio is meant to be playing. It picks whether the play button stops or
     * restarts the audio, and updatePlayState shows the looping play animation from it.
     */
    private boolean playing;
    /**
     * Corner radius for the inner image cards, computed in initView; the outer option cards use
     * their own radius.
     */
    private int cornerRadius;
    /**
     * Kept from initView so checkAnswer can later zero option 2's left margin once one card is
     * hidden.
     */
    private LinearLayout.LayoutParams options2Params;
    /**
     * 正确项，用于判断点击选项是否正确
     */
    private int correctOption;
    private WordsEntity wordsEntity;
    private ResolutionUtil resolutionUtil4;
    private FragmentActivity activity;
    private int index;
    /**
     * Values written to the entity through setIsChooseTheRight: 1 for a correct pick, 2 for a
     * wrong one.
     */
    private int rightChoice = 1;
    private int errorChoice = 2;

    public LinearLayout getOptionsParent() {
        return optionsParent;
    }

    /**
     * Must be called before initData runs; if the entity is still null then, no question is loaded
     * and mediaPlayer stays null.
     */
    public void setData(int index, WordsEntity entity) {
        Log.i("执行", "setData: ");
        this.index = index;
        this.wordsEntity = entity;
    }

    private void initMediaPlayer() {
        saveLocalLog("initMediaPlayer");
        // A new player is built for each question. onCompletion is the only place that re-enables
        // the options, so it drives the whole flow.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts only after the asynchronous prepare in playAudio finishes.
                mediaPlayer.start();
            }
        });
    }

    public void stopPlayback() {
        saveLocalLog("停止播放");
        // MediaPlayer.stop does not fire the completion listener, so a stopped playback leaves the
        // options as they were. playing is cleared here by hand instead.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        playing = false;
        cancelFingerAnim();
        updatePlayState();
    }

    /**
     * 播放正确答案所在选项的图片动画
     */
    private void playCorrectAnimation(int option) {
        if (option == 1) {
            if (correctOption == option) {
                options1Img.playAnimation();
            } else {
                options2Img.playAnimation();
            }
        } else {
            if (correctOption == option) {
                options2Img.playAnimation();
            } else {
                options1Img.playAnimation();
            }
        }
    }

    /**
     * Shows and runs the star burst over the tapped card. view is not used; option alone picks the
     * card.
     */
    private void playOptionStar(View view, int option) {
        if (option == 1) {
            options1Lottie.setVisibility(View.VISIBLE);
            options1Lottie.playAnimation();
        } else {
            options2Lottie.setVisibility(View.VISIBLE);
            options2Lottie.playAnimation();
        }
    }

    private void playAudio(String voicePath) {
        saveLocalLog("playAudio; path: " + voicePath);
        stopOtherMedia();
        // Skipped after onDestroyView has released the player. With an empty path nothing plays,
        // so onCompletion is not reached from here.
        if (mediaPlayer != null) {
            if (!TextUtils.isEmpty(voicePath)) {
                try {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    // reset is needed before setDataSource because the player may be stopped or
                    // already hold the previous source.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(voicePath);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A bad source is treated as a finished playback, so the options are still
                    // re-enabled.
                    onCompletion(mediaPlayer);
                }

                try {
                    // Still attempted after a failed setDataSource; the IllegalStateException that
                    // can raise is caught below.
                    mediaPlayer.prepareAsync();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void loadQuestion() {
        initMediaPlayer();

        // nextInt(2) gives 0 or 1, so correctOption is 1 or 2. For example, 0 gives 1, and the
        // right image goes into slot 1.
        correctOption = new Random().nextInt(2) + 1;
        saveLocalLog("正确项: " + correctOption);
        // Image load errors are swallowed, so the word text and audio are still set up.
        try {
            if (correctOption == 1) {
                this.options1Img.setAnimationFromUrl(wordsEntity.getRightImg());
                this.options2Img.setAnimationFromUrl(wordsEntity.getErrorImg());
            } else {
                this.options1Img.setAnimationFromUrl(wordsEntity.getErrorImg());
                this.options2Img.setAnimationFromUrl(wordsEntity.getRightImg());
            }
        } catch (Exception e) {
        }
        //加载字
        wordText.setText(wordsEntity.getWord());
        updatePlayState();
        // Nothing can be tapped until onCompletion fires after the first playback of the word.
        options1View.setEnabled(false);
        options2View.setEnabled(false);
        playView.setEnabled(false);
        //首次玩 练习时显示提示
        if (!WordTextFirstPrefs.getInstance(getContext()).isFirst()) {
            newbieGuide.setVisibility(View.VISIBLE);
            ViewAnimHelper.showFromLeft(activity, newbieGuide);
            newbieGuide.postDelayed(new Runnable() {
                @Override
                public void run() {
                    newbieGuide.playAnimation();
                    // The guide's own narration plays through a separate shared player, not
                    // mediaPlayer.
                    MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getAppContext(), "word_test.mp3");
                }
            }, 700);

        } else {
            // The post runs autoplay after the current layout pass, once initView's size changes
            // are in place.
            bottomView.post(new Runnable() {
                @Override
                public void run() {
                    startAutoPlay();
                }
            });
        }
        // Registered on both paths, but it only fires when the guide animation has been played.
        newbieGuide.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                try {
                    // One second after the guide ends, the word audio starts, the guide slides out
                    // and the flag is saved. getContext is checked because the fragment may have
                    // been detached by then.
                    newbieGuide.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bottomView.post(new Runnable() {
                                @Override
                                public void run() {
                                    startAutoPlay();
                                }
                            });
                            newbieGuide.cancelAnimation();
                            ViewAnimHelper.slideOutLeftHide(activity, newbieGuide);
                            if (getContext() != null) {
                                WordTextFirstPrefs.getInstance(getContext()).setFirst(true);
                            }

                        }
                    }, 1000);
                } catch (Exception e) {
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });


    }

    /**
     * Only finger1 is ever animated or cancelled here; finger2 is sized in initView and nothing
     * more.
     */
    private void cancelFingerAnim() {
        if (finger1 != null) {
            if (finger1.isAnim()) {
                finger1.cancelAnim();
            }
        }
    }

    @Override
    protected void initData() {
        Log.i("执行", "initData: ");
        // Binding must come first because initView and loadQuestion use the bound views. activity
        // must also be set before initView, which loads the font from its assets.
        ButterKnife.bind(this, rootView);
        activity = getActivity();

        initView();
        //初始化选中对钩叉叉音频播放
        rightSound = new SoundPlayer(ZalneNiaApplication.getAppContext(), R.raw.jallevel_right, false);
        errorSound = new SoundPlayer(ZalneNiaApplication.getAppContext(), R.raw.jallevel_error, false);
        if (wordsEntity != null) {
            loadQuestion();
        }
    }

    /**
     * 发送停止其他音频播放的事件
     */
    private void stopOtherMedia() {
        EventBus.getDefault().post(new EventMediaMessage(1));
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        saveLocalLog("自动播放第1onCompletion");
        options1View.setEnabled(true);
        options2View.setEnabled(true);
        playView.setEnabled(true);

        saveLocalLog("单词播放onCompletion");
        playing = false;
        updatePlayState();

        if (answered && !isDetached() && activity != null) {
            // The cast assumes the host is WordTestActivity.
            WordTestActivity wordTestActivity = (WordTestActivity) activity;
            wordTestActivity.goNextOrFinish();
            // The options and bottom bar are hidden one second after asking the host to advance.
            optionsParent.postDelayed(new Runnable() {
                @Override
                public void run() {
                    optionsParent.setVisibility(View.GONE);
                    bottomView.setVisibility(View.GONE);
                }
            }, 1000);
        }

    }


    @Override
    public void onDestroyView() {
        cancelFingerAnim();
        // Releasing and nulling the player makes later playAudio calls do nothing.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroyView();
    }

    @OnClick({R.id.options1_view, R.id.options2_view, R.id.play_view})
    public void onViewClicked(View view) {
        // After the first answer all taps are dropped, including the play button.
        if (answered) {
            return;
        }
        switch (view.getId()) {
            case R.id.options1_view:
                // With no network, a tap shows a toast and does not count as an answer.
                if (!NetworkUtil.isNetworkConnected(activity)) {
                    ToastUtil.showShortToast(activity, getString(R.string.net_error_toast_tip_text));
                    return;
                }
                checkAnswer(options1View, options2View, 1);
                break;
            case R.id.options2_view:
                if (!NetworkUtil.isNetworkConnected(activity)) {
                    ToastUtil.showShortToast(activity, getString(R.string.net_error_toast_tip_text));
                    return;
                }
                checkAnswer(options2View, options1View, 2);
                break;
            // Toggles playback. The view is clickable only after the first completion, since
            // loadQuestion disables it.
            case R.id.play_view:
                if (playing) {
                    stopPlayback();
                } else {
                    playing = true;
                    startAutoPlay();
                    updatePlayState();
                }
                break;
        }
    }

    /**
     * view is the tapped card and other the remaining one. Word audio is stopped first. After 500
     * ms the right branch hides the other card and the wrong branch hides the tapped one. Either
     * way only the correct card is left; its image animates and the word replays, and the
     * completion of that replay advances the quiz.
     */
    private void checkAnswer(CardView view, CardView other, final int option) {
        saveLocalLog("checkAnswer: " + option);
        stopPlayback();

        stopOtherMedia();
        if (correctOption == option) {
            answered = true;
            if (rightSound != null) {
                rightSound.play();
            }
            wordsEntity.setIsChooseTheRight(rightChoice);
            playOptionStar(view, option);
            view.setCardBackgroundColor(getContext().getResources().getColor(R.color.color_42cb67));

            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    other.setVisibility(View.GONE);
                    // With one card hidden, option 2's 80.64 design-unit left margin is set to
                    // zero so it is not offset.
                    options2Params.leftMargin = resolutionUtil4.px2dp2pxWidth(0);
                    playCorrectAnimation(option);

                    startAutoPlay();
                }
            }, 500);

        } else {
            answered = true;
            if (errorSound != null) {
                errorSound.play();
            }
            wordsEntity.setIsChooseTheRight(errorChoice);
            // A wrong pick shakes the tapped card and turns it red before it is removed.
            ViewAnimHelper.shakeViewLeftRight(activity, view);
            view.setCardBackgroundColor(getContext().getResources().getColor(R.color.color_f54026));

            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.GONE);
                    options2Params.leftMargin = resolutionUtil4.px2dp2pxWidth(0);
                    playCorrectAnimation(option);

                    startAutoPlay();
                }
            }, 500);
        }
    }

    private void updatePlayState() {
        // The repeat count set in initView makes this animation loop until playback stops.
        if (playing) {
            playLottie.setVisibility(View.VISIBLE);
            playLottie.playAnimation();
        } else {
            if (playLottie != null) {
                if (playLottie.isAnimating()) {
                    playLottie.cancelAnimation();
                }
                // Cancelled again and reset to frame 0 so the icon always returns to its resting
                // frame.
                playLottie.cancelAnimation();
                playLottie.setProgress(0);
            }
        }
    }

    /**
     * Every size here is a design-unit value passed through resolutionUtil4's px2dp2pxWidth or
     * px2dp2pxHeight. The values are written straight into the existing layout params.
     */
    private void initView() {

        resolutionUtil4 = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) bottomView.getLayoutParams();
        bottomParams.topMargin = resolutionUtil4.px2dp2pxHeight(66.24f);

        LinearLayout.LayoutParams options1Params = (LinearLayout.LayoutParams) options1View.getLayoutParams();
        options2Params = (LinearLayout.LayoutParams) options2View.getLayoutParams();
        LayoutTransition transitioning1 = new LayoutTransition();
        LayoutTransition transitioning2 = new LayoutTransition();
        transitioning1.setDuration(500);
        transitioning2.setDuration(500);
        options1View.setLayoutTransition(transitioning1);
        options2View.setLayoutTransition(transitioning2);
        // Both option cards get the same 835.20 by 633.60 size, and option 2 is offset by 80.64.
        options1Params.width = options2Params.width = resolutionUtil4.px2dp2pxWidth(835.20f);
        options1Params.height = options2Params.height = resolutionUtil4.px2dp2pxHeight(633.60f);
        options2Params.leftMargin = resolutionUtil4.px2dp2pxWidth(80.64f);
        cornerRadius = resolutionUtil4.px2dp2pxWidth(115.2f);
        options1View.setRadius(resolutionUtil4.px2dp2pxWidth(129.6f));
        options2View.setRadius(resolutionUtil4.px2dp2pxWidth(129.6f));
        RelativeLayout.LayoutParams placeholderParams = (RelativeLayout.LayoutParams) placeholder.getLayoutParams();
        placeholderParams.height = resolutionUtil4.px2dp2pxWidth(86.4f);
        FrameLayout.LayoutParams lottie1Params = (FrameLayout.LayoutParams) options1Layout.getLayoutParams();
        lottie1Params.height = resolutionUtil4.px2dp2pxHeight(604.8f);
        lottie1Params.width = resolutionUtil4.px2dp2pxWidth(806.40f);
        options1Layout.setRadius(cornerRadius);

        FrameLayout.LayoutParams lottie2Params = (FrameLayout.LayoutParams) options2Layout.getLayoutParams();
        lottie2Params.height = resolutionUtil4.px2dp2pxHeight(604.8f);
        lottie2Params.width = resolutionUtil4.px2dp2pxWidth(806.40f);
        options2Layout.setRadius(cornerRadius);

        RelativeLayout.LayoutParams fingerTopParams = (RelativeLayout.LayoutParams) finger1.getLayoutParams();
        RelativeLayout.LayoutParams fingerBottomParams = (RelativeLayout.LayoutParams) finger2.getLayoutParams();
        // The two fingers share a top margin of 260 and are placed from opposite sides, 150 from
        // the left and 144 from the right.
        fingerTopParams.topMargin = fingerBottomParams.topMargin = resolutionUtil4.px2dp2pxHeight(260);
        fingerTopParams.leftMargin = resolutionUtil4.px2dp2pxWidth(150);
        fingerBottomParams.rightMargin = resolutionUtil4.px2dp2pxWidth(144);

        FrameLayout.LayoutParams playLayoutParams = (FrameLayout.LayoutParams) playLottie.getLayoutParams();
        playLayoutParams.width = playLayoutParams.height = resolutionUtil4.px2dp2pxWidth(103.68f);
        LinearLayout.LayoutParams playViewLayoutParams = (LinearLayout.LayoutParams) playView.getLayoutParams();
        playViewLayoutParams.rightMargin = resolutionUtil4.px2dp2pxWidth(23.04f);
        playViewLayoutParams.topMargin = resolutionUtil4.px2dp2pxWidth(11.52f);
        playViewLayoutParams.bottomMargin = resolutionUtil4.px2dp2pxWidth(11.52f);
        playViewLayoutParams.leftMargin = resolutionUtil4.px2dp2pxWidth(11.52f);

        RelativeLayout.LayoutParams guideTopParams = (RelativeLayout.LayoutParams) newbieGuide.getLayoutParams();
        guideTopParams.width = (resolutionUtil4.px2dp2pxWidth(1080f));
        guideTopParams.height = (resolutionUtil4.px2dp2pxWidth(1080f));

        playLottie.setAnimation("okido/sound_player.json");
        playLottie.setRepeatCount(LottieDrawable.INFINITE);

        wordText.setTextSize(resolutionUtil4.px2sp2px(69.12f));
        LinearLayout.LayoutParams wordTextParams = (LinearLayout.LayoutParams) wordText.getLayoutParams();
        wordTextParams.rightMargin = resolutionUtil4.px2dp2pxWidth(57.60f);

        // Loaded from the activity's assets, so activity must be non-null here.
        Typeface fromAsset = Typeface.createFromAsset(activity.getAssets(), "fonts/word_follow_words.otf");
        wordText.setTypeface(fromAsset);

        options1Lottie.setAnimation("okido/quiz_correct_star.json");
        options2Lottie.setAnimation("okido/quiz_correct_star.json");
        newbieGuide.setAnimation("okido/guide_review.json");

    }

    /**
     * Called when the guide finishes, by the play button and after an answer. It needs wordsEntity
     * set, and it does nothing audible if mediaPlayer is null.
     */
    public void startAutoPlay() {
        saveLocalLog("开始自动播放");
        playing = true;
        playAudio(wordsEntity.getWordMp3());
        updatePlayState();
    }

    @Override
    protected void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_test_word;
    }
}
