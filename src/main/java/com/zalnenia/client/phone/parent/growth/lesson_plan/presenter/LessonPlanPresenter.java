/*
 * Loads lesson-plan data through RetrofitManager and reports it to a LessonPlanContract.View2.
 * loadGrowthDramaList fetches a phase's dramas, rejects an invalid plan and hands only the
 * unlocked dramas, as AppListenVO entries, to the view; selectById then records which entry is
 * current for getCurrentIndex. loadTodayRecommend fetches today's recommendation, and when it has
 * stations, buildLessonPlan turns it into the ordered rows in lessonPlanItems that showLessonPlan
 * receives. Both loads show the loader first and hide it in both onNext and onError.
 */
package com.zalnenia.client.phone.parent.growth.lesson_plan.presenter;

import android.text.TextUtils;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.growth.lesson_plan.LessonPlanContract;
import com.zalnenia.library.bean.braterio.GrowthXTReportEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.lesson_today_plan.LessonPlanItemEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.parent.AppGrowthPhaseDramaVO;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.video.PlayerWordsEntityV2;
import com.zalnenia.library.bean.word_card.WordCardEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class LessonPlanPresenter implements LessonPlanContract.Presenter {
    private final LessonPlanContract.View2 view;
    /**
     * One list object is reused across loads: buildLessonPlan clears and refills it, and the view
     * is handed this same object, so its contents change under the view on the next load that has
     * stations.
     */
    private List<LessonPlanItemEntity> lessonPlanItems = new ArrayList<>();
    /**
     * Set by the last selectById call; it stays 0 before any call, after a null or empty list, or
     * when no id matches.
     */
    private int currentIndex = 0;

    public LessonPlanPresenter(LessonPlanContract.View2 view) {
        this.view = view;
    }

    /**
     * Appends the second title, a spacer and one row per station, then inserts the word-card,
     * progress, overview and first title rows at index 0 in reverse. The final order is title,
     * overview, progress, word cards, title, spacer, stations, so three stations make nine rows.
     * The station list must be non-empty, which loadTodayRecommend checks before calling.
     */
    private void buildLessonPlan(TodayRecommendV2Entity entity) {
        List<TodayRecommendV2Entity.StationVOListDTO> stationVOList = entity.getStationVOList();
        if (lessonPlanItems != null) {
            lessonPlanItems.clear();
        } else {
            lessonPlanItems = new ArrayList<>();
        }
        int dataCount = stationVOList.size();
        // Sums over all stations: totals of 10 and 20 with current counts of 4 and 5 give a
        // progress row of 9 of 30 and an overview of 30 words.
        int totalWords = 0, progressWords = 0;

        // Word cards from every station are joined in station order; a station with no drama or an
        // empty card list adds nothing.
        List<PlayerWordsEntityV2> wordCardEntityList = new ArrayList<>();
        // 增加一个标题
        lessonPlanItems.add(createTitleItem("学习详情"));
        // 间距
        lessonPlanItems.add(createSpacerItem());
        // A lone station needs its own branch because the loop would give it background type 0 as
        // the first row, whereas a single station takes type 3.
        if (dataCount == 1) {
            TodayRecommendV2Entity.StationVOListDTO stationVOList2DTO = stationVOList.get(0);
            totalWords += stationVOList2DTO.getTotalWords();
            progressWords += stationVOList2DTO.getCurWords();
            TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVO = stationVOList2DTO.getDramaVO();
            if (dramaVO != null) {
                if (dramaVO.getWordCardList() != null && dramaVO.getWordCardList().size() > 0) {
                    wordCardEntityList.addAll(dramaVO.getWordCardList());
                }
            }
            lessonPlanItems.add(createStationItem(0, stationVOList2DTO, 3));
        } else {
            for (int i = 0; i < dataCount; i++) {
                TodayRecommendV2Entity.StationVOListDTO stationVOList2DTO = stationVOList.get(i);
                totalWords += stationVOList2DTO.getTotalWords();
                progressWords += stationVOList2DTO.getCurWords();
                TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVO = stationVOList2DTO.getDramaVO();
                if (dramaVO != null) {
                    if (dramaVO.getWordCardList() != null && dramaVO.getWordCardList().size() > 0) {
                        wordCardEntityList.addAll(dramaVO.getWordCardList());
                    }
                }
                // Two stations get types 0 and 2; three stations get 0, 1 and 2.
                if (i == 0) {
                    lessonPlanItems.add(createStationItem(i, stationVOList2DTO, 0));
                } else if (i == dataCount - 1) {
                    lessonPlanItems.add(createStationItem(i, stationVOList2DTO, 2));
                } else {
                    lessonPlanItems.add(createStationItem(i, stationVOList2DTO, 1));
                }
            }
        }

        // 构建单词卡数据
        lessonPlanItems.add(0, createWordCardItem(wordCardEntityList));
        // 进度总数据
        lessonPlanItems.add(0, createProgressItem(getPhaseTitle(entity.getPhaseNo()), progressWords, totalWords));
        // 区间总数据
        lessonPlanItems.add(0, createOverviewItem(TextUtil.renderString(entity.getLevel()), totalWords, dataCount, entity.getDuration(), entity.getPhaseNo()));
        // 增加一个标题
        lessonPlanItems.add(0, createTitleItem("本课目标"));

    }

    @Override
    public List<AppListenVO> selectById(int id, List<AppListenVO> listenList) {
        currentIndex = 0;
        if (listenList == null || listenList.isEmpty()) {
            return null;
        }
        for (int i = 0; i < listenList.size(); i++) {
            AppListenVO entity = listenList.get(i);
            if (entity.getId() == id) {
                currentIndex = i;
            }
        }
        return listenList;
    }

    /**
     * Maps each unlocked drama to an AppListenVO in list order. dramaId becomes id, the drama's
     * own id becomes growthId, an isDownload of 1 becomes true, and downloadSubtitle is always 1.
     * A report object with the growth id, title, student and phase is attached only when title is
     * non-empty.
     */
    private List<AppListenVO> convertToListenList(List<AppGrowthPhaseDramaVO> dramaList, int phaseId, String studentId, String title) {
        List<AppListenVO> textListens = new ArrayList<>();
        for (AppGrowthPhaseDramaVO textBook : dramaList) {
            // 只显示已解锁的
            if (!textBook.getUnlock()) continue;
            AppListenVO entity = new AppListenVO();
            entity.setImg(textBook.getCoverUrl());
            entity.setName(textBook.getName());
            entity.setRssType(textBook.getRssType());
            entity.setId(textBook.getDramaId());
            entity.setGrowthId(textBook.getId());
            entity.setSeasonId(textBook.getSeasonId());
            entity.setIpId(textBook.getIpId());
            entity.setSubtitleUrl(textBook.getSubtitleUrl());
            entity.setDownload(textBook.isDownload() == 1);
            entity.setDownloadSubtitle(1);
            entity.setIpName(textBook.getIpName());
            entity.setSeasonName(textBook.getSeasonName());
            entity.setDuration(textBook.getDuration());
            if (!TextUtils.isEmpty(title)) {
                GrowthXTReportEntity xtReportEntity = new GrowthXTReportEntity(textBook.getId(), title, studentId, phaseId);
                entity.setObject(xtReportEntity);
            }
            textListens.add(entity);
        }
        return textListens;
    }

    @Override
    public void loadGrowthDramaList(int phaseId, String studentId, String title, int index) {
        view.showLoading();

        RetrofitManager.getInstance().queryGrowthDramaOfPlan(phaseId, studentId, title, 1, new ZalneniaObserver<HttpListResult<AppGrowthPhaseDramaVO>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On error this path calls hideLoading and then status view 0.
                view.hideLoading();
                view.showStatusView(0);
            }

            @Override
            public void onNext(HttpListResult<AppGrowthPhaseDramaVO> result) {
                view.hideLoading();
                // When the result fails HttpUtils.isCheckHttpListResultOk, only the loader is
                // hidden; no status view or list is shown.
                if (HttpUtils.isCheckHttpListResultOk(result)) {
                    if (isPlanInvalid(result.getData())) {
                        view.showStatusView(1);
                    } else {
                        view.showDramaList(convertToListenList(result.getData(), phaseId, studentId, title), index);
                    }
                }
            }
        }, view);
    }

    @Override
    public void loadTodayRecommend(int _pageStore, String studentId, String param) {
        view.showLoading();
        RetrofitManager.getInstance().getTodayRecommendDataNew(_pageStore, studentId, param, new ZalneniaObserver<TodayRecommendV2Entity>() {
            @Override
            public void onNext(TodayRecommendV2Entity codeEntity) {
                // A null entity, a null station list and an empty station list all count as no
                // data, which also keeps buildLessonPlan from receiving an empty list.
                if (codeEntity == null || codeEntity.getStationVOList() == null || codeEntity.getStationVOList().isEmpty()) {
                    view.showNoDataView();
                } else {
                    buildLessonPlan(codeEntity);
                    view.showLessonPlan(codeEntity, lessonPlanItems);
                }
                // Here the loader is hidden after the content or empty state is shown; onError
                // hides it first and then shows the empty state.
                view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
                view.showNoDataView();

            }
        }, view);
    }

    @Override
    public List<WordCardEntity> convertToWordCards(List<PlayerWordsEntityV2> wordList, String courseType) {
        List<WordCardEntity> wordCards = new ArrayList<>();
        for (PlayerWordsEntityV2 wordsEntity : wordList) {
            wordCards.add(new WordCardEntity(wordsEntity.getWordLibId(), wordsEntity.getWord(), wordsEntity.getWordCn(), wordsEntity.getType(), wordsEntity.getCoverUrl(), wordsEntity.getWordMp3(),
                                             wordsEntity.getDescp(), wordsEntity.isLearn() ? 1 : 0, wordsEntity.getId(), wordsEntity.isHasColl(), courseType,
                                             wordsEntity.getCoreFlag(), wordsEntity.isHasreadRecord(), wordsEntity.isHasSingRecord(),
                                             wordsEntity.getDramaId(), wordsEntity.getGrowthDramaId(),
                                             wordsEntity.getReadingWordVO()));
        }
        return wordCards;
    }

    @Override
    public boolean hasBcDrama(List<TodayRecommendV2Entity.StationVOListDTO> stationVOList) {
        if (stationVOList == null || stationVOList.isEmpty()) {
            return false;
        }
        for (int i = 0; i < stationVOList.size(); i++) {
            TodayRecommendV2Entity.StationVOListDTO stationVOList2DTO = stationVOList.get(i);
            if (stationVOList2DTO != null) {
                TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVO = stationVOList2DTO.getDramaVO();
                if (dramaVO != null) {
                    if (dramaVO.isShowBc()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean hasFinishedDrama(List<TodayRecommendV2Entity.StationVOListDTO> stationVOList) {
        if (stationVOList == null || stationVOList.isEmpty()) {
            return false;
        }
        for (int i = 0; i < stationVOList.size(); i++) {
            TodayRecommendV2Entity.StationVOListDTO stationVOList2DTO = stationVOList.get(i);
            if (stationVOList2DTO != null) {
                TodayRecommendV2Entity.StationVOListDTO.DramaVODTO dramaVO = stationVOList2DTO.getDramaVO();
                if (dramaVO != null) {
                    if (dramaVO.isFinished()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Hands the id to the FeedBackUtil instance for the application context; being protected, it
     * can be called from subclasses and from this package.
     */
    protected void saveFeedback(String id) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(id);
    }

    /**
     * Phase 7 gets the first string and phase 6 the second.
     */
    private String getPhaseTitle(int phaseNo) {
        // 第6期及以前显示为核心词汇
        return phaseNo > 6 ? "覆盖剑桥词汇" : "核心词汇";
    }

    /**
     * Only the first drama decides: a validStatus of 2 marks the plan invalid, and a null first
     * entry counts as valid. It receives the raw response list, before locked dramas are filtered
     * out.
     */
    private boolean isPlanInvalid(List<AppGrowthPhaseDramaVO> result) {
        AppGrowthPhaseDramaVO phaseDramaVO = result.get(0);
        return null != phaseDramaVO && phaseDramaVO.getValidStatus() == 2;
    }

    /**
     * Item types set by these factories: 0 title, 1 progress, 2 overview, 3 word cards, 4 spacer,
     * 5 station.
     */
    private LessonPlanItemEntity createTitleItem(String title) {
        LessonPlanItemEntity entity = new LessonPlanItemEntity();
        entity.setTitle(title);
        entity.setItemType(0);
        return entity;
    }

    private LessonPlanItemEntity createProgressItem(String title, int curWords, int totalWords) {
        // 增加课程进度数据
        LessonPlanItemEntity entity = new LessonPlanItemEntity();
        entity.setTitle(title);
        entity.setCurWords(curWords);
        entity.setTotalWords(totalWords);
        entity.setItemType(1);
        return entity;
    }

    /**
     * Stores the list gathered in buildLessonPlan itself, not a copy.
     */
    private LessonPlanItemEntity createWordCardItem(List<PlayerWordsEntityV2> wordCardEntityList) {
        LessonPlanItemEntity wordCardItem = new LessonPlanItemEntity();
        wordCardItem.setWordCardList(wordCardEntityList);
        wordCardItem.setItemType(3);
        return wordCardItem;
    }

    private LessonPlanItemEntity createSpacerItem() {
        LessonPlanItemEntity titleItem = new LessonPlanItemEntity();
        titleItem.setItemType(4);
        return titleItem;
    }

    private LessonPlanItemEntity createStationItem(int i, TodayRecommendV2Entity.StationVOListDTO stationVOList2DTO, int bgType) {
        LessonPlanItemEntity entity = new LessonPlanItemEntity();
        entity.setStationVOListEntity(stationVOList2DTO);
        entity.setItemType(5);
        entity.setBgType(bgType); //背景样式：0首个，1中间，2末尾，3仅一个
        entity.setLocationIndex(i);//添加位置标签
        return entity;
    }

    /**
     * The overview row takes the level, the summed word total, the station count, the duration and
     * the phase number.
     */
    private LessonPlanItemEntity createOverviewItem(String level, int totalWords, int dataCount, int duration, int phaseNo) {
        LessonPlanItemEntity entity = new LessonPlanItemEntity(level, totalWords, dataCount, duration, phaseNo);
        entity.setItemType(2);
        return entity;
    }

}
