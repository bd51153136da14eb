/*
 * Runs one two-picture listening question: the child hears a word, taps one of two images,
 * confirms, sees right or wrong feedback, and one second later the host activity's submitAnswer is
 * called. setData must run before initData, because initView and showWordContent read the index,
 * the count and the word. initData binds the views, scales them to the screen, creates the two
 * feedback sound players and, when the word has two images, creates the MediaPlayer and loads the
 * content. The flags playing, answered, clickable, selectedIndex and correct carry the question's
 * state between the click handler, the audio callbacks and the result display.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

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
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.classroom.SundayWordVOSBean;
import com.zalnenia.library.bean.classroom.en.course.WordImgBean;
import com.zalnenia.library.utils.ResolutionUtil;

public class SundayTestFragment extends BaseLazyFragment implements MediaPlayer.OnCompletionListener {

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
    @BindView(R.id.play_lottie)
    LottieAnimationView playLottie;
    @BindView(R.id.play_img)
    ImageView playImg;
    @BindView(R.id.play_view)
    FrameLayout playView;
    @BindView(R.id.word_text)
    TextView wordText;
    @BindView(R.id.tv_below_sure)
    TextView belowNextText;
    @BindView(R.id.options1_lottie)
    LottieAnimationView options1Lottie;
    @BindView(R.id.options2_lottie)
    LottieAnimationView options2Lottie;
    @BindView(R.id.options1_view_bj)
    FrameLayout options1ViewBj;
    @BindView(R.id.options2_view_bj)
    FrameLayout options2ViewBj;
    @BindView(R.id.image_result_one)
    ImageView resultOne;
    @BindView(R.id.image_result_two)
    ImageView resultTwo;
    @BindView(R.id.rl_content_one)
    FrameLayout contentOne;
    @BindView(R.id.rl_content_two)
    FrameLayout contentTwo;
    private FragmentActivity activity;
    /**
     * Position of this question. It is compared with totalCount to pick the button label, and the
     * value 0 suppresses the automatic audio playback.
     */
    private int currentIndex;
    private int totalCount;
    private SundayWordVOSBean wordVO;
    /**
     * True from the moment playback is requested. onPrepared starts the player only while this is
     * still true, so a stop that arrives before asynchronous preparation finishes keeps the audio
     * silent.
     */
    private boolean playing;
    private MediaPlayer mediaPlayer;
    private int imageWidth;
    private int imageHeight;
    private int imageRadius;
    /**
     * Set by checkAnswer and cleared on confirm. The confirm button therefore acts only after a
     * choice has been made, and only once.
     */
    private boolean answered = false;
    private int selectedIndex;
    /**
     * Becomes false after confirm and never returns to true, which locks both options and the
     * replay area for the rest of this question.
     */
    private boolean clickable = true;
    /**
     * Only ever set to true, inside showResult for a right answer. It stays false for a wrong
     * answer or while nothing has been confirmed.
     */
    private boolean correct = false;
    private SoundPlayer rightSoundPlayer;
    private SoundPlayer errorSoundPlayer;

    @Override
    protected void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.module_fragment_sunday_test_layout;
    }

    @Override
    protected void initData() {
        // Binding has to come first, because initView reads the layout params of the bound views.
        ButterKnife.bind(this, rootView);
        activity = getActivity();
        initView();
        rightSoundPlayer = new SoundPlayer(ZalneNiaApplication.getAppContext(), R.raw.en_sunday_test_right, false);
        errorSoundPlayer = new SoundPlayer(ZalneNiaApplication.getAppContext(), R.raw.en_sunday_test_error, false);
        // showWordContent reads image indices 0 and 1, so it needs at least two images. With
        // fewer, no MediaPlayer is created and playAudio later returns early.
        if (wordVO != null && wordVO.getWordImg() != null && wordVO.getWordImg().size() > 1) {
            showWordContent();
        }
    }

    /**
     * Only stores the values. Call it before the fragment's initData runs, otherwise initView and
     * showWordContent see zeros and a null word.
     */
    public void setData(int index, int totalCount, SundayWordVOSBean wordVO) {
        this.currentIndex = index;
        this.totalCount = totalCount;
        this.wordVO = wordVO;
    }

    private void showWordContent() {
        // The player is created before playWordAudio can run, because playAudio returns
        // immediately while mediaPlayer is null.
        initMediaPlayer();
        options1Img.setCommonCornersImg(activity, wordVO.getWordImg().get(0).getWordImg(), imageRadius, imageWidth, imageHeight);
        options2Img.setCommonCornersImg(activity, wordVO.getWordImg().get(1).getWordImg(), imageRadius, imageWidth, imageHeight);
        wordText.setText(wordVO.getWordStr());
        // The question at index 0 does not start audio by itself; the user taps the top area to
        // hear it.
        if (currentIndex != 0) {
            playWordAudio();
        }
    }

    /**
     * Converts fixed design sizes into pixels for the current screen through ResolutionUtil. It
     * edits the existing LayoutParams objects in place rather than assigning new ones. The second
     * content row copies the first row's height, so both options always match.
     */
    private void initView() {
        ResolutionUtil resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        RelativeLayout.LayoutParams relParams = (RelativeLayout.LayoutParams) optionsParent.getLayoutParams();
        relParams.topMargin = resolution.px2dp2pxHeight(72f);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) contentOne.getLayoutParams();
        linearParams.height = resolution.px2dp2pxHeight(450f);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentTwo.getLayoutParams();
        params.height = linearParams.height;
        imageWidth = resolution.px2dp2pxWidth(619.2f);
        imageHeight = resolution.px2dp2pxHeight(388.8f);
        FrameLayout.LayoutParams optionOneParams = (FrameLayout.LayoutParams) options1View.getLayoutParams();
        FrameLayout.LayoutParams optionTwoParams = (FrameLayout.LayoutParams) options2View.getLayoutParams();
        optionOneParams.width = optionTwoParams.width = imageWidth;
        optionOneParams.height = optionTwoParams.height = imageHeight;
        LinearLayout.LayoutParams wordParams = (LinearLayout.LayoutParams) wordText.getLayoutParams();
        wordParams.leftMargin = resolution.px2dp2pxWidth(28.8f);
        FrameLayout.LayoutParams oneParams = (FrameLayout.LayoutParams) resultOne.getLayoutParams();
        FrameLayout.LayoutParams twoParams = (FrameLayout.LayoutParams) resultTwo.getLayoutParams();
        oneParams.width = twoParams.width = resolution.px2dp2pxWidth(86.4f);
        oneParams.height = twoParams.height = resolution.px2dp2pxHeight(86.4f);
        imageRadius = resolution.px2dp2pxWidth(25.92f);
        FrameLayout.LayoutParams playImgParams = (FrameLayout.LayoutParams) playImg.getLayoutParams();
        playImgParams.width = playImgParams.height = resolution.px2dp2pxWidth(86.4f);
        FrameLayout.LayoutParams playLayParams = (FrameLayout.LayoutParams) playLottie.getLayoutParams();
        playLayParams.width = playLayParams.height = resolution.px2dp2pxWidth(86.4f);
        LinearLayout.LayoutParams playViewParams = (LinearLayout.LayoutParams) playView.getLayoutParams();
        playViewParams.rightMargin = resolution.px2dp2pxWidth(8.64f);
        playImg.setImageResource(R.drawable.ic_sunday_play_btn_img);
        playLottie.setAnimation("en_white_play.json");
        // A repeat count of -1 makes Lottie loop without end. The loop runs until updatePlayButton
        // cancels it.
        playLottie.setRepeatCount(-1);
        RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) belowNextText.getLayoutParams();
        lParams.topMargin = resolution.px2dp2pxHeight(52f);
        lParams.width = resolution.px2dp2pxWidth(403.2f);
        lParams.height = resolution.px2dp2pxWidth(115.2f);
        belowNextText.setTextSize(resolution.px2sp2px(48.96f));
        wordText.setTextSize(resolution.px2sp2px(72f));
        options1Lottie.setAnimation("en_sunday_test_right.json");
        options1Lottie.setRepeatCount(-1);
        options2Lottie.setAnimation("en_sunday_test_right.json");
        options2Lottie.setRepeatCount(-1);
        // When the index equals the total, the button shows the done text; for example, index 5 of
        // 5 gives done and index 3 of 5 gives next.
        if (currentIndex == totalCount) {
            belowNextText.setText(getResources().getString(R.string.common_alert_btn_done));
        } else {
            belowNextText.setText(getResources().getString(R.string.course_class_step_next));
        }
    }

    @OnClick({R.id.options1_view, R.id.options2_view, R.id.top_view, R.id.tv_below_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.options1_view:
                // Option taps are ignored once the answer has been confirmed and clickable is
                // false.
                if (clickable) {
                    checkAnswer(0);
                }
                break;
            case R.id.options2_view:
                if (clickable) {
                    checkAnswer(1);
                }
                break;
            case R.id.top_view:
                // Replay is allowed only when no audio is playing and the answer is not yet
                // confirmed, so repeated taps cannot restart the clip.
                if (!playing && clickable) {
                    playing = true;
                    playAudio(wordVO.getWordMp3());
                    updatePlayButton();
                }
                break;
            case R.id.tv_below_sure:
                // Without answered, a tap before any choice would confirm nothing, and a second
                // tap would submit twice.
                if (!isDetached() && activity != null && answered) {
                    // The correctness of the pick is looked up from the image at the chosen index,
                    // so selectedIndex must be 0 or 1.
                    WordImgBean wordImgBean = wordVO.getWordImg().get(selectedIndex);
                    showResult(wordImgBean.isRight());
                    clickable = false;
                    answered = false;
                    // The one-second delay lets the feedback background, sound and animation show
                    // before the host activity moves on.
                    belowNextText.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((SundayTestActivity) activity).submitAnswer();
                        }
                    }, 1000);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Can be called again to change the pick until confirm. It stops any playing audio, restyles
     * the confirm button and swaps the highlight between the two option backgrounds.
     */
    private void checkAnswer(int position) {
        saveLocalLog("checkAnswer: " + position);
        stopPlaying();
        belowNextText.setBackgroundResource(R.drawable.corners_bg_for_picker_age);
        selectedIndex = position;
        answered = true;
        if (position == 0) {
            options1ViewBj.setBackgroundResource(R.drawable.en_sunday_test_yes_bj);
            options2ViewBj.setBackgroundResource(R.drawable.corners_bg_for_choose_item_img);
        } else {
            options2ViewBj.setBackgroundResource(R.drawable.en_sunday_test_yes_bj);
            options1ViewBj.setBackgroundResource(R.drawable.corners_bg_for_choose_item_img);
        }
    }

    /**
     * Public, so the host can silence this question. It clears playing even when the player is
     * still preparing, which stops onPrepared from starting it.
     */
    public void stopPlaying() {
        saveLocalLog("停止播放");
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        playing = false;
        updatePlayButton();
    }

    public void playWordAudio() {
        playing = true;
        playAudio(wordVO.getWordMp3());
        updatePlayButton();
    }

    /**
     * Shows either the static play icon or the looping Lottie animation in the same spot, based on
     * playing.
     */
    private void updatePlayButton() {
        if (playing) {
            playLottie.setVisibility(View.VISIBLE);
            playImg.setVisibility(View.INVISIBLE);
            playLottie.playAnimation();
        } else {
            if (playLottie.isAnimating()) {
                playLottie.cancelAnimation();
            }
            playLottie.setVisibility(View.INVISIBLE);
            playImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 播放音频
     */
    private void playAudio(String path) {
        // Every call stops current playback, resets the player and loads the new path. Playback
        // itself starts later, in onPrepared.
        saveLocalLog("playAudio; path: " + path);
        // With no player, because there were fewer than two images or the view was destroyed, or
        // with an empty path, nothing is loaded.
        if (mediaPlayer == null || TextUtils.isEmpty(path)) {
            return;
        }
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // reset returns the player to the idle state, where setDataSource is allowed even
            // after an earlier clip.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
        } catch (Exception e) {
            e.printStackTrace();
            // On a failed load, clearing playing keeps onPrepared from starting anything.
            playing = false;
        }
        try {
            // If setDataSource failed, the player is not in the initialized state, so prepareAsync
            // throws an IllegalStateException, which is caught here.
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void initMediaPlayer() {
        saveLocalLog("initMediaPlayer");
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Checks playing at the time preparation finishes, not at the time it was
                // requested.
                if (playing) {
                    mediaPlayer.start();
                }
            }
        });
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        saveLocalLog("单词播放onCompletion");
        playing = false;
        updatePlayButton();
    }

    /**
     * Read by the host after submit; it is true only when the confirmed pick was the right image.
     */
    public boolean isAnswerCorrect() {
        return correct;
    }

    public String getWordText() {
        return wordVO.getWordStr();
    }

    @Override
    public void onDestroyView() {
        // Releasing and nulling the player makes any later playAudio call return early instead of
        // touching a released player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroyView();
    }

    /**
     * A right answer turns the chosen option green with a tick, plays the right sound, sets
     * correct and loops that option's Lottie. A wrong answer turns it red with a cross, plays the
     * error sound and shakes the option's background frame.
     */
    private void showResult(boolean result) {
        if (result) {
            if (selectedIndex == 0) {
                options1ViewBj.setBackgroundResource(R.drawable.en_sunday_test_yes_bj);
                resultOne.setBackgroundResource(R.drawable.ic_sunday_test_result_yes);
            } else if (selectedIndex == 1) {
                options2ViewBj.setBackgroundResource(R.drawable.en_sunday_test_yes_bj);
                resultTwo.setBackgroundResource(R.drawable.ic_sunday_test_result_yes);
            }
            if (rightSoundPlayer != null) {
                rightSoundPlayer.play();
            }
            correct = true;
            playSelectedLottie();
        } else {
            if (selectedIndex == 0) {
                options1ViewBj.setBackgroundResource(R.drawable.en_sunday_test_no_bj);
                resultOne.setBackgroundResource(R.drawable.ic_sunday_test_result_no);
            } else if (selectedIndex == 1) {
                options2ViewBj.setBackgroundResource(R.drawable.en_sunday_test_no_bj);
                resultTwo.setBackgroundResource(R.drawable.ic_sunday_test_result_no);
            }
            if (errorSoundPlayer != null) {
                errorSoundPlayer.play();
            }
            ViewAnimHelper.shakeViewLeftRight(activity, selectedIndex == 0 ? options1ViewBj : options2ViewBj);
        }
    }

    private void playSelectedLottie() {
        if (selectedIndex == 0) {
            options1Lottie.playAnimation();
        } else {
            options2Lottie.playAnimation();
        }
    }
}
