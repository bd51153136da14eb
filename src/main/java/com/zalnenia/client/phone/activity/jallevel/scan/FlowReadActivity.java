/*
 * Runs a "flow read" lesson page. It takes the third course step from the injected list, downloads
 * that step's zip package (resuming from a stored byte offset and retrying up to three times), and
 * unzips it on a worker thread. The page then offers two modes. In single-sentence mode, a pager
 * holds one fragment per line of the DJX subtitle file, and each page shows its numbered image and
 * plays its numbered mp3 through one shared MediaPlayer. In whole-song mode, a video player plays
 * the package's mp4 alongside the ZSC lyrics. Worker threads reach the UI only through a weakly
 * held Handler, and finishing the last sentence or the video reports completion, notifies the
 * course page over EventBus and closes the page after a celebration animation.
 */
package com.zalnenia.client.phone.activity.jallevel.scan;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.FlowReadPagerAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventMediaMessage;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.ImageUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.audioRecordUtils.SubtitleParser;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.dialog.CanCloseProgressDialog;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.jallevel.BoxViewPager;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.lrcview.VideoLrcView;
import com.zalnenia.client.phone.widget.media.ViewPager;
import com.zalnenia.client.phone.widget.play.BoxPlayerView;
import com.zalnenia.client.phone.widget.play.PlayerView;
import com.zalnenia.library.bean.audioRecord.SubtitleEntity;
import com.zalnenia.library.bean.jallevel.CourseStepEntity;
import com.zalnenia.library.http.AudioRetrofitManager;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SPDownloadUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

@Route(path = "/activity/flow_read")
public class FlowReadActivity extends BaseActivity implements PlayerView.onScreenChangeListener, BoxPlayerView.onStateChangeListener, MediaPlayer.OnCompletionListener {

    private final static String TAG = FlowReadActivity.class.getSimpleName();

    /**
     * 解压完成
     */
    public final static int MSG_UNZIP_DONE = 1;
    /**
     * 下载进度
     */
    public final static int MSG_PROGRESS = 2;
    /**
     * 下载失败
     */
    public final static int MSG_DOWNLOAD_FAILED = 3;
    /**
     * 默认播放
     */
    public final static int MSG_PLAY_FIRST = 4;

    @BindView(R.id.root_layout)
    FrameLayout rootLayout;
    @BindView(R.id.bottom_img)
    ImageLoadView bottomImg;
    @BindView(R.id.box_play_view)
    BoxPlayerView boxPlayView;
    @BindView(R.id.left_image)
    ImageLoadView leftImage;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.top_name)
    TextView topName;
    @BindView(R.id.top_layout)
    LinearLayout topLayout;
    @BindView(R.id.tv_single_learning)
    TextView tvSingleLearning;
    @BindView(R.id.tv_series_learning)
    TextView tvSeriesLearning;
    @BindView(R.id.relate_right_contain)
    RelativeLayout relateRight;
    @BindView(R.id.vp_single)
    BoxViewPager vpSingle;
    @BindView(R.id.vp_single_layout)
    FrameLayout vpSingleLayout;
    @BindView(R.id.frame_lrcView)
    FrameLayout frameLrcView;
    @BindView(R.id.album_lrcView)
    VideoLrcView albumLrcView;
    @BindView(R.id.ivGuideStepOne)
    ImageLoadView guideView;
    /**
     * Overlay for the first-open guide: a tap clears its background and hides the guide image, and
     * it is fully hidden when the guide audio ends.
     */
    @BindView(R.id.guide_parent)
    FrameLayout guideParent;
    @BindView(R.id.lottie_animation_view)
    LottieAnimationView lottieAnimationView;
    /**
     * Holds the completion animation; it is made clickable while shown so taps do not reach the
     * page underneath.
     */
    @BindView(R.id.lottie_animation_view_layout)
    FrameLayout frameLottieAnimationViewLayout;
    /**
     * True between onPause and onResume; it is read only by onWifiTo4G to suppress the mobile-data
     * toast.
     */
    private boolean paused;
    /**
     * Set on entering whole-song mode and cleared on returning to single mode, so a second tap on
     * the whole-song tab does not restart the video.
     */
    private boolean boxPlayerShown = false;
    /**
     * Decides what onPause stops: the sentence MediaPlayer when true, the video player otherwise.
     */
    private boolean singleMode =  true;
    /**
     * Set once extraction has finished; onResume then dismisses a progress dialog that is still
     * showing.
     */
    private boolean unzipped;
    /**
     * Starts from the step's stored flag and is set by showCompletion. While false, back asks for
     * confirmation and the end of playback triggers the completion sequence, so that sequence runs
     * at most once per page.
     */
    private boolean isComplete = false;

    /**
     * Decoded image of the current sentence; it is recycled before being replaced on a page change
     * and again in onDestroy.
     */
    private Bitmap coverBitmap;

    /**
     * Number of download retries made so far; onDownloadFailed gives up once it reaches 3.
     */
    private int retryCount;
    private CanCloseProgressDialog progressDialog;
    private CommonAlertFrameDialog exitDialog;

    /**
     * Scales the design pixel values used throughout the layout code to this device's screen.
     */
    private ResolutionUtil resolutionUtil;

    /**
     * 线程控制
     */
    private ActivityHandler handler = new ActivityHandler(this);
    /**
     * Set in initView to the storage root: a FileUtil download folder from Android Q on, otherwise
     * a folder under external storage.
     */
    public static String sdCardPath;
    /**
     * 课程 id
     */
    private int recordId;
    /**
     * 第 N 周
     */
    @Autowired(name = "week")
    int week;
    /**
     * 课程 id
     */
    @Autowired(name = "id")
    int courseId;
    /**
     * 下方图片
     */
    @Autowired(name = "belowImg")
    String belowImageUrl;
    /**
     * 背景色
     */
    @Autowired(name = "bgColor")
    String bgColor;
    /**
     * Filled by the generated autowiring class from the "entity" extra and left null when no
     * serialization service exists, in which case onCreate closes the page; only index 2 is used.
     */
    @Autowired(name = "entity")
    List<CourseStepEntity> courseSteps;
    /**
     * 视频本地路径
     */
    private String videoPath;
    /**
     * 声音路径
     */
    public static String audioPathFormat;
    /**
     * Like audioPathFormat ("<n>_b.mp3"), this is filled with the 1-based sentence number; for
     * example, page index 2 of record 57 reads baseDir + "57/3.png".
     */
    public static String imagePathFormat;
    /**
     * baseDir holds one extracted folder per record id, and zipDir holds the downloaded archives;
     * both are created in initView.
     */
    public static String baseDir, zipDir;
    /**
     * Index of the most recently selected page (0 until the first page change); onCompletion
     * treats the sentence as the last one when this equals subtitleCount - 1.
     */
    private int lastPageIndex = 0;

    /**
     * One player reused for every sentence; it is created in initMediaPlayer, rebuilt per file by
     * playAudio and released in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    /**
     * One fragment per non-null single-mode subtitle, in pager order; it stays null until
     * showViewPager runs, which stopFragmentAudio checks for.
     */
    private List<FlowReadFragmentSingle> fragments;
    /**
     * Size of the single-mode subtitle list, used to recognise the last sentence.
     */
    private int subtitleCount;
    private String zipFileName;
    /**
     * wholeSubtitles comes from the .srt file whose name contains ZSC and feeds the lyrics view;
     * singleSubtitles comes from the one with DJX and builds the pages.
     */
    private List<SubtitleEntity> wholeSubtitles, singleSubtitles;
    private String coverUrl, downloadUrl;

    /**
     * Layout params of the two mode tabs, kept so showLearnMode can add alignment rules to them.
     */
    private RelativeLayout.LayoutParams singleLayoutParams, seriesLayoutParams;
    /**
     * The step at index 2 of courseSteps; it stays null when the list has fewer than three
     * entries, and startDownload then does nothing.
     */
    CourseStepEntity currentStep;
    private SoundPlayer greatSoundPlayer;
    private List<SubtitleEntity> subtitles;

    /**
     * Marks the single-sentence subtitle file; parseSrtFile passes the path without its extension.
     */
    private boolean containsDjx(String str) {
        return !str.isEmpty() && str.contains("DJX");
    }

    /**
     * Marks the whole-song lyrics file, tested the same way as the DJX marker.
     */
    private boolean containsZsc(String str) {
        return !str.isEmpty() && str.contains("ZSC");
    }

    /**
     * 发送 Great 音效
     */
    public void stopGreatSound() {
        // Plays the completion sound loaded in onCreate; it does nothing if onCreate never created
        // the player.
        if (greatSoundPlayer != null) {
            greatSoundPlayer.play();
        }
    }

    /**
     * Called when whole-song playback ends. It resets the lyrics view, then runs the completion
     * sequence unless the step is already complete.
     */
    @Override
    public void onComplete() {
        // 全部播放完
        saveLocalLog("--整首唱--" + "onComplete" + "----isComplete: " + isComplete);
        albumLrcView.reset();
        if (!isComplete) {
            showCompletion();  // 展示完成动画
        }
    }

    @Override
    public void screenChange(PlayerView.SCREEN_STATE screen_state) {
        // unused
    }

    /**
     * Runs when a sentence's audio ends and stops that page's animation. The step counts as
     * finished only on the last page: with five sentences, lastPageIndex must be 4, and with a
     * single sentence, the first play already completes it.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        stopFragmentAudio();
        saveLocalLog("--逐句听--" + "--_online_play_complete--lastPageItem: " + lastPageIndex);
        // 单句学习完成
        if (lastPageIndex == subtitleCount - 1) {
            saveLocalLog("--onCompletion--isComplete: " + isComplete);
            if (!isComplete) {
                showCompletion();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_audio_flow_read);
        EventBus.getDefault().register(this);
        // Extras must be injected before courseSteps is tested below.
        ARouter.getInstance().inject(this);
        // Binds the @BindView fields, which are null before this call.
        ButterKnife.bind(this);
        saveLocalLog("---enter--" + "flowRead" + "---page---");
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // 完成音效
        greatSoundPlayer = new SoundPlayer(ZalneNiaApplication.getAppContext(), R.raw.jallevel_great, false);
        // Null when autowiring could not fill the list; the page cannot work without it, so it
        // closes.
        if (null == courseSteps) {
            ToastUtil.showShortToast(application, "数据错误");
            finish();
            return;
        }
        if (!NetworkUtil.isNetworkConnected(this)) {
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), getString(R.string.cache_network_tip_not_net));
            finish();
            return;
        }
        // Only index 2 is used. With fewer than three steps, no view is set up and nothing
        // downloads, but the page stays open and the entry report below is still sent.
        if (courseSteps.size() > 2) {
            currentStep = courseSteps.get(2);
            recordId = courseId;
            downloadUrl = currentStep.getStepRs();
            isComplete = currentStep.isStepFlag();
            // For example, ".../pkg/abc.zip" gives "abc.zip", the name the archive gets in zipDir.
            zipFileName = getFileName(downloadUrl);
            coverUrl = TextUtil.renderString(currentStep.getImage());
            saveLocalLog("---flowRead" + "--id: " + recordId + "--week: " + week);
            saveLocalLog("---flowRead" + "--isComplete: " + isComplete);
            saveLocalLog("---flowRead" + "--downloadUrl: " + downloadUrl);
            saveLocalLog("---flowRead" + "--coverUrl: " + coverUrl);
            saveLocalLog("---flowRead" + "--bgColor: " + bgColor);
            initView();
        }
        // Action 1 is reported on entry; showCompletion reports action 2.
        postCoursePlayReport(1);
    }

    /**
     * Sends this course id and week with the fixed tag "three" and the given action code.
     */
    private void postCoursePlayReport(int action) {
        saveLocalLog("--postCourPlayReport---->courseId==" + courseId + "--week==" + week);
        PlayRecordUtils.getInstance().reportCoursePlay(String.valueOf(courseId), String.valueOf(week), "three", action);
    }

    /**
     * Returns the text after the last slash, so "a/b/c.zip" gives "c.zip"; a URL with no slash is
     * returned whole because lastIndexOf gives -1 and substring starts at 0, and input that
     * TextUtil treats as empty gives "".
     */
    private String getFileName(String url) {
        return !TextUtil.isEmpty(url) ? url.substring(url.lastIndexOf( "/" ) + 1) : "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Queued messages are dropped first, so no unzip, progress or play message reaches the
        // page during or after teardown.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (boxPlayView != null) {
            boxPlayView.onStopMedia();
            boxPlayView.onReleaseMedia();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // The current sentence bitmap is recycled here because the page will not draw again.
        if (coverBitmap != null) {
            coverBitmap.recycle();
            coverBitmap = null;
        }

        // The dialog is null if onCreate returned before initView created it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Matches the register call at the start of onCreate, which runs before any early return.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles play and stop requests on the main thread. Flag 0 plays the current page's audio
     * (page index + 1, so page 0 plays "1_b.mp3"); flag 1 stops the audio and the page animation;
     * other flags are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMediaMessage message) {
        switch (message.getFlags()) {
            case 0:
                saveLocalLog("开始原唱");
                playAudio(String.format(audioPathFormat, vpSingle.getCurrentItem() + 1));
                break;
            case 1:
                saveLocalLog("停止原唱");
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                stopFragmentAudio();
                break;
        }
    }

    /**
     * While the step is incomplete, back opens the exit dialog and the key is consumed. Once
     * complete, back starts the bounce that finishes the page, and the key is then passed on to
     * the superclass as well.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (!isComplete) {
                    // 弹窗退出课程
                    showExitDialog();
                    return true;
                } else {
                    animateBackAndFinish();
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * In single mode, it stops the sentence audio and the current page's animation if audio is
     * playing; in whole-song mode, it pauses the video. onResume does not restart either one.
     */
    @Override
    protected void onPause() {
        super.onPause();
        saveLocalLog("onPause");
        paused = true;
        if (singleMode) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                int currentItem = vpSingle.getCurrentItem();
                if (fragments != null && fragments.size() > currentItem - 1) {
                    fragments.get(currentItem).stopLottieAnimation();
                }
            }
        } else {
            if (boxPlayView != null && boxPlayView.isPlaying()) {
                boxPlayView.onPauseMedia();
            }
        }
    }

    /**
     * Moves the lyrics to the position reported by the video player.
     */
    @Override
    public void onProgressChanged(int progress) {
        saveLocalLog("onProgressChanged: progress: " + progress);
        // 拖动进度
        albumLrcView.seekTo(progress, true, false);
    }

    /**
     * Dismisses a progress dialog still shown after extraction has completed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        saveLocalLog("onResume");
        paused = false;
        if (unzipped && null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Checks the animation view's own visibility, not that of its container layout.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (lottieAnimationView != null && lottieAnimationView.getVisibility() == View.VISIBLE) {
            lottieAnimationView.cancelAnimation();
        }
    }

    /**
     * 展示完成动画
     */
    private void showCompletion() {
        // Set first, so the playback callbacks and the back handling already see the step as done.
        isComplete = true;
        postCoursePlayReport(2);
        // 通知上一页完成
        EventBus.getDefault().post(new EventPlayMessage("JalleVelCoursePlayActivity", 3));
        stopGreatSound();
        frameLottieAnimationViewLayout.setVisibility(View.VISIBLE);
        frameLottieAnimationViewLayout.setClickable(true);
        // The Lottie scene and its images come from the app assets; playback is delayed by one
        // second.
        lottieAnimationView.setAnimation("great.json");
        lottieAnimationView.setImageAssetsFolder( "great/" );
        lottieAnimationView.postDelayed(new Runnable() {
            @Override
            public void run() {
                lottieAnimationView.playAnimation();
            }
        }, 1000);
        // When the animation ends, the overlay is hidden and the page finishes, so a completed
        // step leaves the page without the back button.
        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                saveLocalLog("---onAnimationEnd--back--");
                frameLottieAnimationViewLayout.setVisibility(View.GONE);
                finish();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * 退出弹窗
     */
    private void showExitDialog() {
        // Records the "U31_back" event, then shows the confirmation dialog. Confirm finishes the
        // page without a completion report; cancel leaves everything as it was.
        UmengEventUtil.onEvent(application, "U31_back");
        exitDialog = CommonAlertFrameDialog.getInstance(this, getString(R.string.dialog_class_finish),
                getString(R.string.common_alert_btn_confirm), getString(R.string.common_alert_btn_cancel),
                1, new CommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                       finish();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        exitDialog.show(getFragmentManager(), "CommonAlertFrameDialog");
    }

    /**
     * The back button behaves like the hardware back key, and the two tabs switch mode (0 single,
     * 1 whole song). A tap on the guide overlay clears its background and hides the guide image,
     * but leaves the overlay in place and the guide audio playing.
     */
    @OnClick({R.id.back_btn, R.id.tv_single_learning, R.id.tv_series_learning, R.id.guide_parent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                if (!isComplete) {
                    showExitDialog();
                } else {
                    animateBackAndFinish();
                }
                break;
            case R.id.tv_series_learning:
                // 整首学习
                showLearnMode(1);
                break;
            case R.id.tv_single_learning:
                // 逐句学习
                showLearnMode(0);
                break;
            case R.id.guide_parent:
                saveLocalLog("----guide_parent--click--");
                guideParent.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
                guideView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Shows the guide overlay and plays the guide audio from assets. When the audio ends, the
     * guide is hidden, the first-open flag is cleared so it never plays again, and MSG_PLAY_FIRST
     * is queued after 150 ms, so the first sentence starts only after the guide.
     */
    private void playGuideAudio() {
        if (guideParent != null && guideParent.getVisibility() == View.GONE) {
            guideParent.setVisibility(View.VISIBLE);
            guideParent.setClickable(true);
        }
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(this, false, "guide_audio_flow_read_page.mp3", new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                saveLocalLog("---guideAudio--complete---");
                hideGuide();
                GuidePrefs.getInstance(ZalneNiaApplication.getAppContext()).setFirstOpenFlowReadPage(false);
                handler.sendEmptyMessageDelayed(MSG_PLAY_FIRST, 150);
            }
        });
        guideView.setVisibility(View.VISIBLE);
        guideView.setDrawableImg(this, getResources().getDrawable(R.drawable.guide_hint_flow_read_page_first));
    }

    private void showLearnMode(int type) {
        saveLocalLog("showTextType: showLearnViewType: " + type);
        // Type 0 selects single-sentence mode; any other value selects whole-song mode.
        if (type == 0) {
            singleMode = true;
        } else {
            singleMode = false;
        }
        if (type == 0) {
            // 逐句听
            boxPlayerShown = false;
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -0.3f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            translateAnimation.setDuration(300);
            singleLayoutParams.addRule(RelativeLayout.ALIGN_LEFT, R.id.vp_single_layout);
            seriesLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT, R.id.vp_single_layout);
            frameLrcView.setVisibility(View.GONE);
            boxPlayView.setVisibility(View.GONE);
            vpSingleLayout.setVisibility(View.VISIBLE);
            leftImage.setVisibility(View.VISIBLE);
            vpSingle.setVisibility(View.VISIBLE);
            tvSeriesLearning.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvSingleLearning.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // The selected tab gets bold text at 51.84 design pixels and the other gets normal
            // text at 37.44; the whole-song branch swaps these.
            tvSingleLearning.setTextSize(resolutionUtil.px2sp2px(51.84f));
            tvSeriesLearning.setTextSize(resolutionUtil.px2sp2px(37.44f));
            // Switching in stops the current page animation and any playing video; no sentence
            // audio is started until a page is chosen or a play message arrives.
            stopFragmentAudio();
            if (boxPlayView != null && boxPlayView.isPlaying()) {
                boxPlayView.onStopMedia();
            }
         } else {
            // 整首学习
            saveLocalLog("---mIsAll: " + boxPlayerShown);
            // Returning early keeps a second tap on the whole-song tab from restarting the video.
            if (boxPlayerShown)
                return;
            boxPlayView.isFirst = true;
            boxPlayerShown = true;
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.3f,
                    Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            translateAnimation.setDuration(300);
            singleLayoutParams.addRule(RelativeLayout.ALIGN_LEFT, R.id.vp_single_layout);
            seriesLayoutParams.addRule(RelativeLayout.ALIGN_RIGHT, R.id.vp_single_layout);
            vpSingleLayout.setVisibility(View.INVISIBLE);
            leftImage.setVisibility(View.GONE);
            vpSingle.setVisibility(View.GONE);
            boxPlayView.setVisibility(View.VISIBLE);
            frameLrcView.setVisibility(View.VISIBLE); // 显示歌词
            tvSeriesLearning.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvSingleLearning.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvSingleLearning.setTextSize(resolutionUtil.px2sp2px(37.44f));
            tvSeriesLearning.setTextSize(resolutionUtil.px2sp2px(51.84f));

            // Sentence audio is stopped so it does not overlap the video.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            // 如果视频路径为空，不可进入
            if (videoPath == null) {
                return;
            }
            boxPlayView.onPlayLocalVideo(videoPath);
            // The lyrics restart from the beginning together with the video.
            albumLrcView.reset();
        }
    }

    /**
     * Holds the activity weakly so queued messages do not keep it alive, and nothing runs once it
     * is gone. Each case first drops any queued messages with the same code, except MSG_PROGRESS,
     * which skips its value while a newer one is queued, so a backlog of progress updates
     * collapses to the latest one.
     */
    private static class ActivityHandler extends WeakHandler<FlowReadActivity> {

        ActivityHandler(FlowReadActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            FlowReadActivity activity = getWeakReference();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_UNZIP_DONE:
                        removeMessages(MSG_UNZIP_DONE);
                        activity.onUnzipFinished();
                        break;
                    case MSG_PROGRESS:
                        if (hasMessages(MSG_PROGRESS)) {
                            break;
                        }
                        activity.onDownloadProgress(msg.arg1);
                        break;
                    case MSG_DOWNLOAD_FAILED:
                        removeMessages(MSG_DOWNLOAD_FAILED);
                        activity.onDownloadFailed();
                        break;
                    case MSG_PLAY_FIRST:
                        removeMessages(MSG_PLAY_FIRST);
                        // Plays sentence 1, for example baseDir + recordId + "/1_b.mp3".
                        activity.playAudio(String.format(audioPathFormat, 1));
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Runs on the UI thread through the handler. Without network, the page closes at once;
     * otherwise downloadPackage is retried until retryCount reaches 3, so at most four attempts
     * are made. An extraction failure also lands here, and a retry re-extracts when the stored
     * offset shows the archive is complete.
     */
    private void onDownloadFailed() {
        saveLocalLog("物料包下载失败!!!");
        if (!NetworkUtil.isNetworkConnected(application)) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            saveLocalLog("物料包下载时网络断开");
            ToastUtil.showLongToast(application, getResources().getString(R.string.net_error));
            finish();
        } else {
            if (retryCount < 3) {
                retryCount = retryCount + 1;
                saveLocalLog("物料包重试下载，重试次数：" + retryCount);
                downloadPackage();
            } else {
                saveLocalLog("重试超过3次, 退出页面");
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                ToastUtil.showLongToast(application, "配音加载失败，请稍后再试");
                finish();
            }
        }
    }

    /**
     * Updates the dialog only while it is showing; progress that arrives after it is dismissed is
     * ignored.
     */
    private void onDownloadProgress(int progress) {
        saveLocalLog("物料包下载进度: " + progress);
        if (progressDialog.isShowing()) {
            progressDialog.setProgress(progress);
        }
    }

    /**
     * 展示横流阅读
     */
    private void showViewPager() {
        // Runs on the UI thread after extraction. The lyrics are set even when no single-mode
        // subtitles were found; in that case no pages are built and no audio starts.
        saveLocalLog("showViewPager");
        albumLrcView.setLrc(wholeSubtitles);
        if (singleSubtitles == null || singleSubtitles.size() == 0) {
            return;
        }
        fragments = new ArrayList<>();
        int mDjxSrtListSize = singleSubtitles.size();
        subtitleCount = mDjxSrtListSize;
        saveLocalLog("---showViewPager--mDjxSrtListSize: " + mDjxSrtListSize);
        for (int i = 0; i < mDjxSrtListSize; i++) {
            SubtitleEntity entity = singleSubtitles.get(i);
            if (entity != null) {
                // Each fragment gets the total count and its 1-based number (i + 1), the same
                // number used in the "<n>_b.mp3" and "<n>.png" file names.
                FlowReadFragmentSingle fragmentSingle = FlowReadFragmentSingle.newInstance(mDjxSrtListSize,
                        i + 1, entity.getCnSubtitle(), entity.getEnSubtitle());
                fragments.add(fragmentSingle);
            }
        }
        // 设置适配器
        FlowReadPagerAdapter previewPagerAdapter = new FlowReadPagerAdapter(getSupportFragmentManager(), fragments);
        vpSingle.setAdapter(previewPagerAdapter);
        // A limit of size - 1 keeps every page's fragment created; for example, 5 pages keep 4
        // off-screen neighbours.
        vpSingle.setOffscreenPageLimit(fragments.size() - 1);
        // Page 1's image is shown before any page change has happened.
        coverBitmap = BitmapFactory.decodeFile(String.format(imagePathFormat, 1));
        leftImage.setImageBitmap(ImageUtils.roundCorners(coverBitmap, 34.56f));
        // On first open, the guide plays and queues the first sentence when it ends; otherwise the
        // first sentence is queued after 150 ms.
        if (GuidePrefs.getInstance(ZalneNiaApplication.getAppContext()).isFirstOpenFlowReadPage()) {
            saveLocalLog("---open_first----");
            playGuideAudio();
        } else {
            saveLocalLog("---not_open_first----");
            handler.sendEmptyMessageDelayed(MSG_PLAY_FIRST, 150);
        }
    }

    /**
     * Stops only the animation of the page now shown, not the MediaPlayer; it does nothing until
     * the pages exist.
     */
    private void stopFragmentAudio() {
        // 停止当前页动画
        if (fragments != null && fragments.size() > 0) {
            fragments.get(vpSingle.getCurrentItem()).stopLottieAnimation();
        }
    }

    /**
     * Called from the thread pool, or from the download's completion callback. It extracts into
     * baseDir/<recordId>, removes the __MACOSX folder, then scans the files: the .mp4 becomes
     * videoPath and each .srt is parsed. Results reach the UI only as MSG_UNZIP_DONE, or
     * MSG_DOWNLOAD_FAILED when extraction fails.
     */
    private void unzipPackage(String zipFileName) {
        saveLocalLog("unZip: zipName: " + zipFileName);
        // Stops early if the page was destroyed while the download ran.
        if (isDestroyed()) {
            return;
        }
        boolean isSuccess = FileUtil.extract(zipDir, zipFileName, baseDir + recordId);
        if (isSuccess) {
            // Removes the macOS metadata folder from the record folder.
            FileUtil.deleteFile(baseDir + recordId + "/__MACOSX");
            List<String> fileList = FileUtil.getFilesAllName(baseDir + recordId);
            // A null listing returns without posting either message.
            if (null == fileList) {
                return;
            }
            // With fewer than three files, the scan is skipped but completion is still posted,
            // leaving videoPath and the subtitle lists unset.
            if (fileList.size() > 2) {
                for (int i = 0; i < fileList.size(); i++) {
                    if (isDestroyed()) {
                        return;
                    }
                    // 原文件
                    if (fileList.get(i).endsWith(".mp4")) {
                        videoPath = fileList.get(i);
                    } else if (fileList.get(i).endsWith(".srt")) {
                        // 字幕文件
                        parseSrtFile(fileList.get(i));
                    }
                }
            }
            handler.sendEmptyMessage(MSG_UNZIP_DONE);
        } else {
            handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
        }
    }

    /**
     * Runs on the UI thread. unzipped is set before the dialog is dismissed so onResume can also
     * dismiss it later.
     */
    private void onUnzipFinished() {
        saveLocalLog("物料包解压完成");
        if (isDestroyed()) {
            return;
        }
        unzipped = true;
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        showViewPager();
    }

    /**
     * Sizes the views from design pixel values, sets the background colour, then creates the
     * progress dialog, guide layout, media player and page listener. It computes the storage paths
     * and starts the download last, because downloading and unzipping read zipDir, baseDir and the
     * dialog.
     */
    private void initView() {
        // 一些参数
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) topLayout.getLayoutParams();
        layoutParams.leftMargin = resolution.px2dp2pxWidth(129.6f);
        layoutParams.topMargin = resolution.px2dp2pxHeight(66.24f);

        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) topName.getLayoutParams();
        layoutParams1.leftMargin = resolutionUtil.px2dp2pxWidth(34.56f);

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) backBtn.getLayoutParams();
        layoutParams2.width = resolution.px2dp2pxWidth(92.16f);
        layoutParams2.height = resolution.px2dp2pxWidth(92.16f);

        FrameLayout.LayoutParams layoutParams3 = (FrameLayout.LayoutParams) boxPlayView.getLayoutParams();
        layoutParams3.width = resolutionUtil.px2dp2pxWidth(835.20f);
        layoutParams3.height = resolutionUtil.px2dp2pxHeight(474.05f);
        layoutParams3.topMargin = resolutionUtil.px2dp2pxHeight(324f);

        FrameLayout.LayoutParams layoutParams4 = (FrameLayout.LayoutParams) leftImage.getLayoutParams();
        layoutParams4.width = resolutionUtil.px2dp2pxWidth(639.36f);
        layoutParams4.height = resolutionUtil.px2dp2pxHeight(604.368f);
        layoutParams4.topMargin = resolutionUtil.px2dp2pxHeight(253.44f);

        RelativeLayout.LayoutParams params6 = (RelativeLayout.LayoutParams) relateRight.getLayoutParams();
        params6.leftMargin = resolutionUtil.px2dp2pxWidth( 72f);

        RelativeLayout.LayoutParams params7 = (RelativeLayout.LayoutParams) vpSingleLayout.getLayoutParams();
        params7.width = resolutionUtil.px2dp2pxWidth(835.2f);
        params7.topMargin = resolutionUtil.px2dp2pxHeight(273.6f);

        FrameLayout.LayoutParams params8 = (FrameLayout.LayoutParams) vpSingle.getLayoutParams();
        params8.width = resolutionUtil.px2dp2pxWidth(835.2f);
        params8.height = resolutionUtil.px2dp2pxHeight(576f);
        RelativeLayout.LayoutParams params9 = (RelativeLayout.LayoutParams) frameLrcView.getLayoutParams();
        params9.width = resolutionUtil.px2dp2pxWidth(835.2f);
        params9.height = resolutionUtil.px2dp2pxHeight(576f);
        params9.topMargin = resolutionUtil.px2dp2pxHeight(273.6f);

        FrameLayout.LayoutParams layoutParams5 = (FrameLayout.LayoutParams) albumLrcView.getLayoutParams();
        layoutParams5.topMargin = resolutionUtil.px2dp2pxHeight( 57.6f );
        layoutParams5.bottomMargin = resolutionUtil.px2dp2pxHeight( 72f );

        singleLayoutParams = (RelativeLayout.LayoutParams) tvSingleLearning.getLayoutParams();
        seriesLayoutParams = (RelativeLayout.LayoutParams) tvSeriesLearning.getLayoutParams();
        singleLayoutParams.width = resolutionUtil.px2dp2pxWidth(158.4f);
        singleLayoutParams.height = resolutionUtil.px2dp2pxHeight(74.88f);
        singleLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(161.28f);
        seriesLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(161.28f);
        seriesLayoutParams.width = resolutionUtil.px2dp2pxWidth(158.4f);
        seriesLayoutParams.height = resolutionUtil.px2dp2pxHeight(74.88f);
        singleLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(150.68f);
        seriesLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(150.68f);
        tvSingleLearning.setTextSize(resolutionUtil.px2sp2px(51.84f));
        tvSeriesLearning.setTextSize(resolutionUtil.px2sp2px(37.44f));
        FrameLayout.LayoutParams layoutParams6 = (FrameLayout.LayoutParams) bottomImg.getLayoutParams();
        layoutParams6.width = resolutionUtil.getWidth();
        layoutParams6.height = resolutionUtil.px2dp2pxHeight(195.84f);

        boxPlayView.setOnStateChangeListener(this);
        boxPlayView.setCoverImgParas(coverUrl, resolutionUtil.px2dp2pxWidth(835.20f), resolutionUtil.px2dp2pxHeight(473.76f));
        // 设置背景色
        String finalBgColor = TextUtil.renderColors(bgColor);
        saveLocalLog("---finalBgColor: " + finalBgColor);
        try {
            rootLayout.setBackgroundColor(Color.parseColor(finalBgColor));
        } catch (Exception e) {
            saveLocalLog("---bgColor----error---");
            e.printStackTrace();
        }

        // Closing the dialog ends the page; onDestroy then drops any handler messages still
        // queued.
        progressDialog = CanCloseProgressDialog.getInstance(this, new CanCloseProgressDialog.OnDialogListener() {
            @Override
            public void onClose() {
                finish();
            }
        });

        layoutGuide();

        initMediaPlayer();

        vpSingle.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Stops the previous page's animation, replaces the left image with the new page's
            // (recycling the old bitmap) and plays that page's audio; only then is the new index
            // stored. For example, moving to position 3 loads "4.png" and "4_b.mp3".
            @Override
            public void onPageSelected(int position) {
                saveLocalLog("onPageSelected; position: " + position);
                saveLocalLog("onPageSelected; lastPageItem: " + lastPageIndex);
                fragments.get(lastPageIndex).stopLottieAnimation();
                if (coverBitmap != null) {
                    coverBitmap.recycle();
                }
                coverBitmap = BitmapFactory.decodeFile(String.format(imagePathFormat, position + 1));
                leftImage.setImageBitmap(ImageUtils.roundCorners(coverBitmap, 34.56f));
                playAudio(String.format(audioPathFormat, position + 1));
                lastPageIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.d("OnPageChangeListener", "ccc  state = " + state);
            }
        });

        // From Android Q on, the folder comes from FileUtil.getDownLoadFileDir; earlier versions
        // use a folder under shared external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            sdCardPath = FileUtil.getDownLoadFileDir(ZalneNiaApplication.getAppContext(), "zalnenia/sing");
        } else {
            sdCardPath = Environment.getExternalStorageDirectory().getPath() + "/zalnenia/";
        }
        Log.i(TAG, "SDCardPath = " + sdCardPath);
        baseDir = sdCardPath + "A_Zalnenia/";
        zipDir = sdCardPath + "A_Ukidzip/";
        // For example, recordId 57 gives baseDir + "57/%s_b.mp3", where %s is the 1-based sentence
        // number.
        audioPathFormat = baseDir + recordId + "/%s_b.mp3";
        imagePathFormat = baseDir + recordId + "/%s.png";

        FileUtil.mkDirs(baseDir);
        FileUtil.mkDirs(zipDir);

        // 其余参数
        topName.setText(TextUtil.renderString(currentStep.getName()));
        topName.setTextSize(resolutionUtil.px2sp2px(48.96f));
        bottomImg.setCommonImg(ZalneNiaApplication.getAppContext(), TextUtil.renderString(belowImageUrl),
                resolutionUtil.getWidth(), resolutionUtil.px2dp2pxHeight(195.84f));

        // Started last, once the dialog and all paths exist.
        startDownload();
    }

    /**
     * Finishes the page only when the back button's bounce animation stops.
     */
    private void animateBackAndFinish() {
        ViewAnimHelper.bounceWithStop(backBtn, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                finish();
            }
        });
    }

    /**
     * Splits downloadUrl at its last slash, so "x/y/a.zip" gives the base "x/y/" and the name
     * "a.zip". If the archive is already in zipDir, the offset stored under the full URL decides:
     * if it equals the file length, the download had finished and the archive is unzipped at once;
     * otherwise the saved percentage is shown and the download resumes from that offset.
     */
    private void downloadPackage() {
        saveLocalLog("downLoad, mDownloadUrl: " + downloadUrl);
        String suffix = downloadUrl.substring( downloadUrl.lastIndexOf( "/" ) );
        String baseUrl = downloadUrl.substring(0, downloadUrl.lastIndexOf("/")) + "/";
        String fileName = suffix.substring(1, suffix.length());
        long offset = 0;
        File zipFile = new File(zipDir + zipFileName);
        if (zipFile.exists()) {
            offset = SPDownloadUtil.getInstance(ZalneNiaApplication.getAppContext()).get(baseUrl + fileName, 0L);
            // The stored offset equals the file size only when an earlier download finished, so it
            // unzips straight away on a worker thread.
            if (offset == zipFile.length()) {
                SysUtil.getScheduledThreadPool().submit(new Runnable() {
                    @Override
                    public void run() {
                        unzipPackage(zipFileName);
                    }
                });
                return;
            }
            // For example, 300 of 1200 bytes gives 25; multiplying by 100 first keeps integer
            // division from rounding the result to 0.
            int progress = (int) (100 * offset / zipFile.length());
            // 记录上次下载进度
            Message message = handler.obtainMessage();
            message.arg1 = progress;
            message.what = MSG_PROGRESS;
            handler.sendMessage(message);
        }
        // Copied into a final local so the anonymous Runnable can use it.
        long finalOffset = offset;
        SysUtil.getScheduledThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                // Progress and errors are posted through the handler, while completion unzips
                // directly on the thread that runs the callback.
                AudioRetrofitManager.getInstance(ZalneNiaApplication.getAppContext(), baseUrl).downloadFile(finalOffset, baseUrl + fileName,
                        zipDir, zipFileName, new AudioRetrofitManager.DownloadCallBack() {
                            @Override
                            public void onProgress(int progress) {
                                // Posted through the handler so the dialog is updated on the UI
                                // thread, where stale progress values are skipped.
                                Message message = handler.obtainMessage();
                                message.arg1 = progress;
                                message.what = MSG_PROGRESS;
                                handler.sendMessage(message);
                            }

                            @Override
                            public void onCompleted() {
                                unzipPackage(zipFileName);
                            }

                            @Override
                            public void onError(String error) {
                                Message message = handler.obtainMessage();
                                message.obj = error;
                                message.what = MSG_DOWNLOAD_FAILED;
                                handler.sendMessage(message);
                            }
                        });
            }
        });
    }

    /**
     * Does nothing without a current step or a download URL, and then no dialog is shown. A dialog
     * that is still added is dismissed first, so show does not add it a second time.
     */
    private void startDownload() {
        if (currentStep == null) {
            return;
        }
        if (!TextUtil.isEmpty(downloadUrl)) {
            if (progressDialog.isAdded()) {
                progressDialog.dismiss();
            }
            progressDialog.show(getFragmentManager(), "loadingDialog");
            saveLocalLog("开始下载内容包，下载地址: " + downloadUrl);
            downloadPackage();
        }
    }

    /**
     * Chooses the list by the path without its extension: "DJX" fills singleSubtitles and "ZSC"
     * fills wholeSubtitles. A name with both markers fills both, and a later file with the same
     * marker replaces the earlier list.
     */
    private void parseSrtFile(String srtPath) {
        if (srtPath != null && !srtPath.isEmpty()) {
            String srt = srtPath.substring(0, srtPath.lastIndexOf("."));
            saveLocalLog("unZip: srt: " + srt);
            if (containsDjx(srt)) {
                saveLocalLog("单句学");
                singleSubtitles = SubtitleParser.loadSubtitleFile(srtPath);
            }
            if (containsZsc(srt)) {
                saveLocalLog("整首学");
                wholeSubtitles = SubtitleParser.loadSubtitleFile(srtPath);
            }
        }
    }

    /**
     * Hides both the overlay and the guide image, but only when the overlay is visible.
     */
    private void hideGuide() {
        if (guideParent != null && guideParent.getVisibility() == View.VISIBLE) {
            guideView.setVisibility(View.GONE);
            guideParent.setVisibility(View.GONE);
        }
    }

    private void layoutGuide() {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) guideView.getLayoutParams();
        params.width = resolution.px2dp2pxWidth(1028.16f);
        params.height = resolution.px2dp2pxHeight(489.60f);
        params.leftMargin = resolution.px2dp2pxWidth(843.84f);
    }

    /**
     * Playback starts as soon as preparation finishes, and completion goes to onCompletion, so
     * playAudio only has to prepare.
     */
    private void initMediaPlayer() {
        saveLocalLog("initMediaPlayer");
        // 初始化播放器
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
     * Stop, reset and setDataSource must come before prepareAsync; start happens in onPrepared.
     * A failed setDataSource stops the page animation; other failures are only logged.
     */
    private void playAudio(String filePath) {
        saveLocalLog("playAudio; path: " + filePath);
        if (mediaPlayer != null) {
            if (!TextUtils.isEmpty(filePath)) {
                try {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                    }
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(filePath);
                } catch (Exception e) {
                    e.printStackTrace();
                    stopFragmentAudio();
                    return;
                }
                // Starts the current page's animation alongside the audio; onCompletion and
                // stopFragmentAudio stop it again.
                fragments.get(vpSingle.getCurrentItem()).playLottieAnimation();
                try {
                    mediaPlayer.prepareAsync();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Warns about mobile data only while the page is in the foreground.
     */
    @Override
    public void onWifiTo4G() {
        super.onWifiTo4G();
        saveLocalLog("onWifiTo4G");
        if (!paused) {
            ToastUtil.showShortToast(application, getResources().getString(R.string.audio_play_4g_net_tip));
        }
    }
}
