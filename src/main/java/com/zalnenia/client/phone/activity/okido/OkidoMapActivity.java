/*
 * Shows a horizontal course map: a row of class cards, with an optional purchase header card in
 * front, and it walks the user through up to four one-time guide steps. onCreate injects the route
 * extras, binds the views and builds the list, then requests the map and the settings.
 * showCourseMap flattens the weeks into one item per class, works out the adapter position of the
 * current class and decides which guide to show. Each guide step marks its preference flag as
 * done, plays a looping Lottie animation and an asset narration; when the narration completes, it
 * hides the layer, may chain to another step and then scrolls to the current class. Delayed work
 * goes through a handler that holds the activity weakly, and coming back from the detail, purchase
 * or login pages reloads the whole map.
 */
package com.zalnenia.client.phone.activity.okido;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.okido.presenter.StagePresenterImpl;
import com.zalnenia.client.phone.activity.setting.presenter.SettingPresenter;
import com.zalnenia.client.phone.adapter.CourseMapAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.client.phone.entity.ShowVipEntity;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.DeviceInfoPrefs;
import com.zalnenia.client.phone.utils.prefs.LearningModePrefs;
import com.zalnenia.client.phone.utils.prefs.MapGuidePrefs;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.CustomFirstOrFinalItemByLineaLayoutDecoration;
import com.zalnenia.client.phone.widget.TopCombinationView;
import com.zalnenia.client.phone.widget.dialog.CourseMapDialog;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.okido.OkidoLoadingView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.custom.CustomAttrsEntity;
import com.zalnenia.library.bean.jallevel.ClassStepEntity;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.okido.ClassWordsEntity;
import com.zalnenia.library.bean.okido.CourseItemEntity;
import com.zalnenia.library.bean.okido.CourseMapEntity;
import com.zalnenia.library.bean.okido.CourseMapHeadEntity;
import com.zalnenia.library.bean.okido.CourseMapRequest;
import com.zalnenia.library.bean.okido.NewCourseStepEntity;
import com.zalnenia.library.bean.okido.StarEvenEntity;
import com.zalnenia.library.bean.okido.UploadRecordingEntity;
import com.zalnenia.library.bean.okido.WordsEntity;
import com.zalnenia.library.bean.setting.CouponsEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.setting.SettingServiceInfo;
import com.zalnenia.library.bean.update.UpdateEntity;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.user.UserDeviceEntity;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.api.SettingDetailView;
import app.mvp.OkidoView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * OKIDO主页
 */
@Route(path = "/activity/okido/okido_map")
public class OkidoMapActivity extends BaseActivity implements OkidoView, TopCombinationView.onTopViewClick, CourseMapAdapter.OnConnectItemClickListener,
        CompoundButton.OnCheckedChangeListener, SettingDetailView, View.OnClickListener, CourseMapAdapter.OnHeadItemClickListener {

    /**
     * The four overlay guides: STEP1 is first entry, STEP2 the trial-class purchase card, STEP3
     * the system-course header copy and STEP4 the word bank. showGuideLayer and playGuideAudio
     * branch on these values.
     */
    enum GuideStep {
        STEP1, STEP2, STEP3, STEP4
    }

    /**
     * message
     */
    public static final int MSG_SHOW_TRAIL_GUIDE = 8;
    /**
     * Handler codes. Code 8 shows the trial-class guide once the list has scrolled. Code 9 scrolls
     * to the current class, with msg.obj holding the adapter position.
     */
    public static final int MSG_SCROLL_LEARN_POSITION = 9;
    /**
     * Filled from the Intent extras by the generated injector during ARouter.inject in onCreate,
     * so these are set before initData runs.
     */
    @Autowired(name = "type")
    int type;
    /**
     * Used as the id of the map request and copied into the header entity's id.
     */
    @Autowired(name = "id")
    int courseId;
    /**
     * Purchase page opened for locked items and for taps on the header card, always passed through
     * renderString.
     */
    @Autowired(name = "productUrl")
    String productUrl;
    @BindView(R.id.connect_rv)
    RecyclerView connectRv;
    /**
     * Full-screen guide overlay. showGuideLayer makes it clickable so that taps stop at the
     * overlay while a guide runs.
     */
    @BindView(R.id.guide_parent)
    RelativeLayout guideParent;
    @BindView(R.id.guide_step_one_lottie)
    LottieAnimationView guideFirstEnter;
    /**
     * Views of the trial-class guide card. updateWeekItemMargins places them over a laid-out list
     * child, and bindWeekItem fills them from currentWeekItem.
     */
    @BindView(R.id.weeks_parent_item)
    LinearLayout weekParentItem;
    @BindView(R.id.weeks_title)
    TextView weekTitle;
    @BindView(R.id.week_content_container)
    RelativeLayout weekContentContainer;
    @BindView(R.id.week_content_parent)
    FrameLayout weekContentParent;
    @BindView(R.id.week_lock_cover)
    View weekLockCover;
    @BindView(R.id.week_lock_animation)
    LottieAnimationView weekLockAnimation;
    @BindView(R.id.weeks_normal_lottie)
    LottieAnimationView weekNormalLottie;
    @BindView(R.id.week_describe)
    TextView weekDescribe;
    @BindView(R.id.week_image)
    ImageLoadView weekImageLoadView;
    @BindView(R.id.week_label_image)
    ImageLoadView weekLabelImageLoadView;
    /**
     * Copy of the header card shown by the STEP3 guide and filled from headEntity by bindHeadItem.
     */
    @BindView(R.id.head_parent_layout)
    RelativeLayout headItemParent;
    @BindView(R.id.head_title)
    TextView headItemTitle;
    @BindView(R.id.head_content)
    TextView headItemContent;
    @BindView(R.id.head_button)
    TextView headItemButton;
    @BindView(R.id.head_lottie)
    LottieAnimationView head_lottie;
    @BindView(R.id.model_title)
    TextView modelTitle;
    /**
     * English-mode switch. It is on only when the stored okido English mode is "1", and every
     * change is saved locally and, when online, remotely.
     */
    @BindView(R.id.model_switch)
    Switch modelSwitch;
    /**
     * Scroll-back button. The scroll listener shows it when the current class has no laid-out view
     * and hides it when that view is visible.
     */
    @BindView(R.id.positioning_image)
    ImageView positioningImage;
    @BindView(R.id.top_layout)
    TopCombinationView topLayout;
    @BindView(R.id.switch_layout)
    LinearLayout switchLayout;
    @BindView(R.id.guide_word_bank_lottie)
    LottieAnimationView guideWordBankLottie;
    //课程地图id
    private int classId;
    /**
     * 设置相关的类
     */
    private SettingPresenter settingPresenter;
    /**
     * Last applied settings record and its parsed info. onCheckedChanged creates them if they are
     * still null and writes the mode back into the entity as JSON.
     */
    private SettingEntity settingEntity;
    private SettingInfo settingInfo;
    /**
     * Background music. It is created lazily and reloaded on every resume, paused on pause,
     * stopped on stop and released in onDestroy.
     */
    private MediaPlayer bgmPlayer;
    /**
     * Set from ShowVipEntity events. While it is true, showCourseMap skips the guide check; a
     * later hide event runs the check.
     */
    private boolean vipDialogShown = false;

    /**
     * Adapter position of the current class, header offset included, or -1 when unknown. It gates
     * the scroll-back button and every automatic scroll.
     */
    private int currentLearnIndex = -1;

    /**
     * Taken from the guide views by updateWeekItemMargins and from the list in initView, then
     * changed in place.
     */
    private RelativeLayout.LayoutParams weekLottieParams;
    private RelativeLayout.LayoutParams weekItemParams;
    private RelativeLayout.LayoutParams connectRvParams;

    /**
     * 加载类
     */
    private OkidoLoadingView loadingView;
    /**
     * Horizontal manager created in initView; scrollToLearnPosition needs it to be set.
     */
    private LinearLayoutManager layoutManager;
    /**
     * adapter
     */
    private CourseMapAdapter adapter;

    /**
     * courseItems holds one entry per class across all weeks. headItems holds zero or one header
     * entity, and weeks is the raw week list from the last map.
     */
    private List<CourseItemEntity> courseItems;
    private List<CourseMapHeadEntity> headItems;
    private List<CourseMapEntity.WeeksBean> weeks;

    /**
     * 课程地图弹出框
     */
    private CourseMapDialog courseMapDialog;

    /**
     * 数据
     */
    private CourseMapHeadEntity headEntity;
    /**
     * First course item, used to fill the trial-guide card; null when the map has no classes.
     */
    private CourseItemEntity currentWeekItem;
    private StagePresenterImpl presenter;
    /**
     * 判断不同情况标记
     */
    private int buyType;
    /**
     * buyType, set just above, comes from the map: 0 takes the trial branches, values above 0 take
     * the system-course branches, and 2 drops the header card. tryUrl is the page opened for the
     * locked item at position 0 when buyType is 0.
     */
    private String tryUrl;
    /**
     * Star total from the last map load, sent to the course detail and used by the guide check.
     */
    private int totalStarCount;
    private String normalUrl;

    //================动画==================
    private ViewAnimator headAnimator;
    private OkidoMapActivity.GuideStep guideStep = OkidoMapActivity.GuideStep.STEP1;


    /**
     * 重置视图
     */
    private void resetGuideViews() {
        //首次进入引导
        OkidoLayoutAdjuster.layoutLottieView(resolution, guideFirstEnter);
        // Each guide view is sized for the screen once and then hidden, so later steps only toggle
        // visibility and start animations.
        guideFirstEnter.setVisibility(View.GONE);

        //周内容
        OkidoLayoutAdjuster.layoutDialogContent(resolution, weekNormalLottie, weekParentItem, weekTitle, weekContentParent, weekContentContainer, weekImageLoadView, weekLockCover, weekLockAnimation, weekDescribe, weekLabelImageLoadView);
        weekNormalLottie.setVisibility(View.GONE);
        weekParentItem.setVisibility(View.GONE);

        //系统课头
        OkidoLayoutAdjuster.layoutStartPage(resolution, headItemParent, headItemTitle, headItemContent, headItemButton, head_lottie);
        headItemParent.setVisibility(View.GONE);
        head_lottie.setVisibility(View.GONE);

        //单词本的图片
        OkidoLayoutAdjuster.layoutRightAnimation(resolution, guideWordBankLottie);
        guideWordBankLottie.setVisibility(View.GONE);
    }

    /**
     * 设置滚动监听器
     */
    RecyclerView.OnScrollListener scrolllistener = new RecyclerView.OnScrollListener() {
        // Does nothing while the index is -1. When the layout manager has no view for the current
        // class, the button is shown. When the view exists and is visible, the button is hidden.
        // When the view exists but is not visible, the button keeps its current state.
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

            if (currentLearnIndex != -1) {
                View targetView = layoutManager.findViewByPosition(currentLearnIndex);
                if (targetView != null) {
                    boolean isViewVisible = isViewVisibleAt(targetView, dx);
                    if (isViewVisible) {
                        positioningImage.setVisibility(View.INVISIBLE);
                    }
                    Log.i("是否显示", "onScrolled:1 ");
                } else {
                    positioningImage.setVisibility(View.VISIBLE);
                    Log.i("是否显示", "onScrolled:2 ");
                }
            }
        }
    };


    /**
     * Called on every resume. It reuses or creates the player, resets it, loads the looping asset
     * track and starts it in the prepared callback. reset() is needed because onStop leaves the
     * player stopped, and MediaPlayer accepts setDataSource only in the idle state that reset
     * returns it to. As a result, music restarts from the beginning after each resume.
     */
    private void playBgm() {
        if (bgmPlayer == null) {
            bgmPlayer = new MediaPlayer();
        }
        try {
            // A failure to open or load the asset is caught and shown as a toast; music then stays
            // off until the next resume.
            AssetFileDescriptor afd = getAssets().openFd("okido_bgm.mp3");
            bgmPlayer.reset();
            bgmPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            bgmPlayer.setLooping(true);//循环播放
            bgmPlayer.prepareAsync();
            bgmPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "资源文件有误", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only stops the presenter's click sound. It runs before navigation and on button taps.
     */
    private void cancelPendingRequests() {
        presenter.stopClickSound();
    }

    /**
     * Plays a guide narration from the app assets through the shared player, and uses the
     * completion callback to tear down that step's views and choose what follows.
     */
    private void playGuideAudio(GuideStep step, String path) {
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(), false, path, new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                saveLocalLog("step: " + step + " 提示音频播放结束");
                // After STEP1: when buyType is 0, STEP2 follows if the trial guide is not yet done
                // and the user is logged in. When buyType is above 0, STEP4 follows if the word
                // bank guide is not done. Otherwise the overlay closes. STEP3 is never chained
                // from here.
                if (step == GuideStep.STEP1) {
                    stopFirstEnterGuideLottie();
                    guideFirstEnter.setVisibility(View.GONE);
                    saveLocalLog("step: " + step + "完毕--buyType: " + buyType);

                    if (buyType == 0) {//体验课
                        boolean isComplete = MapGuidePrefs.getInstance(ZalneNiaApplication.getAppContext()).isTrialClassBuyGuide();
                        if (isComplete) {
                            guideParent.setVisibility(View.GONE);
                        } else {
                            if (isLogin()) {
                                saveLocalLog("---isLogin---STEP.STEP2--");
                                showGuideLayer(GuideStep.STEP2);//体验课引导
                            } else {
                                guideParent.setVisibility(View.GONE);
                            }
                        }
                    } else if (buyType > 0) {//大于则是系统课
                        boolean isShowGuide = MapGuidePrefs.getInstance(ZalneNiaApplication.getAppContext()).isWordBankGuide();
                        if (isShowGuide) {
                            guideParent.setVisibility(View.GONE);
                        } else {
                            showGuideLayer(GuideStep.STEP4);
                        }
                    } else {
                        // A negative buyType only closes the overlay.
                        guideParent.setVisibility(View.GONE);
                    }
                } else if (step == GuideStep.STEP2) {
                    stopTrailGuideLottie();
                    weekNormalLottie.setVisibility(View.GONE);
                    weekParentItem.setVisibility(View.GONE);
                    guideParent.setVisibility(View.GONE);
                } else if (step == GuideStep.STEP3) {
                    stopHeadButtonAnimation();
                    stopSystemGuideLottie();
                    head_lottie.setVisibility(View.GONE);
                    headItemParent.setVisibility(View.GONE);
                    guideParent.setVisibility(View.GONE);
                } else if (step == GuideStep.STEP4) {
                    stopWordBankGuideLottie();
                    guideWordBankLottie.setVisibility(View.GONE);
                    guideParent.setVisibility(View.GONE);
                }
                // Runs for every step, so a scroll to the current class is queued 300 ms later
                // even when another step was just chained.
                checkNeedScrollLocation();
            }
        });
    }


    /**
     * Scrolls so that the item's left edge sits at half of the space left beside a card of the
     * scaled 840.96 design width, which centers a card of that width. Example: a 2400 px screen
     * and a card that scales to 1400 px give an offset of (2400-1400)/2 = 500. A negative index
     * returns before anything scrolls.
     */
    private void scrollToLearnPosition(int index) {
        saveLocalLog("---scrollLearnLocation---position: " + index);
        if (index < 0) {
            return;
        }
        int screenWidth = resolution.getWidth();
        int itemWidth = resolution.px2dp2pxWidth(840.96f);
        int totalSpace = screenWidth - itemWidth;
        // layoutManager is declared as LinearLayoutManager, so in practice this only guards
        // against initView not having run.
        if (layoutManager == null || !(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        layoutManager.scrollToPositionWithOffset(index, totalSpace / 2);
    }

    /**
     * Posts code 9 with the boxed index. The handler removes every still-queued scroll message
     * when the first one fires, so only the earliest scroll runs.
     */
    private void sendScrollMessage(int index, int delayMillis) {
        Message message = Message.obtain();
        message.what = MSG_SCROLL_LEARN_POSITION;
        message.obj = index;
        handler.sendMessageDelayed(message, delayMillis);
    }


    /**
     * Fills the header copy from headEntity. It leaves the views as they are when buyType 2 made
     * headEntity null.
     */
    private void bindHeadItem() {
        if (headEntity != null) {
            headItemContent.setText(TextUtil.renderString(headEntity.getDescription()));
            headItemButton.setText(TextUtil.renderString(headEntity.getBtnText()));
        }
    }

    /**
     * Keeps the animator returned by pulseSoft in the view's tag, so the view holds a reference to
     * it.
     */
    private void tagView(View target) {
        ViewAnimator animator = ViewAnimHelper.pulseSoft(target);
        target.setTag(animator);
    }

    /**
     * Fills the trial-guide card from the first course item: the title, the cover at a scaled
     * 748.8 by 423.36 size, a "num enName cnName" line and the 115.2-square corner icon. When the
     * item's week is locked, it also shows the lock cover and the lock animation. It does nothing
     * when the map had no classes.
     */
    private void bindWeekItem() {
        if (currentWeekItem != null) {
            //标题的绑定
            weekTitle.setText(TextUtil.renderString(currentWeekItem.getWeekTitle()));
            //绑定图片
            weekImageLoadView.setPlayEpisodeImg(OkidoMapActivity.this, TextUtil.renderString(currentWeekItem.getCoverImg()), resolution.px2dp2pxWidth(748.80005f), resolution.px2dp2pxWidth(423.36002f));
            //内容的绑定
            weekDescribe.setText(TextUtil.renderString(currentWeekItem.getNum()) + " " + TextUtil.renderString(currentWeekItem.getEnName()) + " " + TextUtil.renderString(currentWeekItem.getCnName()));
            //图标(左下角的)
            weekLabelImageLoadView.setPlayEpisodeImg(OkidoMapActivity.this, TextUtil.renderString(currentWeekItem.getIcon()), resolution.px2dp2pxWidth(115.200005f), resolution.px2dp2pxWidth(115.200005f));
            //判断是否解锁
            boolean isUnLock = currentWeekItem.isUnlock();
            if (isUnLock) {
                weekLockCover.setVisibility(View.GONE);
                weekLockAnimation.setVisibility(View.GONE);
            } else {
                weekLockCover.setVisibility(View.VISIBLE);
                weekLockAnimation.setVisibility(View.VISIBLE);
                weekLockAnimation.setAnimation("ic_lock.json");
            }
        }
    }

    /**
     * 显示首次进入地图的引导动画
     */
    private void showFirstEnterGuide() {
        // A repeat count of -1 loops the animation until stopFirstEnterGuideLottie cancels it when
        // the narration ends.
        saveLocalLog("----showFirstEnterGuideLottie----");
        guideFirstEnter.setVisibility(View.VISIBLE);
        guideFirstEnter.setAnimation("okido/okd_map_first_enter.json");
        guideFirstEnter.setRepeatCount(-1);
        guideFirstEnter.playAnimation();
    }

    /**
     * 显示引导页面
     */
    private void showGuideLayer(OkidoMapActivity.GuideStep step) {
        // Shows the overlay if it is hidden, then runs one step. Each step writes its preference
        // flag before showing anything, so a step counts as done even if the page closes during
        // the narration, and it is not offered again.
        saveLocalLog("---showGuideLayerView()----");
        if (guideParent != null && guideParent.getVisibility() == View.GONE) {
            guideParent.setVisibility(View.VISIBLE);
            guideParent.setClickable(true);
        }
        if (step == GuideStep.STEP1) {
            saveLocalLog("---showStepOne----");
            // Setting this flag is what keeps checkNeedShowGuide from choosing STEP1 again.
            MapGuidePrefs.getInstance(ZalneNiaApplication.getAppContext()).setFirstOpen(true);
            showFirstEnterGuide();
            String audioText = "okd_map_guide_first_enter.mp3";
            playGuideAudio(step, audioText);

        } else if (step == GuideStep.STEP2) {
            saveLocalLog("---showStepTwo----");
            MapGuidePrefs.getInstance(ZalneNiaApplication.getAppContext()).setTrialClassBuyGuide(true);
            // STEP2 has no narration here. It scrolls to position 1, and 400 ms later the handler
            // calls showTrailClassGuide, which gives the scroll time to lay out the child the card
            // is aligned to.
            connectRv.smoothScrollToPosition(1);
            handler.sendEmptyMessageDelayed(MSG_SHOW_TRAIL_GUIDE, 400);
        } else if (step == GuideStep.STEP3) {
            saveLocalLog("---showStepThree----");
            MapGuidePrefs.getInstance(ZalneNiaApplication.getAppContext()).setSystemClassBuyGuide(true);
            headItemParent.setVisibility(View.VISIBLE);
            showSystemGuideLottie();
            bindHeadItem();
            startHeadButtonAnimation();
            playGuideAudio(step, "okd_map_guide_buy_system_course.mp3");
        } else if (step == GuideStep.STEP4) {
            saveLocalLog("---showStepFour----");
            MapGuidePrefs.getInstance(ZalneNiaApplication.getAppContext()).setWordBankGuide(true);
            showWordBankGuideLottie();
            String audioPath = "okd_map_guide_word_bank.mp3";
            playGuideAudio(step, audioPath);
        }
    }


    /**
     * 应用设置信息
     */
    private void applySettingEntity(SettingEntity entity) {
        // A null entity is ignored and leaves the switch unchanged. The switch is checked only
        // when the parsed mode is exactly "1"; "0", any other value, a null parse result or a
        // parse exception all turn it off.
        if (entity == null) {
            return;
        }

        settingEntity = entity;
        try {
            SettingInfo cacheSettingInfo = GsonUtils.fromJson(entity.getSettingInfo(), SettingInfo.class);
            settingInfo = cacheSettingInfo;
            if (settingInfo != null) {
                if ("0".equals(settingInfo.getOkidoEnglishMode())) {
                    modelSwitch.setChecked(false);
                } else if ("1".equals(settingInfo.getOkidoEnglishMode())) {
                    modelSwitch.setChecked(true);
                } else {
                    modelSwitch.setChecked(false);
                }
            } else {
                modelSwitch.setChecked(false);
            }
        } catch (Exception e) {
            modelSwitch.setChecked(false);
        }
    }


    /**
     * 显示购买系统课动画
     */
    private void showSystemGuideLottie() {
        saveLocalLog("----showSystemGuideLottie----");
        head_lottie.setVisibility(View.VISIBLE);
        head_lottie.setAnimation("okido/okd_map_buy_system_course.json");
        head_lottie.setRepeatCount(-1);
        head_lottie.playAnimation();
    }

    /**
     * 体验课购买引导
     */
    private void showTrailClassGuide() {
        // Runs from the handler after the STEP2 scroll. The 1 passed on is a child index among the
        // laid-out views, not an adapter position. The narration's completion ends STEP2.
        saveLocalLog("----showTrailClassGuideViewData----");
        int firstVisibleItemPosition = 1;
        updateWeekItemMargins(firstVisibleItemPosition);
        weekParentItem.setVisibility(View.VISIBLE);
        bindWeekItem();
        showTrailGuideLottie();
        playGuideAudio(GuideStep.STEP2, "okd_map_guide_buy_trail_course.mp3");
    }

    /**
     * 显示购买体验课动画
     */
    private void showTrailGuideLottie() {
        saveLocalLog("----showTrailGuideLottie----");
        weekNormalLottie.setVisibility(View.VISIBLE);
        weekNormalLottie.setAnimation("okido/okd_map_buy_trail_course.json");
        weekNormalLottie.setRepeatCount(-1);
        weekNormalLottie.playAnimation();
    }


    /**
     * 显示单词本动画
     */
    private void showWordBankGuideLottie() {
        saveLocalLog("----showWordBankGuideLottie----");
        guideWordBankLottie.setVisibility(View.VISIBLE);
        guideWordBankLottie.setAnimation("okido/okd_map_word_bank.json");
        guideWordBankLottie.setRepeatCount(-1);
        guideWordBankLottie.playAnimation();
    }


    /***
     * 系统课按钮动画
     */
    private void startHeadButtonAnimation() {
        // Builds the slow looping pulse only once and reuses it while headAnimator is non-null;
        // stopHeadButtonAnimation clears the field.
        if (headItemButton == null) {
            return;
        }
        if (headAnimator == null) {
            headAnimator = ViewAnimHelper.pulseLoopSlow(headItemButton);
        }
        headAnimator.start();
    }

    /**
     * 停止首次进入动画
     */
    private void stopFirstEnterGuideLottie() {
        // Each stop helper cancels its looping Lottie only while it is still running. onDestroy
        // calls all of them, whichever guide was actually shown.
        saveLocalLog("----stopFirstEnterGuideLottieAnimation----");
        if (guideFirstEnter != null && guideFirstEnter.isAnimating()) {
            guideFirstEnter.cancelAnimation();
        }
    }

    /**
     * 停止系统课动画
     */
    private void stopSystemGuideLottie() {
        saveLocalLog("----stopSystemGuideLottieAnimation----");
        if (head_lottie != null && head_lottie.isAnimating()) {
            head_lottie.cancelAnimation();
        }
    }

    /**
     * 停止体验课动画
     */
    private void stopTrailGuideLottie() {
        saveLocalLog("----stopTrailGuideLottieAnimation----");
        if (weekNormalLottie != null && weekNormalLottie.isAnimating()) {
            weekNormalLottie.cancelAnimation();
        }
    }

    /**
     * 停止单词本动画
     */
    private void stopWordBankGuideLottie() {
        saveLocalLog("----stopWordBankGuideLottieAnimation----");
        if (guideWordBankLottie != null && guideWordBankLottie.isAnimating()) {
            guideWordBankLottie.cancelAnimation();
        }
    }

    /**
     * 加载设置数据
     */
    private void loadSettingInfo() {
        // When logged in and online, the presenter fetches the settings and getSettingCallBack
        // applies them. Otherwise the locally stored record is applied, or the default settings
        // when the store has none.
        if (isLogin() && NetworkUtil.isConnected(application)) {
            settingPresenter.loadSetting(lifecycleOwner);
        } else {
            applySettingEntity(querySettingInfoDb() == null ? getDefaultSettingEntity() : querySettingInfoDb());
        }
    }


    /**
     * 初始化数据
     */
    private void initData() {
        // Needs a connection. Online, it requests the map, which arrives in showCourseMap, and the
        // settings. Offline, it shows a toast and closes the page. It is also the reload path
        // after login, course detail and purchase results.
        if (NetworkUtil.isConnected(application)) {
            CourseMapRequest request = new CourseMapRequest(courseId);
            presenter.loadCourseMap(request);
            loadSettingInfo();
        } else {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            finish();
        }
    }


    /**
     * 初始化视图
     */
    private void initView() {
        // The loading view is added on top of the content root, and showLoading and hideLoading
        // start and stop it.
        loadingView = new OkidoLoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        //修改connectRv的高
        connectRvParams = (RelativeLayout.LayoutParams) connectRv.getLayoutParams();
        // The list height, the three spacing values of the decoration and the sizes of the switch
        // row and button are all converted from design pixel values through resolution.
        connectRvParams.height = resolution.px2dp2pxHeight(751.68005f);
        //设置布局的管理器
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        connectRv.setLayoutManager(layoutManager);
        connectRv.addItemDecoration(new CustomFirstOrFinalItemByLineaLayoutDecoration(resolution.px2dp2pxHeight(144f), resolution.px2dp2pxHeight(57.600002f), resolution.px2dp2pxHeight(144f)));
        //创建Adapter
        adapter = new CourseMapAdapter(this);
        connectRv.setAdapter(adapter);

        //设置开关以及文本
        RelativeLayout.LayoutParams switchParams = (RelativeLayout.LayoutParams) switchLayout.getLayoutParams();
        switchParams.setMarginStart(resolution.px2dp2pxWidth(236.16f));
        switchParams.bottomMargin = resolution.px2dp2pxHeight(74.880005f);

        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) modelTitle.getLayoutParams();
        modelTitle.setTextSize(resolution.px2sp2px(40.32f));

        LinearLayout.LayoutParams switchModelParams = (LinearLayout.LayoutParams) modelSwitch.getLayoutParams();
        switchModelParams.width = resolution.px2dp2pxWidth(141.12001f);
        switchModelParams.height = resolution.px2dp2pxWidth(69.12f);
        switchModelParams.setMarginStart(resolution.px2dp2pxWidth(23.04f));
        //positionImage
        LinearLayout.LayoutParams positioningImageParams = (LinearLayout.LayoutParams) positioningImage.getLayoutParams();
        positioningImageParams.width = resolution.px2dp2pxWidth(80.64f);
        positioningImageParams.height = resolution.px2dp2pxWidth(80.64f);
        positioningImageParams.setMarginStart(resolution.px2dp2pxWidth(57.600002f));
        tagView(positioningImage);
        topLayout.setTopViewClick(this);
        topLayout.setBackBtn();

        // The listener is attached before initData runs. So when applying the loaded settings
        // changes the switch state, onCheckedChanged fires and saves the setting again.
        modelSwitch.setOnCheckedChangeListener(this);

        adapter.setConnectListener(this);
        adapter.setHeadItemListener(this);
        positioningImage.setOnClickListener(this);

        connectRv.addOnScrollListener(scrolllistener);

        // Runs last, so every guide view starts sized and hidden.
        resetGuideViews();

    }

    /**
     * 动态设置Margin
     */
    private void updateWeekItemMargins(int position) {
        // Aligns the trial-guide card and its animation with the list child at the given child
        // index. The card's left margin is the child's x minus a scaled 66.24, and the animation
        // sits further left by a scaled 57.6 plus 636.48. Example: a child at x 900 with the
        // offsets scaling to 66, 58 and 636 gives a card margin of 834 and an animation margin of
        // 834-58-636 = 140. With no child at that index, x is taken as 0.
        int leftMargin = 0;
        int childWidth = 0;
        View childViewAt = connectRv.getChildAt(position);
        if (childViewAt != null) {
            leftMargin = (int) childViewAt.getX();
            childWidth = childViewAt.getWidth();
        }

        saveLocalLog("体验课==leftMargin: " + leftMargin + "--childWidth: " + childWidth);
        weekItemParams = (RelativeLayout.LayoutParams) weekParentItem.getLayoutParams();
        weekItemParams.leftMargin = leftMargin - resolution.px2dp2pxWidth(66.240005f);
        weekLottieParams = (RelativeLayout.LayoutParams) weekNormalLottie.getLayoutParams();
        weekLottieParams.leftMargin = (leftMargin - resolution.px2dp2pxWidth(66.240005f)) - resolution.px2dp2pxWidth(57.600002f) - resolution.px2dp2pxWidth(636.48004f);
    }

    /**
     * 检测是否需要滑动位置
     */
    private void checkNeedScrollLocation() {
        // Queues a scroll to the current class 300 ms later; it does nothing while the index is
        // -1.
        saveLocalLog("---checkNeedScrollLocation---currentLearnIndex: " + currentLearnIndex);
        if (currentLearnIndex != -1) {
            sendScrollMessage(currentLearnIndex, 300);
        }
    }

    /**
     * 检测是否需要显示引导页面
     */
    private void checkNeedShowGuide(int buyType, int totalStarCount) {
        // Chooses at most one guide. STEP1 comes on first entry. Otherwise, for buyType above 0,
        // the word bank guide comes first, and then, for buyType 1 with stars earned, the
        // system-course guide. For buyType 0 or below, the trial guide is chosen only for a
        // logged-in user. When no guide is chosen, it scrolls now; when one is chosen, the scroll
        // follows its narration.
        saveLocalLog("---checkNeedShowGuideView--buyType: " + buyType + "--starCount: " + totalStarCount);
        //首次进入展示
        boolean isFirstEnter = MapGuidePrefs.getInstance(ZalneNiaApplication.getAppContext()).isFirstOpen();
        if (!isFirstEnter) {
            saveLocalLog("---showFirstEnter----");
            showGuideLayer(GuideStep.STEP1);
        } else {
            if (buyType > 0) {
                boolean isShowGuide = MapGuidePrefs.getInstance(ZalneNiaApplication.getAppContext()).isWordBankGuide();
                if (!isShowGuide) {
                    showGuideLayer(GuideStep.STEP4);
                } else {
                    if (buyType == 1 && totalStarCount > 0) {
                        boolean systemClassBuyGuide = MapGuidePrefs.getInstance(ZalneNiaApplication.getAppContext()).isSystemClassBuyGuide();
                        if (!systemClassBuyGuide) {
                            showGuideLayer(GuideStep.STEP3);
                        } else {
                            checkNeedScrollLocation();
                        }
                    } else {
                        checkNeedScrollLocation();
                    }
                }
            } else {
                boolean isShowGuide = MapGuidePrefs.getInstance(ZalneNiaApplication.getAppContext()).isTrialClassBuyGuide();
                if (!isShowGuide && isLogin()) {
                    showGuideLayer(GuideStep.STEP2);
                } else {
                    checkNeedScrollLocation();
                }
            }
        }
    }


    /**
     * Called before every reload through initData.
     */
    private void clearAdapterData() {
        if (adapter != null) {
            adapter.clearData();
        }
    }


    //================动画==================

    /**
     * 停止系统课按钮动画
     */
    private void stopHeadButtonAnimation() {
        if (headItemButton == null) {
            return;
        }
        if (headAnimator != null) {
            headAnimator.start();
            headAnimator = null;
        }
    }

    /**
     * Reads the star count from the top bar, which onAddStar events keep current, rather than
     * totalStarCount from the last map load. Returns 0 when the bar is not bound.
     */
    private int getTotalStarNum() {
        if (topLayout != null) {
            return topLayout.getTotalStarNum();
        }
        return 0;
    }

    //查找所在Item的详情位置
    private int findCourseItemIndex(int weekId, int classId) {
        // Searches the flat list for the item matching both ids. It returns the list index,
        // without the header offset, or -1 when there are no items, when either id is 0 or below,
        // or when nothing matches. If a pair appears twice, the first match wins.
        if (courseItems == null || courseItems.size() <= 0) {
            return -1;
        }
        if (classId <= 0 || weekId <= 0) {
            return -1;
        }
        for (int i = 0; i < courseItems.size(); i++) {
            CourseItemEntity courseItemEntity = courseItems.get(i);
            if (courseItemEntity.getWeekId() == weekId && courseItemEntity.getId() == classId) {
                return i;
            }
        }
        return -1;

    }

    /**
     * RecyclerView Item点击事件
     */
    @Override
    public void onItemClick(CourseItemEntity entity, View view, boolean isUnlock, int position) {
        // Ignores fast repeated clicks. For a logged-in user, an unlocked item opens the course
        // detail with request code 1 and the star total. A locked item takes the purchase paths
        // below, which use request code 2. A logged-out user is sent to login instead.
        if (ScreenUtils.isFastClick()) {
            return;
        }
        if (entity != null) {
            saveLocalLog("---itemOnClickListener--unlock: " + isUnlock);
            saveLocalLog("---itemOnClickListener--position: " + position);
            cancelPendingRequests();

            if (isLogin()) {
                if (isUnlock) {
                    ARouter.getInstance()
                            .build("/activity/okido/course_detail")
                            .withObject("classesBean", entity)
                            .withInt("starCount", totalStarCount)
                            .navigation(this, 1);
                } else {
                    // Only position 0 with buyType 0 opens the trial page. Other locked items show
                    // the week title as a toast when buyType is 2, and otherwise open productUrl.
                    if (position == 0 && buyType == 0) {
                        ARouter.getInstance()
                                .build("/activity/active2.0")
                                .withString("url", tryUrl)
                                .withBoolean("isNeedResult", true)
                                .navigation(this, 2);
                    } else {
                        if (buyType == 2) {
                            if (entity.getWeekTitle() != null) {
                                ToastUtil.showShortToast(this, entity.getWeekTitle());
                            }
                        } else {
                            ARouter.getInstance()
                                    .build("/activity/active2.0")
                                    .withString("url", TextUtil.renderString(productUrl))
                                    .withBoolean("isNeedResult", true)
                                    .navigation(this, 2);
                        }
                    }
                }
            } else {
                loginAction("19");
            }
        }
    }

    /**
     * OkidoView 实现的方法
     */

    @Override
    public void showCourseMap(CourseMapEntity courseMapEntity) {

        // Rebuilds the page state from the response: the header entity, the flat item list, the
        // top bar and currentLearnIndex. A null response is ignored.
        if (courseMapEntity != null) {
            headItems = new ArrayList<>();

            classId = courseMapEntity.getId();
            String cnTitle = courseMapEntity.getCnTitle();
            String enTitle = courseMapEntity.getEnTitle();
            String imgUrl = courseMapEntity.getIntroImg();
            String btnText = courseMapEntity.getBtnText();
            tryUrl = courseMapEntity.getTryUrl();
            normalUrl = courseMapEntity.getNormalUrl();
            buyType = courseMapEntity.getBuyType();
            int curWeekId = courseMapEntity.getCurWeekId();
            int curClassId = courseMapEntity.getCurClassId();
            String description = courseMapEntity.getDescription();
            totalStarCount = courseMapEntity.getTotalCountNum();
            weeks = courseMapEntity.getWeeks();
            // When buyType is 2 there is no header card, and headItems stays an empty list.
            if (buyType != 2) {
                headEntity = new CourseMapHeadEntity();

                headEntity.setId(courseId);
                headEntity.setCnTitle(cnTitle);
                headEntity.setEnTitle(enTitle);
                headEntity.setIntroImg(imgUrl);
                headEntity.setBtnText(btnText);
                headEntity.setTryUrl(tryUrl);
                headEntity.setNormalUrl(normalUrl);
                headEntity.setBuyType(buyType);
                headEntity.setCurWeekId(curWeekId);
                headEntity.setCurClassId(curClassId);
                headEntity.setTotalCountNum(totalStarCount);
                headEntity.setDescription(description);
                headItems.add(headEntity);
                adapter.setHeadList(headItems);
            } else {
                headEntity = null;
            }
            courseItems = new ArrayList<>();
            // The weeks and each week's classes are read without null checks. The index j restarts
            // at 0 in every week, and each item copies its week's lock, paid, purchase, star and
            // title fields.
            for (int i = 0; i < weeks.size(); i++) {
                CourseMapEntity.WeeksBean weeksBean = weeks.get(i);
                List<CourseMapEntity.WeeksBean.ClassesBean> classes = weeks.get(i).getClasses();
                for (int j = 0; j < classes.size(); j++) {
                    CourseMapEntity.WeeksBean.ClassesBean classesBean = classes.get(j);
                    CourseItemEntity courseItemEntity = new CourseItemEntity();
                    courseItemEntity.setIndex(j);
                    courseItemEntity.setBgImg(classesBean.getBgImg());
                    courseItemEntity.setBgMp3(classesBean.getBgMp3());
                    courseItemEntity.setCnName(classesBean.getCnName());
                    courseItemEntity.setCoverImg(classesBean.getCoverImg());
                    courseItemEntity.setEnName(classesBean.getEnName());
                    courseItemEntity.setIcon(classesBean.getIcon());
                    courseItemEntity.setNum(classesBean.getNum());
                    courseItemEntity.setTaskCoverVOS(classesBean.getTaskCoverVOS());
                    courseItemEntity.setUnlock(weeksBean.isUnlock());
                    courseItemEntity.setWeekId(classesBean.getWeekId());
                    courseItemEntity.setId(classesBean.getId());
                    courseItemEntity.setWeekTitle(weeksBean.getWeekTitle());
                    courseItemEntity.setPaid(weeksBean.getPaid());
                    courseItemEntity.setPurchased(weeksBean.isPurchased());
                    courseItemEntity.setStarCount(weeksBean.getStarCount());
                    courseItemEntity.setCurClassId(curClassId);
                    courseItemEntity.setWeekStarCondition(weeksBean.getWeekStarCondition());
                    courseItemEntity.setBgColor(classesBean.getBgColor());
                    courseItems.add(courseItemEntity);
                }
            }
            if (courseItems != null) {
                currentWeekItem = courseItems.isEmpty() ? null : courseItems.get(0);
                adapter.setItems(courseItems, totalStarCount, buyType);
            }
            topLayout.setStars(totalStarCount);
            topLayout.setBackData(courseMapEntity.getCnTitle());
            topLayout.showTitle(TopCombinationView.BACK_BEHIND);
            topLayout.setClassId(classId);

            // currentLearnIndex changes only when both current ids are non-zero, so a reload
            // without them keeps the old index. Example: with a header and the class at list index
            // 5, the adapter position is 5 + 1 = 6. With buyType 2 there is no header, so it stays
            // 5.
            if (curWeekId != 0 && curClassId != 0) {
                if (buyType == 2) {
                    currentLearnIndex = findCourseItemIndex(curWeekId, curClassId);
                } else {
                    int foundIndex = findCourseItemIndex(curWeekId, curClassId);
                    currentLearnIndex = headItems != null && foundIndex != -1 ? foundIndex + headItems.size() : foundIndex;
                }
            }
            saveLocalLog("----currentLearnIndex: " + currentLearnIndex);

            // While the VIP dialog is showing, the guide waits; isShowVipDialog runs the check
            // once the dialog is reported hidden.
            if (!vipDialogShown) {
                checkNeedShowGuide(buyType, totalStarCount);
            }
        }
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    public void showWords(List<ClassWordsEntity> words) {

    }

    @Override
    public void showCourseStage(CourseStageEntity stage) {

    }

    @Override
    public void showWordList(HttpListResult<WordsEntity> resp) {

    }

    @Override
    public void showUserInfo(GlobalUserInfo info) {

    }

    @Override
    public void showStages(HttpListResult<CourseStageEntity> resp, JalleVelSettingEntity entity) {

    }

    @Override
    public void showCourseStep(NewCourseStepEntity newSteps) {

    }

    @Override
    public void showResult(HttpResult<String> resp) {

    }

    @Override
    public void showCourseDetail(CourseDetailEntity body) {

    }

    @Override
    public void showUploadRecording(UploadRecordingEntity data) {

    }

    @Override
    public void showClassStep(ClassStepEntity newSteps) {

    }

    @Override
    public void saveSettingCallBack(MsgInfo msgInfo) {

    }

    /**
     * Result of settingPresenter.loadSetting, started in loadSettingInfo.
     */
    @Override
    public void getSettingCallBack(SettingEntity entity) {
        applySettingEntity(entity);
    }

    @Override
    public void saveAnonSettingCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void getAppUpdateInfoCallBack(UpdateEntity data) {

    }

    @Override
    public void queryUdInfoCallBack(UserDeviceEntity info) {

    }

    @Override
    public void udLogoutCallBack(MsgInfo info, String uid) {
    }

    @Override
    public void getCustomAttrsCallBack(CustomAttrsEntity entity) {

    }

    @Override
    public void getSendLogOssCallBack(LogOssEntity entity) {

    }

    @Override
    public void getCouponCallBack(CouponsEntity arrayList) {

    }

    @Override
    public void getServiceInfoCallBack(SettingServiceInfo info) {

    }

    /**
     * 单词本按钮点击
     */
    @Override
    public void wordBottomClick() {
        // Opens the vocabulary page with the map id and the star count shown in the top bar. It is
        // not started for a result, so no reload follows; a logged-out user is sent to login
        // instead.
        cancelPendingRequests();
        //去单词本页面
        if (isLogin()) {
            UmengEventUtil.onEvent(application, "U81_word");
            ARouter.getInstance()
                    .build("/activity/okido_vocabulary")
                    .withInt("classId", classId)
                    .withInt("totalStarNum", getTotalStarNum())
                    .navigation();
        } else {
            loginAction("19");
        }

    }

    /**
     * TopViewCombination 实现方法
     */
    @Override
    public void backButClick(View view) {
        // The page finishes only after the bounce animation stops, so the tap feedback stays
        // visible.
        cancelPendingRequests();
        ViewAnimHelper.bounceWithStop(view, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                finish();
            }
        });
    }

    @Override
    public void headItemListener(View headItem) {
        // A tap on the header card opens the purchase page with request code 2, so coming back
        // with data reloads the map.
        if (ScreenUtils.isFastClick()) {
            return;
        }
        if (isLogin()) {
            //跳转到H5
            ARouter.getInstance()
                    .build("/activity/active2.0")
                    .withString("url", TextUtil.renderString(productUrl))
                    .withBoolean("isNeedResult", true)
                    .navigation(this, 2);
        } else {
            loginAction("19");
        }
    }

    /**
     * Switch选择事件
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Writes the mode to the settingInfo JSON inside settingEntity, tagged with the device id.
        // It also stores it locally and in the learning-mode preference. It then uploads when
        // online: under the user token when logged in, anonymously otherwise. Offline changes stay
        // local only.
        saveLocalLog("是否开启了英文学习模式" + isChecked);
        if (settingInfo == null) {
            settingInfo = new SettingInfo();
        }
        if (settingEntity == null) {
            settingEntity = new SettingEntity();
        }
        if (isChecked) {
            settingInfo.setOkidoEnglishMode("1");
            LearningModePrefs.getInstance(this).setOpenEnglish(true);
        } else {
            settingInfo.setOkidoEnglishMode("0");
            LearningModePrefs.getInstance(this).setOpenEnglish(false);
        }
        settingEntity.setSettingInfo(GsonUtils.toJson(settingInfo));
        settingEntity.setUdid(DeviceInfoPrefs.getInstance(ZalneNiaApplication.getAppContext()).getDeviceId());
        saveSettingInfoDb(settingEntity);

        if (NetworkUtil.isConnected(application)) {
            if (isLogin()) {
                presenter.saveSetting(getToken(), settingEntity);
            } else {
                presenter.saveAnonymousSetting(settingEntity);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters. inject fills courseId before initData builds the request, bind must
        // come before initView touches the views, and both presenters must exist before initData
        // uses them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acticity_course_map);
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        presenter = new StagePresenterImpl(this);
        settingPresenter = new SettingPresenter(this);
        initView();
        initData();
    }

    /**
     * 完全退出该页面，要做的事
     */
    @Override
    protected void onDestroy() {
        // Stops every guide animation, then stops the music if it is playing and releases it. The
        // field is nulled so later lifecycle calls skip the player.
        stopFirstEnterGuideLottie();
        stopTrailGuideLottie();
        stopHeadButtonAnimation();
        stopSystemGuideLottie();
        stopWordBankGuideLottie();
        if (null != bgmPlayer) {
            if (bgmPlayer.isPlaying()) {
                bgmPlayer.stop();
            }
            bgmPlayer.release();
            bgmPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Only pauses; onStop stops it, and the next resume reloads it from the start.
        super.onPause();
        if (bgmPlayer != null && bgmPlayer.isPlaying()) {
            bgmPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        playBgm();
    }

    /**
     * 每次页面切换都停止播放的音频
     */
    @Override
    protected void onStop() {
        // Stops the music and the shared narration player whenever the page is no longer visible.
        super.onStop();
        if (bgmPlayer != null && bgmPlayer.isPlaying()) {
            bgmPlayer.stop();
        }
        MediaPlayerUtil2.getInstance().stop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK counts. Code 1, the course detail, reloads when isNeedFresh is true. Code
        // 2, the purchase pages, reloads whenever result data is present. A reload clears the
        // adapter and calls initData, which runs the guide check again.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                if (data != null) {
                    boolean isNeedFresh = data.getBooleanExtra("isNeedFresh", false);
                    saveLocalLog("--onActivityResult--isNeedFresh: " + isNeedFresh);
                    if (isNeedFresh) {
                        clearAdapterData();
                        initData();
                    }
                }
            } else if (requestCode == 2) {
                if (data != null) {
                    saveLocalLog("--onActivityResult--isPaySuccess---youZan--");
                    clearAdapterData();
                    initData();
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isShowVipDialog(ShowVipEntity showVip) {
        // Records the dialog state. When the dialog is reported hidden, it runs the guide check
        // with the last map's values; if no map has loaded yet, buyType and the star total are
        // still 0.
        LogUtil.LogI("isShowVipDialog", "是否显示弹窗" + showVip.isShow());
        vipDialogShown = showVip.isShow();
        if (!showVip.isShow()) {
            checkNeedShowGuide(buyType, totalStarCount);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddStar(StarEvenEntity entity) {
        // Updates only the top bar. totalStarCount, used for detail navigation and the guides,
        // keeps the value from the last map load.
        LogUtil.LogI("onAddStar", "onAddStar" + entity.getStar());
        topLayout.setStars(entity.getStar());
    }

    @Override
    public void onClick(View v) {
        // The click sound stops even for a fast repeated tap that is ignored on the next line. A
        // tap on the scroll-back button queues a scroll 200 ms later when the index is known.
        cancelPendingRequests();
        if (ScreenUtils.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.positioning_image) {
            if (currentLearnIndex == -1) {
                return;
            }
            sendScrollMessage(currentLearnIndex, 200);
        }
    }

    /**
     * 判断View是否在屏幕可视范围内显示
     */
    public boolean isViewVisibleAt(View views, int x) {
        // Returns the result of getLocalVisibleRect, which is true when any part of the view is
        // unclipped. The rect starts at the screen size and the call overwrites it. The view's
        // window x is stored in its tag.
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        int screenWidth = point.x;
        int screenHeight = point.y;
        Rect rect = new Rect(0, 0, screenWidth, screenHeight);
        int[] location = new int[2];
        location[0] += x;
        views.getLocationInWindow(location);
        views.setTag(location[0]);

        if (views.getLocalVisibleRect(rect)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 登录成功刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo user) {
        // isCanReceive, from the base class, lets one login event through and is cleared here, so
        // repeated events are dropped while it stays false. The sync helper handles the login, and
        // its loginSuccess callback reloads the map.
        LogUtil.LogI("loginAction", "isCanReceive: " + isCanReceive);
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess(LoginUserInfo loginUserInfo) {
                saveLocalLog("--login--success---fresh--data---");
                clearAdapterData();
                initData();
            }

            @Override
            public void vipSuccess() {

            }
        });
        syncInfoUtils.handleLoginSuccess(user);
    }


    /**
     * 准备一个静态内部类的handler
     */
    private final MainHandler handler = new MainHandler(this);

    /**
     * Static handler that holds the activity weakly, so delayed messages do not keep a finished
     * activity alive. A message is dropped when getWeakReference returns null.
     */
    private static class MainHandler extends WeakHandler<OkidoMapActivity> {
        MainHandler(OkidoMapActivity context) {
            super(context);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            OkidoMapActivity activity = getWeakReference();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_SHOW_TRAIL_GUIDE:
                        activity.showTrailClassGuide();
                        break;
                    case MSG_SCROLL_LEARN_POSITION:
                        removeMessages(MSG_SCROLL_LEARN_POSITION);
                        // msg.obj holds the boxed index posted by sendScrollMessage.
                        int index = (int) msg.obj;
                        activity.scrollToLearnPosition(index);
                        break;
                }
            }
            super.handleMessage(msg);
        }
    }
}
