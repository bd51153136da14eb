package com.zalnenia.client.phone.braterio.todayrecommend;
import android.animation.AnimatorSet;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import advert.AdvertConfigView;
import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.TodayLeftIpHintAdapter;
import com.zalnenia.client.phone.adapter.TodayRecommendContentV2Adapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.parent.refine_baby_info.new_baby.loading.NewBabyPlanLoading;
import com.zalnenia.client.phone.parent.widget.growthplan.ChildSwitchNewPlanMapHintDialog;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.SoundPlayer;
import com.zalnenia.client.phone.utils.SyncInfoUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.utils.prefs.GlobalConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.GrowTreePrefs;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.widget.dialog.ParentCommonAlertFrameDialog;
import com.zalnenia.client.phone.widget.dialog.TodayChangeCurrentPhaseNoDialog;
import com.zalnenia.client.phone.widget.braterio.AdvanceFirstHintView;
import com.zalnenia.client.phone.widget.braterio.ChildAvatarView;
import com.zalnenia.client.phone.widget.braterio.BrateRioAllVideoGuideView;
import com.zalnenia.client.phone.widget.braterio.BrateRioModeSwitchView;
import com.zalnenia.library.bean.active.ReceiveSvipEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.braterio.IpSwitchEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.TodayRecommendVideoEntity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.user.BindUserInfo;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.braterio.view.BrateRioCallback;
import org.greenrobot.eventbus.EventBus;
import prefs.CustomHintPrefs;
import prefs.PhasePrefs;
import app.listener.braterio.BrateRioPresenter;
import app.setting.view.QueryAllDataCallback;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/braterio/today_recommend")
public class TodayRecommendV2Activity extends BaseActivity implements BrateRioCallback, AdvertConfigView, QueryAllDataCallback {
    private final List<TodayRecommendV2Entity.StationVOListDTO> stationList = new ArrayList<>();
    private final List<IpSwitchEntity> coreIpList = new ArrayList<>();
    enum PageType {
        TODAY_RECOMMEND, ALL_ANIMATION
    }
    @BindView(R.id.rv_today_recommend)
    RecyclerView recyclerView;

    @Autowired(name = "pageCode")
    String pageCode = "";
    @Autowired(name = "phaseNo")
    int phaseNo;
    @Autowired(name = "passIndex")
    int passIndex;
    @Autowired(name = "isFromTree")
    boolean isFromTree = false;
    @Autowired(name = "isFromHome")
    boolean isFromHome = false;
    @Autowired(name = "isFromHomeReviewState")
    boolean isFromHomeReviewState = false;
    @Autowired(name = "isFromHomeRecommend")
    boolean isFromHomeRecommend = false;
    @Autowired(name = "starTotal")
    int starTotal;
    @Autowired(name = "fromPage")
    String fromPage;
    // 列表数据
    private TodayRecommendV2Entity recommendEntity;
    private TodayRecommendVideoEntity videoEntity;
  
    private ParentCommonAlertFrameDialog commonAlertDialog;

    private AnimatorSet animatorSet;

    private MediaPlayer mediaPlayer;
    private SoundPlayer bgImageHelper;
    private boolean isOnPause = false;

    private ChildInfo childInfo;

    private UserAttrEntity userAttr;
    private TodayRecommendContentV2Adapter contentAdapter;

    private int stageId = 0;

    private TodayLeftIpHintAdapter ipHintAdapter;
    private BrateRioPresenter presenter;
    private int initialPhaseNo = 0;

    private boolean originAdvanceOpenTest = false;

    private int nextPhaseNo = 0; // 下一个 level
    private int enterNextPageType;
    private boolean isNeedShowTwistedEgg = false;

    private boolean isCompletedPending = false;

    private float bgScrollProgress;
    private int topOffset;

    private boolean isGuideShowing = false;


    private boolean isReviewState = false;
    private boolean guideShown = false;
    private PageType pageType = PageType.TODAY_RECOMMEND;

    RelativeLayout.LayoutParams handGuideParams;
    RelativeLayout.LayoutParams narrowHandParams;
    RelativeLayout.LayoutParams baseHandParams; // 基础尺寸参数


    private boolean guideLayerPending = false;

    private String pageSource = "recommend";

    @BindView(R.id.relate_core_parent)
    RelativeLayout coreVideoParent;
    @BindView(R.id.relate_Expand_parent)
    RelativeLayout expandVideoParent;

    @BindView(R.id.allVideoIpList)
    RecyclerView allVideoIpList;
    @BindView(R.id.allAnimation_today_recommend)
    RecyclerView allAnimationRecyclerView;
    @BindView(R.id.modeSwitchMode)
    BrateRioModeSwitchView modeSwitchMode;
    @BindView(R.id.allVideoFilterContainer)
    RelativeLayout allVideoFilterContainer;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.guideAllVideoLayer)
    BrateRioAllVideoGuideView mAllVideoGuideView;
    @BindView(R.id.advanceFirstHintView)
    AdvanceFirstHintView advanceFirstHintView;
    @BindView(R.id.avatarView)
    ChildAvatarView childAvatarView;

    @BindView(R.id.newBabyPlanLoading)
    NewBabyPlanLoading mNewBabyPlanLoading;

    private boolean isSwitchPhaseFromTree = false;
    private boolean isNewMapHintShown = false;

    private void refreshModeView(boolean isShow) {
        setRecyclerVisible(pageType == PageType.TODAY_RECOMMEND, isShow);
        updateAnimationListVisibility(pageType != PageType.TODAY_RECOMMEND, isShow);
        // The switch title names the other mode: the all-mode title while on today's recommend,
        // the recommend title while on all animations.
        modeSwitchMode.setModeTitle(getString(pageType == PageType.TODAY_RECOMMEND ?
                R.string.growing_tree_mode_all : R.string.back_title_today_recommend));
    }

    private void resetLeftIpSelection(int location) {
        saveLocalLog("---toResetLeftIpListSelectedIndexState---location: " + location);
        if (ipHintAdapter == null) return;
        ipHintAdapter.setSelectedPosition(location);
        allVideoIpList.scrollToPosition(location);
    }

    private int getUserPhaseLevel() {
        // Without user attributes, the phase level defaults to 1.
        return userAttr != null ? userAttr.getPhaseLevel() : 1;
    }

    private void hideNewPlanLoading(boolean isEnd) {
        saveLocalLog("--- showNewPlanLoading--onEndStatus()---");
        mNewBabyPlanLoading.setVisibility(View.GONE);
        toLevelOrPhaseMap();
    }

    private void setStageBackgroundColor(int stageId) {
        saveLocalLog("---setTextColor---stageId: " + stageId);
        // The stage color string comes from TodayRecommendUtil; parseColor throws if it is not a
        // valid color.
        rootLayout.setBackgroundColor(Color.parseColor(TodayRecommendUtil.getStageBgColor(stageId)));
    }

    private void openSpaceShipPage() {
        saveLocalLog("---toSpaceShipAction---");
        // Without a network connection, a toast is shown and the page stays put.
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        ARouter.getInstance().build("/activity/braterio/ship/old").withString("fromPage", "recommend").navigation();
    }

    private String getPageTag() {
        return isReviewState ? "review1 " : "all_rcmd";
    }

    private void moveHandGuideToSpaceShip() {
        saveLocalLog("---moveHandGuideViewToSpaceShip---");
        handGuideParams.rightMargin = resolution.px2dp2pxWidth(391.68002F);
        // topOffset is added so the hand follows the same vertical offset as the page content.
        handGuideParams.topMargin = resolution.px2dp2pxHeight(43.2F) + topOffset;
    }

    private void showAdvanceFinishedDialog() {
        saveLocalLog("---showAdvanceFinishedDialog()---");
        playSound("growing_tree_audio_77.mp3");
        commonAlertDialog = ParentCommonAlertFrameDialog.getInstance(this, 40, true, String.valueOf(phaseNo),
                new ParentCommonAlertFrameDialog.OnDialogListener() {
            @Override
            public void onFinish() {
                saveLocalLog("---showBackDialog----进入下一级别---");
                // Phase 24 returns before any change: the phase is not advanced, not saved, and
                // the page is not reloaded.
                if (phaseNo == 24) {
                    return;
                }
                // Math.max keeps the phase from moving backwards, e.g. phaseNo 5 with nextPhaseNo
                // 0 stays 5, and with nextPhaseNo 6 becomes 6. The new value is saved before the
                // page is cleared, reset and reloaded, so initData reads the advanced phase.
                phaseNo = Math.max(phaseNo, nextPhaseNo);
                PhasePrefs.getInstance(ZalneNiaApplication.getInstance()).savePhaseNo(phaseNo);
                clearPageData();
                resetPageState();
                initData();
            }

            @Override
            public void onLeft() {
                saveLocalLog("---showBackDialog----进入下一级别---");
                if (phaseNo == 24) {
                    return;
                }
                phaseNo = Math.max(phaseNo, nextPhaseNo);
                PhasePrefs.getInstance(ZalneNiaApplication.getInstance()).savePhaseNo(phaseNo);
                clearPageData();
                resetPageState();
                initData();
            }

            @Override
            public void onRight() {
                saveLocalLog("---showBackDialog----立即查看---");
                ARouter.getInstance().build("/activity/braterio/tree_parents").withString("toTab", "TO_HARVEST")
                        .navigation();
                // Navigation to the harvest tab happens first, so phase 24 still opens that page;
                // only the phase update is skipped.
                if (phaseNo == 24) {
                    return;
                }
                // Unlike the other two buttons, this one does not clear or reload page data; it
                // sets isCompletedPending and saves the advanced phase instead.
                isCompletedPending = true;
                phaseNo = Math.max(phaseNo, nextPhaseNo);
                PhasePrefs.getInstance(ZalneNiaApplication.getInstance()).savePhaseNo(phaseNo);
            }
        });
        commonAlertDialog.show(getSupportFragmentManager(), "CommonAlertFrameDialog");
    }

    private void openTwistedEggPage() {
        saveLocalLog("---toTwistedEggPage---originPhaseNo: " + initialPhaseNo);
        ARouter.getInstance().build("/activity/braterio/twisted_egg").withInt("phaseNo", initialPhaseNo).navigation(this, 104);
        // Twisted egg is opened with request code 104 and the phase the page started with, not the
        // current phaseNo.
        enterNextPageType = 4;
    }

    // 弹框进入key code
    private String buildPageCode(boolean isHint) {
        if (isHint) {
            if (TextUtil.isEmpty(pageCode)) {
                return isReviewState ? "review1" : "rcmd1";
            } else {
                return pageCode + (isReviewState ? "-review1" : "-rcmd1");
            }
        } else {
            return pageCode;
        }
    }

    private void moveHandGuideToWordBank() {
        saveLocalLog("---moveHandGuideViewToWordBank---");
    }

    private void setRecyclerVisible(boolean isVisible, boolean isCurrent) {
        if (null == recyclerView) return;
        // Scrolling is skipped for an empty list, so it only rewinds a list that has rows.
        if (stationList.size() > 0) {
            recyclerView.scrollToPosition(0);
        }
        if (isVisible) {
            // isCurrent picks an animated show or hide; otherwise visibility changes at once.
            if (isCurrent) {
                // 动画
                com.zalnenia.client.phone.utils.AnimUtils.showWithAnim(this, recyclerView);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            if (isCurrent) {
                //动画
                com.zalnenia.client.phone.utils.AnimUtils.hideWithAnim(this, recyclerView);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    private void openWordsBankPage() {
        saveLocalLog("---toWordsBankAction---");
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }

        // enterNextPageType records which page was opened: 4 twisted egg, 5 tree parents, 6 word
        // bank. A value of 7 blocks background music.
        enterNextPageType = 6;
        ARouter.getInstance().build("/activity/braterio/word_this").withInt("phaseNo", phaseNo).withInt("stageId", stageId).navigation();
    }

    private List<String> getSavedIpList() {
        return GrowTreePrefs.getInstance(ZalneNiaApplication.getInstance()).getSavedIps(getCurrentChildId());
    }

    private void narrowHandGuideView() {
        saveLocalLog("---narrowHandGuideViewSize---");
        if (narrowHandParams == null) return;
        // Margin before conversion: 241 * 2 * 1.44 = 694.08 px, or 191 * 2 * 1.44 = 550.08 px on
        // the BAH3_W59 pad. baseHandParams must already be set; only narrowHandParams is checked.
        narrowHandParams.leftMargin = resolution.px2dp2pxWidth((resolution.IS_HW_PAD_BAH3_W59() ? 191 : 241) * 2 * 1.44F);
        // The narrowed hand sits 28.8 px (scaled) above the base hand position.
        narrowHandParams.topMargin = baseHandParams.topMargin - resolution.px2dp2pxHeight(28.800001F);
    }

    private void setAllAnimationMode(boolean isAll) {
        saveLocalLog("--showAllAnimationTypeViews---isShow: " + isAll);
        allVideoFilterContainer.setVisibility(isAll ? View.VISIBLE : View.GONE);
        setLeftHintAreaEnabled(isAll);
        coreVideoParent.setVisibility(isAll ? View.VISIBLE : View.GONE);
        // The expanded video area follows the core area: both show only in all-animation mode.
        expandVideoParent.setVisibility(!isAll ? View.GONE : View.VISIBLE);
    }

    private void refreshChildAvatar() {
        childInfo = queryBabyInfoDb();
        saveLocalLog("---upDateChildInfo()---childInfo==null: " + (childInfo == null));
        childAvatarView.setData(childInfo == null ? null : childInfo.getAvatarUrl(),
                (childInfo != null ? TextUtil.renderStringByDefault(childInfo.getNickName(), "宝贝") : "宝贝"));
    }

    private int getUserPhaseNo() {
        // Without user attributes, the phase number defaults to 1.
        return userAttr != null ? userAttr.getPhaseNo() : 1;
    }

    private void notifyItemAnimType(int position, int shouldAnimViewType, int guideStep) {
        saveLocalLog("--notifyItemAnimType--index: " + position + "---itemType: " + shouldAnimViewType + "---type: " + guideStep);
        if (contentAdapter == null) return;
        // Only guide steps 5 and 6 animate; any other step does nothing.
        switch (guideStep) {
            case 6:
                contentAdapter.showListenUnitAction(position);
                break;
            case 5:
                contentAdapter.notifyVideoStepAnim(position, shouldAnimViewType);
                showKoalaGuideAndHintAudio(guideStep);
                // Step 5 also plays the koala hint audio and places the hand guide on the video at
                // the same position.
                showHandGuideOnVideo(position);
                break;
        }
    }

    private void showAllVideoGuideLayer() {
        if (null == mAllVideoGuideView) return;
        saveLocalLog("----showAllVideoGuideLayer-----");
        setPublicBackgroundAlpha();
        mAllVideoGuideView.setData(stageId, videoEntity, coreIpList);
        mAllVideoGuideView.setOnGuideCompleteListener(new BrateRioAllVideoGuideView.OnEndListener() {
            @Override
            public void onEnd() {
                // The guide is marked finished before music resumes, so restarting music is not
                // blocked by the guide state.
                clearFirstGuide();

                setPublicBackgroundNormal();
                playBackgroundMusic(stageId);
            }
        });
        mAllVideoGuideView.show();
    }

    private void refreshCoinCount() {
        saveLocalLog("starTotal==" + starTotal);
        childAvatarView.updateCoin(starTotal);
    }

    private void loadRecommendData(int changeLevel, String curhNo) {
        saveLocalLog("---getRecommendData----type: " + changeLevel);
        // The background scroll progress restarts at 0 for every new request.
        bgScrollProgress = 0.0F;
        presenter.requestSvipActivation(phaseNo, getCurrentChildId(), changeLevel, curhNo);
    }

    private void openTreeParentsPage() {
        if (!NetworkUtil.isConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        enterNextPageType = 5;
        ARouter.getInstance().build("/activity/braterio/tree_parents").navigation();
    }

    private void showChangePhaseNoDialog() {
        saveLocalLog("---showChangePhaseNoDialog---phaseNo: " + phaseNo);
        // The hint flag and the saved string for the current child are cleared before the dialog
        // opens, whichever phase is then chosen.
        GrowTreePrefs.getInstance(ZalneNiaApplication.getInstance()).setNeedHint(false);
        GrowTreePrefs.getInstance(ZalneNiaApplication.getInstance()).clearString(getCurrentChildId());
        TodayChangeCurrentPhaseNoDialog dialog = TodayChangeCurrentPhaseNoDialog.getInstance(this, phaseNo, lifecycleOwner);
        dialog.setOnClickListen(new TodayChangeCurrentPhaseNoDialog.OnDialogListener() {
            @Override
            public void onFinish(int currentPhaseNo) {
                saveLocalLog("---showChangePhaseNoDialog---onFinish---type: " + currentPhaseNo);
                isSwitchPhaseFromTree = false;
                // Only a confirmed phase of 1 leaves this page; checkIsNeedToHome runs before
                // finish so it can act while the activity is still alive.
                if (currentPhaseNo == 1) {
                    checkIsNeedToHome();
                    finish();
                }
            }
        });
        dialog.show(getFragmentManager(), "TodayChangeCurrentPhaseNoDialog");
    }

    private void showReceiveResult(int changeLevel, String message) {
        saveLocalLog("---updateUserInfo----type: " + changeLevel);
        saveLocalLog("---updateUserInfo----tip: " + message);
        // The user info request is asynchronous, so a destroyed activity or a missing
        // syncInfoUtils ends here before the loading view is shown.
        if (isDestroyed()) return;
        if (syncInfoUtils == null) return;
        showLoading();
        syncInfoUtils.requestUserInfo().setBindCallback(new SyncInfoUtils.UserInfoCallback() {
            @Override
            public void onBindSuccess(BindUserInfo userInfo) {
                saveLocalLog("---updateUserInfo---InfoCallBack---userInfo=" + (userInfo != null ? GsonUtils.toJson(userInfo) : ""));
                // Loading is hidden on both success and error, so it never stays on screen after
                // the request ends.
                hideLoading();
                EventBus.getDefault().post(new MessageEvent(1));
                refreshBuySVipVisibility();
                // changeLevel 1 maps to hint dialog type 2; every other value maps to 3.
                showSVipHintDialog(changeLevel == 1 ? 2 : 3, userInfo, message);
            }

            @Override
            public void error() {
                hideLoading();
            }
        });
    }

    private void loadReviewData(int changeLevel, String curhNo) {
        saveLocalLog("---getRecommendReviewData----type: " + changeLevel);
        // Review data resets the background scroll progress the same way as recommend data.
        bgScrollProgress = 0.0F;
        presenter.requestReviewData(phaseNo, getCurrentChildId(), changeLevel, curhNo);
    }

    private void pauseBackgroundMusic() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    private void showCustomPlanHintDialog(int phaseNo) {
        saveLocalLog("-----------showCustomPlanHintDialog----------");
        ChildSwitchNewPlanMapHintDialog.newInstance(this, new ChildSwitchNewPlanMapHintDialog.ActionListener() {
            @Override
            public void onEnterExperience() {
                runExperienceAction(1);
            }

            @Override
            public void onViewDetail() {
                onPlanHintDialogClosed();
                String url = GlobalConfigPrefs.getInstance(ZalneNiaApplication.getInstance()).getOldBtnToDetail();
                saveLocalLog("-----------goDetailsPage--url: " + TextUtil.renderString(url));
                ARouter.getInstance().build("/activity/active2.0").withString("url", url).navigation();
            }

            @Override
            public void close() {
                isNewMapHintShown = true;
                onPlanHintDialogClosed();
                // Closing the dialog posts a message delayed by 50 ms with phaseNo, -1 and 4.
                sendDelayedMessage(phaseNo, -1, 4, 50L);
            }
        }).show(getSupportFragmentManager(), "ChildSwitchNewPlanMapHintDialog");
        // 统计展示
        CustomHintPrefs.getInstance(ZalneNiaApplication.getInstance()).recordShow(UserConfigHelper.getCurrentChildId());
    }

    private void requestCoinsCount(int from) {
        saveLocalLog("---getCoinsCount----type：" + from);
        presenter.requestRecommendBySource(getCurrentChildId(), from);
    }

    private void playBackgroundMusic(int stageId) {
        saveLocalLog("---playBackgroundMusic--isTodayGuideLayerShowing: " + isGuideShowing);
        saveLocalLog("---playBackgroundMusic--stageId: " + stageId + "--enterNextPageType: " + enterNextPageType);
        // Music is skipped while paused, for a stageId of 0 or less, when enterNextPageType is 7,
        // or while the guide layer shows.
        if (hasLocalResourceCache()) return;
        if (isOnPause || stageId <= 0 || enterNextPageType == 7) return;
        if (isGuideShowing) return;
        // One MediaPlayer is created lazily and reused for every stage.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            AssetFileDescriptor fileDescriptor = getAssets().openFd(getBrateRioBgMusic(stageId));
            // reset returns a reused player to the idle state, which setDataSource requires;
            // without it a second call would throw.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(),
                    fileDescriptor.getStartOffset(),
                    fileDescriptor.getLength());
            // Looping is set before preparing, so the track repeats as soon as playback starts.
            mediaPlayer.setLooping(true);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "资源文件有误", Toast.LENGTH_SHORT).show();
        }
    }

    private void resetFreshState() {
        saveLocalLog("--startBottomLottieAnim--");

        // INVISIBLE keeps both lists in the layout, unlike GONE, so they hold their space until
        // shown again.
        recyclerView.setVisibility(View.INVISIBLE);
        allAnimationRecyclerView.setVisibility(View.INVISIBLE);
        setAllAnimationMode(false);
        modeSwitchMode.setVisibility(View.VISIBLE);
        modeSwitchMode.setModeTitle(getString(pageType == PageType.TODAY_RECOMMEND ?
                R.string.growing_tree_mode_all : R.string.back_title_today_recommend));
    }

    private String buildReceiveMessage(ReceiveSvipEntity entity) {
        return entity != null ? TextUtil.renderString(entity.getTip()) : "";
    }

    private void releaseGuideHelper() {
        bgImageHelper.play();
    }

    /**
     * 首次展开高级测试时
     */
    private void showFirstOpenAdvanceView(int index) {
        saveLocalLog("---showFirstOpenAdvanceAnimView---index: " + index);
        advanceFirstHintView.show();
        advanceFirstHintView.setOnStartAdvanceListener(new AdvanceFirstHintView.OnStartAdvanceListener() {
            @Override
            public void close() {
                // Both buttons set the same two flags; they differ only in whether the advanced
                // guide or the advanced page follows.
                originAdvanceOpenTest = true;
                isNeedShowTwistedEgg = false;
                showAdvanceGuideIfUnfinished(2);
            }

            @Override
            public void startAdvanceTest() {
                originAdvanceOpenTest = true;
                isNeedShowTwistedEgg = false;
                toAdvancePage();
            }
        });
    }

    private void requestUpdateState() {
        saveLocalLog("---getUpdateState----");
        presenter.requestBrateRio();
    }

    private void playSound(String fileName) {
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getInstance(), false, fileName, null);
    }

    private void showFirstWordBankGuide() {
        saveLocalLog("---showFirstWordBankGuide--isOnPause: " + isOnPause);
        // The guide runs once: the flag is cleared only after the sound plays, so a call made
        // while paused leaves it pending for later.
        if (!isFirstWordBankGuide()) return;
        if (isOnPause) return;
        moveHandGuideToWordBank();
        playSound("growing_tree_guide_audio_69.mp3");
        GuidePrefs.getInstance(ZalneNiaApplication.getInstance()).setFirstWordBankGuide(false);
    }

    private void initFloatViewListener() {
        // The float view listener is created once and reused on later calls.
        if (mFloatViewStateListener == null) {
            createFloatViewStateListener();
        }
        setFloatViewStateListener(this, mFloatViewStateListener);
    }

}
