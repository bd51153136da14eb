/*
 * Drives a single word's detail screen: it loads the detail, queries whether the word's record is
 * opened, and adds or removes the word from the collection. toggleCollection shows the loading
 * state and picks the add or delete request, and each of those hides it again on success or error.
 * The record query does not touch the loading state. Errors reach the view as showError codes: 3
 * for the detail, 1 for adding and 2 for removing.
 */
package com.zalnenia.client.phone.parent.growth.word_card.presenter;

import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.word_card.GrowthWordOpenData;
import com.zalnenia.library.bean.word_card.WordCardDetailEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import java.util.Objects;

import app.wordcard.WordCardDetailContract;

public class WordDetailPresenter implements WordCardDetailContract.WordCardDetailPresenter {
    private WordCardDetailContract.WordCardDetailView view;

    public WordDetailPresenter(WordCardDetailContract.WordCardDetailView view) {
        this.view = view;
    }

    @Override
    public void loadDetail(String id) {
        view.showLoading();
        RetrofitManager.getInstance().getWordDetail(id, new ZalneniaObserver<WordCardDetailEntity>() {
            @Override
            public void onNext(WordCardDetailEntity result) {
                super.onNext(result);
                // The detail goes to the view before hideLoading, with no null check on the
                // result.
                view.showDetail(result);
                view.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showError(3);
                view.hideLoading();
            }
        }, view);
    }

    @Override
    public void queryRecordState(int wordId, String wordValue, int nowNumber) {
        RetrofitManager.getInstance().getGrowthWordOpenRecord(wordId, wordValue, nowNumber,
                new ZalneniaObserver<GrowthWordOpenData>() {
                    @Override
                    public void onNext(GrowthWordOpenData result) {
                        super.onNext(result);
                        // Objects.equals avoids unboxing, so a null status yields false instead of
                        // throwing. Only a status equal to 0 counts as opened.
                        boolean isOpened = Objects.equals(result.getDataStatus(), 0);
                        view.updateRecordState(wordId, isOpened);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the view gets word id 0 with false, not the queried wordId,
                        // so the view cannot match it to a specific word.
                        view.updateRecordState(0, false);
                    }
                }, view);
    }

    @Override
    public void toggleCollection(int position, String wordId, boolean isColl) {
        view.showLoading();
        // isColl true sends the add request; false sends the delete request.
        if(isColl){
            addToCollection(position, wordId);
        } else {
            removeFromCollection(position, wordId);
        }
    }

    private void addToCollection(int position, String wordId) {
        RetrofitManager.getInstance().postWordCollOne(wordId,
                new ZalneniaObserver<MsgInfo>() {
                    @Override
                    public void onNext(MsgInfo result) {
                        super.onNext(result);

                        view.hideLoading();
                        // After a successful add the view is told false, and after a removal true.
                        // The flag is the opposite of the request just made, and position is
                        // passed back unchanged.
                        view.onCollectToggled(position, false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError(1);
                        view.hideLoading();
                    }
                }, view);
    }

    private void removeFromCollection(int position, String wordId) {
        RetrofitManager.getInstance().postWordCollDel(wordId,
                new ZalneniaObserver<MsgInfo>() {
                    @Override
                    public void onNext(MsgInfo result) {
                        super.onNext(result);

                        view.hideLoading();
                        view.onCollectToggled(position, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showError(2);
                        view.hideLoading();
                    }
                }, view);
    }
}
