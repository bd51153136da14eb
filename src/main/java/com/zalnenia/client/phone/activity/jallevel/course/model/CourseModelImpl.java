/*
 * Wraps each course-related network call from RetrofitManager in a ZalneniaObserver, adds every
 * subscription's Disposable to the inherited disposables set, and passes results to a
 * CourseModelCallback. Loading a unit chains two requests: loadUnitInfo fetches all stages, then
 * saveCourseStages fetches the settings and delivers both together. Step unlock reports use a
 * stored retry: a failed post is saved in JallevelInfoPrefs, and the next unlockStep resends it
 * through postStepUnlock2. Most loaders call the callback with null on error, but loadCourseStage
 * does not, and unlockStep never calls its callback.
 */
package com.zalnenia.client.phone.activity.jallevel.course.model;

import android.text.TextUtils;

import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.activity.jallevel.course.presenter.CourseModelCallback;
import com.zalnenia.client.phone.utils.HomeDataUtil;
import com.zalnenia.client.phone.utils.prefs.JallevelInfoPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.jallevel.ClassStepEntity;
import com.zalnenia.library.bean.jallevel.CourseDetailEntity;
import com.zalnenia.library.bean.jallevel.CourseStageEntity;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.bean.jallevel.StageUnlockRepEntity;
import com.zalnenia.library.bean.jallevel.StepUnlockReqEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.user.CouponsInfo;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;

import io.reactivex.disposables.Disposable;

import java.util.Map;

/**
 * Describe: 绑定儿盒的课程管理，课程阶段管理
 */
public class CourseModelImpl extends BasePresenter implements CourseStageModel {


    /**
     * 根据stageId查询课程
     *
     * @param stageId  阶段id(学期ID)
     * @param callback 接口回调
     */
    @Override
    public void loadCourseStage(final int stageId, final CourseModelCallback callback) {
        // Only a successful response reaches showClassStep. On error only the base observer's
        // handling runs, so a caller waiting on showClassStep gets no signal that the request
        // failed.
        RetrofitManager.getInstance().classStep(stageId, new ZalneniaObserver<ClassStepEntity>() {

            @Override
            public void onNext(ClassStepEntity response) {
                super.onNext(response);
                callback.showClassStep(response);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Adding the Disposable to the inherited disposables set lets whatever clears that
                // set cancel this request. The same step is repeated in every observer in this
                // class.
                disposables.add(d);
            }
        });
    }

    /**
     * Before posting the new entity, this resends any report left from an earlier failed post. The
     * two posts run independently, so either may finish first. The callback parameter is never
     * used.
     */
    @Override
    public void unlockStep(String courseStageId, final StepUnlockReqEntity entity, final CourseModelCallback callback) {
        //查看本地是否保存有上次解锁未上传成功的参数
        JallevelInfoPrefs.getInstance(ZalneNiaApplication.getAppContext());
        // getReportInfo and saveReportInfo are static, so getInstance is called with the app
        // context before each use. The stored report is read twice: once for the null check and
        // once as the argument.
        if (JallevelInfoPrefs.getReportInfo() != null) {
            JallevelInfoPrefs.getInstance(ZalneNiaApplication.getAppContext());
            // The saved report is resent under the current courseStageId, because only the entity
            // was stored and not the id it was first posted with.
            postStepUnlock2(courseStageId, JallevelInfoPrefs.getReportInfo());
        }

        RetrofitManager.getInstance().postStepUnlock(courseStageId, entity, new ZalneniaObserver<BaseEntity>() {
            @Override
            public void onNext(BaseEntity response) {
                super.onNext(response);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                // A failed post is kept in JallevelInfoPrefs so the next unlockStep call resends it.
                super.onError(e);
                //如果上传信息失败，保存本地中，在下次解锁的时候上传
                JallevelInfoPrefs.getInstance(ZalneNiaApplication.getAppContext());
                JallevelInfoPrefs.saveReportInfo(entity);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }

    /**
     * Second stage of loadUnitInfo. response is null when the stage list request failed. The
     * callback gets exactly one showJalleVelSetting call either way, with null settings if this
     * request fails.
     */
    @Override
    public void saveCourseStages(HttpListResult<CourseStageEntity> response, String token, String courseKey, CourseModelCallback callback) {
        // The response passed in is forwarded unchanged alongside the settings. For example, if
        // the stage list failed but the settings loaded, the callback gets (null, settings); if
        // both failed, it gets (null, null).
        RetrofitManager.getInstance().getJalleVelSettingData(token, courseKey, new ZalneniaObserver<JalleVelSettingEntity>() {
            @Override
            public void onNext(JalleVelSettingEntity jalleVelSettingEntity) {
                super.onNext(jalleVelSettingEntity);
                saveLog("---getJalleVelSettingData--->Success");
                callback.showJalleVelSetting(response, jalleVelSettingEntity);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                saveLog("---getJalleVelSettingData--->onError");
                callback.showJalleVelSetting(response, null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }

    @Override
    public void loadStepList(String account, final CourseModelCallback callback) {
        // Despite its name, this syncs the user's info by account. On success it updates the
        // cached coupon flags and the app config before handing the response on. On error it
        // passes null.
        RetrofitManager.getInstance().syncUserInfo(account, new ZalneniaObserver<GlobalUserInfo>() {
            @Override
            public void onNext(GlobalUserInfo response) {
                super.onNext(response);
                if (response != null) {
                    CouponsInfo couponsInfo = response.getCouponsStats();
                    // The coupon flag is true only when couponsHasNew equals 1, and a null
                    // CouponsInfo gives false. setGifBag gets whatever HomeDataUtil.hasNewCoupon
                    // derives from the same CouponsInfo, which may be null.
                    TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).setCoupons(couponsInfo != null && couponsInfo.getCouponsHasNew() == 1);
                    TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).setGifBag(HomeDataUtil.hasNewCoupon(couponsInfo));

                    Map<String, String> atrrs = response.getAttrs();
                    if (atrrs != null) {
                        String homePage = atrrs.get("homepage");
                        // A missing or empty "homepage" leaves the previously configured home page
                        // in place. The bind-box states are still rewritten whenever the attrs map
                        // exists.
                        if (!TextUtils.isEmpty(homePage)) {
                            appConfig.setHomePage(homePage);
                        }
                        appConfig.setBindBoxState(HomeDataUtil.resolveBindBoxState(atrrs));
                        appConfig.setBindBoxTrialState(HomeDataUtil.getBindBoxTrialState(atrrs));
                    }
                }
                // This runs even when response is null, so showUserInfo must handle null from both
                // the success path and the error path.
                callback.showUserInfo(response);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.showUserInfo(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

        });
    }

    @Override
    public void loadStageInfo(String unitsId, String token, final CourseModelCallback callback) {
        // Stage info for one unit. showCourseStage gets the entity on success and null on error.
        RetrofitManager.getInstance().getCourseStage(unitsId, token, new ZalneniaObserver<CourseStageEntity>() {
            @Override
            public void onNext(CourseStageEntity response) {
                super.onNext(response);
                callback.showCourseStage(response);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.showCourseStage(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }

    @Override
    public void loadUnitInfo(final String token, final String courseKey, final CourseModelCallback callback) {
        // Both onError and onNext go on to saveCourseStages with the same token and courseKey, so
        // the settings request is made whether or not the stage list loaded.
        RetrofitManager.getInstance().getJalleVelCourseAllStage(token, courseKey,
                new ZalneniaObserver<HttpListResult<CourseStageEntity>>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        saveLog("---getJalleVelCourseAllStage--->onError");
                        saveCourseStages(null, token, courseKey, callback);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(HttpListResult<CourseStageEntity> entity) {
                        super.onNext(entity);
                        saveLog("---getJalleVelCourseAllStage--->Success");
                        saveCourseStages(entity, token, courseKey, callback);
                    }
                });
    }

    @Override
    public void loadStageByIndex(String stageId, int index, final CourseModelCallback callback) {
        // Fetches the detail at the given index within a stage. showCourseDetail gets null on
        // error.
        RetrofitManager.getInstance().getCourseDetail(stageId, index, new ZalneniaObserver<CourseDetailEntity>() {
            @Override
            public void onNext(CourseDetailEntity response) {
                super.onNext(response);
                callback.showCourseDetail(response);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.showCourseDetail(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }

    @Override
    public void unlockStage(String stageId, String unitId, StageUnlockRepEntity entity, final CourseModelCallback callback) {
        RetrofitManager.getInstance().toUserUnlockCourse(stageId, unitId, entity,
                new ZalneniaObserver<HttpResult<String>>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.showUnlockResult(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposables.add(d);
                    }

                    // The whole HttpResult goes to showUnlockResult, so a null argument there
                    // means the request itself failed rather than the server refusing the unlock.
                    @Override
                    public void onNext(HttpResult<String> entity) {
                        callback.showUnlockResult(entity);
                    }
                });
    }

    @Override
    public void saveAnonSetting(SettingEntity entity) {
        // Fire-and-forget: only onSubscribe is overridden, so the response and any error get only
        // ZalneniaObserver's default handling, and no callback is told the outcome. saveSetting
        // below works the same way.
        RetrofitManager.getInstance().saveAnonSetting(entity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }

    @Override
    public void saveSetting(String token, SettingEntity entity) {
        RetrofitManager.getInstance().saveSetting(token, entity, new ZalneniaObserver<MsgInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }

    /**
     * 再次调用数据监控接口
     */
    public void postStepUnlock2(String courseStageId, final StepUnlockReqEntity entity) {
        // The stored report is cleared on both success and failure, so a retry that fails is not
        // saved again.
        RetrofitManager.getInstance().postStepUnlock(courseStageId, entity, new ZalneniaObserver<BaseEntity>() {
            @Override
            public void onNext(BaseEntity response) {
                super.onNext(response);
                JallevelInfoPrefs.getInstance(ZalneNiaApplication.getAppContext()).clear();
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                //再次上传失败，清除本地保存的参数
                JallevelInfoPrefs jallevelInfoPrefs = JallevelInfoPrefs.getInstance(ZalneNiaApplication.getAppContext());
                jallevelInfoPrefs.clear();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }

    /**
     * Writes the message as given to the FeedBackUtil log, with no class prefix, unlike the
     * presenter's logMessage.
     */
    protected void saveLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

}
