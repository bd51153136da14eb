/*
 * Runs big-movie requests through RetrofitManager and forwards each outcome to the caller's
 * callback. Each subscription is added to the inherited disposables set in onSubscribe, so the
 * owner can cancel pending requests through clearDisposables, which BigMoviePresenter.release
 * calls. List and label failures are reported through error(), while a detail failure is reported
 * as a null entity.
 */
package com.zalnenia.client.phone.activity.bigmovie.model;

import com.zalnenia.client.phone.activity.bigmovie.presenter.BigMovieModelCallback;
import com.zalnenia.client.phone.activity.bigmovie.presenter.BigMoviePresenter;
import com.zalnenia.client.phone.common.BaseModel;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.BigFilmDetailEntity;
import com.zalnenia.library.bean.video.BigMovieHomeLIstEntity;
import com.zalnenia.library.bean.video.BigMovieLabelEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class BigMovieModelImpl extends BaseModel implements BigMovieModel {

    @Override
    public void loadDetail(int id, final BigMoviePresenter loadMoviesCallback) {
        RetrofitManager.getInstance().getBigMovieDetail(id, new ZalneniaObserver<BigFilmDetailEntity>(){
            @Override
            public void onSubscribe(Disposable d) {
                // Stored so clearDisposables can cancel this request if the screen is released
                // before it answers.
                disposables.add(d);
            }

            @Override
            public void onError(Throwable e) {
                // Failure is signalled as a null entity rather than through error(), so
                // onDetailLoaded must accept null.
                loadMoviesCallback.onDetailLoaded(null);
            }

            @Override
            public void onNext(@NonNull BigFilmDetailEntity bigFilmDetailEntity) {
                loadMoviesCallback.onDetailLoaded(bigFilmDetailEntity);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadMovieList(int type, int page, int limit, int sort, final BigMovieModelCallback loadMoviesCallback) {
        // List pages are delivered to onHomeListLoaded, not onMovieListLoaded.
        RetrofitManager.getInstance().getBigMovieListData(type,page,limit,sort,new ZalneniaObserver<HttpListResult<BigMovieHomeLIstEntity>>(){


            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Lets the callback hide its loading indicator; no data callback follows a
                // failure.
                loadMoviesCallback.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The base class sees the subscription first, then it is stored for
                // clearDisposables.
                disposables.add(d);
            }

            @Override
            public void onNext(HttpListResult<BigMovieHomeLIstEntity> data) {
                super.onNext(data);
                loadMoviesCallback.onHomeListLoaded(data);
            }
        });
    }

    @Override
    public void loadLabels(final BigMovieModelCallback loadMoviesCallback) {
        RetrofitManager.getInstance().getLabelData(new ZalneniaObserver<HttpListResult<BigMovieLabelEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                disposables.add(d);
            }

            @Override
            public void onNext(HttpListResult<BigMovieLabelEntity> t) {
                super.onNext(t);
                // Labels go to onLabelsLoaded; a failure below goes to the same error() used by
                // list loads.
                loadMoviesCallback.onLabelsLoaded(t);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadMoviesCallback.error();
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }
}
