/*
 * Runs step three of an English lesson: one pager page per word plus an empty closing page, each
 * word's audio played twice, and a star awarded once the closing sound has played. Route extras
 * are injected before view setup, and onCreate finishes at once when offline or when data is
 * missing. Audio completion drives the flow: onCompletion either replays or calls onWordFinished,
 * which on the closing page leads through requestStarForLastPage and submitStar to onStarReceived,
 * the star animation and the end view. A star request made offline waits in pendingStarBody until
 * a network-change callback sends it.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.EnStudyPageAdpter;
import com.zalnenia.client.phone.adapter.StudyPagerAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.CourseStepMessage;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.ClassroomLogUtils;
import com.zalnenia.client.phone.utils.LocalDataRepository;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import com.zalnenia.client.phone.widget.StarTextView;
import com.zalnenia.client.phone.widget.course.GetStarView;
import com.zalnenia.client.phone.widget.course.StudyThreeEndView;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.classroom.GetStarBody;
import com.zalnenia.library.bean.classroom.StarEntity;
import com.zalnenia.library.bean.classroom.course.DayClassEntity;
import com.zalnenia.library.bean.classroom.en.course.EnCourseDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.WordVOSBean;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.classroom.presenter.ClassroomPlayPresenter;
import classroom.callback.StarCallback;

@Route(path = "/activity/classroom/en/course/step3")
public class StudyThreeActivity extends BaseActivity implements StarCallback, MediaPlayer.OnCompletionListener {

    /**
     * Set in initViewPager to the first word's audio URL; being public and static, one value is
     * shared by all instances.
     */
    public static String currentWordAudio;
    /**
     * Sent as the origin scene of every star request from this screen.
     */
    private static final String ORIGIN_SCENE = "three";
    @Autowired(name = "questionEntity")
    EnCourseDetailsEntity enCourseDetails;
    /**
     * Shown in tvStar and incremented locally in showStudyEndView; keeps its default when the
     * extra is absent.
     */
    @Autowired(name = "starTotal")
    int starTotal;
    @Autowired(name = "classEntity")
    DayClassEntity classEntity;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_star)
    StarTextView tvStar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.image_left)
    ImageView imageLeft;
    @BindView(R.id.image_right)
    ImageView imageRight;
    @BindView(R.id.vp_single)
    NoScrollViewPager vpSingle;
    @BindView(R.id.vp_single_layout)
    RelativeLayout vpSingleLayout;
    @BindView(R.id.study_three_end_view)
    StudyThreeEndView studyThreeEndView;
    @BindView(R.id.get_star_view)
    GetStarView getStarView;
    @BindView(R.id.rl_number)
    RecyclerView rlNumber;
  /**
   * Drives the page-indicator dots built in initNumberList.
   */
  private   EnStudyPageAdpter pageNumberAdapter;
    /**
     * The entity's word list with one empty WordVOSBean appended as the closing page, so its size
     * counts that page too.
     */
    private  List<WordVOSBean> words;
  private   List<StudyThreeFragment> fragments;
    /**
     * Index of the last selected page, read before being overwritten so the previous page's
     * animation can be stopped.
     */
    private  int currentPage = 0;
    private  LoadingView loadingView;
    private  MediaPlayer mediaPlayer, effectPlayer;
    /**
     * autoPlay allows the second automatic replay of word audio, studyEnded marks that the closing
     * sound was played, and stepCompleted records that some audio finished fully, choosing END
     * over BREAK in reportStepEnd.
     */
    private  boolean autoPlay, studyEnded, stepCompleted=false;
    private  String audioPath;
    /**
     * How many times the current word audio has started, 1 or 2, compared in onCompletion.
     */
    private  int playCount;
   private ClassroomPlayPresenter getStarPresenter;
  private    ResolutionUtil resolutionUtil;
   // Star request kept back while offline, sent again once the network returns
   private GetStarBody pendingStarBody;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_en_step_three);
        ButterKnife.bind(this);
        // Injection must come before the null check below, which reads the injected fields.
        ARouter.getInstance().inject(this);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        getStarPresenter = new ClassroomPlayPresenter(this);
        // Finishing and returning skips all setup, so onDestroy may later run with views and lists
        // never initialised; its null checks allow for that.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            saveLocalLog("无网络！！！");
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            finish();
            return;
        }
        if (enCourseDetails == null || classEntity == null) {
            saveLocalLog("数据为空！！！");
            ToastUtil.showShortToast(application, getString(R.string.data_error_toast_tip_text));
            finish();
            return;
        }
        // initView creates the media player and listeners before initViewPager installs the
        // adapter.
        initView();
        initViewPager();
        reportStepBegin();
    }

    /**
     * Called when playback fully completes; passes false to setPagerScrollable and stops the
     * current page's animation. Only after the closing sound, when studyEnded is true, does it go
     * on to request the star or, if step 3 already has one, close the screen.
     */
    private void onWordFinished() {
        setPagerScrollable(false);
        // fragments is null when the word list was empty or after onDestroy cleared it.
        if (fragments != null && fragments.size() > 0) {
            fragments.get(vpSingle.getCurrentItem()).stopPlayAnimation();
            stepCompleted = true;
            if (studyEnded) {
                if (!classEntity.isHasStar(3)) {
                    requestStarForLastPage();
                } else {
                    finish();
                }
            }
        }
    }

    /**
     * Sizes the header views from fixed pixel values scaled by the resolution helpers, then wires
     * the media player, the pager listener and the end-view listener.
     */
    private void initView() {
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        RelativeLayout.LayoutParams backLayoutParams = (RelativeLayout.LayoutParams) btnBack.getLayoutParams();
        backLayoutParams.width = backLayoutParams.height = resolution.px2dp2pxWidth(92.16f);
        backLayoutParams.leftMargin = resolutionUtil.px2dp2pxWidth(57.6f);
        backLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);
        RelativeLayout.LayoutParams starLayoutParams = (RelativeLayout.LayoutParams) tvStar.getLayoutParams();
        starLayoutParams.rightMargin = resolutionUtil.px2dp2pxWidth(57.6f);
        starLayoutParams.topMargin = resolutionUtil.px2dp2pxHeight(57.6f);
        RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
        titleLayoutParams.topMargin = resolution.px2dp2pxHeight(61.92f);
        tvTitle.setTextSize(resolutionUtil.px2sp2px(51.84f));
        RelativeLayout.LayoutParams tipLayoutParams = (RelativeLayout.LayoutParams) tvTip.getLayoutParams();
        tipLayoutParams.topMargin = resolution.px2dp2pxHeight(15.84f);
        tvTip.setTextSize(resolutionUtil.px2sp2px(37.44f));
        RelativeLayout.LayoutParams imageLeftLayoutParams = (RelativeLayout.LayoutParams) imageLeft.getLayoutParams();
        imageLeftLayoutParams.leftMargin = resolution.px2dp2pxWidth(112.32f);
        RelativeLayout.LayoutParams imageRightLayoutParams = (RelativeLayout.LayoutParams) imageRight.getLayoutParams();
        imageRightLayoutParams.rightMargin = resolution.px2dp2pxWidth(112.32f);
        getStarView.setOnKnowListener(onKnowListener);
        initMediaPlayer();
        // True is forwarded to setNoScroll here; onWordFinished passes false once audio completes,
        // and each page selection passes true again.
        setPagerScrollable(true);
        tvStar.setStarText(starTotal);
        // A step that already holds its star hides the counter, since no star will be earned.
        if(classEntity.isHasStar(3)){
            tvStar.setVisibility(View.GONE);
        }

        vpSingle.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stops the previous page's animation via currentPage before recording the new
                // position, then updates dots, arrows and the page's own audio.
                saveLocalLog("onPageSelected; position: " + position);
                HashMap<String, String> map = new HashMap<>();
                map.put("class_id", String.valueOf(enCourseDetails != null ? enCourseDetails.getId() : 0));
                UmengEventUtil.onEventWithParams(application, "U46_slide", map);
                fragments.get(currentPage).stopPlayAnimation();
                setPagerScrollable(true);
                currentPage = position;
                // The indicator shows at most five dots; map the page onto one of them
                if (words.size() > 4) {
                    // Example with 8 pages: positions 0 and 1 map to dots 0 and 1, position 6 to
                    // dot 3, position 7 to dot 4, and positions 2 to 5 all to the middle dot 2.
                    if (position < 2) {
                        pageNumberAdapter.setSelection(position, words.size());
                    } else if (position == words.size() - 2) {
                        pageNumberAdapter.setSelection(3, words.size());
                    } else if (position == words.size() - 1) {
                        pageNumberAdapter.setSelection(4, words.size());
                    } else {
                        pageNumberAdapter.setSelection(2, words.size());
                    }
                } else {
                    // With four or fewer pages the position never exceeds 3, so the modulo leaves
                    // it unchanged.
                    pageNumberAdapter.setSelection(position % 4, words.size());
                }
                pageNumberAdapter.notifyDataSetChanged();

                if (position == 0) {
                    imageLeft.setVisibility(View.GONE);
                } else {
                    imageLeft.setVisibility(View.VISIBLE);
                }
                // The last fragment is the empty closing entry, so it shows its closing content
                // instead of playing word audio.
                if (position == fragments.size() - 1) {
                    imageRight.setVisibility(View.GONE);
                    fragments.get(position).showLastPage();
                } else {
                    imageRight.setVisibility(View.VISIBLE);
                    fragments.get(position).playWordAudio();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        studyThreeEndView.setOnStudyThreeEndListener(new StudyThreeEndView.OnStudyThreeEndListener() {
            @Override
            public void onClose() {
                finish();
            }

            @Override
            public void onKnow() {
                finish();
                HashMap<String, String> map = new HashMap<>();
                map.put("class_id", String.valueOf(enCourseDetails.getId()));
                UmengEventUtil.onEventWithParams(application, "U46_quit2", map);
            }
        });
    }

    /**
     * Every prepareAsync call ends here: onPrepared starts playback, and completion is routed to
     * this activity's onCompletion.
     */
    private void initMediaPlayer() {
        saveLocalLog("initMediaPlayer");
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
              mediaPlayer.start();
            }
        });
    }

    /**
     * Runs once the star animation is acknowledged and moves on to the end view.
     */
    GetStarView.OnKnowListener onKnowListener = new GetStarView.OnKnowListener() {
        @Override
        public void onKnow() {
            saveLocalLog("获取星星结束");
            showStudyEndView();
        }
    };

 /**
  * Builds one dot per page, capped at five: 8 pages give 5 dots, 3 pages give 3. The five-column
  * grid keeps them on one row.
  */
 private    void initNumberList(){
     List<Integer> dataList = new ArrayList<>();
     int size = words.size()>4?5:words.size();
     for (int i = 0; i <size; i++) {
         dataList.add(i);
     }
     GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
     rlNumber.setLayoutManager(gridLayoutManager);
     pageNumberAdapter = new EnStudyPageAdpter(R.layout.item_study_three_bluepoint, dataList);
     rlNumber.setAdapter(pageNumberAdapter);
 }

  /**
   * MediaPlayer.create prepares synchronously, so start can follow at once; any failure, including
   * a null player, is caught and printed.
   */
  private   void playCompleteSound(int resId) {
        saveLocalLog("STEP3学习完成弹窗音频播放");
        try {
            effectPlayer = MediaPlayer.create(this, resId);
            effectPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

  /**
   * Releases the star view immediately, then shows the end view and hides the counter after a 200
   * ms delay.
   */
  private   void showStudyEndView() {
        starTotal ++;
        getStarView.release();
        getStarView.setVisibility(View.GONE);
        studyThreeEndView.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvStar.setVisibility(View.INVISIBLE);
                studyThreeEndView.setVisibility(View.VISIBLE);
            }
        },200);

    }

    /**
     * Resets the play counters so onCompletion replays this URL once more before calling
     * onWordFinished.
     */
    public void playAudio(String url) {
        saveLocalLog("playAudio; path: " + url);
        HashMap<String, String> map = new HashMap<>();
        map.put("class_id", String.valueOf(enCourseDetails.getId()));
        UmengEventUtil.onEventWithParams(application, "U46_play", map);
        playCount = 1;
        autoPlay = true;
        studyEnded = false;
        audioPath = url;
        preparePlayback();
    }

   /**
    * Does nothing without a player or path. Stop and reset bring the player back to idle so a new
    * data source is accepted. The prepare call has its own try, so a failed setDataSource still
    * reaches prepareAsync, whose IllegalStateException is caught.
    */
   private   void preparePlayback() {
        if (mediaPlayer == null || TextUtils.isEmpty(audioPath)) {
            return;
        }
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            mediaPlayer.setDataSource(audioPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the bundled closing sound once: autoPlay false prevents a replay, and studyEnded true
     * makes the completion request the star or finish.
     */
    public void playDefaultAudio() {
        autoPlay = false;
        studyEnded = true;
        if (mediaPlayer == null) {
            return;
        }
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
            // An android.resource URI built from the package name and the raw resource id.
            Uri resId = Uri.parse("android.resource://com.zalnenia.client.phone/" + R.raw.alert10);
            mediaPlayer.setDataSource(this, resId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Submits only when the pager is on the closing page; on any other page nothing is sent.
     */
    public void requestStarForLastPage() {
        if (vpSingle.getCurrentItem() >= fragments.size() - 1) {
            GetStarBody starBody = new GetStarBody();
            starBody.setOriginId(String.valueOf(enCourseDetails.getId()));
            starBody.setOriginScene(ORIGIN_SCENE);
            submitStar(starBody);
        }
    }

    private void initViewPager() {
        saveLocalLog("showViewPager");
        // An empty list returns before words and fragments are assigned, leaving both null.
        if (enCourseDetails.getWordVOS() == null || enCourseDetails.getWordVOS().size() == 0) {
            return;
        }
        words = enCourseDetails.getWordVOS();
        // Extra empty entry for the closing page
        words.add(new WordVOSBean());
        fragments = new ArrayList<>();
        for (int i = 0; i < words.size(); i ++) {
            WordVOSBean wordBean = words.get(i);
            // Null entries get no fragment, so fragment indexes then differ from word indexes.
            if (wordBean != null) {
                StudyThreeFragment fragment = StudyThreeFragment.newInstance(i, wordBean);
                fragments.add(fragment);
            }
        }
        initNumberList();
        currentWordAudio = words.get(0).getWordMp3();
        vpSingle.setAdapter(new StudyPagerAdapter(getSupportFragmentManager(), fragments));
        // Keeps every fragment attached, so the page listener can call methods on any index.
        vpSingle.setOffscreenPageLimit(fragments.size() - 1);
        // The right arrow appears only when there is a page to move to.
        if (fragments.size() > 1) {
            imageRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The back key is always consumed: it closes directly when the star is already held, otherwise
     * it asks first.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(classEntity.isHasStar(3)){
                finish();
            }else {
                showExitDialog();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

  /**
   * Confirm closes the screen and logs a quit event; cancel only logs that study continues.
   */
  private   void showExitDialog() {
        saveLocalLog("学习STEP3中途退出弹窗");
        CommonAlertFrameDialog dialog = CommonAlertFrameDialog.getInstance(
                this,
                getString(R.string.dialog_class_finish),
                getString(R.string.common_alert_btn_confirm),
                getString(R.string.common_alert_btn_cancel), 1, new CommonAlertFrameDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                        HashMap<String, String> map = new HashMap<>();
                        map.put("class_id", String.valueOf(enCourseDetails.getId()));
                        UmengEventUtil.onEventWithParams(application, "U46_quit", map);
                    }

                    @Override
                    public void onCancel() {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("class_id", String.valueOf(enCourseDetails.getId()));
                        UmengEventUtil.onEventWithParams(application, "U46_study", map);
                    }
                });
        dialog.show(getFragmentManager(), "CommonAlertFrameDialog");
    }

    /**
     * The flag reaches setNoScroll unchanged.
     */
    public void setPagerScrollable(boolean noScroll) {
        vpSingle.setNoScroll(noScroll);
    }

    public void showLoading() {
        loadingView.start();
    }

    public void hideLoading() {
        loadingView.stop();
    }

    /**
     * Trace: playAudio sets playCount to 1; the first completion sees 1 < 2, raises it to 2 and
     * replays; the second completion falls through to onWordFinished. Closing-sound completions go
     * straight there because autoPlay is false.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        // Each word is played twice automatically
        if (autoPlay && playCount < 2) {
            saveLocalLog("自动播放第" + playCount + "遍onCompletion");
            playCount++;
            preparePlayback();
        } else {
            saveLocalLog("单词播放onCompletion");
            onWordFinished();
        }
    }

    /**
     * Releases both players and cancels pending star requests; every step is guarded because
     * onCreate may have finished early.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingView != null) {
            loadingView.stop();
        }
        if (getStarPresenter != null) {
            getStarPresenter.cancelRequests();
        }
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (effectPlayer != null) {
            effectPlayer.release();
            effectPlayer = null;
        }
        // tvStar is hidden either from the start when the star is already held or by
        // showStudyEndView after it already released the view, so release is skipped in those
        // cases.
        if(getStarView != null && tvStar.getVisibility()== View.VISIBLE){
            getStarView.release();
        }
    }

    /**
     * Hides the back button and pager and plays the animation toward tvStar. Any new medals in the
     * response are stored locally; star is null on the logged-out path.
     */
    private void showStarAnimation(StarEntity star){
        saveLocalLog("播放获取星星视频动画");
        btnBack.setVisibility(View.INVISIBLE);
        vpSingleLayout.setVisibility(View.GONE);
        getStarView.setVisibility(View.VISIBLE);
        getStarView.playStarAnimation(tvStar);
        if(star != null){
            if(star.getNewMedals() != null && star.getNewMedals().size() >0){
                LocalDataRepository.getInstance().saveMedals(star.getNewMedals());
            }
        }
    }


    /**
     * The arrows move one page through the pager's arrow-scroll handling; the back button first
     * plays a bounce, then makes the same choice as the back key.
     */
    @OnClick({R.id.btn_back, R.id.image_left, R.id.image_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                ViewAnimHelper.bounceWithStop(btnBack, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        if(classEntity.isHasStar(3)){
                            finish();
                        }else {
                            showExitDialog();
                        }
                    }
                });
                break;
            case R.id.image_left:
                vpSingle.arrowScroll(View.FOCUS_BACKWARD);
                break;
            case R.id.image_right:
                vpSingle.arrowScroll(View.FOCUS_FORWARD);
                break;
        }
    }

    /**
     * Clearing pendingStarBody first stops the network callbacks from sending it again; the step
     * is then marked starred and a CourseStepMessage for step 3 is posted.
     */
    @Override
    public void onStarReceived(StarEntity star) {
        pendingStarBody = null;
        showStarAnimation(star);
        classEntity.addStar(3);
        EventBus.getDefault().post(new CourseStepMessage(3));
    }

    @Override
    public void onStarMessage(MsgInfo msgInfo, int flag) {

    }

    /**
     * Resends a star request held while offline, after closing the no-network dialog.
     */
    @Override
    public void onWifiTo4G() {
        super.onWifiTo4G();
        hideUnNetDialog();
        if(pendingStarBody != null){
            submitStar(pendingStarBody);
        }
    }

    /**
     * Three cases: online and logged in sends a request, online but logged out stores the star
     * locally and continues at once, and offline keeps the body for later and shows the no-network
     * dialog.
     */
    private void submitStar(GetStarBody starBody){
        if(hasNet){
            saveLocalLog("英语课堂，STEP3，答题星星获取");
            if(isLogin()){
                // The presenter was built with this activity, which implements StarCallback.
                getStarPresenter.requestStar(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getToken(), String.valueOf(1), starBody);
            }else {
                LocalDataRepository.getInstance().saveStar(starBody);
                // No server response exists here, so the animation runs with a null star.
                onStarReceived(null);
            }
        }else {
            pendingStarBody = starBody;
            showUnNetDialog(false);
        }
    }

    /**
     * Same resend as onWifiTo4G, for the opposite network change.
     */
    @Override
    public void on4GToWifi() {
        super.on4GToWifi();
        hideUnNetDialog();
        if(pendingStarBody != null){
            submitStar(pendingStarBody);
        }
    }

    /**
     * Logs the start of step 3 with the course id.
     */
    private void reportStepBegin() {
        ClassroomLogUtils.getInstance().sendClassroomLog2(2, "STEP3_BEGIN", String.valueOf(enCourseDetails.getId()), null);
    }

    private void reportStepEnd() {
        if (enCourseDetails == null) {
            return;
        }
        // END once any audio finished fully, otherwise BREAK.
        String action = stepCompleted ? "STEP3_END" : "STEP3_BREAK";
        ClassroomLogUtils.getInstance().sendClassroomLog2(2, action, String.valueOf(enCourseDetails.getId()), null);
    }

    /**
     * Runs on every stop, so each time the screen leaves the foreground an END or BREAK record is
     * sent.
     */
    @Override
    protected void onStop() {
        super.onStop();
        reportStepEnd();
    }



}
