/*
 * Runs a page flow that collects a child's age and level, then shows or builds a learning plan by
 * swapping fragments in one container. initData picks an age index from the active child. initView
 * creates the presenter and opens the page given by the routed step. Presenter callbacks then move
 * the flow forward, and saveStatus decides what a saved plan leads to. Much of the state is
 * static, so it outlives the activity and is shared by every instance.
 */
package com.zalnenia.client.phone.parent.refine_baby_info.new_baby;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.parent.common.BaseSupportLearnMachineActivity;
import com.zalnenia.client.phone.parent.refine_baby_info.new_baby.fragment.NewBabyCustomizedPlanFragment;
import com.zalnenia.client.phone.parent.refine_baby_info.new_baby.fragment.NewBabyGenerateExclusivePlanFragment;
import com.zalnenia.client.phone.parent.refine_baby_info.new_baby.loading.NewBabyPlanLoading;
import com.zalnenia.client.phone.parent.refine_baby_info.new_baby.presenter.NewBabyPlanContract;
import com.zalnenia.client.phone.parent.refine_baby_info.new_baby.presenter.NewBabyPlanPresenter;
import com.zalnenia.client.phone.parent.util.GrowthJudgeUtil;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.library.bean.growth_plan.PlanSaveCallBackEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.binding.RefineBabyInfoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

@Route(path = "/activity/parent/new_refine_baby_info")
public class NewRefineBabyInfoActivity extends BaseSupportLearnMachineActivity<RefineBabyInfoBinding> implements NewBabyPlanContract.View2 {

    /**
     * Only showInitialPage sets it here, to 3. In onPlanSaved, 0 and 1 select the two
     * loading-animation branches, and any other value goes straight to the completion page.
     */
    public static int saveStatus;
    /**
     * An index from 0 to 7 into ageLabels and ageValues, set by initData. It falls back to 3 when
     * there is no active child or no birthday.
     */
    public static int ageIndex;
    @Autowired(name = "step")
    int step;
    @Autowired(name = "fromType")
    int fromType;
    @Autowired(name = "phaseNo")
    int phaseNo;
    @Autowired(name = "level")
    int level;
    @Autowired(name = "planList")
    ArrayList<PlanSaveCallBackEntity> planList;
    public static int pageIndex = 1;
    /**
     * ageLabels and ageValues are parallel arrays, so one index gives both the label and the
     * numeric age.
     */
    public static String[] ageLabels = {"2岁或以下", "3岁", "4岁", "5岁", "6岁", "7岁", "8岁", "9岁+"};
    public static int[] ageValues = {2, 3, 4, 5, 6, 7, 8, 9};
    /**
     * Indexed by level 1 to 4. Slot 0 is null so that a level number can be used directly as the
     * index.
     */
    public static String[] levelLabels = {null, "0基础", "能听懂简单单词或短语", "能听懂语速适中的日常对话", "能听懂语速较快的复杂语句"};
    /**
     * Maps a level to its first phase number, so level 2 gives phase 7. A level above 4 would run
     * past the end of this array.
     */
    public static int[] phaseStartIndexes = {0, 1, 7, 13, 19};
    /**
     * Becomes true only after a successful phase report, and finishWithResult returns RESULT_OK
     * only when it is true.
     */
    public static boolean phaseReported = false;
    public static GreenChildEntity currentChild;
    public static Page currentPage = Page.NONE;
    public static NewBabyPlanPresenter presenter;
    /**
     * This instance's own presenter, which onDestroy compares with the shared static one.
     */
    private NewBabyPlanPresenter ownPresenter;
    private NewBabyCustomizedPlanFragment ageFragment;
    private NewBabyGenerateExclusivePlanFragment completeFragment;

    /**
     * Prefixes each message with the class name before storing it through FeedBackUtil.
     */
    public static void saveLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("NewRefineBabyInfoActivity" + ":" + log);
    }

    @Override
    protected RefineBabyInfoBinding bindParentView() {
        return RefineBabyInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showLoading() {
        showBaseLoadingView();
    }

    @Override
    public void hideLoading() {
        hideBaseLoadingView();
    }

    @Override
    protected void initData() {
        // The flag is static, so it is reset here or it would carry over from an earlier run of
        // this screen.
        phaseReported = false;
        currentChild = ChildInfoDbManager.getInstance().findActiveChild(getUTag());
        saveLog("-----initData-----" + "currentChild" + GsonUtils.toJson(currentChild));
        if (currentChild != null) {
            // Without a birthday, the index falls back to 3, whose ageValues entry is 5.
            if (TextUtil.isEmpty(currentChild.getBirthday())) {
                ageIndex = 3;
            } else {
                // The index is the age minus 2, clamped to the range: an age of 2 or less gives 0,
                // 9 or more gives 7, and an age of 6 gives 4.
                int age = DateUtils.getAgeV4(currentChild.getNowMonths());
                if (age <= 2) {
                    ageIndex = 0;
                } else if (age == 3) {
                    ageIndex = 1;
                } else if (age == 4) {
                    ageIndex = 2;
                } else if (age == 5) {
                    ageIndex = 3;
                } else if (age == 6) {
                    ageIndex = 4;
                } else if (age == 7) {
                    ageIndex = 5;
                } else if (age == 8) {
                    ageIndex = 6;
                } else {
                    ageIndex = 7;
                }
            }
        } else {
            ageIndex = 3;
        }

    }

    @Override
    protected void initView() {
        // Both fields get the same presenter so that onDestroy can tell whether the static one is
        // still this instance's.
        presenter = ownPresenter = new NewBabyPlanPresenter(this);
        saveLog("-----initView-----" + "step:" + step + ",fromType:" + fromType + ",phaseNo:" + phaseNo + ",level:" + level);
        showInitialPage(step, level);
    }

    private void showInitialPage(int step, int level) {
        // Steps 1, 2 and 3 open the age, level and completion pages. Any other step makes
        // pageMap.get return null, and requireNonNull throws.
        Map<Integer, Page> pageMap = new HashMap<>();
        pageMap.put(1, Page.AGE);
        pageMap.put(2, Page.LEVEL);
        pageMap.put(3, Page.COMPLETE);

        // With a known level the plan is loaded directly instead of showing the completion page
        if (pageMap.get(step) == Page.COMPLETE && level > 0) {
            // A saveStatus of 3 is neither 0 nor 1, so a successful onPlanSaved shows the
            // completion page directly. For example, level 3 starts at phase 13.
            saveStatus = 3;
            phaseNo = phaseStartIndexes[level];
            presenter.loadPlanPreview(phaseNo);
        } else {
            displayPage(Objects.requireNonNull(pageMap.get(step)));
        }
    }

    @Override
    public void onChildInfoSaved(boolean success) {
        // On success the flow moves from the age page to the level page and records click step 1
        // for the child.
        if (success) {
            displayPage(Page.LEVEL);
            GrowthJudgeUtil.saveClickStep(currentChild.getChdId(), String.valueOf(1));
        } else {
            ToastUtil.showToast(getString(R.string.net_error_toast_tip_text));
        }
    }

    @Override
    public void onPhaseReported(boolean success) {
        if (success) {
            phaseReported = true;
            saveLog("-----reportPhaseCollBack-----" + "isSuccess:" + success + ",status:" + saveStatus);
        } else {
            ToastUtil.showToast(getString(R.string.net_error_toast_tip_text));
        }
    }

    @Override
    public void onPlanSaved(boolean success, ArrayList<PlanSaveCallBackEntity> planList) {
        saveLog("-----saveBabyPlanCollBack-----" + "isSuccess:" + success + ",status:" + saveStatus + ",planSaveDataList:" + planList);
        if (success) {
            // Keeps the returned plans so the completion fragment that displayPage builds receives
            // them.
            this.planList = planList;
            // Status 0 reports the phase and shows the loading view, whose animation end finishes
            // the activity. Status 1 shows the loading view and saves the phase number, and the
            // animation ends on the completion page. Any other status shows the completion page
            // with no animation.
            if (saveStatus == 0) {
                presenter.reportPhaseChange(phaseNo);
                GrowthJudgeUtil.saveSkipStep(currentChild.getChdId());
                showPlanLoading(saveStatus, phaseNo);
            } else if (saveStatus == 1) {
                showPlanLoading(saveStatus, phaseNo);
                presenter.savePhaseNo(phaseNo);
                GrowthJudgeUtil.saveClickStep(currentChild.getChdId(), String.valueOf(2));
            } else {
                displayPage(Page.COMPLETE);
            }
        } else {
            ToastUtil.showToast(getString(R.string.net_error_toast_tip_text));
        }
    }

    public void displayPage(Page page) {
        // Each call replaces the container's fragment, so only one page shows at a time. AGE and
        // LEVEL use the same fragment class and are told apart by its flag.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        NewRefineBabyInfoActivity.currentPage = page;
        saveLog("-----displayPage-----" + page);
        switch (page) {
            case AGE:
                transaction.replace(R.id.babyFragmentContainerView, ageFragment = NewBabyCustomizedPlanFragment.newInstance(false));
                break;
            case LEVEL:
                transaction.replace(R.id.babyFragmentContainerView, ageFragment = NewBabyCustomizedPlanFragment.newInstance(true));
                break;
            case COMPLETE:
                // The flag is true when the activity was launched at step 3. planList is null if
                // neither the extra nor a save supplied it.
                transaction.replace(R.id.babyFragmentContainerView, completeFragment = NewBabyGenerateExclusivePlanFragment.newInstance(planList, step == 3, fromType));
                break;
        }

        // commit throws if the activity has already saved its state, so pages may only be switched
        // while it is active.
        transaction.commit();
    }

    public void showPlanLoading(int status, int phaseNo) {
        saveLog("-----loadingIntent-----" + "status:" + status + ",phaseNo:" + phaseNo);
        // Re-reads the active child so that the static copy matches the database at this point.
        currentChild = ChildInfoDbManager.getInstance().findActiveChild(getUTag());
        final NewBabyPlanLoading planLoading = new NewBabyPlanLoading(this, status, true);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        planLoading.setLayoutParams(layoutParams);
        // The loading view fills the content layout on top of the current page and stays until it
        // is removed or the activity finishes.
        binding.contentLayout.addView(planLoading);
        planLoading.showLoadingState();
        // The listener's flag is only logged; the status captured here chooses the path.
        planLoading.setOnAnimationEndListener(isType -> onLoadingAnimationEnd(status, planLoading, isType));
    }

    private void onLoadingAnimationEnd(int status, NewBabyPlanLoading loading, boolean isType) {
        saveLog("-----setOnAnimationEndListener-----" + "isType" + isType);
        // Status 0 ends the activity. Any other status swaps in the completion page beneath the
        // overlay, fades the overlay out over 300 ms, and then removes it.
        if (status == 0) {
            finishWithResult();
        } else {
            displayPage(Page.COMPLETE);
            loading.animate()
                    .alpha(.0f)
                    .setDuration(300)
                    .withEndAction(() -> removeLoading(loading))
                    .start();
        }
    }

    private void removeLoading(NewBabyPlanLoading planLoading) {
        binding.contentLayout.removeView(planLoading);
    }

    public void finishWithResult() {

        // Without a reported phase, no result is set, so the caller receives the default canceled
        // result.
        if (phaseReported) {
            Intent intent = new Intent();
            intent.putExtra("fromType", fromType);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back walks the pages in reverse: a step-3 launch exits at once, COMPLETE goes to
            // LEVEL, LEVEL goes to AGE, and AGE or NONE finishes through finishWithResult.
            // Returning true blocks the default back handling.
            if (step == 3) {
                finish();
            } else if (currentPage == Page.COMPLETE) {
                displayPage(Page.LEVEL);
            } else if (currentPage == Page.LEVEL) {
                displayPage(Page.AGE);
            } else {
                finishWithResult();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The static presenter is cleared only if it is still this instance's, so a newer
        // activity's presenter survives the destruction of an older activity.
        if (presenter == ownPresenter) {
            presenter = null;
        }
        ownPresenter = null;
        super.onDestroy();
    }

    /**
     * NONE is only the starting value of currentPage, and displayPage has no case for it.
     */
    public enum Page {
        NONE, AGE, LEVEL, COMPLETE
    }

    public static float designHeight = 812;

}
