/*
 * Shows one course stage as a horizontal list of classes and turns a tap on a class into login,
 * class detail, purchase or an unlock prompt, depending on the login token, trial status,
 * subscription state and the stage's unlock flag. newInstance sets the stage number, tab index and
 * trial settings. initViews binds the views and builds the list, then initData takes the stage
 * entity from the hosting map activity unless setStageData already supplied one, and
 * applyStageData pushes it into the adapter. The class list from the entity is changed in place
 * (learn and complete flags) and the whole list is re-sent to the adapter after each change. Item
 * taps act only when the host is JalleVelCourseMapActivity.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.JalleVelStageListAdapter;
import com.zalnenia.client.phone.common.BaseLazyFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.jallevel.CourseMapMessage;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.SmoothScrollLayoutManager;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.UserPrefsManager;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.CommonLineaLayoutItemDecoration;
import com.zalnenia.client.phone.widget.dialog.JalleVelStageTipDialog;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

/**
 * EnBox课程-阶段列表
 */
public class JalleVelCourseStageFragment extends BaseLazyFragment {

    @BindView(R.id.stage_title_text)
    TextView stageTitleText;
    @BindView(R.id.class_list)
    RecyclerView classList;

    Unbinder unbinder;
    private JalleVelStageListAdapter adapter;
    private FragmentActivity activity;
    private ResolutionUtil resolution;
    private int stageNo;                                        //阶段
    private int fragmentIndex;                                  //页面Tab
    private boolean unlocked;                                   //是否解锁
    private CourseStageEntity stageEntity;                      //阶段数据
    private List<CourseStageEntity.ClassVOSBean> classVOS;      //阶段下的课程列表
    private String unlockDay;                                   //解锁时间
    private boolean hasTrialClass;                              //是否有体验课
    private int trialClassSize;                                 //体验课数量
    private MediaPlayer player;                                 //音频播放器
    private String stageName;
    private String mainTag;
    private String subTag;

    /**
     * Receives adapter callbacks; onItemAnimationEnd holds the whole decision tree for a tapped
     * class.
     */
    private JalleVelStageListAdapter.StageActionListener itemListener = new JalleVelStageListAdapter.StageActionListener() {
        @Override
        public void onLocationAnimationStart() {
            // Broadcasts this stage's number and tab index on the default EventBus when the
            // location animation starts.
            EventBus.getDefault().post(new CourseMapMessage(stageNo, fragmentIndex));
        }

        @Override
        public void onItemAnimationEnd(View view, int position) {
            // Stops if the fragment is detached, the views are already unbound (classList is
            // nulled by unbind) or the tap repeats too quickly.
            if (isDetached() || classList == null || ScreenUtils.isFastClick())
                return;

            if (activity instanceof JalleVelCourseMapActivity) {
                if (isNotLogin()) {     //没有登录去登录
                    saveLocalLog("---isLogin==false---");
                    ((JalleVelCourseMapActivity) activity).loginAction("0");
                    return;
                }

                // Indexes classVOS directly by adapter position, so the adapter must show this
                // same list in the same order.
                final CourseStageEntity.ClassVOSBean bean = classVOS.get(position);
                if (bean.isTrialClass()) {      //是否体验课
                    saveLocalLog("---isTrialClass==true----");
                    if (bean.isUnlockTrialClass()) {    //体验课是否已解锁
                        saveLocalLog("---isUnlockTrialClass==true----toDetail---");
                        ((JalleVelCourseMapActivity) activity).openClassDetail(stageEntity, bean, position);
                    } else {
                        saveLocalLog("---isUnlockTrialClass==false----");
                        saveLocalLog("用户绑定SSS课程state===" + UserPrefsManager.getInstance().getLevel());
                        //用户绑定了SSS课程时提示解锁文案，否则直接去购买
                        if (UserPrefsManager.getInstance().getLevel() > 0) {
                            ViewAnimHelper.shakeViewLeftRight(ZalneNiaApplication.getInstance(), view);
                            ToastUtil.showShortToast(ZalneNiaApplication.getInstance(), bean.getFreeClassNote());
                        } else
                            ((JalleVelCourseMapActivity) activity).toBuyCourse(fragmentIndex, 1);
                    }
                } else {
                    saveLocalLog("---isSystemClass----stageNo: " + stageNo);
                    //判断订阅状态是否满足当前阶段（1-3需要一级课程，4-6需要二级课程）
                    boolean isValidStage = isStageValid(stageNo);
                    // A stage outside the subscribed group always goes to purchase, whether or not
                    // the stage itself is unlocked.
                    if (!isValidStage) {
                        saveLocalLog("---isSystemClass----isValidStage==false--");
                        ((JalleVelCourseMapActivity) activity).toBuyCourse(fragmentIndex, 2);
                        return;
                    }

                    //阶段未解锁时弹窗提示
                    saveLocalLog("---isSystemClass----isUnlock: " + unlocked);
                    // Locked stage: play audio, show the tip dialog, log an analytics event keyed
                    // by "lock_" plus the class id, and do not open the class.
                    if (!unlocked) {
                        showUnlockTipDialog();
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("lock_courseid", "lock_" + bean.getId());
                        UmengEventUtil.onEventObject(ZalneNiaApplication.getInstance(), "U39_lock", hashMap);
                        return;
                    }

                    ((JalleVelCourseMapActivity) activity).openClassDetail(stageEntity, bean, position);
                    //只把position位置的课程标记为当前学习
                    for (int i = 0; i < classVOS.size(); i++) {
                        if (i == position)
                            classVOS.get(position).setLearnTag(true);
                        else
                            classVOS.get(i).setLearnTag(false);
                    }
                    // Re-sends the full list so the adapter redraws the moved learn tag.
                    adapter.setStageData(classVOS, unlocked, stageName, hasTrialClass && fragmentIndex == 0, trialClassSize, mainTag, subTag);

                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("week_courseid", "week_" + bean.getId());
                    UmengEventUtil.onEventObject(ZalneNiaApplication.getInstance(), "U39_week", hashMap);
                }
            }
        }
    };

    /**
     * Maps the stored subscription state to allowed stages: 3 allows every stage, 1 allows stages
     * 1 to 3, 2 allows stages 4 to 6, and any other state allows none. For example, state 1 with
     * stage 4 returns false, and a stage above 6 passes only with state 3.
     */
    private boolean isStageValid(int stageNo) {
        TokenPrefs userPrefs = TokenPrefs.getInstance(ZalneNiaApplication.getInstance());
        // 1：订阅了一级；2：订阅了二级；3：两级课程都订阅了；其它：未订阅
        int bindState = userPrefs.getBuscodeBoxState();
        saveLocalLog("bindState: " + bindState + "--stageNo: " + stageNo);
        if (bindState == 3) {
            return true;
        } else if (bindState == 1) {
            return isStageInGroupOne(stageNo);
        } else if (bindState == 2) {
            return isStageInGroupTwo(stageNo);
        } else {
            return false;
        }
    }

    private boolean isStageInGroupOne(int stageNo) {
        return stageNo == 1 || stageNo == 2 || stageNo == 3;
    }

    private boolean isStageInGroupTwo(int stageNo) {
        return stageNo == 4 || stageNo == 5 || stageNo == 6;
    }

    /**
     * Scales the title margins and text size through ResolutionUtil. When tab 0 holds trial
     * classes, the title is hidden and its top and bottom margins are zero.
     */
    private void initView() {
        saveLocalLog("----initView---isHasTrialClass: " + hasTrialClass);
        LinearLayout.LayoutParams headerTitleParams = (LinearLayout.LayoutParams) stageTitleText.getLayoutParams();
        headerTitleParams.topMargin = hasTrialClass && fragmentIndex == 0 ? 0 : resolution.px2dp2pxHeight(14.400001f);
        headerTitleParams.leftMargin = resolution.px2dp2pxWidth(95.04f);
        headerTitleParams.bottomMargin = hasTrialClass && fragmentIndex == 0 ? 0 : resolution.px2dp2pxHeight(21.6f);
        stageTitleText.setTextSize(resolution.px2sp2px(37.440002f));

        LinearLayout.LayoutParams stageParams = (LinearLayout.LayoutParams) classList.getLayoutParams();

        //设置课程阶段
        SmoothScrollLayoutManager linearLayoutManager = new SmoothScrollLayoutManager(activity,
                LinearLayoutManager.HORIZONTAL, false);
        classList.setLayoutManager(linearLayoutManager);
        // Keeps a single spacing decoration so that, if one is already attached, the gaps are not
        // added twice.
        if (classList.getItemDecorationCount() != 0)
            classList.removeItemDecorationAt(0);
        classList.addItemDecoration(new CommonLineaLayoutItemDecoration(resolution.px2dp2pxWidth(72f), resolution.px2dp2pxWidth(57.6f)));

        // A new adapter is created for each view, and the listener is attached to that instance.
        adapter = new JalleVelStageListAdapter(activity);
        classList.setAdapter(adapter);
        adapter.setStageListener(itemListener);

        saveLocalLog("initView: ==isHasTrialClass: " + hasTrialClass + ",mTrialClassSize: " + trialClassSize);
        if (hasTrialClass && fragmentIndex == 0) {
            stageTitleText.setVisibility(View.GONE);
        } else {
            stageTitleText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Assigns fields directly. mPosition becomes fragmentIndex, the tab index used to fetch the
     * stage entity from the host and passed to purchase and unlock calls.
     */
    public static JalleVelCourseStageFragment newInstance(int stageNo, int mPosition, boolean isHasTrial, int trialClassSize, String mainTag, String subTag) {
        JalleVelCourseStageFragment fragment = new JalleVelCourseStageFragment();
        fragment.stageNo = stageNo;
        fragment.fragmentIndex = mPosition;
        fragment.hasTrialClass = isHasTrial;
        fragment.trialClassSize = trialClassSize;
        fragment.mainTag = mainTag;
        fragment.subTag = subTag;
        return fragment;
    }

    /**
     * Releases any previous player first, so at most one clip plays. If MediaPlayer.create fails
     * and returns null, the resulting exception is caught and printed and no sound plays.
     */
    private void playQuickAudio() {
        saveLocalLog("播放真厉害学习真快音频");
        try {
            if (player != null)
                player.release();
            player = MediaPlayer.create(getContext(), R.raw.jallevel_study_quick);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    saveLocalLog("播放真厉害学习真快音频");
                    mediaPlayer.release();
                    // Clears the field only if it still points to this player, so a newer player
                    // started meanwhile is not dropped.
                    if (player == mediaPlayer)
                        player = null;
                }
            });
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after initViews, because it writes to stageTitleText and the adapter. It does
     * nothing while stageEntity is null.
     */
    private void applyStageData() {
        saveLocalLog("initData stageNo: " + stageNo + "==fragmentIndex==" + fragmentIndex + "设置参数");
        if (stageEntity != null) {
            stageName = TextUtil.renderString(stageEntity.getStageName());
            stageTitleText.setText(stageName);

            classVOS = stageEntity.getClassVOS();
            // Recomputed from the entity on every apply, so the unlock dialog shows the date
            // derived from getUnLockDate.
            unlockDay = formatUnlockDate(stageEntity);
            saveLocalLog("initData unlockDay: " + unlockDay);
            saveLocalLog("initData stageNo: " + stageNo + "设置参数==classVOSList==" + (classVOS == null ? 0 : classVOS.size()));
            adapter.setStageData(classVOS, unlocked, stageName, hasTrialClass && fragmentIndex == 0, trialClassSize, mainTag, subTag);

            if (classVOS != null) {
                // Scrolls to the first learn-tagged class only. The scroll is posted 200 ms later,
                // and the null check inside covers views unbound before it fires.
                for (int i = 0; i < classVOS.size(); i++) {
                    if (classVOS.get(i).isLearnTag()) {
                        final int position = i;
                        classList.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (classList != null)
                                    classList.scrollToPosition(position);
                            }
                        }, 200);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Plays the audio, then shows the tip dialog with the formatted unlock day. Confirm only logs,
     * while cancel logs an event and starts forceUnlock.
     */
    private void showUnlockTipDialog() {
        playQuickAudio();
        JalleVelStageTipDialog.getInstance(activity, unlockDay, new JalleVelStageTipDialog.OnDialogListener() {
            @Override
            public void onConfirm() {
                saveLocalLog("JalleVel--->Unlock---知道了");
            }

            @Override
            public void onCancel() {
                saveLocalLog("JalleVel--->Unlock---仍要解锁");
                UmengEventUtil.onEvent(ZalneNiaApplication.getInstance(), "U39_selfunlock");
                forceUnlock();
            }
        }).show(activity.getFragmentManager(), "stageTipDialog");
    }

    /**
     * Hands the tab index and stage number to the host's parent check. Nothing happens under any
     * other host.
     */
    private void forceUnlock() {
        saveLocalLog("强制解锁-stageNo--" + stageNo + "==fragmentIndex==" + fragmentIndex);
        if (activity instanceof JalleVelCourseMapActivity)
            ((JalleVelCourseMapActivity) activity).showParentUnlockCheck(fragmentIndex, stageNo);
    }

    /**
     * A zero or negative unlock date gives an empty string. Otherwise the date is formatted as
     * month and day with Chinese unit characters.
     */
    private String formatUnlockDate(CourseStageEntity stageEntity) {
        long unLockDate = stageEntity.getUnLockDate();
        if (unLockDate > 0) {
            return DateUtils.longToString(unLockDate, "MM月dd日");
        } else {
            return "";
        }
    }


    /**
     * Order matters: views must be bound and activity and resolution set before initView reads
     * them.
     */
    @Override
    protected void initViews() {
        unbinder = ButterKnife.bind(this, rootView);
        activity = getActivity();
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        initView();
    }

    /**
     * Fetches the entity from the host only when none was set. In that case unlocked comes from
     * the entity; a value passed to setStageData is kept as is.
     */
    @Override
    protected void initData() {
        saveLocalLog("initData stageNo: " + stageNo + "==fragmentIndex==" + fragmentIndex + "==stageEntity == null == " + (stageEntity == null));
        if (stageEntity == null) {
            if (activity instanceof JalleVelCourseMapActivity) {
                stageEntity = ((JalleVelCourseMapActivity) activity).getStageEntity(fragmentIndex);
                if (stageEntity != null) {
                    unlocked = stageEntity.isUnlock();
                }
            }
            saveLocalLog("initData stageNo: " + stageNo + "==fragmentIndex==" + fragmentIndex + ", stageEntity == null: " + (stageEntity == null));
        } else {
            saveLocalLog("initData stageNo: " + stageNo + "==fragmentIndex==" + fragmentIndex + ", 已经设置进来数据了");
        }
        applyStageData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_fragment_jallevel_course_stage;
    }

    public boolean isNotLogin() {
        // Login status depends only on whether the stored token is empty or null.
        return TextUtils.isEmpty(TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).getToken());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls stageTitleText and classList, which is what the null checks elsewhere
        // detect.
        unbinder.unbind();

        // Releases the player with the view so audio does not outlive it.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stores the data and applies it at once, so the views must already be bound.
     */
    public void setStageData(CourseStageEntity stageEntity, boolean unlocked, String unlockDate) {
        this.stageEntity = stageEntity;
        this.unlocked = unlocked;
        this.unlockDay = unlockDate;
        applyStageData();
    }

    /**
     * Guards only on classList, so it also expects classVOS to be loaded.
     */
    public void clearLearnTags() {
        if (classList != null) {
            saveLocalLog("clean--learnTag");
            for (int i = 0; i < classVOS.size(); i++) {
                classVOS.get(i).setLearnTag(false);
            }
            adapter.setStageData(classVOS, unlocked, stageName, hasTrialClass && fragmentIndex == 0, trialClassSize, mainTag, subTag);
        }
    }

    /**
     * Marks the class at position complete and scrolls to the next one. With 5 classes, position 2
     * marks index 2 and scrolls to 3, and position 4 marks index 4 without scrolling. Position -1
     * marks nothing but still scrolls to 0.
     */
    public void markCourseComplete(int position) {
        if (classList != null && classVOS != null && classVOS.size() > 0) {
            final int allCount = classVOS.size();
            final int newPosition = position + 1;
            if (position >= 0 && position < allCount) {
                saveLocalLog("第--" + position + "--课程完成");
                classVOS.get(position).setComplete(true);
                adapter.setStageData(classVOS, unlocked, stageName, hasTrialClass && fragmentIndex == 0, trialClassSize, mainTag, subTag);
            }
            if (newPosition < allCount) {
                saveLocalLog("滚动到nextPosition==" + newPosition);
                classList.scrollToPosition(newPosition);
            }
        }
    }
}
