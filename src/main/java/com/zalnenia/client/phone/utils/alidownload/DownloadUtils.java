/*
 * Manages offline video downloads by linking a repository of GreenDownLoad records with a
 * singleton downloader from the Aliyun player SDK. Callers build records from episode data, then
 * start or restart them. Each restart first fetches a play authorization through FenbeDorHelper,
 * writes the returned vid and auth back into the record, and hands a VidAuth to the downloader's
 * prepare step. The inner DownloadEventListener receives the downloader's events: it starts the
 * loaded task whose quality matches the shared clarity field, writes progress and completion into
 * the record, forwards events to registered DownloadListeners, and chains each completion to the
 * next waiting record. Authorization-expiry errors re-authorize the first record the repository
 * reports as downloading.
 */
package com.zalnenia.client.phone.utils.alidownload;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;

import com.aliyun.downloader.DownloaderConfig;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.source.VidAuth;
import com.aliyun.private_service.PrivateService;
import com.aliyun.vod.common.utils.IOUtils;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.cache.model.FenbeDorCallback;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.entity.GreenDownLoad;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.client.phone.greendao.gen.DaoSession;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.VipManager;
import com.zalnenia.client.phone.utils.SubtitleDownloader;
import com.zalnenia.client.phone.utils.StoragePaths;
import com.zalnenia.client.phone.utils.setting.SettingManager;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.prefs.QualityPrefs;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.FileUtil;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Process-wide singleton. The constructor registers a single DownloadEventListener with the
 * downloader, so every downloader event for any task flows through this object.
 */
public class DownloadUtils {

    /**
     * Created lazily by getInstance. Every later call returns this same object and ignores the
     * context it is given.
     */
    private static DownloadUtils instance;

    private final DaoSession daoSession;

    /**
     * Source of every GreenDownLoad record. All status, progress, path and authorization changes
     * made here are persisted through its update method.
     */
    private final DownloadRepository downloadDao;

    /**
     * The one listener registered with the downloader. canDownload also calls its onCompletion
     * directly, so a task already on disk goes through the same completion path as a finished
     * download.
     */
    private final DownloadEventListener listener;

    /**
     * Context from the first getInstance call. isDownloaded uses it to show its toast.
     */
    private final Context context;

    /**
     * Shared between starting and loading. Each startDownload with a non-empty clarity overwrites
     * it, and onListLoaded only starts a task whose quality equals it exactly. The
     * re-authorization callbacks pass this field back into startDownload, so they keep the last
     * clarity used rather than the record's own clarity.
     */
    private String clarity = "FD"; // 默认清晰度

    /**
     * The downloader singleton, configured in the constructor and again by configDownloadParams.
     * Every start, stop, delete and release goes through it.
     */
    public AliDownloader downloader;

    /**
     * Receivers of forwarded events, added by addListener without duplicates. Every onProgress,
     * onStart, onStop, onWait, onCompletion, onError and onPlayAuthError loop walks this list in
     * insertion order.
     */
    private ArrayList<DownloadListener> listeners;

    private static final String TAG = "j";

    private int ipId;

    /**
     * 视频下载监听器
     */
    public interface DownloadListener {
        /**
         * 等待下载
         *
         * @param info 当前媒体信息
         */
        void onWait(DownloadTask info);

        /**
         * 开始下载
         *
         * @param info 当前媒体信息
         */
        void onStart(DownloadTask info);

        /**
         * 下载中
         *
         * @param info       当前媒体信息
         * @param percentage 下载进度
         */
        void onProgress(DownloadTask info, int percentage);

        /**
         * 暂停下载
         *
         * @param info 当前媒体信息
         */
        void onStop(DownloadTask info);

        /**
         * 下载完成
         */
        void onCompletion(DownloadTask info);

        /**
         * 下载发生错误
         *
         * @param info      当前媒体信息
         * @param code      错误码
         * @param msg       错误消息
         * @param requestId 请求RequestId
         */
        void onError(DownloadTask info, int code, String msg, String requestId);

        /**
         * 获取播放凭证失败
         *
         * @param info 当前媒体信息
         */
        void onPlayAuthError(DownloadTask info);
    }

    /**
     * Initializes the player, then obtains the downloader, applies timeouts and registers the
     * event listener, all before any download can be requested through this object.
     */
    private DownloadUtils(Context context) {

        this.context = context;
        listeners = new ArrayList<>();

        daoSession = getApp().getDaoSession();
        downloadDao = DownloadRepository.getInstance();

        PlayerInitializer.getInstance().init(context);

        downloader = AliDownloader.getInstance(context);

        //初始化下载配置信息
        DownloaderConfig config = new DownloaderConfig();
        // The field names carry their units: the connect timeout is 3 seconds and the network
        // timeout is 5000 ms, that is 5 seconds.
        config.mConnectTimeoutS = 3;
        config.mNetworkTimeoutMs = 5000L;
        downloader.setDownloaderConfig(config);

        listener = new DownloadEventListener();
        // Registered once for the singleton's lifetime, so every task's events reach the
        // forwarding code below.
        downloader.addDownloadListener(listener);
    }

    /**
     * Persists a progress value only while the task status is Start. An event that arrives under
     * any other status leaves the record unchanged. The record is found by vid, so it must already
     * hold the vid the downloader uses. Exceptions from the lookup or update are printed and
     * swallowed, so a database failure cannot break the event callback.
     */
    private void updateProgress(DownloadTask info, int percentage) {
        if (info.getStatus() == DownloadTask.DownloadStatus.Start) {
            String videoId = info.getVid();
            try {
                GreenDownLoad downloadInfo = downloadDao.getByVid(videoId);
                if (downloadInfo != null) {
                    downloadInfo.setMProgress(percentage);
                    downloadInfo.setMSavePath(info.getSavePath());
                    downloadDao.update(downloadInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 刷新授权，重置播放凭证
     */
    private void refreshPlayAuth() {
        // Re-authorizes only the first record the repository reports as downloading. If there is
        // none, the method returns and the failed task is left as it is.
        final GreenDownLoad downloadInfo = downloadDao.getFirstDownloading();
        if (downloadInfo == null) {
            return;
        }

        saveLog("refreshPlayAuth刷新授权: vid: " + downloadInfo.getVid());
        // An ipId of 300000 takes the branch logged as 电影. That branch sends the record's lang and
        // leaves isNew and the pure fields untouched. Every other ipId sends lang 0 and stores
        // isNew, pure and pureDesc from the response.
        if (downloadInfo.getIpId() == 300000) {
            saveLog("refreshPlayAuth------->电影");
            // Math.abs sends the magnitude of the stored episode id, so a stored -42 goes out as
            // 42.
            FenbeDorHelper.getDownloadPlayAuth(downloadInfo.getIpId(), Math.abs(downloadInfo.getEpisodeId()), downloadInfo.getPlayAuthType(), downloadInfo.getClarity(), downloadInfo.getPlayAuthSType(), downloadInfo.getLang(), downloadInfo.getIsNew(), new FenbeDorCallback() {
                @Override
                public void getDownloadPlayAuthCallBack(HttpResult<PlayAuthEntity> result, int lang, int playAuthIsNew) {
                    // A null result or null data returns silently. Listeners hear onPlayAuthError
                    // only from the error callback, not in this case.
                    if (result == null || result.getData() == null) {
                        return;
                    }
                    // The server may return a different vid. Storing it here, and persisting it
                    // below, lets the getByVid lookups in updateProgress and onCompletion match
                    // the downloader's task.
                    downloadInfo.setVid(result.getData().getVideoId());
                    downloadInfo.setPlayAuth(result.getData().getPlayAuth());
                    downloadInfo.setListenImg(result.getData().getDramaAttr().getEdifyImg());

                    // Warms the image cache with the returned image URL so later screens can show
                    // it without fetching it again.
                    ImageLoadView.preloadImg(getApp(), result.getData().getDramaAttr().getEdifyImg());

                    saveLog("refreshPlayAuth------>restartDownloadMovie, 授权成功");
                    // Passes the shared clarity field, so the download resumes at the last clarity
                    // set by startDownload.
                    startDownload(downloadInfo.getVid(), result.getData().getPlayAuth(), downloadInfo.getIpId(), clarity);

                    // The subtitle URL is replaced only when the response carries a non-empty one.
                    // An empty value keeps whatever URL the record already had.
                    if (!TextUtils.isEmpty(result.getData().getSubtitleUrl())) {
                        downloadInfo.setSubtitleUrl(result.getData().getSubtitleUrl());

                        // The subtitle downloader is cancelled before each new subtitle download. The
                        // download is keyed by the ipId as a string.
                        SubtitleDownloader.getInstance().cancel();
                        SubtitleDownloader.getInstance().download(result.getData().getSubtitleUrl(), String.valueOf(downloadInfo.getIpId()));
                    }
                    //update db
                    downloadDao.update(downloadInfo);

                    // Tells EventBus subscribers that download state changed, with the
                    // "DownloadState" key and value 0.
                    EventBus.getDefault().post(new EventPlayMessage("DownloadState", 0));
                }

                @Override
                public void getDownloadPlayAuthErrorCallBack(Throwable throwable) {
                    saveLog("restartDownload, 授权失败");
                    // Listeners receive null here, not the record, so onPlayAuthError
                    // implementations must accept a null argument.
                    for (DownloadListener listener : listeners) {
                        listener.onPlayAuthError(null);
                    }
                }
            });
        } else {
            saveLog("refreshPlayAuth------->视频");
            // The non-300000 branch always sends lang 0, whatever the record's lang holds.
            FenbeDorHelper.getDownloadPlayAuth(downloadInfo.getIpId(), Math.abs(downloadInfo.getEpisodeId()), downloadInfo.getPlayAuthType(), downloadInfo.getClarity(), downloadInfo.getPlayAuthSType(), 0, downloadInfo.getIsNew(), new FenbeDorCallback() {
                @Override
                public void getDownloadPlayAuthCallBack(HttpResult<PlayAuthEntity> result, int lang, int playAuthIsNew) {
                    if (result == null || result.getData() == null) {
                        return;
                    }
                    downloadInfo.setVid(result.getData().getVideoId());
                    // isNew comes from the callback's playAuthIsNew argument, not from the
                    // response data.
                    downloadInfo.setIsNew(playAuthIsNew);
                    downloadInfo.setPlayAuth(result.getData().getPlayAuth());
                    downloadInfo.setPure(result.getData().isPure() ? 1 : 0);
                    downloadInfo.setPureDesc(result.getData().getPureDesc());
                    downloadInfo.setListenImg(result.getData().getDramaAttr().getEdifyImg());

                    ImageLoadView.preloadImg(getApp(), result.getData().getDramaAttr().getEdifyImg());

                    saveLog("refreshPlayAuth-------->授权成功");
                    startDownload(downloadInfo.getVid(), result.getData().getPlayAuth(), downloadInfo.getIpId(), clarity);

                    if (!TextUtils.isEmpty(result.getData().getSubtitleUrl())) {
                        downloadInfo.setSubtitleUrl(result.getData().getSubtitleUrl());

                        SubtitleDownloader.getInstance().cancel();
                        SubtitleDownloader.getInstance().download(result.getData().getSubtitleUrl(), String.valueOf(downloadInfo.getIpId()));
                    }
                    //update db
                    downloadDao.update(downloadInfo);

                    EventBus.getDefault().post(new EventPlayMessage("DownloadState", 0));
                }

                @Override
                public void getDownloadPlayAuthErrorCallBack(Throwable throwable) {
                    // Every listener is told the authorization failed. The record keeps its old
                    // vid and auth, and the download is not retried.
                    saveLog("restartDownload, 授权失败");
                    for (DownloadListener listener : listeners) {
                        listener.onPlayAuthError(null);
                    }
                }
            });
        }
    }

    /**
     * Prefixes each message with "DownloadUtils: " and saves it through FeedBackUtil, which keeps
     * the messages that all the steps here log.
     */
    private void saveLog(String msg) {
        FeedBackUtil.getInstance(getApp()).save("DownloadUtils: " + msg);
    }

    /**
     * Decides whether to start a loaded task and returns true only when a start was issued. A task
     * already running, or already complete on disk, returns false without a new start.
     */
    private boolean canDownload(DownloadTask task) {

        // The fixed vid that downloadDefaultVideo requests skips the running and completed checks
        // and the EventBus post, and always starts.
        if (task.getVid().equals("10a41cfd5e2c71f0a60d4531858c0102")) {//默认视频，直接下载
            saveLog("DownloadUtils------------>开始下载默认视频");
            downloader.startDownload(task);

            return true;
        }

        saveLog("DownloadUtils------canDownload------>downloadInfo.getStatus(): " + task.getStatus());
        // A task counts as running if its status is Start or the downloader's downloading list
        // contains it. Contains relies on DownloadTask equality.
        if (task.getStatus() == DownloadTask.DownloadStatus.Start || downloader.getDownloadingList().contains(task)) {
            saveLog("DownloadUtils------canDownload------>已经在下载中了");
            return false;
        }
        if (isDownloaded(task)) {
            saveLog("DownloadUtils------canDownload------>videoIsExist");
            // A finished file is routed through the completion handler. That releases the task,
            // marks the record 100% with status 3 and may chain the next record, then false is
            // returned.
            listener.onCompletion(task);
            return false;
        }

        downloader.startDownload(task);
        // Posts "DownloadState" only after a real start, so subscribers refresh when a new
        // download begins.
        EventBus.getDefault().post(new EventPlayMessage("DownloadState", 0));

        return true;
    }

    private ZalneNiaApplication getApp() {
        return ZalneNiaApplication.getInstance();
    }

    /**
     * The null check runs before the lock, and the context is used only when the instance is first
     * created. Later calls ignore their argument.
     */
    public static DownloadUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadUtils.class) {
                instance = new DownloadUtils(context);
            }
        }
        return instance;
    }


    /**
     * Reads the current settings entity, which canDownloadOnMobile parses for the mobile-network
     * flag.
     */
    public SettingEntity getSetting() {
        return SettingManager.getInstance().getSettingEntity();
    }

    /**
     * 删除默认视频
     */
    public void deleteDefaultVideo() {
        // Reads the path that onCompletion stored for the fixed vid. The file is deleted only when
        // that path is non-empty and the file exists, and the stored path itself is not cleared.
        String defaultVideo = SysConfigPrefs.getInstance(getApp()).getDefaultVideoPath();
        if (!TextUtils.isEmpty(defaultVideo) && FileUtil.isFileExist(defaultVideo)) {
            FileUtil.deleteFile(defaultVideo);
        }
    }

    /**
     * 删除下载信息
     */
    public void deleteDownload(GreenDownLoad info) {
        // A null record is ignored. Otherwise this removes the downloader task by vid, then the
        // file at the saved path if it exists, then the record's video directory. The repository
        // record itself is not deleted here.
        if (info != null) {
            removeDownload(info.getVid());
            String fileSavePath = info.getMSavePath();
            if (!TextUtils.isEmpty(fileSavePath) && FileUtil.isFileExist(fileSavePath)) {
                FileUtil.deleteFile(fileSavePath);
            }
            //删除视频目录
            FileUtil.deleteFile(info.getVideoDir());
        }
    }

    /**
     * 删除下载信息
     */
    public void removeDownload(String videoId) {
        // Deletes only the first downloader task whose vid matches. TextUtils.equals treats two
        // null vids as equal. If nothing matches, nothing happens.
        saveLog("removeDownload, vid: " + videoId);

        ConcurrentLinkedQueue<DownloadTask> tasks = downloader.getAllDownloadTasks();
        Log.d("Download", "mediaInfoList: " + tasks.size());
        for (DownloadTask task : tasks) {
            if (TextUtils.equals(task.getVid(), videoId)) {
                downloader.deleteDownload(task);
                break;
            }
        }
    }

    /**
     * Ignores null and listeners that were never added.
     */
    public void removeListener(DownloadListener listener) {
        if (listener != null && listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * Re-authorizes a given record with lang 0 and restarts it. A null record is ignored. The
     * status is not changed here; startEpisodeDownload and startEpisodeDownloads set it after
     * calling this.
     */
    public void restartEpisodeDownload(final GreenDownLoad downloadInfo) {
        if (downloadInfo != null) {

            saveLog("restartDownload, vid: " + downloadInfo.getVid());
            // Same request as the non-300000 branch of refreshPlayAuth, but for the record passed
            // in rather than the first one downloading.
            FenbeDorHelper.getDownloadPlayAuth(downloadInfo.getIpId(), Math.abs(downloadInfo.getEpisodeId()), downloadInfo.getPlayAuthType(), downloadInfo.getClarity(), downloadInfo.getPlayAuthSType(), 0, downloadInfo.getIsNew(), new FenbeDorCallback() {
                @Override
                public void getDownloadPlayAuthCallBack(HttpResult<PlayAuthEntity> result, int lang, int playAuthIsNew) {

                    if (result == null || result.getData() == null) {
                        return;
                    }

                    downloadInfo.setVid(result.getData().getVideoId());
                    // isNew and the pure fields are refreshed from the response only in this
                    // episode path, not in the movie path below.
                    downloadInfo.setIsNew(playAuthIsNew);
                    downloadInfo.setPlayAuth(result.getData().getPlayAuth());
                    downloadInfo.setPure(result.getData().isPure() ? 1 : 0);
                    downloadInfo.setPureDesc(result.getData().getPureDesc());
                    downloadInfo.setListenImg(result.getData().getDramaAttr().getEdifyImg());

                    ImageLoadView.preloadImg(getApp(), result.getData().getDramaAttr().getEdifyImg());

                    saveLog("restartDownload-------->授权成功");
                    startDownload(downloadInfo.getVid(), result.getData().getPlayAuth(), downloadInfo.getIpId(), clarity);
                    if (!TextUtils.isEmpty(result.getData().getSubtitleUrl())) {
                        downloadInfo.setSubtitleUrl(result.getData().getSubtitleUrl());

                        SubtitleDownloader.getInstance().cancel();
                        SubtitleDownloader.getInstance().download(result.getData().getSubtitleUrl(), String.valueOf(downloadInfo.getIpId()));
                    }
                    //update db
                    downloadDao.update(downloadInfo);
                    // Posted after the database update, so subscribers that reload records see the
                    // new vid and auth.
                    EventBus.getDefault().post(new EventPlayMessage("DownloadState", 0));
                }

                @Override
                public void getDownloadPlayAuthErrorCallBack(Throwable throwable) {
                    saveLog("restartDownload, 授权失败");

                    for (DownloadListener listener : listeners) {
                        listener.onPlayAuthError(null);
                    }
                }
            });
        }
    }

    /**
     * Movie counterpart of restartEpisodeDownload. It sends the record's own lang, and on success
     * updates only vid, playAuth, the image URL and the subtitle URL, not isNew or the pure
     * fields.
     */
    public void restartMovieDownload(final GreenDownLoad downloadInfo) {
        if (downloadInfo != null) {

            saveLog("restartDownloadMovie, vid: " + downloadInfo.getVid());
            FenbeDorHelper.getDownloadPlayAuth(downloadInfo.getIpId(), Math.abs(downloadInfo.getEpisodeId()), downloadInfo.getPlayAuthType(), downloadInfo.getClarity(), downloadInfo.getPlayAuthSType(), downloadInfo.getLang(), downloadInfo.getIsNew(), new FenbeDorCallback() {
                @Override
                public void getDownloadPlayAuthCallBack(HttpResult<PlayAuthEntity> result, int lang, int playAuthIsNew) {

                    if (result == null || result.getData() == null) {
                        return;
                    }
                    downloadInfo.setVid(result.getData().getVideoId());
                    downloadInfo.setPlayAuth(result.getData().getPlayAuth());

                    downloadInfo.setListenImg(result.getData().getDramaAttr().getEdifyImg());

                    ImageLoadView.preloadImg(getApp(), result.getData().getDramaAttr().getEdifyImg());

                    saveLog("restartDownloadMovie, 授权成功");
                    startDownload(downloadInfo.getVid(), result.getData().getPlayAuth(), downloadInfo.getIpId(), clarity);
                    if (!TextUtils.isEmpty(result.getData().getSubtitleUrl())) {
                        downloadInfo.setSubtitleUrl(result.getData().getSubtitleUrl());

                        SubtitleDownloader.getInstance().cancel();
                        SubtitleDownloader.getInstance().download(result.getData().getSubtitleUrl(), String.valueOf(downloadInfo.getIpId()));
                    }
                    //update db
                    downloadDao.update(downloadInfo);
                    EventBus.getDefault().post(new EventPlayMessage("DownloadState", 0));
                }

                @Override
                public void getDownloadPlayAuthErrorCallBack(Throwable throwable) {
                    saveLog("restartDownload, 授权失败");

                    for (DownloadListener listener : listeners) {
                        listener.onPlayAuthError(null);
                    }
                }
            });
        }
    }

    /**
     * Records the clarity, then builds a VidAuth and asks the downloader to prepare it. The
     * clarity field is updated before the empty-auth check, so a call with auth "" and clarity
     * "HD" still switches the field to "HD" while preparing nothing.
     */
    public void startDownload(String vid, String playAuth, int ipId, String clarity) {
        saveLog("DownloadUtils------startDownload------>vid=" + vid + "  ,ipId=" + ipId + "  ,clarity=" + clarity);
        if (!TextUtils.isEmpty(clarity)) {
            this.clarity = clarity;
        }
        if (TextUtils.isEmpty(playAuth)) {
            saveLog("DownloadUtils------startDownload------>playAuth  为空");
            return;
        }

        saveLog("DownloadUtils------canDownload------>新的下载");
        VidAuth vidAuth = new VidAuth();
        vidAuth.setPlayAuth(playAuth);
        // The VidAuth takes the clarity argument. An empty argument reaches setQuality as is,
        // while the field keeps its previous value.
        vidAuth.setQuality(clarity, true);
        vidAuth.setVid(vid);

        // Only prepares the download. The actual start is issued later by canDownload, when
        // onListLoaded finds a loaded task whose quality matches the clarity field.
        downloader.prepareDownload(vidAuth);
    }

    /**
     * Starts at most one unfinished record from the free list. VIP-locked records get status 2,
     * the first unlocked record is restarted and set to 1, and later unlocked records get 2. For
     * example, [locked, A, B] ends as 2, A restarted with 1, B 2, and the method returns false. It
     * returns true, after a toast, only when the list is non-empty and every record is locked. An
     * empty or null list returns false.
     */
    public boolean startMovieDownloads() {
        List<GreenDownLoad> downloads = downloadDao.getUnfinishedFreeDownloads();
        if (downloads != null && !downloads.isEmpty()) {
            boolean isDowning = false;
            for (int i = 0; i < downloads.size(); i++) {
                GreenDownLoad download = downloads.get(i);

                if (VipManager.getInstance().isVipLocked(download.getPaid())) {
                    download.setMStatus(2);
                    downloadDao.update(download);
                } else {
                    if (isDowning == false) {
                        // The restart is called first and status 1 is written right after, before
                        // the authorization callback has reported success or failure.
                        restartMovieDownload(download);
                        download.setMStatus(1);
                        downloadDao.update(download);
                        isDowning = true;
                    } else {
                        download.setMStatus(2);
                        downloadDao.update(download);
                    }
                }
            }
            if (!isDowning) {
                ToastUtil.showShortToast(getApp(), getApp().getResources().getString(R.string.play_action_only_vip_tip));
                return true;
            }
        }
        return false;
    }

    /**
     * Restarts the given record without a VIP check and marks it 1. It always returns false.
     */
    public boolean startMovieDownload(GreenDownLoad download) {
        restartMovieDownload(download);
        download.setMStatus(1);
        downloadDao.update(download);
        return false;
    }

    /**
     * Same one-at-a-time selection as startMovieDownloads, over the repository's paid unfinished
     * records, using the episode restart path with lang 0.
     */
    public boolean startEpisodeDownloads() {

        List<GreenDownLoad> downloads = downloadDao.getPaidUnfinishedDownloads();
        if (downloads != null && !downloads.isEmpty()) {
            boolean isDowning = false;
            for (int i = 0; i < downloads.size(); i++) {
                GreenDownLoad download = downloads.get(i);

                if (VipManager.getInstance().isVipLocked(download.getPaid())) {
                    download.setMStatus(2);
                    downloadDao.update(download);
                } else {
                    if (isDowning == false) {
                        restartEpisodeDownload(download);
                        download.setMStatus(1);
                        downloadDao.update(download);
                        isDowning = true;
                    } else {
                        download.setMStatus(2);
                        downloadDao.update(download);
                    }
                }
            }
            if (!isDowning) {
                ToastUtil.showShortToast(getApp(), getApp().getResources().getString(R.string.play_action_only_vip_tip));
                return true;
            }
        }
        return false;
    }

    /**
     * Episode counterpart of startMovieDownload. It skips the VIP check and always returns false.
     */
    public boolean startEpisodeDownload(GreenDownLoad download) {

        restartEpisodeDownload(download);
        download.setMStatus(1);
        downloadDao.update(download);
        return false;
    }

    /**
     * Stops the first downloader task with a matching vid. The record's status is not changed
     * here; the pauseAll methods set it themselves.
     */
    public void stopDownload2(String vid) {
        saveLog("DownloadUtils------stopDownload()------>vid: " + vid);
        ConcurrentLinkedQueue<DownloadTask> tasks = downloader.getAllDownloadTasks();
        Log.d("Download", "mediaInfoList: " + tasks.size());
        for (DownloadTask task : tasks) {
            if (TextUtils.equals(task.getVid(), vid)) {
                saveLog("DownloadUtils------stopDownload------>vid: " + vid);
                downloader.stopDownload(task);
                break;
            }
        }
    }

    /**
     * 如果视频已经下载完成则返回true，否则返回false
     */
    public boolean isDownloaded(DownloadTask task) {
        // Returns true only when the task has a non-empty save path, status Complete and an
        // existing file. Each true result also shows a "下载已经完成！" toast as a side effect.
        if (task != null && !TextUtils.isEmpty(task.getSavePath())) {
            File targetFile = new File(task.getSavePath());
            if (task.getStatus() == DownloadTask.DownloadStatus.Complete && targetFile.exists()) {
                Log.d("Download", String.format("onPrepared: 视频 %s 已下载", task.getTitle()));
                ToastUtil.showShortToast(context.getApplicationContext(), "下载已经完成！");
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores null and listeners already added, so each listener gets each event once.
     */
    public void addListener(DownloadListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void pauseCurrentDownload() {
        // Only marks the first downloading record with status 4. The downloader task keeps
        // running, because stopDownload2 is not called here.
        GreenDownLoad curdownloadInfo = downloadDao.getFirstDownloading();
        if (curdownloadInfo != null) {
            curdownloadInfo.setMStatus(4);
            downloadDao.update(curdownloadInfo);
        }
    }

    /**
     * 是否允许4G下载
     */
    protected boolean canDownloadOnMobile() {

        // Defaults to false. A missing setting, an empty JSON string, a null parse result or a
        // parse exception all give false, so mobile downloading is allowed only when the stored
        // JSON sets canLookAt4G to true.
        boolean canLookAt4G = false;
        SettingEntity setting = getSetting();
        if (setting != null && !TextUtils.isEmpty(setting.getSettingInfo())) {
            try {
                SettingInfo settingInfo = GsonUtils.fromJson(setting.getSettingInfo(), SettingInfo.class);
                if (settingInfo != null) {
                    canLookAt4G = settingInfo.canLookAt4G;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return canLookAt4G;
    }

    public void configDownloadParams(Context context) {
        saveLog("配置下载参数");
        // Directories come from StoragePaths, and at most one task runs at a time. onError3 calls
        // this again when the downloader reports that no save directory is set.
        downloader.setDownloadDir(StoragePaths.getVodDir(context).toString());
        downloader.setCacheDir(StoragePaths.getCacheDir(context).toString());
        downloader.setMaxConcurrent(1);
    }

    public void downloadDefaultVideo() {
        // Requests authorization for the fixed vid with fixed ids 999999999 and clarity "FD". A
        // failure is only logged, and no listener is notified.
        FenbeDorHelper.getDownloadPlayAuth(999999999, 999999999, 0, "FD", 0, 0, 0, new FenbeDorCallback() {
            @Override
            public void getDownloadPlayAuthCallBack(HttpResult<PlayAuthEntity> result, int lang, int playAuthIsNew) {

                if (result == null || result.getData() == null) {
                    return;
                }
                saveLog("downloadDefaultVideo-------->授权成功");
                // Success goes through startDownload, which also switches the shared clarity field
                // to "FD".
                startDownload("10a41cfd5e2c71f0a60d4531858c0102", result.getData().getPlayAuth(), 999999999, "FD");
            }

            @Override
            public void getDownloadPlayAuthErrorCallBack(Throwable throwable) {
                saveLog("----------->downloadDefaultVideo, 授权失败");
            }
        });
    }

    /**
     * Translates downloader events into record updates, listener calls and EventBus posts.
     * nextMovie and nextEpisode persist between completions, but each completion resets them
     * before choosing again.
     */
    private class DownloadEventListener implements DownloadStateListener {
        /**
         * The record chosen to run after the current completion. Both fields are cleared to null
         * at the start of each onCompletion.
         */
        GreenDownLoad nextMovie = null;
        GreenDownLoad nextEpisode = null;

        @Override
        public void onListLoaded(List<DownloadTask> tasksLoaded) {
            // Starts only the first task whose quality equals the clarity field; later tasks in
            // the list are ignored. For example, with clarity "FD" and qualities [LD, FD, HD],
            // only the FD task is passed to canDownload.
            for (DownloadTask info : tasksLoaded) {
                if (info.getQuality().equals(clarity)) {
                    saveLog("DownloadUtils------>onPrepared ---->info.getQuality()= " + info.getQuality());
                    canDownload(info);
                    break;
                }
            }
        }

        @Override
        public void onAdd(DownloadTask downloadTaskEx) {
            Log.d("Download", "onAdd: ");
            saveLog("onAdd: vid: " + downloadTaskEx.getVid());
        }

        @Override
        public void onError3(DownloadTask downloadTaskEx, ErrorCode code, String msg, String requestId) {
            if (downloadTaskEx == null) {
                return;
            }
            if (TextUtils.isEmpty(downloadTaskEx.getVid())) {
                return;
            }
            if (downloadTaskEx.getVid().equals("10a41cfd5e2c71f0a60d4531858c0102") || ipId == 999999999) {//默认处理
                return;
            }

            if (code == null) {
                ToastUtil.showLongToast(getApp(), "下载失败，请稍后再试!");
                return;
            }
            //日志上报
            if (code.getValue() != ErrorCode.ERROR_SERVER_POP_TOKEN_EXPIRED.getValue() && code.getValue() != ErrorCode.ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME.getValue()) {
                EventLogReporter.getInstance().sendExceptionEvent("operate", "player_download", String.valueOf(code.getValue()), "errorCode:" + code.getValue() + "  ,msg:" + msg);
            }

            saveLog("onError: vid: " + downloadTaskEx.getVid());
            saveLog("onError: " + code.getValue() + ", " + msg + ", " + requestId);
            // Expired authorization and unknown errors both re-authorize the first downloading
            // record and return without a toast or listener calls.
            if (code.getValue() == ErrorCode.ERROR_SERVER_POP_TOKEN_EXPIRED.getValue() || code.getValue() == ErrorCode.ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME.getValue()) {
                saveLog("onError: 授权过期, 需要刷新授权");
                refreshPlayAuth();
                return;
            } else if (code.getValue() == ErrorCode.ERROR_UNKNOWN.getValue()) {
                saveLog("onError: 未知错误");
                refreshPlayAuth();
                return;
            } else if (code.getValue() == ErrorCode.ERROR_INERNAL_EXIT.getValue()) {
                return;
            } else if (code.getValue() == ErrorCode.DOWNLOAD_ERROR_NOT_SET_SAVE_DIR
                    .getValue()){
                // Restores the directories and concurrency limit first, so the re-authorized
                // download has a save directory.
                configDownloadParams(getApp());
                refreshPlayAuth();
                return;
            } else if (code.getValue() == ErrorCode.DOWNLOAD_ERROR_ENCRYPT_FILE_NOT_MATCH.getValue()) {
                // Reads the bundled asset bytes and re-initializes PrivateService with them.
                // Unlike the branches above, this one does not retry: it falls through to notify
                // listeners and show the failure toast. An IOException is printed and the
                // fall-through still happens.
                AssetManager assets = getApp().getAssets();
                try {
                    InputStream inputStream = assets.open("encrypt/encryptedApp.dat");
                    byte[] key = IOUtils.toByteArray(inputStream);
                    inputStream.close();
                    PrivateService.initService(getApp(), key);
                    saveLog("--------PrivateService.initService-------> =执行= ");
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Reached for the encrypted-file branch and every unhandled code. Each listener gets
            // the raw numeric code, message and request id.
            for (DownloadListener listener : listeners) {
                listener.onError(downloadTaskEx, code.getValue(), msg, requestId);
            }
            ToastUtil.showLongToast(getApp(), "下载失败，请稍后再试！");
        }

        @Override
        public void onDelete(DownloadTask info) {
            Log.d("Download", "onDelete: ");
            saveLog("onDelete: vid: " + info.getVid());
        }

        @Override
        public void onFileProgress(DownloadTask fileInfo) {
            Log.d("Download", "onFileProgress: ");
        }

        @Override
        public void onAllFinished() {
            Log.d("Download", "onDeleteAll: ");
            saveLog("onDeleteAll ");
        }

        /**
         * @param info 完成的文件信息
         */
        @Override
        public void onCompletion(DownloadTask info) {
            saveLog("DownloadUtils------onCompletion: vid: " + info.getVid());
            downloader.releaseDownload(info);

            if (info.getVid().equals("10a41cfd5e2c71f0a60d4531858c0102")) {//默认视频下载完成处理
                SysConfigPrefs.getInstance(getApp()).setDefaultVideoPath(info.getSavePath());
                return;
            }

            GreenDownLoad downloadInfo = downloadDao.getByVid(info.getVid());
            if (downloadInfo != null) {

                downloadInfo.setMProgress(100);
                downloadInfo.setMSavePath(info.getSavePath());
                downloadInfo.setMStatus(3);

                downloadDao.update(downloadInfo);

                saveLog("DownloadUtils------>listener.onCompletion");
                nextMovie = null;
                nextEpisode = null;
                // An ipId of 300000 looks for the next movie first and falls back to an episode.
                // Other ipIds prefer an episode and fall back to a movie. Each find marks its pick
                // with status 1 and saves it right away.
                if (downloadInfo.getIpId() == 300000) {
                    nextMovie = findNextMovie();
                    saveLog("DownloadUtils------findNextDownloadMovie------>boolean = " + (nextMovie != null));
                    if (nextMovie == null) {
                        nextEpisode = findNextEpisode();
                    }
                } else {
                    nextEpisode = findNextEpisode();
                    saveLog("DownloadUtils------findNextDownloadEpisode------>boolean = " + (nextEpisode != null));
                    if (nextEpisode == null) {
                        nextMovie = findNextMovie();
                    }
                }
                // Listeners and EventBus subscribers hear about the completion before the next
                // restart is requested.
                for (DownloadListener listener : listeners) {
                    listener.onCompletion(info);
                }

                EventBus.getDefault().post(new EventPlayMessage("DownloadManager", 0));

                // The branch above leaves at most one of the two fields non-null, so at most one
                // restart is requested per completion.
                if (nextEpisode != null) {
                    restartEpisodeDownload(nextEpisode);
                } else if (nextMovie != null) {
                    restartMovieDownload(nextMovie);
                }
            }
        }

        @Override
        public void onProgress(DownloadTask downloadInfo, int percentage) {
            saveLog(String.format("DownloadUtils------onProgress: 视频 %s 正在下载：%d％", downloadInfo.getTitle(), percentage));

            if (downloadInfo.getVid().equals("10a41cfd5e2c71f0a60d4531858c0102")) {//当前是默认视频
                return;
            }

            if (NetworkUtil.isMobileNetwork(getApp())) {
                if (!canDownloadOnMobile()) {
                    ToastUtil.showLongToast(getApp(), getApp().getResources().getString(R.string.cache_network_tip_mobile_pause));
                    // getInstance returns this same singleton, so this stops the task through the
                    // outer object.
                    getInstance(getApp()).stopDownload2(downloadInfo.getVid());
                } else {
                    // hasShownMobileTip is application-wide, so the mobile-download tip is shown
                    // only while the flag is false and is suppressed once the flag is set.
                    if (!getApp().hasShownMobileTip) {
                        ToastUtil.showShortToast(getApp(), getApp().getResources().getString(R.string.cache_network_tip_mobile_down));
                        getApp().hasShownMobileTip = true;
                    }
                }
            }
            saveLog("zyn-->c ->" + percentage);
            // Saved only if the task status is still Start. After the stop above, the write
            // depends on the status the task then reports.
            updateProgress(downloadInfo, percentage);
            for (DownloadListener listener : listeners) {
                listener.onProgress(downloadInfo, percentage);
            }
        }

        @Override
        public void onStart(DownloadTask info) {
            saveLog("DownloadUtils------onStart: vid: " + info.getVid());
            if (info.getVid().equals("10a41cfd5e2c71f0a60d4531858c0102")) {//默认视频
                return;
            }
            if (canDownloadOnMobile() && NetworkUtil.isMobileNetwork(getApp())) {
                if (!getApp().hasShownMobileTip) {
                    ToastUtil.showLongToast(getApp(), getApp().getResources().getString(R.string.cache_network_tip_mobile_down));
                    getApp().hasShownMobileTip = true;
                }
            }
            updateProgress(info, info.getProgress());
            for (DownloadListener listener : listeners) {
                listener.onStart(info);
            }
        }

        @Override
        public void onStop(DownloadTask downloadTaskEx) {
            saveLog("onStop: vid: " + downloadTaskEx.getVid());
            Log.d("Download", "onStop: ");
            for (DownloadListener listener : listeners) {
                listener.onStop(downloadTaskEx);
            }
        }

        @Override
        public void onWait(DownloadTask downloadFile) {
            if (downloadFile.getVid().equals("10a41cfd5e2c71f0a60d4531858c0102")) {//默认视频
                return;
            }
            Log.d("Download", "onWait: ");
            for (DownloadListener listener : listeners) {
                listener.onWait(downloadFile);
            }
        }
    }

    /**
     * Takes the repository's first paid paused record, marks it status 1 and saves it before
     * returning, so it is already marked when onCompletion restarts it. Returns null when there is
     * none.
     */
    public GreenDownLoad findNextEpisode() {
        GreenDownLoad nextDownloadInfo = downloadDao.getFirstPaidPaused();
        saveLog("DownloadUtils------findNextDownloadEpisode------>" + (nextDownloadInfo == null ? "NULL" : "NOT NULL"));
        if (nextDownloadInfo != null) {
            nextDownloadInfo.setMStatus(1);
            downloadDao.update(nextDownloadInfo);
            return nextDownloadInfo;
        }
        return null;
    }

    /**
     * Movie counterpart of findNextEpisode, using the repository's first free paused record, with
     * the same immediate status-1 save.
     */
    public GreenDownLoad findNextMovie() {

        GreenDownLoad nextDownloadInfo = downloadDao.getFirstFreePaused();
        if (nextDownloadInfo != null) {

            nextDownloadInfo.setMStatus(1);
            downloadDao.update(nextDownloadInfo);
            return nextDownloadInfo;
        }
        return null;
    }

    /**
     * Builds records for the entities marked downloadable. lang 1 reads the base fields; any other
     * lang reads the En fields. An existing record with the chosen episode id is reused unchanged,
     * and a new one is created otherwise. The result keeps the input order minus the skipped
     * entities. A null or empty input returns an empty list.
     */
    public List<GreenDownLoad> buildEpisodeDownloads(boolean needCheckLock, int from, int type, List<EpisodeEntity> cacheDatas, String pri, int lang, int code, String tag) {
        List<GreenDownLoad> items = new ArrayList<>();

        if (cacheDatas != null && !cacheDatas.isEmpty()) {
            for (EpisodeEntity entity : cacheDatas) {
                boolean isDownload = entity.isDownload();
                if (!isDownload) {
                    continue;
                }

                int seasonId, episodeId;
                String seasonName, seasonCoverUrl, vid, title;
                if (1 == lang) {
                    seasonId = entity.getSeasonId();
                    seasonName = entity.getSeasonName();
                    seasonCoverUrl = entity.getSeasonCoverUrl();
                    episodeId = entity.getId();
                    vid = entity.getVid();
                    title = entity.getTitle();
                } else {
                    seasonId = entity.getEnSeasonId();
                    seasonName = entity.getEnSeasonName();
                    seasonCoverUrl = entity.getEnSeasonCoverUrl();
                    episodeId = entity.getEnId();
                    vid = entity.getEnVid();
                    title = entity.getEnTitle();
                }

                // The lookup uses the id chosen by lang, so the same entity can match different
                // stored records for lang 1 and lang 2.
                GreenDownLoad downloadInfo = downloadDao.getByEpisode(episodeId);
                if (downloadInfo != null) {
                    items.add(downloadInfo);
                } else {
                    // Logs the base vid even when the En fields were chosen.
                    saveLog("------------>getGreenDownLoadDatas-->getVid : " + entity.getVid());
                    int ipId = entity.getIpId();
                    String coverUrl = entity.getCoverUrl();
                    int sortby = entity.getSortby();
                    long titles = entity.getTitles();
                    long credits = entity.getCredits();
                    String ipName = entity.getIpName();
                    int seasonSortby = entity.getSeasonSortby();
                    int videoType = entity.getVideoType();

                    boolean isBilingual = entity.isBilingual();
                    int subLang = lang;
                    // Only when code is exactly 200 does the sub-language come from the entity.
                    // Otherwise it is the lang argument.
                    if (code == 200) {
                        subLang = entity.getLang();
                    }

                    boolean isLock = entity.isLock();

                    int vip;
                    // With the lock check on and the entity unlocked, vip is forced to 1 whatever
                    // paid holds. Otherwise limitImmunit 2 gives 2 and anything else copies paid.
                    // Example: needCheckLock true, isLock false, paid 3 gives vip 1; isLock true,
                    // limitImmunit 0, paid 3 gives vip 3.
                    if (!needCheckLock || isLock) {
                        if (entity.getLimitImmunit() == 2) {
                            vip = 2;
                        } else {
                            vip = entity.getPaid();
                        }
                    } else {
                        vip = 1;
                    }

                    String vipTag = entity.getVipTag();

                    // The constructor is positional, so each value must stay in the slot its
                    // declaration expects. The null first argument and the fixed 0, 0, null, ""
                    // and 1 slots are the same as in buildEpisodeDownloadList.
                    items.add(new GreenDownLoad(null, ipId, seasonId, vid,
                            seasonName, seasonCoverUrl, episodeId, coverUrl, title, 0, 0, null
                            , sortby, titles, credits, ipName, tag, seasonSortby, "", videoType, isBilingual, subLang, vip, vipTag, "", 1, from, type, pri, 0, "", 0, "", ""));
                }
            }
        }

        return items;
    }

    /**
     * Builds one new record with no isDownload check and no repository lookup, so calling it twice
     * gives two distinct objects. Values reach the constructor by position, so what counts is the
     * getter each local reads: for example, the local seasonName holds getVid() and title holds
     * getSeasonCoverUrl().
     */
    public GreenDownLoad buildDownload(int from, int type, EpisodeEntity cacheData, String pri, int lang, String groundId, String tag) {
        GreenDownLoad continueDownLoad = null;
        int episodeId = cacheData.getIpId();
        int seasonId = cacheData.getSeasonId();
        String seasonName = cacheData.getVid();
        String seasonCoverUrl = cacheData.getSeasonName();
        String title = cacheData.getSeasonCoverUrl();
        // lang 2 picks the En id. Any other lang picks the base id.
        int episodeId0 = lang == 2 ? cacheData.getEnId() : cacheData.getId();
        String cover_url = cacheData.getCoverUrl();
        String coverUrl = cacheData.getTitle();
        int sortby = cacheData.getSortby();
        long titles = cacheData.getTitles();
        long credits = cacheData.getCredits();
        String ip_name = cacheData.getIpName();
        int sortby2 = cacheData.getSeasonSortby();
        int videoType = cacheData.getVideoType();

        boolean isBilingual = cacheData.isBilingual();

        // limitImmunit 2 gives vip 2. Otherwise a whitelisted entity (isWhiteList 1) also gives 2,
        // and any other entity copies paid.
        int vip = 2;
        if (cacheData.getLimitImmunit() != 2) {
            if (cacheData.getIsWhiteList() == 1) {
                vip = 2;
            } else {
                vip = cacheData.getPaid();
            }
        }
        String vipTag = cacheData.getVipTag();

        int isWhiteList = cacheData.getIsWhiteList();
        String arRoute = cacheData.getArRoute();

        // Unlike the list builders, this passes groundId, the entity's isWhiteList and arRoute in
        // slots the others fill with "", 0 and "".
        continueDownLoad = new GreenDownLoad(null, episodeId, seasonId, seasonName, seasonCoverUrl, title, episodeId0, cover_url, coverUrl, 0, 0, null, sortby, titles, credits, ip_name, tag, sortby2, "", videoType, isBilingual, lang, vip, vipTag, groundId, 1, from, type, pri, 0, "", isWhiteList, arRoute, "");

        return continueDownLoad;
    }

    /**
     * Like buildEpisodeDownloads, but language comes from each entity rather than from an
     * argument. There is no lock check, so vip is 2 for limitImmunit 2 and paid otherwise, and the
     * tag slot gets "".
     */
    public List<GreenDownLoad> buildEpisodeDownloadList(int from, int type, List<EpisodeEntity> cacheDatas, String pri) {
        List<GreenDownLoad> items = new ArrayList<>();

        if (cacheDatas != null && !cacheDatas.isEmpty()) {
            for (EpisodeEntity entity : cacheDatas) {
                boolean isDownload = entity.isDownload();
                if (!isDownload) {
                    continue;
                }
                int seasonId, episodeId;
                String seasonName, seasonCoverUrl, vid, title;
                int tmpLang = entity.getLang();
                if (1 == tmpLang) {
                    seasonId = entity.getSeasonId();
                    seasonName = entity.getSeasonName();
                    seasonCoverUrl = entity.getSeasonCoverUrl();
                    episodeId = entity.getId();
                    vid = entity.getVid();
                    title = entity.getTitle();
                } else {
                    seasonId = entity.getEnSeasonId();
                    seasonName = entity.getEnSeasonName();
                    seasonCoverUrl = entity.getEnSeasonCoverUrl();
                    episodeId = entity.getEnId();
                    vid = entity.getEnVid();
                    title = entity.getEnTitle();
                }

                GreenDownLoad downloadInfo = downloadDao.getByEpisode(episodeId);
                if (downloadInfo != null) {
                    items.add(downloadInfo);
                } else {
                    saveLog("------------>getGreenDownLoadDatas-->getVid : " + entity.getVid());
                    int ipId = entity.getIpId();
                    String coverUrl = entity.getCoverUrl();
                    int sortby = entity.getSortby();
                    long titles = entity.getTitles();
                    long credits = entity.getCredits();
                    String ipName = entity.getIpName();
                    int seasonSortby = entity.getSeasonSortby();
                    int videoType = entity.getVideoType();

                    boolean isBilingual = entity.isBilingual();
                    int subLang = entity.getLang();

                    int vip;
                    if (entity.getLimitImmunit() == 2) {
                        vip = 2;
                    } else {
                        vip = entity.getPaid();
                    }
                    String vipTag = entity.getVipTag();

                    items.add(new GreenDownLoad(null, ipId, seasonId, vid,
                            seasonName, seasonCoverUrl, episodeId, coverUrl, title, 0, 0, null
                            , sortby, titles, credits, ipName, "", seasonSortby, "", videoType, isBilingual, subLang, vip, vipTag, "", 1, from, type, pri, 0, "", 0, "", ""));
                }
            }
        }

        return items;
    }

    /**
     * ipId 300000 prefers the En fields whenever enId is non-zero (language 2, else 1) and uses
     * type2 51. Other ipIds follow the entity's lang, with 2 selecting the En fields, and use
     * type2 1. Existing records with the chosen episode id are reused unchanged. There is no
     * isDownload filter here, unlike the episode builders.
     */
    public List<GreenDownLoad> buildMovieDownloadList(int from, int type, List<EpisodeEntity> cacheDatas, String pri, String daibiao) {
        List<GreenDownLoad> items = new ArrayList<>();

        if (cacheDatas != null && !cacheDatas.isEmpty()) {
            for (EpisodeEntity entity : cacheDatas) {
                int seasonId, episodeId, type2, tmpLang;
                String seasonName, seasonCoverUrl, vid, title;
                //如果是电影相关数据
                if (entity.getIpId() == 300000) {
                    //有英文版时优先英文版
                    type2 = 51;
                    // An enId of 0 means there is no En version, so the base fields are used with
                    // language 1.
                    if (entity.getEnId() != 0) {
                        tmpLang = 2;
                        seasonId = entity.getEnSeasonId();
                        seasonName = entity.getEnSeasonName();
                        seasonCoverUrl = entity.getEnSeasonCoverUrl();
                        episodeId = entity.getEnId();
                        vid = entity.getEnVid();
                        title = entity.getEnTitle();
                    } else {
                        tmpLang = 1;
                        seasonId = entity.getSeasonId();
                        seasonName = entity.getSeasonName();
                        seasonCoverUrl = entity.getSeasonCoverUrl();
                        episodeId = entity.getId();
                        vid = entity.getVid();
                        title = entity.getTitle();
                    }
                } else {
                    tmpLang = entity.getLang();
                    type2 = 1;
                    if (entity.getLang() == 2) {
                        seasonId = entity.getEnSeasonId();
                        seasonName = entity.getEnSeasonName();
                        seasonCoverUrl = entity.getEnSeasonCoverUrl();
                        episodeId = entity.getEnId();
                        vid = entity.getEnVid();
                        title = entity.getEnTitle();
                    } else {
                        seasonId = entity.getSeasonId();
                        seasonName = entity.getSeasonName();
                        seasonCoverUrl = entity.getSeasonCoverUrl();
                        episodeId = entity.getId();
                        vid = entity.getVid();
                        title = entity.getTitle();
                    }
                }

                GreenDownLoad downloadInfo = downloadDao.getByEpisode(episodeId);
                if (downloadInfo != null) {
                    items.add(downloadInfo);
                } else {
                    int ipId = entity.getIpId();
                    String coverUrl = entity.getCoverUrl();
                    int sortby = entity.getSortby();
                    long titles = entity.getTitles();
                    long credits = entity.getCredits();
                    String ipName = entity.getIpName();
                    int seasonSortby = entity.getSeasonSortby();
                    int videoType = entity.getVideoType();

                    boolean isBilingual = entity.isBilingual();
                    int subLang = tmpLang;

                    int vip;
                    if (entity.getLimitImmunit() == 2) {
                        vip = 2;
                    } else {
                        vip = entity.getPaid();
                    }
                    String vipTag = entity.getVipTag();

                    // daibiao fills the tag slot. In the three slots where the episode builders
                    // pass 1, from, type, this one passes from, type2, type.
                    items.add(new GreenDownLoad(null, ipId, seasonId, vid,
                            seasonName, seasonCoverUrl, episodeId, coverUrl, title, 0, 0, null
                            , sortby, titles, credits, ipName, daibiao, seasonSortby, "", videoType, isBilingual, subLang, vip, vipTag, "", from, type2, type, pri, 0, "", 0, "", ""));
                }
            }
        }

        return items;
    }

    /**
     * Reads the clarity preference. It is not applied to the clarity field here.
     */
    public String getDefaultClarity() {
        return QualityPrefs.getInstance(getApp()).getClarityType();
    }

    /**
     * For each unfinished free record: status 1 stops its downloader task, any status other than 3
     * becomes 4, and the record is saved even when unchanged. For example, statuses [1, 2, 3] stop
     * the first task and end as [4, 4, 3].
     */
    public void pauseAllMovies() {
        List<GreenDownLoad> downloads = downloadDao.getUnfinishedFreeDownloads();
        if (downloads != null && !downloads.isEmpty()) {
            for (int i = 0; i < downloads.size(); i++) {
                GreenDownLoad download = downloads.get(i);
                if (download.getMStatus() == 1) {
                    stopDownload2(download.getVid());
                }
                if (download.getMStatus() != 3) {
                    download.setMStatus(4);
                }
                downloadDao.update(download);
            }
        }
    }

    /**
     * Episode counterpart of pauseAllMovies, applied to the repository's paid unfinished records
     * with the same stop, mark-4 and save steps.
     */
    public void pauseAllEpisodes() {
        List<GreenDownLoad> downloads = downloadDao.getPaidUnfinishedDownloads();
        if (downloads != null && !downloads.isEmpty()) {
            for (int i = 0; i < downloads.size(); i++) {
                GreenDownLoad download = downloads.get(i);
                if (download.getMStatus() == 1) {
                    stopDownload2(download.getVid());
                }
                if (download.getMStatus() != 3) {
                    download.setMStatus(4);
                }
                downloadDao.update(download);
            }
        }
    }
}
