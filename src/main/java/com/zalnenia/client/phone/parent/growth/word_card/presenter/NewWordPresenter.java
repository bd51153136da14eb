/*
 * Drives the new-words screen: it fetches filter conditions and two kinds of list data and hands
 * them to its view. refresh loads the conditions and walks a three-level tree of season, its
 * children and their children through the WordCardSelector singleton. At each level it takes the
 * selected entry before building the next level. loadCards and loadCardsByPage fetch dramas and
 * words for a season. Every request shows the loading state and hides it on success and on error.
 * Errors set the view's has-more flag rather than showing an error.
 */
package com.zalnenia.client.phone.parent.growth.word_card.presenter;

import com.zalnenia.client.phone.parent.growth.word_card.bean.ConditionsShowBean;
import com.zalnenia.client.phone.parent.growth.word_card.utils.WordCardSelector;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.word_card.WordCardAllConEntity;
import com.zalnenia.library.bean.word_card.WordCardAllListEntity;
import com.zalnenia.library.bean.word_card.WordCardNewConEntity;
import com.zalnenia.library.bean.word_card.WordCardWordsEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import java.util.List;
import java.util.Map;

import app.wordcard.WordCardNewContract;

public class NewWordPresenter implements WordCardNewContract.WordCardNewPresenter {

    private WordCardNewContract.WordCardNewView view;

    public NewWordPresenter(WordCardNewContract.WordCardNewView view) {
        this.view = view;
    }

    @Override
    public void loadCards(String ipId, String ipSeasonId, int from, String time) {
        view.showLoading();
        // Despite its name, this method requests dramas as WordCardWordsEntity, while
        // loadCardsByPage requests words. Both send ipId, ipSeasonId, from and time unchanged.
        RetrofitManager.getInstance().getNewWordDramas(ipId, ipSeasonId, from, time,
                new ZalneniaObserver<HttpListResult<WordCardWordsEntity>>() {
                    @Override
                    public void onNext(HttpListResult<WordCardWordsEntity> result) {
                        super.onNext(result);
                        view.hideLoading();
                        List<WordCardWordsEntity> data = result.getData();
                        view.showWords(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both list loads clear has-more on failure, whereas a failed refresh sets
                        // it true.
                        view.setHasMore(false);
                        view.hideLoading();
                    }
                }, view);
    }

    @Override
    public void loadCardsByPage(String ipId, String ipSeasonId, int from, String time) {
        view.showLoading();
        // Word results are typed as WordCardAllListEntity and go to showCardList rather than
        // showWords.
        RetrofitManager.getInstance().getNewWordWords(ipId, ipSeasonId, from, time,
                new ZalneniaObserver<HttpListResult<WordCardAllListEntity>>() {
                    @Override
                    public void onNext(HttpListResult<WordCardAllListEntity> result) {
                        super.onNext(result);
                        view.hideLoading();
                        List<WordCardAllListEntity> data = result.getData();
                        view.showCardList(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.setHasMore(false);
                        view.hideLoading();
                    }
                }, view);
    }

    @Override
    public void refresh() {
        view.showLoading();
        RetrofitManager.getInstance().getNewWordCon(new ZalneniaObserver<WordCardNewConEntity>() {
            @Override
            public void onNext(WordCardNewConEntity result) {
                super.onNext(result);
                view.hideLoading();

                if (result != null) {
                    List<WordCardAllConEntity.LevelListBean> levelListBeans = result.getLevelList();
                    Map<String, String> tagMap = result.getTagMap();
                    List<WordCardNewConEntity.PhaseListBean> phaseListBeans = result.getIpSeasonList();

                    if (phaseListBeans != null && tagMap != null && levelListBeans != null) {
                        List<ConditionsShowBean> phaseItems = WordCardSelector.getInstance().buildPhaseItems(phaseListBeans);
                        // getSelectedIndex is read right after each build call, so each level's
                        // index is the selection the selector holds after building that level. The
                        // same getter serves all three levels, so these reads must stay in this
                        // order.
                        int phasePosition = WordCardSelector.getInstance().getSelectedIndex();

                        // The chosen index must lie within phaseListBeans and the entry must have
                        // a non-null children list; otherwise this chain throws inside onNext.
                        List<WordCardNewConEntity.PhaseListBean.ChildrenBean> childrenBeans = phaseListBeans.get(phasePosition).getChildren();
                        List<ConditionsShowBean> childItems = WordCardSelector.getInstance().buildItems(childrenBeans);
                        int childPosition = WordCardSelector.getInstance().getSelectedIndex();

                        // Second step down, for example season 0, then its child 2, then that
                        // child's own children. These become the third row, and the same bounds
                        // and null preconditions apply.
                        List<WordCardNewConEntity.PhaseListBean.Children> childrenList = phaseListBeans.get(phasePosition).getChildren()
                                .get(childPosition).getChildren();
                        List<ConditionsShowBean> childChildItems = WordCardSelector.getInstance().buildChildItems(childrenList);
                        int childChildPosition = WordCardSelector.getInstance().getSelectedIndex();

                        // 设置年级、阶段数据
                        view.showConditions(phaseListBeans, phaseItems, phasePosition, childItems, childPosition,
                                childChildItems, childChildPosition,
                                levelListBeans, tagMap, result.getCursor());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.setHasMore(true);
                view.hideLoading();
            }
        }, view);
    }
}
