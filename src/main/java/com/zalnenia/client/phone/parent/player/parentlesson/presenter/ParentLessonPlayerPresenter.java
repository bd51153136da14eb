/*
 * Drives a parent lesson player screen: it loads the lesson detail, flattens its modules into one
 * episode play list kept by the AnimationPlayListManager, builds the info beans the view renders,
 * and handles playback events, trial-viewing limits, manuscript text and PDF download.
 * getLessonDetail is the entry point, and its success handler must run createPlayList before
 * createInfoBean, because the beans read the built list and record LESSON_LIST_POSITION and
 * MANUSCRIPT_POSITION. Every playback event funnels through updateEpisode, which updates behavior
 * tracking, targetLessonId and the view, then fetches or reuses the episode's text.
 * onPresenterDestroy cancels the text request and tears down the HTTP client and PDF download.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.presenter;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.player.parentlesson.ParentLessonPlayerContract;
import com.zalnenia.client.phone.parent.player.parentlesson.bean.ParentLessonInfoBean;
import com.zalnenia.client.phone.parent.player.parentlesson.bean.ParentLessonInfoManuscriptBean;
import com.zalnenia.client.phone.parent.player.parentlesson.bean.ParentLessonInfoPlayListBean;
import com.zalnenia.client.phone.parent.player.parentlesson.eventlog.BehaviorHelper;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.PdfDownloadManager;
import com.zalnenia.library.bean.parent.AppParentClassModuleV3VO;
import com.zalnenia.library.bean.parent.AppParentClassV3VO;
import com.zalnenia.library.bean.parent.AppParentClassVideoV3VO;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.http.OkHttpDns;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class ParentLessonPlayerPresenter implements ParentLessonPlayerContract.Presenter {

    /**
     * Every UI update goes through this view; it is also passed with the observer to
     * getParentLessonInfo.
     */
    private final ParentLessonPlayerContract.View mView;
    private final BehaviorHelper mBehaviorHelper;
    private final AnimationPlayListManager animationPlayListManager;

    /**
     * 目标课程ID，默认为0
     */
    private int targetLessonId = 0;
    /**
     * Used only by loadText for manuscript text; onPresenterDestroy sets it to null, after which
     * downloadTXT returns without a request.
     */
    private OkHttpClient txtOkHttpClient;
    /**
     * Holds the in-flight text request so a newer episode or destroy can cancel it.
     */
    private Disposable txtDisposable;
    /**
     * Manuscript text cached by episode id for the presenter's whole life; reset does not clear
     * it, so a refresh reuses texts already fetched.
     */
    private final SparseArray<String> manuscriptMap = new SparseArray<>();
    /**
     * Index of the manuscript bean in infoBeans, -1 until createInfoBean runs; with the order
     * built there it is 3.
     */
    private int MANUSCRIPT_POSITION = -1;
    /**
     * Index of the play-list bean in infoBeans, -1 until createInfoBean runs, then 2.
     */
    private int LESSON_LIST_POSITION = -1;


    //与课程相关的信息-------------
    private boolean isPurchased = false;
    /**
     * Last purchase state seen, seeded by setOriginPurchased; each detail response is compared to
     * it so onPurchasedStatusChange fires only on a change, e.g. false then true fires once, and a
     * later true response does not fire again.
     */
    private boolean originPurchased = false;
    private boolean isFree = false;//是否免费课
    private int trySeeCount = 0;
    private int userTrySeeCount = 0;//使用过的体验次数
    private String pdfUrl;
    private String itemUrl;
    private List<String> nodeImgUrlList;
    private List<ParentLessonInfoBean> infoBeans;
    private String descCoverImg;
    /**
     * One-shot flag consumed by onPresenterResume.
     */
    private boolean isNeedRefreshWhenResume = false;
    //----------------------------

    public ParentLessonPlayerPresenter(ParentLessonPlayerContract.View view, String bxCategory, String behaviorID) {
        mView = view;
        mBehaviorHelper = new BehaviorHelper(bxCategory, behaviorID);
        animationPlayListManager = new AnimationPlayListManager();
        animationPlayListManager.setPlayMode(2);

        // Built once with the app's OkHttpDns resolver and limited to HTTP/1.1.
        txtOkHttpClient = new OkHttpClient.Builder()
                .dns(OkHttpDns.getInstance(ZalneNiaApplication.getContext()))
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .build();

        // The page exposure event is sent once per presenter.
        EventLogReporter.getInstance().sendExposePage(bxCategory, behaviorID);
    }


    @Override
    public AnimationPlayListManager getAnimationPlayListManager() {
        return animationPlayListManager;
    }

    @Override
    public String getDescCoverImg() {
        return TextUtil.renderString(descCoverImg);
    }

    @Override
    public void getLessonDetail(boolean updateDetailImmediately) {
        // The loading animation is hidden in both onNext and onError.
        mView.showLoadingLottie();
        RetrofitManager.getInstance().getParentLessonInfo(new ZalneniaObserver<AppParentClassV3VO>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mView.hideLoadingLottie();
                mView.onGetLessonDetailFail();
            }

            @Override
            public void onNext(AppParentClassV3VO appParentClassV3VO) {
                super.onNext(appParentClassV3VO);
                mView.hideLoadingLottie();
                isPurchased = appParentClassV3VO.getPurchased();
                if (originPurchased != isPurchased) {
                    originPurchased = isPurchased;
                    mView.onPurchasedStatusChange();
                }
                // A paid value of 2 is treated as free; together with isPurchased this decides
                // isTrySee.
                isFree = appParentClassV3VO.getPaid() == 2 ;
                trySeeCount = appParentClassV3VO.getCount();
                userTrySeeCount = appParentClassV3VO.getUserTryCount();

                nodeImgUrlList = appParentClassV3VO.getPdfImgList();
                pdfUrl = appParentClassV3VO.getPdf();
                itemUrl = appParentClassV3VO.getItemUrl();
                descCoverImg = appParentClassV3VO.getDescCoverImg();

                // The view learns the trial-mode flag before the play list and beans are built.
                mView.onLessonCurrentStatus(isTrySee());

                List<AppParentClassModuleV3VO> modules = appParentClassV3VO.getModules();
                // Must precede createInfoBean, which reads getPlayEpisodeList and the trial flags.
                createPlayList(modules);
                infoBeans = createInfoBean(appParentClassV3VO);
                mView.onGetLessonDetailSuccess(infoBeans);
                // Nothing is played or fetched when the manager has no current episode;
                // updateDetailImmediately true passes false to updateEpisode, so the view gets no
                // onPlayVideo or onGetPlayingName.
                EpisodeEntity entity = animationPlayListManager.getCurrentPlayEpisode();
                if (entity != null) {
                    //刷新时不自动播放
                    if (updateDetailImmediately) {
                        updateEpisode(entity, false);
                    } else {
                        updateEpisode(entity);
                    }
                }
            }
        }, mView);
    }

    @Override
    public List<String> getNodeImgUrlList() {
        return nodeImgUrlList;
    }

    @Override
    public int getTrySeeCount() {
        return trySeeCount;
    }

    @Override
    public String getTrySeeCountInfo() {
        // For example 1 used of 3 gives "1/3".
        return userTrySeeCount + "/" + trySeeCount;
    }

    @Override
    public String getItemUrl() {
        return itemUrl;
    }

    @Override
    public boolean isFreeLesson() {
        return isFree;
    }

    @Override
    public boolean isTrySee() {
        // Trial mode applies only when the lesson is neither purchased nor free.
        return !isPurchased && !isFree;
    }

    @Override
    public boolean isTrySeeEnd() {
        // With trySeeCount 0, as after reset or before the first load, 0 >= 0 makes this true at
        // once.
        return userTrySeeCount >= trySeeCount;
    }

    @Override
    public void onBehaviorEvent(String controlId) {
        mBehaviorHelper.sendBehavior(controlId);
    }

    @Override
    public void onPlayerClickEpisode(EpisodeEntity entity) {
        // The current episode is set first so the index updateEpisode reads belongs to the clicked
        // episode.
        animationPlayListManager.setCurrentEpisode(entity);
        updateEpisode(entity);
    }

    @Override
    public void onPlayerComplete() {
        //顺序播放
        if (isTrySee()) {
            // In trial mode there is no auto-advance; otherwise the list advances, and
            // onPlayEnd(false) follows when nextPlayEpisode reports no next episode.
            mView.onPlayEnd(true);
        } else {
            if (animationPlayListManager.nextPlayEpisode()) {
                EpisodeEntity safeEntity = animationPlayListManager.getCurrentPlayEpisode();
                if (safeEntity != null) {
                    updateEpisode(safeEntity);
                }
            } else {
                mView.onPlayEnd(false);
            }
        }

    }

    @Override
    public void onPlayerReplay() {
        // Trial mode replays the same episode; full access restarts the list from its first
        // episode.
        if (isTrySee()) {
            EpisodeEntity entity = animationPlayListManager.getCurrentPlayEpisode();
            if (entity != null) {
                updateEpisode(entity);
            }
        } else {
            animationPlayListManager.setPlayEpisodeListFromFirst();
            EpisodeEntity firstEntity = animationPlayListManager.getCurrentPlayEpisode();
            if (firstEntity != null) {
                updateEpisode(firstEntity);
            }
        }

    }

    @Override
    public void onPlayerRetry() {
        // Retrying re-runs updateEpisode, which plays again and reuses or refetches the text.
        EpisodeEntity currentEpisodeEntity = animationPlayListManager.getCurrentPlayEpisode();
        if (currentEpisodeEntity != null) {
            updateEpisode(currentEpisodeEntity);
        }
    }

    @Override
    public void onPresenterDestroy() {
        // The text request is cancelled at once and the PDF listener cleared so download callbacks
        // stop reaching the view.
        cancelDownloadTXT();
        PdfDownloadManager.getInstance().setOnDownloadListener(null);
        // Client teardown and PDF cancel and delete run on a new thread; the field becomes null
        // there, so later downloadTXT calls skip the request.
        new Thread(() -> {
            if (txtOkHttpClient != null) {//可能出现NULLPOINT异常
                txtOkHttpClient.dispatcher().cancelAll();
                txtOkHttpClient.connectionPool().evictAll();
                txtOkHttpClient = null;
            }
            PdfDownloadManager.getInstance().cancelDownload();
            PdfDownloadManager.getInstance().deleteDownloadedFile();
        }).start();
    }

    @Override
    public void onPresenterResume() {
        // reset clears lesson state and the play list, the flag is cleared, then the detail is
        // refetched without auto-play; originPurchased survives reset, so a purchase change
        // between loads is still reported.
        if (isNeedRefreshWhenResume) {
            reset();
            isNeedRefreshWhenResume = false;
            getLessonDetail(true);
        }
    }

    @Override
    public void reportPlayRecord() {
        EpisodeEntity entity = animationPlayListManager.getCurrentPlayEpisode();
        if (entity == null) {
            return;
        }
        //记录上报的状态可能会因为播完而变化,这里先缓存一下,相当于记录第一次播放的信息
        boolean shouldShowWithFinger = entity.isTrySee();
        if (!entity.isTrySee()) {
            userTrySeeCount++;
        }
        // In trial mode the lesson home is notified only on an episode's first view; with full
        // access every report notifies.
        if (isTrySee()) {
            if (!entity.isTrySee()) {
                mView.onNotifyLessonHomeRefresh(entity.getId());
            }
        } else {
            mView.onNotifyLessonHomeRefresh(entity.getId());
        }

        entity.setTrySee(true);
        mView.onReportPlayRecordSuccess(entity.getId());
        //刷新列表播放状态
        if (!shouldShowWithFinger) {
            // Reached only when the episode was newly marked by this call.
            mView.onUpdatePlayingLesson(LESSON_LIST_POSITION, animationPlayListManager.getCurrentPlayIndex());
        }
        // Once trial use hits the quota, the play-list bean is flagged and onTrySeeCountOver
        // fired, the bean's flag stopping repeats: with trySeeCount 3, the report that takes
        // userTrySeeCount from 2 to 3 fires it, and a fourth report finds the flag set.
        if (isTrySee() && isTrySeeEnd() && LESSON_LIST_POSITION != -1) {
            ParentLessonInfoBean bean = infoBeans.get(LESSON_LIST_POSITION);
            if (bean instanceof ParentLessonInfoPlayListBean) {
                if (!((ParentLessonInfoPlayListBean) bean).isTrySeeEnd()) {
                    ((ParentLessonInfoPlayListBean) bean).setTrySeeEnd(true);
                    mView.onTrySeeCountOver(LESSON_LIST_POSITION);
                }
            }
        }
    }

    @Override
    public void downloadPDF() {
        // A null or empty url shows a toast and starts no download.
        if (TextUtils.isEmpty(pdfUrl)) {
            ToastUtil.showToast("资源地址为空");
            return;
        }
        PdfDownloadManager.getInstance().download(pdfUrl, "parentLesson", "", "");
        // The listener is installed on the shared PdfDownloadManager instance right after the
        // download call.
        PdfDownloadManager.getInstance().setOnDownloadListener(new PdfDownloadManager.PdfDownloadListener() {
            @Override
            public void onDownloadStart() {

            }

            @Override
            public void onProgress(int progress) {
                mView.onPDFProgress(progress);
            }

            @Override
            public void hadDownLoad(File file) {
                // A file already on disk and a fresh download both report success with the file
                // path.
                mView.onPDFDownloadSuccess(file.getPath());
            }

            @Override
            public void onDownLoadSuccess(File file) {
                mView.onPDFDownloadSuccess(file.getPath());
            }

            @Override
            public void onDownLoadFail(String message) {
                mView.onPDFDownloadFail(message);
            }
        });
    }

    @Override
    public void setLessonConfig(int targetLessonId) {
        // createPlayList selects the episode with this id, otherwise the list starts from its
        // first episode; updateEpisode overwrites it with each episode played, so a refresh
        // reselects that one.
        this.targetLessonId = targetLessonId;
    }

    @Override
    public void setOriginPurchased(boolean originPurchased) {
        this.originPurchased = originPurchased;
    }

    @Override
    public void setRefreshWhenResume(boolean refreshWhenResume) {
        isNeedRefreshWhenResume = refreshWhenResume;
    }

    /**
     * Clears server-derived state only; targetLessonId, originPurchased, descCoverImg,
     * manuscriptMap and both positions are kept.
     */
    private void reset() {
        isPurchased = false;
        isFree = false;
        trySeeCount = 0;
        userTrySeeCount = 0;
        pdfUrl = null;
        itemUrl = null;
        nodeImgUrlList = null;
        infoBeans = null;
        animationPlayListManager.reset();
    }

    /**
     * Flattens modules in order and gives the first video of each module the module title as
     * topTitle, e.g. module A with 2 videos and B with 1 give 3 entities, the 1st titled A and the
     * 3rd titled B. Null or empty modules leave the manager unchanged.
     */
    private void createPlayList(List<AppParentClassModuleV3VO> modules) {
        if (modules == null || modules.isEmpty()) {
            return;
        }
        List<EpisodeEntity> videoList = new ArrayList<>();
        EpisodeEntity currentEntity = null;
        for (AppParentClassModuleV3VO module : modules) {
            String title = module.getTitle();
            List<AppParentClassVideoV3VO> videos = module.getVideos();
            for (int i = 0; i < videos.size(); i++) {
                AppParentClassVideoV3VO videoVO = videos.get(i);
                EpisodeEntity entity = new EpisodeEntity();
                if (i == 0) {
                    entity.setTopTitle(title);
                }
                entity.setId(videoVO.getId());
                entity.setCoverUrl(videoVO.getImg());
                entity.setTitle(videoVO.getTitle());
                entity.setLast(videoVO.getLast());
                entity.setTrySee(videoVO.getTrySee());
                entity.setTextUrl(videoVO.getTextUrl());
                entity.setStrTime(SysUtil.getVideoDuration(videoVO.getDuration()));
                entity.setPlayCtStr(videoVO.getPlayCtStr());

                // Each video whose id equals targetLessonId is marked selected; if several match,
                // the last one becomes the current episode.
                if (videoVO.getId() == targetLessonId) {
                    entity.setSelectedEpisode(true);
                    currentEntity = entity;
                } else {
                    entity.setSelectedEpisode(false);
                }
                videoList.add(entity);
            }
        }
        // The manager is reset before the new list is set, so no prior list state carries over.
        animationPlayListManager.reset();
        animationPlayListManager.setPlayEpisodeList(videoList);

        if (currentEntity != null) {
            animationPlayListManager.setCurrentEpisode(currentEntity);
        } else {
            animationPlayListManager.setPlayEpisodeListFromFirst();
        }
    }


    private void downloadTXT(int lessonID, String url) {
        // Cancelling first keeps a slower response for an earlier episode from overwriting the new
        // episode's manuscript.
        cancelDownloadTXT();

        String txt = manuscriptMap.get(lessonID);
        // A cache hit fills the bean at once with no request.
        if (txt != null) {
            //直接刷新
            if (MANUSCRIPT_POSITION != -1) {
                ParentLessonInfoBean bean = infoBeans.get(MANUSCRIPT_POSITION);
                if (bean instanceof ParentLessonInfoManuscriptBean) {
                    ((ParentLessonInfoManuscriptBean) bean).setManuscript(txt);
                    mView.onGetManuscript(MANUSCRIPT_POSITION);
                }
            }
            return;
        }

        if (txtOkHttpClient == null) {
            return;
        }
        // The shown manuscript is cleared so the previous episode's text is not displayed while
        // the new one loads.
        updateManuscriptNull();

        // The fetch runs on the io scheduler and its result returns on the main thread, where the
        // cache, bean and view are updated; only successful results are cached.
        txtDisposable = loadText(txtOkHttpClient, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(str -> {
                    manuscriptMap.put(lessonID, str);
                    if (MANUSCRIPT_POSITION != -1) {
                        ParentLessonInfoBean bean = infoBeans.get(MANUSCRIPT_POSITION);
                        if (bean instanceof ParentLessonInfoManuscriptBean) {
                            ((ParentLessonInfoManuscriptBean) bean).setManuscript(str);
                            mView.onGetManuscript(MANUSCRIPT_POSITION);
                        }
                    }
                }, throwable -> {
                    // Errors are only logged; the manuscript stays null.
                    if (throwable instanceof IOException) {
                        Log.e("RxJava", "捕获的网络异常: " + throwable.getMessage());
                    } else {
                        Log.e("RxJava", "捕获的其他异常: ", throwable);
                    }
                });
    }

    private void updateManuscriptNull() {
        if (MANUSCRIPT_POSITION != -1) {
            ParentLessonInfoBean bean = infoBeans.get(MANUSCRIPT_POSITION);
            if (bean instanceof ParentLessonInfoManuscriptBean) {
                ((ParentLessonInfoManuscriptBean) bean).setManuscript(null);
                mView.onGetManuscript(MANUSCRIPT_POSITION);
            }
        }
    }

    private Observable<String> loadText(OkHttpClient client, String url) {
        // The blocking execute runs inside fromCallable, so it happens on whatever scheduler the
        // subscriber chooses.
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(url).build();
            try (Response response = client.newCall(request).execute()) {
                // A bad status, a missing body or an I/O failure ends as an error, so nothing is
                // cached. Try-with-resources closes the response.
                if(!response.isSuccessful() || response.body() == null){
                    throw new IOException("Unexpected response code: " + response.code());
                }
                return response.body().string();
            } catch (IOException e) {
                // The error is logged and rethrown so it reaches the subscriber's error handler.
                Log.i("loadText"+"IO异常", "-->"+ e.getMessage());
                throw e;
            }
        });
    }

    private void cancelDownloadTXT() {
        // Disposing keeps a pending result from reaching the subscriber.
        if (txtDisposable != null && !txtDisposable.isDisposed()) {
            txtDisposable.dispose();
        }
    }


    private void updateEpisode(EpisodeEntity entity) {
        // The one-argument form always plays immediately.
        updateEpisode(entity, true);
    }

    private void updateEpisode(EpisodeEntity entity, boolean shouldPlayImmediately) {
        mBehaviorHelper.setId(String.valueOf(entity.getId()));
        mBehaviorHelper.setName(entity.getTitle());
        // The banner position is 1-based, so index 0 is sent as "1".
        mBehaviorHelper.setBanner_position_new(String.valueOf(animationPlayListManager.getCurrentPlayIndex() + 1));

        targetLessonId = entity.getId();
        if (shouldPlayImmediately) {
            mView.onPlayVideo(entity.getId());
            mView.onGetPlayingName(entity.getTitle());
        }

        // The list row is refreshed even when playback is not started.
        mView.onUpdatePlayingLesson(LESSON_LIST_POSITION, animationPlayListManager.getCurrentPlayIndex());

        String textUrl = entity.getTextUrl();
        // Without a text url no fetch happens and the manuscript bean is left as it was.
        if (textUrl == null || TextUtils.isEmpty(textUrl)) {
            return;
        }
        downloadTXT(entity.getId(), textUrl);
    }

    /**
     * Builds a fixed order of title (0), play count (1), play list (2) and manuscript (3); the
     * positions are taken from beans.size() just before each add, so they follow this order. The
     * manuscript starts null and is filled by downloadTXT.
     */
    private List<ParentLessonInfoBean> createInfoBean(AppParentClassV3VO entity) {
        List<ParentLessonInfoBean> beans = new ArrayList<>();
        beans.add(ParentLessonInfoBean.createTitle(entity.getTitle(), entity.getPaid() == 2));
        beans.add(ParentLessonInfoBean.createPlayCount(entity.getPlayCtStr()));

        List<EpisodeEntity> episodes = animationPlayListManager.getPlayEpisodeList();
        LESSON_LIST_POSITION = beans.size();
        beans.add(ParentLessonInfoBean.createPlayList(episodes, isTrySee(), isTrySeeEnd()));

        MANUSCRIPT_POSITION = beans.size();
        ParentLessonInfoManuscriptBean manuscriptBean = (ParentLessonInfoManuscriptBean) ParentLessonInfoBean.createManuscript(null);
        beans.add(manuscriptBean);
        return beans;
    }
}
