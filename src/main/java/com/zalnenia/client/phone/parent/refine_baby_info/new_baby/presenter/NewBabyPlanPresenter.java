/*
 * Runs the new-baby plan flow for a View2. loadPlanPreview fetches a plan preview, works out an
 * end date and chains into savePlan. The other request methods each make one request, and all but
 * savePhaseNo report back through a View2 callback. loadPlanPreview and saveChildInfo show loading
 * and hide it on each of their final outcomes, so for a preview it stays up across both requests.
 * The view is passed to every request as its LifecycleOwner.
 */
package com.zalnenia.client.phone.parent.refine_baby_info.new_baby.presenter;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.growth_plan.PlanPreEntity;
import com.zalnenia.library.bean.growth_plan.PlanSaveCallBackEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.DateUtils;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.LogUtil;

import java.util.ArrayList;

public class NewBabyPlanPresenter implements NewBabyPlanContract.Presenter{

    private final NewBabyPlanContract.View2 view;

    public NewBabyPlanPresenter(NewBabyPlanContract.View2 view) {
        this.view = view;
    }

    /**
     * Static, and tags each entry with the class-name prefix before handing it to FeedBackUtil.
     */
    public static void saveFeedbackLog(String content) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("NewBabyPlanPresenter:" + content);
    }

    @Override
    public void loadPlanPreview(int attribute) {
        view.showLoading();

        RetrofitManager.getInstance().getGrowthPlanPre(attribute, new ZalneniaObserver<PlanPreEntity>() {
            @Override
            public void onNext(PlanPreEntity planPreEntity) {
                super.onNext(planPreEntity);
                // Logged before the null check, so a null preview is recorded too.
                saveFeedbackLog("------saveGrowthPlanPre:" + GsonUtils.toJson(planPreEntity));
                if (planPreEntity != null) {
                    LogUtil.e("学习计划", GsonUtils.toJson(planPreEntity));
                    int playTime = planPreEntity.getWeekDay();
                    int planDay = planPreEntity.getDayLimit();
                    int level = planPreEntity.getLevel(); //阶段
                    // 按每周学习量折算完成全部课程所需天数
                    int totalDay = (int) Math.ceil((double) planPreEntity.getLessonCount() / (planDay * playTime) * 7);

                    String endDate = DateUtils.getPlanDate(planPreEntity.getCurrentDate(), totalDay);
                    // Loading stays visible here; savePlan's callbacks are what hide it.
                    savePlan(planPreEntity.getPhaseNo(), playTime, planDay, level, endDate);
                } else {
                    // With no preview, a default plan is saved: phase 1, level 1, zero counts and
                    // an empty end date. Level 1 also makes savePlan's extra flag false.
                    savePlan(1, 0, 0, 1, "");
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // Only a failed preview request ends here; a successful one reports through
                // savePlan instead.
                view.hideLoading();
                view.onPlanSaved(false, null);
            }
        }, view);
    }

    @Override
    public void savePhaseNo(int phaseNo) {
        RetrofitManager.getInstance().setPlanSavePhaseNo(phaseNo, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onNext(MsgInfo msgInfo) {
                super.onNext(msgInfo);
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        }, view);
    }

    @Override
    public void savePlan(int phaseNo, int weekDay, int dayLimit, int level, String endDate) {
        // The sixth argument is true for any level other than 1.
        RetrofitManager.getInstance().saveGrowthPlanV2(dayLimit, weekDay, phaseNo, level, endDate, level != 1, new ZalneniaObserver<HttpListResult<PlanSaveCallBackEntity>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.hideLoading();
                view.onPlanSaved(false, null);
            }

            @Override
            public void onNext(HttpListResult<PlanSaveCallBackEntity> httpResult) {
                super.onNext(httpResult);
                saveFeedbackLog("------saveUserPlanInfo:" + GsonUtils.toJson(httpResult));
                // Hidden before the data check, so both the failure and the success report below
                // arrive with loading already gone.
                view.hideLoading();

                // A missing body or list counts as failure with a null list, the same shape as the
                // error path; an empty list still counts as success.
                if (httpResult == null || httpResult.getData() == null) {
                    view.onPlanSaved(false, null);
                    return;
                }
                ArrayList<PlanSaveCallBackEntity> callBackEntities;
                // Copies the returned list into an ArrayList.
                callBackEntities = new ArrayList<>(httpResult.getData());
                view.onPlanSaved(true, callBackEntities);
            }
        }, view);
    }

    @Override
    public void reportPhaseChange(int phaseNo) {
        // Unlike loadPlanPreview and saveChildInfo, this neither shows nor hides loading.
        RetrofitManager.getInstance().setPhaseNo(phaseNo, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.onPhaseReported(false);
            }

            @Override
            public void onNext(MsgInfo msgInfo) {
                saveFeedbackLog("------reportPhaseChange:" + GsonUtils.toJson(msgInfo));
                // The phase number is stored locally as the user type only after the server
                // accepts it, and before the view hears of success.
                UserConfigHelper.saveUserType(phaseNo);
                view.onPhaseReported(true);
            }
        }, view);
    }

    @Override
    public void saveChildInfo(ChildInfo childInfo) {
        view.showLoading();
        RetrofitManager.getInstance().saveOrAddChildInfo(childInfo, new ZalneniaObserver<HttpResult<ChildInfo>>() {
            @Override
            public void onNext(HttpResult<ChildInfo> childInfoHttpResult) {
                super.onNext(childInfoHttpResult);
                // On a null result or null data, the view is told the save failed.
                if (childInfoHttpResult == null || childInfoHttpResult.getData() == null) {
                    view.hideLoading();
                    view.onChildInfoSaved(false);
                    return;
                }

                // The view hears of success before the returned child is stored as the current
                // child and its age in days is saved to the token prefs.
                view.hideLoading();
                view.onChildInfoSaved(true);
                ChildInfoDbManager.getInstance().saveCurrentChild(childInfoHttpResult.getData(), UserConfigHelper.getCurrentChildUid());
                TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).setUTagChdAgeDays(childInfoHttpResult.getData().getChdAgeDays());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.hideLoading();
                view.onChildInfoSaved(false);
            }
        }, view);
    }
}
