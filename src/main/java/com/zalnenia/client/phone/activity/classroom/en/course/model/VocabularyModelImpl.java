/*
 * Loads one page of vocabulary or one word's details through RetrofitManager, and hands each
 * result to the given VocabularyView. Every subscription is added to the disposables collection
 * inherited from BasePresenter.
 */
package com.zalnenia.client.phone.activity.classroom.en.course.model;

import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.library.bean.classroom.en.course.EnCourseDetailsEntity;
import com.zalnenia.library.bean.classroom.en.course.VocalbularyEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;

import app.classroom.course.VocabularyView;

public class VocabularyModelImpl extends BasePresenter implements VocabularyModel {
    @Override
    public void loadVocabulary(int page,int pageSize, int courseId, final VocabularyView view) {
        // Note the argument order: page, pageSize, then courseId, which differs from the
        // fragment's call to its presenter.
        RetrofitManager.getInstance().getVocabulary(page,pageSize,courseId,new ZalneniaObserver<HttpListResult<VocalbularyEntity>>() {

            @Override
            public void onComplete() {
                super.onComplete();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.showVocabularyDetail(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Tracking the subscription lets it be disposed with the others held by
                // BasePresenter.
                disposables.add(d);
            }

            @Override
            public void onNext(HttpListResult<VocalbularyEntity> body) {
                super.onNext(body);
                // The whole HttpListResult, including its page info, is passed on so that the
                // receiver can read hasMore.
                view.showVocabularies(body);
            }
        });
    }

    @Override
    public void loadDetails(int id, final VocabularyView view) {
        RetrofitManager.getInstance().getEnCourseDetailsData(id, new ZalneniaObserver<EnCourseDetailsEntity>() {
            @Override
            public void onComplete() {
                super.onComplete();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed detail load is reported as a detail of null, so the view must handle
                // null.
                view.showVocabularyDetail(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(EnCourseDetailsEntity wordEntity) {
                super.onNext(wordEntity);
                view.showVocabularyDetail(wordEntity);
            }
        });
    }

}
