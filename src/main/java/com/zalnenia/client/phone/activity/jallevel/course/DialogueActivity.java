/*
 * Dialogue lesson screen: after router injection fills its fields from launch extras, it builds
 * one DialogueFragment page per day5Step1List entry, and the user steps through the pages with the
 * previous and next arrows. Progress arrives as EventBus DialogueMessage events: tag 1 unlocks the
 * next arrow, tag 2 reports completion, plays a celebration and routes to
 * "/activity/jallevel/toreadday", and tag 3 stops the tip audio. The tip audio uses the
 * mediaPlayer field, while sound effects go through the shared MediaPlayerUtil2. While index 0 of
 * courseStepList has its step flag unset, back is guarded by a confirmation dialog.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.jallevel.course.presenter.StagePresenterImpl;
import com.zalnenia.client.phone.adapter.FragmentArrayAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.entity.DialogueMessage;
import com.zalnenia.client.phone.utils.AudioDownloader;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.ViewPagerScroller;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NoScrollViewPager;
import com.zalnenia.client.phone.widget.dialog.CommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.jallevel.LightTitleView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.jallevel.ClassStepEntity;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.CourseStepEntity;
import com.zalnenia.library.bean.jallevel.DialogueAllEntity;
import com.zalnenia.library.bean.jallevel.DialogueEntity;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.listener.jallevel.JalleVelCourseListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 对话页
 */
@Route(path = "/activity/jallevel/dialogue")
public class DialogueActivity extends BaseActivity
        implements MediaPlayer.OnCompletionListener, JalleVelCourseListener {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.lottie_animation_view)
    LottieAnimationView lottieAnimationView;
    @BindView(R.id.bottom_image)
    ImageLoadView bottomImage;//底图

    /**
     * Computed in initView and reused as the load height for the bottom image.
     */
    private int bottomImageHeight;

    /**
     * Injected from the "id" extra; sent in the progress report and forwarded to the next screen.
     */
    @Autowired(name = "id")
    int courseId;
    @Autowired(name = "week")
    int week;
    @BindView(R.id.light_title_view)
    LightTitleView lightTitleView;
    @BindView(R.id.guess_pager)
    NoScrollViewPager guessPager;
    @BindView(R.id.above_bun)
    ImageView aboveBun;
    @BindView(R.id.next_bun)
    ImageView nextBun;
    @BindView(R.id.top_page_text)
    TextView topPageText;
    @BindView(R.id.select_group)
    RadioGroup selectLayout;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    /**
     * Loaded into bottomImage and forwarded to the next screen as "belowImg".
     */
    @Autowired(name = "belowImg")
    String belowImageUrl;
    /**
     * Only passed to applyBgColor.
     */
    @Autowired(name = "bgColor")
    String bgColor;

    private LoadingView loadingView;
    private FragmentArrayAdapter pagerAdapter;
    /**
     * One fragment per page, handed to the adapter in the same order, so list index, pager
     * position and indicator child index all match; cleared and nulled in onDestroy.
     */
    private ArrayList<Fragment> fragments;
    private ArrayList<DialogueAllEntity> dialogueEntities;
    /**
     * Holds only the tip audio player; playTipSound replaces it and onDestroy releases it.
     */
    private MediaPlayer mediaPlayer;//音效
    private StagePresenterImpl presenter;

    /**
     * Source of the pages; null yields zero pages.
     */
    @Autowired(name = "day5Step1List")
    List<ClassStepEntity.Day5Step1ListBean> day5Step1List;
    /**
     * Not shown on this screen; only forwarded when routing onward.
     */
    @Autowired(name = "day5Step2List")
    List<ClassStepEntity.Day5Step2ListBean> day5Step2List;
    /**
     * Index 0 carries this screen's step flag and index 1 the next step's; when the list is null,
     * back handling and tag-2 routing do nothing.
     */
    @Autowired(name = "entity")
    List<CourseStepEntity> courseStepList;

    //是否自动播放下一个
    private boolean autoPlayNext;
    /**
     * Whether the current page may advance; set when paging settles and on tag-1 messages.
     */
    private boolean allComplete = false;
    /**
     * True from the first scroll-state change until SCROLL_STATE_IDLE; arrow taps are ignored
     * meanwhile, so a new setCurrentItem never starts during a transition.
     */
    private boolean scrolling = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_dialogue);
        // Registered before any event can arrive; unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // View binding must precede initView, which configures those views.
        ButterKnife.bind(this);
        // Injection must also precede initView, which reads belowImageUrl, bgColor and the lists.
        ARouter.getInstance().inject(this);
        presenter = new StagePresenterImpl(this);
        initView();
    }


    @SuppressLint("SetTextI18n")
    private void initView() {
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        // Values are design pixels scaled by resolution; width and height share one value, so the
        // button stays square.
        backParams.width = backParams.height = resolution.px2dp2pxWidth(92.16f);
        backParams.topMargin = resolution.px2dp2pxHeight(66.240005f);
        backParams.leftMargin = resolution.px2dp2pxWidth(126.72f);

        RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) lightTitleView.getLayoutParams();
        titleLayoutParams.topMargin = resolution.px2dp2pxHeight(80.64f);

        RelativeLayout.LayoutParams pageTextParams = (RelativeLayout.LayoutParams) topPageText.getLayoutParams();
        pageTextParams.topMargin = resolution.px2dp2pxHeight(92.16f);
        pageTextParams.rightMargin = resolution.px2dp2pxWidth(126.72f);

        RelativeLayout.LayoutParams bottomImageParams = (RelativeLayout.LayoutParams) bottomImage.getLayoutParams();
        // Height scales with screen width: width / 1800 * 126, so a width of 1080 gives 75.6
        // before px2dp2pxHeight converts it.
        bottomImageParams.height = bottomImageHeight = resolution.px2dp2pxHeight(resolution.getWidth() / 1800f * 126f);

        RelativeLayout.LayoutParams aboveBunParams = (RelativeLayout.LayoutParams) aboveBun.getLayoutParams();
        aboveBun.setPadding(resolution.px2dp2pxWidth(28.800001f),
                resolution.px2dp2pxWidth(28.800001f),
                resolution.px2dp2pxWidth(28.800001f),
                resolution.px2dp2pxWidth(28.800001f));
        aboveBunParams.width = resolution.px2dp2pxWidth(106.560005f);
        aboveBunParams.height = resolution.px2dp2pxHeight(126.72f);
        aboveBunParams.setMarginStart(resolution.px2dp2pxWidth(184.32f));

        RelativeLayout.LayoutParams nextBunParams = (RelativeLayout.LayoutParams) nextBun.getLayoutParams();
        nextBun.setPadding(resolution.px2dp2pxWidth(28.800001f),
                resolution.px2dp2pxWidth(28.800001f),
                resolution.px2dp2pxWidth(28.800001f),
                resolution.px2dp2pxWidth(28.800001f));
        nextBunParams.width = resolution.px2dp2pxWidth(106.560005f);
        nextBunParams.height = resolution.px2dp2pxHeight(126.72f);
        nextBunParams.setMarginEnd(resolution.px2dp2pxWidth(184.32f));

        RelativeLayout.LayoutParams guessPagerParams = (RelativeLayout.LayoutParams) guessPager.getLayoutParams();

        RelativeLayout.LayoutParams selectLayoutParams = (RelativeLayout.LayoutParams) selectLayout.getLayoutParams();
        selectLayoutParams.bottomMargin = resolution.px2dp2pxWidth(28.800001f);

        // Swiping is off, so pages change only through setCurrentItem from the arrows.
        guessPager.setNoScroll(true);
        ViewPagerScroller pagerScroller = new ViewPagerScroller(this);
        // Programmatic page changes animate over 800 ms.
        pagerScroller.setDuration(800);
        pagerScroller.install(guessPager);

        bottomImage.setCommonImg(this, belowImageUrl, resolution.getWidth(), bottomImageHeight);
        if (courseStepList != null) {
            // A selected next arrow means "may advance"; it starts selected when this step was
            // already finished.
            nextBun.setSelected(courseStepList.get(0).isStepFlag());
        }
        nextBun.setImageResource(R.drawable.speak_right_arrow_selector);

        lottieAnimationView.setAnimation("great.json");
        lottieAnimationView.setImageAssetsFolder("great/");

        applyBgColor(bgColor);

        // No adapter is set yet, so the current item is 0 and the previous arrow starts hidden.
        if (guessPager.getCurrentItem() == 0) {
            aboveBun.setVisibility(View.GONE);
            nextBun.setVisibility(View.VISIBLE);
        }
        lightTitleView.setTitleText("小朋友，动动手指，点击句子听一听");
        // Runs last because it relies on the views configured above.
        initPager();
    }

    /**
     * Tells the current page's dialogue view to drop its highlighted line; called before tip audio
     * and on every paging state change.
     */
    private void clearCurrentSelection() {
        DialogueFragment fragment = (DialogueFragment) pagerAdapter.getItem(guessPager.getCurrentItem());
        if (fragment != null) {
            fragment.getDialogueView().isSelect("NO_VIDEO");
        }
    }

    /**
     * Indicators are appended in page order, so child i belongs to page i, as onPageSelected
     * expects.
     */
    private void addPageIndicator() {
        RadioButton radioButton = new RadioButton(this);
        radioButton.setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
        radioButton.setGravity(Gravity.CENTER);
        radioButton.setBackground(getResources().getDrawable(R.drawable.radiobutton_select));
        selectLayout.addView(radioButton);

        // Layout params exist only once the button is added to the group, so sizing follows
        // addView.
        RadioGroup.LayoutParams params = (RadioGroup.LayoutParams) radioButton.getLayoutParams();
        params.setMarginStart(resolution.px2dp2pxWidth(40.32f));
        params.width = resolution.px2dp2pxWidth(23.04f);
        params.height = resolution.px2dp2pxWidth(23.04f);
    }

    /**
     * Stops effects and clears the selection first so that only the tip is heard, then animates
     * the title until the tip completes.
     */
    private void playTipSound() {
        saveLocalLog("播放顶部提示音频");
        stopSoundEffects();
        clearCurrentSelection();
        lightTitleView.startAnim();
        // Releasing the old player before creating a new one keeps at most one tip player alive.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Any exception from creating or starting the player is caught and printed.
        try {
            mediaPlayer = MediaPlayer.create(this, R.raw.day_step_one_tip);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    saveLocalLog("顶部提示音频播放结束");
                    // Completion can arrive late, so the view is checked before its animation is
                    // cancelled.
                    if (lightTitleView != null) {
                        lightTitleView.cancelAnim();
                    }
                    if (autoPlayNext) {
                        if (fragments != null) {
                        }
                    }
                }
            });
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends course id and week as strings with the fixed "one" and the given step; tag-2 handling
     * passes 2.
     */
    private void reportCourseClick(int completeStep) {
        saveLocalLog("SSS精品课程埋点---->courseId==" + courseId + "--code==" + week);
        PlayRecordUtils.getInstance().reportCoursePlay(String.valueOf(courseId), String.valueOf(week), "one", completeStep);
    }

    /**
     * renderColors receives "#5B85E2" as its fallback; parseColor throws on an unparsable string,
     * which is caught and leaves the layout's own background.
     */
    private void applyBgColor(String Color) {
        saveLocalLog("---setBgColor: " + TextUtil.renderString(Color));
        String finalBgColor = TextUtil.renderColors(Color, "#5B85E2");
        saveLocalLog("---finalBgColor: " + finalBgColor);
        try {
            rootLayout.setBackgroundColor(android.graphics.Color.parseColor(finalBgColor));
        } catch (Exception e) {
            saveLocalLog("---bgColor----error---");
            e.printStackTrace();
        }
    }

    /**
     * Each day5Step1List entry becomes one page with two DialogueEntity lines, each holding a role
     * name, text and audio, one per speaker. setCurrentAndAll gets a 1-based index and the total,
     * e.g. (3, 5) for the third of five pages.
     */
    private void initPager() {
        lightTitleView.setVisibility(View.VISIBLE);
        dialogueEntities = new ArrayList<>();
        if (day5Step1List != null) {
            for (int i = 0; i < day5Step1List.size(); i++) {
                ArrayList<DialogueEntity> data = new ArrayList<>();
                data.add(new DialogueEntity(day5Step1List.get(i).getRoleName(), day5Step1List.get(i).getName(), day5Step1List.get(i).getAudio()));
                data.add(new DialogueEntity(day5Step1List.get(i).getRoleName2(), day5Step1List.get(i).getName2(), day5Step1List.get(i).getAudio2()));
                dialogueEntities.add(new DialogueAllEntity(data, false));
            }
        }
        fragments = new ArrayList<>();
        for (int i = 0; i < dialogueEntities.size(); i++) {
            DialogueFragment fragment = new DialogueFragment();
            fragment.setData(dialogueEntities.get(i));
            fragment.setCurrentAndAll(i + 1, dialogueEntities.size());
            fragments.add(fragment);
            addPageIndicator();
        }

        // Null when there are no pages, hence the check.
        RadioButton indicator = ((RadioButton) selectLayout.getChildAt(0));
        if (indicator != null) indicator.setChecked(true);
        pagerAdapter = new FragmentArrayAdapter(getSupportFragmentManager(), fragments);
        guessPager.setAdapter(pagerAdapter);
        guessPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the "n/total" label and the checked indicator in step with the page.
                updatePageText(position);
                ((RadioButton) selectLayout.getChildAt(position)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The last page hides next and the first hides previous; with one page the count
                // minus one equals 0, so the first branch wins: next is hidden and previous is
                // shown.
                if (guessPager.getCurrentItem() == pagerAdapter.getCount() - 1) {
                    nextBun.setVisibility(View.GONE);
                    aboveBun.setVisibility(View.VISIBLE);
                } else if (guessPager.getCurrentItem() == 0) {
                    aboveBun.setVisibility(View.GONE);
                    nextBun.setVisibility(View.VISIBLE);
                } else {
                    nextBun.setVisibility(View.VISIBLE);
                    aboveBun.setVisibility(View.VISIBLE);
                }
                // Runs on every state change (dragging, settling, idle), not only when paging
                // ends.
                stopSoundEffects();
                clearCurrentSelection();
                scrolling = true;

                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    scrolling = false;
                    if (fragments != null && fragments.size() > guessPager.getCurrentItem()) {
                        // A finished step unlocks next on every page; otherwise the page's
                        // dialogue view reports whether all its lines have been played.
                        if (courseStepList != null && courseStepList.get(0).isStepFlag()) {//可以点击下一个
                            allComplete = true;
                        } else {//手动播放时，判断全部播放完成
                            allComplete = ((DialogueFragment) fragments.get(guessPager.getCurrentItem())).getDialogueView().getIsAllComplete();
                        }
                        nextBun.setSelected(allComplete);
                        saveLocalLog("isAllComplete---->isAllComplete" + allComplete);
                    }
                }
            }
        });

        // Sets the first label, e.g. "1/4", which onPageSelected does not do for the initial page.
        updatePageText(0);
        //第一次播放
        guessPager.post(new Runnable() {
            @Override
            public void run() {
                playTipSound();
            }
        });
    }

    /**
     * Does nothing when courseStepList is null; otherwise it finishes at once if the step is done,
     * or asks first, finishing only on confirm.
     */
    private void handleBack() {
        if (courseStepList != null) {//未完成则弹窗提示
            if (!courseStepList.get(0).isStepFlag()) {
                CommonAlertFrameDialog.getInstance(this,
                        getString(R.string.dialog_class_finish),
                        getString(R.string.common_alert_btn_confirm),
                        getString(R.string.common_alert_btn_continue_study),
                        1, new CommonAlertFrameDialog.OnDialogListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show(getFragmentManager(), "CommonAlertFrameDialog");
            } else {
                finish();
            }
        }
    }

    private void stopSoundEffects() {
        MediaPlayerUtil2.getInstance().stop();
    }

    /**
     * Only stops the player; it stays allocated until playTipSound or onDestroy
     * releases it.
     */
    private void stopPlayer(MediaPlayer player) {
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
        }
    }

    /**
     * Shared by the title toggle and tag-3 messages: stops the tip and its title animation.
     */
    private void stopTipPlayback() {
        saveLocalLog("停止提示音频");
        stopPlayer(mediaPlayer);
        if (lightTitleView != null) {
            lightTitleView.cancelAnim();
        }
    }

    /**
     * Position is 0-based, so position 2 of 5 pages shows "3/5".
     */
    private void updatePageText(int position) {
        topPageText.setText((position + 1) + "/" + pagerAdapter.getCount());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending audio downloads before tearing down players and listeners.
        AudioDownloader.getInstance().cancelDownload();
        saveLocalLog("GuessActivity走onDestroy");
        if (lottieAnimationView != null && lottieAnimationView.isAnimating()) {
            lottieAnimationView.cancelAnimation();
        }

        if (presenter != null) {
            presenter.release();
        }

        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Releases the shared effects player as well as this screen's own tip player.
        MediaPlayerUtil2.getInstance().release();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Tag 1 stores the message's flag but always selects next. Tag 2 with step 0 unfinished
     * reports step 2, plays the great sound and animation, then routes onward when the animation
     * ends. With step 0 finished, it routes at once only if step 1 is unfinished; if both are
     * finished the screen stays. Tag 3 stops the tip.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDialogueMessage(DialogueMessage message) {
        if (message.getTag() == 1) {
            allComplete = message.isAllComplete();
            nextBun.setSelected(true);
        } else if (message.getTag() == 2) {
            if (courseStepList != null) {
                if (!courseStepList.get(0).isStepFlag()) {//未完成
                    //更新课程完成数量
                    reportCourseClick(2);
                    //通关音效播放
                    presenter.playGreatSound();
                    lottieAnimationView.setVisibility(View.VISIBLE);
                    lottieAnimationView.playAnimation();
                    lottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // The animation may end after the user has left, so routing happens
                            // only while this activity is still alive.
                            if (!isFinishing() && !isDestroyed()) {
                                // Forwards the same keys this screen reads, plus day5Step2List for
                                // the next screen, then finishes this one.
                                ARouter.getInstance().build("/activity/jallevel/toreadday")
                                        .withObject("day5Step2List", day5Step2List)
                                        .withObject("entity", courseStepList)
                                        .withInt("id", courseId)
                                        .withInt("week", week)
                                        .withString("belowImg", belowImageUrl)
                                        .navigation();
                                finish();
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }
                    });
                } else {//已完成(二次进入和第一次进入)
                    if (!courseStepList.get(1).isStepFlag()) {
                        ARouter.getInstance().build("/activity/jallevel/toreadday")
                                .withObject("day5Step2List", day5Step2List)
                                .withObject("entity", courseStepList)
                                .withInt("id", courseId)
                                .withInt("week", week)
                                .withString("belowImg", belowImageUrl)
                                .navigation();
                        finish();
                    }
                }
            }

        } else if (message.getTag() == 3) {//中途暂停通知
            stopTipPlayback();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When handleBack runs, the key event is consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK && courseStepList != null) {
            // Back is consumed only when course steps exist; otherwise default handling applies.
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.back_btn, R.id.light_title_view, R.id.above_bun, R.id.next_bun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                // Repeated quick taps are dropped.
                if (ScreenUtils.isFastClick()) {
                    break;
                }
                handleBack();
                break;
            case R.id.light_title_view:
                // Title tap toggles: it stops the tip while it is playing, otherwise it restarts
                // the tip from the beginning with a fresh player.
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {//暂停
                        stopTipPlayback();
                        break;
                    }
                }
                playTipSound();
                break;
            case R.id.above_bun://上个
                if (scrolling) break;
                if (guessPager.getCurrentItem() != 0) {
                    guessPager.setCurrentItem(guessPager.getCurrentItem() - 1);
                }
                break;
            case R.id.next_bun://下个
                if (scrolling) break;
                // Advancing requires next to be selected, either by completion or by a tag-1
                // message; otherwise a toast asks the user to finish listening.
                if (!nextBun.isSelected()) {
                    ToastUtil.showShortToast(this, "还没有听完当前对话哦！");
                    break;
                }
                // Never moves past the last page.
                if (guessPager.getCurrentItem() != pagerAdapter.getCount() - 1) {
                    guessPager.setCurrentItem(guessPager.getCurrentItem() + 1);
                }
                break;
            default:
                break;
        }
    }


    /**
     * These listener callbacks are left empty; this screen gets its data from extras and uses the
     * presenter only for the great sound and release.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onUserInfoLoaded(GlobalUserInfo userInfo) {

    }

    @Override
    public void onStageLoaded(CourseStageEntity stageEntity) {

    }

    /**
     * Left empty; the tip player completes through its own listener set in playTipSound.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {

    }

    @Override
    public void onStringResult(HttpResult<String> result) {

    }

    @Override
    public void onCourseDetailLoaded(CourseDetailEntity detailEntity) {

    }

    @Override
    public void onStagesPageLoaded(HttpListResult<CourseStageEntity> entity, JalleVelSettingEntity boxEntity) {

    }

    @Override
    public void onClassStepLoaded(ClassStepEntity classEntity) {

    }
}
