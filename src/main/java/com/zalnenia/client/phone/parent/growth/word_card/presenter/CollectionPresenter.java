/*
 * Drives the collected-words screen. loadCards fetches the collection's filter conditions and
 * builds season and child items through the WordCardAllSelector singleton. loadCardsByPage fetches
 * collected cards for an id, season and time. Each request shows the loading state first and hides
 * it in both callbacks. Failures report through showCount, with 1 for the conditions request and 2
 * for the card request.
 */
package com.zalnenia.client.phone.parent.growth.word_card.presenter;

import com.zalnenia.client.phone.parent.growth.word_card.bean.ConditionsShowBean;
import com.zalnenia.client.phone.parent.growth.word_card.utils.WordCardAllSelector;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.word_card.WordCardAllConEntity;
import com.zalnenia.library.bean.word_card.WordCardCollEntity;
import com.zalnenia.library.bean.word_card.WordCardEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import java.util.List;
import java.util.Map;

import app.wordcard.WordCardListContract;

public class CollectionPresenter implements WordCardListContract.WordCardListPresenter {
    private WordCardListContract.WordCardListView view;
    
    
    public CollectionPresenter(WordCardListContract.WordCardListView view) {
        this.view = view;
    }

    @Override
    public void loadCards() {
        view.showLoading();
        RetrofitManager.getInstance().getWordCollCon(new ZalneniaObserver<WordCardCollEntity>() {
            @Override
            public void onNext(WordCardCollEntity result) {
                super.onNext(result);
                view.hideLoading();

                if (result != null) {
                    List<WordCardAllConEntity.LevelListBean> levelListBeans = result.getLevelList();
                    Map<String, String> tagMap = result.getTagMap();
                    List<WordCardAllConEntity.PhaseListBean> phaseListBeans = result.getIpSeasonList();

                    // All three parts must be non-null, or nothing is shown after the loading
                    // state is hidden.
                    if (phaseListBeans != null && tagMap != null && levelListBeans != null) {
                        // Auto selection is switched off on the shared selector before any items
                        // are built. Because the same instance comes from getInstance, the setting
                        // stays for later callers until something sets it again.
                        WordCardAllSelector.getInstance().setAutoSelect(false);
                        List<ConditionsShowBean> phaseItems = WordCardAllSelector.getInstance().buildPhaseItems(phaseListBeans);
                        int phasePosition = WordCardAllSelector.getInstance().getPhaseIndex();

                        // The child row is built from the children of the season at phasePosition,
                        // so it depends on the index read just above.
                        List<ConditionsShowBean> childItems = WordCardAllSelector.getInstance().buildChildItems(phasePosition, phaseListBeans);
                        int childPosition = WordCardAllSelector.getInstance().getPhaseIndex();

                        // 设置年级、阶段数据
                        view.showConditions(phaseListBeans, phaseItems, phasePosition, childItems, childPosition,
                                levelListBeans, tagMap, result.getCursor());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showCount(1);
                view.hideLoading();
            }
        }, view);
    }

    @Override
    public void loadCardsByPage(String id, String seasonId, String time) {
        view.showLoading();
        RetrofitManager.getInstance().getWordCollList(id, seasonId, time,
                new ZalneniaObserver<HttpListResult<WordCardEntity>>() {

                    @Override
                    public void onNext(HttpListResult<WordCardEntity> result) {
                        super.onNext(result);

                        // Unlike the conditions path, the cards are shown before hideLoading runs,
                        // and getData goes to the view without a null check.
                        view.showCards(result.getData());
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showCount(2);
                        view.hideLoading();
                    }
                }, view);
    }
}
