package com.zalnenia.client.phone.activity.classroom.qa;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.CourseStepMessage;
import com.zalnenia.client.phone.utils.AudioDownloader;
import com.zalnenia.client.phone.utils.ClassroomLogUtils;
import com.zalnenia.client.phone.utils.FeedbackLogUploader;
import com.zalnenia.client.phone.utils.LocalDataRepository;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.utils.StoragePaths;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.StarTextView;
import com.zalnenia.client.phone.widget.UnderlinedTextView;
import com.zalnenia.client.phone.widget.course.GetStarView;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.dialog.SettingServiceFrameDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.CoursePlayerView;
import com.zalnenia.client.phone.widget.play.PlayerView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.classroom.GetStarBody;
import com.zalnenia.library.bean.classroom.StarEntity;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.bean.question.LearnDay;
import com.zalnenia.library.bean.question.QuestionEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import question.QuestionPresenter;
import question.QuestionView;
import app.classroom.presenter.ClassroomPlayPresenter;
import classroom.callback.StarCallback;

/**
 * 小小课堂使用的QA（问答界面）哦哦哦哦
 */
@Route(path = "/activity/answer/question")
public class QaActivity extends BaseActivity implements StarCallback, QuestionView {

    /**
     * Question audio sources: the online URL from the question, a local path set only when
     * AudioDownloader reports the file downloaded, and a flag that prefers the local path. The
     * flag turns false after a local playback error, so the next attempt streams the URL.
     */
    private String questionAudioUrl;
    private String questionAudioLocalUrl;
    private boolean questionAudioLocal;
    /**
     * Same three-part source choice for the review audio, with the same one-time fallback from
     * local file to URL in the review player's error listener.
     */
    private String reviewAudioUrl;
    private String reviewAudioLocalUrl;
    private boolean reviewAudioLocal;

    /**
     * Loop count for the jump gif in playJumpVideo; being static, it is shared by every instance
     * of this screen.
     */
    public static int jumpLoopCount = 1;
    /**
     * Loop count for the play-button and review gifs; as an uninitialised static it starts at 0,
     * which Glide's GifDrawable treats as the gif's own intrinsic loop count.
     */
    public static int replayLoopCount;
    /**
     * Origin scenes sent in GetStarBody: SCENE_TWO for a right answer that can still win star 2,
     * SCENE_TWO_PF for every other step-2 request, and SCENE_THREE when the review audio
     * completes.
     */
    private static final String SCENE_TWO = "two";
    private static final String SCENE_TWO_PF = "twoPF";
    private final static String SCENE_THREE = "three";
    /**
     * Directory and file name passed with the raw intro video to getRawVideoPath when showType is
     * 1.
     */
    private static final String MOV_DIR = "zalnenia/mov";
    private static final String MOV_FILE_NAME = "middle_three_video.mov";

    /**
     * Back button; hidden while the star animation plays and shown again in onStarAnimEnd.
     */
    @BindView(R.id.btn_back)
    ImageView btnBack;

    /**
     * Plays the intro video first in question mode; its state listener then moves on to the
     * question video or the answer layout.
     */
    @BindView(R.id.md_play_view)
    CoursePlayerView mdPlayerView;
    @BindView(R.id.tv_star)
    StarTextView tvStar;
    /**
     * Star animation overlay; its know-callback runs onStarAnimEnd, which decides what the screen
     * shows next.
     */
    @BindView(R.id.get_star_view)
    GetStarView getStarView;
    @BindView(R.id.ani_lottie)
    LottieAnimationView aniLottie;
    /**
     * Skip link, made visible in initView only in step 2 when the class already holds star 2 or
     * has failed step 2.
     */
    @BindView(R.id.jump_text)
    UnderlinedTextView jumpText;

    @BindView(R.id.rl_qa)
    RelativeLayout rlQa;                            // 问答页整体视图
    /**
     * bindQuestion makes one of these three layouts visible according to answer type and option
     * count; initView hides all three first.
     */
    @BindView(R.id.rl_choose1)
    View rlChoose1;                     // 两个选项情况
    @BindView(R.id.rl_choose2)
    View rlChoose2;                     // 三个选项情况
    @BindView(R.id.rl_choose3)
    View rlChoose3;                // 答案为文字
    @BindView(R.id.tv_question_content)
    TextView tvQuestionContent;                 // 问题内容
    @BindView(R.id.iv_play_question)
    ImageLoadView ivPlayQuestion;               // 播放问题的音频
    @BindView(R.id.rl_key_one_type1)
    RelativeLayout rlKeyOneType1;               // 选项一 模式1
    @BindView(R.id.answer_one_type1)
    ImageLoadView answerOneType1;                      // 答案一 模式1
    @BindView(R.id.answer_one_type1_lottie)
    LottieAnimationView answerOneType1Lottie;          // 答案一 模式1 动画效果
    @BindView(R.id.rl_key_one_type2)
    RelativeLayout rlKeyOneType2;               // 选项一 模式2
    @BindView(R.id.answer_one_type2)
    ImageLoadView answerOneType2;                      // 答案一 模式2
    @BindView(R.id.answer_one_type2_lottie)
    LottieAnimationView answerOneType2Lottie;          // 答案一 模式2 动画效果
    @BindView(R.id.answer_one_type3)
    TextView answerOneType3;                      // 答案一 模式3
    @BindView(R.id.answer_one_type3_lottie)
    LottieAnimationView answerOneType3Lottie;       // 答案一 模式3 动画效果
    @BindView(R.id.rl_key_two_type1)
    RelativeLayout rlKeyTwoType1;               // 选项二 模式1
    @BindView(R.id.answer_two_type1)
    ImageLoadView answerTwoType1;                      // 答案二 模式1
    @BindView(R.id.answer_two_type1_lottie)
    LottieAnimationView answerTwoType1Lottie;          // 答案二 模式1 动画效果
    @BindView(R.id.rl_key_two_type2)
    RelativeLayout rlKeyTwoType2;               // 选项二 模式2
    @BindView(R.id.answer_two_type2)
    ImageLoadView answerTwoType2;                      // 答案二 模式2
    @BindView(R.id.answer_two_type2_lottie)
    LottieAnimationView answerTwoType2Lottie;          // 答案二 模式2 动画效果
    @BindView(R.id.answer_two_type3)
    TextView answerTwoType3;                      // 答案二 模式3
    @BindView(R.id.answer_two_type3_lottie)
    LottieAnimationView answerTwoType3Lottie;       // 答案二 模式3 动画效果
    @BindView(R.id.rl_key_three_type2)
    RelativeLayout rlKeyThreeType2;             // 选项三
    @BindView(R.id.answer_three_type2)
    ImageLoadView answerThreeType2;                    // 答案三
    @BindView(R.id.answer_three_type2_lottie)
    LottieAnimationView answerThreeType2Lottie;     // 答案三 动画效果
    @BindView(R.id.answer_three_type3)
    TextView answerThreeType3;                    // 答案三 模式3
    @BindView(R.id.answer_three_type3_lottie)
    LottieAnimationView answerThreeType3Lottie;     // 答案三 模式3 动画效果
    @BindView(R.id.rl_review)
    RelativeLayout rlReview;                              // 回顾页整体视图
    @BindView(R.id.iv_review_rightbutton)
    ImageLoadView ivReviewRightbutton;                 // 知识回顾爱豆动画 第一次
    @BindView(R.id.iv_review_rightbutton1)
    ImageLoadView ivReviewRightButton1;
    @BindView(R.id.iv_review_play)
    ImageLoadView ivReviewPlay;                       // 知识回顾播放的音频
    @BindView(R.id.tv_review_title)
    TextView tvReviewTitle;                           // 知识回顾题目
    @BindView(R.id.tv_knowledge)
    UnderlinedTextView tvKnowledge;                         // 知识内容
    @BindView(R.id.iv_review_leftbutton)
    ImageLoadView ivReviewLeftbutton;                   // 知识回顾左下角按钮 图片
    @BindView(R.id.tv_review_leftbutton)
    TextView tvReviewLeftbutton;                      // 知识回顾左下角按钮 文字
    @BindView(R.id.btn_more)
    RelativeLayout btnMore;                          // 知识回顾右下角按钮
    @BindView(R.id.btn_share)
    TextView btnShare;                              // 获取3颗星后点击分享按钮
    @BindView(R.id.btn_know)
    Button btnKnow;                                // 获取3颗星后点击知道按钮
    @BindView(R.id.ll_share)
    LinearLayout llShare;                               // 获取3颗星后分享按钮布局
    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;                           // 对话框标题
    @BindView(R.id.tv_getstar_content)
    TextView tvGetstarContent;                        // 对话框内容
    @BindView(R.id.ll_question)
    RelativeLayout llQuestion;                        // 问题布局
    @BindView(R.id.ll_review)
    LinearLayout llReview;                            // 回顾布局
    /**
     * Toggled by showCongratsDialog and hidden again by the know, cancel and share handlers.
     */
    @BindView(R.id.dialog_congratulation)
    View dialogCon;                        // 恭喜图层
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;                             // 恭喜图层提示框关闭
    @BindView(R.id.tv_goto_season)
    TextView tvGotoSeason;                          // 跳转专题按钮
    @BindView(R.id.ll_congratu)
    LinearLayout llCongratu;                        // 恭喜框容器
    @BindView(R.id.rl_top_bar)
    RelativeLayout rlTopBar;                        // 问答页topBar

    /**
     * Routed extras injected by ARouter in onCreate; question, classBegin and classEnd go into
     * every star request and into the share and answer-again navigations.
     */
    @Autowired(name = "questionEntity")
    QuestionEntity question;

    /**
     * Star count shown in tvStar; raised by one in onStarAnimEnd after each star animation and in
     * onStepEvent after a share.
     */
    @Autowired(name = "starTotal")
    int starTotal;

    @Autowired(name = "classEntity")
    DayClassEntity classEntity;

    @Autowired(name = "classBegin")
    String classBegin;

    @Autowired(name = "classEnd")
    String classEnd;

    /**
     * Learn day as text, passed to the share page; replaced by showLearnDay when the presenter
     * reports a day.
     */
    @Autowired(name = "learnday")
    String learnDay;

    @BindView(R.id.qa_play_view_rl)
    RelativeLayout qaPlayViewRl;

    @BindView(R.id.qa_play_view)
    CoursePlayerView qaPlayerView;

    /**
     * questionPlayer and reviewPlayer play either a local file or a URL, and playSoundRes replaces
     * starSoundPlayer for each dialog sound. onDestroy releases all three; the IP-page jump
     * releases only the question and star-sound players.
     */
    private MediaPlayer questionPlayer, reviewPlayer, starSoundPlayer;
    private SoundPlayer rightSound, errorSound;

    /**
     * Server-verified time taken when the IP topic page is opened; onActivityResult subtracts it
     * from the return time.
     */
    private long ipJumpTime = 0;

    /**
     * Length of the last IP-page detour that returned RESULT_OK. Each result replaces the previous
     * value, and onDestroy subtracts it from the learning time.
     */
    private long resultElapsedMillis = 0;

    /**
     * Main-thread handler for delayed UI changes: message 1 swaps the jump gif for the normal
     * character gif, message 2 hides the intro video surface, and MSG_STEP3_REVIEW moves the
     * screen into step 3.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Removing this what first drops any other queued copy, such as the 3150 ms
                    // message from playJumpVideo when the question video ends sooner, so the swap
                    // happens once.
                    handler.removeMessages(1);
                    ivReviewRightButton1.setVisibility(View.GONE);
                    showThinkOrNormalGif(ivReviewRightbutton, true);
                    break;
                // Sent 500 ms into playJumpVideo so the intro surface disappears after the
                // question video begins sliding in.
                case 2:
                    handler.removeMessages(2);
                    mdPlayerView.setSurfaceViewState(View.GONE);
                    break;
                // Arrives 2 seconds after the review audio starts. It resets stepFinished so that
                // leaving before the audio completes reports STEP3_BREAK, then logs STEP3_BEGIN.
                case MSG_STEP3_REVIEW:
                    handler.removeMessages(MSG_STEP3_REVIEW);
                    saveLocalLog("切换到第三步知识回顾");
                    stepFinished = false;
                    step = 3;
                    reportStepBegin();
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well; for a plain
            // Handler that method does nothing.
            return false;
        }
    });
    /**
     * Set only when a right answer leads to the SCENE_TWO request; onStarReceived uses it to tell
     * a won star from a failure, and the back handlers use it for the star-back event.
     */
    private boolean answeredRight;
    /**
     * Current stage, 2 for the question and 3 for the review. initView sets it from showType, and
     * afterwards only the review audio's delayed runnable and MSG_STEP3_REVIEW change it, to 3.
     */
    private int step;
    private ClassroomPlayPresenter starPresenter;
    /**
     * Star request held back while hasNet is false; the network-change callbacks resend it, and
     * onStarReceived clears it.
     */
    private GetStarBody pendingStarBody;
    /**
     * Marks that showExitDialog paused the intro video, so onCancel resumes only what it paused.
     */
    private boolean mdPlayerPaused;

    /**
     * 显示提示框的页面，1=问题页面  2=回顾页面
     */
    public static final int TYPE_SHOW_QUESTION = 1;
    /**
     * Values for showType; initView and the player setup treat any value other than
     * TYPE_SHOW_QUESTION as the review page.
     */
    public static final int TYPE_SHOW_REVIEW = 2;
    /**
     * Makes the review-completion branch run once per activity, whether it requested star 3 or
     * showed the answer prompt, and stops onStarAnimEnd from restarting the review audio after
     * that.
     */
    private boolean starSent;
    /**
     * Server-verified creation time; onDestroy measures this screen's lifetime from it.
     */
    private long createTime;

    /**
     * Left empty: the screen is built from the routed question, so a question result from
     * requestQuestion changes nothing here.
     */
    @Override
    public void showQuestion(QuestionEntity questionEntity2) {

    }

    @Override
    public void showLearnDay(LearnDay day) {
        // Turns the day number into text for the share navigation, e.g. 7 becomes "7".
        learnDay = day.getLearnDayNum() + "";
    }

    @Autowired(name = "showType")
    int showType;

    /**
     * Loads a gif resource into view and applies loop once Glide delivers the drawable. Both
     * callbacks return false, so Glide still performs its normal target update or error handling.
     */
    public void loadGifWithLoop(final ImageLoadView view, int resID,final int loop){
        if(null == view )
            return;
        view.setGif(this, resID, new RequestListener<GifDrawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    if(null == view){
                        return false;
                    }
                    // The drawable can arrive while the activity is closing; setting and starting
                    // it is skipped then.
                    if (!isFinishing() && !isDestroyed()) {
                        resource.setLoopCount(loop);
                        view.setImageDrawable(resource);
                        resource.start();
                    }
                    return false;
                }
            });
    }

    /**
     * Set after the first option tap, so later taps only stop the question audio. In step 2 it
     * also decides whether back needs a confirmation.
     */
    private boolean answered;
    /**
     * 本次获得了第三步星星
     */
    private boolean threeStarGot;
    /**
     * Marks that showExitDialog paused the question video, for the same resume decision as
     * mdPlayerPaused.
     */
    private boolean qaPlayerPaused;
    /**
     * Kept so onStop can dismiss an exit dialog that is still open.
     */
    private CommonAlertFrameDialog backDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("QaActivity====", "======= onCreate() ====");
        setContentView(R.layout.answer_question_activity);
        ButterKnife.bind(this);
        // Extras must be injected before initView and initPlayers, which read showType,
        // classEntity and question.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        // Start time for the learning duration that onDestroy adds.
        createTime = DateUtils.getServerVerifyTimeMillis();

        starPresenter = new ClassroomPlayPresenter(this);
        qaPresenter = new QuestionPresenter(this);
        // Requests a question with the literal "1" and the saved token; replies arrive in
        // showQuestion, which ignores them, and showLearnDay.
        qaPresenter.requestQuestion((1 + ""), TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken());

        // resolutionUtil must be assigned before initView, which sizes the views through it.
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        initView();

        // The local path is built from the download directory and the downloader's file name only
        // when the file is reported downloaded; otherwise it stays null and playback uses the URL.
        questionAudioUrl = question.getQuestionAudio();
        Log.i("QaActivity====", "问题音频在线url: " + questionAudioUrl);
        String questionDir = StoragePaths.getAudioCourseDir(ZalneNiaApplication.getAppContext()).getAbsolutePath();
        if (AudioDownloader.getInstance().isDownloaded(questionAudioUrl, questionDir)) {
            questionAudioLocalUrl = new File(questionDir, AudioDownloader.getInstance().getFileName(questionAudioUrl)).getAbsolutePath();
            Log.i("QaActivity====", "问题音频本地url: " + questionAudioLocalUrl);
        }
        // TextUtils.isEmpty treats null as empty, so an audio that was never downloaded leaves the
        // flag false.
        questionAudioLocal = !TextUtils.isEmpty(questionAudioLocalUrl);
        Log.i("QaActivity====", "问题音频是否下载: " + questionAudioLocal);

        reviewAudioUrl = question.getAnswerAudio();
        Log.i("QaActivity====", "回顾音频在线url: " + reviewAudioUrl);
        String reviewDir = StoragePaths.getAudioCourseDir(ZalneNiaApplication.getAppContext()).getAbsolutePath();
        if (AudioDownloader.getInstance().isDownloaded(reviewAudioUrl, reviewDir)) {
            reviewAudioLocalUrl = new File(reviewDir, AudioDownloader.getInstance().getFileName(reviewAudioUrl)).getAbsolutePath();
            Log.i("QaActivity====", "回顾音频本地url: " + reviewAudioLocalUrl);
        }
        reviewAudioLocal = !TextUtils.isEmpty(reviewAudioLocalUrl);
        Log.i("QaActivity====", "回顾音频是否下载: " + reviewAudioLocal);

        // initPlayers must follow the audio source resolution because in review mode it calls
        // bindQuestion at once, which starts the review audio.
        initPlayers();
        showAudioFloat = false;
        sendReleaseMusicFloatBroadcast();
        // step was set in initView, so this logs STEP2_BEGIN or STEP3_BEGIN. questionId is
        // assigned only in question mode, so review mode logs 0.
        reportStepBegin();
    }

    /**
     * Creates the two streaming players and the dialog sound, starts the page chosen by showType,
     * and only then installs the prepare, error and completion listeners. prepareAsync reports
     * back through the main looper after this method returns, so the listeners are in place before
     * onPrepared runs.
     */
    private void initPlayers() {
        questionPlayer = new MediaPlayer();
        reviewPlayer = new MediaPlayer();
        questionPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        reviewPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // MediaPlayer.create returns a player already prepared with the two-star sound;
        // playSoundRes later releases and replaces this instance.
        starSoundPlayer = MediaPlayer.create(this, R.raw.two_star_dialog);
        getStarView.setOnKnowListener(onKnowListener);

        // Question mode plays the intro video and loads the question video URL into qaPlayerView,
        // which initView set not to autoplay, so playJumpVideo starts it later.
        if (showType == 1) {
            mdPlayerView.onPlayLocalVideo(getRawVideoPath(R.raw.middle_md_video, MOV_DIR, MOV_FILE_NAME));
            questionId = question.getId();
            qaPlayerView.onPlayVideoByUrl(question.getQuestionVideo());
        } else {
            // Review mode with a connection skips both videos and binds the review page at once;
            // offline, only the top bar stays and the network-error view is shown.
            if (hasNet) {
                mdPlayerView.setVisibility(View.GONE);
                qaPlayerView.setVisibility(View.GONE);
                bindQuestion();
                rlReview.setVisibility(View.VISIBLE);
                stopQuestionAudio();
                showReviewGif();
            } else {
                mdPlayerView.setVisibility(View.GONE);
                qaPlayerView.setVisibility(View.GONE);
                rlTopBar.setVisibility(View.VISIBLE);
                rlQa.setVisibility(View.GONE);
                rlReview.setVisibility(View.GONE);
                showNetErrorView();
            }
        }
        questionPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                Log.i("zhonghuibinO", "play");
                questionPlayer.start();
            }
        });
        // A local-file error flips the flag and retries once from the URL; an error on the URL
        // ends there. Returning false makes MediaPlayer call the completion listener too, which
        // resets the play icon.
        questionPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.i("QaActivity====", "问题音频播放出错, what: " + what + ", extra: " + extra + ", 是否本地: " + questionAudioLocal);
                if (questionAudioLocal) {
                    Log.i("QaActivity====", "重试播放在线音频");
                    questionAudioLocal = false;
                    playQuestionAudio();
                }
                return false;
            }
        });
        questionPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Puts the static play icon back when the question audio ends.
                if (null != ivPlayQuestion) {
                    ivPlayQuestion.setImageResource(R.drawable.redioself);
                }
            }
        });

        reviewPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                reviewPlayer.start();
                // Two seconds after the review audio starts, step becomes 3 and MSG_STEP3_REVIEW
                // logs the step-3 start. Every prepare, including a replay from the play button,
                // schedules this again.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        step = 3;
                        handler.sendEmptyMessage(MSG_STEP3_REVIEW);
                    }
                }, 2000);
            }
        });
        reviewPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Same one-time local-to-URL fallback as the question player. Because false is
                // returned, the completion listener also runs after an error and can reach the
                // step-3 star logic.
                Log.i("QaActivity====", "回顾音频播放出错, what: " + what + ", extra: " + extra + ", 是否本地: " + reviewAudioLocal);
                if (reviewAudioLocal) {
                    Log.i("QaActivity====", "重试播放在线音频");
                    reviewAudioLocal = false;
                    playReviewAudio();
                }
                return false;
            }
        });
        reviewPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                saveLocalLog("第三步知识回顾音频播放完成");
                // Marks the review finished, so onStop reports END instead of BREAK.
                stepFinished = true;
                stopReviewGif();

                // With star 3 missing, star 3 is requested with SCENE_THREE; with star 3 held but
                // star 2 missing, the answer prompt appears; with both held nothing happens.
                // starSent lets only one of these branches run, and only once.
                if (!classEntity.isHasStar(3)
                        && !starSent) {   // 没有第三步星星 请求服务器 获得第三步星星
                    GetStarBody body = new GetStarBody();
                    body.setOriginId(question.getId() + "");
                    body.setOriginScene(SCENE_THREE);
                    body.setClassBegin(classBegin);
                    body.setClassEnd(classEnd);
                    requestStar(body);
                    starSent = true;
                } else if (!starSent && !classEntity.isHasStar(2)) { // 已有第三步星星但没有第二步星星 提示去答题
                    showCongratsDialog("再接再厉！", "再试试答题，集齐本课全部星星吧！", "去答题");
                    starSent = true;
                }
            }
        });
    }

    private int questionId;

    /**
     * Fills the texts and options from question, then starts the audio for the page. Any early
     * return, for a null option list or too few options for the chosen layout, also skips the
     * audio.
     */
    private void bindQuestion() {
        if (question == null) return;
        tvQuestionContent.setText("问题：" + question.getQuestion());
        tvReviewTitle.setText("知识回顾：" + question.getTitle());
        tvKnowledge.setText(question.getKnowPoint());
        tvReviewLeftbutton.setText(question.getIpName());
        ivReviewLeftbutton.setQaImg(this, question.getIpHeadImg(), resolutionUtil.px2dp2pxWidth(84.6f), resolutionUtil.px2dp2pxHeight(84.6f));
        // On all-screen devices the text-choice layout's top margin, saved as chooseLayoutParams
        // in initView, is enlarged.
        if (SysUtil.isAllScreenDevice(application)) {
            chooseLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(85.2f);
        }
        if (question.getAnswerVOS() == null) return;
        // answerType 1 uses image options and 2 uses text options; any other type shows no option
        // layout but still reaches the audio below.
        switch (question.getAnswerType()) {
            case 1:
                // Image options use the three-column layout only when getCourseApplyAge() is not 1
                // and there are at least three options; otherwise the first two entries fill two
                // columns. Example: age value 2 with 4 options shows entries 0 to 2, age value 1
                // with 4 options shows entries 0 and 1.
                if (getCourseApplyAge() != 1 && question.getAnswerVOS().size() >= 3) {
                    if (question.getAnswerVOS().size() < 3) return;//选择三个答案
                    rlChoose2.setVisibility(View.VISIBLE);
                    answerOneType2.setQaImg(this,question.getAnswerVOS().get(0).getAnswerStr(), resolutionUtil.px2dp2pxWidth(432), resolutionUtil.px2dp2pxHeight(518.4f));
                    answerTwoType2.setQaImg(this,question.getAnswerVOS().get(1).getAnswerStr(), resolutionUtil.px2dp2pxWidth(432), resolutionUtil.px2dp2pxHeight(518.4f));
                    answerThreeType2.setQaImg(this,question.getAnswerVOS().get(2).getAnswerStr(), resolutionUtil.px2dp2pxWidth(432), resolutionUtil.px2dp2pxHeight(518.4f));
                } else {
                    if (question.getAnswerVOS().size() < 2) return;
                    rlChoose1.setVisibility(View.VISIBLE);
                    answerOneType1.setQaImg(this, question.getAnswerVOS().get(0).getAnswerStr(), resolutionUtil.px2dp2pxWidth(610.56f), resolutionUtil.px2dp2pxHeight(518.4f));
                    answerTwoType1.setQaImg(this, question.getAnswerVOS().get(1).getAnswerStr(), resolutionUtil.px2dp2pxWidth(610.56f), resolutionUtil.px2dp2pxHeight(518.4f));
                }
                break;
            case 2:
                // The text layout always needs three entries; with fewer it returns before any
                // audio plays.
                if (question.getAnswerVOS().size() < 3) return;//选择三个答案
                rlChoose3.setVisibility(View.VISIBLE);
                answerOneType3.setText(question.getAnswerVOS().get(0).getAnswerStr());
                answerTwoType3.setText(question.getAnswerVOS().get(1).getAnswerStr());
                answerThreeType3.setText(question.getAnswerVOS().get(2).getAnswerStr());
                break;
        }
        // Question mode plays the question audio and review mode plays the review audio.
        if (showType == 1) {
            saveLocalLog("播放题干===========setData=====");
            playQuestionAudio();
        } else {
            saveLocalLog("播放知识回顾===========setData=====");
            playReviewAudio();
        }
    }

    /**
     * The same object as rlChoose3's layout params, assigned in initView; bindQuestion changes its
     * top margin in place.
     */
    private RelativeLayout.LayoutParams chooseLayoutParams;
    private ResolutionUtil resolutionUtil;
    /**
     * Added on top of the content view in initView.
     */
    private LoadingView loadingView;
    private QuestionPresenter qaPresenter;

    /**
     * The same decision as the back key in onKeyDown. In step 2 a confirmation appears only if
     * star 2 is missing and nothing was answered; otherwise it is only when star 3 is missing and
     * the review audio is playing. Every other case finishes, logging a star-back event when a
     * star was just earned.
     */
    private class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (step == 2) {
                if (!classEntity.isHasStar(2)
                        && !answered) {
                    showExitDialog(2);
                } else {
                    if (answeredRight) {
                        UmengEventUtil.onEvent(application, "U32_star_back");
                    }
                    finish();
                }
            } else {
                if (!classEntity.isHasStar(3)) { //没获得3颗星 返回的时候出现二次退出框
                    if (null != reviewPlayer && reviewPlayer.isPlaying()) {
                        showExitDialog(3);
                    } else {
                        finish();
                    }
                } else { // 获得3颗星直接返回
                    Log.i("QaActivity====", "BackAction ==== 3  finish()");
                    if (threeStarGot) {
                        UmengEventUtil.onEvent(application, "U33_star_back");
                    }
                    finish();
                }
            }
        }
    }

    /**
     * Pauses what is playing for the given step and shows a confirm dialog; confirm finishes,
     * cancel resumes what was paused. Step values other than 2 and 3 do nothing.
     */
    private void showExitDialog(final int stepNum) {
        saveLocalLog("学习中途退出弹窗");
        if (stepNum == 3) {
            UmengEventUtil.onEvent(this, "U33_back");
            reviewPlayer.pause();
            stopReviewGif();
            backDialog = CommonAlertFrameDialog.getInstance(this,
                    getString(R.string.dialog_class_finish),
                    getString(R.string.common_alert_btn_confirm),
                    getString(R.string.common_alert_btn_cancel),
                    6,
                    new CommonAlertFrameDialog.OnDialogListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }

                        @Override
                        public void onCancel() {
                            reviewPlayer.start();
                            // Restarts the play-icon gif that stopReviewGif replaced with the
                            // static icon.
                            loadGifWithLoop(ivReviewPlay, R.drawable.play_question, replayLoopCount);
                        }
                    });

            backDialog.show(getFragmentManager(), "CommonAlertFrameDialog");
        } else if (stepNum == 2) { // 点击返回按钮出现 退出弹窗 讲片暂停状态
            UmengEventUtil.onEvent(this, "U32_back");
            // Each video that was playing is paused and flagged; onCancel checks the intro video
            // first and resumes at most one of them.
            if (null != mdPlayerView && mdPlayerView.isPlayingForQa()) {
                mdPlayerPaused = true;
                mdPlayerView.onPauseMedia();
            }

            if (null != qaPlayerView && qaPlayerView.isPlayingForQa()) {
                qaPlayerPaused = true;
                qaPlayerView.onPauseMedia();
            }
            backDialog = CommonAlertFrameDialog.getInstance(this,
                    getString(R.string.dialog_class_finish),
                    getString(R.string.common_alert_btn_confirm),
                    getString(R.string.common_alert_btn_cancel),
                    6,
                    new CommonAlertFrameDialog.OnDialogListener() {
                        @Override
                        public void onConfirm() {
                            finish();
                        }

                        @Override
                        public void onCancel() {
                            if (null != mdPlayerView && mdPlayerPaused) {
                                mdPlayerView.onStartMedia();
                                Log.i("gobackAction", "mdPlayerView.onResumeMedia();");
                                mdPlayerPaused = false;
                            } else if (null != qaPlayerView && qaPlayerPaused) {
                                qaPlayerView.onStartMedia();
                                Log.i("gobackAction", "qaPlayerView.onResumeMedia();");
                                qaPlayerPaused = false;
                            }
                        }
                    });
            backDialog.show(getFragmentManager(), "CommonAlertFrameDialog");
        }
    }

    /**
     * True once the current step's work is done, an answer checked in step 2 or the review audio
     * completed; reportStepEnd reports END when true and BREAK otherwise. MSG_STEP3_REVIEW sets it
     * back to false.
     */
    private boolean stepFinished = false;
    /**
     * Shows the congratulation layer with the given title and content. btnText "去答题" selects the
     * answer-again variant, any other text the full-stars share variant; the share button's click
     * later compares its text with "去答题" to tell them apart.
     */
    private void showCongratsDialog(String title, String content, String btnText) {
        saveLocalLog("课程学习完成弹窗");
        if (btnText.equals("去答题")) {
            UmengEventUtil.onEvent(this, "U33_2starts");
            playSoundRes(R.raw.two_star_dialog);
            btnShare.setText(btnText);
        } else {
            // The three-star event name depends on whether the screen is in the review or the
            // question step.
            if (step == 3) UmengEventUtil.onEvent(this, "U33_3starts");
            else UmengEventUtil.onEvent(this, "U32_3starts");
            playSoundRes(R.raw.three_star_dialog);
            SpannableStringBuilder mss = new SpannableStringBuilder(btnText);
            // Styles characters 2 up to 5 of the button text; for "分享＋1星" that covers "＋1星".
            mss.setSpan(new TextAppearanceSpan(null, Typeface.NORMAL, 0X00000023, null, null), 2, 5, 0X00000022);
            btnShare.setText(mss);
        }
        tvDialogTitle.setText(title);
        tvGetstarContent.setText(content);
        dialogCon.setVisibility(View.VISIBLE);
        aniLottie.loop(true);
        aniLottie.setAnimation("get_three_star.json");
        aniLottie.setImageAssetsFolder("three_star/");
        aniLottie.playAnimation();
        // Know and close both hide the layer and stop the sound; outside step 3 they also finish
        // the screen, while in step 3 the review page stays.
        btnKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCon.setVisibility(View.INVISIBLE);
                stopStarSound();
                if (step != 3) finish();
            }
        });
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCon.setVisibility(View.INVISIBLE);
                stopStarSound();
                if (step != 3) finish();
            }
        });
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopStarSound();
                // The two-star variant sets this exact plain string; the spannable share text
                // never equals it, so it goes to the share branch.
                if (btnShare.getText().toString().equals("去答题")) {
                    saveLocalLog("=====去答题=====");
                    UmengEventUtil.onEvent(QaActivity.this, "U33_exercises");
                    dialogCon.setVisibility(View.INVISIBLE);
                    // Reopens this same route in question mode with the current extras, then
                    // finishes this instance.
                    ARouter.getInstance().build("/activity/answer/question")
                            .withObject("questionEntity", question)
                            .withInt("starTotal", starTotal)
                            .withObject("classEntity", classEntity)
                            .withString("classBegin",classBegin)
                            .withString("classEnd",classEnd)
                            .withString("learnday",learnDay)
                            .withInt("showType", TYPE_SHOW_QUESTION)
                            .navigation();
                    finish();
                } else { // 去分享按钮
                    dialogCon.setVisibility(View.INVISIBLE);
                    saveLocalLog("=====去分享=====");
                    ARouter.getInstance().build("/activity/class/share")
                            .withString("time",learnDay)
                            .withObject("questionEntity", question)
                            .withObject("classEntity", classEntity)
                            .withString("classBegin",classBegin)
                            .withString("classEnd",classEnd)
                            .navigation();
                    // In step 3 the screen stays after opening the share page; the step-4 event
                    // later adds the share star through onStepEvent.
                    if (step != 3){
                        saveLocalLog("=====去分享关闭=====STEPNUMBER==" + step);
                        UmengEventUtil.onEvent(QaActivity.this, "U32_share");
                        finish();
                    }else{
                        UmengEventUtil.onEvent(QaActivity.this, "U33_share");
                    }
                }
            }
        });
        // An empty listener makes the layer clickable, so taps on it do not reach the views
        // beneath.
        dialogCon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Hides back while the star animation runs. New medals in the reply are stored locally when
     * the list is non-empty; the null entity used for guests skips this.
     */
    private void playGetStarAnim(StarEntity starEntity) {
        saveLocalLog("播放获取星星视频动画");
        btnBack.setVisibility(View.INVISIBLE);
        getStarView.setVisibility(View.VISIBLE);
        getStarView.playStarAnimation(tvStar);
        if (starEntity != null && starEntity.getNewMedals() != null && starEntity.getNewMedals().size() > 0) {
            LocalDataRepository.getInstance().saveMedals(starEntity.getNewMedals());
        }
    }

    /**
     * Runs from GetStarView's know-callback after a star animation and raises starTotal by one.
     * With both stars held it shows the full-stars dialog; in step 3 it shows the answer prompt;
     * in step 2 it switches to the review and starts the review audio unless starSent is set.
     */
    private void onStarAnimEnd() {
        starTotal = starTotal + 1;
        getStarView.setVisibility(View.GONE);
        btnBack.setVisibility(View.VISIBLE);
        // onStarReceived has already called addStar before the animation, so this check sees the
        // star just won.
        if (classEntity.isHasStar(2) && classEntity.isHasStar(3)) {
            showCongratsDialog("你太棒啦！", "恭喜你已经获得本次课程的全部星星！", "分享＋1星");
        } else {
            if (step == 3) {
                saveLocalLog("=====吊起分享功能=====");
                showCongratsDialog("再接再厉！", "再试试答题，集齐本课全部星星吧！", "去答题");
            } else if (step == 2) {
                rlQa.setVisibility(View.GONE);
                rlReview.setVisibility(View.VISIBLE);
                stopQuestionAudio();
                if (!starSent) {
                    saveLocalLog("播放知识回顾===========playGetStarEndDispose=====");
                    playReviewAudio();
                    showReviewGif();
                }
            }
        }
    }

    /**
     * Puts the static icon back on the review play button, and the standing image on the character
     * only when a gif is showing there.
     */
    private void stopReviewGif() {
        saveLocalLog("停止回顾的gif");
        if (null != ivReviewPlay) {
            ivReviewPlay.setImageResource(R.drawable.redioself);
        }
        if (null != ivReviewRightbutton && ivReviewRightbutton.getDrawable() instanceof GifDrawable) {
            LogUtil.LogI("showCongratulations", "停止动画");
            ivReviewRightbutton.setImageResource(R.drawable.review_stand);
        }
    }

    /**
     * Stops the dialog sound only while it plays; playSoundRes later releases this player before
     * replacing it.
     */
    private void stopStarSound() {
        if (null != starSoundPlayer && starSoundPlayer.isPlaying()) {
            starSoundPlayer.stop();
        }
    }

    /**
     * A stopped player needs reset before reuse; playQuestionAudio calls reset before setting a
     * new source.
     */
    private void stopQuestionAudio() {
        if (null != questionPlayer && questionPlayer.isPlaying()) {
            questionPlayer.stop();
        }
    }

    /**
     * Right and wrong feedback load a gif with loop 0, the gif's own loop count, into the review
     * character view.
     */
    private void showRightFeedback() {
        UmengEventUtil.onEvent(this, "U32_right");
        loadGifWithLoop(ivReviewRightbutton, R.drawable.question_zalnenia_right, 0);
    }

    private void showWrongFeedback() {
        UmengEventUtil.onEvent(this, "U32_wrong");
        loadGifWithLoop(ivReviewRightbutton, R.drawable.question_ukid_error, 0);
    }

    /*答题结束 获取星星*/
    private void onAnswerChecked(final boolean isRight) {
        // Marks step 2 finished and schedules the star outcome after a delay. The 12000 ms delay,
        // with a sound at 2000 ms, applies unless the class holds both stars, or the answer is
        // right and star 3 is held. Example: right answer, star 2 missing, star 3 held gives 1000
        // ms and no sound; a wrong answer with no stars gives 12000 ms.
        saveLocalLog("step2答完题表示完成");
        stepFinished = true;
        long delay = 1000;
        if ((!isRight || !classEntity.isHasStar(3))
                && (!classEntity.isHasStar(2) || !classEntity.isHasStar(3))) {
            delay = 12000;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() { //第二步音效
                    if (isRight) {
                        playSoundRes(R.raw.answer_right_redio);
                    } else {
                        playSoundRes(R.raw.answer_error_redio);
                    }
                }
            }, 2000);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With both stars only a sound plays and the screen finishes 3 seconds later. A
                // right answer without star 2 requests the SCENE_TWO star; every other case shows
                // the review at once and requests SCENE_TWO_PF.
                if (classEntity.isHasStar(2) && classEntity.isHasStar(3)) {
                    if (isRight) {
                        playSoundRes(R.raw.has_star_but_right);
                    } else {
                        playSoundRes(R.raw.has_star_but_error);
                    }
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 3000);
                } else if (isRight && !classEntity.isHasStar(2)) {
                    // answeredRight is set here, before the request, so onStarReceived and the
                    // back handlers can read it.
                    answeredRight = isRight;
                    GetStarBody body = new GetStarBody();
                    body.setOriginId(question.getId() + "");
                    body.setOriginScene(SCENE_TWO);
                    body.setClassBegin(classBegin);
                    body.setClassEnd(classEnd);
                    requestStar(body);
                } else {
                    GetStarBody body = new GetStarBody();
                    body.setOriginId(question.getId() + "");
                    body.setOriginScene(SCENE_TWO_PF);
                    body.setClassBegin(classBegin);
                    body.setClassEnd(classEnd);
                    // The review starts before the request, so it plays while the request is
                    // pending or held back offline.
                    rlQa.setVisibility(View.GONE);
                    rlReview.setVisibility(View.VISIBLE);
                    stopQuestionAudio();
                    saveLocalLog("播放知识回顾===========getStar=====" + isRight);
                    playReviewAudio();
                    showReviewGif();
                    requestStar(body);
                }
            }
        }, delay);
    }

    /**
     * While hasNet is false the body is kept in pendingStarBody and showUnNetDialog is called; the
     * network-change callbacks resend it. Logged-in users go through starPresenter with the
     * literal "1"; guests have the star saved locally and onStarReceived(null) called at once.
     */
    private void requestStar(GetStarBody body) {
        if (!hasNet) {
            pendingStarBody = body;
            showUnNetDialog(false);
            return;
        }
        saveLocalLog("答题星星获取");
        if (isLogin()){
            starPresenter.requestStarRecord(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken(), "" + 1, body);
        }else{
            LocalDataRepository.getInstance().saveStar(body);
            onStarReceived(null);
        }
    }

    /**
     * Review character gif, looped with replayLoopCount.
     */
    private void showReviewGif() {
        loadGifWithLoop(ivReviewRightbutton, R.drawable.question_class_review, replayLoopCount);
    }

    /**
     * Does nothing while the review already plays, so a repeated tap never restarts it. Otherwise
     * it resets, picks the local path or the URL, prepares asynchronously, leaving start to the
     * prepared listener, and shows the play gif. Any exception is only printed.
     */
    private void playReviewAudio() {
        saveLocalLog("播放知识回顾");
        if (reviewPlayer == null) return;
        try {
            if (reviewPlayer.isPlaying())
                return;
            reviewPlayer.reset();
            String reviewCoursePlayUrl;
            if (reviewAudioLocal) {
                reviewCoursePlayUrl = reviewAudioLocalUrl;
            } else {
                reviewCoursePlayUrl = reviewAudioUrl;
            }
            Log.i("QaActivity====", "回顾音频播放地址: " + reviewCoursePlayUrl);
            reviewPlayer.setDataSource(reviewCoursePlayUrl);
            reviewPlayer.prepareAsync();
            loadGifWithLoop(ivReviewPlay, R.drawable.play_question, replayLoopCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class QuestionPlayClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // A tap is ignored while a dialog sound is playing.
            if (null == starSoundPlayer || !starSoundPlayer.isPlaying()) {
                playQuestionAudio();
                UmengEventUtil.onEvent(QaActivity.this, "U32_mp3");
            }
        }
    }

    /**
     * Unlike the review, audio that is already playing is stopped and restarted from the
     * beginning. Only IOException is caught here.
     */
    private void playQuestionAudio() {
        saveLocalLog("播放题干");
        if (questionPlayer == null) return;
        try {
            if (questionPlayer.isPlaying()) {
                questionPlayer.stop();
            }
            questionPlayer.reset();
            String audioPath = questionAudioLocal ? questionAudioLocalUrl : questionAudioUrl;
            Log.i("QaActivity====", "问题音频播放地址: " + audioPath);
            questionPlayer.setDataSource(audioPath);
            questionPlayer.prepareAsync();
            loadGifWithLoop(ivPlayQuestion, R.drawable.play_question, replayLoopCount);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private class ReviewPlayClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            UmengEventUtil.onEvent(QaActivity.this, "U33_mp3");
            // The event is logged before the fast-click check, so rejected taps are counted too.
            if (ScreenUtils.isFastClick()) {
                return;
            }
            saveLocalLog("播放知识回顾===========PlayReViewAction=====");
            playReviewAudio();
            showReviewGif();
        }
    }

    /**
     * Releases the question, star-sound and video players before leaving for the IP topic page
     * with request code 1; the review player is kept. Season id 44 opens the sss detail route and
     * any other id the normal detail route.
     */
    private class IpJumpClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (ScreenUtils.isFastClick()) {
                return;
            }
            UmengEventUtil.onEvent(QaActivity.this, "U33_ip");
            //释放播放器
            if (questionPlayer != null){
                questionPlayer.release();
                questionPlayer = null;
            }
            if (starSoundPlayer != null){
                starSoundPlayer.release();
                starSoundPlayer = null;
            }
            if (rightSound != null) rightSound.release();
            if (errorSound != null) errorSound.release();

            if (mdPlayerView != null){
                mdPlayerView.onReleaseMedia();
            }
            if (qaPlayerView != null) {
                qaPlayerView.onReleaseMedia();
            }
            saveLocalLog("小小课堂跳转ip专题页");
            if (question != null) {
                if (question.getSeasonId() == 44) {
                    ARouter.getInstance().build("/activity/subject/sss/detail")
                            .withInt("ipId", question.getIpId())
                            .navigation(QaActivity.this,1);
                } else {// 跳转普通专题详情
                    ARouter.getInstance().build("/activity/subject/normal/detail")
                            .withInt("ipId", question.getIpId())
                            .navigation(QaActivity.this,1);
                }
            }
            // Taken after navigation starts; onActivityResult subtracts it to measure how long the
            // topic page was open.
            ipJumpTime = DateUtils.getServerVerifyTimeMillis();
        }
    }

    /**
     * Only a RESULT_OK return records the detour, whatever the request code; other results leave
     * resultElapsedMillis unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            resultElapsedMillis = DateUtils.getServerVerifyTimeMillis() - ipJumpTime;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears pending handler work first, so delayed sounds, finish calls and step messages
        // cannot run after the players are released.
        handler.removeCallbacksAndMessages(null);
        // Learning time is this screen's lifetime minus the last IP detour. Example: created at
        // 100000 ms, destroyed at 400000 ms, detour 60000 ms adds 240000 ms.
        ZalneNiaApplication.learnDuration+=(DateUtils.getServerVerifyTimeMillis() - createTime - resultElapsedMillis);
        if (questionPlayer != null) {
            questionPlayer.release();
            questionPlayer = null;
        }
        if (reviewPlayer != null) {
            reviewPlayer.release();
            reviewPlayer = null;
        }
        if (starSoundPlayer != null) {
            starSoundPlayer.release();
            starSoundPlayer = null;
        }
        if (rightSound != null) rightSound.release();
        if (errorSound != null) errorSound.release();

        if (mdPlayerView != null) {
            mdPlayerView.onReleaseMedia();
        }
        if (qaPlayerView != null) {
            qaPlayerView.onReleaseMedia();
        }
        if (starPresenter != null) {
            starPresenter.cancelRequests();
        }
        if (qaPresenter != null) {
            qaPresenter.cancelRequest();
        }
        // getStarView is released only when tvStar is visible.
        if (getStarView != null && tvStar.getVisibility() == View.VISIBLE) {
            getStarView.release();
        }
        // Ends the EventBus subscription started in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Loads the normal gif when normal is true and the thinking gif otherwise, with a
     * GifLoopListener for the same view.
     */
    final void showThinkOrNormalGif(ImageLoadView view ,boolean normal) {
        if(view != null){
            view.setGif2(this,normal?R.drawable.question_zalnenia_normal:R.drawable.question_zalnenia_think,
                    new GifLoopListener(this,view, normal));
        }
    }

    /**
     * Mirrors BackClickListener. It returns true only when a confirmation dialog is shown; after
     * finish() it still falls through to super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (step == 2) {
                // 第二步没过且这次完全没答题，需要弹窗确认
                if (!classEntity.isHasStar(2)
                        && !answered) {
                    showExitDialog(2);
                    return true;
                } else {
                    if (answeredRight) {
                        UmengEventUtil.onEvent(application, "U32_star_back");
                    }
                    finish();
                }
            } else {
                if (!classEntity.isHasStar(3)) { //没获得3颗星 返回的时候出现二次退出框
                    if (null != reviewPlayer && reviewPlayer.isPlaying()) {
                        showExitDialog(3);
                        return true;
                    } else {
                        finish();
                    }
                } else { // 获得3颗星直接返回
                    Log.i("QaActivity====", "BackAction ==== 3  finish()");
                    if (threeStarGot) {
                        UmengEventUtil.onEvent(application, "U33_star_back");
                    }
                    finish();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pauses only the two audio players and resets their icons; the videos are paused in onStop.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (null != reviewPlayer && reviewPlayer.isPlaying()) {
            reviewPlayer.pause();
            stopReviewGif();
        }
        if (null != questionPlayer && questionPlayer.isPlaying()) {
            questionPlayer.pause();
            if(null != ivPlayQuestion)
                ivPlayQuestion.setImageResource(R.drawable.redioself);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the intro video if visible, otherwise the question video if it still exists and
        // is visible.
        if (null != mdPlayerView && mdPlayerView.getVisibility() == View.VISIBLE){
            mdPlayerView.onStartMedia();
        }
        else{
            if (null != qaPlayerView && qaPlayerView.getVisibility() == View.VISIBLE){
                qaPlayerView.onStartMedia();
            }
        }

        // Hides the offline dialog once a connection is back.
        if (NetworkUtil.isConnected(application)) {
            hideUnNetDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStepEvent(CourseStepMessage message) {
        // Delivered on the main thread; step 4 adds the share star, e.g. starTotal 5 becomes 6 and
        // tvStar shows 6.
        if (message.getStepNum() == 4) { // 分享成功星星 +1
            saveLocalLog("分享成功星星 +1");
            starTotal = starTotal + 1;
            tvStar.setStarText(starTotal);
        }
    }

    /**
     * Pauses visible videos, closes the exit dialog and reports END or BREAK for the current step.
     * Since this runs in onStop, a report goes out each time the screen leaves view, including
     * trips to the IP or share pages.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (null != mdPlayerView && mdPlayerView.getVisibility() == View.VISIBLE) {
            mdPlayerView.onPauseMedia();
        }

        if (null != qaPlayerView && qaPlayerView.getVisibility() == View.VISIBLE) {
            qaPlayerView.onPauseMedia();
        }
        if (backDialog != null) {
            backDialog.dismiss();
        }
        reportStepEnd();
    }

    CoursePlayerView.OnPlayStateListener mdPlayStateListener = new CoursePlayerView.OnPlayStateListener() {
        @Override
        public void onPrepare() {

        }

        @Override
        public void onComplete() {
            // Offline when the intro ends, the page stops on the network-error view instead of
            // moving on.
            if (!hasNet) {
                rlReview.setVisibility(View.GONE);
                rlQa.setVisibility(View.GONE);
                rlTopBar.setVisibility(View.VISIBLE);
                showNetErrorView();
                return;
            }
            mdPlayerView.setVisibility(View.GONE);
            mdPlayerView.setSurfaceViewState(View.GONE);
            mdPlayerView.onReleaseMedia();
            if (showType == TYPE_SHOW_QUESTION) {
                // Without a question video the answer layout shows directly and message 1 brings
                // the normal character gif after 100 ms; otherwise the question video slides in.
                if (TextUtils.isEmpty(question.getQuestionVideo())) {
                    jumpText.setVisibility(View.GONE);
                    qaPlayerView.setVisibility(View.GONE);
                    rlQa.setVisibility(View.VISIBLE);
                    bindQuestion();
                    handler.sendEmptyMessageDelayed(1, 100);
                } else {
                    playJumpVideo();
                }
            } else {
                // Review mode binds the page, which starts the review audio, and shows the review
                // gif.
                bindQuestion();
                rlReview.setVisibility(View.VISIBLE);
                stopQuestionAudio();
                showReviewGif();
            }

        }

        @Override
        public void topBarListener(boolean show) {

        }

        @Override
        public void close() {

        }

    };

    CoursePlayerView.OnPlayStateListener qaPlayStateListener = new CoursePlayerView.OnPlayStateListener() {
        @Override
        public void onPrepare() {

        }

        @Override
        public void onComplete() {
            // Message 1 is sent at once to swap in the normal gif. The view is then released and
            // the field set to null, so code running later must check it for null.
            handler.sendEmptyMessageDelayed(1, 0);
            qaPlayerView.setVisibility(View.GONE);
            qaPlayerView.setSurfaceViewState(View.GONE);
            qaPlayerView.onReleaseMedia();
            jumpText.setVisibility(View.GONE);
            qaPlayerView = null;
            rlQa.setVisibility(View.VISIBLE);
            bindQuestion();
        }

        @Override
        public void topBarListener(boolean show) {

        }

        @Override
        public void close() {

        }

    };

    /**
     * Runs when the user confirms the star animation; this is the only caller of onStarAnimEnd.
     */
    GetStarView.OnKnowListener onKnowListener = new GetStarView.OnKnowListener() {
        @Override
        public void onKnow() {
            saveLocalLog("获取星星结束");
            onStarAnimEnd();
        }
    };

    /**
     * Plays a one-shot right-answer animation from assets; image options use answer_right_img.json
     * and text options use answer_right_string.json.
     */
    private void playRightImgAnim(LottieAnimationView lottieAnim) {
        lottieAnim.loop(false);
        lottieAnim.setAnimation("answer_right_img.json");
        lottieAnim.playAnimation();
    }

    private void playRightStringAnim(LottieAnimationView lottieAnimationView) {
        lottieAnimationView.loop(false);
        lottieAnimationView.setAnimation("answer_right_string.json");
        lottieAnimationView.playAnimation();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Both network-type changes retry a held-back star request.
     */
    @Override
    public void on4GToWifi() {
        super.on4GToWifi();
        hideUnNetDialog();
        if (pendingStarBody != null) {
            requestStar(pendingStarBody);
        }
    }

    @Override
    public void onWifiTo4G() {
        super.onWifiTo4G();
        hideUnNetDialog();
        if (pendingStarBody != null) {
            requestStar(pendingStarBody);
        }
    }

    @Override
    public void onStarReceived(StarEntity starEntity) {
        // Clears the held-back request so a later network change does not resend it.
        pendingStarBody = null;
        if (step == 2) {
            // In step 2 nothing happens when star 2 is already held.
            if (!classEntity.isHasStar(2)) {
                if (answeredRight) {
                    UmengEventUtil.onEvent(application, "U32_star");
                    playGetStarAnim(starEntity);
                    classEntity.addStar(2);// 获得两颗星
                    EventBus.getDefault().post(new CourseStepMessage(2));
                } else {
                    // The other outcome marks step 2 failed and posts a failure event; initView
                    // later treats isFailStep2 like a held star when deciding to show the skip
                    // link.
                    classEntity.setStep2Fail();
                    EventBus.getDefault().post(new CourseStepMessage(2, false));
                }
            }
        } else if (step == 3) {
            // In step 3, a reply that arrives after star 3 is held is ignored, so the animation
            // and event run once.
            if (classEntity.isHasStar(3)) return;
            threeStarGot = true;
            playGetStarAnim(starEntity);
            classEntity.addStar(3);// 获得三颗星
            EventBus.getDefault().post(new CourseStepMessage(3));
        }
    }

    /**
     * Skipped while question audio plays. Each call releases the previous dialog player and
     * creates a new one for id; MediaPlayer.create returns null on failure, and any exception is
     * printed.
     */
    private void playSoundRes(int id) {
        if (null != questionPlayer && questionPlayer.isPlaying()) return;
        saveLocalLog("学习完成弹窗音频播放");
        try {
            starSoundPlayer.release();
            starSoundPlayer = MediaPlayer.create(this, id);
            starSoundPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* 答案选项点击 */
    @OnClick({R.id.answer_one_type1, R.id.answer_two_type1
            , R.id.answer_one_type2, R.id.answer_two_type2, R.id.answer_three_type2
            , R.id.answer_one_type3, R.id.answer_two_type3, R.id.answer_three_type3})
    public void onViewClicked(View v) {
        saveLocalLog("小小课堂点击选项");
        // Any option tap stops the question audio, even after an answer was given.
        if (null != questionPlayer && questionPlayer.isPlaying()){
            questionPlayer.stop();
            if(null != ivPlayQuestion)
                ivPlayQuestion.setImageResource(R.drawable.redioself);
        }
        if (answered) return; // 已经选择了答案，不能重复选择
        // Option ids map to list entries: one to 0, two to 1, three to 2. A right option plays the
        // lottie tick, tints its background and plays the right sound; a wrong one shakes, tints
        // and plays the error sound; both end in onAnswerChecked.
        switch (v.getId()) {
            case R.id.answer_one_type1:
                if (question.getAnswerVOS().get(0).isRight()) {
                    playRightImgAnim(answerOneType1Lottie);
                    rlKeyOneType1.setBackgroundResource(R.drawable.question_right_key_bg);
                    showRightFeedback();
                    rightSound.play();
                    onAnswerChecked(true);
                } else {
                    ViewAnimHelper.shakeViewLeftRight(this, rlKeyOneType1);
                    rlKeyOneType1.setBackgroundResource(R.drawable.question_error_key_bg);
                    showWrongFeedback();
                    errorSound.play();
                    onAnswerChecked(false);
                }
                break;
            case R.id.answer_one_type2:
                if (question.getAnswerVOS().get(0).isRight()) {
                    playRightImgAnim(answerOneType2Lottie);
                    rlKeyOneType2.setBackgroundResource(R.drawable.question_right_key_bg);
                    showRightFeedback();
                    rightSound.play();
                    onAnswerChecked(true);
                } else {
                    ViewAnimHelper.shakeViewLeftRight(this, rlKeyOneType2);
                    rlKeyOneType2.setBackgroundResource(R.drawable.question_error_key_bg);
                    showWrongFeedback();
                    errorSound.play();
                    onAnswerChecked(false);
                }
                break;
            case R.id.answer_one_type3:
                if (question.getAnswerVOS().get(0).isRight()) {
                    playRightStringAnim(answerOneType3Lottie);
                    answerOneType3.setBackgroundResource(R.drawable.question_right_key_type3); // 已经选择答案
                    answerOneType3.setTextColor(Color.parseColor("#FFFFFF"));
                    showRightFeedback();
                    rightSound.play();
                    onAnswerChecked(true);
                } else {
                    ViewAnimHelper.shakeViewLeftRight(this, answerOneType3);
                    answerOneType3.setBackgroundResource(R.drawable.question_error_key_type3);
                    answerOneType3.setTextColor(Color.parseColor("#FFFFFF"));
                    showWrongFeedback();
                    errorSound.play();
                    onAnswerChecked(false);
                }
                break;
            case R.id.answer_two_type1:
                if (question.getAnswerVOS().get(1).isRight()) {
                    playRightImgAnim(answerTwoType1Lottie);
                    rlKeyTwoType1.setBackgroundResource(R.drawable.question_right_key_bg);
                    showRightFeedback();
                    rightSound.play();
                    onAnswerChecked(true);
                } else {
                    ViewAnimHelper.shakeViewLeftRight(this, rlKeyTwoType1);
                    rlKeyTwoType1.setBackgroundResource(R.drawable.question_error_key_bg);
                    showWrongFeedback();
                    errorSound.play();
                    onAnswerChecked(false);
                }
                break;
            case R.id.answer_two_type2:
                if (question.getAnswerVOS().get(1).isRight()) {
                    playRightImgAnim(answerTwoType2Lottie);
                    rlKeyTwoType2.setBackgroundResource(R.drawable.question_right_key_bg);
                    showRightFeedback();
                    rightSound.play();
                    onAnswerChecked(true);
                } else {
                    ViewAnimHelper.shakeViewLeftRight(this, rlKeyTwoType2);
                    rlKeyTwoType2.setBackgroundResource(R.drawable.question_error_key_bg);
                    showWrongFeedback();
                    errorSound.play();
                    onAnswerChecked(false);
                }
                break;
            case R.id.answer_two_type3:
                if (question.getAnswerVOS().get(1).isRight()) {
                    playRightStringAnim(answerTwoType3Lottie);
                    answerTwoType3.setBackgroundResource(R.drawable.question_right_key_type3); // 已经选择答案
                    answerTwoType3.setTextColor(Color.parseColor("#FFFFFF"));
                    showRightFeedback();
                    rightSound.play();
                    onAnswerChecked(true);
                } else {
                    ViewAnimHelper.shakeViewLeftRight(this, answerTwoType3);
                    answerTwoType3.setBackgroundResource(R.drawable.question_error_key_type3);
                    answerTwoType3.setTextColor(Color.parseColor("#FFFFFF"));
                    showWrongFeedback();
                    errorSound.play();
                    onAnswerChecked(false);
                }
                break;
            case R.id.answer_three_type2:
                // The third-option views check the list size before reading entry 2.
                if (question.getAnswerVOS().size() > 2) {
                    if (question.getAnswerVOS().get(2).isRight()) {
                        playRightImgAnim(answerThreeType2Lottie);
                        rlKeyThreeType2.setBackgroundResource(R.drawable.question_right_key_bg);
                        showRightFeedback();
                        rightSound.play();
                        onAnswerChecked(true);
                    } else {
                        ViewAnimHelper.shakeViewLeftRight(this, rlKeyThreeType2);
                        rlKeyThreeType2.setBackgroundResource(R.drawable.question_error_key_bg);
                        showWrongFeedback();
                        errorSound.play();
                        onAnswerChecked(false);
                    }
                }
                break;
            case R.id.answer_three_type3:
                if (question.getAnswerVOS().size() > 2) {
                    if (question.getAnswerVOS().get(2).isRight()) {
                        playRightStringAnim(answerThreeType3Lottie);
                        answerThreeType3.setBackgroundResource(R.drawable.question_right_key_type3); // 已经选择答案
                        answerThreeType3.setTextColor(Color.parseColor("#FFFFFF"));
                        showRightFeedback();
                        rightSound.play();
                        onAnswerChecked(true);
                    } else {
                        ViewAnimHelper.shakeViewLeftRight(this, answerThreeType3);
                        answerThreeType3.setBackgroundResource(R.drawable.question_error_key_type3);
                        answerThreeType3.setTextColor(Color.parseColor("#FFFFFF"));
                        showWrongFeedback();
                        errorSound.play();
                        onAnswerChecked(false);
                    }
                }
                break;
        }
        // Set after the switch, so the guard above blocks every later tap.
        answered = true; // 已经回答了
    }

    private void initView() {
        //顶部布局
        RelativeLayout.LayoutParams topbtnParams = (RelativeLayout.LayoutParams) btnBack.getLayoutParams();
        // Sizes are given in design pixels and converted through resolutionUtil's px2dp2px and
        // px2sp2px helpers for the current screen.
        topbtnParams.width = topbtnParams.height = resolution.px2dp2pxWidth(92.16f);
        topbtnParams.leftMargin = resolutionUtil.px2dp2pxWidth(57.6f);
        topbtnParams.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);

        //顶部右侧星星
        RelativeLayout.LayoutParams starlayoutParams = (RelativeLayout.LayoutParams) tvStar.getLayoutParams();
        starlayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(57.6f);
        starlayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);

        RelativeLayout.LayoutParams jumptvParams = (RelativeLayout.LayoutParams) jumpText.getLayoutParams();
        jumptvParams.leftMargin = resolutionUtil.px2dp2pxWidth(65);
        jumptvParams.topMargin = resolutionUtil.px2dp2pxHeight(18.72f);

        RelativeLayout.LayoutParams lefRelativeLayoutParams = (RelativeLayout.LayoutParams) ivReviewRightbutton.getLayoutParams();
        lefRelativeLayoutParams.width = resolutionUtil.px2dp2pxWidth(354.82f);
        lefRelativeLayoutParams.height = resolutionUtil.px2dp2pxHeight(473.6f);

        RelativeLayout.LayoutParams lefRelativeLayoutParams1 = (RelativeLayout.LayoutParams) ivReviewRightButton1.getLayoutParams();
        lefRelativeLayoutParams1.width = resolutionUtil.px2dp2pxWidth(617.76f);
        lefRelativeLayoutParams1.height = resolutionUtil.px2dp2pxHeight(561.6f);
        //回顾播放图片
        LinearLayout.LayoutParams palyImgParams = (LinearLayout.LayoutParams) ivReviewPlay.getLayoutParams();
        palyImgParams.width = palyImgParams.height = resolutionUtil.px2dp2pxHeight(72);

        LinearLayout.LayoutParams lefparams = (LinearLayout.LayoutParams) ivReviewLeftbutton.getLayoutParams();
        lefparams.width = lefparams.height = resolutionUtil.px2dp2pxHeight(100.8f);

        //底部分享和知道按钮
        RelativeLayout.LayoutParams shareLayoutParams = (RelativeLayout.LayoutParams) llShare.getLayoutParams();
        RelativeLayout.LayoutParams btnMoreParams = (RelativeLayout.LayoutParams) btnMore.getLayoutParams();
        shareLayoutParams.bottomMargin = btnMoreParams.bottomMargin = resolutionUtil.px2dp2pxHeight(50.6f);
        btnMoreParams.width = resolutionUtil.px2dp2pxWidth(377.28f);
        btnMoreParams.height = resolutionUtil.px2dp2pxHeight(100.8f);

        RelativeLayout.LayoutParams rlReviewParams = (RelativeLayout.LayoutParams) rlReview.getLayoutParams();
        rlReviewParams.rightMargin = resolutionUtil.px2dp2pxWidth(403.2f);
        rlReviewParams.bottomMargin = resolutionUtil.px2dp2pxHeight(109.44f);
        rlReviewParams.leftMargin = resolutionUtil.px2dp2pxWidth(190.08f);
        rlReviewParams.topMargin = resolutionUtil.px2dp2pxHeight(158.4f);
        rlReview.setPadding(resolutionUtil.px2dp2pxWidth(72), resolutionUtil.px2dp2pxHeight(50), resolutionUtil.px2dp2pxWidth(72), 0);

        RelativeLayout.LayoutParams llReviewParams = (RelativeLayout.LayoutParams) llReview.getLayoutParams();
        llReviewParams.bottomMargin = resolutionUtil.px2dp2pxHeight(50);

        //问答选项布局
        RelativeLayout.LayoutParams rlChoose1Params = (RelativeLayout.LayoutParams) rlChoose1.getLayoutParams();
        RelativeLayout.LayoutParams rlChoose2Params = (RelativeLayout.LayoutParams) rlChoose2.getLayoutParams();
        // rlChoose3's params are also kept as chooseLayoutParams for bindQuestion's all-screen
        // margin.
        RelativeLayout.LayoutParams rlChoose3Params = chooseLayoutParams = (RelativeLayout.LayoutParams) rlChoose3.getLayoutParams();
        rlChoose1Params.rightMargin = rlChoose2Params.rightMargin = rlChoose3Params.rightMargin = resolutionUtil.px2dp2pxWidth(403.2f);
        rlChoose1Params.topMargin = resolutionUtil.px2dp2pxHeight(40f);
        rlChoose2Params.topMargin = resolutionUtil.px2dp2pxHeight(40f);
        rlChoose3Params.topMargin = resolutionUtil.px2dp2pxHeight(20f);

        //动画图片宽高
        RelativeLayout.LayoutParams aniLottieParams = (RelativeLayout.LayoutParams) aniLottie.getLayoutParams();
        aniLottieParams.width = aniLottieParams.height = resolutionUtil.px2dp2pxHeight(662.4f);
        aniLottieParams.topMargin = resolutionUtil.px2dp2pxHeight(86.4f);

        //选项外层宽高
        LinearLayout.LayoutParams type1OneParams = (LinearLayout.LayoutParams) rlKeyOneType1.getLayoutParams();
        LinearLayout.LayoutParams type2OneParams = (LinearLayout.LayoutParams) rlKeyTwoType1.getLayoutParams();
        type1OneParams.width = type2OneParams.width = resolutionUtil.px2dp2pxWidth(668.16f);
        type1OneParams.height = type2OneParams.height = resolutionUtil.px2dp2pxHeight(576f);

        LinearLayout.LayoutParams type2OneParams1 = (LinearLayout.LayoutParams) rlKeyOneType2.getLayoutParams();
        LinearLayout.LayoutParams type2OneParams2 = (LinearLayout.LayoutParams) rlKeyTwoType2.getLayoutParams();
        LinearLayout.LayoutParams type2OneParams3 = (LinearLayout.LayoutParams) rlKeyThreeType2.getLayoutParams();
        type2OneParams3.width = type2OneParams2.width = type2OneParams1.width = resolutionUtil.px2dp2pxWidth(489.6f);
        type2OneParams3.height = type2OneParams2.height = type2OneParams1.height = resolutionUtil.px2dp2pxHeight(576f);

        //恭喜框容器边距
        RelativeLayout.LayoutParams llCongratuParams = (RelativeLayout.LayoutParams) llCongratu.getLayoutParams();
        llCongratuParams.topMargin = resolutionUtil.px2dp2pxHeight(720f);

        loadingView = new LoadingView(this);//loading图层
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

        // The back button, the review play button and the three IP-jump views get their click
        // listeners here.
        btnBack.setOnClickListener(new BackClickListener());

        // The intro video autoplays with controls disabled; its completion moves the page forward.
        mdPlayerView.setOperationAble(false);
        mdPlayerView.setAutoPlay(true);
        mdPlayerView.setOnPlayStateListener(mdPlayStateListener);
        mdPlayerView.setVideoScalingCrop();

        rlChoose1.setVisibility(View.GONE);
        rlChoose2.setVisibility(View.GONE);
        rlChoose3.setVisibility(View.GONE);
        llQuestion.setVisibility(View.VISIBLE);
        rightSound = new SoundPlayer(this, R.raw.answer_right);
        errorSound = new SoundPlayer(this, R.raw.answer_error);
        ivPlayQuestion.setOnClickListener(new QuestionPlayClickListener());
        ivReviewPlay.setOnClickListener(new ReviewPlayClickListener());
        btnMore.setOnClickListener(new IpJumpClickListener());
        ivReviewLeftbutton.setOnClickListener(new IpJumpClickListener());
        tvReviewLeftbutton.setOnClickListener(new IpJumpClickListener());

        //问题播放图片
        RelativeLayout.LayoutParams palyQuestionImgParams = (RelativeLayout.LayoutParams) ivPlayQuestion.getLayoutParams();
        palyQuestionImgParams.width = palyQuestionImgParams.height = resolutionUtil.px2dp2pxHeight(86.4f);
        //问答视频播放器
        RelativeLayout.LayoutParams qaPlayerParams = (RelativeLayout.LayoutParams) qaPlayerView.getLayoutParams();
        qaPlayerParams.width = resolutionUtil.px2dp2pxWidth(1391.04f);
        qaPlayerParams.height = resolutionUtil.px2dp2pxHeight(783.36f);
        if (SysUtil.isAllScreenDevice(application)) {
            qaPlayerParams.leftMargin = resolutionUtil.px2dp2pxWidth(250f);
        } else {
            qaPlayerParams.leftMargin = resolutionUtil.px2dp2pxWidth(190.08f);
        }
        // The question video does not autoplay; playJumpVideo starts it, or turns autoplay on if
        // it is not prepared yet.
        qaPlayerView.setOperationAble(false);
        qaPlayerView.setAutoPlay(false);
        qaPlayerView.setBottomProgressBarState(View.VISIBLE);
        qaPlayerView.setScreenType(PlayerView.SCREEN_STATE.SMALL);
        qaPlayerView.setOnPlayStateListener(qaPlayStateListener);
        qaPlayerView.setOnPlayErrorListener(playErrorListener);

        tvStar.setStarText(starTotal);

        // step is fixed here, before onCreate logs the step start.
        if (showType == TYPE_SHOW_QUESTION) {
            step = 2;
        } else {
            step = 3;
        }

        //问答文字
        LinearLayout.LayoutParams oneone = (LinearLayout.LayoutParams) answerOneType3.getLayoutParams();
        LinearLayout.LayoutParams twoone = (LinearLayout.LayoutParams) answerTwoType3.getLayoutParams();
        LinearLayout.LayoutParams threeone = (LinearLayout.LayoutParams) answerThreeType3.getLayoutParams();
        threeone.height = twoone.height = oneone.height = resolutionUtil.px2dp2pxHeight(172.8f);
        tvQuestionContent.setTextSize(resolutionUtil.px2sp2px(51.84f));
        answerOneType3.setTextSize(resolutionUtil.px2sp2px(48.96f));
        answerTwoType3.setTextSize(resolutionUtil.px2sp2px(48.96f));
        answerThreeType3.setTextSize(resolutionUtil.px2sp2px(48.96f));
        tvReviewTitle.setTextSize(resolutionUtil.px2sp2px(51.84f));
        tvKnowledge.setTextSize(resolutionUtil.px2sp2px(43.2f));
        tvReviewLeftbutton.setTextSize(resolutionUtil.px2sp2px(40.32f));
        tvGotoSeason.setTextSize(resolutionUtil.px2sp2px(39.56f));

        tvDialogTitle.setTextSize(resolutionUtil.px2sp2px(85.0f));
        tvGetstarContent.setTextSize(resolutionUtil.px2sp2px(43.2f));

        LinearLayout.LayoutParams btnKnowParams = (LinearLayout.LayoutParams) btnKnow.getLayoutParams();
        LinearLayout.LayoutParams btnShareParams = (LinearLayout.LayoutParams) btnShare.getLayoutParams();
        btnKnowParams.width = btnShareParams.width = resolutionUtil.px2dp2pxWidth(338.4f);
        btnKnowParams.height = btnShareParams.height = resolutionUtil.px2dp2pxHeight(95);
        btnKnow.setTextSize(resolutionUtil.px2sp2px(43.2f));
        btnShare.setTextSize(resolutionUtil.px2sp2px(43.2f));
        jumpText.setTextSize(resolutionUtil.px2sp2px(53.2f));

        // 第二步星星已获得或已失败，且处于第二步时显示跳过按钮
        if ((classEntity.isHasStar(2) || classEntity.isFailStep2()) && step == 2) {
            // Shown only in step 2, when the class already holds star 2 or has failed step 2.
            jumpText.setVisibility(View.VISIBLE);
            jumpText.setOnClickListener(jumpClickListener);
        }
    }

    private CoursePlayerView.OnPlayErrorListener playErrorListener = new CoursePlayerView.OnPlayErrorListener() {
        @Override
        public void onRetryClick(int tag) {
            // Retry reloads the question video URL; the tag is not used.
            retryPlayVideo(tag);
        }

        @Override
        public void onError(int what, int extra, String msg, long position) {

        }

        @Override
        public void onStartError(int startType, String errorCode) {

        }

        @Override
        public void onNetTestClick() {
            // The net-test and service buttons do nothing but show a toast while disconnected.
            openNetDiagnosis();
        }

        @Override
        public void onServiceClick() {
            showServiceDialog();
        }
    };

    private void retryPlayVideo(int tag){
        saveLocalLog("重试播放");
        qaPlayerView.onPlayVideoByUrl(question.getQuestionVideo());
        // Uploads feedback logs on each retry.
        FeedbackLogUploader.getInstance().uploadFeedbackLog();
    }

    private void openNetDiagnosis() {
        saveLocalLog("去网络诊断");
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        ARouter.getInstance().build("/activity/active2.0").withString("url", AppUrls.speedTestUrl).navigation();
    }

    private void showServiceDialog() {
        saveLocalLog("弹出客服弹窗");
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        SettingServiceFrameDialog.getInstance(this).show(getFragmentManager(), "SettingServiceFrameDialog");
    }

    /* 隐藏问答视频，显示问答页 */
    private void resetToQa() {
        // Hides the question video and shows the answer layout; bindQuestion then starts the
        // question audio.
        qaPlayerView.setVisibility(View.GONE);
        rlQa.setVisibility(View.VISIBLE);
        bindQuestion();
    }

    /* 播放问答视频并执行入场动画 */
    private void playJumpVideo() {
        // Hides the intro surface after 500 ms, slides the question video container via
        // animateTranslationX with 1500L, 0L and the screen width plus 190.08 scaled pixels,
        // starts playback, shows the jump gif, and at 3150 ms swaps it for the normal gif.
        handler.sendEmptyMessageDelayed(2, 500);
        ViewAnimHelper.animateTranslationX(qaPlayViewRl, 1500L, 0L, resolutionUtil.getWidth() + resolutionUtil.px2dp2pxWidth(190.08f), new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
            }
        });
        // A prepared player starts now; otherwise autoplay makes it start once preparation
        // finishes.
        if (qaPlayerView.isPrepare) {
            qaPlayerView.onStartMedia();
        } else {
            qaPlayerView.setAutoPlay(true);
        }
        loadGifWithLoop(ivReviewRightButton1, R.drawable.question_zalnenia_jump, jumpLoopCount);
        handler.sendEmptyMessageDelayed(1, 3150);
    }

    //点击跳过按钮事件
    View.OnClickListener jumpClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Stops and releases whichever video is both visible and playing, checking the intro
            // first, then shows the answer layout.
            if (mdPlayerView.getVisibility() == View.VISIBLE && mdPlayerView.isPlaying()) {
                mdPlayerView.setVisibility(View.GONE);
                mdPlayerView.setSurfaceViewState(View.GONE);
                mdPlayerView.onStopMedia();
                mdPlayerView.onReleaseMedia();
            } else if (qaPlayerView.getVisibility() == View.VISIBLE && qaPlayerView.isPlaying()) {
                qaPlayerView.setVisibility(View.GONE);
                qaPlayerView.setSurfaceViewState(View.GONE);
                qaPlayerView.onStopMedia();
                qaPlayerView.onReleaseMedia();
            }
            jumpText.setVisibility(View.GONE);
            resetToQa();
        }
    };

    /**
     * Handler message id for entering step 3.
     */
    private static final int MSG_STEP3_REVIEW = 11;

    /**
     * Message replies from the star presenter are ignored.
     */
    @Override
    public void onStarMessage(MsgInfo msgInfo, int requestType) {

    }

    /**
     * Logs the start event for the current step with questionId, e.g. step 2 with id 15 sends
     * STEP2_BEGIN and "15".
     */
    private void reportStepBegin() {
        ClassroomLogUtils.getInstance().sendClassroomLog2(1, step == 2 ? "STEP2_BEGIN" : "STEP3_BEGIN", String.valueOf(questionId), null);
    }

    /**
     * Chooses among four events: step 2 gives STEP2_END when finished and STEP2_BREAK when not;
     * any other step gives STEP3_END or STEP3_BREAK.
     */
    private void reportStepEnd() {
        ClassroomLogUtils.getInstance().sendClassroomLog2(1, stepFinished ?
                (step == 2 ? "STEP2_END" : "STEP3_END") : (step == 2 ? "STEP2_BREAK" : "STEP3_BREAK"), String.valueOf(questionId), null);
    }
}
