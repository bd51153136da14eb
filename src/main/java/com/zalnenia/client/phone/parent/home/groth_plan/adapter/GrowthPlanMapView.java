/*
 * Declares what a growth-plan map screen must offer its caller: toasts, login and membership
 * prompts, a loading indicator, listen records, refresh and load-failure results, and an unlock
 * notice by position. Three methods show station lists for the current, next or a given phase,
 * each with a cache flag and a SpeciesPopupVO.
 */
package com.zalnenia.client.phone.parent.home.groth_plan.adapter;

import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.growth_plan.SpeciesPopupVO;
import com.zalnenia.library.bean.parent.AppListenVO;

import java.util.List;

public interface GrowthPlanMapView {

    void showToast(String msg);

    void goLogin();

    /**
     * 非会员，去开通
     */
    void goOpenVip();

    void showLoading();

    void hideLoading();

    void showListenRecords(List<AppListenVO> list);

    void onDismiss(boolean b);

    void onRefreshComplete();

    void onLoadFailed();

    void toAdvanceTest();

    void showCurrentPhaseStations(int phase, List<TodayRecommendV2Entity.StationVOListDTO> list, boolean isCache, SpeciesPopupVO speciesPopup);

    void onLessonUnlocked(int position);

    void showNextPhaseStations(int nextPhase, List<TodayRecommendV2Entity.StationVOListDTO> list, boolean isCache, SpeciesPopupVO speciesPopup);

    void showPhaseStations(int phase, List<TodayRecommendV2Entity.StationVOListDTO> list, boolean isCache, SpeciesPopupVO speciesPopup);
}
