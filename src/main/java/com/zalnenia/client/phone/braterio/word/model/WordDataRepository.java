/*
 * Loads a phase's core-word data and word data through RetrofitManager and passes each result to
 * the WordView given to the call. Every subscription is collected in the disposables inherited
 * from BasePresenter. Both loads report an error in the same way, by calling onThisWordLoaded with
 * null.
 */
package com.zalnenia.client.phone.braterio.word.model;

import app.word.presenter.WordView;

import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.library.bean.CoreWordEntity;
import com.zalnenia.library.bean.WordThisEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

public class WordDataRepository extends BasePresenter implements WordDataSource {
    @Override
    public void loadCoreWord(int phaseNo, WordView view) {
        // The observer captures the view, so the view gets the result whenever the request
        // finishes.
        RetrofitManager.getInstance().getCoreWordData(phaseNo, new ZalneniaObserver<CoreWordEntity>() {
            @Override
            public void onNext(CoreWordEntity coreWordEntity) {
                super.onNext(coreWordEntity);
                view.onCoreWordLoaded(coreWordEntity);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failure goes through onThisWordLoaded with null, the same call that loadWordThis
                // uses for its own errors.
                view.onThisWordLoaded(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Stored so that this request can be disposed together with the other
                // subscriptions in disposables.
                disposables.add(d);
            }
        });
    }

    @Override
    public void loadWordThis(int phaseNo, WordView view) {
        RetrofitManager.getInstance().getWordThisData(phaseNo, new ZalneniaObserver<WordThisEntity>() {
            @Override
            public void onNext(WordThisEntity wordThisEntity) {
                super.onNext(wordThisEntity);
                // Forwards the loaded entity unchanged to the view.
                view.onThisWordLoaded(wordThisEntity);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A null entity tells the view that the load failed.
                view.onThisWordLoaded(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }
}
