/*
 * Uploads a batch of local or remote images and videos one at a time, and reports a result map per
 * item, an overall percentage and errors to listeners. start resets state and asks the server for
 * one upload credential per item. handleAuthResult pairs those credentials with the items by index
 * and queues UploadTask objects. processNextTask takes one task and sends it down the remote,
 * video or image path, and each path ends in handleUploadSuccess, handleRemoteUpload or
 * handleError, which call processNextTask again. Compression goes through VideoCompressor, PUT
 * uploads run on a bounded thread pool, and listener calls are posted to the main looper.
 * ProgressTracker keeps weighted stage progress for unfinished tasks plus a count of finished
 * ones, and the cancelled flag checked in each callback stops the chain.
 */
package com.zalnenia.client.phone.parent.family.moment.utils;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.library.bean.family.UploadDTOS;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.moment.MomentUploadAuthVO;
import com.zalnenia.library.http.OkHttpPutFileManage;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

/**
 * 上传管理器
 */
public class UploadManager {
    private static final String TAG = "UploadManager=";

    // ---------- 单例 ----------
    private static volatile UploadManager instance;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Both handlers post to the main looper. The fake publish ticker goes only through
     * progressHandler, so removeCallbacks(progressRunnable) stops the ticker without touching the
     * result and error posts queued on mainHandler.
     */
    private final Handler progressHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the ticker from the latest startFakeProgress call. Tasks run one after another, so one
     * field is enough.
     */
    private Runnable progressRunnable;
    /**
     * Current fake progress value; each startFakeProgress resets it to 0, and the runnable reads
     * and raises it.
     */
    private int progressCounter = 0;
    /**
     * Creates the single instance lazily with double-checked locking; the volatile field keeps
     * another thread from seeing a partly built object.
     */
    public static UploadManager getInstance() {
        if (instance == null) {
            synchronized (UploadManager.class) {
                if (instance == null) {
                    instance = new UploadManager();
                }
            }
        }
        return instance;
    }

    // ---------- 线程池 ----------
    private final ExecutorService executor;

    // ---------- 全局回调 ----------
    private UploadEventListener eventListener;

    /**
     * Global listener set only by init. It receives every error message, even after cancel, and
     * one result map per finished item or guide upload.
     */
    public interface UploadEventListener {
        void onError(String errorMsg);

        void onUploadMap(Map<String, Object> guideMap);
    }

    // ---------- 上传结果回调 ----------
    public interface UploadResultListener {
        /**
         * Called on the main looper with each error message of the current run, unless the run was
         * cancelled.
         */
        void onError(String errorMsg);

        /**
         * 上传进度回调 (0~100)
         *
         * @param progress 进度百分比
         */
        default void onProgress(int progress) {
        }

        /**
         * Called once, with a copy of all result maps, only when every task has gone through
         * onFileDone. A task that ends in handleError is never counted, so after such a failure
         * this is not called for the batch.
         */
        void onUploadSuccess(List<Map<String, Object>> uploadedList);
    }

    // ---------- 全局状态 ----------
    private UploadTask currentTask;

    /**
     * 等待上传的任务队列
     */
    private final Queue<UploadTask> pendingTasks = new LinkedList<>();

    /**
     * 已上传成功的结果
     */
    private final List<Map<String, Object>> uploadedItems =
            Collections.synchronizedList(new ArrayList<Map<String, Object>>());

    private final ConcurrentHashMap<String, UploadTask> taskMap = new ConcurrentHashMap<>();

    /**
     * 进度追踪 (key: taskId)
     */
    private final ProgressTracker progressTracker = new ProgressTracker();

    /**
     * Set by both init and start; used for video compression and thumbnail creation.
     */
    private Context context;
    /**
     * Instance used for image compression; video compression goes through the static
     * VideoCompressor.compressVideo.
     */
    private VideoCompressor compressor;

    /**
     * Set by cancel and cleared only by reset. Each async callback checks it before touching
     * state, and processNextTask stops taking tasks while it is true.
     */
    private volatile boolean cancelled = false;
    private UploadResultListener resultListener;

    /**
     * Labels for error reports: bizType is moment, QA or guide, and uploadType is Video or Image.
     */
    private String bizType;
    private String uploadType;

    // ---------- 私有构造 ----------
    private UploadManager() {
        // The core size is the CPU count minus one, but at least 2. For example, 8 cores give 7
        // core threads and 14 maximum threads.
        int cpus = Math.max(2, Runtime.getRuntime().availableProcessors() - 1);
        // The queue holds only 10 tasks. When it is full and all maximum threads are busy,
        // CallerRunsPolicy runs the upload on the submitting thread instead of rejecting it.
        executor = new ThreadPoolExecutor(
                cpus,
                cpus * 2,
                60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(10),
                new UploadThreadFactory(),
                new ThreadPoolExecutor.CallerRunsPolicy()
        );
        compressor = new VideoCompressor();
    }

    // ----------------------------------------------------------

    /**
     * 全局初始化
     */
    public void init(Application app, UploadEventListener eventListener) {
        // Only this method sets eventListener, so per-item maps reach a listener only after init
        // has run. It also drops results left from a previous run.
        this.context = app;
        this.eventListener = eventListener;
        compressor = new VideoCompressor();
        uploadedItems.clear();
    }

    /**
     * 开始上传任务
     */
    public void start(boolean isMoment, Application app,
                      List<UploadDTOS> uploadList,
                      UploadResultListener resultListener) {
        // Clears the cancelled flag, results and progress, so the reused singleton starts fresh
        // after a cancel. pendingTasks is refilled later, in handleAuthResult.
        reset();
        this.context = app;
        this.resultListener = resultListener;
        // A null or empty list only posts an error. No request is made and onUploadSuccess never
        // fires.
        if (uploadList == null || uploadList.isEmpty()) {
            postError("上传列表为空");
            return;
        }
        // The first item's type decides video or image for the whole batch. The credential request
        // uses that one media type and extension for every item.
        boolean isVideo = Objects.equals(uploadList.get(0).getType(), "vd");
        uploadType = isVideo ? "Video" : "Image";
        bizType = isMoment ? "moment" : "QA";
        String fileType = isVideo ? "mp4" : "jpg";
        ViewAnimHelper.saveFeedback("UploadManager=, isType = " + isMoment + ", isVideo = " + isVideo + ", count = " + uploadList.size() + ", fileType = " + fileType + ", uploadList = " + uploadList);
        requestUploadAuth(isMoment, isVideo, uploadList.size(), fileType, uploadList);
    }

    // ---------- 进度模拟 ----------
    public void startFakeProgress(UploadTask task, int delay, boolean emitCover) {
        // Simulates progress for the cover or publish stage of the task, one step every delay
        // milliseconds, starting at 1. After video compression it is called with emitCover false;
        // a delay of 250 takes about 25 seconds to reach 100. uploadVideoFile removes the runnable
        // when the PUT ends.
        progressCounter = 0;
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                // A cancelled run stops rescheduling itself.
                if (cancelled) {
                    progressHandler.removeCallbacks(this);
                    return;
                }
                if (progressCounter <= 100) {
                    progressCounter++;
                    if (emitCover) {
                        progressTracker.setCoverProgress(task.taskId, (int) (progressCounter));
                    } else {
                        progressTracker.setPublishProgress(task.taskId, (int) (progressCounter));
                    }
                    // 计算总体进度
                    updateOverallProgress();
                    progressHandler.postDelayed(this, delay);
                }
            }
        };
        progressHandler.post(progressRunnable);
    }

    /**
     * Names threads upload-thread-1, upload-thread-2 and so on. Priority 2 is below
     * Thread.NORM_PRIORITY (5). The counter is atomic because the pool may create threads from
     * different threads.
     */
    private static class UploadThreadFactory implements ThreadFactory {
        private final AtomicInteger cnt = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "upload-thread-" + cnt.getAndIncrement());
            t.setPriority(2);
            return t;
        }
    }

    // ---------- 任务模型 ----------
    private static class UploadTask {
        /**
         * Key into ProgressTracker, built by buildFileKey.
         */
        final String taskId;
        final UploadDTOS dtos;
        /**
         * Paired with dtos by list position; supplies the PUT URLs and the final visit URLs.
         */
        final MomentUploadAuthVO authVo;
        final int index;
        /**
         * Batch size, used to split the image stage weights.
         */
        final int total;

        UploadTask(String taskId,
                   UploadDTOS dtos,
                   MomentUploadAuthVO authVo,
                   int index,
                   int total) {
            this.taskId = taskId;
            this.dtos = dtos;
            this.authVo = authVo;
            this.index = index;
            this.total = total;
        }
    }

    // ---------- 进度追踪 ----------
    private static class ProgressTracker {
        /**
         * Stage progress for tasks not yet finished. onFileDone removes a finished task and counts
         * it in doneCount instead.
         */
        private final ConcurrentHashMap<String, FileProgress> items = new ConcurrentHashMap<>();
        private int total = 0;
        private final AtomicInteger doneCount = new AtomicInteger(0);

        /**
         * Both factories return an empty entry; the stage setters then fill in its weights.
         */
        private static FileProgress createCompressItem(String taskId) {
            return new FileProgress();
        }

        private static FileProgress createUploadItem(String taskId) {
            return new FileProgress();
        }

        /**
         * Each unfinished item adds progress times weight over 100 for every stage, and each
         * finished task adds 100. The sum is divided by total and capped at 100. Example: total 2,
         * one video done, the second at upload progress 50 with weight 80: 100 + 40 = 140, and 140
         * / 2 = 70%.
         */
        int getOverallProgress() {
            if (total == 0) return 0;
            double sum = 0.0;

            for (FileProgress item : items.values()) {
                double p = 0.0;
                // 压缩阶段
                p += item.compressProgress * item.compressWeight / 100.0;
                // 上传阶段
                p += item.uploadProgress * item.uploadWeight / 100.0;
                // 封面阶段
                p += item.coverProgress * item.coverWeight / 100.0;
                // 发布阶段
                p += item.publishProgress * item.publishWeight / 100.0;

                sum += p;
            }
            // 已完成任务数
            sum += doneCount.get() * 100;
            return (int) Math.min(100, sum / total);
        }

        /**
         * Unlike reset, this also zeroes total, so getOverallProgress returns 0 and isAllDone
         * returns true until setTotal runs.
         */
        void clear() {
            items.clear();
            total = 0;
            doneCount.set(0);
        }

        void onFileDone(String taskId) {
            items.remove(taskId);
            doneCount.incrementAndGet();
        }

        /**
         * Called once per batch before tasks are queued; it drops the entries and counts of any
         * previous batch.
         */
        void setTotal(int total) {
            this.total = total;
            doneCount.set(0);
            items.clear();
        }

        /**
         * With total 0 this is already true.
         */
        boolean isAllDone() {
            return doneCount.get() >= total;
        }

        public void reset() {
            items.clear();
            doneCount.set(0);
        }

        /**
         * computeIfAbsent creates the entry, so a stage setter must run before the progress
         * setters. Those setters ignore task ids that have no entry.
         */
        void setCompressStage(String taskId, int weight1, int weight3) {
            FileProgress p = items.computeIfAbsent(taskId, ProgressTracker::createCompressItem);
            p.compressWeight = weight1;
            p.publishWeight = weight3;
        }

        /**
         * The weights are stored in the order upload, publish, cover. The video path passes 80, 19
         * and 1, which sum to 100.
         */
        void setUploadStage(String taskId, int weight1, int weight3, int weight2) {
            FileProgress p = items.computeIfAbsent(taskId, ProgressTracker::createUploadItem);
            p.uploadWeight = weight1;
            p.publishWeight = weight3;
            p.coverWeight = weight2;
        }

        void setCompressProgress(String taskId, int pct) {
            FileProgress p = items.get(taskId);
            if (p != null) p.compressProgress = pct;
        }

        void setCoverProgress(String taskId, int pct) {
            FileProgress p = items.get(taskId);
            if (p != null) p.coverProgress = pct;
        }

        void setPublishProgress(String taskId, int pct) {
            FileProgress p = items.get(taskId);
            if (p != null) p.publishProgress = pct;
        }

        void setUploadProgress(String taskId, int pct) {
            FileProgress p = items.get(taskId);
            if (p != null) p.uploadProgress = pct;
        }

        /**
         * Weights and progress values are percentages. A stage with weight 0 adds nothing,
         * whatever its progress.
         */
        private static class FileProgress {
            // 各阶段占比
            int compressWeight = 0;
            int uploadWeight = 0;
            int publishWeight = 0;
            int coverWeight = 0;
            // 当前进度
            int compressProgress = 0;
            int uploadProgress = 0;
            int coverProgress = 0;
            int publishProgress = 0;
        }
    }

    /**
     * Only raises the flag. Work already started still finishes, and its callbacks return early
     * when they see the flag.
     */
    public void cancel() {
        cancelled = true;
    }

    /**
     * Leaves pendingTasks and currentTask alone; handleAuthResult clears the queue before it
     * refills it.
     */
    public void reset() {
        cancelled = false;
        uploadedItems.clear();
        taskMap.clear();
        progressTracker.clear();
    }

    // ---------- 对外入口统一处理 ----------
    private String buildFileKey(UploadDTOS dtos, int i) {
        // The index keeps keys distinct when the same path appears twice in one millisecond, such
        // as /a.jpg_0_<millis> and /a.jpg_1_<millis>.
        return dtos.getUrl() + "_" + i + "_" + System.currentTimeMillis();
    }

    /**
     * Builds a map with type, url, place and tag, plus previewUrl for vd items. Without a
     * credential, the item's own URLs are kept. With one, url becomes the credential's visit URL,
     * and previewUrl prefers the item's own value. uploadCover replaces that value with the
     * credential's preview visit URL when it succeeds.
     */
    private Map<String, Object> buildUploadMap(UploadDTOS dtos, MomentUploadAuthVO auth) {
        Map<String, Object> map = new HashMap<>();
        if (auth == null) {
            // 纯远端
            map.put("type", dtos.getType());
            map.put("url", dtos.getUrl());
            map.put("place", dtos.getPlace());
            map.put("tag", dtos.getTag());
            if (Objects.equals(dtos.getType(), "vd")) {
                map.put("previewUrl", dtos.getPreviewUrl());
            }
        } else {
            map.put("type", dtos.getType());
            map.put("url", auth.getVisitUrl()); // 上传后的真实访问地址
            map.put("place", dtos.getPlace());
            map.put("tag", dtos.getTag());
            if (Objects.equals(dtos.getType(), "vd")) {
                String previewUrl = !TextUtil.isEmpty(dtos.getPreviewUrl()) ? dtos.getPreviewUrl()
                        : auth.getPreviewVisitUrl(); // 封面真实访问地址
                map.put("previewUrl", previewUrl);
            }
        }
        return map;
    }

    // ---------- 压缩 & 上传复用 ----------
    private void handleVideoCompress(UploadTask task) {
        // Video weights are upload 80, publish 19 and cover 1. Compression percent feeds the
        // upload stage, and the publish stage is driven by the fake ticker while the real PUT
        // runs.
        progressTracker.setUploadStage(task.taskId, 80, 19, 1);
        String src = task.dtos.getUrl();
        // 远端地址直接跳过压缩
        if (isRemoteUrl(src)) {
            handleRemoteUpload(task);
            return;
        }
        VideoCompressor.compressVideo(
                context,
                src,
                new VideoCompressor.CompressCallback() {
                    @Override
                    public void onSuccess(File compressed) {
                        if (cancelled) {
                            return;
                        }
                        //设置进度100%
                        progressTracker.setUploadProgress(task.taskId, 100);
                        ViewAnimHelper.saveFeedback("视频压缩成功，文件路径：" + compressed.getAbsolutePath());
                        ViewAnimHelper.saveFeedback("延迟处理的时间：" + calcDelay(compressed.length()));
                        // Compression done counts as the whole upload stage. The ticker delay
                        // grows with the compressed size, so larger files tick more slowly during
                        // their PUT.
                        startFakeProgress(task, calcDelay(compressed.length()), false);
                        String compressedFilePath = compressed.getAbsolutePath();
                        submitUpload(task, compressedFilePath);
                    }

                    @Override
                    public void onProgress(int percent) {
                        if (cancelled) {
                            return;
                        }
                        Log.d("MediaCompressionHelper", "onProgress视频压缩进度: " + percent + "%");
                        // Compression progress may arrive off the main thread, so the tracker
                        // update and the overall recalculation are posted to mainHandler.
                        mainHandler.post(() -> updateProgress(task, percent));
                    }

                    @Override
                    public void onFailure(String error) {
                        if (cancelled) {
                            return;
                        }
                        // handleError moves on to the next task; this item is never counted as
                        // done.
                        handleError("视频压缩失败，请稍后重试");
                    }

                    private void updateProgress(UploadTask task, int percent) {
                        progressTracker.setUploadProgress(task.taskId, percent);
                        updateOverallProgress();
                    }
                }
        );
    }

    private void handleVideoWithCover(UploadTask task, String compressedFilePath) {
        ViewAnimHelper.saveFeedback("handleVideoWithCover");
        // The callback runs whether or not the cover went up. A failed cover only sets cover
        // progress to 0, and the item is still recorded through handleUploadSuccess.
        prepareCover(task, compressedFilePath, success -> {
            ViewAnimHelper.saveFeedback("handleVideoWithCover: 封面图上传结果：" + (success ? "成功" : "失败"));
            if (cancelled) {
                return;
            }
            progressTracker.setCoverProgress(task.taskId, success ? 100 : 0);
            handleUploadSuccess(task);
        });
    }

    private boolean isRemoteUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /**
     * A remote preview needs no upload. Otherwise resolvePreview picks a local file or a generated
     * thumbnail, and onCoverFileReady either uploads it or reports false.
     */
    private void prepareCover(UploadTask task, String compressedFilePath, Consumer<Boolean> callback) {
        // 如果已经有封面（远程）则直接视为成功
        String coverPath = task.dtos.getPreviewUrl();
        if (!TextUtil.isEmpty(coverPath) && isRemoteUrl(coverPath)) {
            callback.accept(true);
            return;
        }
        resolvePreview(task, compressedFilePath, file -> onCoverFileReady(callback, task, file));
    }

    // ----------------------------------------------------------
    // 异步上传
    private void uploadCoverAsync(UploadTask task, File file, Consumer<Boolean> callback) {
        // The cover PUT runs on the same pool as the main upload.
        executor.execute(() -> uploadCover(file, task, callback));
    }

    // ---------- 封面上传 ----------
    private void uploadCover(File file, UploadTask task, Consumer<Boolean> callback) {
        // The success, fail and exception branches each call callback, so handleVideoWithCover
        // always goes on to handleUploadSuccess.
        try {
            ViewAnimHelper.saveFeedback("2-handleVideoWithCover: 上传封面图，文件路径：" + file.getAbsolutePath());
            OkHttpPutFileManage.getInstance().putFile(OkHttpPutFileManage.FILE,
                    task.authVo.getPreviewUploaUrl(),
                    file.getAbsolutePath(),
                    new OkHttpPutFileManage.OKHttpCallBack() {
                        @Override
                        public void success() {
                            // 不是原封面文件时删除临时封面文件
                            if(!file.getAbsolutePath().equals(task.dtos.getPreviewUrl())){
                                // A generated thumbnail is a temporary file and is deleted. A
                                // user-supplied local cover matches previewUrl and is kept.
                                file.delete();
                            }
                            // 将封面图的访问地址设置回 dtos，供后续 buildUploadMap 使用
                            task.dtos.setPreviewUrl(task.authVo.getPreviewVisitUrl());
                            progressTracker.setCoverProgress(task.taskId, 100);
                            callback.accept(true);
                            ViewAnimHelper.saveFeedback("3-handleVideoWithCover: 上传封面图，上传成功");
                        }

                        @Override
                        public void fail(String msg) {
                            if(!file.getAbsolutePath().equals(task.dtos.getPreviewUrl())){
                                file.delete();
                            }
                            callback.accept(false);
                            if (!cancelled) {
                                // The error is posted, but callback(false) still lets the task
                                // finish as a success.
                                postError("封面图上传失败，请稍后重试");
                                reportError("510", "封面图上传失败，请稍后重试");
                            }
                            ViewAnimHelper.saveFeedback("3-handleVideoWithCover: 上传封面图，上传失败：" + msg);
                        }
                    });
        } catch (Exception e) {
            Log.e(TAG, "封面上传异常", e);
            callback.accept(false);
            if (!cancelled) {
                postError("封面图上传异常，请稍后重试");
                reportError("510", "封面图上传异常，请稍后重试");
            }
            ViewAnimHelper.saveFeedback("3-handleVideoWithCover: 上传封面图，上传异常：" + e.getMessage());
        }
    }

    /**
     * Reports to the listeners and the event log unless cancelled, then carries on with the queue.
     * The failed task never reaches onFileDone, so isAllDone stays false for this batch.
     */
    private void handleError(String errorMsg) {
        if (!cancelled) {
            postError(errorMsg);
            reportError("510", errorMsg);
        }
        processNextTask();
    }

    /**
     * The result is stored and the task counted done before processNextTask. When the queue then
     * runs empty, isAllDone already includes this item.
     */
    private void handleUploadSuccess(UploadTask task) {
        Map<String, Object> map = buildUploadMap(task.dtos, task.authVo);
        uploadedItems.add(map);
        ViewAnimHelper.saveFeedback("handleUploadSuccess: 上传成功，任务ID：" + task.taskId);
        // 标记完成，从进度追踪中移除
        progressTracker.onFileDone(task.taskId);
        updateOverallProgress();
        notifyListenerMap(map);
        processNextTask();
        ViewAnimHelper.saveFeedback("handleUploadSuccess: 上传成功，继续下一个任务");
    }

    /**
     * 对外提供的统一回调
     */
    private void notifyListenerError(String msg) {
        if (eventListener != null) eventListener.onError(msg);
    }

    private void notifyListenerMap(Map<String, Object> map) {
        if (eventListener != null) eventListener.onUploadMap(map);
    }

    // 有本地封面时使用该文件（不存在则为 null），否则从视频生成封面
    private void resolvePreview(UploadTask task, String videoPath, Consumer<File> callback) {
        String coverPath = task.dtos.getPreviewUrl();
        if (!TextUtil.isEmpty(coverPath) && !isRemoteUrl(coverPath)) {
            File coverFile = new File(coverPath);
            // A missing local cover gives null rather than a generated thumbnail, and
            // onCoverFileReady then reports failure.
            if (!coverFile.exists()) coverFile = null;
            callback.accept(coverFile);
            return;
        }
        // 没有封面 -> 生成封面
        callback.accept(MediaUtils.getVideoThumbnailFile(context, videoPath, 0L));
    }

    // 封面准备完毕
    private void onCoverFileReady(Consumer<Boolean> callback, UploadTask task, File file) {
        if (file == null || !file.exists()) {
            callback.accept(false);
            return;
        }
        ViewAnimHelper.saveFeedback("1-handleVideoWithCover: 上传封面图，文件路径：" + file.getAbsolutePath());
        uploadCoverAsync(task, file, callback);
    }

    /**
     * 处理已是远程地址的资源（无需上传）
     */
    private void handleRemoteUpload(UploadTask task) {
        // 设置进度100%
        if(Objects.equals(task.dtos.getType(), "vd")){
            // processNextTask sends remote items here before any stage is set, so these setters
            // find no entry and do nothing. onFileDone still counts the item as finished.
            progressTracker.setUploadProgress(task.taskId, 100);
            progressTracker.setPublishProgress(task.taskId, 100);
            progressTracker.setCoverProgress(task.taskId, 100);
        }else{
            progressTracker.setCompressProgress(task.taskId, 100);
            progressTracker.setPublishProgress(task.taskId, 100);
        }
        // A null credential keeps the item's own URLs in the result.
        Map<String, Object> map = buildUploadMap(task.dtos, null);
        uploadedItems.add(map);
        notifyListenerMap(map);
        progressTracker.onFileDone(task.taskId);
        updateOverallProgress();
        processNextTask();
    }

    /**
     * 处理图片上传逻辑（单张）
     */
    private void handleImageUpload(UploadTask task) {
        // 1. 设置图片阶段占比
        int imageCompressWeight = 90 / task.total;
        // Integer division splits the image weights across the batch; for example, total 3 gives
        // compress 30 and publish 3. The upload and cover weights stay 0.
        int publishWeight = 10 / task.total;
        progressTracker.setCompressStage(task.taskId, imageCompressWeight, publishWeight);
        String filePath = task.dtos.getUrl();
        File file = new File(filePath);
        // A missing file is reported and skipped. The batch continues but will not reach
        // onUploadSuccess.
        if (!file.exists()) {
            handleError("图片地址不存在");
            return;
        }
        compressor.compressImage(context, file,
                5 * 1024, new VideoCompressor.CompressCallback() {
                    @Override
                    public void onSuccess(File compressed) {
                        if (cancelled) {
                            return;
                        }
                        //设置进度100%
                        progressTracker.setCompressProgress(task.taskId, 100);
                        // Images share the PUT path with videos, including the cover step that
                        // follows a successful upload.
                        String compressedFilePath = compressed.getAbsolutePath();
                        // 逐个上传
                        submitUpload(task, compressedFilePath);
                    }

                    @Override
                    public void onFailure(String error) {
                        if (cancelled) {
                            return;
                        }
                        handleError("图片压缩失败，请稍后重试");
                    }

                    @Override
                    public void onProgress(int progress) {
                        if (cancelled) {
                            return;
                        }
                        // The raw percent is stored; getOverallProgress applies this file's
                        // compress weight.
                        int pct = progress;
                        progressTracker.setCompressProgress(task.taskId, pct);
                        updateOverallProgress();
                    }
                });
    }

    // ---------- 工具 ----------
    private int calcDelay(long size) {
        // Whole megabytes times 10 ms, clamped to 1..500. For example, 25 MB gives 250, anything
        // under 1 MB gives 1, and 50 MB or more gives 500.
        return Math.min(500, Math.max(1, (int) ((size / (1024 * 1024)) * 10)));
    }

    /**
     * Error code 501 is used for the credential request and 510 for compression, upload and cover
     * failures.
     */
    private void reportError(String code, String msg) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("exc_time", String.valueOf(System.currentTimeMillis()));
        String netEnv;
        // Any mobile connection is labelled _4G; with neither mobile nor Wi-Fi, only the operator
        // is sent.
        if (NetworkUtil.isMobileConnected(ZalneNiaApplication.getAppContext())) {
            netEnv = SysUtil.getSimOperator(ZalneNiaApplication.getAppContext()) + "_4G";
        } else if (NetworkUtil.isWifiConnected(ZalneNiaApplication.getAppContext())) {
            netEnv = SysUtil.getSimOperator(ZalneNiaApplication.getAppContext()) + "_WIFI";
        } else {
            netEnv = SysUtil.getSimOperator(ZalneNiaApplication.getAppContext());
        }
        map.put("netenv", netEnv);
        map.put("scn", "operate");
        map.put("code", "UGC");
        map.put("bid", bizType);
        map.put("uploadType", uploadType);
        map.put("err_code", code);
        map.put("msg", msg);
        EventLogReporter.getInstance().sendExceptionMap(map);
    }

    // ------------------------------------------------------------------

    /**
     * 压缩完成后提交给线程池执行上传
     */
    private void submitUpload(UploadTask task, String compressedFilePath) {
        executor.execute(() -> uploadVideoFile(compressedFilePath, task));
    }

    /**
     * Serves both images and videos. If the run is cancelled before the worker starts, the PUT is
     * skipped entirely.
     */
    private void uploadVideoFile(String compressedFilePath, UploadTask task) {
        if (cancelled) {
            return;
        }
        // 文件上传逻辑
        ViewAnimHelper.saveFeedback("handleVideoUpload: 文件路径：" + compressedFilePath);
        OkHttpPutFileManage.getInstance().putFile(OkHttpPutFileManage.FILE,
                task.authVo.getUploaUrl(),
                compressedFilePath, new OkHttpPutFileManage.OKHttpCallBack() {
                    @Override
                    public void fail(String msg) {
                        if (cancelled) {
                            return;
                        }
                        handleError("视频上传失败，请稍后重试");
                        ViewAnimHelper.saveFeedback("handleVideoUpload: 视频上传失败：" + msg);
                        // Stops the publish ticker so it no longer raises the failed task's
                        // progress.
                        progressHandler.removeCallbacks(progressRunnable);
                    }

                    @Override
                    public void success() {
                        if (cancelled) {
                            return;
                        }
                        // 上传完毕后处理封面图
                        progressTracker.setPublishProgress(task.taskId, 100);
                        ViewAnimHelper.saveFeedback("handleVideoUpload: 视频上传成功");
                        // Publish was set to 100 at the real end of the PUT; stopping the ticker
                        // keeps it from overwriting that value.
                        progressHandler.removeCallbacks(progressRunnable);
                        handleVideoWithCover(task, compressedFilePath);
                    }
                });
    }

    /**
     * The percentage is computed on the calling thread and delivered on the main looper.
     */
    private void updateOverallProgress() {
        int overallProgress = progressTracker.getOverallProgress();
        ViewAnimHelper.saveFeedback("updateOverallProgress: 总体进度: " + overallProgress + "%");
        mainHandler.post(() -> notifyOverallProgress(overallProgress));
    }

    /**
     * Takes one task at a time, so only one task of the batch is in flight. Remote URLs are
     * checked first, so a remote video never reaches compression.
     */
    private void processNextTask() {
        if (cancelled) return;
        currentTask = pendingTasks.poll();
        if (currentTask == null) {
            // An empty queue is not enough; completion is sent only when every task has been
            // counted done.
            if (progressTracker.isAllDone()) {
                notifyUploadComplete();
            }
            return;
        }
        // 按资源类型分发处理
        if (isRemoteUrl(currentTask.dtos.getUrl())) {
            handleRemoteUpload(currentTask);
        } else if (Objects.equals(currentTask.dtos.getType(), "vd")) {
            handleVideoCompress(currentTask);
        } else {
            handleImageUpload(currentTask);
        }
    }

    private void notifyUploadComplete() {
        mainHandler.post(this::notifySuccess);
    }

    /**
     * Hands out a copy, so a later reset that clears uploadedItems does not empty the listener's
     * list.
     */
    private void notifySuccess() {
        if (resultListener != null && !cancelled) {
            resultListener.onUploadSuccess(new ArrayList<>(uploadedItems));
        }
    }

    /**
     * After cancel the per-run listener is skipped, but the global eventListener still gets the
     * message.
     */
    private void notifyError(String msg) {
        if (resultListener != null && !cancelled) {
            resultListener.onError(msg);
        }
        notifyListenerError(msg);
    }

    private void notifyOverallProgress(int overallProgress) {
        if (resultListener != null && !cancelled) {
            resultListener.onProgress(overallProgress);
        }
    }

    // ---------- 请求鉴权 ----------
    private void requestUploadAuth(boolean isMomentUpload,
                                   boolean isVideo,
                                   int count,
                                   String fileType,
                                   List<UploadDTOS> uploadList) {
        // onNext pairs the credentials with this read-only snapshot, so later changes to the
        // caller's list cannot shift the index pairing.
        List<UploadDTOS> uploadCopy = Collections.unmodifiableList(new ArrayList<>(uploadList));

        ZalneniaObserver<HttpListResult<MomentUploadAuthVO>> observer =
                new ZalneniaObserver<HttpListResult<MomentUploadAuthVO>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A response that arrives after cancel is ignored: no error is posted and
                        // no tasks are queued.
                        if (cancelled) return;
                        postError("获取上传凭证失败");
                        reportError("501", "获取上传凭证失败");
                    }

                    @Override
                    public void onNext(HttpListResult<MomentUploadAuthVO> authList) {
                        if (cancelled) return;
                        ViewAnimHelper.saveFeedback("UploadManager=requestUploadAuth, authList.getData() = " + authList.getData());
                        ViewAnimHelper.saveFeedback("UploadManager=requestUploadAuth, uploadList = " + uploadCopy);
                        handleAuthResult(authList, uploadCopy);
                    }
                };

        // Sends media type code 2 for video or 1 for image, with the item count, so the server
        // returns one credential per item.
        if (isMomentUpload) {
            RetrofitManager.getInstance().getGrowthMomentUploadAuth(
                    isVideo ? 2 : 1,
                    count,
                    fileType,
                    observer,
                    null
            );
        } else {
            RetrofitManager.getInstance().getQAUploadAuth(
                    isVideo ? 2 : 1,
                    count,
                    fileType,
                    observer,
                    null
            );
        }
    }

// ---------- 处理上传鉴权结果 ----------

    private void handleAuthResult(HttpListResult<MomentUploadAuthVO> authList,
                                  List<UploadDTOS> uploadList) {
        // Credentials are paired with items by position, so the counts must match. On a mismatch
        // only errors are posted (three when the data list exists) and nothing is queued.
        if (authList == null || authList.getData() == null ||
                authList.getData().size() != uploadList.size()) {
            postError("UploadManager=上传凭证不匹配");
            if (authList != null && authList.getData() != null) {
                postError("UploadManager=上传凭证不匹配" + "authList.getData().size() = " + authList.getData().size() + ", uploadList.size() = " + uploadList.size());
                postError("UploadManager=上传凭证不匹配" + "authList.getData() = " + authList.getData());
            }
            return;
        }
        // 初始化进度追踪器
        progressTracker.setTotal(uploadList.size());
        // Drops tasks left over from an earlier run, which reset does not clear. setTotal has
        // already sized the tracker for this batch.
        pendingTasks.clear();
        for (int i = 0; i < uploadList.size(); i++) {
            UploadDTOS dtos = uploadList.get(i);
            MomentUploadAuthVO authVo = authList.getData().get(i);
            String taskId = buildFileKey(dtos, i);
            UploadTask task = new UploadTask(taskId, dtos, authVo, i, uploadList.size());
            pendingTasks.offer(task);
        }
        processNextTask();
    }

    private void postError(String msg) {
        // 日志直接输出，回调在主线程执行
        Log.e(TAG, msg);
        mainHandler.post(() -> notifyError(msg));
    }

    /**
     * Runs a batch with credentials the caller already holds. Unlike start, it does not call reset
     * or set resultListener, bizType or uploadType, so those carry over from the previous start or
     * init.
     */
    public void uploadMomentList(HttpListResult<MomentUploadAuthVO> authList, List<UploadDTOS> uploadList) {
        ViewAnimHelper.saveFeedback("--uploadList.size: " + uploadList.size());
        handleAuthResult(authList, uploadList);
    }

    /**
     * 攻略（guide）上传
     */
    public void uploadGuide(HttpListResult<MomentUploadAuthVO> authList, List<UploadDTOS> uploadList) {
        // Reads only the first item, and only a remote URL produces a map, which is sent to
        // eventListener on the main looper. previewUrl is added whenever it is non-empty, whatever
        // the type.
        ViewAnimHelper.saveFeedback("--uploadList.size: " + uploadList.size());
        UploadDTOS dtos = uploadList.get(0);
        boolean isVideo = Objects.equals(dtos.getType(), "vd");
        bizType = "guide";
        uploadType = isVideo ? "Video" : "Image";
        String url = dtos.getUrl();
        if (isRemoteUrl(url)) {
            Map<String, Object> map = new HashMap<>();
            map.put("type", dtos.getType());
            map.put("url", url);
            map.put("place", dtos.getPlace());
            map.put("tag", dtos.getTag());
            // 预览地址不为空时一并返回
            if (!TextUtil.isEmpty(dtos.getPreviewUrl())) {
                map.put("previewUrl", dtos.getPreviewUrl());
            }
            mainHandler.post(() -> notifyGuideMap(map));
        }
    }

    private void notifyGuideMap(Map map) {
        notifyListenerMap(map);
    }

}
