/*
 * Shows the plan generated for the current child: it reads a serialized list of plans from its
 * arguments, picks the one flagged as the current level, and fills the header, the age text, the
 * duration hint and a looping three-page carousel from it. The carousel has one copy page at each
 * end, and a page-change callback jumps silently from a copy to its real twin once scrolling
 * settles. While the fragment is between onResume and onPause, a main-thread Handler advances the
 * carousel one page every three seconds unless the user is dragging. Data is shared through static
 * fields of NewRefineBabyInfoActivity (currentChild, pageIndex, phaseStartIndexes, presenter),
 * which this fragment both reads and writes. The enter button reports a click, records step 3 and
 * finishes the activity with a result; the back button either finishes the activity or returns to
 * the level page.
 */
package com.zalnenia.client.phone.parent.refine_baby_info.new_baby.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.parent.refine_baby_info.new_baby.NewRefineBabyInfoActivity;
import com.zalnenia.client.phone.parent.refine_baby_info.new_baby.adapter.PlanPhaseAdapter;
import com.zalnenia.client.phone.parent.util.GrowthJudgeUtil;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.library.bean.growth_plan.PlanSaveCallBackEntity;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.NewBabyExclusivePlanBinding;

/**
 * <pre>
 *     desc  : 生成专属计划
 * </pre>
 */
public class NewBabyGenerateExclusivePlanFragment extends ParentBaseFragment<NewBabyExclusivePlanBinding> implements View.OnClickListener {

    /**
     * Read from the "planList" argument in initData; onResume starts auto-scroll whenever it is
     * non-null, even if no current-level plan was found in it.
     */
    private List<PlanSaveCallBackEntity> planList;//生成的计划列表
    /**
     * The first plan whose isPlanCurrentLevel() is true; it stays null when none matches, and
     * initData then skips all header and carousel setup.
     */
    private PlanSaveCallBackEntity selectedPlan;//专属选中
    /**
     * Carousel entries: an integer page kind for PlanPhaseAdapter paired with the selected plan.
     * Index 0 and the last index are copies of the last and first real pages.
     */
    private List<Pair<Integer, PlanSaveCallBackEntity>> pageItems;
    private PlanPhaseAdapter pagerAdapter;
    /**
     * When true, the back arrow finishes the activity instead of returning to the level page, and
     * the arrow's visibility also depends on fromType.
     */
    private boolean isTypeMode;//isType参数
    public final int autoScrollDelayMs = 3000;//自动滚动时间间隔
    /**
     * Adapter position that auto-scroll advances from; both the runnable and onPageSelected write
     * it, and both run on the main thread.
     */
    private int currentPos = 0;//当前页数
    /**
     * Bound to the main looper, so the auto-scroll runnable and the ViewPager2 callbacks touch
     * currentPos and isDragging on the same thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable autoScrollRunnable;
    /**
     * Set on SCROLL_STATE_DRAGGING and cleared on SCROLL_STATE_IDLE, so no page advance happens
     * while the finger is down.
     */
    private boolean isDragging = false;//是否在拖动中

    public static void logToFeedback(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("NewBabyGenerateExclusivePlanFragment:" + message);
    }

    /**
     * Each call builds a new runnable and overwrites autoScrollRunnable, so stopAutoScroll removes
     * only the latest one; onResume and onPause pair the start and stop calls.
     */
    private void startAutoScroll() {
        saveLocalLog("---startAutoScroll---- 开始");
        autoScrollRunnable = new Runnable() {
            @Override
            public void run() {
                // While dragging, the tick is skipped but still reposted, so advancing resumes on
                // the first tick after the drag ends.
                if (!isDragging) {  // 只有在用户没有拖动的情况下才能轮播
                    // Example: from position 3 the tick moves to 4, the trailing copy of page 1,
                    // and the idle callback then jumps back to position 1.
                    currentPos++;
                    saveLocalLog("---startAutoScroll---- mCurrentPos: " + currentPos);
                    binding.viewPager.setCurrentItem(currentPos);
                }
                // Reposting from inside run keeps the loop going until removeCallbacks drops it in
                // onPause.
                handler.postDelayed(this, autoScrollDelayMs);
            }
        };
        handler.postDelayed(autoScrollRunnable, autoScrollDelayMs);
    }

    private void stopAutoScroll() {
        saveLocalLog("---stopAutoScroll---- 结束");
        handler.removeCallbacks(autoScrollRunnable);
    }

    /**
     * Packs the plan list as a Serializable ArrayList plus the two flags; initData reads them back
     * under the same keys.
     */
    public static NewBabyGenerateExclusivePlanFragment newInstance(ArrayList<PlanSaveCallBackEntity> planList, boolean isType, int fromType) {
        NewBabyGenerateExclusivePlanFragment fragment = new NewBabyGenerateExclusivePlanFragment();
        Bundle args = new Bundle();
        args.putBoolean("isType", isType);
        args.putInt("fromType", fromType);
        args.putSerializable("planList", planList);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public NewBabyExclusivePlanBinding getViewBindingInflater() {
        return NewBabyExclusivePlanBinding.inflate(getLayoutInflater());
    }

    /**
     * A null or empty btnText sends an exposure event, and anything else sends a click event. Both
     * go to "goal2" under the activity's fromPage, and "Level" is added only when level is
     * non-null.
     */
    public void reportGoalEvent(String btnText, Object level) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("button", btnText);
        if (level != null) {
            map.put("Level", level);
        }
        if (TextUtil.isEmpty(btnText)) {
            EventLogReporter.getInstance().sendExposeWithMap(activity.fromPage, "goal2", map);
        } else {
            EventLogReporter.getInstance().sendClickWithMap(activity.fromPage, "goal2", map);
        }
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // Unchecked cast of the Serializable back into the list that newInstance stored.
            planList = (List<PlanSaveCallBackEntity>) getArguments().getSerializable("planList");
            isTypeMode = getArguments().getBoolean("isType");
            int fromType = getArguments().getInt("fromType");//区分从哪里进入
            logToFeedback("-----isType-----" + isTypeMode + ",fromType:" + fromType);
            // Back arrow: shown when isType is false, and when isType is true only for fromType 2.
            // For example, isType true with fromType 1 hides it.
            if (isTypeMode) {
                if (fromType == 2) {
                    binding.titleToolbar.titleToolbarBackImg.setVisibility(View.VISIBLE);
                } else {
                    binding.titleToolbar.titleToolbarBackImg.setVisibility(View.GONE);
                }
            } else {
                binding.titleToolbar.titleToolbarBackImg.setVisibility(View.VISIBLE);
            }
            //专属数据(取当前等级的生成数据)
            if (planList != null && !planList.isEmpty()) {
                // Only the first match is taken; any later plan flagged as current is ignored.
                for (PlanSaveCallBackEntity planSaveCallBackEntity : planList) {
                    if (planSaveCallBackEntity.isPlanCurrentLevel()) {
                        selectedPlan = planSaveCallBackEntity;
                        break;
                    }
                }
            }
        }
        saveLocalLog("---NewBabyGenerateExclusivePlanFragment---planSaveDataBean: " + GsonUtils.toJson(selectedPlan));
        // Both the child and a selected plan are needed; if either is missing, the views keep
        // their layout defaults and no carousel adapter is set.
        if (NewRefineBabyInfoActivity.currentChild != null && selectedPlan != null) {
            // getLevel is used as an index into phaseStartIndexes, so it must lie within that
            // array's bounds.
            NewRefineBabyInfoActivity.pageIndex = selectedPlan.getLevel();
            int currentStartIndex = NewRefineBabyInfoActivity.phaseStartIndexes[selectedPlan.getLevel()];
            // Reports the first index of this level's phase to the activity's shared presenter.
            NewRefineBabyInfoActivity.presenter.reportPhaseChange(currentStartIndex);
            //头像
            binding.headerImg.setHeadImg(activity, NewRefineBabyInfoActivity.currentChild.getAvatarUrl(), resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 56), new CircleCropTransformation());
            binding.nickName.setText(TextUtil.isEmpty(NewRefineBabyInfoActivity.currentChild.getNickName()) ? "宝贝" : NewRefineBabyInfoActivity.currentChild.getNickName());
            // The suffix sits only in the else branch, so an empty nickname gives a title of just
            // the fallback word.
            binding.titleToolbar.titleToolbarNameText.setText(TextUtil.isEmpty(NewRefineBabyInfoActivity.currentChild.getNickName()) ? "宝贝" : NewRefineBabyInfoActivity.currentChild.getNickName() + "的专属每日英文启蒙计划");

            // The age text is empty when the birthday is empty, which leaves the label beginning
            // with a space.
            String ageText = TextUtil.isEmpty(NewRefineBabyInfoActivity.currentChild.getBirthday()) ? "" : DateUtils.getAgeV5(NewRefineBabyInfoActivity.currentChild.getNowMonths());
            binding.ageAndLevelText.setText(ageText + " " + selectedPlan.getPlanTitle());
            //时间显示(每天多少时长)
            binding.timePromptText.setText("每天" + selectedPlan.getPlanDuration() + "分钟，每月逐级进阶");
            binding.timePromptText.setTextSize(resolutionUtil.px2sp2pxNew(12));
            //按钮背景显示
            binding.enterNextBtn.setBackgroundResource(TodayRecommendUtil.getLevelBtnBackground(selectedPlan.getLevel()));
            // Five entries for three real pages, with kinds [3,1,2,3,1]. Positions 1–3 are the
            // real pages; 0 mirrors page 3 and 4 mirrors page 1, so a wrap shows the same content
            // just before the silent jump.
            pageItems = new ArrayList<>();
            pageItems.add(new Pair<>(3, selectedPlan));
            pageItems.add(new Pair<>(1, selectedPlan));
            pageItems.add(new Pair<>(2, selectedPlan));
            pageItems.add(new Pair<>(3, selectedPlan));
            pageItems.add(new Pair<>(1, selectedPlan));
            pagerAdapter = new PlanPhaseAdapter(mContext, pageItems);
            binding.viewPager.setAdapter(pagerAdapter);
            currentPos = 1;
            // Starts on the first real page without animation; currentPos is set to match before
            // the page-change callback is registered.
            binding.viewPager.setCurrentItem(1, false);
            binding.viewPager.setOffscreenPageLimit(3);
            // MarginPageTransformer puts a 20 px gap between adjacent pages.
            binding.viewPager.setPageTransformer(new MarginPageTransformer(20));
            binding.viewPager.setClipToPadding(false);
            binding.viewPager.setClipChildren(false);
            binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                    // Wrapping happens only after the scroll settles, so the jump never cuts into
                    // a running animation.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        isDragging = false;
                        saveLocalLog("---registerOnPageChangeCallback------onPageScrollStateChanged: SCROLL_STATE_IDLE");
                        // At position 0 (copy of page 3) it jumps to itemCount−2 = 3, the real
                        // page 3; at the last position 4 (copy of page 1) it jumps to 1. Each jump
                        // fires onPageSelected, which updates currentPos.
                        if (currentPos == 0) {
                            binding.viewPager.setCurrentItem(pagerAdapter.getItemCount() - 2, false);
                        } else if (currentPos == pagerAdapter.getItemCount() - 1) {
                            binding.viewPager.setCurrentItem(1, false);
                        }
                    } else if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                        saveLocalLog("---registerOnPageChangeCallback------onPageScrollStateChanged: SCROLL_STATE_DRAGGING");
                        isDragging = true;
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Positions here run from 0 to 4, so the modulo by pageItems.size()+2 = 7
                    // leaves them unchanged.
                    currentPos = position % (pageItems.size() + 2);
                    saveLocalLog("---registerOnPageChangeCallback------onPageSelected: " + position);
                }
            });
        }
    }

    /**
     * Most sizes below use the px2dp2px…New scaling on wide screens and otherwise scale against
     * the activity's designHeight; some margins also shrink on a pad.
     */
    @Override
    protected void initViews() {
        ((ConstraintLayout.LayoutParams) binding.titleToolbar.titleToolbarLayout.getLayoutParams()).height = ZalneNiaApplication.isWideScreen() ? resolutionUtil.px2dp2pxHeightNew(45) : resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 45);
        ((ConstraintLayout.LayoutParams) binding.titleToolbar.titleToolbarBackImg.getLayoutParams()).height =
                ((ConstraintLayout.LayoutParams) binding.titleToolbar.titleToolbarBackImg.getLayoutParams()).width = (ZalneNiaApplication.isWideScreen() ? resolutionUtil.px2dp2pxWidthNew(36) : resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 36));
        ((ConstraintLayout.LayoutParams) binding.titleToolbar.titleToolbarBackImg.getLayoutParams()).leftMargin = (ZalneNiaApplication.isWideScreen() ? resolutionUtil.px2dp2pxWidthNew(12) : resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 12));
        binding.titleToolbar.titleToolbarBackImg.setOnClickListener(this);
        binding.titleToolbar.titleToolbarNameText.setTextSize(resolutionUtil.px2sp2pxNew(16));

        //头像
        ((ConstraintLayout.LayoutParams) binding.headerImg.getLayoutParams()).height =
                ((ConstraintLayout.LayoutParams) binding.headerImg.getLayoutParams()).width = (ZalneNiaApplication.isWideScreen() ? resolutionUtil.px2dp2pxWidthNew(54) : resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 54));
        ((ConstraintLayout.LayoutParams) binding.headerImg.getLayoutParams()).topMargin = ZalneNiaApplication.isWideScreen() ? resolutionUtil.px2dp2pxWidthNew(27) : resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, SysUtil.isPad(activity) ? 10 : 27);
        ((ConstraintLayout.LayoutParams) binding.nickName.getLayoutParams()).topMargin = resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, SysUtil.isPad(activity) ? 10 : 12);
        binding.nickName.setTypeface(ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface));
        binding.nickName.setTextSize(resolutionUtil.px2sp2pxNew(16));

        ((ConstraintLayout.LayoutParams) binding.ageAndLevelText.getLayoutParams()).topMargin = resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, SysUtil.isPad(activity) ? 5 : (ZalneNiaApplication.isWideScreen() ? 5 : 8));
        binding.ageAndLevelText.setTextSize(resolutionUtil.px2sp2pxNew(12));

        ((ConstraintLayout.LayoutParams) binding.viewPager.getLayoutParams()).topMargin = ZalneNiaApplication.isWideScreen() ? resolutionUtil.px2dp2pxWidthNew(20) : resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 32);
        ((ConstraintLayout.LayoutParams) binding.viewPager.getLayoutParams()).bottomMargin = ZalneNiaApplication.isWideScreen() ? resolutionUtil.px2dp2pxWidthNew(20) : resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 75);

        ((ConstraintLayout.LayoutParams) binding.enterNextBtn.getLayoutParams()).rightMargin =
                ((ConstraintLayout.LayoutParams) binding.enterNextBtn.getLayoutParams()).leftMargin = (ZalneNiaApplication.isWideScreen() ? resolutionUtil.px2dp2pxWidthNew(20) : resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 20));
        ((ConstraintLayout.LayoutParams) binding.enterNextBtn.getLayoutParams()).height = ZalneNiaApplication.isWideScreen() ? resolutionUtil.px2dp2pxWidthNew(45) : resolutionUtil.getChildrenViewWidthOrHeight(NewRefineBabyInfoActivity.designHeight, 45);
        ((ConstraintLayout.LayoutParams) binding.enterNextBtn.getLayoutParams()).bottomMargin = ZalneNiaApplication.isWideScreen() ? resolutionUtil.px2dp2pxWidthNew(45) : resolutionUtil.px2dp2pxHeightNew(45);
        binding.enterNextBtn.setOnClickListener(this);

        // Null button text makes this an exposure event for the screen rather than a click.
        reportGoalEvent(null, null);
        // Reloads the child from the local database by the user tag, replacing the shared static
        // that initData and onClick read.
        NewRefineBabyInfoActivity.currentChild = ChildInfoDbManager.getInstance().getChildByTag(getUTag());
        saveLocalLog("---NewBabyGenerateExclusivePlanFragment---currentChild: " + GsonUtils.toJson(NewRefineBabyInfoActivity.currentChild));
        if (NewRefineBabyInfoActivity.currentChild != null) {
            // Records that step 3 was shown for this child; onClick records the matching click
            // step.
            GrowthJudgeUtil.saveExposeStep(NewRefineBabyInfoActivity.currentChild.getChdId(), String.valueOf(3));
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Enter is refused with a toast when offline, before any event or step is recorded.
        if (id == R.id.refineBabyEnterNextBtn) {//进入下一步
            if (!NetworkUtil.isConnected(ZalneNiaApplication.getAppContext())) {//网络异常
                ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getString(R.string.net_error_toast_tip_text));
                return;
            }
            // The level is reported as null when no plan was selected.
            reportGoalEvent("enter", selectedPlan != null ? selectedPlan.getLevel() : null);
            if (NewRefineBabyInfoActivity.currentChild != null) {
                GrowthJudgeUtil.saveClickStep(NewRefineBabyInfoActivity.currentChild.getChdId(), String.valueOf(3));
            }
            ((NewRefineBabyInfoActivity) requireActivity()).finishWithResult();
        } else if (id == R.id.titleToolbarBackImg) {
            // Finishes the whole activity when isTypeMode is true; otherwise the host activity
            // switches back to its LEVEL page.
            if (isTypeMode) {
                activity.finish();
            } else {
                ((NewRefineBabyInfoActivity) requireActivity()).displayPage(NewRefineBabyInfoActivity.Page.LEVEL);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the pending tick so the carousel does not advance while the fragment is paused.
        stopAutoScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the three-second loop from the current position on each resume; a null list
        // means no plans were passed in, and no loop starts.
        if (planList != null) {
            startAutoScroll();
        }
    }
}
