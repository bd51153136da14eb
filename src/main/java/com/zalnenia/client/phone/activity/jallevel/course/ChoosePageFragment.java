/*
 * Runs one two-picture word question: the word's audio plays, the child taps the matching picture,
 * and the result is reported and answered with a sound. initData binds and sizes the views and, if
 * setWord supplied a word, places the true and false images at random. One MediaPlayer starts
 * itself once prepared, and its completion callback counts three rounds and opens selection after
 * the first. A correct tap locks the page and asks ChooseActivity for the next page after two
 * seconds; a wrong tap shakes the option and restarts the rounds.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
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
import com.zalnenia.client.phone.common.BaseLazyFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventMediaMessage;
import com.zalnenia.client.phone.entity.jallevel.Game2Entity;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.jallevel.FingerTipView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.ResolutionUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ChoosePageFragment extends BaseLazyFragment implements MediaPlayer.OnCompletionListener {
    @BindView(R.id.options1_img)
    ImageLoadView options1Img;
    @BindView(R.id.options1_view)
    FrameLayout options1View;
    @BindView(R.id.options2_img)
    ImageLoadView options2Img;
    @BindView(R.id.options2_view)
    FrameLayout options2View;
    @BindView(R.id.options_parent)
    LinearLayout optionsParent;
    @BindView(R.id.finger1)
    FingerTipView finger1;
    @BindView(R.id.finger2)
    FingerTipView finger2;
    @BindView(R.id.play_lottie)
    LottieAnimationView playLottie;
    @BindView(R.id.play_img)
    ImageView playImg;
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

    private FragmentActivity activity;
    /**
     * 单词下标
     */
    private int wordIndex;
    /**
     * Supplies trueImg, falseImg, wordName, audioPath and id; initData skips setting up the
     * question while it is null.
     */
    private Game2Entity wordEntity;
    /**
     * 正确题
     */
    private int correctOption;
    /**
     * Pixel sizes computed in initView and passed to every image load, so initView must run before
     * setupQuestion.
     */
    private int cornerRadius;
    private int imageWidth;
    private int imageHeight;
    private SoundPlayer rightSound;
    private SoundPlayer errorSound;
    /**
     * 是否已答
     */
    private boolean answered;
    /**
     * Created anew by setupQuestion and released in onDestroyView; once it is null, playAudio
     * skips playback.
     */
    private MediaPlayer mediaPlayer;
    /**
     * 是否在自动播放中
     */
    private boolean autoPlaying;
    /**
     * 是否在播放中
     */
    private boolean audioPlaying;
    /**
     * 播放第几遍
     */
    private int autoPlayRound;

    /**
     * 设置单词
     */
    public void setWord(int wordIndex, Game2Entity wordEntity) {
        // Only stores the values; the question is built from them in initData, so this must be
        // called before the view is set up for the word to appear.
        this.wordIndex = wordIndex;
        this.wordEntity = wordEntity;
    }

    /**
     * 初始化单词
     */
    private void setupQuestion() {
        //初始化播放器
        initMediaPlayer();
        //设置答案
        correctOption = new Random().nextInt(2) + 1;
        // correctOption is 1 or 2: nextInt(2) yields 0 or 1, so a draw of 0 gives 1 and puts the
        // true image in option 1 and the false one in option 2.
        saveLocalLog("正确项: " + correctOption);
        if (correctOption == 1) {
            options1Img.setCommonCornersImg(activity, wordEntity.trueImg, cornerRadius, imageWidth, imageHeight);
            options2Img.setCommonCornersImg(activity, wordEntity.falseImg, cornerRadius, imageWidth, imageHeight);
        } else {
            options1Img.setCommonCornersImg(activity, wordEntity.falseImg, cornerRadius, imageWidth, imageHeight);
            options2Img.setCommonCornersImg(activity, wordEntity.trueImg, cornerRadius, imageWidth, imageHeight);
        }
        //单词标题
        wordText.setText(wordEntity.wordName);
        //播放按钮加载
        updatePlayButton();
        //禁止选择
        options1View.setEnabled(false);
        // While the options and play button are disabled, taps on them do not reach onViewClicked;
        // they open when the first auto-play round completes or when setting the audio source
        // fails.
        options2View.setEnabled(false);
        playView.setEnabled(false);
        //自动播放音频（第一题除外）
        if (wordIndex != 0) {
            // Posting defers the start until the view has been laid out. For the first word
            // nothing here starts playback, so selection stays closed until the public
            // startAutoPlay is called from elsewhere.
            bottomView.post(new Runnable() {
                @Override
                public void run() {
                    startAutoPlay();
                }
            });
        }
    }

    /**
     * 取消手指提示
     */
    private void cancelFingerAnim() {
        // finger1 is the only finger view started in this class; the null check guards against an
        // unbound view.
        if (finger1 != null && finger1.isAnim()) {
            finger1.cancelAnim();
        }
    }

    /**
     * 停止其他音频
     */
    private void postStopMediaEvent() {
        // Posted on the default EventBus before any audio here starts, so other subscribers can
        // silence their playback.
        EventBus.getDefault().post(new EventMediaMessage(1));
    }

    /**
     * 播放按钮加载
     */
    private void updatePlayButton() {
        // Shows the looping animation while audio plays and the static icon otherwise, toggling
        // the two views so one is visible and the other invisible.
        if (audioPlaying) {
            playLottie.setVisibility(View.VISIBLE);
            playImg.setVisibility(View.INVISIBLE);
            playLottie.playAnimation();
        } else {
            if (playLottie != null) {
                if (playLottie.isAnimating()) {
                    playLottie.cancelAnimation();
                }
                playLottie.setVisibility(View.INVISIBLE);
            }
            playImg.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        ResolutionUtil resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        //主布局
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) optionsParent.getLayoutParams();
        // Each layout number passes through ResolutionUtil, with the Height or Width variant
        // chosen per dimension, before it is applied.
        params2.topMargin = resolutionUtil.px2dp2pxHeight(237.6f);
        params2.bottomMargin = resolutionUtil.px2dp2pxHeight(70f);
        //选项
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) options1View.getLayoutParams();
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) options2View.getLayoutParams();
        params.width = params1.width = resolutionUtil.px2dp2pxWidth(623.52f);
        params.height = params1.height = resolutionUtil.px2dp2pxHeight(502.56f);
        params1.leftMargin = resolutionUtil.px2dp2pxWidth(51.84f);
        int padding = resolutionUtil.px2dp2pxWidth(23.04f);
        options1View.setPadding(padding, padding, padding, padding);
        options2View.setPadding(padding, padding, padding, padding);
        // The image fills the option minus its padding on both sides: a 600-pixel-wide option with
        // 22-pixel padding gives a 556-pixel image. These values feed setCommonCornersImg in
        // setupQuestion.
        imageWidth = params.width - padding * 2;
        imageHeight = params.height - padding * 2;
        cornerRadius = resolutionUtil.px2dp2pxWidth(25.92f);
        //手指动画
        RelativeLayout.LayoutParams paramsFinger1 = (RelativeLayout.LayoutParams) finger1.getLayoutParams();
        RelativeLayout.LayoutParams paramsFinger2 = (RelativeLayout.LayoutParams) finger2.getLayoutParams();
        paramsFinger1.topMargin = paramsFinger2.topMargin = resolutionUtil.px2dp2pxHeight(260f);
        paramsFinger1.leftMargin = resolutionUtil.px2dp2pxWidth(150f);
        paramsFinger2.rightMargin = resolutionUtil.px2dp2pxWidth(144f);
        //播放按钮
        FrameLayout.LayoutParams paramsPlay1 = (FrameLayout.LayoutParams) playImg.getLayoutParams();
        paramsPlay1.width = paramsPlay1.height = resolutionUtil.px2dp2pxWidth(115.2f);
        FrameLayout.LayoutParams paramsPlay2 = (FrameLayout.LayoutParams) playLottie.getLayoutParams();
        paramsPlay2.width = paramsPlay2.height = resolutionUtil.px2dp2pxWidth(144f);
        LinearLayout.LayoutParams paramsPlayView = (LinearLayout.LayoutParams) playView.getLayoutParams();
        paramsPlayView.rightMargin = resolutionUtil.px2dp2pxWidth(8.64f);
        playImg.setImageResource(R.drawable.jallevel_choose_play_btn_img);
        playLottie.setAnimation("choose_play.json");
        playLottie.setImageAssetsFolder("choose_play/");
        // A repeat count of -1 loops the animation until updatePlayButton cancels it.
        playLottie.setRepeatCount(-1);
        //单词文本
        wordText.setTextSize(resolutionUtil.px2sp2px(80f));
        //气泡
        options1Lottie.setAnimation("choose_bubble.json");
        options1Lottie.setImageAssetsFolder("choose_bubble/");
        options1Lottie.setRepeatCount(-1);
        options2Lottie.setAnimation("choose_bubble.json");
        options2Lottie.setImageAssetsFolder("choose_bubble/");
        options2Lottie.setRepeatCount(-1);
    }

    /**
     * 检查答案
     */
    private void checkAnswer(View view, int selectId) {
        // Stops this page's audio and any other audio before judging, so a tap during the
        // auto-play rounds ends them.
        saveLocalLog("checkAnswer: " + selectId);
        //停止音频
        stopPlayback();
        //停止其他音频
        postStopMediaEvent();
        //检查答案
        if (correctOption == selectId) {
            Map<String, String> linkMap = new HashMap<>();
            // The value joins the word entity id and the 1-based position, so id 12 at index 0 is
            // sent as true_12_1.
            linkMap.put("true_courseid_wordid", "true_" + wordEntity.id + "_" + (wordIndex + 1));
            UmengEventUtil.onEventWithParams(ZalneNiaApplication.getInstance(), "U44_true", linkMap);
            // Setting answered makes onViewClicked ignore all further taps on this page, including
            // the play button.
            answered = true;
            if (rightSound != null) {
                rightSound.play();
            }
            playOptionLottie(view, selectId);
            // After two seconds the activity is asked for the next page; the check skips this if
            // the fragment has been detached in the meantime.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isDetached() && activity != null) {
                        ((ChooseActivity) activity).goToNextPage();
                    }
                }
            }, 2000);
        } else {
            Map<String, String> linkMap = new HashMap<>();
            linkMap.put("false_courseid_wordid", "false_" + wordEntity.id + "_" + (wordIndex + 1));
            UmengEventUtil.onEventWithParams(ZalneNiaApplication.getInstance(), "U44_false", linkMap);
            if (errorSound != null) {
                errorSound.play();
            }
            ViewAnimHelper.shakeViewLeftRight(activity, view);
            // Half a second after the shake the three rounds start again; the options stay
            // enabled, since nothing on this path disables them.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startAutoPlay();
                }
            }, 500);
        }
    }

    /**
     * 初始化音频播放器
     */
    private void initMediaPlayer() {
        saveLocalLog("initMediaPlayer");
        // Each call builds a fresh player, routes completion to onCompletion and starts playback
        // as soon as asynchronous preparation ends.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer.start();
            }
        });
    }

    /**
     * 播放所选项的气泡动画
     */
    private void playOptionLottie(View view, int lastId) {
        // Any id other than 1 plays the second option's bubble.
        if (lastId == 1) {
            options1Lottie.playAnimation();
        } else {
            options2Lottie.playAnimation();
        }
    }

    /**
     * 播放音频
     */
    private void playAudio(String audioPath) {
        saveLocalLog("playAudio; path: " + audioPath);
        //停止其他音频
        postStopMediaEvent();
        // A null or empty path, or a released player, skips playback entirely and leaves the flags
        // and button as the caller set them.
        if (mediaPlayer != null && !TextUtils.isEmpty(audioPath)) {
            try {
                // reset returns the player to the idle state from any state, which setDataSource
                // requires. A setDataSource failure ends playback and opens selection, and
                // prepareAsync's IllegalStateException is caught on its own.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.reset();
                mediaPlayer.setDataSource(audioPath);
            } catch (Exception e) {
                e.printStackTrace();
                options1View.setEnabled(true);
                options2View.setEnabled(true);
                playView.setEnabled(true);
                audioPlaying = false;
                autoPlaying = false;
                updatePlayButton();
                return;
            }
            try {
                // Preparation runs in the background; onPrepared then starts playback, and
                // onCompletion follows when it ends.
                mediaPlayer.prepareAsync();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 停止播放
     */
    public void stopPlayback() {
        saveLocalLog("停止播放");
        // Stopping does not fire onCompletion, so the flags are cleared here directly; the reset
        // in playAudio makes the stopped player usable again.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        audioPlaying = false;
        autoPlaying = false;
        //取消手指提示
        cancelFingerAnim();
        updatePlayButton();
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_fragment_choose_layout;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Binding comes first because initView and setupQuestion read the bound views; initView
        // must precede setupQuestion, which uses the sizes it computes.
        ButterKnife.bind(this, rootView);
        activity = getActivity();
        initView();
        rightSound = new SoundPlayer(ZalneNiaApplication.getInstance(), R.raw.jallevel_right, false);
        errorSound = new SoundPlayer(ZalneNiaApplication.getInstance(), R.raw.jallevel_error, false);
        // Without a word from setWord the page stays empty and its options stay disabled.
        if (wordEntity != null) {
            setupQuestion();
        }
    }

    /**
     * 自动播放音频3次
     */
    public void startAutoPlay() {
        saveLocalLog("开始自动播放3遍");
        // Round 1 begins here; onCompletion counts the later rounds up to three.
        autoPlayRound = 1;
        autoPlaying = true;
        audioPlaying = true;
        playAudio(wordEntity.audioPath);
        updatePlayButton();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Trace: startAutoPlay sets round 1. Completion of round 1 opens selection and starts
        // round 2, and completion of round 2 starts round 3. Completion of round 3 meets the limit
        // and stops, so the word plays three times. A completion outside auto-play stops at once.
        if (!autoPlaying || autoPlayRound >= 3) {//停止
            saveLocalLog("单词播放onCompletion");
            audioPlaying = false;
            autoPlaying = false;
            updatePlayButton();
        } else {//下一遍
            saveLocalLog("自动播放第" + autoPlayRound + "遍onCompletion");
            if (autoPlayRound == 1) {
                //开启手指动画
                if (wordIndex == 0 && !finger1.isHasTip()) {
                    finger1.startAnim();
                }
                //开放选择
                options1View.setEnabled(true);
                options2View.setEnabled(true);
                playView.setEnabled(true);
            }
            autoPlayRound++;
            playAudio(wordEntity.audioPath);
        }
    }

    @Override
    public void onDestroyView() {
        //取消手指提示
        cancelFingerAnim();
        //清除自动播放
        autoPlaying = false;
        // autoPlaying is cleared before release, and nulling the player makes any later posted
        // call into playAudio skip playback.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroyView();
    }

    @OnClick({R.id.options1_view, R.id.options2_view, R.id.play_view})
    public void onViewClicked(View view) {
        // Once the right answer is chosen, every tap on this page is ignored.
        if (answered) {
            return;
        }
        switch (view.getId()) {
            case R.id.options1_view:
                checkAnswer(options1View, 1);
                break;
            case R.id.options2_view:
                checkAnswer(options2View, 2);
                break;
            case R.id.play_view:
                Map<String, String> linkMap = new HashMap<>();
                linkMap.put("play_courseid_wordid", "play_" + wordEntity.id + "_" + (wordIndex + 1));
                UmengEventUtil.onEventWithParams(ZalneNiaApplication.getInstance(), "U44_play", linkMap);
                // The play button toggles: while audio plays it stops everything, otherwise it
                // restarts the full three-round auto-play.
                if (audioPlaying) {//停止播放
                    stopPlayback();
                } else {//开始播放
                    audioPlaying = true;
                    autoPlaying = false;
                    startAutoPlay();
                    updatePlayButton();
                }
                break;
        }
    }
}
