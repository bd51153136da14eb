/*
 * Drives the expanded age-phase list. It fetches expand records for the current phase, turns them
 * into list rows that start with a count row, and hands them to the view. It also fetches line and
 * dubbing lists on demand. setPhaseNo and init should run before loadData or any report, because
 * every request reads phaseInfo (0 until set) and every report sends sourceId and sourcePage (null
 * until set). Each network call shows loading first and hides it in both onNext and onError.
 */
package com.zalnenia.client.phone.parent.growth.phase.fragment.anim.presenter;

import com.zalnenia.client.phone.parent.growth.phase.fragment.anim.AnimContract;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.bean.braterio.GrowthXTReportEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppGrowthExpandVO;
import com.zalnenia.library.bean.parent.AppGrowthPhaseBcDramaVO;
import com.zalnenia.library.bean.parent.AppGrowthPhaseDramaVO;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.growth.expand.GrowthExpandItem;

/**
 * 展开年龄阶段列表：Presenter
 *
 */
public class AnimPresenter implements AnimContract.AnimPresenter {
    /**
     * Receives the loading, empty-state and list callbacks, and is also passed as the last
     * argument of each request.
     */
    private final AnimContract.AnimView view;//UI回调
    private int phaseInfo;//年龄阶段
    /**
     * Set only when a load returns a non-empty list, so an empty or failed load keeps the previous
     * value. It stays null until the first such load.
     */
    private List<AppGrowthExpandVO> expandList;//展开列表数据
    private String sourcePage;//进入页面
    private String sourceId;//来源

    /**
     * 构造函数
     */
    public AnimPresenter(AnimContract.AnimView view) {
        this.view = view;
    }

    /**
     * 数据从API实体对象转为列表项目
     */
    private List<GrowthExpandItem> toExpandItems(List<AppGrowthExpandVO> list) {
        List<GrowthExpandItem> items = new ArrayList<>();
        if (list == null || list.isEmpty()) {
            return items;
        }
        // Row 0 is the count row and record i follows at row i + 1. For three records the rows are
        // count(3), expand(r0, 0), expand(r1, 1) and expand(r2, 2).
        items.add(GrowthExpandItem.ofIndex(list.size()));
        for (int i = 0; i < list.size(); i++) {
            items.add(GrowthExpandItem.ofExpand(list.get(i), i));
        }
        return items;
    }

    /**
     * 数据从API实体对象转为列表项目
     *
     * @param list       来源数据
     * @param reportType 来源页面
     * @param reportPage 来源，区分[更多]与[台词]
     */
    private List<AppListenVO> toListenItems(List<AppGrowthPhaseDramaVO> list, String reportType, String reportPage) {
        List<AppListenVO> items = new ArrayList<>();
        // Only unlocked dramas become listen items, so the result can be shorter than the input
        // and its positions can differ from it.
        for (AppGrowthPhaseDramaVO phaseDramaVO : list) {
            if (phaseDramaVO.getUnlock()) {
                AppListenVO listenVO = new AppListenVO();
                listenVO.setImg(phaseDramaVO.getImg());
                listenVO.setName(phaseDramaVO.getName());
                // Every item gets the fixed rss type LISTEN_VD and a subtitle download value of 1.
                // Download is true only when isDownload returns 1.
                listenVO.setRssType("LISTEN_VD");

                listenVO.setId(phaseDramaVO.getDramaId());
                listenVO.setGrowthId(phaseDramaVO.getId());
                listenVO.setSeasonId(phaseDramaVO.getSeasonId());
                listenVO.setIpId(phaseDramaVO.getIpId());

                listenVO.setSubtitleUrl(phaseDramaVO.getSubtitleUrl());
                listenVO.setDownload(phaseDramaVO.isDownload() == 1);
                listenVO.setDownloadSubtitle(1);
                listenVO.setIpName(phaseDramaVO.getIpName());
                listenVO.setSeasonName(phaseDramaVO.getSeasonName());
                listenVO.setDuration(phaseDramaVO.getDuration());

                // phaseInfo is read when the response arrives, not when the request was made.
                listenVO.setObject(new GrowthXTReportEntity(phaseDramaVO.getId(), reportType, reportPage, phaseInfo));

                items.add(listenVO);
            }
        }
        return items;
    }

    /**
     * 埋点：更多查看。
     * 添加字段 阶段信息(phase_info) 阶段(phase) 系列名称（IP_name）系列ID(IP_id) 季名称(season_name) 季ID(season_id) 页面类型（page_type）
     */
    private void reportMoreView() {
        // Shares its first seven keys with logClick and selectExpand, and page_type is always
        // more.
        HashMap<String, Object> params = new HashMap<>();
        params.put("phase_info", phaseInfo);
        params.put("phase", UserConfigHelper.getPhase());
        params.put("IP_name", UserConfigHelper.getIpName());
        params.put("IP_id", UserConfigHelper.getUserType());
        params.put("season_name", UserConfigHelper.getSeasonName());
        params.put("season_id", UserConfigHelper.getSeasonId());
        params.put("page_type", "more");


        // Sent as a page view after every successful load, empty or not, and after an error only
        // when that error is a NullPointerException.
        EventLogReporter.getInstance().reportPageView(sourceId, sourcePage, params);
    }

    //
    // Public Method
    //

    /**
     * 初始化
     *
     * @param sourcePage 进入页面
     * @param sourceId   进入来源
     */
    @Override
    public void init(String sourcePage, String sourceId) {
        // Both values are stored unchecked and read by every later report.
        this.sourcePage = sourcePage;
        this.sourceId = sourceId;
    }

    /**
     * 加载数据
     */
    @Override
    public void loadData() {
        view.showLoading();
        RetrofitManager.getInstance().queryExpandCustom(phaseInfo, new ZalneniaObserver<HttpListResult<AppGrowthExpandVO>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.hideLoading();
                // A NullPointerException is handled like an empty result: the empty state gets
                // false and the page view is still reported. Any other error gets true and sends
                // no report.
                if (t instanceof NullPointerException) {
                    view.showEmptyState(false);
                    //埋点
                    reportMoreView();
                } else {
                    view.showEmptyState(true);
                }
            }

            @Override
            public void onNext(HttpListResult<AppGrowthExpandVO> result) {
                view.hideLoading();
                // A null result, null data and an empty list all show the empty state with false
                // and leave the cached list unchanged.
                if (result == null || result.getData() == null || result.getData().isEmpty()) {
                    view.showEmptyState(false);
                } else {
                    expandList = result.getData();
                    List<GrowthExpandItem> items = toExpandItems(expandList);
                    view.showDramaList(items);
                }
                //埋点
                reportMoreView();
            }
        }, view);
    }

    /**
     * 点击埋点，阶段信息(phase_info) 阶段(phase) 系列名称（IP_name）系列ID(IP_id) 季名称(season_name) 季ID(season_id) 页面类型（page_type） 按钮（button）
     *
     * @param button 事件
     */
    @Override
    public void logClick(String button) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("phase_info", phaseInfo);
        params.put("phase", UserConfigHelper.getPhase());
        params.put("IP_name", UserConfigHelper.getIpName());
        params.put("IP_id", UserConfigHelper.getUserType());
        params.put("season_name", UserConfigHelper.getSeasonName());
        params.put("season_id", UserConfigHelper.getSeasonId());
        params.put("page_type", "more");
        params.put("button", button);
        EventLogReporter.getInstance().reportClick(sourceId, sourcePage, params);
    }

    /**
     * 打开台词列表
     *
     * @param dramaId    正在播放的内容
     * @param reportPage 来源页面埋点
     * @param reportType 来源区分
     */
    @Override
    public void openSubtitle(int dramaId, String reportPage, String reportType) {
        view.showLoading();
        RetrofitManager.getInstance().queryGrowthLines(phaseInfo, reportType, 2, new ZalneniaObserver<HttpListResult<AppGrowthPhaseDramaVO>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.hideLoading();
                // A failure only shows a retry toast; the view gets no other callback.
                ToastUtil.showToast("获取台词剧集失败，请重试");
            }

            @Override
            public void onNext(HttpListResult<AppGrowthPhaseDramaVO> result) {
                super.onNext(result);
                view.hideLoading();
                // A null result or null data stops here after loading is hidden, with no message.
                if (result == null || result.getData() == null) {
                    return;
                }
                List<AppGrowthPhaseDramaVO> dramaList = result.getData();

                List<AppListenVO> items = toListenItems(dramaList, reportPage, reportType);
                // If no drama is unlocked the list is empty and nothing opens.
                if (!items.isEmpty()) {
                    // The index points into the filtered list. For ids 5, 9 and 12 with a dramaId
                    // of 9 the result is 1, while an absent id such as 7 falls back to 0, the
                    // first item.
                    int selectIndex = 0;
                    for (int i = 0; i < items.size(); i++) {
                        AppListenVO vo = items.get(i);
                        if (vo.getId() == dramaId) {
                            selectIndex = i;
                            break;
                        }
                    }

                    view.openListenList(items, selectIndex);
                }
            }
        }, view);
    }

    /**
     * 打开配音
     *
     * @param contentId 内容id
     * @param dramaId   剧集id
     */
    @Override
    public void openDubbing(String contentId, int dramaId) {
        view.showLoading();
        RetrofitManager.getInstance().queryGrowthDubOfCustom(phaseInfo, contentId, 2, new ZalneniaObserver<HttpListResult<AppGrowthPhaseBcDramaVO>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                view.hideLoading();
                ToastUtil.showToast("获取配音片段失败，请重试");
            }

            @Override
            public void onNext(HttpListResult<AppGrowthPhaseBcDramaVO> result) {
                super.onNext(result);
                view.hideLoading();
                if (result == null || result.getData() == null) {
                    return;
                }
                // Plays the first clip whose drama id equals dramaId. If none matches, loading is
                // hidden and nothing plays or shows.
                for (AppGrowthPhaseBcDramaVO drama : result.getData()) {
                    if (drama.getDramaId() == dramaId) {
                        view.playDrama(drama);
                        break;
                    }
                }
            }
        }, view);
    }

    /**
     * 获取已缓存的展开项目
     */
    @Override
    public List<AppGrowthExpandVO> getExpandList() {
        // Returns the cached list itself, not a copy. It is null before the first non-empty load.
        return expandList;
    }

    /**
     * 点击列表项目，埋点，
     * 添加字段 阶段信息(phase_info) 阶段(phase) 系列名称（IP_name）系列ID(IP_id) 季名称(season_name) 季ID(season_id) 页面类型（page_type）按钮（button）
     * IP名称(list_IP_name)  IPId(list_IP_id)  剧集名称(list_drama_name)  集数id(list_drama_id)
     */
    @Override
    public void selectExpand(AppGrowthExpandVO item) {
        if (item == null) {
            return;
        }
        // Uses the same common keys as the other reports, plus button set to episode and the
        // tapped record's IP and drama fields.
        HashMap<String, Object> params = new HashMap<>();
        params.put("phase_info", phaseInfo);
        params.put("phase", UserConfigHelper.getPhase());
        params.put("IP_name", UserConfigHelper.getIpName());
        params.put("IP_id", UserConfigHelper.getUserType());
        params.put("season_name", UserConfigHelper.getSeasonName());
        params.put("season_id", UserConfigHelper.getSeasonId());
        params.put("page_type", "more");
        params.put("button", "episode");
        params.put("list_IP_name", item.getIpName());
        params.put("list_IP_id", item.getIpId());
        params.put("list_drama_name", item.getDramaName());
        params.put("list_drama_id", item.getDramaId());

        EventLogReporter.getInstance().reportClick(sourceId, sourcePage, params);
    }

    /**
     * 设置年龄阶段
     */
    @Override
    public void setPhaseNo(int phaseNo) {
        // Only stores the value; it takes effect on the next request or report and triggers no
        // reload.
        this.phaseInfo = phaseNo;
    }
}
