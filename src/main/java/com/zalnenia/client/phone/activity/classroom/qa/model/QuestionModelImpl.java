/*
 * Fetches a question or a learn day through the shared Retrofit manager and passes each result to
 * the caller's QuestionCallback. Both loads work the same way. Each emitted item goes to the
 * matching callback method, and any error becomes a bare error() call. Every subscription is added
 * to the disposables collection inherited from BasePresenter, so that holder tracks its lifetime.
 * Only the question request carries the stored user token.
 */
package com.zalnenia.client.phone.activity.classroom.qa.model;

import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.library.bean.question.LearnDay;
import com.zalnenia.library.bean.question.QuestionEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

public class QuestionModelImpl extends BasePresenter implements QuestionModel {
    @Override
    public void loadQuestion(int questionId, final QuestionCallback callback) {
        // The token is read from preferences on every call, so a token saved after this object was
        // built is still picked up.
        RetrofitManager.getInstance().getQuestion(TokenPrefs.getInstance(ZalneNiaApplication.getContext()).getToken(), questionId, new ZalneniaObserver<QuestionEntity>() {
            @Override
            public void onNext(QuestionEntity data) {
                super.onNext(data);
                callback.onQuestionLoaded(data);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The throwable is not passed on, so callers learn only that the load failed.
                callback.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });

    }

    @Override
    public void loadLearnDay(String courseId, String learnTermId, final QuestionCallback callback) {
        RetrofitManager.getInstance().getLearnDay(courseId,learnTermId,new ZalneniaObserver<LearnDay>(){
            @Override
            public void onNext(LearnDay data) {
                super.onNext(data);
                callback.onLearnDayLoaded(data);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                callback.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }
        });
    }
}
