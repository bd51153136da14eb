/*
 * Shows a paged set of open-reading cards, one fragment per ReadingEntity, and moves the learner
 * through them. After checkPermission succeeds, getData picks a source. It either reuses a cached
 * list at a given index, or asks OpenReadingModel to load a growth list (isEnd true) or an
 * open-reading list (isEnd false). Lists the model emits reach observeReadingList, which rebuilds
 * the pager and its PageFlipHelper. onPageSelected keeps currentPosition, selectedWordId, the
 * arrows and ReadingStateViewModel in step with the pager. The current fragment calls back through
 * the implemented interfaces for guides, score effects and completion, and the activity sends
 * results back to it. isExitDialogShowing and isErrorHintDialogShowing suppress overlays while a
 * dialog is up.
 */
package com.zalnenia.client.phone.activity.evaluation;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieDrawable;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.evaluation.adapter.ReadingPagerAdapter;
import com.zalnenia.client.phone.activity.evaluation.dialog.WordCardDialogFragment;
import com.zalnenia.client.phone.activity.evaluation.fragment.OpenReadFragment;
import com.zalnenia.client.phone.activity.evaluation.fragment.OralReadFragment;
import com.zalnenia.client.phone.activity.evaluation.model.OpenReadingModel;
import com.zalnenia.client.phone.activity.evaluation.model.ReadingStateViewModel;
import com.zalnenia.client.phone.activity.evaluation.utils.PageFlipHelper;
import com.zalnenia.client.phone.activity.evaluation.utils.ReadConfigPrefs;
import com.zalnenia.client.phone.activity.evaluation.utils.StepRecordManager;
import com.zalnenia.client.phone.activity.evaluation.view.FollowAnimationLayout;
import com.zalnenia.client.phone.activity.evaluation.view.OpenReadGuideView;
import com.zalnenia.client.phone.activity.evaluation.view.OpenReadShareView;
import com.zalnenia.client.phone.activity.evaluation.view.ViewPager2ScrollLocker;
import com.zalnenia.client.phone.common.BaseChildClientActivityV2;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.AppUrls;
import com.zalnenia.client.phone.entity.pay.ActiveShareEntity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.growth.word_card.utils.WordCardCache;
import com.zalnenia.client.phone.parent.growth.word_card.view.HorizontalWordCardMagnifyLayout;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.utils.PlayRecordUtils;
import com.zalnenia.client.phone.utils.PermissionRequester;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.SilentModeUtils;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.widget.EmptyDataView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.dialog.TreeAlertFrameDialog;
import com.zalnenia.client.phone.widget.popup.RecordSharePopupWindow;
import com.zalnenia.library.bean.evaluation.ReadingEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.word_card.WordCardEntity;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import player.ui.PlayerUiCallback;

import app.binding.ActivityBaseEvaluationBinding;

import com.zalnenia.client.phone.parent.event.OpenReadCardCloseEvent;

/**
 * 开口读卡片页
 */
@Route(path = "/activity/evaluation/open_card")
public class OpenReadCardActivity extends BaseChildClientActivityV2<ActivityBaseEvaluationBinding> implements PlayerUiCallback,
        OpenReadingModel.LoadingView2, EasyPermissions.PermissionCallbacks,
        EasyPermissions.RationaleCallbacks {
    /**
     *界面基础控件定义相关
     *
     */
    private OpenReadingModel openReadViewModel;
    /**
     * Created anew on every list load in initViewPageAdapter. Until then updateShareButton2
     * returns early, so share-state updates before the first list are ignored.
     */
    private StepRecordManager cardAdapter;
    private LoadingView loadingView;
    /**
     * Built once in setupViews with an empty fromPage. initViewPageAdapter resets and reuses this
     * same instance.
     */
    private ReadingPagerAdapter pagerAdapter;
    /**
     * Null until the first list reaches initViewPageAdapter, and replaced with a new helper on
     * every later list load.
     */
    private PageFlipHelper pagerController;
    /**
     * Receives each selected page index from the pager's page-change callback.
     */
    private ReadingStateViewModel pageModel;

    /**
     * 从路由中获得的参数相关
     *
     */
    @Autowired(name = "fromPage")
    String fromPage;

    @Autowired(name = "dramaId")
    String dramaId;

    /**
     * Overwritten by the chosen cached entity's phase number when getData reuses the cached list.
     */
    @Autowired(name = "phaseNo")
    int phaseNo;

    /**
     * Selects the header title (1, 2, or anything else) in initCenterTitleViewData and the theme
     * in applyLevelTheme. It is replaced from entity data on the cached and remote paths.
     */
    @Autowired(name = "level")
    int level;

    @Autowired(name = "mid")
    String mid;

    @Autowired(name = "lessonId")
    String lessonId;

    /**
     * Passed to both remote loaders in getData as the word to start from.
     */
    @Autowired(name = "currentWordId")
    String currentWordId;

    /**
     * Together with sid, a non-empty value sends getData down the cached/growth-list path instead
     * of the open-reading list.
     */
    @Autowired(name = "scn")
    String scn;

    @Autowired(name = "sid")
    String sid;

    @Autowired(name = "pubUid")
    String pubUid;

    @Autowired(name = "pubChdId")
    String pubChdId;

    /**
     * Starts as the deserialized "list" extra, which only decides the initial arrow visibility.
     * getData and initViewPageAdapter then replace it.
     */
    @Autowired(name = "list")
    List<ReadingEntity> readingList;

    @Autowired(name = "isNeedShare")
    boolean isNeedShare = false; //是否需要分享

    @Autowired(name = "isCanGetCoin")
    boolean isCanGetCoin = false; // 是否可以获取金币

    /**
     * With the default -1 the cached list is never reused, because getData requires 0 <=
     * openReadIndex < size.
     */
    @Autowired(name = "openReadIndex")
    int openReadIndex = -1; // 当前index(默认为-1)

    /**
     * 标志位相关代码
     *
     */
    @Autowired(name = "isLesson")
    boolean isLesson = false;

    /**
     * When the last card finishes on a non-remote list, true plays the completion animation
     * through updateProgress(0, 1) instead of closing directly.
     */
    @Autowired(name = "isH5Status")
    boolean isH5Status = false; //是否是内嵌的H5状态

    boolean isRemoteLoad = false; //是否是远程加载，默认是false
    /**
     * Seeded from isLesson in setupViews, then refreshed from entity data. When true and the
     * device is silent, initCenterTitleViewData shows a low-volume toast.
     */
    boolean isUserRecord = false;
    /**
     * Also decides whether finishing the last card opens the playback end page, and whether each
     * observed list refreshes level, theme and title from its first item.
     */
    boolean isEnd = false; // true代表是通过远程加载相关的数据, false 代表是本地加载

    /**
     * 变量相关
     *
     */

    private int currentPosition = 0;
    /**
     * Written only by checkLeftOrRightShowState to hold the list size used for the last-position
     * test.
     */
    private int dataListSize = 0;
    /**
     * Compared with the word picked in the vocabulary dialog to tell a jump from a plain resume.
     * It becomes empty when the position has no valid entity.
     */
    private String selectedWordId; // 当前选中的单词ID

    /**
     * 当前加载的fragment
     *
     */
    private Fragment currentFragment;


    /**
     * Returns the fragment last reported through showFragment. Every notify helper below reads it
     * and ignores anything that is not an OpenReadFragment.
     */
    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public void showFragment(Fragment fragment) {
        // Only records the reference; no fragment transaction happens here.
        currentFragment = fragment;
    }

    /**
     * True while the vocabulary dialog or the exit hint dialog is open. Through isRecording it
     * blocks the magnify card and score effects.
     */
    private boolean isExitDialogShowing = false;
    /**
     * Set by every error dialog path and never reset in this class, so guide layers stay
     * suppressed for the rest of the activity's life.
     */
    private boolean isErrorHintDialogShowing = false;

    /**
     * UI控制
     *
     */
    private static class MainHandler extends WeakHandler<OpenReadCardActivity> {
        /**
         * The activity is held through WeakHandler, so a queued message does not keep a destroyed
         * activity reachable.
         */
        public MainHandler(OpenReadCardActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // A null reference means the activity is gone, and the message is then dropped without
            // loading.
            OpenReadCardActivity activity = getWeakReference();
            if (activity != null && msg.what == MSG_START_RECORD) {
                // Removes any further queued MSG_START_RECORD, so a burst of sends leads to a
                // single getData call.
                removeMessages(MSG_START_RECORD); // 移除特定消息
                activity.getData();
            }
            super.handleMessage(msg);
        }
    }
    private final MainHandler handler = new MainHandler(this);
    //通知开始加载数据
    public static final int MSG_START_RECORD = 0x186a0;

    /**
     * 生命周期相关代码
     *
     */

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribes to LoginUserInfo and OpenReadCardCloseEvent. It is paired with the unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
        sendReleaseMusicFloatBroadcast();

        // Scoped to this activity, so fragments asking the same provider get the same instance for
        // the page index.
        pageModel = new ViewModelProvider(this).get(ReadingStateViewModel.class);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Reports completion on every stop, including going to the background, not only when the
        // activity closes.
        PlayRecordUtils.getInstance().reportVideoComplete(
                String.valueOf(1),
                ZalneNiaApplication.reportUdid,
                ZalneNiaApplication.reportChannel,
                getToken());
    }

    /**
     * 页面摧毁时执行
     * 1、清除数据,解除注册接收器
     *
     */
    @Override
    protected void onDestroy() {
        // Resets the start hint in preferences before teardown, so the next session starts with
        // the hint state cleared.
        ReadConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).resetStartHint();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化ViewModel并绑定视图
     *
     */
    @Override
    protected ActivityBaseEvaluationBinding bindView() {
        // The reading model is created alongside view inflation, so it exists before setupViews
        // observes its list.
        openReadViewModel = new ViewModelProvider(this).get(OpenReadingModel.class);
        return ActivityBaseEvaluationBinding.inflate(getLayoutInflater());
    }

    /**
     * 从设置页返回后，重新检查权限
     *
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        saveLocalLog("开口读-------------->onActivityResult" + "--->" + "requestCode = " + requestCode);
        // On return with this request code, permissions are asked for again. A true result loads
        // the data; anything else closes the page.
        if (requestCode == 16061) {
            if (PermissionRequester.requestRecordAndStoragePermission(this, getString(R.string.permission_audio_record_storage), true)) {
                getData();
            } else {
                finish();
            }
        }
    }

    /**
     * UI初始化执行
     *
     */
    @Override
    protected void initView() {
        setupViews();
    }

    /**
     * 数据初始化执行
     * 1、检查权限
     *
     */
    @Override
    protected void initData() {
        checkPermission();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed (returns true) so the default finish is skipped and onBack2 can show
        // the exit confirmation instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            saveLocalLog("---onKeyDown()---");
            onBack2(2);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 判断
     *
     */

    // 1、判断是否是单词级别
    private boolean isLevelOne() {
        return level == 1;
    }

    // 2、判断是否是句子级别
    private boolean isLevelTwo() {
        return level == 2;
    }

    // 3、判断是否是级别3或4
    private boolean isLevelThreeOrFour() {
        return level == 3 || level == 4;
    }

    // 4、判断当前的位置索引值是否在列表范围内
    private boolean isValidIndexInList2(int index) {
        // Returns false for a negative index or a null or empty list. Otherwise it checks against
        // the size, e.g. size 3 accepts 0..2 and rejects 3.
        saveLocalLog("---isValidIndexInList()---index: " + index);
        if (index < 0) return false;
        if (readingList == null || readingList.isEmpty()) return false;
        saveLocalLog("---isValidIndexInList()---list.size(): " + readingList.size());
        return index < readingList.size();
    }

    // 5、判断是否是最后一个位置索引
    private boolean isAtLastPosition() {
        // A null or empty list also counts as the last position, so completion callbacks then take
        // the end-of-list branch. Example: size 5 is last at position 4.
        return readingList == null || readingList.isEmpty() || currentPosition == readingList.size() - 1;
    }

    private void finishSafely() {
        // Guards the delayed call from onReportAndFinish against an activity that has already
        // finished or been destroyed.
        if (!isFinishing() && !isDestroyed()) {
            finish();
        }
    }

    /**
     * 控制跳转下一个
     *
     */
    private void toNextStep2() {
        saveLocalLog("---toNextStep()---mCurrentPosition: " + currentPosition);
        // Advances only when a next card exists; on the last card it does nothing.
        if (isValidIndexInList2(currentPosition + 1)) {
            pagerController.next();
        }
    }

    /**
     * 控制跳转到上一个
     *
     */
    private void toPreviousStep2() {
        saveLocalLog("---toPreviousStep()---mCurrentPosition: " + currentPosition);
        if (isValidIndexInList2(currentPosition - 1)) {
            pagerController.previous();
        }
    }

    /**
     * 跳转结束
     */
    private void onFinish() {
        // On a tablet or in children mode, a scheme launch with this as the only activity routes
        // to the new home. Otherwise a scheme launch routes to the parent VIP home. In both scheme
        // cases the activity itself is not finished here; every other launch simply finishes.
        if (ZalneNiaApplication.isPad() || UserConfigHelper.isChildrenMode()) {
            if (isOpenBySchemeAndUniqueActivity()) {
                ARouter.getInstance().build("/activity/new_home").withBoolean("isFromCustom", true).navigation();
            } else {
                finish();
            }
        } else {
            if (isOpenBySchemeAndUniqueActivity()) {
                ParentRouter.openParentHomeVip("");
            } else {
                finish();
            }
        }
    }

    // 远程加载的最后一个，打开结束页后关闭本页
    private void onReportAndFinish() {
        // Opens the playback end page first, then finishes 300 ms later on the main looper, giving
        // the new page time to open before this one goes.
        ParentRouter.openPlayBackEnd(fromPage, scn, sid, pubUid, pubChdId);
        new Handler(Looper.getMainLooper()).postDelayed(this::finishSafely, 300);
    }

    // 更新分享按钮状态
    private void updateShareButton2(boolean hasRecord) {
        // Returns until the first list load has created cardAdapter.
        if (cardAdapter == null) {
            return;
        }
        saveLocalLog("---updateShareButton()---currentHsRecord: " + hasRecord);
        boolean currentHsRecord = hasRecord;
        // The enabled state follows the record flag directly; initViewPageAdapter passes false on
        // every load, so each new list starts disabled.
        binding.shareContainer.applyEnabledState(currentHsRecord);
    }

    @Override
    public void setTransportVisible(boolean isPlay) {
        saveLocalLog("---playAudioGuideHorn---isPlay: " + isPlay);
        // On play the animation loops forever. Starting it is posted to the view's queue so it
        // runs after the visibility change has been handled.
        if(isPlay){
            binding.playAudioLottie.setVisibility(View.VISIBLE);
            binding.playAudioLottie.setRepeatCount(LottieDrawable.INFINITE);

            binding.playAudioLottie.post(new Runnable() {
                @Override
                public void run() {
                    binding.playAudioLottie.playAnimation();
                }
            });
        }else {
            // Stopping cancels a running animation and rewinds to frame 0 before hiding, so the
            // next play starts from the beginning.
            if(binding.playAudioLottie.isAnimating()){
                binding.playAudioLottie.cancelAnimation();
            }

            binding.playAudioLottie.setProgress(0);
            binding.playAudioLottie.setVisibility(View.GONE);
        }
    }
    @Override
    public boolean isPlaying() {
        // Reports whether the current card is the last one (or the list is empty), not audio
        // playback state.
        return isAtLastPosition();
    }
    @Override
    public void showErrorMessage(String wordId, boolean isSuccess) {
        saveLocalLog("---notifyHasRecordAction()---tagId: " + wordId + "---isNeedShare: " + isNeedShare + "--hasRecord: " + isSuccess);
        // Ignored when sharing is off. Otherwise isSuccess sets the share button's enabled state.
        if (!isNeedShare) return;
        updateShareButton2(isSuccess);
    }

    @Override
    public void showReadingResult(ReadingEntity entity, int readingLevel, int guideType, int guideStep) {
        saveLocalLog("---showGuideLayer()--11---level: " + readingLevel + " type:" + guideType);
        // Skipped while an error dialog is showing, so no guide layer is drawn over it.
        if (isErrorHintDialogShowing) {
            saveLocalLog("---showGuideLayer()---ErrorHintDialogShowing---");
            return;
        }

        // Gets the model's allWordsLoaded flag and a progress label such as "3/10" from
        // progressText.
        binding.guideView.initData(guideType, guideStep, entity, readingLevel,
                UserConfigHelper.getCurrentChildId(), openReadViewModel.allWordsLoaded,progressText());

        binding.guideView.setOnGuideCompleteListener(new OpenReadGuideView.OnGuideCompleteListener() {
            @Override
            public void onEnd() {
                saveLocalLog("---showGuideLayer()---onEnd()---");
                // When the guide finishes, its type and step are passed back to the current
                // fragment.
                notifyGuideEnd2(guideType, guideStep);
            }
        });
        binding.guideView.show();
    }
    @Override
    public void showReadingDetail(ReadingEntity entity, int readingLevel, int guideType, int guideStep, boolean showWordGuide, int guideId) {
        // Same flow as showReadingResult, but showWordGuide and guideId are also sent back to the
        // fragment when the guide ends.
        saveLocalLog("---showGuideLayer()--22---level: " + readingLevel + " type:" + guideType);
        if (isErrorHintDialogShowing) {
            saveLocalLog("---showGuideLayer()--11---ErrorHintDialogShowing---");
            return;
        }
        binding.guideView.initData(guideType, guideStep, entity, readingLevel,
                UserConfigHelper.getCurrentChildId(), openReadViewModel.allWordsLoaded,progressText());

        binding.guideView.setOnGuideCompleteListener(new OpenReadGuideView.OnGuideCompleteListener() {
            @Override
            public void onEnd() {
                saveLocalLog("---showGuideLayer()--22--onEnd()---");
                notifyGuideEndDetailed(guideType, guideStep, showWordGuide, guideId);
            }
        });
        binding.guideView.show();
    }
    @Override
    public void setRecordInfo(String fileName, String enWord, String cnWord, String localPath, int biType, boolean show, int guideId) {
        saveLocalLog("---showKeyCardMagnifyView---enWord: " + enWord + "---cnWord: " + cnWord + "--fromType: " + biType + "--isLevelTwoThemeCard: " + show + "--tipType: " + guideId);
        // Not shown while either dialog flag is set, so the magnify card never opens over a
        // dialog.
        if (isRecording()) {
            saveLocalLog("---showKeyCardMagnifyView---isExitDialogShowing---");
            return;
        }
        binding.keyCardMagnifyView.setWordCardClickable(true);
        binding.keyCardMagnifyView.setOnPlayWordCardVoiceListener(new HorizontalWordCardMagnifyLayout.OnPlayWordCardVoiceListener() {
            @Override
            public void onPlayVoice() {
                // Maps biType to the action taken when the card's voice is tapped. Values below -1
                // do nothing, -1 pauses the fragment, and 0 starts recording through the
                // guide-start hook. 5 and 100 both play back the recording; other positive values
                // do nothing.
                if (biType < -1) return;
                if (biType < 0) {
                    pauseCurrentFragment();
                } else if (biType == 0) {
                    notifyCurrentFragmentGuideStart();
                } else if (biType == 5) {
                    notifyCurrentFragmentPlayRecordAudio();
                } else if (biType == 100) {
                    notifyCurrentFragmentPlayRecordAudio();
                }
            }
        });
        binding.keyCardMagnifyView.setData(fileName, enWord, cnWord, localPath);
    }
    @Override
    public void updateProgress(int mode, int type) {
        saveLocalLog("---showScoreEffectView---score: " + mode + "---type: " + type + "--isCanGetCoin: " + isCanGetCoin);
        // Skipped entirely while a dialog is showing, so neither animation nor fragment
        // notification happens.
        if (isRecording()) {
            saveLocalLog("---showScoreEffectView---isExitDialogShowing---");
            return;
        }
        // A positive type means the list is complete. After the over-animation, a remote list
        // opens the end page. Otherwise the tree dialog appears when coins cannot be earned, or
        // the result "next" is returned at once.
        if (type > 0) {
            binding.followAnimationView.showOverAnimation(new FollowAnimationLayout.FinishCallback() {
                @Override
                public void onFinish() {
                    binding.followAnimationView.hide();
                    if (isEnd) {
                        onReportAndFinish();
                    } else {
                        if (!isCanGetCoin) {
                            showTreePop(1);
                        } else {
                            onFinishResult("next");
                        }
                    }
                }
            });
        } else {
            // 动画结束后，通知Fragment
            if (type < 0) {
                // Negative and zero types take the same path. mode >= 50 selects the layout's flag
                // (e.g. 72 gives true, 49 gives false), and after the animation the type goes to
                // the fragment.
                binding.followAnimationView.showScoreLayout((mode >= 50 ), new FollowAnimationLayout.FinishCallback() {
                    @Override
                    public void onFinish() {
                        binding.followAnimationView.hide();
                        notifyFragmentProgress(type);
                    }
                });
            } else {
                binding.followAnimationView.showScoreLayout((mode >= 50 ), new FollowAnimationLayout.FinishCallback() {
                    @Override
                    public void onFinish() {
                        binding.followAnimationView.hide();
                        notifyFragmentProgress(type);
                    }
                });
            }
        }
    }
    /**
     * Forwards the effect's type value to the fragment once the score animation has ended.
     */
    private void notifyFragmentProgress(int score) {
        Fragment fragment = getCurrentFragment();
        if (fragment == null) return;

        if (fragment instanceof OpenReadFragment) {
            OpenReadFragment f = (OpenReadFragment) fragment;
            f.notifyCurrentFragmentEffectEnd2(score);
        }
    }

    private void pauseCurrentFragment() {
        Fragment fragment = getCurrentFragment();
        if (fragment == null) return;

        if (fragment instanceof OpenReadFragment) {
            OpenReadFragment f = (OpenReadFragment) fragment;
            // Called when the magnify card's voice is tapped with biType -1, pausing the fragment
            // with both arguments 0.
            f.notifyCurrentFragmentPause(0, 0);
        }
    }

    /**
     * Called before dialogs open; it calls the fragment's notifyCurrentFragmentStartPolling.
     */
    private void stopCurrentFragmentRecord() {
        Fragment fragment = getCurrentFragment();
        if (fragment == null) return;

        if (fragment instanceof OpenReadFragment) {
            OpenReadFragment f = (OpenReadFragment) fragment;
            f.notifyCurrentFragmentStartPolling();
        }
    }
    /**
     * 通知Fragment播放录音
     */
    private void notifyCurrentFragmentPlayRecordAudio() {
        saveLocalLog("---notifyCurrentFragmentPlayRecordAudio---11---");
        Fragment fragment = getCurrentFragment();
        if (fragment == null) return;

        if (fragment instanceof OpenReadFragment) {
            OpenReadFragment f = (OpenReadFragment) fragment;
            f.notifyCurrentFragmentPlayRecordAudio();
        }
    }

    /**
     * Resumes the fragment with a state value: 0 after the vocabulary dialog, or the hint dialog's
     * tag when its exit is cancelled.
     */
    private void notifyCurrentFragmentState(int state) {
        Fragment fragment = getCurrentFragment();
        if (fragment == null) return;

        if (fragment instanceof OpenReadFragment) {
            OpenReadFragment f = (OpenReadFragment) fragment;
            f.notifyCurrentFragmentResume(state);
        }
    }

    /**
     * Used when the magnify card's voice is tapped with biType 0; it asks the fragment to start
     * recording.
     */
    private void notifyCurrentFragmentGuideStart() {
        Fragment fragment = getCurrentFragment();
        if (fragment == null) return;

        if (fragment instanceof OpenReadFragment) {
            OpenReadFragment f = (OpenReadFragment) fragment;
            f.notifyCurrentFragmentToRecord2();
        }
    }
    /**
     * 引导结束后通知Fragment
     *
     */
    private void notifyGuideEnd2(int guideType, int guideStep) {
        saveLocalLog("---notifyGuideEnd()--11---guideStep: " + guideStep + "---guideStep: " + guideStep);
        Fragment fragment = getCurrentFragment();
        if (fragment == null) return;

        if (fragment instanceof OpenReadFragment) {
            OpenReadFragment f = (OpenReadFragment) fragment;
            f.notifyGuideEnd3(guideType, guideStep);
        }
    }

    /**
     * 引导结束后通知Fragment
     *
     */
    private void notifyGuideEndDetailed(int guideType, int guideStep, boolean showGuide, int guideId) {
        saveLocalLog("---notifyGuideEnd()--22---guideStep: " + guideStep + "---guideStep: " + guideStep);
        Fragment fragment = getCurrentFragment();
        if (fragment == null) return;

        if (fragment instanceof OpenReadFragment) {
            OpenReadFragment f = (OpenReadFragment) fragment;
            f.notifyGuideEndAgain(guideType, guideStep, showGuide, guideId);
        }
    }

    /**
     * 监听事件类型的方法
     *
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo user) {
        saveLocalLog("---onLoginEvent---isCanReceive: " + isCanReceive);
        // The flag is cleared before handling, so only the first login event after isCanReceive
        // was set is passed to syncInfoUtils.
        if (!isCanReceive) return;
        isCanReceive = false;
        saveLocalLog("onLoginEvent");
        syncInfoUtils.handleLoginSuccess(user);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenReadCardCloseEvent(OpenReadCardCloseEvent closeEvent) {
        saveLocalLog("----onOpenReadCardCloseEvent------>type = " + closeEvent.getType());
        // A nonzero type is an auth error code. 1 starts login. 201005 and 201007 block guides,
        // stop the fragment and show device-limit dialogs. Any other code shows the generic auth
        // dialog. Type 0 with a message shows the play error only to a logged-in VIP.
        if (closeEvent.getType() != 0) {
            int authErrorCode = closeEvent.getType();
            String limitMessage = closeEvent.getLimitMessage();
            saveLocalLog("----onOpenReadCardCloseEvent------>authErrorCode = " + authErrorCode);
            if (authErrorCode == 1) {
                toLoginAction();
            } else if (authErrorCode == 201005) {
                isErrorHintDialogShowing = true;
                checkIsHideGuideView();
                stopCurrentFragmentRecord();
                showDeviceNumLimitDialog();
            } else if (authErrorCode == 201007) {
                isErrorHintDialogShowing = true;
                checkIsHideGuideView();
                stopCurrentFragmentRecord();
                showDeviceLimitDialog(limitMessage);
            } else {
                showAuthErrorDialog(closeEvent.getType());
            }
        } else if (!TextUtils.isEmpty(closeEvent.getErrorMessage()) && isLogin() && isVip()) {
            showPlayErrorDialog(closeEvent.getErrorMessage());
        }
    }

    /**
     * 拼接分享链接参数
     * <p>
     * srcType	来源类型
     * scn	场景ID
     * sid	课程ID
     * pubUid	用户ID
     * pubChdId	孩子ID
     */

    public String buildShareUrl(String url, String srcType) {
        // An empty url yields "". Otherwise the query gets srcType, the fixed scene
        // "growth_lesson_word", lessonId as sid (not the sid field), the current user id and the
        // current child id.
        if (TextUtils.isEmpty(url)) return "";
        Uri baseUri = Uri.parse(url);
        Uri.Builder builder = baseUri.buildUpon();

        builder.appendQueryParameter("srcType", srcType);
        builder.appendQueryParameter("scn", "growth_lesson_word");
        builder.appendQueryParameter("sid", lessonId);
        builder.appendQueryParameter("pubUid", getUid());
        builder.appendQueryParameter("pubChdId", getCurrentChildId());
        return builder.build().toString();
    }

    private void updateCurrentWordId(int mCurrentPosition) {
        // An invalid index or a null entity leaves selectedWordId empty rather than holding the
        // previous word.
        if (isValidIndexInList2(mCurrentPosition)) {
            ReadingEntity entity = readingList.get(mCurrentPosition);
            if (entity != null) {
                selectedWordId = TextUtil.renderString(entity.getWordId());
                saveLocalLog("---mCurrentWordId: " + selectedWordId);
            } else {
                selectedWordId = "";
            }
        } else {
            selectedWordId = "";
        }
    }

    // 当前位置/总数
    private String progressText() {
        // One-based position over list size. Position 2 of 8 gives "3/8"; a null or empty list
        // uses 1 as the total, giving "1/1" at position 0.
        String text = String.valueOf(currentPosition + 1).concat("/");
        return text.concat(String.valueOf(readingList != null && !readingList.isEmpty() ? readingList.size() : 1));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions needs the raw result to dispatch onPermissionsGranted,
        // onPermissionsDenied and any @AfterPermissionGranted method.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * EasyPermissions calls this once every permission for request code 0 is granted; here it only
     * logs.
     */
    @AfterPermissionGranted(0)
    public void allGranted() {
        saveLocalLog("开口读-------------->allGranted");
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        saveLocalLog("开口读-------------->onRationaleAccepted : " + requestCode);
        // Opens this app's system detail settings page; the NEW_TASK flag starts it as a separate
        // task.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        saveLocalLog("开口读-------------->allGranted--->onRationaleDenied : " + requestCode);
        finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        saveLocalLog("配音-------------->onPermissionsGranted");
        // Checks the full record-and-storage set again. Only when it passes is MSG_START_RECORD
        // queued, and the handler then calls getData.
        if (PermissionRequester.requestRecordAndStoragePermission(this, getString(R.string.permission_open_read_record_storage), true)) {
            handler.sendEmptyMessage(MSG_START_RECORD);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A permanent denial sends the user to settings, and the return arrives in
        // onActivityResult. Any other denial closes the page.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).setTitle("权限申请")
                    .setPositiveButton("去设置")
                    .setRationale("您已拒绝使用「麦克风」权限及「存储」权限，请打开“应用程序设置”界面修改应用程序权限。")
                    .build().show();
        } else {
            finish();
        }
    }

    @Override
    public void onReadingFinished() {
        saveLocalLog("---checkIsLastIndex---isEnd:" + isEnd);
        saveLocalLog("---checkIsLastIndex---isH5Status:" + isH5Status);
        // Not last: move to the next card. Last on a remote list: open the end page. Last on an
        // embedded H5 list: run the completion path of updateProgress. Otherwise close.
        if (isAtLastPosition()) {
            if (isEnd) {
                onReportAndFinish();
            } else {
                if (isH5Status) {
                    updateProgress(0, 1);
                } else {
                    finish();
                }
            }
        } else {
            toNextStep2();
        }
    }

    /**
     * @return 退出弹框或错误提示弹框是否正在显示
     */
    @Override
    public boolean isRecording() {
        // Despite its name, it reports whether a dialog is showing. Several callbacks use it to
        // suppress overlays.
        saveLocalLog("---isExitDialogShowing()---mIsExitDialogShowing: " + isExitDialogShowing);
        saveLocalLog("---isExitDialogShowing()---mIsErrorHintDialogShowing: " + isErrorHintDialogShowing);
        return isExitDialogShowing || isErrorHintDialogShowing;
    }

    /**
     * 页面请求回调 -- loading View
     *
     */

    @Override
    public void showLoading() {
        saveLocalLog("---showLoading---");
        // loadingView is created in setupViews; calls before that are ignored.
        if (loadingView == null) return;
        loadingView.start();
    }

    @Override
    public void showViewLoading() {
        showLoading();
    }

    @Override
    public void hideViewLoading() {
        hideLoading();
    }

    @Override
    public int getCurrentIndex() {
        saveLocalLog("---renderCurrentFragmentIndex---mCurrentPosition: " + currentPosition);
        return currentPosition;
    }

    @Override
    public void hideLoading() {
        saveLocalLog("---hideLoading---");
        if (loadingView == null) return;
        loadingView.stop();
    }

    @Override
    public void resetReading() { // 不是最后一个时自动跳到下一个
        saveLocalLog("---checkIsNotLastAutoToNext()---isLast(): " + isAtLastPosition());
        // Advances only when a later card exists, so the last card stays put.
        if (isAtLastPosition()) return;
        toNextStep2();
    }

    @Override
    public void showLoginKickOut() {
        // Type 26 makes either dialog button clear the user and return home before closing.
        showAuthErrorDialog(26);
    }

    /**
     * 页面请求回调 -- 数据返回
     *
     */

    public void showNoDataView() {
        saveLocalLog("---showNoDataView()---");
        // The view binding may be missing here, and then the no-data view is not shown.
        if (binding == null) return;
        saveLocalLog("---showErrorView---");
        binding.notContentWidget.setVisibility(View.VISIBLE);
        binding.notContentWidget.show();
    }

    private void setReadingList(List<ReadingEntity> readingList) {
        // Hands the list to the model with the flag true. getData then builds the pager itself
        // right after this call.
        openReadViewModel.changeListUserBool(readingList, true);
    }

    /**
     * 加载Fragment
     *
     */
    private void initViewPageAdapter(List<ReadingEntity> list) {
        saveLocalLog("---initViewPageAdapter---currentIndex: " + openReadViewModel.currentIndex);
        this.readingList = list;
        // The position is taken from the model before the pager moves, so progressText and the
        // flip helper start from the same index.
        this.currentPosition = openReadViewModel.currentIndex;
        saveLocalLog("---initViewPageAdapter---list.size(): " + readingList.size());
        saveLocalLog("---initViewPageAdapter---isEnd: " + isEnd);
        cardAdapter = new StepRecordManager(this, readingList);
        // 切换按钮状态
        updateShareButton2(false);

        // Replaces the limit of 5 set in setupViews with 1 once real data is present.
        binding.viewPage.setOffscreenPageLimit(1);

        // 如果pagerAdapter不为空，则重置
        if (pagerAdapter != null) {
            // An existing adapter is reset and reused rather than replaced, so the ViewPager keeps
            // one adapter instance across reloads.
            pagerAdapter.reset();
        }

        if (pagerAdapter == null) {
            pagerAdapter = new ReadingPagerAdapter(this, fromPage);
            // 设置adapter
            binding.viewPage.setAdapter(pagerAdapter);
        }

        pagerAdapter.setData(readingList, level, phaseNo, isEnd);

        // setCurrentItem is posted so it runs after the new data has been applied. The guard skips
        // it if the activity closed meanwhile, and false jumps without a scroll animation.
        binding.viewPage.post(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || isDestroyed()) return;
                binding.viewPage.setCurrentItem(openReadViewModel.currentIndex, false);
            }
        });

        // A new flip helper is built for every list with that list's item count. It resumes the
        // target fragment when a flip starts and calls its idle hook when the flip ends.
        pagerController = new PageFlipHelper(this.binding.lineaParentThree,
                binding.viewPage, binding.flipLeft, binding.flipRight,
                pagerAdapter.getItemCount(), new PageFlipHelper.FlipCallback() {
            @Override
            public void onFlipFinished(int pos) {
                saveLocalLog("---end---pos: " + pos);
                OpenReadFragment fragment = pagerAdapter.getFragment(pos);
                if (fragment != null) {
                    fragment.onIdleCallback();
                }
            }

            @Override
            public void start(int pos) {
                saveLocalLog("---start---pos: " + pos);
                OpenReadFragment fragment = pagerAdapter.getFragment(pos);
                if (fragment != null) {
                    fragment.resumePlayback();
                }
            }
        });
        pagerController.setPosition(openReadViewModel.currentIndex);
    }

    /**
     * 逻辑方法 --- 数据转化
     *
     */

    public List<WordCardEntity> convertToWordCards(List<ReadingEntity> list) {
        // Builds one card per reading in list order, so a card's index matches its pager index,
        // which findWordIndex depends on. The list must be non-null.
        List<WordCardEntity> cards = new ArrayList<>();
        for (ReadingEntity reading : list) {
            WordCardEntity card = new WordCardEntity(
                    reading.getWordId(),
                    reading.getKerword(),
                    reading.getWordCn(),
                    0,
                    reading.getCoverUrl(),
                    reading.getWordMp3(),
                    "",
                    0,
                    "",
                    true,
                    "",
                    1,
                    reading.isHasRecord(),
                    false,
                    reading.getVideoId(),
                    "",
                    null
            );
            cards.add(card);
        }
        return cards;
    }

    //展示核心单词列表
    private void showCoreVocabularyDialog(List<WordCardEntity> wordCardEntities) {
        saveLocalLog("---showCoreVocabularyDialog---");
        // The current fragment is told to stop before the dialog covers it.
        stopCurrentFragmentRecord();

        List<WordCardEntity> wordList = wordCardEntities;

        WordCardDialogFragment.OnWordCardDialogListener listener = new WordCardDialogFragment.OnWordCardDialogListener() {
            @Override
            public void onWordLibSelected(String wordId) {
                isExitDialogShowing = false;
                OpenReadCardActivity.this.saveLocalLog("---showCoreVocabularyDialog---wordId: " + wordId);
                OpenReadCardActivity.this.saveLocalLog("---showCoreVocabularyDialog---mCurrentWordId: " + selectedWordId);

                // Picking a different word jumps the pager without animation and moves the flip
                // helper to match. Picking the current word just resumes the fragment with state
                // 0.
                if (!TextUtils.equals(wordId, selectedWordId)) {
                    // 选择了其他单词，切换到对应的索引
                    int changeIndex = findWordIndex(wordList, wordId);
                    OpenReadCardActivity.this.saveLocalLog("---showCoreVocabularyDialog---changeIndex: " + changeIndex);
                    binding.viewPage.setCurrentItem(changeIndex, false);
                    pagerController.setPosition(changeIndex);

                } else {
                    notifyCurrentFragmentState(0);
                }
            }

            @Override
            public void onClose() {
                isExitDialogShowing = false;
                notifyCurrentFragmentState(0);
            }
        };

        WordCardDialogFragment dialog = WordCardDialogFragment.newInstance(wordList, listener);
        dialog.show(getSupportFragmentManager(), "CoreVocabularyDialog");
        // The flag is raised after show, making isRecording true until a listener or close clears
        // it.
        isExitDialogShowing = true;

    }
    // 根据单词ID找到索引
    private int findWordIndex(List<WordCardEntity> wordList, String wordId) {
        // Matches on the card's word-library id. With ids a, b, c, "c" gives 2. An unknown id
        // returns currentPosition, so the pager stays where it is.
        for (int i = 0; i < wordList.size(); i++) {
            if (TextUtils.equals(wordList.get(i).getWordLibId(), wordId)) {
                return i;
            }
        }
        return currentPosition; // 如果没找到，返回当前位置
    }

    // 根据当前位置控制左右切换按钮的显示
    private void checkLeftOrRightShowState(int mCurrentPosition) {
        saveLocalLog("---checkLeftOrRightShowState---currentPosition: " + mCurrentPosition);
        // With no list or a single card both arrows are hidden. For size 4: position 0 shows only
        // the right arrow, 3 only the left, and 1 or 2 both.
        if (readingList == null || readingList.isEmpty() || readingList.size() == 1) {
            binding.ivSwitchLeft.setVisibility(View.GONE);
            binding.ivSwitchRight.setVisibility(View.GONE);
        } else {
            dataListSize = (readingList.size());
            saveLocalLog("---checkLeftOrRightShowState---mDataListSize: " + dataListSize);
            if (mCurrentPosition == 0) {
                binding.ivSwitchLeft.setVisibility(View.GONE);
                binding.ivSwitchRight.setVisibility(View.VISIBLE);
            } else {
                if (mCurrentPosition == dataListSize - 1) {
                    binding.ivSwitchLeft.setVisibility(View.VISIBLE);
                    binding.ivSwitchRight.setVisibility(View.GONE);
                } else {
                    binding.ivSwitchLeft.setVisibility(View.VISIBLE);
                    binding.ivSwitchRight.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    // 显示分享弹框
    private void showShareDialog() {
        saveLocalLog("跟读-------------->showShareDialog" + "--url = " + "https://static.learnapp.example/webapi/img/general266871522459844608.png" + " " + "&scn=" + scn + "&sid=" + sid + "&pubUid=" + pubUid + "&pubChdId=" + pubChdId + "&srcType=" + "share");
        // The share link is the moment URL with srcType "share" plus the query built by
        // buildShareUrl.
        String url = buildShareUrl(AppUrls.publishMomentUrl, SRC_TYPE_SHARE);
        String title = getString(R.string.open_card_share_title);
        ActiveShareEntity shareEntity = new ActiveShareEntity();
        shareEntity.stype = 1;
        shareEntity.url = url;
        shareEntity.title_wx = title;
        shareEntity.title_pyq = title;
        shareEntity.desc_wx = getString(R.string.open_card_share_subtitle);
        shareEntity.img = "https://static.learnapp.example/webapi/img/general266871522459844608.png";

        // 创建弹框
        RecordSharePopupWindow window = new RecordSharePopupWindow(this);
        window.setOnChooseContentListener(new RecordSharePopupWindow.onChooseContentListener() {
            @Override
            public void shareWx() {
                new ShareHelper().shareActiveLink(OpenReadCardActivity.this, SHARE_MEDIA.WEIXIN, shareEntity, "");
            }

            @Override
            public void shareWxf() {
                new ShareHelper().shareActiveLink(OpenReadCardActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, shareEntity, "");
            }

        });
        // The background is dimmed while the popup shows, and the dismiss listener restores it.
        setPublicBackgroundAlpha();
        window.show(binding.rootContainer);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setPublicBackgroundNormal();
            }
        });
    }

    // 监听列表数据
    private void observeReadingList() {
        // An empty or null emission shows the no-data view, whose refresh calls getData. A remote
        // list first takes level, record flag, theme and title from its first item. Every
        // non-empty list then rebuilds the pager.
        openReadViewModel.getReadingList().observe(this, new Observer<List<ReadingEntity>>() {
            @Override
            public void onChanged(List<ReadingEntity> readingList) {
                saveLocalLog("---observerData--onChanged---isEnd: " + isEnd);
                if (readingList == null || readingList.isEmpty()) {
                    showNoDataView();
                } else {
                    removeNoDataView2();
                    if (isEnd) {
                        // 刷新数据
                        ReadingEntity info = readingList.get(0);
                        level = info.getLevel();
                        isUserRecord = info.isUserBool();
                        saveLocalLog("---observerData--onChanged---level: " + level);
                        saveLocalLog("---observerData--onChanged---isUserBool: " + isUserRecord);
                        applyLevelTheme(info.getLevel());
                        initCenterTitleViewData();
                    } else {
                        saveLocalLog("---isAllWord: " + openReadViewModel.allWordsLoaded);
                    }
                    initViewPageAdapter(readingList);
                }
            }
        });
    }

    private void removeNoDataView2() {
        saveLocalLog("---removeNoDataView()---");
        if (binding == null) return;
        saveLocalLog("---removeNoDataView---");
        binding.notContentWidget.setVisibility(View.GONE);
    }

    /**
     * 逻辑方法 --- 关闭跟读页 退出返回（统一退出方法）
     *
     */

    public int renderStateType() {
        // Returns 0 when there is no current fragment or it is not an OpenReadFragment. Otherwise
        // it returns the fragment's state, which the back and record-step checks compare.
        Fragment fragment = getCurrentFragment();
        if (fragment == null) {
            saveLocalLog("---renderStateType---f == null---");
            return 0;
        }
        if (fragment instanceof OpenReadFragment) {
            // The OpenReadFragment is held through an OralReadFragment reference to call
            // getState2.
            OralReadFragment frag = (OpenReadFragment)fragment;
            saveLocalLog("---renderStateType---fragment.getState()---");
            return frag.getState2();
        }
        saveLocalLog("---renderStateType---default---");
        return 0;
    }
    private void onFinishResult(@NonNull String step) {
        // Returns "next" or "replay" to the caller under the backStep key with RESULT_OK, then
        // closes.
        saveLocalLog("---onFinishResult---backStep: " + step);
        Intent intent = new Intent();
        intent.putExtra("backStep", step);
        setResult(RESULT_OK, intent);
        finish();
    }
    // 展示退出提示弹框
    private void onBackStep(int currentState) {
        saveLocalLog("---onBackStep---stateType: " +currentState);
        // The state is only logged; the same hint dialog, tag 63, is shown for every positive
        // state.
        showHintDialog(63);
    }
    private void onBack2(int tag) {
        saveLocalLog("---onBack()---fromType: " + tag);
        int stateType = renderStateType();
        saveLocalLog("---onBack()---stateType: " + stateType);
        // The tag is only logged. A positive fragment state asks for confirmation first; state 0
        // exits through onFinish.
        if (stateType > 0) {
            onBackStep(stateType);
        } else {
            onFinish();
        }
    }

    private boolean isListEmptyOrSingle() {
        // Checked in setupViews against the intent-supplied list, before any data load.
        return readingList == null || readingList.size() <= 1;
    }

    private void checkIsHideGuideView() {
        saveLocalLog("---checkIsHideGuideView---");
        if (binding.guideView.getVisibility() == View.VISIBLE) {
            binding.guideView.hide();
        }
    }

    private void showAuthErrorDialog(final int type) {
        // The error flag is raised before showing, so pending guide callbacks no longer draw. Both
        // the finish and right buttons clear the user and route home for type 26, then close; the
        // left button does nothing.
        isErrorHintDialogShowing = true;
        checkIsHideGuideView();
        ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), type, true, null,
                new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onFinish() {
                if (type == 26) {
                    clearUser();
                    if (ZalneNiaApplication.appMode.equals("parents")) {
                        ParentRouter.openParentHomeTypeClearTop("plan");
                    } else {
                        ParentRouter.openNewHome();
                    }
                }
                OpenReadCardActivity.this.finish();
            }

            @Override
            public void onRight() {
                if (type == 26) {
                    clearUser();
                    if (ZalneNiaApplication.appMode.equals("parents")) {
                        ParentRouter.openParentHomeTypeClearTop("plan");
                    } else {
                        ParentRouter.openNewHome();
                    }
                }
                OpenReadCardActivity.this.finish();
            }

            @Override
            public void onLeft() {
            }
        }).show(getSupportFragmentManager(), "authErrorDialog");
    }

    private void showPlayErrorDialog(String message) {
        // Either closing button finishes the page; unlike the auth dialog, the guide view is not
        // hidden first.
        isErrorHintDialogShowing = true;
        ParentCommonAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), 60, true, message,
                new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onFinish() {
                OpenReadCardActivity.this.finish();
            }

            @Override
            public void onRight() {
                OpenReadCardActivity.this.finish();
            }

            @Override
            public void onLeft() {
            }
        }).show(getSupportFragmentManager(), "playErrorDialog");
    }

    private void showHintDialog(final int tag) {
        saveLocalLog("---showHintDialog---type: " + tag);
        // Cancel resumes the fragment with this tag as its state, confirm closes the page, and
        // dismiss only clears the flag. The flag is raised after show.
        stopCurrentFragmentRecord();

        ParentCommonAlertFrameDialog hintDialog = ParentCommonAlertFrameDialog.getInstance(
                this, tag, true, null, new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onFinish() {
                isExitDialogShowing = false;
            }

            @Override
            public void onLeft() {
                saveLocalLog("---onCancelClick---");
                isExitDialogShowing = false;
                notifyCurrentFragmentState(tag);
            }

            @Override
            public void onRight() {
                saveLocalLog("---onConfirmClick---type: " + tag);
                isExitDialogShowing = false;
                finish();
            }
        });

        hintDialog.show(getSupportFragmentManager(), "DubbingSwitchDialog");
        hintDialog.setOnDialogDismissListener(new ParentCommonAlertFrameDialog.OnDialogDismissListener() {
            @Override
            public void onDialogDismiss() {
                saveLocalLog("---dismiss()---");
                isExitDialogShowing = false;
            }
        });

        isExitDialogShowing = true;
    }

    private void showTreePop(final int type) {
        saveLocalLog("---showTreePop---type: " + type);
        // Confirm returns "next" and replay returns "replay", both through onFinishResult; cancel
        // leaves the page open.
        TreeAlertFrameDialog dialog = TreeAlertFrameDialog.getInstance(ZalneNiaApplication.getAppContext(), true, type, false, false, new TreeAlertFrameDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                onFinishResult("next");
            }

            @Override
            public void replay() {
                onFinishResult("replay");
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show(getFragmentManager(), "TreeAlertFrameDialog");
    }

    private static final String SRC_TYPE_SHARE = "share";

    private void showRecordByChildHint2() {
        saveLocalLog("---showRecordByChildHint()----");
        binding.guideView.resetData(level, UserConfigHelper.getCurrentChildId());
        binding.guideView.setOnGuideCompleteListener(new OpenReadGuideView.OnGuideCompleteListener() {
            @Override
            public void onEnd() {
                saveLocalLog("---showThemeCardCountHint()---onEnd()---");
                binding.guideView.clearGuideListener();
                notifyCurrentFragmentGuideStart(); // 通知给Fragment
            }
        });

        binding.guideView.showRecordByChildHint();
    }

    private void showThemeCardCountHint2() {
        saveLocalLog("---showThemeCardCountHint()----");
        binding.guideView.setHintData(level, UserConfigHelper.getCurrentChildId());
        binding.guideView.setOnGuideCompleteListener(new OpenReadGuideView.OnGuideCompleteListener() {
            @Override
            public void onEnd() {
                saveLocalLog("---showThemeCardCountHint()---onEnd()---");
            }
        });
        binding.guideView.showThemeCardCountHint();
    }

    /**
     *逻辑方法 --- 权限
     *
     */

    // 第一步：检查权限
    private void checkPermission() {
        saveLocalLog("---开口读-------------->checkPermission");
        // Above API 22 permissions are requested at runtime, and a true result means they are
        // already held, so data loads at once. Otherwise loading waits for the permission
        // callbacks. Older versions load directly.
        int i = Build.VERSION.SDK_INT;
        saveLocalLog("---SDK_VERSION==" + i);
        if (i > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (PermissionRequester.requestRecordAndStoragePermission(
                    OpenReadCardActivity.this, getString(R.string.permission_audio_record_storage),
                    true)) {
                getData();
            }
        } else {
            getData();
        }
    }

    /*
     * 第二步：请求数据
     */
    public void getData() {
        saveLocalLog("---getData---scn: " + TextUtil.renderString(scn) + "---sid: " + TextUtil.renderString(sid));
        // With scn and sid set and a cached list of, say, 10 with openReadIndex 4, the cache is
        // reused at index 4 with isEnd false. With openReadIndex -1 the growth list is loaded
        // remotely with isEnd true. Without scn or sid, the open-reading list loads with isEnd
        // false.
        if (!TextUtils.isEmpty(scn) && !TextUtils.isEmpty(sid)) {
            readingList = WordCardCache.getReadings();
            // 如果本地列表数据存在且索引有效，直接使用
            if (readingList != null && !readingList.isEmpty() && openReadIndex >= 0 && openReadIndex < readingList.size()) {
                setReadingList(readingList);
                // The chained assignment sets the model's index and the local index together.
                // initViewPageAdapter later reads the model's value.
                int index = openReadViewModel.currentIndex = openReadIndex;
                isEnd = false;
                // 刷新数据
                ReadingEntity info = readingList.get(index);
                level = info.getLevel();
                isUserRecord = info.isUserBool();
                phaseNo = info.getPhaseNo();
                initCenterTitleViewData();

                saveLocalLog("---getData---phaseNo: " + phaseNo);
                saveLocalLog("---getData---level: " + level);
                saveLocalLog("---getData---isUserBool: " + isUserRecord);
                applyLevelTheme(info.getLevel());
                initViewPageAdapter(readingList);
                return;
            }
            isEnd = true;
            isRemoteLoad = true; // 远程加载标记位
            // The title is refreshed with isEnd already true, so the center title stays hidden
            // while the remote list loads.
            initCenterTitleViewData();
            // 远程加载数据
            openReadViewModel.loadGrowthReadingList(scn, sid, pubUid, pubChdId, currentWordId, this);
        } else {
            isEnd = false;
            openReadViewModel.loadOpenReadingList(dramaId, TextUtil.renderString(currentWordId), phaseNo, mid, lessonId, isLesson, isH5Status, this);
        }
    }


    /**
     * 根据级别设置界面主题
     *
     */
    private void applyLevelTheme(int level) {
        // Each level maps to a background color and a card drawable through GrowthPlanUtil, and
        // the share view gets the same level.
        binding.shareContainer.setLevel(level, false);
        // 主背景
        binding.rootContainer.setBackgroundColor(ContextCompat.getColor(this, GrowthPlanUtil.getThemeColorRes(level)));
        // 卡片背景
        binding.lineaCard.setBackground(ContextCompat.getDrawable(this, GrowthPlanUtil.getCardBackgroundRes(level)));
    }

    private void toLoginAction() {
        // The listener is registered before login or renewal starts. A login reloads data only
        // when the VIP value is 1, and a VIP purchase always reloads.
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess(LoginUserInfo loginUserInfo) {
                token = getToken();
                int vip = VipManager.getInstance().getVip();
                saveLocalLog("----loginSuccess---vip: " + vip);
                if (vip == 1) {
                    getData();
                }
            }

            @Override
            public void vipSuccess() {
                getData();
            }
        });
        // A logged-in VIP reaches neither branch, so nothing is shown and no reload happens.
        if (!isLogin()) {
            loginProAction("", currentPage);
        } else {
            if (!isVip()) {
                showMemberExpired(currentPage, true, null);
            }
        }
    }

    /**
     * 初始化界面
     *
     */
    private void setupViews() {
        saveLocalLog("---OpenReadCardActivity---level: " + level + "---phaseNo: " + phaseNo + "--lessonId: " + lessonId + "---mid: " + mid);
        saveLocalLog("---OpenReadCardActivity---dramaId: " + dramaId + "---currentWordId: " + currentWordId);
        // The loading overlay is added on top of the window content, so it covers the whole page
        // while shown.
        loadingView = new LoadingView(this);
        loadingView.hindBackgroundColor();
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

        ConstraintLayout.LayoutParams backButtonLayoutParams = (ConstraintLayout.LayoutParams) binding.backBtn.getLayoutParams();
        // Sizes are design-pixel values converted through the resolution helper; height copies
        // width to keep the button square.
        backButtonLayoutParams.width = resolution.px2dp2pxWidth(86.4f);
        backButtonLayoutParams.height = backButtonLayoutParams.width;
        backButtonLayoutParams.leftMargin = resolution.px2dp2pxWidth(115.2f);
        backButtonLayoutParams.topMargin = resolution.px2dp2pxHeight(57.6f);
        binding.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack2(1);
            }
        });

        ConstraintLayout.LayoutParams CenterTitleViewLayoutParams = (ConstraintLayout.LayoutParams) binding.lineaCenterTitle.getLayoutParams();
        CenterTitleViewLayoutParams.topMargin = resolution.px2dp2pxHeight(69.12f);

        LinearLayout.LayoutParams switchFlagLayoutParams = (LinearLayout.LayoutParams) binding.ivSwitchFlag.getLayoutParams();
        switchFlagLayoutParams.width = resolution.px2dp2pxWidth(40.32f);
        switchFlagLayoutParams.height = switchFlagLayoutParams.width;
        switchFlagLayoutParams.leftMargin = resolution.px2dp2pxWidth(11.52f);

        binding.typeTitle.setTextSize(resolution.px2sp2px(51.84f));

        ConstraintLayout.LayoutParams layoutParamsShare = (ConstraintLayout.LayoutParams) binding.shareContainer.getLayoutParams();
        layoutParamsShare.topMargin = resolution.px2dp2pxHeight(51.84f);
        layoutParamsShare.rightMargin = resolution.px2dp2pxWidth(115.2f);

        // The share entry is shown only when the launch asked for sharing.
        int visibility = isNeedShare ? View.VISIBLE : View.GONE;
        binding.shareContainer.setVisibility(visibility);

        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) binding.lineaCenterTitle.getLayoutParams();
        layoutParams2.topMargin = resolution.px2dp2pxHeight(54.72f);
        layoutParams2.rightMargin = resolution.px2dp2pxWidth(115.2f);

        LinearLayout.LayoutParams cardFlagLayoutParams = (LinearLayout.LayoutParams) binding.ivCardFlag.getLayoutParams();
        cardFlagLayoutParams.width = resolution.px2dp2pxWidth(92.16f);
        cardFlagLayoutParams.height = cardFlagLayoutParams.width;
        cardFlagLayoutParams.rightMargin = resolution.px2dp2pxWidth(23.04f);

        binding.tvCardTitle.setTextSize(resolution.px2sp2px(40.32f));
        binding.tvCardTitle.setText("核心词汇");
        // The center title starts hidden; initCenterTitleViewData decides its visibility from
        // level and flags.
        binding.lineaCenterTitle.setVisibility(View.GONE);
        binding.typeTitle.setTextSize(resolution.px2sp2px(51.84f));

        ConstraintLayout.LayoutParams cardTitleLayoutParams = (ConstraintLayout.LayoutParams) binding.lineaCard.getLayoutParams();
        cardTitleLayoutParams.leftMargin = resolution.px2dp2pxWidth(115.2f);
        cardTitleLayoutParams.rightMargin = cardTitleLayoutParams.leftMargin;
        cardTitleLayoutParams.height = resolution.px2dp2pxHeight(809.28f);

        ConstraintLayout.LayoutParams layoutParamsLeft = (ConstraintLayout.LayoutParams) binding.ivSwitchLeft.getLayoutParams();
        ConstraintLayout.LayoutParams layoutParamsRight = (ConstraintLayout.LayoutParams) binding.ivSwitchRight.getLayoutParams();
        layoutParamsLeft.width = resolution.px2dp2pxWidth(72);
        layoutParamsRight.width = layoutParamsLeft.width;
        layoutParamsLeft.height = resolution.px2dp2pxHeight(213.12f);
        layoutParamsRight.height = layoutParamsLeft.height;

        ConstraintLayout.LayoutParams wordLayoutParams = (ConstraintLayout.LayoutParams) binding.lineaParentTwo.getLayoutParams();
        wordLayoutParams.leftMargin = resolution.px2dp2pxWidth(83.52f);
        wordLayoutParams.rightMargin = wordLayoutParams.leftMargin;

        LinearLayout.LayoutParams screenLayoutParams = (LinearLayout.LayoutParams) binding.lineaParentThree.getLayoutParams();
        screenLayoutParams.leftMargin = resolution.px2dp2pxWidth(25.92f);
        screenLayoutParams.rightMargin = screenLayoutParams.leftMargin;

        binding.guideView.bindLifecycle(this);

        ConstraintLayout.LayoutParams playAudioLottieLayoutParams = (ConstraintLayout.LayoutParams) binding.playAudioLottie.getLayoutParams();
        playAudioLottieLayoutParams.width = resolution.px2dp2pxWidth(374.4f);
        playAudioLottieLayoutParams.height = resolution.px2dp2pxHeight(288f);
        playAudioLottieLayoutParams.leftMargin = resolution.px2dp2pxWidth(253.44f);

        ConstraintLayout.LayoutParams flipLeftParams = (ConstraintLayout.LayoutParams) binding.flipLeft.getLayoutParams();
        ConstraintLayout.LayoutParams flipRightParams = (ConstraintLayout.LayoutParams) binding.flipRight.getLayoutParams();
        // Each flip zone's width is set to half of the parent's layout-param width.
        flipLeftParams.width = screenLayoutParams.width / 2;
        flipRightParams.width = flipLeftParams.width;
        // The guide animation is loaded but parked at frame 0 until setTransportVisible(true)
        // starts it.
        binding.playAudioLottie.setAnimation("open_read_play_guide_audio.json");
        binding.playAudioLottie.cancelAnimation();
        binding.playAudioLottie.setProgress(0f);

        binding.notContentWidget.setRefreshClickListener(new EmptyDataView.OnRefreshClickListener() {
            @Override
            public void onRefreshClick() {
                getData();
            }
        });

        // 禁止ViewPager2滑动
        ViewPager2ScrollLocker scrollLocker = new ViewPager2ScrollLocker(binding.viewPage);
        // Swiping is turned off, so pages change only through the arrows, the flip helper and the
        // vocabulary dialog.
        scrollLocker.setUserInputEnabled(false);
        binding.viewPage.setOffscreenPageLimit(5);
        pagerAdapter = new ReadingPagerAdapter(this, "");
        // 设置adapter
        binding.viewPage.setAdapter(pagerAdapter);
        applyLevelTheme(level);

        // Initial arrow state is based on the intent-supplied list. After each page selection
        // checkLeftOrRightShowState corrects it.
        if (isListEmptyOrSingle()) {
            // 数据不多于一条，隐藏切换按钮
            binding.ivSwitchLeft.setVisibility(View.GONE);
            binding.ivSwitchRight.setVisibility(View.GONE);
        } else {
            binding.ivSwitchLeft.setVisibility(View.GONE);
            binding.ivSwitchRight.setVisibility(View.VISIBLE);
        }

        initClickListeners();
        isUserRecord = isLesson;
        initCenterTitleViewData();

        // This is where currentPosition follows the pager; the word id, the arrows and the shared
        // view model are all updated from it.
        binding.viewPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int visiblePosition) {
                saveLocalLog("---onPageSelected---visiblePosition: " + visiblePosition);
                currentPosition = visiblePosition;
                updateCurrentWordId(currentPosition);
                saveLocalLog("---onPageSelected---mCurrentWordId: " + selectedWordId);
                checkLeftOrRightShowState(currentPosition);
                pageModel.setIndex(visiblePosition);
            }
        });

        // Observation starts after the views and listeners exist, so the first emission can build
        // the pager right away.
        observeReadingList();
    }

    private void initClickListeners() {
        binding.ivSwitchLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 上一页
                pagerController.previous();
            }
        });
        binding.ivSwitchRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 下一页
                if (pagerController == null) return;
                // pagerController is null until the first list is loaded, so taps before then are
                // ignored.
                pagerController.next();
            }
        });
        binding.lineaCenterTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The vocabulary list is blocked while the fragment reports state 3 or 4, shown as
                // a prompt to finish reading first.
                if (isCurrentRecordStep()) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), "先完成跟读吧");
                } else {
                    showCoreVocabularyDialog(convertToWordCards(readingList));
                }
            }
        });

        binding.shareContainer.setClickCallBack(new OpenReadShareView.ShareListener() {
            @Override
            public void toShare() {
                saveLocalLog("---share--toShare---");
                showShareDialog();
            }
        });
    }

    private boolean isCurrentRecordStep() {
        int stateType = renderStateType();
        saveLocalLog("---isCurrentRecordStep--stateType: " + stateType);

        // States 3 and 4 count as the recording step; any other value, including the 0 returned
        // without a fragment, does not.
        return stateType == 3 || stateType == 4;
    }
    // 初始化标题相关的数据
    private void initCenterTitleViewData() {
        saveLocalLog("---initCenterTitleViewData--isEnd: " + isEnd);
        saveLocalLog("---initCenterTitleViewData--level: " + level);
        saveLocalLog("---initCenterTitleViewData--isUserBool: " + isUserRecord);

        // Level 1 always hides the center title. Level 2 and all other levels show it only when
        // sharing is off and the list is not remote.
        binding.ivSwitchFlag.setVisibility(View.GONE);
        if (level == 1) {
            binding.lineaCenterTitle.setVisibility(View.GONE);
            binding.typeTitle.setText("开口读单词");
        } else if (level == 2) {
            binding.lineaCenterTitle.setVisibility((isNeedShare || isEnd) ? View.GONE : View.VISIBLE);
            binding.typeTitle.setText("场景开口练");
        } else {
            binding.lineaCenterTitle.setVisibility(isNeedShare ? View.GONE : (isEnd ? View.GONE : View.VISIBLE));
            binding.typeTitle.setText("挑战读句子");
        }

        // The low-volume toast appears only when the device is silent and the current list counts
        // as a user recording.
        if (SilentModeUtils.isSilent(this) && isUserRecord) {
            ToastUtil.showToast("监测到设备音量较低，请调整后录音哦！");
        }

    }
}
