/*
 * Sends each okido request through the RetrofitManager singleton with a ZalneniaObserver subclass
 * and forwards the result to the given StageCallback. Loading the stage list takes two chained
 * requests: loadJalleVelCourseAllStage fetches the stages and then always calls loadStageList,
 * which fetches setting data and hands both results to onStageList together. Step unlock reports
 * that fail are kept in JallevelInfoPrefs and resent by postStepUnlock3 on the next unlockStep
 * call. On failure, syncUserInfo, loadCourseStage, loadCourseDetail, unlockCourse and
 * loadStageList report null, while loadClassStep, loadWords, loadCourseStep, loadCourseMap,
 * uploadRecording and loadClassWords leave the callback uncalled.
 */
package com.zalnenia.client.phone.activity.okido.model;

import android.text.TextUtils;

import com.zalnenia.client.phone.activity.okido.presenter.StageCallback;
import com.zalnenia.client.phone.common.BaseModel;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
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
import com.zalnenia.library.bean.okido.ClassWordsEntity;
import com.zalnenia.library.bean.okido.ClassWordsRequest;
import com.zalnenia.library.bean.okido.CourseMapEntity;
import com.zalnenia.library.bean.okido.CourseMapRequest;
import com.zalnenia.library.bean.okido.NewCourseStepEntity;
import com.zalnenia.library.bean.okido.NewCourseStepRequest;
import com.zalnenia.library.bean.okido.UploadRecordingEntity;
import com.zalnenia.library.bean.okido.UploadRecordingRequest;
import com.zalnenia.library.bean.okido.WordsEntity;
import com.zalnenia.library.bean.okido.WordsRequest;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.user.CouponsInfo;
import com.zalnenia.library.bean.user.GlobalUserInfo;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

/**
 * The disposables and appConfig used below are inherited from BaseModel.
 */
public class OkidoModelImpl extends BaseModel implements OkidoModel {

  @Override public void loadStageList(final HttpListResult<CourseStageEntity> data, String ptid, String version,
      final StageCallback callback) {
    // This is the second step of loadJalleVelCourseAllStage, which calls it after both success and
    // failure. That means data may be null here.
    RetrofitManager.getInstance().getJalleVelSettingData(ptid, version, new ZalneniaObserver<JalleVelSettingEntity>() {
      @Override public void onNext(JalleVelSettingEntity entity) {
        super.onNext(entity);
        logFeedback("---getJalleVelSettingData--->Success");
        // data is whatever the first request produced, possibly null, so onStageList has to cope
        // with a null list.
        callback.onStageList(data, entity);
      }

      @Override public void onComplete() {
        super.onComplete();
      }

      @Override public void onError(Throwable e) {
        super.onError(e);
        logFeedback("---getJalleVelSettingData--->onError");
        // Failure still calls onStageList, with null setting data; if the stage request also
        // failed, both arguments are null.
        callback.onStageList(data, null);

      }

      @Override public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        // Every observer in this class adds its Disposable to the shared disposables container as
        // soon as it subscribes, so each running request is held there.
        disposables.add(d);
      }
    });
  }

  @Override public void loadClassStep(int current, final StageCallback callback) {
    RetrofitManager.getInstance().classStep(current, new ZalneniaObserver<ClassStepEntity>() {
      @Override public void onNext(ClassStepEntity entity) {
        super.onNext(entity);
        callback.onClassStep(entity);
      }

      @Override public void onComplete() {
        super.onComplete();
      }

      @Override public void onError(Throwable e) {
        // Errors end here: onClassStep is not called, so a caller waiting for it gets no signal
        // when the request fails.
        super.onError(e);
      }

      @Override public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        disposables.add(d);
      }
    });
  }

  @Override public void loadWords(WordsRequest request, final StageCallback callback) {
    RetrofitManager.getInstance()
        .getWords(request, new ZalneniaObserver<HttpListResult<WordsEntity>>() {
          @Override public void onComplete() {
            super.onComplete();
          }

          @Override public void onError(Throwable e) {
            super.onError(e);
          }

          @Override public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            disposables.add(d);
          }

          @Override public void onNext(HttpListResult<WordsEntity> wordsEntityHttpListResult) {
            super.onNext(wordsEntityHttpListResult);
            // The whole HttpListResult wrapper is passed on, not just its list.
            callback.onWordsList(wordsEntityHttpListResult);
          }
        });
  }

  @Override public void loadCourseStep(NewCourseStepRequest request, final StageCallback callback) {
    RetrofitManager.getInstance()
        .getCourseStep(request, new ZalneniaObserver<NewCourseStepEntity>() {
          @Override public void onNext(NewCourseStepEntity entity) {
            super.onNext(entity);
            callback.onNewCourseStep(entity);
          }

          @Override public void onComplete() {
            super.onComplete();
          }

          @Override public void onError(Throwable e) {
            super.onError(e);
          }

          @Override public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            disposables.add(d);
          }
        });
  }

  @Override public void loadCourseMap(CourseMapRequest request, final StageCallback callback) {
    RetrofitManager.getInstance()
        .getCourseMap(request, new ZalneniaObserver<CourseMapEntity>() {
          @Override public void onNext(CourseMapEntity entity) {
            super.onNext(entity);
            callback.onCourseMap(entity);
          }

          @Override public void onComplete() {
            super.onComplete();
          }

          @Override public void onError(Throwable e) {
            super.onError(e);
          }

          @Override public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            disposables.add(d);
          }
        });
  }

  @Override public void uploadRecording(UploadRecordingRequest request, final StageCallback callback) {
    RetrofitManager.getInstance()
        .uploadRecording(request, new ZalneniaObserver<UploadRecordingEntity>() {
          @Override public void onNext(UploadRecordingEntity entity) {
            super.onNext(entity);
            callback.onRecordingUploaded(entity);
          }

          @Override public void onComplete() {
            super.onComplete();
          }

          @Override public void onError(Throwable e) {
            super.onError(e);
          }

          @Override public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            disposables.add(d);
          }
        });
  }

  @Override public void unlockStep(String deviceType, StepUnlockReqEntity unlockReqEntity, StageCallback callback) {
    // Held in a final local so the anonymous observer below can save it when the request fails.
    final StepUnlockReqEntity unlockReq = unlockReqEntity;
    // resend a previously failed unlock report first
    if (JallevelInfoPrefs.getInstance(ZalneNiaApplication.getContext()).getReportInfo() != null) {
      // postStepUnlock3 is started without waiting for its result, so the stored report and the
      // new one go out as two independent requests; postStepUnlock3 clears the stored report
      // whatever its outcome.
      postStepUnlock3(deviceType, JallevelInfoPrefs.getInstance(ZalneNiaApplication.getContext()).getReportInfo());
    }
    RetrofitManager.getInstance()
        .postStepUnlock(deviceType, unlockReq, new ZalneniaObserver<BaseEntity>() {
          // Nothing is passed back on success, because unlockStep never calls its callback.
          @Override public void onNext(BaseEntity baseEntity) {
            super.onNext(baseEntity);
          }

          @Override public void onComplete() {
            super.onComplete();
          }

          @Override public void onError(Throwable e) {
            super.onError(e);
            // Saving the failed request is what lets the next unlockStep call resend it through
            // postStepUnlock3.
            JallevelInfoPrefs.getInstance(ZalneNiaApplication.getContext()).saveReportInfo(unlockReq);
          }

          @Override public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            disposables.add(d);

          }
        });
  }

  @Override public void syncUserInfo(String deviceType, final StageCallback callback) {
    RetrofitManager.getInstance()
        .syncUserInfo(deviceType, new ZalneniaObserver<GlobalUserInfo>() {
          @Override public void onNext(GlobalUserInfo globalUserInfo) {
            super.onNext(globalUserInfo);

            // A null body skips every preference and config update but still reaches the callback
            // below.
            if (globalUserInfo != null) {
              //解析用户信息
              CouponsInfo couponsInfo = globalUserInfo.getCouponsStats();
              // The coupons flag is true only when the stats exist and getCouponsHasNew() equals
              // 1. For example, a value of 0 or 2, or missing stats, stores false.
              TokenPrefs.getInstance(ZalneNiaApplication.getContext())
                  .setCoupons(couponsInfo != null && couponsInfo.getCouponsHasNew() == 1);
              TokenPrefs.getInstance(ZalneNiaApplication.getContext()).setGifBag(HomeDataUtil.hasNewCoupon(couponsInfo));
              //解析绑定信息和首页配置
              Map<String, String> attrs = globalUserInfo.getAttrs();
              if (attrs != null) {
                String homepage = attrs.get("homepage");
                // A missing or empty homepage entry leaves appConfig's current homepage unchanged
                // instead of clearing it.
                if (!TextUtils.isEmpty(homepage)) {
                  appConfig.setHomepage(homepage);
                }
                // Both bind states are recomputed from attrs whenever attrs is present, even when
                // there is no homepage entry.
                appConfig.setBindBoxState(HomeDataUtil.resolveBindBoxState(attrs));
                appConfig.setBindBoxTrialState(HomeDataUtil.getBindBoxTrialState(attrs));
              }
            }

            callback.onUserInfo(globalUserInfo);
          }

          @Override public void onComplete() {
            super.onComplete();
          }

          @Override public void onError(Throwable e) {
            super.onError(e);
            // Failure also yields null, so onUserInfo cannot tell a failed request from an empty
            // response.
            callback.onUserInfo(null);
          }

          @Override public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            disposables.add(d);
          }
        });
  }

  @Override public void loadCourseStage(String ptid, String version, final StageCallback callback) {
    RetrofitManager.getInstance().getCourseStage(ptid, version, new ZalneniaObserver<CourseStageEntity>() {
      @Override public void onNext(CourseStageEntity entity) {
        super.onNext(entity);
        callback.onCourseStage(entity);
      }

      @Override public void onComplete() {
        super.onComplete();
      }

      @Override public void onError(Throwable e) {
        super.onError(e);
        // Reports null on failure, the same as a null body, so onCourseStage must handle null.
        callback.onCourseStage(null);
      }

      @Override public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        disposables.add(d);
      }
    });
  }

  @Override public void loadCourseDetail(String ptid, int courseId, final StageCallback callback) {
    RetrofitManager.getInstance().getCourseDetail(ptid, courseId, new ZalneniaObserver<CourseDetailEntity>() {
      @Override public void onNext(CourseDetailEntity entity) {
        super.onNext(entity);
        callback.onCourseDetail(entity);
      }

      @Override public void onComplete() {
        super.onComplete();
      }

      @Override public void onError(Throwable e) {
        super.onError(e);
        // Follows the same null-on-failure rule as loadCourseStage.
        callback.onCourseDetail(null);
  }

      @Override public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        disposables.add(d);
      }
    });
  }

  /**
   * 保存匿名状态下的设置
   */
  @Override public void saveAnonSetting(SettingEntity setting) {
    // No callback is given, so the outcome is handled only by ZalneniaObserver's own handlers.
    RetrofitManager.getInstance()
        .saveAnonSetting(setting, new ZalneniaObserver<MsgInfo>() {
          @Override public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            disposables.add(d);
          }
        });
  }

  /**
   * 保存设置
   */
  @Override public void saveSetting(String token, SettingEntity setting) {
    // Like saveAnonSetting, this tells the caller nothing of the outcome; token goes straight to
    // RetrofitManager.saveSetting along with the setting.
    RetrofitManager.getInstance()
        .saveSetting(token, setting, new ZalneniaObserver<MsgInfo>() {
          @Override public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            disposables.add(d);
          }
        });
  }

  /**
   * 用户解锁课程
   */
  @Override public void unlockCourse(String ptid, String version, StageUnlockRepEntity stageUnlockRep, final StageCallback callback) {
    RetrofitManager.getInstance()
        .toUserUnlockCourse(ptid, version, stageUnlockRep, new ZalneniaObserver<HttpResult<String>>() {
          @Override public void onComplete() {
            super.onComplete();
          }

          @Override public void onError(Throwable e) {
            super.onError(e);
            // Null stands for failure here, while on success onStringResult gets the full
            // HttpResult wrapper.
            callback.onStringResult(null);
          }

          @Override public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            disposables.add(d);
          }

          @Override public void onNext(HttpResult<String> httpResult) {
            callback.onStringResult(httpResult);
          }
        });
  }

  @Override public void loadClassWords(ClassWordsRequest request, final StageCallback callback) {
    RetrofitManager.getInstance()
        .getClassWords(request, new ZalneniaObserver<List<ClassWordsEntity>>() {
          @Override public void onComplete() {
            super.onComplete();
          }

          @Override public void onError(Throwable e) {
            super.onError(e);
          }

          @Override public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            disposables.add(d);
          }

          @Override public void onNext(List<ClassWordsEntity> wordsEntities) {
            super.onNext(wordsEntities);
            // The list is handed to the callback exactly as received.
            callback.onClassWordsLoaded(wordsEntities);
          }
        });
  }

  @Override public void loadJalleVelCourseAllStage(final String version, final String ptid, final StageCallback callback) {
    // First step of the stage chain. Both of its outcomes continue into loadStageList, so the
    // setting request runs even when this one fails.
    RetrofitManager.getInstance().getJalleVelCourseAllStage(version, ptid, new ZalneniaObserver<HttpListResult<CourseStageEntity>>() {
      @Override public void onComplete() {
        super.onComplete();
      }

      @Override public void onError(Throwable e) {
        super.onError(e);
        logFeedback("---getJalleVelCourseAllStage--->onError");
        // Passing null data keeps the chain going, so the caller still gets onStageList, just
        // without a stage list.
        loadStageList(null, version, ptid, callback);
      }

      @Override public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        disposables.add(d);
      }

      @Override public void onNext(HttpListResult<CourseStageEntity> courseStageData) {
        super.onNext(courseStageData);
        logFeedback("---getJalleVelCourseAllStage--->Success");
        // On success the whole HttpListResult is forwarded to the second step.
        loadStageList(courseStageData, version, ptid, callback);
      }
    });
  }

  /**
   * Resends a report that unlockStep found stored in JallevelInfoPrefs. The stored report is
   * cleared whether the resend succeeds or fails, so a report that fails again here is not kept
   * for another attempt by this method.
   */
  public void postStepUnlock3(String deviceType, final StepUnlockReqEntity unlockReq){
    RetrofitManager.getInstance()
        .postStepUnlock(deviceType, unlockReq, new ZalneniaObserver<BaseEntity>() {
          @Override public void onNext(BaseEntity baseEntity) {
            super.onNext(baseEntity);
            JallevelInfoPrefs.getInstance(ZalneNiaApplication.getContext()).clear();
          }

          @Override public void onComplete() {
            super.onComplete();
          }

          @Override public void onError(Throwable e) {
            super.onError(e);
            JallevelInfoPrefs.getInstance(ZalneNiaApplication.getContext()).clear();
          }

          @Override public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            disposables.add(d);

          }
        });
  }

  /**
   * Writes a trace message through FeedBackUtil with the application context; here it records the
   * outcome of each of the two stage-list requests.
   */
  protected void logFeedback(String message) {
    FeedBackUtil.getInstance(ZalneNiaApplication.getContext()).save(message);
  }
}
