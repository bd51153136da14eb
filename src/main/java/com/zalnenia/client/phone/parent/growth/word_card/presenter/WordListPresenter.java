/*
 * Loads a tabbed word list from two sources chosen by an int type: 1 uses the phase endpoints and
 * 2 the custom endpoints. loadConByType fetches the condition list and turns it into display items
 * through the WordCardAllSelector singleton. loadWordsByType fetches the words for a chosen id.
 * Both public methods show the loading state before dispatching, and each callback hides it again.
 */
package com.zalnenia.client.phone.parent.growth.word_card.presenter;

import com.zalnenia.client.phone.parent.growth.word_card.bean.ConditionsShowBean;
import com.zalnenia.client.phone.parent.growth.word_card.utils.WordCardAllSelector;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.word_card.WordCardConEntity;
import com.zalnenia.library.bean.word_card.WordCardWordsEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import java.util.List;

import app.wordcard.WordCardTabContract;

public class WordListPresenter implements WordCardTabContract.WordCardTabPresenter {
    private WordCardTabContract.WordCardTabView view;
    
    public WordListPresenter(WordCardTabContract.WordCardTabView view){
        this.view = view;
    }

    @Override
    public void loadConByType(int type) {
        view.showLoading();
        // For any type other than 1 or 2, no request is sent and nothing here calls hideLoading
        // after the showLoading above.
        if (type == 1) {
            loadPhaseCon();
        } else if (type == 2) {
            loadCustomCon();
        }
    }

    private void loadPhaseCon() {
        RetrofitManager.getInstance().getWordPhaseCon(
                new ZalneniaObserver<HttpListResult<WordCardConEntity>>() {
                    @Override
                    public void onNext(HttpListResult<WordCardConEntity> result) {
                        super.onNext(result);
                        view.hideLoading();

                        List<WordCardConEntity> data = result.getData();
                        // buildConItems receives getData as is. If it returns null, showConditions
                        // is skipped and the view only gets hideLoading.
                        List<ConditionsShowBean> buildItems = WordCardAllSelector.getInstance().buildConItems(data);
                        if (buildItems != null) {
                            view.showConditions(buildItems);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Every failure in this class calls the same argument-free showError, so
                        // the view cannot tell which request failed.
                        view.showError();
                        view.hideLoading();
                    }
                }, view);
    }

    private void loadCustomCon() {
        RetrofitManager.getInstance().getWordCustomCon(
                new ZalneniaObserver<HttpListResult<WordCardConEntity>>() {
                    @Override
                    public void onNext(HttpListResult<WordCardConEntity> result) {
                        super.onNext(result);
                        view.hideLoading();

                        List<WordCardConEntity> data = result.getData();
                        // Same handling as the phase conditions; only the endpoint differs.
                        List<ConditionsShowBean> buildItems = WordCardAllSelector.getInstance().buildConItems(data);
                        if (buildItems != null) {
                            view.showConditions(buildItems);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError();
                        view.hideLoading();
                    }
                }, view);
    }

    /**
     * id is forwarded as the season id to whichever word endpoint the type selects; any other type
     * sends nothing.
     */
    @Override
    public void loadWordsByType(String id, int type) {
        view.showLoading();
        if (type == 1) {
            loadPhaseWords(id);
        } else if (type == 2) {
            loadCustomWords(id);
        }
    }

    private void loadPhaseWords(String seasonId) {
        RetrofitManager.getInstance().getWordPhaseWords(seasonId,
                new ZalneniaObserver<HttpListResult<WordCardWordsEntity>>() {
                    @Override
                    public void onNext(HttpListResult<WordCardWordsEntity> result) {
                        super.onNext(result);
                        view.hideLoading();

                        List<WordCardWordsEntity> data = result.getData();
                        // A null data list skips showWords, leaving the view with only
                        // hideLoading; an empty list is still shown.
                        if (data != null) {
                            view.showWords(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError();
                        view.hideLoading();
                    }
                }, view);
    }

    private void loadCustomWords(String seasonId) {
        RetrofitManager.getInstance().getWordCustomWords(seasonId,
                new ZalneniaObserver<HttpListResult<WordCardWordsEntity>>() {

                    @Override
                    public void onNext(HttpListResult<WordCardWordsEntity> result) {
                        super.onNext(result);
                        view.hideLoading();

                        List<WordCardWordsEntity> data = result.getData();
                        // Same null check as the phase words; only the endpoint differs.
                        if (data != null) {
                            view.showWords(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError();
                        view.hideLoading();
                    }
                }, view);
    }
}
