/*
 * Fetches course and home-screen data through RetrofitManager and hands each result straight to
 * the given CourseView. Each loader subscribes a ZalneniaObserver that adds its Disposable to the
 * inherited disposables collection. On success the observer passes the entity to the view; on
 * failure it passes null, so null is the view's only failure signal. Only syncUserInfo2 also
 * writes to TokenPrefs and the inherited appConfig before notifying the view. Only the program and
 * receive loaders record success and error markers through saveFeedback.
 */
package com.zalnenia.client.phone.activity.jallevel.course.model;

import android.text.TextUtils;

import com.zalnenia.client.phone.activity.jallevel.course.presenter.CourseView;
import com.zalnenia.client.phone.common.BaseModel;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.HomeDataUtil;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.JalleVelReceiveEntity;
import com.zalnenia.library.bean.jallevel.CourseProgramsEntity;
import com.zalnenia.library.bean.jallevel.home.JalleVelClassPlanEntity;
import com.zalnenia.library.bean.jallevel.home.JalleVelHomeEntity;
import com.zalnenia.library.bean.user.CouponsInfo;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class JalleVelCourseModelImpl extends BaseModel implements JalleVelCourseModel {

    @Override
    public void loadCourseStepProgram(int stageIndex, CourseView view) {

        // Requests the program data for the given stage index. The view later gets either the
        // entity or null.
        RetrofitManager.getInstance().getCourseStepSmallProgramInfoData(stageIndex, new ZalneniaObserver<CourseProgramsEntity>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The throwable is only logged as a fixed marker. The view learns of the failure
                // solely from the null passed next.
                saveFeedback("---getCourseStepSmallProgramInfoData--->onError");
                view.showPrograms(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The subscription joins the same inherited collection every loader here uses, so
                // disposing that collection cancels all of this model's pending requests together.
                disposables.add(d);
            }

            @Override
            public void onNext(CourseProgramsEntity courseProgramsEntity) {
                super.onNext(courseProgramsEntity);
                saveFeedback("---getCourseStepSmallProgramInfoData--->Success");
                view.showPrograms(courseProgramsEntity);
            }
        });
    }

    @Override
    public void loadClassPlan(CourseView view) {
        RetrofitManager.getInstance().getJalleVelClassPlanData(new ZalneniaObserver<JalleVelClassPlanEntity>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure showClassPlan receives null, and no feedback marker is saved for this
                // request.
                view.showClassPlan(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(JalleVelClassPlanEntity jalleVelClassPlanEntity) {
                super.onNext(jalleVelClassPlanEntity);
                view.showClassPlan(jalleVelClassPlanEntity);
            }
        });
    }

    @Override
    public void syncUserInfo2(String sourceChannel, CourseView view) {
        RetrofitManager.getInstance().syncUserInfo(sourceChannel, new ZalneniaObserver<GlobalUserInfo>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showUserInfo(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(GlobalUserInfo globalUserInfo) {
                super.onNext(globalUserInfo);
                // If the response is null, all storage is skipped, but the showUserInfo call below
                // still runs with null, the same call onError makes.
                if (globalUserInfo != null) {
                    CouponsInfo couponsInfo = globalUserInfo.getCouponsStats();
                    // The coupon flag is true only when the stats exist and couponsHasNew equals
                    // 1. A value of 0 or 2, or missing stats, stores false.
                    TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).setCoupons(couponsInfo != null && couponsInfo.getCouponsHasNew() == 1);
                    // hasNewCoupon receives couponsInfo even when it is null.
                    TokenPrefs.getInstance(ZalneNiaApplication.getInstance()).setGifBag(HomeDataUtil.hasNewCoupon(couponsInfo));
                    Map<String, String> attributesInfo = globalUserInfo.getAttrs();
                    // Without an attribute map, appConfig keeps its homepage and both bind-box
                    // states unchanged.
                    if (attributesInfo != null) {
                        String screenPath = attributesInfo.get("homepage");
                        // A missing or empty "homepage" leaves the current homepage unchanged,
                        // while both bind-box states are still overwritten.
                        if (!TextUtils.isEmpty(screenPath)) {
                            appConfig.setHomepage(screenPath);
                        }
                        // Both bind-box states are computed from the whole attribute map by
                        // HomeDataUtil, not from the homepage entry.
                        appConfig.setBindBoxState(HomeDataUtil.resolveBindBoxState(attributesInfo));
                        appConfig.setBindBoxTrialState(HomeDataUtil.getBindBoxTrialState(attributesInfo));
                    }
                }

                // The view is notified only after prefs and appConfig have been updated, so it can
                // read the new values during this call.
                view.showUserInfo(globalUserInfo);
            }
        });
    }

    @Override
    public void loadJalleVelReceive(CourseView view) {
        RetrofitManager.getInstance().getJalleVelReceiveData(new ZalneniaObserver<JalleVelReceiveEntity>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // This marker and the success marker below are the two saveFeedback records for
                // the receive request.
                saveFeedback("---getJalleVelReceiveData--->onError");
                view.showReceive(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(JalleVelReceiveEntity jalleVelReceiveEntity) {
                super.onNext(jalleVelReceiveEntity);
                saveFeedback("---getJalleVelReceiveData--->Success");
                view.showReceive(jalleVelReceiveEntity);
            }
        });
    }

    /**
     * Writes the message through the application-scoped FeedBackUtil. Only loadCourseStepProgram
     * and loadJalleVelReceive call it.
     */
    protected void saveFeedback(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(msg);
    }

    @Override
    public void loadHomeCourse(CourseView view) {
        RetrofitManager.getInstance().getJalleVelHomeCourseData(new ZalneniaObserver<JalleVelHomeEntity>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // As with the other loaders, the view receives null on failure and gets no other
                // error detail.
                view.showHome(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(JalleVelHomeEntity jalleVelHomeEntity) {
                super.onNext(jalleVelHomeEntity);
                view.showHome(jalleVelHomeEntity);
            }
        });
    }
}
