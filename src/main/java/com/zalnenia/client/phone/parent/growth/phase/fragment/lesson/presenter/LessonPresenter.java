/*
 * Drives the lesson page: it loads the phase's lessons, flattens them into heading and drama rows
 * for the view, and opens subtitle lists, dubbing clips and lesson recommendations on request.
 * Each request goes through a RetrofitManager call whose observer toggles the view's loading
 * state. The phase id from setPhaseNo and the page id and name from setPageInfo are shared by
 * every request and analytics report, so both setters are expected before loadData or any open
 * call; until then phaseId is 0 and the page fields are null. Every analytics map carries
 * phase_info, phase, IP_id and page_type.
 */
package com.zalnenia.client.phone.parent.growth.phase.fragment.lesson.presenter;

import com.zalnenia.client.phone.parent.growth.phase.fragment.lesson.LessonContract;
import com.zalnenia.client.phone.parent.growth.phase.fragment.lesson.event.LessonEvent;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.library.bean.braterio.GrowthXTReportEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppGrowthLessonDramaVO;
import com.zalnenia.library.bean.parent.AppGrowthPhaseBcDramaVO;
import com.zalnenia.library.bean.parent.AppGrowthPhaseDramaVO;
import com.zalnenia.library.bean.parent.AppGrowthPlanLessonVO;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.lesson.params.LessonDramaParams;

public class LessonPresenter implements LessonContract.Presenter {

    /**
     * The same view is also passed to each RetrofitManager call as its last argument.
     */
    private LessonContract.View2 view;

    private int phaseId;

    private String pageId;
    private String pageName;

    public LessonPresenter(LessonContract.View2 view) {
        this.view = view;
    }

    /**
     * Flattens lessons into one list in which each lesson's heading row is followed by its drama
     * rows. For two lessons with 2 and 3 dramas it returns 7 rows: heading, d0, d1, heading, d0,
     * d1, d2. Each drama object is changed in place to carry its lesson's id, name and mid and its
     * index within that lesson, which LessonDramaHolder later reads back when it builds events.
     * Returns null for a null or empty input, and every lesson's drama list must be non-null.
     */
    private List<LessonDramaParams> toLessonItems(List<AppGrowthPlanLessonVO> temp) {
        if (temp == null || temp.isEmpty()) {
            return null;
        }

        List<LessonDramaParams> items = new ArrayList<>();
        for (AppGrowthPlanLessonVO lesson : temp) {
            // The heading row and the drama rows of a lesson share that lesson's unlock and
            // disabled flags.
            items.add(LessonDramaParams.ofText(lesson.getLessonName(), lesson.getUnlock(), lesson.getDisabled()));
            List<AppGrowthLessonDramaVO> drama = lesson.getDramaList();
            for (int dramaIndex = 0; dramaIndex < drama.size(); dramaIndex++) {
                AppGrowthLessonDramaVO dramaVO = drama.get(dramaIndex);
                dramaVO.setLessonId(lesson.getLessonId());
                dramaVO.setLessonName(lesson.getLessonName());
                dramaVO.setMid(lesson.getMid());
                dramaVO.setVoIndex(dramaIndex);
                items.add(LessonDramaParams.ofDrama(dramaVO, lesson.getUnlock(), lesson.getLessonId(), lesson.getMid(), lesson.getDisabled()));
            }
        }
        return items;
    }

    /**
     * Maps every drama to a listen item tagged LISTEN_VD. Each item gets a report entity built
     * from its growth id, the passed ipId and seasonId, and the current phaseId. Only unlocked
     * dramas are kept, so indexes in the result count unlocked entries only. The result may be
     * empty, and temp must be non-null.
     */
    private List<AppListenVO> toListenItems(List<AppGrowthPhaseDramaVO> temp, String ipId, String seasonId) {
        List<AppListenVO> items = new ArrayList<>();
        for (AppGrowthPhaseDramaVO drama : temp) {
            AppListenVO item = new AppListenVO();
            item.setImg(drama.getImg());
            item.setName(drama.getName());
            item.setRssType("LISTEN_VD");
            item.setId(drama.getDramaId());
            item.setGrowthId(drama.getId());
            item.setSeasonId(drama.getSeasonId());
            item.setIpId(drama.getIpId());
            item.setSubtitleUrl(drama.getSubtitleUrl());
            // The response encodes downloadable as an int, and only the value 1 maps to true.
            item.setDownload(drama.isDownload() == 1);
            item.setDownloadSubtitle(1);
            item.setIpName(drama.getIpName());
            item.setSeasonName(drama.getSeasonName());
            item.setDuration(drama.getDuration());
            item.setObject(new GrowthXTReportEntity(drama.getId(), ipId, seasonId, phaseId));
            if (drama.getUnlock()) {
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Sends a page exposure under the page name and id from setPageInfo.
     */
    private void reportPageView() {
        HashMap<String, Object> logParams = new HashMap<>();
        logParams.put("phase_info", phaseId);
        logParams.put("phase", UserConfigHelper.getLoginType());
        logParams.put("IP_id", UserConfigHelper.getUserType());
        logParams.put("page_type", "recommend");
        EventLogReporter.getInstance().sendExposeWithMap(pageName, pageId, logParams);
    }

    @Override
    public void setPageInfo(String pageId, String pageName) {
        this.pageId = pageId;
        this.pageName = pageName;
    }

    /**
     * 解锁前两节课
     */
    private void unlockFirstLessons(List<AppGrowthPlanLessonVO> temp) {
        if (temp == null || temp.isEmpty()) {
            return;
        }

        AppGrowthPlanLessonVO vo = temp.get(0);
        vo.setUnlock(true);

        if (temp.size() > 1) {
            AppGrowthPlanLessonVO secondVo = temp.get(1);
            secondVo.setUnlock(true);
        }
    }

    @Override
    public void loadData() {
        // A non-empty list is shown as rows. An empty or null result shows the empty state with
        // false, and a NullPointerException is handled the same way. Any other error shows the
        // empty state with true. The page view is reported in every outcome except that last one.
        view.showLoading();
        RetrofitManager.getInstance().queryMyPhase(phaseId, new ZalneniaObserver<HttpListResult<AppGrowthPlanLessonVO>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
                if (e instanceof NullPointerException) {
                    // 要上报一次pv
                    view.showEmptyState(false);
                    reportPageView();
                } else {
                    view.showEmptyState(true);
                }
            }

            @Override
            public void onNext(HttpListResult<AppGrowthPlanLessonVO> entity) {
                view.hideLoading();
                if (entity != null && entity.getData() != null && !entity.getData().isEmpty()) {
                    List<AppGrowthPlanLessonVO> temp = entity.getData();
                    List<LessonDramaParams> items = toLessonItems(temp);

                    // items is non-null here because the data was checked to be non-empty above.
                    view.showContent(items);
                } else {
                    view.showEmptyState(false);
                }

                reportPageView();
            }
        }, view);
    }

    @Override
    public void trackClick(String button) {
        HashMap<String, Object> logParams = new HashMap<>();
        logParams.put("phase_info", phaseId);
        logParams.put("phase", UserConfigHelper.getLoginType());
        logParams.put("IP_id", UserConfigHelper.getUserType());
        logParams.put("page_type", "recommend");
        logParams.put("button", button);
        EventLogReporter.getInstance().sendClickWithMap(pageName, pageId, logParams);
    }

    /**
     * 获取台词剧集，并定位到 dramaId 对应的一集
     */
    @Override
    public void openSubtitle(int dramaId, String ipId, String seasonId) {
        view.showLoading();
        // After loading, only unlocked dramas are listed, and the start position is the index of
        // dramaId among them, falling back to 0 when it is absent. For dramas A (locked), B (id 7)
        // and C (id 9) with dramaId 9, the list is [B, C] and playIndex is 1. Nothing is shown
        // when no drama is unlocked or the data is null.
        RetrofitManager.getInstance().queryGrowthLines(phaseId, seasonId, 1, new ZalneniaObserver<HttpListResult<AppGrowthPhaseDramaVO>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();

                // 获取台词剧集失败，弹吐司提示
                ToastUtil.showToast("获取台词剧集失败，请重试");
            }

            @Override
            public void onNext(HttpListResult<AppGrowthPhaseDramaVO> entity) {
                super.onNext(entity);
                view.hideLoading();

                if (entity == null || entity.getData() == null) {
                    return;
                }

                List<AppGrowthPhaseDramaVO> temp = entity.getData();
                List<AppListenVO> items = toListenItems(temp, ipId, seasonId);

                if (!items.isEmpty()) {
                    int playIndex = 0;
                    for (int i = 0; i < items.size(); i++) {
                        AppListenVO item = items.get(i);
                        if (item.getId() == dramaId) {
                            playIndex = i;
                            break;
                        }
                    }

                    view.showListenList(items, playIndex);
                }
            }
        }, view);
    }

    @Override
    public void setPhaseNo(int phaseId) {
        this.phaseId = phaseId;
    }

    /**
     * 打开配音片段
     */
    @Override
    public void openDub(String seasonId, int dramaId) {
        view.showLoading();
        // Shows the first returned clip whose dramaId matches. If none matches, or the data is
        // null, the view only has its loading state hidden.
        RetrofitManager.getInstance().queryGrowthDubOfCustom(phaseId, seasonId, 1, new ZalneniaObserver<HttpListResult<AppGrowthPhaseBcDramaVO>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();

                // 获取配音片段失败，弹吐司提示
                ToastUtil.showToast("获取配音片段失败，请重试");
            }

            @Override
            public void onNext(HttpListResult<AppGrowthPhaseBcDramaVO> entity) {
                super.onNext(entity);
                view.hideLoading();

                if (entity == null || entity.getData() == null) {
                    return;
                }

                List<AppGrowthPhaseBcDramaVO> dramas = entity.getData();
                for (AppGrowthPhaseBcDramaVO drama : dramas) {
                    if (drama.getDramaId() == dramaId) {
                        view.showBcDrama(drama);
                        return;
                    }
                }
            }
        }, view);
    }

    /**
     * 课程打点
     */
    @Override
    public void openLesson(AppGrowthLessonDramaVO vo) {
        // Sends only a click report, with the drama's IP and drama names and ids under the button
        // value episode; it opens nothing itself.
        if (vo == null) {
            return;
        }
        HashMap<String, Object> logPrams = new HashMap<>();
        logPrams.put("phase_info", phaseId);
        logPrams.put("phase", UserConfigHelper.getLoginType());
        logPrams.put("IP_id", UserConfigHelper.getUserType());
        logPrams.put("page_type", "recommend");
        logPrams.put("button", "episode");
        logPrams.put("list_IP_name", vo.getIpName());
        logPrams.put("list_IP_id", vo.getIpId());
        logPrams.put("list_drama_name", vo.getDramaName());
        logPrams.put("list_drama_id", vo.getDramaId());
        EventLogReporter.getInstance().sendClickWithMap(pageName, pageId, logPrams);
    }

    /**
     * 获取当前课程的流程数据
     */
    @Override
    public void handleLessonEvent(LessonEvent event) {
        view.showLoading();
        // The request is keyed by the event's mid and lessonId, which both LessonEvent factories
        // set, and the same event is handed back to the view along with the result.
        RetrofitManager.getInstance().getTodayRecommendDataNew(phaseId, event.getMid(), event.getLessonId(), new ZalneniaObserver<TodayRecommendV2Entity>() {
            @Override
            public void onNext(TodayRecommendV2Entity enity) {
                view.hideLoading();

                view.showRecommend(enity, event);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();

                ToastUtil.showToast("获取流程数据失败，请重试");
            }
        }, view);
    }
}
