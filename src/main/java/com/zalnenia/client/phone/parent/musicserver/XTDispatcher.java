/*
 * Turns a play request into a list of AppListenVO items and a start index, and hands both to the
 * DispatchListener with the source tag "XT" and a viewSourceType. playSmartMode reads the saved
 * last-play record from XuntingPrefs and chooses between the recommendation list and the user's
 * listen sheet; playAlbum and playReport load a list directly. Each loader is created on first use
 * and reused, and each request answers asynchronously through a callback that sets the start index
 * and calls onDispatch. Load failures show a toast, except a failed or empty sheet, which falls
 * back to recommendations.
 */
package com.zalnenia.client.phone.parent.musicserver;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.musicserver.presenter.AlbumLoaderImpl;
import com.zalnenia.client.phone.parent.musicserver.presenter.RcmdPresenter;
import com.zalnenia.client.phone.parent.musicserver.presenter.ReportLoaderImpl;
import com.zalnenia.client.phone.parent.musicserver.presenter.SheetLoaderImpl;
import com.zalnenia.client.phone.utils.prefs.XuntingPrefs;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import app.player.AppListListener;

/**
 * Description 讯听播放分发器，负责数据的加载和播放的处理
 *
 */

public class XTDispatcher {

    /**
     * Receives every successful dispatch. While it is null, loaded lists are dropped, and a
     * non-empty sheet that loads without a listener triggers neither playback nor the
     * recommendation fallback.
     */
    private DispatchListener listener;

    /**
     * These loaders are built by the lazy getters below and reused for later requests; rcmdSource
     * is built the same way by getRcmdSource.
     */
    private AlbumContract.AlbumLoader albumLoader;
    private SheetContract.SheetLoader sheetLoader;
    private ReportContract.ReportLoader reportLoader;
    private RcmdContract.RcmdSource rcmdSource;

    private AlbumContract.AlbumLoader getAlbumLoader() {
        if (null == albumLoader) {
            albumLoader = new AlbumLoaderImpl();
        }
        return albumLoader;
    }

    private ReportContract.ReportLoader getReportLoader() {
        if (null == reportLoader) {
            reportLoader = new ReportLoaderImpl();
        }
        return reportLoader;
    }

    private SheetContract.SheetLoader getSheetLoader() {
        if (null == sheetLoader) {
            sheetLoader = new SheetLoaderImpl();
        }
        return sheetLoader;
    }

    /**
     * Each entry is saved through FeedBackUtil with the "XTDispatch --> " prefix, which keeps it
     * apart from RcmdPresenter's "XTRcmdP" entries.
     */
    private void log(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext())
                .save("XTDispatch --> " + message);
    }

    /**
     * 获取听单列表播放
     */
    private void playMyListenSheet(@NonNull final XuntingPrefs.LastPlay lastPlay) {
        log("开始请求我的听单...");
        // A null or empty sheet, including the null that SheetLoaderImpl reports on failure, falls
        // back to playRcmd(null), which starts the recommendations at index 0.
        getSheetLoader().loadSheet(new SheetContract.SheetCallback() {
            @Override
            public void onLoaded(List<AppListenVO> data) {
                if (data != null && !data.isEmpty()) {
                    //通过playId和rssType 来恢复播放索引
                    if (listener != null) {
                        log("听单列表，开始比对");
                        int targetIndex = -1;
                        for (int i = 0; i < data.size(); i++) {
                            AppListenVO vo = data.get(i);
                            // An item matches only when both its id and its rssType equal the
                            // saved record; the first match wins.
                            if (vo.getId() == lastPlay.getPlayId()
                                    && TextUtils.equals(vo.getRssType(), lastPlay.getRssType())) {
                                targetIndex = i;
                                log("sheet比对成功，对应index = " + targetIndex);
                                break;
                            }
                        }
                        if (targetIndex >= 0) {
                            //直接在当前页之内找到了，播放当前列表即可
                            log("前往sheet播放，当前需要定位的index为 = " + targetIndex);
                            listener.onDispatch(data, targetIndex, "XT", 23);
                        } else {
                            log("听单列表，未成功匹配到记录，播放熏听推荐");
                            //未匹配到播放情况，默认从熏听推荐播放
                            playRcmd(null);
                        }
                    }
                } else {
                    log("听单列表为空 return 播放熏听推荐");
                    //听单为空，默认从熏听推荐播放
                    playRcmd(null);
                }
            }
        });
    }

    /**
     * 默认播放，普通启动点击进入播放尝试之前的上下文，如果都失败走rcmd逻辑
     */
    public void playSmart() {
        playSmartMode(false);
    }

    /**
     * smart播放模式
     *
     * @param isForceRcmdMode 是否将模式限定在rcmd模式中
     */
    public void playSmartMode(boolean isForceRcmdMode) {
        log("智能播放");
        final XuntingPrefs.LastPlay lastPlay = XuntingPrefs.getInstance().getLastPlay();
        // Branches run in order: no record, a record from another source, a view type other than
        // 21 or 23, then type 21 resumes inside recommendations. Only type 23 with isForceRcmdMode
        // false reaches the sheet.
        if (lastPlay == null) {
            log("上次播放记录为空，默认从熏听播放");
            //播放记录为空，默认从熏听播放
            playRcmd(lastPlay);
            return;
        }
        if (!TextUtils.equals(lastPlay.getSourceType(), "XT")) {
            log("上次播放的其它类型，默认从熏听播放");
            //记录来源不是讯听，默认去讯听rcmd
            playRcmd(null);
            return;
        }

        // 21 and 23 are the viewSourceType values that playRcmd and playMyListenSheet dispatch.
        // For example, a record with source "XT" and type 23 plays the sheet, but with
        // isForceRcmdMode true it starts recommendations at index 0.
        int lastViewSourceType = lastPlay.getViewSourceType();
        if (lastViewSourceType != 21
                && lastViewSourceType != 23) {
            //记录既不是讯听推荐，也不是讯听听单，默认去讯听rcmd
            log("上次播放的其它类型，默认从熏听播放");
            playRcmd(null);
            return;
        }
        if (lastViewSourceType == 21) {
            log("上次播放的熏听推荐类型");
            // 上次播放记录从推荐进入
            playRcmd(lastPlay);
            return;
        }
        if (isForceRcmdMode) {
            log("上次播放的我的听单类型，但需要锁定从熏听推荐播放");
            playRcmd(null);
            return;
        }
        log("上次播放的我的听单类型");
        //SOURCE_SHEET
        playMyListenSheet(lastPlay);
    }

    /**
     * 播放专辑
     */
    public void playAlbum(String albumId, int position, final int playId) {
        // albumId and position travel as the loader's cate5 and pageNo.
        getAlbumLoader().loadByAlbum(albumId, position, 0, 0, new AlbumContract.AlbumCallback() {
            @Override
            public void onLoaded(List<AppListenVO> data) {
                if (data != null) {
                    // Matching is by id alone, and a playId that is not found falls back to index
                    // 0 instead of another source. For example, playId 7 found at i = 3 dispatches
                    // index 3.
                    int targetIndex = 0;
                    for (int i = 0; i < data.size(); i++) {
                        AppListenVO vo = data.get(i);
                        if (vo.getId() == playId) {
                            targetIndex = i;
                            break;
                        }
                    }
                    if (listener != null) {
                        log("熏听专辑，当前需要定位的index为：" + targetIndex);
                        listener.onDispatch(data, targetIndex, "XT", 25);
                    }
                }
            }

            @Override
            public void onError() {
                // A failure only shows a toast; nothing is dispatched.
                ToastUtil.showToast("获取熏听专辑数据失败，请稍后重试");
            }
        });
    }

    /**
     * 播放熏听推荐
     */
    public void playRcmd(@Nullable final XuntingPrefs.LastPlay lastPlay) {
        log("开始请求熏听推荐...");
        // The rcmd source reports failure by calling onIndexChanged, so this listener treats any
        // index change as a failed load.
        getRcmdSource().getCurrentXunTingRcmdList(new AppListListener() {
            @Override
            public void onIndexChanged(int index) {
                ToastUtil.showToast("获取熏听推荐数据失败，请稍后重试");
            }

            @Override
            public void onAppsUpdated(List<AppListenVO> dataList, boolean isFetchMore, int total) {
                if (dataList != null && !dataList.isEmpty()) {
                    if (listener != null) {
                        // Index 0 is used when there is no record or when no item matches both its
                        // id and its rssType.
                        int targetIndex = 0;
                        if (lastPlay != null) {
                            log("记录非空，开始比对");
                            //有值，匹配定位在哪一个
                            for (int i = 0; i < dataList.size(); i++) {
                                AppListenVO vo = dataList.get(i);
                                if (vo.getId() == lastPlay.getPlayId() &&
                                        TextUtils.equals(vo.getRssType(), lastPlay.getRssType())) {
                                    //定位到了精确的一条
                                    targetIndex = i;
                                    log("rcmd比对成功，对应index = " + targetIndex);
                                    break;
                                }
                            }
                        }
                        log("前往rcmd播放，当前需要定位的index为 = " + targetIndex);
                        listener.onDispatch(dataList, targetIndex, "XT", 21);
                    }
                } else {
                    // An empty result dispatches nothing and shows no toast.
                    log("熏听推荐列表为空 return");
                }
            }
        });
    }

    /**
     * 播放讯听听报告
     */
    public void playReport(String reportId, String reportType) {
        getReportLoader().loadReport(reportId, reportType, new ReportContract.ReportCallback() {
            @Override
            public void onLoaded(List<AppListenVO> data) {
                // The list is passed on as the loader returned it and always starts at index 0.
                if (listener != null) {
                    log("前往report播放，当前需要定位的index为 = 0 default");
                    listener.onDispatch(data, 0, "XT", 24);
                }
            }

            @Override
            public void onError() {
                ToastUtil.showToast("获取熏听报告数据失败，请稍后重试");
            }
        });
    }

    /**
     * 获取推荐数据源，首次调用时创建
     */
    public RcmdContract.RcmdSource getRcmdSource() {
        if (null == rcmdSource) {
            rcmdSource = new RcmdPresenter();
        }
        return rcmdSource;
    }

    /**
     * Set this before starting any play call, because the callbacks read the field when results
     * arrive, not when the request starts.
     */
    public void setOnXTDispatchListener(DispatchListener listener) {
        this.listener = listener;
    }

    /**
     * onDispatch receives the list, the start index, the source tag "XT" and the viewSourceType of
     * the path that produced it: 21, 23, 24 or 25.
     */
    public interface DispatchListener {
        void onDispatch(List<AppListenVO> data, int defaultPosition, String source, int viewSourceType);
    }
}
