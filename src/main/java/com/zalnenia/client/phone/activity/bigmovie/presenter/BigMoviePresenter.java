/*
 * Connects a BigMovieListener view to the network loads: loads that show the view's indicator have
 * callbacks that hide it before passing results, or null on failure, to the view. Model-backed
 * loads answer through the BigMovieModelCallback methods below, so their order is showLoading,
 * request, then one of onHomeListLoaded, onDetailLoaded, onLabelsLoaded or error(). release() ends
 * the model's stored subscriptions.
 */
package com.zalnenia.client.phone.activity.bigmovie.presenter;

import app.listener.home.BigMovieListener;
import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.client.phone.activity.bigmovie.model.BigMovieModelImpl;
import com.zalnenia.library.bean.BigMovieComingSoonEntity;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.BigFilmDetailEntity;
import com.zalnenia.library.bean.video.BigFilmEntity;
import com.zalnenia.library.bean.video.BigMovieEntity;
import com.zalnenia.library.bean.video.BigMovieHomeLIstEntity;
import com.zalnenia.library.bean.video.BigMovieLabelEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.annotations.NonNull;

/**
 * Forwards model results to the BigMovieListener view and passes itself to the
 * model as the callback. Label, list and detail loads go through BigMovieModelImpl. Package, type,
 * appointment and coming-soon requests call RetrofitManager directly with a LifecycleOwner, and
 * none of their overrides add to the model's disposables.
 */
public class BigMoviePresenter implements BigMovieModelCallback {

    /**
     * Created once per presenter in the constructor; it owns the disposables that release()
     * clears.
     */
    private final BigMovieModelImpl model;
    private BigMovieListener view;

    public BigMoviePresenter(BigMovieListener view) {
        this.view = view;
        model = new BigMovieModelImpl();
    }

    /**
     * Shows no indicator; success goes to onLabelsLoaded and failure to error(), which still calls
     * hideLoading.
     */
    public void loadLabels(){
        model.loadLabels(this);
    }

    /**
     * A failed request reaches the view as onRecommendFilmsLoaded(null), so the view must treat
     * null as a failed load.
     */
    public void loadPkgMovies(int type, int pkgId, int page, int rows,LifecycleOwner lifecycleOwner){
        RetrofitManager.getInstance().getMovieListByPkgId(type, pkgId, page, rows, new ZalneniaObserver<HttpListResult<BigFilmEntity>>() {

            @Override
            public void onNext(@NonNull HttpListResult<BigFilmEntity> bigFilmEntityHttpListResult) {
                view.onRecommendFilmsLoaded(bigFilmEntityHttpListResult);
            }

            @Override
            public void onError(Throwable e) {
                view.onRecommendFilmsLoaded(null);
            }

        }, lifecycleOwner);
    }

    /**
     * Same pattern as loadPkgMovies, but results and the null failure go to onFilmsLoaded.
     */
    public void loadTypeMovies(int id, int type, int page, int rows, LifecycleOwner lifecycleOwner) {
        RetrofitManager.getInstance().getMovieListByType(id, type, page, rows, new ZalneniaObserver<HttpListResult<BigFilmEntity>>() {

            @Override
            public void onNext(@NonNull HttpListResult<BigFilmEntity> bigFilmEntityHttpListResult) {
                view.onFilmsLoaded(bigFilmEntityHttpListResult);
            }

            @Override
            public void onError(Throwable e) {
                view.onFilmsLoaded(null);
            }

        }, lifecycleOwner);
    }

    @Override
    public void onLabelsLoaded(HttpListResult<BigMovieLabelEntity> bigMovieLabelEntityHttpListResult) {
        view.onLabelsLoaded(bigMovieLabelEntityHttpListResult);
    }


    @Override
    public void onHomeListLoaded(HttpListResult<BigMovieHomeLIstEntity> bigMovieEntity) {
        // Hides the indicator shown by loadMovieList, since the model delivers list pages here.
        view.hideLoading();
        view.onHomeListLoaded(bigMovieEntity);
    }


    @Override
    public void release() {
        // Disposes the subscriptions BigMovieModelImpl stored in onSubscribe, so their pending
        // results are dropped.
        model.clearDisposables();
    }


    @Override
    public void onMovieListLoaded(HttpListResult<BigMovieEntity> bigMovieEntity) {
        view.hideLoading();
        view.onMoviesLoaded(bigMovieEntity);
    }


    /**
     * Called by the model when a list or label request fails; the view gets no data call, only the
     * hidden indicator.
     */
    @Override
    public void error() {
        view.hideLoading();
    }

    /**
     * movieId and sessionId are captured from the call and returned with the message, so the view
     * can match a reply to the session it booked; errors and completion do nothing.
     */
    public void makeAppointment(final int movieId,final int sessionId, final String de, LifecycleOwner lifecycleOwner) {
        RetrofitManager.getInstance().appointment(movieId, sessionId, de, new ZalneniaObserver<MsgInfo>() {

            @Override
            public void onNext(@androidx.annotation.NonNull MsgInfo msgInfo) {
                view.onMessageProgress(msgInfo, movieId, sessionId);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        }, lifecycleOwner);
    }

    public void loadComingSoon(LifecycleOwner owner) {
        // The indicator is hidden in onNext, before the entries are handed to the view, and in onError.
        view.showLoading();
        RetrofitManager.getInstance().getBigMovieComingSoon(new ZalneniaObserver<HttpListResult<BigMovieComingSoonEntity>>() {
            @Override
            public void onNext(@androidx.annotation.NonNull HttpListResult<BigMovieComingSoonEntity> t) {
                view.hideLoading();
                view.onComingSoonLoaded(t);
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideLoading();
            }

        }, owner);
    }

    public void loadDetail(int id) {
        view.showLoading();
        // The model answers through onDetailLoaded on both success and failure, which hides the
        // indicator shown above.
        model.loadDetail(id,this);
    }

    @Override
    public void onDetailLoaded(BigFilmDetailEntity entity) {
        view.hideLoading();
        // entity is null when the request failed.
        view.onFilmDetailLoaded(entity);

    }

    public void loadMovieList(int type, int page, int limit, int sort) {
        view.showLoading();
        // The model answers through onHomeListLoaded or error(), both of which hide the indicator
        // shown above.
        model.loadMovieList(type,page,limit,sort,this);
    }
}
