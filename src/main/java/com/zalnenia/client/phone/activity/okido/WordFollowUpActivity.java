/*
 * Runs a word read-along session: it loads the class's words, plays a step animation, then pages
 * through one card per word where the learner hears the word, records it and gets a score band
 * with a sound. Control moves between click handlers, presenter callbacks, speech-evaluation
 * callbacks from the base class and a weak handler that runs delayed steps such as auto-paging and
 * the finish dialog. The busy flags isPlayingWord, isRecording, isPlayingRead and isAnimating are
 * shared by all of these and gate swipes and clicks. Stars earned are reported to PlayRecordUtils
 * on finishing, and onFinish hands them back to the caller in a result intent.
 */
package com.zalnenia.client.phone.activity.okido;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.constraint.ResultBody;
import com.github.florent37.viewanimator.AnimationListener;
import com.google.gson.Gson;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.okido.presenter.StagePresenterImpl;
import com.zalnenia.client.phone.adapter.FragmentArrayAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EvaluationResultEntity;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.AudioDownloader;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.ViewPagerScroller;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.WordFollowFirstPrefs;
import com.zalnenia.client.phone.utils.prefs.WordFollowTwoFirstPrefs;
import com.zalnenia.client.phone.utils.sindsound.BaseReadActivity;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.WordScrollViewPager;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.listener.WordFollowListener;
import com.zalnenia.client.phone.widget.okido.OkidoDownloadingView;
import com.zalnenia.client.phone.widget.okido.OkidoStepLottieView;
import com.zalnenia.library.bean.jallevel.ClassStepEntity;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.okido.ClassWordsEntity;
import com.zalnenia.library.bean.okido.CourseMapEntity;
import com.zalnenia.library.bean.okido.NewCourseStepEntity;
import com.zalnenia.library.bean.okido.UploadRecordingEntity;
import com.zalnenia.library.bean.okido.UploadRecordingRequest;
import com.zalnenia.library.bean.okido.WordsEntity;
import com.zalnenia.library.bean.okido.WordsRequest;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.http.OkHttpPutFileManage;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.xs.utils.AiUtil;

import java.util.ArrayList;
import java.util.List;

import app.mvp.OkidoView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单词跟读
 */
@Route(path = "/activity/okido/word_follow_up_activity")
public class WordFollowUpActivity extends BaseReadActivity implements OkidoView,WordFollowListener {


    /**
     * WordFollowHandler maps each message id to one activity method, and the names do not all
     * match the action. MSG_HIGHLIGHT_WORD resets the record and playback buttons, MSG_NEXT_PAGE
     * shows the card's guide, and MSG_AUTO_SCROLL is the one that turns the page.
     */
    private static final int MSG_PLAY_WORD = 3;
    private static final int MSG_RECORD_TIMEOUT = 5;
    private static final int MSG_SHOW_SCORE = 6;
    private static final int MSG_HIGHLIGHT_WORD = 7;
    private static final int MSG_STOP_READ = 8;
    private static final int MSG_EXIT_DIALOG = 9;
    private static final int MSG_NEXT_PAGE = 10;
    private static final int MSG_AUTO_SCROLL = 11;

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.score_tv)
    TextView scoreTv;
    @BindView(R.id.play_read_point_no)
    ImageView playReadPointNo;
    @BindView(R.id.play_read_point)
    ImageView playReadPoint;
    @BindView(R.id.play_read_animation)
    LottieAnimationView playReadAnimation;
    @BindView(R.id.play_read_layout)
    RelativeLayout playReadLayout;
    @BindView(R.id.play_lottie)
    LottieAnimationView playLottie;
    @BindView(R.id.play_lottie_layout)
    RelativeLayout playLottieLayout;
    @BindView(R.id.recording)
    LottieAnimationView recording;
    @BindView(R.id.recording_layout)
    RelativeLayout recordingLayout;
    @BindView(R.id.guess_pager)
    WordScrollViewPager guessPager;
    @BindView(R.id.guess_layout)
    RelativeLayout guessLayout;
    @BindView(R.id.button_layout)
    LinearLayout buttonLayout;
    @BindView(R.id.button_layouts)
    RelativeLayout buttonLayouts;
    @BindView(R.id.combination_layout)
    RelativeLayout combinationLayout;
    @BindView(R.id.connect_layout)
    RelativeLayout connectLayout;
    @BindView(R.id.select_group)
    RadioGroup selectGroup;
    @BindView(R.id.to_read_bg_top_image)
    ImageView toReadBgTopImage;
    @BindView(R.id.word)
    TextView word;

    /**
     * Delayed steps go through this handler: auto-scroll, the record timeout and the finish
     * dialog. onDestroy clears every pending message, so none of them fires after the activity is
     * destroyed.
     */
    private WordFollowHandler handler = new WordFollowHandler(this);
    /**
     * Stars already earned for this step, filled by router injection. A value of 3 lets the back
     * button leave without a dialog, and reportProgress sends a report only when it is below 3.
     */
    @Autowired(name = "starNum")
    int starNum;
    /**
     * Scene string passed to the step animation and to every progress report.
     */
    @Autowired(name = "scn")
    String scene;
    @Autowired(name = "weekId")
    int weekId;
    @Autowired(name = "classId")
    int classId;
    /**
     * Passed with scene to lottieAnimationView.play to choose the step animation.
     */
    @Autowired(name = "type")
    int type;

    /**
     * One entry per pager page and per fragment, in the same order, so guessPager.getCurrentItem()
     * indexes it directly. Each entry also holds the learner's recording path (userMp3) and an
     * isRight flag that is set once a local recording is saved.
     */
    private List<WordsEntity> wordList;
    /**
     * Busy flags. Any of the four being true blocks both swipe directions, and each click handler
     * checks the subset that would clash with its own action.
     */
    private boolean isRecording = false;
    private boolean isPlayingRead = false;
    private boolean isPlayingWord = false;
    private boolean isAnimating = false;
    private FragmentArrayAdapter pagerAdapter;
    private ArrayList<Fragment> fragments;
    /**
     * True when the settled page is the last word. It decides whether a shown score awards stars
     * or schedules the next page.
     */
    private boolean isLastPage = false;
    private CommonAlertFrameDialog dialog;
    /**
     * Overall score from the latest evaluation result, or -1 when none is pending.
     * showScoreFeedback sets it back to -1 after showing a band, so the same score is not shown
     * twice.
     */
    private int score = -1;
    private LinearLayout.LayoutParams wordLayoutParams;
    private RadioGroup.LayoutParams radioLayoutParams;
    /**
     * Counts low scores (0 to 20) on the current card and is reset to 0 whenever the pager
     * settles.
     */
    private int praiseCount = 0;
    private StagePresenterImpl presenter;
    /**
     * Stars earned in this session: 1 when leaving early with starNum 0, and 3 when the session
     * completes. This value is sent in reports and in the result intent.
     */
    private int obtainStars = 0;
    @BindView(R.id.lottie_animation_view)
    OkidoStepLottieView lottieAnimationView;
    @BindView(R.id.newbie_guide)
    LottieAnimationView newbieGuide;
    /**
     * While true, clicks and animation events are ignored. It is set only for the length of the
     * first-run guide.
     */
    private boolean isNewbieGuiding = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recording permission is requested before any view is set up, since every card needs the
        // microphone.
        requestRecordPermission("单词跟读需要您的录音权限");
        setContentView(R.layout.acticity_word_follow_up);
        // The order here matters. Views are bound before initView sizes them, and router injection
        // fills classId and the other extras before initData uses classId to load the words.
        // EventBus is registered before the step animation that later posts events is started.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
        presenter = new StagePresenterImpl(this);
        initView();
        initData();
    }

    /**
     * Gets the activity through getWeakReference and does nothing when that returns null. Each
     * case first removes other queued copies of its own id, so duplicates posted before it ran do
     * not repeat the action.
     */
    private static class WordFollowHandler extends WeakHandler<WordFollowUpActivity> {
        WordFollowHandler(WordFollowUpActivity reference) {
            super(reference);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            final WordFollowUpActivity activity = getWeakReference();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_PLAY_WORD:
                        removeMessages(MSG_PLAY_WORD);
                        activity.playStepAnimation();
                        break;
                    case MSG_RECORD_TIMEOUT:
                        removeMessages(MSG_RECORD_TIMEOUT);
                        //录音结束，保存录音文件

                        activity.stopRecordAndSave();

                        break;
                    case MSG_SHOW_SCORE:
                        removeMessages(MSG_SHOW_SCORE);
                        activity.showScoreFeedback();
                        break;
                    case MSG_HIGHLIGHT_WORD:
                        removeMessages(MSG_HIGHLIGHT_WORD);
                        activity.clearRecordingState();
                        break;
                    case MSG_STOP_READ:
                        removeMessages(MSG_STOP_READ);
                        activity.resetPlayReadState();
                        break;
                    case MSG_EXIT_DIALOG:
                        removeMessages(MSG_EXIT_DIALOG);
                        activity.showFinishDialog();
                        break;
                    case MSG_NEXT_PAGE:
                        removeMessages(MSG_NEXT_PAGE);
                        activity.pauseCurrentFragment();
                        break;
                    case MSG_AUTO_SCROLL:
                        removeMessages(MSG_AUTO_SCROLL);
                        // ViewPager.arrowScroll treats 2 (View.FOCUS_FORWARD) as a move to the
                        // next page.
                        activity.guessPager.arrowScroll(2);
                        break;
                    default:
                        break;
                }
            }

            super.handleMessage(msg);
        }
    }

    /**
     * Shows the current card's guide. The size check covers fragments being null before setupPager
     * and after onDestroy.
     */
    private void pauseCurrentFragment() {
        if (fragments != null && fragments.size() > guessPager.getCurrentItem()) {
            ((WordFollowUpFragment) fragments.get(guessPager.getCurrentItem())).showConventionalGuide();
        }
    }

    /**
     * 播放动画
     */
    private void playStepAnimation() {
        // Starts the step animation chosen by type and scene. Its EventPlayMessage with operate 1
        // later builds the pager, and operate 2 finishes with a result.
        lottieAnimationView.play(type, scene);
    }

    /**
     * 录音播放完成
     */
    @Override
    protected void onPlayCompleted() {
        saveLocalLog("--播放录音完成----");
        // Reached when local playback of the learner's recording ends. MSG_STOP_READ restores the
        // playback button and clears isPlayingRead.
        handler.sendEmptyMessage(MSG_STOP_READ);
    }

    /**
     * 语音评测结束
     */
    @Override
    protected void onEvalFinished(ResultBody resultBody) {
        saveLocalLog("---录音--end---");
        // The word id is taken from the page that is current now. The presenter's reply drives
        // uploadLocalRecording.
        if (wordList != null && guessPager.getCurrentItem() < wordList.size()) {
            //结束录音，上传录音文件
            int wordId = wordList.get(guessPager.getCurrentItem()).getId();
            saveLocalLog("---单词--id---"+wordId);
            presenter.uploadRecording(new UploadRecordingRequest(classId, wordId));
        }
        // Both messages are sent whether or not an id was found. The first swaps the record and
        // playback buttons back; the second shows whatever value score holds when it is handled,
        // and shows nothing if that is still -1.
        handler.sendEmptyMessage(MSG_HIGHLIGHT_WORD);
        handler.sendEmptyMessage(MSG_SHOW_SCORE);
    }

    /**
     * 返回评测结果
     *
     * @param result 评测结果
     */
    @Override
    protected void onResultReceived(JSONObject result) {
        saveLocalLog("---评测--end---");
        if (result != null) {
            // Every "char" in the raw JSON text is renamed to "phoneme" before Gson maps it, so
            // those keys land on the entity's phoneme fields. The overall value becomes score,
            // which MSG_SHOW_SCORE shows later.
            EvaluationResultEntity evaluationResultEntity = new Gson()
                    .fromJson(result.toString().replace("char", "phoneme"),
                            EvaluationResultEntity.class);
            if (evaluationResultEntity != null) {
                List<EvaluationResultEntity.Result.Details> details = evaluationResultEntity.getResult().getDetails();
                score = evaluationResultEntity.getResult().getOverall();
                saveLocalLog("---评测--end---overall = "+score);
                if (details != null) {
                    details.size();
                }
            }
        }
    }




    /**
     * 显示评分反馈
     */
    private void showScoreFeedback() {
        // Score bands: 15 gives "good job" the first time on a card and "well done" from the
        // second low score on that card, because praiseCount resets when a page settles. 35 gives
        // "well done", 60 "great" and 95 "fantastic". Below 0 or above 100, including the unset
        // -1, nothing is shown, recording is marked finished and the method returns.
        if (score >= 0 && score <= 20) {
            if (++praiseCount >= 2) {
                scoreTv.setText("well done");
                MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getAppContext(), "well_done.mp3");
            } else {
                scoreTv.setText("good job");
                MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getAppContext(), "good_job.mp3");
            }
        } else if (score > 20 && score <= 40) {
            scoreTv.setText("well done");
            MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getAppContext(), "well_done.mp3");
        } else if (score > 40 && score <= 80) {
            scoreTv.setText("great");
            MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getAppContext(), "greats.mp3");
        } else if (score > 80 && score <= 100) {
            scoreTv.setText("fantastic");
            MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getAppContext(), "fantastic.mp3");
        } else {
            isRecording = false;
            return;
        }
        // Clearing score before the animation means a later MSG_SHOW_SCORE without a new result
        // takes the else branch above and only clears isRecording.
        score = -1;
        // The text shakes for 1000 ms, then fades out over 300 ms; what happens next is decided
        // only after the fade ends.
        ViewAnimHelper.shakeTranslateFade(scoreTv, 1000, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // isRecording is released only once the shake ends, so swipes and playback stay
                // blocked while the feedback is on screen.
                isRecording = false;
                ViewAnimHelper.fadeOutOptional(scoreTv, 300, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {

                        Log.i("是否是最后一页 ",
                                "onAnimationEnd: isHomeLastPage" + isLastPage);
                        // On the last card a shown score completes the session with 3 stars,
                        // reports it and starts the star animation. On any other card the pager
                        // moves on after 3 seconds, unless starting a new recording removes
                        // MSG_AUTO_SCROLL first.
                        if (isLastPage) {
                            obtainStars = 3;
                            reportProgress();
                            lottieAnimationView.setVisibility(View.VISIBLE);
                            lottieAnimationView.getStar(starNum, obtainStars);
                        } else {
                            handler.sendEmptyMessageDelayed(MSG_AUTO_SCROLL, 3000);
                        }

                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void reportProgress() {
        // A report is sent only for a step that had fewer than 3 stars. It uses type 2, while the
        // report after an upload uses type 11.
        if (starNum < 3) {
            reportStudyEvent(String.valueOf(classId), String.valueOf(weekId), obtainStars, scene,
                    2);
        }
    }

    /**
     * 录音结束后切换回放按钮状态
     */
    private void clearRecordingState() {
        // The buttons are left alone when the page has no recording yet. Otherwise the playback
        // button gets its active look and the record animation stops at frame 0.
        if (wordList == null || wordList.size() <= guessPager.getCurrentItem()) {
            return;
        }
        if (wordList.get(guessPager.getCurrentItem()).getUserMp3() == null || wordList.get(guessPager.getCurrentItem()).getUserMp3().equals("")) {
            return;
        }
        playReadPointNo.setVisibility(View.GONE);
        playReadPoint.setVisibility(View.VISIBLE);
        playReadAnimation.setVisibility(View.GONE);
        playReadLayout.setBackground(getResources().getDrawable(R.drawable.word_follow_up_button_bg));
        recording.cancelAnimation();
        recording.setProgress(0);
    }

    /**
     * 播放跟读音频
     */
    private void playRecordAudio() {
        saveLocalLog("---playRecordAudio----");
        // isRight is set by stopRecordAndSave, so a recording made in this session plays from the
        // local file and its end arrives through onPlayCompleted. Otherwise userMp3 is played as a
        // URL, and its own listener restores the button.
        if (wordList.get(guessPager.getCurrentItem()).isRight()) {
            playRecordingFile(wordList.get(guessPager.getCurrentItem()).getUserMp3());
        } else {
            MediaPlayerUtil2.getInstance().playUrlWithListener(wordList.get(guessPager.getCurrentItem()).getUserMp3(), false,
                    new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            handler.sendEmptyMessage(MSG_STOP_READ);
                        }
                    });
        }
        // The next page is queued 5 seconds after playback starts, whether or not playback has
        // ended by then.
        handler.sendEmptyMessageDelayed(MSG_AUTO_SCROLL,5000);
    }

    private void updatePlayButtonState(int position) {
        if (wordList != null) {
            // A word without a recording shows the "no" icon and background. In both cases the
            // playing animation is hidden.
            if (wordList.get(position).getUserMp3() == null || wordList.get(position).getUserMp3().equals("")) {
                playReadPointNo.setVisibility(View.VISIBLE);
                playReadLayout.setBackground(getResources().getDrawable(R.drawable
                        .word_follow_up_button_bg_no));
                playReadPoint.setVisibility(View.GONE);
            } else {
                playReadPointNo.setVisibility(View.GONE);
                playReadPoint.setVisibility(View.VISIBLE);
                playReadLayout.setBackground(getResources().getDrawable(R.drawable.word_follow_up_button_bg));
            }
            playReadAnimation.setVisibility(View.GONE);
        }
    }

    //上报学习记录
    private void reportStudyEvent(String classId, String weekId, int stars, String scene, int type) {
        saveLocalLog("okido埋点---->classId=="+this.classId+"--scn=="+scene+"--weekId=="+this.weekId);
        // The report uses the parameters, which callers fill differently. reportProgress passes
        // the class and week. uploadLocalRecording passes a word id in the weekId slot and the CDN
        // URL in the scene slot.
        PlayRecordUtils.getInstance().reportObtainStars(String.valueOf(classId), String.valueOf(weekId),
                stars, scene, type);
    }

    private void showFinishDialog() {
        // Plays last_word.mp3 and opens the dialog asking whether to keep reading.
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(), false, "last_word.mp3", new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {

            }
        });
        dialog = CommonAlertFrameDialog.getInstance(this,
                getString(R.string.word_follow_dialog_title),
                getString(R.string.word_follow_dialog_right),
                getString(R.string.word_follow_dialog_left), 10,
                new CommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        //继续跟读
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        //结束跟读
                        obtainStars = 3;
                        lottieAnimationView.setVisibility(View.VISIBLE);
                        lottieAnimationView.getStar(starNum, obtainStars);
                        // Choosing to end awards 3 stars and shows the star animation. Progress is
                        // reported here only for starNum 0 or 1, so a starting value of 2 sends no
                        // report from this path.
                        if (starNum == 0 || starNum == 1) {
                            reportProgress();
                        }

                    }
                });
        dialog.show(getFragmentManager(), "CommonAlertFrameDialog");
    }

    private void stopSound() {
        MediaPlayerUtil2.getInstance().stop();
    }

    private void initView() {

        // The loading overlay is placed over the content view here, before the presenter can call
        // showLoading.
        downloadingView = new OkidoDownloadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(downloadingView);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        // Each size below is a fixed float passed through resolution's width or height conversion.
        // Several heights also use the width conversion, which keeps those views square; for
        // example, the play buttons are 144 by 144.
        layoutParams.width = layoutParams.height = resolution.px2dp2pxWidth(92.16f);
        layoutParams.topMargin = resolution.px2dp2pxHeight(66.240005f);
        layoutParams.leftMargin = resolution.px2dp2pxWidth(129.6f);
        RelativeLayout.LayoutParams connectLayoutParams = (RelativeLayout.LayoutParams) connectLayout.getLayoutParams();
        connectLayoutParams.width = resolution.px2dp2pxWidth(1748.16f);
        connectLayoutParams.height = resolution.px2dp2pxWidth(915.84f);
        RelativeLayout.LayoutParams guessLayoutLayoutParams = (RelativeLayout.LayoutParams) guessLayout.getLayoutParams();
        guessLayoutLayoutParams.height = resolution.px2dp2pxHeight(740.16003f);
        guessLayoutLayoutParams.width = resolution.px2dp2pxWidth(967.68005f);
        RelativeLayout.LayoutParams combinationLayoutParams = (RelativeLayout.LayoutParams) combinationLayout.getLayoutParams();
        combinationLayoutParams.width = resolution.px2dp2pxWidth(967.68005f);
        RelativeLayout.LayoutParams guessLayoutParams = (RelativeLayout.LayoutParams) guessPager.getLayoutParams();
        guessLayoutParams.width = resolution.px2dp2pxWidth(910.08f);
        guessLayoutParams.height = resolution.px2dp2pxHeight(682.56f);
        RelativeLayout.LayoutParams toReadBgTopImage = (RelativeLayout.LayoutParams) this.toReadBgTopImage.getLayoutParams();
        toReadBgTopImage.width = resolution.px2dp2pxWidth(144f);
        toReadBgTopImage.height = resolution.px2dp2pxHeight(100.8f);
        RelativeLayout.LayoutParams selectGroupLayout = (RelativeLayout.LayoutParams) selectGroup.getLayoutParams();
        selectGroupLayout.bottomMargin = resolution.px2dp2pxWidth(51.840004f);
        selectGroupLayout.width = resolution.px2dp2pxWidth(956.16003f);
        selectGroupLayout.height = resolution.px2dp2pxWidth(43.2f);
        RelativeLayout.LayoutParams buttonLayoutParams = (RelativeLayout.LayoutParams) buttonLayout.getLayoutParams();
        buttonLayoutParams.setMarginStart(resolution.px2dp2pxWidth(149.76001f));
        buttonLayoutParams.bottomMargin = resolution.px2dp2pxHeight(187.20001f);
        buttonLayoutParams.width = resolution.px2dp2pxWidth(864.00006f);
        wordLayoutParams = (LinearLayout.LayoutParams) word.getLayoutParams();
        wordLayoutParams.bottomMargin = resolution.px2dp2pxHeight(118.08f);
        wordLayoutParams.width = resolution.px2dp2pxWidth(864.00006f);
        // Word text starts at size 115.2. setupPager and onPageSelected switch it to 86.4 for
        // words longer than 11 characters.
        word.setTextSize(resolution.px2sp2px(115.200005f));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/word_follow_words.otf");
        word.setTypeface(typeface);

        LinearLayout.LayoutParams scoreLayout = (LinearLayout.LayoutParams) this.scoreTv.getLayoutParams();
        scoreLayout.bottomMargin = resolution.px2dp2pxHeight(14.400001f);
        scoreTv.setTextSize(resolution.px2sp2px(40.32f));
        Typeface scoreFont = Typeface.createFromAsset(getAssets(), "fonts/word_follow_score.otf");
        scoreTv.setTypeface(scoreFont);

        RelativeLayout.LayoutParams playLottieLayout = (RelativeLayout.LayoutParams) this.playLottieLayout.getLayoutParams();
        playLottieLayout.width = resolution.px2dp2pxWidth(144f);
        playLottieLayout.height = resolution.px2dp2pxWidth(144f);
        RelativeLayout.LayoutParams playLottieParams = (RelativeLayout.LayoutParams) this.playLottie.getLayoutParams();
        playLottieParams.width = resolution.px2dp2pxWidth(115.200005f);
        playLottieParams.height = resolution.px2dp2pxWidth(115.200005f);
        RelativeLayout.LayoutParams recordingLayoutParams = (RelativeLayout.LayoutParams) this.recordingLayout.getLayoutParams();
        recordingLayoutParams.width = resolution.px2dp2pxWidth(224.64001f);
        recordingLayoutParams.height = resolution.px2dp2pxWidth(224.64001f);
        recordingLayoutParams.setMarginStart(resolution.px2dp2pxWidth(57.600002f));
        recordingLayoutParams.setMarginEnd(resolution.px2dp2pxWidth(57.600002f));
        RelativeLayout.LayoutParams recordingParams = (RelativeLayout.LayoutParams) this.recording.getLayoutParams();
        recordingParams.width = resolution.px2dp2pxWidth(224.64001f);
        recordingParams.height = resolution.px2dp2pxWidth(224.64001f);
        RelativeLayout.LayoutParams playReadLayout = (RelativeLayout.LayoutParams) this.playReadLayout.getLayoutParams();
        playReadLayout.width = resolution.px2dp2pxWidth(144f);
        playReadLayout.height = resolution.px2dp2pxWidth(144f);
        RelativeLayout.LayoutParams playReadPoint = (RelativeLayout.LayoutParams) this.playReadPointNo.getLayoutParams();
        playReadPoint.width = resolution.px2dp2pxWidth(115.200005f);
        playReadPoint.height = resolution.px2dp2pxWidth(115.200005f);
        RelativeLayout.LayoutParams playReadPins = (RelativeLayout.LayoutParams) this.playReadPoint.getLayoutParams();
        playReadPins.width = resolution.px2dp2pxWidth(115.200005f);
        playReadPins.height = resolution.px2dp2pxWidth(115.200005f);
        RelativeLayout.LayoutParams playReadAnimationParams = (RelativeLayout.LayoutParams) this.playReadAnimation.getLayoutParams();
        playReadAnimationParams.width = resolution.px2dp2pxWidth(115.200005f);
        playReadAnimationParams.height = resolution.px2dp2pxWidth(115.200005f);

        RelativeLayout.LayoutParams newbieGuideLayout = (RelativeLayout.LayoutParams) this.newbieGuide.getLayoutParams();
        newbieGuideLayout.width = resolution.px2dp2pxWidth(1080);
        newbieGuideLayout.height = resolution.px2dp2pxWidth(1080);

        guessPager.setNoScroll(true);
        // Keeps up to 3 pages on each side of the current page attached.
        guessPager.setOffscreenPageLimit(3);

        ViewPagerScroller scroller = new ViewPagerScroller(this);
        // Page changes animate over 300 ms through the installed scroller.
        scroller.setDuration(300);
        scroller.install(guessPager);

        playLottie.setAnimation("okido/sound_player.json");
        // A repeat count of -1 loops the Lottie animation until cancelAnimation is called. The
        // play, record and playback indicators are stopped by their completion or reset code.
        playLottie.setRepeatCount(-1);
        recording.setAnimation("okido/btn_recording.json");
        recording.setRepeatCount(-1);
        playReadAnimation.setAnimation("okido/user_sound_player.json");
        playReadAnimation.setRepeatCount(-1);
        newbieGuide.setAnimation("okido/guide_flashcard.json");
        newbieGuide.setClickable(false);
    }

    private OkidoDownloadingView downloadingView;

    @Override
    public void showLoading() {
        downloadingView.start();
    }

    @Override
    public void hideLoading() {
        downloadingView.stop();
    }

    private void initData() {
        // 判断网络是否可用
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application,getString(R.string.net_error_toast_tip_text));
            // Without a network the activity closes at once, since the word list comes from
            // presenter.loadWords.
            finish();
            return;
        }
        // The reply arrives in showWordList, which starts the chain: the step animation, then an
        // event that builds the pager.
        presenter.loadWords(new WordsRequest(classId));
    }

    /**
     * Apart from showLoading and hideLoading, only showWordList and showUploadRecording among
     * these view callbacks do any work.
     */
    @Override
    public void showWords(List<ClassWordsEntity> response) {

    }

    @Override
    public void showCourseMap(CourseMapEntity response) {

    }

    @Override
    public void showStages(HttpListResult<CourseStageEntity> response,JalleVelSettingEntity bean) {

    }

    @Override
    public void showCourseStep(NewCourseStepEntity response) {

    }

    @Override
    public void showWordList(HttpListResult<WordsEntity> response) {
        if (response != null) {
            // wordList is set before MSG_PLAY_WORD, so the pager built after the step animation
            // finds it filled.
            wordList = response.getData();
            handler.sendEmptyMessage(MSG_PLAY_WORD);
        }
    }

    @Override
    public void showClassStep(ClassStepEntity response) {

    }

    @Override
    public void showUploadRecording(UploadRecordingEntity response) {
        if (response != null) {
            // The response carries the signed upload URL and the CDN URL for the current page's
            // recording.
            uploadLocalRecording(response);
        }
    }

    @Override
    public void showUserInfo(GlobalUserInfo userInfo) {

    }

    @Override
    public void showCourseDetail(CourseDetailEntity response) {

    }

    @Override
    public void showCourseStage(CourseStageEntity response) {

    }

    @Override
    public void showResult(HttpResult<String> response) {

    }

    /**
     * Builds one WordFollowUpFragment and one indicator dot per word, in list order, so page
     * position, dot index and wordList index match. It then shows the first word, sets the settle
     * and swipe listeners, and plays the first word's audio either after the first-run guide or on
     * a later pass of the UI thread.
     */
    private void setupPager() {

        if (wordList != null) {

            fragments = new ArrayList<>();
            for (int i = 0; i < wordList.size(); i++) {
                WordFollowUpFragment fragment = new WordFollowUpFragment();
                fragment.setWordsEntity(wordList.get(i));
                fragments.add(fragment);
                fragment.setListener(this);
                addIndicatorDot(i);
            }
            if (wordList.get(0) != null) {
                word.setText(wordList.get(0).getWord());
                // Example: a 12-character word switches to size 86.4.
                if(word.getText().toString().length()>11){
                    word.setTextSize(resolution.px2sp2px(86.4f));
                }
            }
            pagerAdapter = new FragmentArrayAdapter(getSupportFragmentManager(), fragments);
            guessPager.setAdapter(pagerAdapter);
            guessPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Selecting a page updates the word, the playback button and the dot. The
                    // audio waits until scrolling settles.
                    UmengEventUtil.onEvent(application,"U81_card");
                    if (wordList.get(position) != null) {
                        word.setText(wordList.get(position).getWord());
                        if(word.getText().toString().length()>11){
                            word.setTextSize(resolution.px2sp2px(86.4f));
                        }
                    }
                    updatePlayButtonState(position);
                    RadioButton radioButton = (RadioButton) selectGroup.getChildAt(position);
                    if (radioButton != null) {
                        radioButton.setChecked(true);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                    switch (state) {
                        // Each time the pager comes to rest, last-page status is recomputed, the
                        // low-score count restarts and the current word plays. With 5 words,
                        // resting on index 4 sets isLastPage.
                        case ViewPager.SCROLL_STATE_IDLE:
                            isLastPage = guessPager.getCurrentItem() == (wordList.size() - 1);
                            Log.i("是否是最后一页 ", "onAnimationEnd: isHomeLastPage" + isLastPage);
                            praiseCount = 0;
                            Log.i("滑动", "--------滑动停止了");
                            playWordAudio(TextUtil.renderString(wordList.get(guessPager.getCurrentItem()).getWordMp3()));
                            break;
                    }

                }
            });
            guessPager.setSwipeListener(new WordScrollViewPager.onSwipeListener() {
                @Override
                public void onLeftSwipe() {
                    // Swipes are ignored on a fast repeat or while any busy flag is set. A left
                    // swipe moves forward with direction 2, and a right swipe moves back with 1
                    // (View.FOCUS_BACKWARD).
                    if (ScreenUtils.isFastClick()) {
                        return;
                    }
                    if (isPlayingWord || isRecording || isPlayingRead || isAnimating) {
                        return;
                    }
                    Log.i("滑动", "onLeftSwipe:2");
                    guessPager.arrowScroll(2);
                }

                @Override
                public void onRightSwipe() {
                    if (ScreenUtils.isFastClick()) {
                        return;
                    }
                    if (isPlayingWord || isRecording || isPlayingRead || isAnimating) {
                        return;
                    }
                    Log.i("滑动", "onRightSwipe: 1");
                    guessPager.arrowScroll(1);
                }
            });
            updatePlayButtonState(0);
            // A single-word list is on its last page from the start.
            isLastPage = wordList.size() == 1;

            // isFirst false means the guide has not been shown yet. The flag is set to true after
            // the guide voice finishes, so the guide runs once.
            if (!WordFollowTwoFirstPrefs.getInstance(this).isFirst()) {
                newbieGuide.setVisibility(View.VISIBLE);
                // While the guide runs, isAnimating blocks swipes and the three buttons are
                // disabled; isNewbieGuiding also blocks clicks and events.
                isAnimating = true;
                playLottieLayout.setEnabled(false);
                recordingLayout.setEnabled(false);
                playReadLayout.setEnabled(false);
                isNewbieGuiding = true;
                ViewAnimHelper.startRightEnterAnimation(WordFollowUpActivity.this, newbieGuide, new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        newbieGuide.playAnimation();
                        newbieGuide.addAnimatorListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                                super.onAnimationStart(animation);

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                            }
                        });

                        // The guide ends when word_read_obtain.mp3 completes, not when the Lottie
                        // animation ends; the animator listener added above adds no behaviour.
                        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(), false, "word_read_obtain.mp3", new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {

                                // Restoring the UI and playing the first word are posted to the
                                // pager, so they run on its UI thread.
                                guessPager.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        isAnimating = false;
                                        isNewbieGuiding = false;
                                        newbieGuide.cancelAnimation();
                                        ViewAnimHelper.slideOutRightHide(WordFollowUpActivity.this, newbieGuide);
                                        playLottieLayout.setEnabled(true);
                                        recordingLayout.setEnabled(true);
                                        playReadLayout.setEnabled(true);
                                        playWordAudio(TextUtil.renderString(wordList.get(guessPager.getCurrentItem()).getWordMp3()));
                                    }
                                });
                                WordFollowTwoFirstPrefs.getInstance(WordFollowUpActivity.this).setFirst(true);
                            }
                        });
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }else{

                // Without the guide, the first word plays on a later pass of the UI thread.
                guessPager.post(new Runnable() {
                    @Override
                    public void run() {
                        playWordAudio(TextUtil.renderString(wordList.get(guessPager.getCurrentItem()).getWordMp3()));
                    }
                });
            }

        }
    }

    private void playWordAudio(String wordMp3) {
        // The audio part runs only when WordFollowFirstPrefs reports isFirst true. The card's
        // guide animation at the end runs in every case.
        if (WordFollowFirstPrefs.getInstance(this).isFirst()) {
            isPlayingWord = true;
            saveLocalLog("playAudio; path: " + wordMp3);
            playLottie.playAnimation();
            // Pending finish-dialog and guide messages from an earlier playback are cancelled, so
            // only this playback schedules the next one.
            handler.removeMessages(MSG_EXIT_DIALOG);
            handler.removeMessages(MSG_NEXT_PAGE);
            if (fragments != null && fragments.size() > guessPager.getCurrentItem()) {
                ((WordFollowUpFragment) fragments.get(guessPager.getCurrentItem())).hideConventionalGuide();
            }
            ViewAnimHelper.scaleUpFifteen(word);
            MediaPlayerUtil2.getInstance().playUrlWithListener(wordMp3, false, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    playLottie.cancelAnimation();
                    playLottie.setProgress(0);
                    isPlayingWord = false;
                    ViewAnimHelper.scaleResetSlow(word);
                    // Example: with 5 words, finishing on index 4 opens the finish dialog after 2
                    // seconds. On any earlier index the card's guide shows after 3 seconds.
                    if (guessPager.getCurrentItem() == wordList.size() - 1) {
                        handler.sendEmptyMessageDelayed(MSG_EXIT_DIALOG, 2000);
                    } else {
                        handler.sendEmptyMessageDelayed(MSG_NEXT_PAGE, 3000);
                    }
                }
            });
        }


        if (fragments != null && fragments.size() > guessPager.getCurrentItem()) {
            ((WordFollowUpFragment) fragments.get(guessPager.getCurrentItem())).playGuideAnimation();
        }
    }

    /**
     * 停止播放录音
     */
    private void pausePlayBack() {
        saveLocalLog("--pausePlayBack---action---");
        // Mirrors playRecordAudio: a local recording is stopped through stopPlayback, and URL
        // playback is stopped only when MediaPlayerUtil2 is playing.
        if (wordList.get(guessPager.getCurrentItem()).isRight()) {
            stopPlayback();
        } else {
            if (MediaPlayerUtil2.getInstance().isPlaying()) {
                MediaPlayerUtil2.getInstance().stop();
            }
        }
    }

    /**
     * 重置播发录音状态
     */
    private void resetPlayReadState() {
        // Runs from MSG_STOP_READ, both after either kind of playback ends and when the user taps
        // to stop.
        playReadAnimation.cancelAnimation();
        playReadAnimation.setProgress(0);
        playReadAnimation.setVisibility(View.GONE);
        playReadPointNo.setVisibility(View.GONE);
        playReadPoint.setVisibility(View.VISIBLE);
        isPlayingRead = false;
    }

    /**
     * 设置底部指示器
     */
    private void addIndicatorDot(int position) {
        // Dots are disabled, so they only reflect the page. The first dot gets right padding only,
        // the rest get equal padding on both sides, and onPageSelected checks the dot at the same
        // index.
        RadioButton radioButton = new RadioButton(this);
        radioButton.setEnabled(false);
        radioButton.setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
        radioButton.setBackground(getResources().getDrawable(R.drawable.word_radiobutton_select));
        selectGroup.addView(radioButton);
        radioLayoutParams = (RadioGroup.LayoutParams) radioButton.getLayoutParams();

        if (position == 0) {
            radioButton.setChecked(true);
            radioButton.setPadding(0, 0, resolution.px2dp2pxWidth(34.56f), 0);
        } else {
            radioButton.setChecked(false);
            radioButton.setPadding(resolution.px2dp2pxWidth(17.28f), 0, resolution.px2dp2pxWidth(17.28f), 0);
        }

    }

    @OnClick({R.id.back_btn, R.id.play_lottie_layout, R.id.recording_layout, R.id.play_read_layout})
    public void onViewClicked(View view) {
        // During the first-run guide no button works, including back.
        if (isNewbieGuiding) {
            return;
        }
        switch (view.getId()) {
            case R.id.back_btn:
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                handler.removeMessages(MSG_EXIT_DIALOG);
                handler.removeMessages(MSG_NEXT_PAGE);
                // Back leaves directly when the step already has 3 stars, this session earned 3,
                // or the guide is on screen; otherwise the exit dialog asks first.
                if (starNum == 3 || obtainStars == 3 || newbieGuide.getVisibility() == View.VISIBLE) {
                    ViewAnimHelper.fadeOutWithStop(backBtn, new AnimationListener.Stop() {
                        @Override
                        public void onStop() {

                            finish();
                        }
                    });
                } else {
                    showExitDialog();
                }
                break;
            case R.id.play_lottie_layout:
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                // Replaying the word is blocked while the learner's recording plays or while
                // recording is in progress.
                if (isPlayingRead) {
                    return;
                }
                if (isRecording) {
                    return;
                }
                if (!NetworkUtil.isNetworkAvailable(application)) {
                    ToastUtil.showShortToast(application,getString(R.string.net_error_toast_tip_text));
                    return;
                }
                UmengEventUtil.onEvent(application,"U81_wordplay");
                playWordAudio(TextUtil.renderString(wordList.get(guessPager.getCurrentItem()).getWordMp3()));
                break;
            case R.id.recording_layout:
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                if (isPlayingWord) {
                    return;
                }
                if (isPlayingRead) {
                    return;
                }
                // Pending finish-dialog and guide messages are cleared before the network check,
                // so they stay cleared even if recording does not start.
                handler.removeMessages(MSG_EXIT_DIALOG);
                handler.removeMessages(MSG_NEXT_PAGE);
                if (!NetworkUtil.isNetworkAvailable(application)) {
                    ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
                    return;
                }
                UmengEventUtil.onEvent(application,"U81_record");
                // The toggle runs after the fade-out ends, so isRecording is read at that moment.
                // If it is true, recording stops early and is saved; if false, a new recording
                // starts.
                ViewAnimHelper.fadeOutWithStop(recordingLayout, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        saveLocalLog("点击了录音按钮:"+isRecording);
                        if (isRecording) {
                            recording.cancelAnimation();
                            recording.setProgress(0);
                            //结束录音，上传录音文件
                            handler.removeMessages(MSG_RECORD_TIMEOUT);
                            stopRecordAndSave();

                        } else {
                            // Starting a recording cancels a pending auto-scroll, so the page
                            // cannot change while recording.
                            handler.removeMessages(MSG_AUTO_SCROLL);
                            recording.playAnimation();
                            //开启录音
                            if (wordList != null) {
                                startWordRecording(TextUtil.renderString(wordList.get(guessPager.getCurrentItem()).getWord()));
                            }
                            // Set after the start call. It stays true until the score animation
                            // ends, or until no score is shown.
                            isRecording = true;

                        }
                    }
                });
                break;
            case R.id.play_read_layout:
                if (ScreenUtils.isFastClick()) {
                    return;
                }
                if (isPlayingWord) {
                    return;
                }
                if (isRecording) {
                    return;
                }
                handler.removeMessages(MSG_EXIT_DIALOG);
                handler.removeMessages(MSG_NEXT_PAGE);
                if (!NetworkUtil.isNetworkAvailable(application)) {
                    ToastUtil.showShortToast(application,getString(R.string.net_error_toast_tip_text));
                    return;
                }
                UmengEventUtil.onEvent(application,"U81_recordplay");
                saveLocalLog("点击了播放录音按钮:"+isPlayingRead);
                // The "no" icon means this word has no recording, so there is nothing to play.
                if (playReadPointNo.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (isPlayingRead) {
                    // Tapping while playing stops playback: MSG_STOP_READ restores the button and
                    // pausePlayBack stops the player.
                    handler.sendEmptyMessage(MSG_STOP_READ);
                    pausePlayBack();
                    isPlayingRead = false;
                } else {
                    if (wordList.get(guessPager.getCurrentItem()).getUserMp3() == null || wordList.get(guessPager.getCurrentItem()).getUserMp3().equals("")) {
                        return;
                    }
                    // The static icons are hidden and the looping animation shows until
                    // MSG_STOP_READ resets them.
                    playReadPointNo.setVisibility(View.GONE);
                    //播放本地录音文件
                    playReadPoint.setVisibility(View.GONE);
                    playReadAnimation.setVisibility(View.VISIBLE);
                    playReadAnimation.playAnimation();
                    playRecordAudio();
                    isPlayingRead = true;
                }

                break;
        }
    }

    private void startWordRecording(String renderString) {
        saveLocalLog("checkPermissionForWhole");
        recordSingle(renderString);
    }

    /**
     * 单句测试
     *
     */
    private void recordSingle(String renderString) {
        saveLocalLog("recordSingle");
        // Any sound playing through MediaPlayerUtil2 is stopped before recording starts.
        stopSound();
        saveLocalLog("--startRecorder---galneRex---");
        try {
            startWordRecord(renderString);
        } catch (Exception e) {
            e.printStackTrace();
            saveLocalLog("---先声SDK异常-----中止操作----");
            stopRecording();
        }
        // The timeout is sent even when starting fails, so after 4.5 seconds stopRecordAndSave
        // still runs. A tap on the record button removes it first and stops recording early.
        handler.sendEmptyMessageDelayed(MSG_RECORD_TIMEOUT,4500);
    }

    private void startWordRecord(String word) throws JSONException {
        saveLocalLog("---开启单词录音-----wordName: " + word);
        JSONObject evaParams = new JSONObject();
        // The word on the current card is the reference text. The JSON is wrapped by
        // buildStartJson with the tag from getUTag before it is applied.
        evaParams.put("coreType", "en.word.score")
                .put("refText", word).put("typeThres", 0).put("phdet", 1).put("syldet", 1).put("rank", 100);
        JSONObject startParams = buildStartJson(getUTag(), evaParams);
        saveLocalLog("startWordRecord --- buildStartJson ------------->" + startParams.toString());
        applyStartConfig(startParams);
        startRecording();
    }

    /**
     * The recorder callbacks below are empty. This screen reacts only to onEvalFinished,
     * onResultReceived and onPlayCompleted.
     */
    @Override
    protected void onRecordFinished() {

    }

    @Override
    protected void onRecordingData(byte[] buffer, int code) {

    }

    @Override
    protected void onRecordLengthExceeded() {

    }

    /**
     * 录音开始事件
     */
    @Override
    protected void onRecordStart() {

    }

    @Override
    protected void onVolumeChanged(int volume) {

    }

    @Override
    protected void onWarrantResult(boolean granted) {

    }

    @Override
    protected void onRealTimeResult(JSONObject result) {

    }

    @Override
    protected void onEngineReady() {

    }

    /**
     * 结束录音，保存录音文件
     */
    private void stopRecordAndSave() {
        saveLocalLog("---StopRecord--action--");
        if (wordList != null && guessPager.getCurrentItem()<wordList.size()) {
            // The current word gets the wav path and isRight true before stopRecording. This
            // enables its playback button and makes playRecordAudio use the local file.
            wordList.get(guessPager.getCurrentItem()).setUserMp3(getWavFilePath());
            saveLocalLog("---音频路径--ids---"+getWavFilePath());
            wordList.get(guessPager.getCurrentItem()).setRight(true);
        }
        stopRecording();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pending handler messages are all dropped, since removeCallbacksAndMessages with null
        // matches every one, so no delayed step touches views after destruction. The temporary
        // recording folder is deleted and the shared player is released.
        AudioDownloader.getInstance().cancelDownload();

        if (presenter != null) {
            presenter.release();
        }

        handler.removeCallbacksAndMessages(null);
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
        if (lottieAnimationView != null) {
            lottieAnimationView.cancel();
        }

        //清除评分文件
        FileUtil.deleteFile(AiUtil.getFilesDir(ZalneNiaApplication.getAppContext()).getPath() + "/record_temp/");

        MediaPlayerUtil2.getInstance().release();
        EventBus.getDefault().unregister(this);
    }

    private void uploadLocalRecording(UploadRecordingEntity entity) {

        // signatureUrl is the PUT target, and cdnUrl is later sent in the report's scene slot. The
        // recording path and word id are read from the page that is current when this response
        // arrives, then copied into finals for the pool thread.
        String filePath = entity.getSignatureUrl();
        String cdnUrl = entity.getCdnUrl();
        saveLocalLog("---上传本地录音至指定signatureUrl---"+filePath);
        saveLocalLog("---上传本地录音至指定cdnUrl---"+cdnUrl);
        String path = null;
        Integer currentWordId = null;
        if (wordList != null && wordList.size()>guessPager.getCurrentItem()) {
            path = wordList.get(guessPager.getCurrentItem()).getUserMp3();
            currentWordId = wordList.get(guessPager.getCurrentItem()).getId();
        }
        final Integer uploadWordId = currentWordId;
        saveLocalLog("---音频路径--id---"+path);
        final String recordPath = path;
        // The PUT runs on the shared scheduled pool, and on success the word is reported with 0
        // stars and type 11.
        SysUtil.getScheduledThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                OkHttpPutFileManage.getInstance().putFile(OkHttpPutFileManage.FILE, filePath,
                        recordPath, new OkHttpPutFileManage.OKHttpCallBack() {
                            @Override
                            public void success() {
                                // The word id is taken from the page that was current when the
                                // upload started.
                                if (wordList == null || uploadWordId == null) {
                                    return;
                                }
                                //学习打点
                                int wordId = uploadWordId;
                                reportStudyEvent(String.valueOf(classId), String.valueOf(wordId),
                                        0, cdnUrl, 11);
                            }

                            @Override
                            public void fail(String message) {
                            }
                        });
            }
        });
    }

    private void showExitDialog() {
        // Plays exit_voice.mp3 and asks whether to leave.
        MediaPlayerUtil2.getInstance().playFromAssets(ZalneNiaApplication.getAppContext(), "exit_voice.mp3");
        dialog = CommonAlertFrameDialog.getInstance(this,
                getString(R.string.okido_dialog_class_finish),
                getString(R.string.common_alert_btn_confirm),
                getString(R.string.common_alert_btn_cancel), 9,
                new CommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        // With starNum 0, confirming records 1 star, returns it in the result
                        // intent and reports it. Any other starNum closes the screen without a
                        // result. finish inside onFinish only schedules the close, so
                        // reportProgress still runs.
                        if (starNum == 0) {
                            obtainStars = 1;
                            onFinish();
                            reportProgress();
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        dialog.show(getFragmentManager(), "CommonAlertFrameDialog");
    }

    private void onFinish() {
        // Returns obtainStars and the incoming starNum to the caller with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra("obtainStars", obtainStars);
        intent.putExtra("starNum", starNum);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void animationEnd() {
        // Card callbacks from WordFollowListener: a card's animation locks buttons and swipes
        // through isAnimating, and its end replays the current word.
        isAnimating = false;
        playLottieLayout.setEnabled(true);
        recordingLayout.setEnabled(true);
        playReadLayout.setEnabled(true);
        playWordAudio(TextUtil.renderString(wordList.get(guessPager.getCurrentItem()).getWordMp3()));
    }

    @Override
    public void animationStart() {
        isAnimating = true;
        playLottieLayout.setEnabled(false);
        recordingLayout.setEnabled(false);
        playReadLayout.setEnabled(false);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnimationEvent(EventPlayMessage message) {
        // Delivered on the main thread by EventBus and ignored during the guide. A step-animation
        // event with operate 1 hides the animation and builds the pager, and operate 2 finishes
        // with a result. A card's operate 1 replays the current word.
        if (isNewbieGuiding) {
            return;
        }
        if (message.getView().equals(OkidoStepLottieView.CLASS_NAME)) {
            if (message.getOperate() == 1) {
                lottieAnimationView.setVisibility(View.GONE);
                setupPager();
            } else if (message.getOperate() == 2) {
                onFinish();
            }
        } else if (message.getView().equals(WordFollowUpFragment.TAG)) {
            if (message.getOperate() == 1) {
                UmengEventUtil.onEvent(application,"U81_cardplay");
                playWordAudio(TextUtil.renderString(wordList.get(guessPager.getCurrentItem()).getWordMp3()));
            }
        }

    }
}
