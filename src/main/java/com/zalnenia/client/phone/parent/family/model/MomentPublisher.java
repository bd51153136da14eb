/*
 * Runs the publishing of one growth moment at a time as a process-wide singleton and reports its
 * progress through LiveData that screens observe. publish caches the inputs, starts a 15-second
 * timeout and sets PREPARING; media items then go through UploadManager compression and upload,
 * while text-only moments run a short simulated progress on the main looper. Both paths end in
 * submitMoment, which posts the moment and moves to SUCCESS, or to FAILED followed by reset to
 * IDLE. State changes use setValue, so these steps, including the upload callbacks, must run on
 * the main thread.
 */
package com.zalnenia.client.phone.parent.family.model;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.family.moment.utils.UploadManager;
import com.zalnenia.client.phone.parent.family.utils.DraftStore;
import com.zalnenia.client.phone.parent.family.utils.TimeoutTimer;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.library.bean.family.UploadDTOS;
import com.zalnenia.library.bean.moment.MomentActGetVO;
import com.zalnenia.library.bean.moment.MomentSuccessVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MomentPublisher {
    /**
     * The window, in milliseconds, that each start or restart of timeoutTimer is given.
     */
    private static final long timeoutMillis = 15_000L;
    private final ZalneNiaApplication appContext;
    private static volatile MomentPublisher instance;
    private final MutableLiveData<Pair<Boolean,String>> pendingResultData = new MutableLiveData<>();
    private final MutableLiveData<PublishState> stateData = new MutableLiveData<>(PublishState.IDLE);
    private final MutableLiveData<Integer> progressData = new MutableLiveData<>(0);
    private final MutableLiveData<MomentSuccessVO> successData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> compressVisibleData = new MutableLiveData<>();

    // 上传相关缓存
    private MomentActGetVO currentAct;
    /**
     * These fields hold the current request between publish and submitMoment; submitMoment reads
     * them, and reset clears most of them but leaves scn and sid until the next publish overwrites
     * them.
     */
    private String content;
    private List<Map<String, Object>> uploadItems;
    private String publishChildId;
    private int pubChdAgeDays;
    private String topicId;
    private String uploadType;
    private String sid;
    private String scn;
    /**
     * handler and timeoutRunnable belong to the simulated text-only progress; onTimeout uses them
     * to remove that runnable.
     */
    private Handler handler;
    private Runnable timeoutRunnable;
    /**
     * The timer is built with onTimeout as its callback and is driven only through startTimeout,
     * resetTimeout and stopTimeout.
     */
    private TimeoutTimer timeoutTimer = new TimeoutTimer(this::onTimeout);
    private MomentPublisher(ZalneNiaApplication appContext) {
        this.appContext = appContext;
    }

    /**
     * Unlike getInstance this never creates the publisher, so callers such as the config fetcher
     * get null until getInstance has run once.
     */
    public static MomentPublisher getInstanceIfExists() {
        return instance == null ? null : instance;
    }

    /**
     * Double-checked locking on the volatile field creates a single instance; the appContext from
     * the first call is kept and later arguments are ignored.
     */
    public static MomentPublisher getInstance(ZalneNiaApplication appContext) {
        if (instance == null) {
            synchronized (MomentPublisher.class) {
                if (instance == null) {
                    instance = new MomentPublisher(appContext);
                }
            }
        }
        return instance;
    }

    private void startTimeout() {
        timeoutTimer.start(timeoutMillis);
    }

    /**
     * A timeout cancels the upload and the simulated progress, sets FAILED and reports.
     */
    private void onTimeout() {
        // The pending simulated-progress runnable is removed so it cannot go on to call
        // submitMoment after the state has become FAILED.
        UploadManager.getInstance().cancel();
        if (handler != null && timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
        setState(PublishState.FAILED);
        ViewAnimHelper.saveFeedback("上传超时 -> 15秒没有进度更新");
        String msgDesc = "成长瞬间-发布压缩内容超时";
        reportUploadFailure(msgDesc);
    }

    private void resetTimeout() {
        timeoutTimer.restart(timeoutMillis);
    }

    private void stopTimeout() {
        timeoutTimer.cancel();
    }


    private void compressAndUpload(List<UploadDTOS> list) {
        UploadManager.getInstance().start(true, appContext, list, new UploadManager.UploadResultListener() {
            @Override
            public void onUploadSuccess(List<Map<String, Object>> resultList) {
                ViewAnimHelper.saveFeedback("压缩完成并上传成功：" + resultList);
                // The upload results replace the empty list set in publish and are sent as
                // momentUploadReqs.
                uploadItems = resultList;
                submitMoment(); // 上传成功后提交瞬间内容
            }

            @Override
            public void onError(@Nullable String errorMsg) {
                ViewAnimHelper.saveFeedback("压缩完成并上传失败：" + errorMsg);
                // Stopping the timer first keeps onTimeout from firing later and reporting a
                // second failure.
                stopTimeout();
                setState(PublishState.FAILED);
            }

            @Override
            public void onProgress(int progress) {
                //发现压缩中判断网络就直接失败
                if(!NetworkUtil.isNetworkConnected(ZalneNiaApplication.getContext())){
                    stopTimeout();
                    setState(PublishState.FAILED);
                    UploadManager.getInstance().cancel();

                    String msgDesc="成长瞬间-发布压缩网络异常";
                    reportUploadFailure(msgDesc);
                    return;
                }

                // Clamps into 0..100, so a reported 120 becomes 100 and -5 becomes 0.
                progress = Math.min(100, Math.max(0, progress));
                // Each progress callback restarts the window, so the timeout only fires after a
                // full window with no progress.
                resetTimeout(); // 上传进行中，重置超时
                progressData.setValue(progress);
                setState(PublishState.COMPRESSING);
            }
        });
    }

    /**
     * The runnable runs three times, 100 ms apart, on the main looper: step 0 shows 0, step 1
     * shows 50, and step 2 computes 100, shows 99 and calls submitMoment, so text-only moments
     * still show a brief progress before publishing.
     */
    private void simulateProgress() {
        handler = new Handler(Looper.getMainLooper());
        timeoutRunnable = new Runnable() {
            int step = 0;

            @Override
            public void run() {
                int progress = step * 100 / 2;
                progressData.setValue(Math.min(progress, 99));
                if (step < 2) {
                    step++;
                    handler.postDelayed(this, 100);
                    setState(PublishState.COMPRESSING);
                    resetTimeout(); // 模拟进度中，也重置超时
                } else {
                    submitMoment();
                }
            }
        };
        handler.post(timeoutRunnable);
    }

    public void setCompressVisible(Boolean isVisible) {
        compressVisibleData.setValue(isVisible);
    }

    /**
     * The pair tells observers whether media is attached and which preview URL to show; text-only
     * publishes send (false, "").
     */
    public void setPendingResult(Pair<Boolean,String> result) {
        pendingResultData.setValue(result);
    }

    public void setState(PublishState state) {
        stateData.setValue(state);
    }

    public void publish(MomentActGetVO actGet, String content, List<UploadDTOS> imgList, String pubChdId, int pubChdAgeDays, String topicId,String scn,String sid) {
        this.currentAct = actGet;
        this.content = content;
        this.publishChildId = pubChdId;
        this.pubChdAgeDays = pubChdAgeDays;
        this.topicId = topicId;
        this.scn = scn;
        this.sid = sid;
        uploadItems = new ArrayList<>();
        startTimeout();
        setState(PublishState.PREPARING);
        // A null or empty list counts as text-only.
        boolean isTextOnly = imgList == null || imgList.isEmpty();
        if (isTextOnly) {
            uploadType = "Text";
            setPendingResult(new Pair<>(false,""));
            simulateProgress();
        } else {
            UploadDTOS uploadDTOS = imgList.get(0);
            // Only the first item decides the type: "vd" gives Video and anything else Image; the
            // preview comes from getUrl for "img" items and from getPreviewUrl otherwise, so a
            // first "vd" item yields uploadType Video and its preview URL.
            uploadType = Objects.equals(uploadDTOS.getType(), "vd") ? "Video" : "Image";
            String previewUrl = Objects.equals(uploadDTOS.getType(), "img") ? uploadDTOS.getUrl() : uploadDTOS.getPreviewUrl();
            setPendingResult(new Pair<>(true,previewUrl));
            compressAndUpload(imgList);
        }
    }


    public LiveData<Boolean> getCompressVisible() {
        return compressVisibleData;
    }

    public LiveData<MomentSuccessVO> getSuccessData() {
        return successData;
    }

    public LiveData<Pair<Boolean,String>> getPendingResultData() {
        return pendingResultData;
    }

    public LiveData<Integer> getProgressData() {
        return progressData;
    }

    public LiveData<PublishState> getStateData() {
        return stateData;
    }

    public boolean isBusy() {
        PublishState state = stateData.getValue();
        // A null state counts as not busy, and so do SUCCESS, FAILED and IDLE, which lets a new
        // publish start.
        return state == PublishState.PREPARING || state == PublishState.COMPRESSING || state == PublishState.PUBLISHING;
    }

    public void submitMoment() {
        // currentAct must be non-null, as set by publish; the fields read below are the ones
        // cached there.
        stopTimeout();
        setState(PublishState.PUBLISHING);
        Map<String, Object> map = new HashMap<>();
        // Falls back to the activity id when the icon is null or empty.
        map.put("actIcon", TextUtil.isEmpty(currentAct.getActIcon()) || currentAct.getActIcon() == null ? currentAct.getId() : currentAct.getActIcon());
        map.put("actDescp", currentAct.getActDescp());
        map.put("content", content);
        map.put("momentUploadReqs", uploadItems);
        map.put("pubChdId", publishChildId);
        map.put("pubChdAgeDays", pubChdAgeDays);
        map.put("topicId", topicId);
        map.put("scn", scn);
        map.put("sid", sid);
        RetrofitManager.getInstance().postGrowthMomentContentAdd(map, new ZalneniaObserver<MomentSuccessVO>() {
            @Override
            public void onNext(MomentSuccessVO momentSuccessVO) {
                super.onNext(momentSuccessVO);
                successData.setValue(momentSuccessVO);
                setState(PublishState.SUCCESS);
                // The saved draft for this child is removed only after a successful post.
                DraftStore.obtain(appContext).removeDraft("publish_moment",publishChildId);
                // 压缩进度可见时不弹吐司。
                if (!Boolean.TRUE.equals(compressVisibleData.getValue())) {
                    ToastUtil.showToast("发布成功");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // reportUploadFailure runs before reset so that uploadType is still present in the
                // logged data; reset then returns the state to IDLE right after FAILED.
                progressData.setValue(0);
                successData.setValue(null);
                setState(PublishState.FAILED);
                String msgDesc="成长瞬间-内容发布失败";
                reportUploadFailure(msgDesc);
                reset();
            }
        }, null);
    }

    public void reset() {
        currentAct = null;
        content = null;
        publishChildId = null;
        pubChdAgeDays = 0;
        topicId = null;
        if (uploadItems != null) {
            uploadItems.clear();
        }
        uploadItems = null;
        uploadType = null;
        setState(PublishState.IDLE);
        // Progress is set to null rather than 0 here, so observers must handle null.
        progressData.setValue(null);
        pendingResultData.setValue(null);
        successData.setValue(null);
    }


    public enum PublishState {
        IDLE, PREPARING, COMPRESSING, PUBLISHING, SUCCESS, FAILED, CANCELLED, VIEW_GONE
    }

    private void reportUploadFailure(String msgDesc) {
        // 上传失败埋点
        HashMap<String, Object> logMap = new HashMap<>();
        String exc_time = String.valueOf(System.currentTimeMillis());
        logMap.put("exc_time", exc_time);
        // netenv is the SIM operator with "_4G" or "_WIFI" appended, or the bare operator when
        // neither network type is detected.
        String netenv = "";
        if (NetworkUtil.is4G(ZalneNiaApplication.getContext())) {
            netenv = SysUtil.getSimOperator(ZalneNiaApplication.getContext()) + "_4G";
        } else if (NetworkUtil.isWifi(ZalneNiaApplication.getContext())) {
            netenv = SysUtil.getSimOperator(ZalneNiaApplication.getContext()) + "_WIFI";
        } else {
            netenv = SysUtil.getSimOperator(ZalneNiaApplication.getContext());
        }
        logMap.put("netenv", netenv);
        logMap.put("scn", "operate");
        logMap.put("code", "UGC");
        logMap.put("bid", "moment");
        logMap.put("uploadType", uploadType);
        logMap.put("err_code", "511");
        logMap.put("msg", msgDesc);
        // 上传失败埋点上报。
        EventLogReporter.getInstance().sendExceptionMap(logMap);
        // Every reported failure also shows a toast and stops the timer, so onTimeout cannot
        // follow a failure that was already reported.
        ToastUtil.showShortToast(appContext, "网络走丢了，请稍后重试");
        stopTimeout();
    }
}
