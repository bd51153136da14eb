/*
 * Loads the all-words screen's data through RetrofitManager and pushes each result into the view
 * given at construction. loadAllCon fetches the filter conditions and builds display items through
 * the shared WordCardAllSelector singleton before showing them. loadAllWords and loadAllDramas
 * fetch list data for a chosen id, season, type and time. Every request calls showLoading first,
 * and each success and error callback calls hideLoading. The view is also passed to each request
 * as its last argument.
 */
package com.zalnenia.client.phone.parent.growth.word_card.presenter;

import com.zalnenia.client.phone.parent.growth.word_card.bean.ConditionsShowBean;
import com.zalnenia.client.phone.parent.growth.word_card.utils.WordCardAllSelector;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.word_card.WordCardAllConEntity;
import com.zalnenia.library.bean.word_card.WordCardAllListEntity;
import com.zalnenia.library.bean.word_card.WordCardWordsEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import java.util.List;
import java.util.Map;

import app.wordcard.WordCardAllContract;

public class AllWordPresenter implements WordCardAllContract.WordCardAllPresenter {

    /**
     * Set once in the constructor and read by every callback.
     */
    private WordCardAllContract.WordCardAllView view;


    public AllWordPresenter(WordCardAllContract.WordCardAllView view) {
        this.view = view;
    }

    @Override
    public void loadAllWords(String id, String seasonId, int type, String time) {
        view.showLoading();
        RetrofitManager.getInstance().getWordAllWords(id, seasonId, type, time,
                new ZalneniaObserver<HttpListResult<WordCardAllListEntity>>() {
                    @Override
                    public void onNext(HttpListResult<WordCardAllListEntity> result) {
                        super.onNext(result);
                        view.hideLoading();

                        // getData is handed to the view unchanged, with no null or empty check, so
                        // the view decides how to show that.
                        List<WordCardAllListEntity> wordsBeans = result.getData();
                        view.showAllWords(wordsBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // false is passed here and true in loadAllCon, so the view can tell a list
                        // failure from a conditions failure.
                        view.showLoadError(false);
                        view.hideLoading();
                    }
                }, view);
    }

    /**
     * Same flow as loadAllWords on a different endpoint, with results typed as WordCardWordsEntity
     * and shown through showAllDramas.
     */
    @Override
    public void loadAllDramas(String id, String seasonId, int type, String time) {
        view.showLoading();
        RetrofitManager.getInstance().getWordAllDramas(id, seasonId, type, time,
                new ZalneniaObserver<HttpListResult<WordCardWordsEntity>>() {
                    @Override
                    public void onNext(HttpListResult<WordCardWordsEntity> result) {
                        super.onNext(result);
                        view.hideLoading();

                        List<WordCardWordsEntity> wordsBeans = result.getData();
                        view.showAllDramas(wordsBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        view.showLoadError(false);
                        view.hideLoading();
                    }
                }, view);
    }

    @Override
    public void loadAllCon() {
        view.showLoading();
        RetrofitManager.getInstance().getWordAllCon(new ZalneniaObserver<WordCardAllConEntity>() {
            @Override
            public void onNext(WordCardAllConEntity result) {
                super.onNext(result);
                view.hideLoading();

                // Nothing is shown unless the result and its level list, tag map and season list
                // are all non-null; otherwise the response is dropped after the loading state is
                // hidden.
                if (result != null) {
                    List<WordCardAllConEntity.LevelListBean> levelListBeans = result.getLevelList();
                    Map<String, String> tagMap = result.getTagMap();
                    List<WordCardAllConEntity.PhaseListBean> phaseListBeans = result.getIpSeasonList();

                    if (phaseListBeans != null && tagMap != null && levelListBeans != null) {
                        // getPhaseIndex is read after buildPhaseItems, so it reports the selection
                        // the selector holds at that point. That index then chooses which season's
                        // children buildChildItems builds.
                        List<ConditionsShowBean> phaseItems = WordCardAllSelector.getInstance().buildPhaseItems(phaseListBeans);
                        int phasePosition = WordCardAllSelector.getInstance().getPhaseIndex();

                        List<ConditionsShowBean> childItems = WordCardAllSelector.getInstance().buildChildItems(phasePosition, phaseListBeans);
                        int childPosition = WordCardAllSelector.getInstance().getPhaseIndex();

                        // 设置年级、阶段数据
                        view.showAllCon(phaseListBeans, phaseItems, phasePosition, childItems, childPosition,
                                levelListBeans, tagMap, result.getCursor());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // true marks a failure of the conditions request, unlike the list loads, which
                // pass false.
                view.showLoadError(true);
                view.hideLoading();
            }
        }, view);
    }
}
