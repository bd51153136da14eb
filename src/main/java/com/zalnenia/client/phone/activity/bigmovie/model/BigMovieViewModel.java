/*
 * Holds big-movie screen data as LiveData for observers, loading each piece through
 * RetrofitManager. A load method starts the request, usually toggles a LoadingView2 indicator, and
 * posts the response into the matching MutableLiveData; the paired getter exposes that same object
 * for observation. Because postValue is used, it may be called from the network callback thread
 * and results reach observers on the main thread; if several posts happen before delivery,
 * observers see only the last.
 */
package com.zalnenia.client.phone.activity.bigmovie.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.zalnenia.client.phone.common.BaseViewModel;
import com.zalnenia.library.bean.BigMovieComingSoonEntity;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.BigFilmDetailEntity;
import com.zalnenia.library.bean.video.BigFilmEntity;
import com.zalnenia.library.bean.video.BigMovieHomeLIstEntity;
import com.zalnenia.library.bean.video.BigMovieLabelEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

public class BigMovieViewModel extends BaseViewModel {

    private final MutableLiveData<HttpListResult<BigMovieLabelEntity>> labels = new MutableLiveData<>();
    private final MutableLiveData<HttpListResult<BigMovieHomeLIstEntity>> homeList = new MutableLiveData<>();
    /**
     * The film type (loadHomeList's second argument, sent as type) of the latest list request. A
     * page of another type arrives late, after the user changed labels, and is not posted.
     */
    private int homeListType;
    private final MutableLiveData<BigFilmDetailEntity> detail = new MutableLiveData<>();
    private final MutableLiveData<HttpListResult<BigMovieComingSoonEntity>> comingSoon = new MutableLiveData<>();
    private final MutableLiveData<HttpListResult<BigFilmEntity>> pkgMovies = new MutableLiveData<>();
    private final MutableLiveData<HttpListResult<BigFilmEntity>> typeMovies = new MutableLiveData<>();

    private final MutableLiveData<MsgInfo> appointmentResult = new MutableLiveData<>();

    /**
     * Posts the server's message to appointmentResult; a failure posts nothing, so observers hear
     * only of answered requests. The view is passed through to RetrofitManager.
     */
    public void makeAppointment(final int movieId,final int sessionId, final String de, LoadingView2 view) {
        RetrofitManager.getInstance().appointment(movieId, sessionId, de, new ZalneniaObserver<MsgInfo>() {

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(@NonNull MsgInfo msgInfo) {
                appointmentResult.postValue(msgInfo);
            }
        }, view);
    }

    public MutableLiveData<MsgInfo> getAppointmentResult() {
        return appointmentResult;
    }

    /**
     * The indicator shown here is hidden in onNext just before the list is posted; the onError
     * override leaves everything to the base observer and posts nothing.
     */
    public void loadComingSoon(final LoadingView2 view) {
        view.showViewLoading();
        RetrofitManager.getInstance().getBigMovieComingSoon(new ZalneniaObserver<HttpListResult<BigMovieComingSoonEntity>>() {
            @Override
            public void onNext(@NonNull HttpListResult<BigMovieComingSoonEntity> t) {
                view.hideViewLoading();
                comingSoon.postValue(t);
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }

        }, view);
    }

    public MutableLiveData<HttpListResult<BigMovieComingSoonEntity>> getComingSoon(){
        return comingSoon;
    }

    /**
     * Both outcomes hide the indicator; a failure posts null to detail, so observers must treat
     * null as a failed load.
     */
    public void loadDetail(int id, final LoadingView2 view) {
        view.showViewLoading();
        RetrofitManager.getInstance().getBigMovieDetail(id, new ZalneniaObserver<BigFilmDetailEntity>() {
            @Override
            public void onError(Throwable e) {
                view.hideViewLoading();
                detail.postValue(null);
            }

            @Override
            public void onNext(@NonNull BigFilmDetailEntity bigFilmDetailEntity) {
                view.hideViewLoading();
                detail.postValue(bigFilmDetailEntity);
            }
        });
    }

    public void loadHomeList(int type, int page, int limit, int sort,final LoadingView2 view) {
        view.showViewLoading();
        // Remembers the page of this latest call; onNext compares the page captured by its own
        // request against it. Example: loading page 1 then page 2 before page 1 answers sets this
        // to 2, so the late page-1 response fails 1 == 2 and is not posted, while page 2's is. The
        // type argument plays no part in the check.
        homeListType = page;
        RetrofitManager.getInstance().getBigMovieListData(type, page, limit, sort, new ZalneniaObserver<HttpListResult<BigMovieHomeLIstEntity>>() {


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.hideViewLoading();
            }


            @Override
            public void onNext(HttpListResult<BigMovieHomeLIstEntity> data) {
                super.onNext(data);
                // The indicator is hidden whether or not this page is posted.
                view.hideViewLoading();
                if (page == homeListType) {
                    homeList.postValue(data);
                }
            }
        });
    }

    public MutableLiveData<HttpListResult<BigMovieHomeLIstEntity>> getHomeList(){
        return homeList;
    }

    /**
     * Posts labels on success; on failure nothing is posted, so observers keep any earlier list.
     */
    public void loadLabels(LoadingView2 loadingView2) {
        RetrofitManager.getInstance().getLabelData(new ZalneniaObserver<HttpListResult<BigMovieLabelEntity>>() {
            @Override
            public void onNext(HttpListResult<BigMovieLabelEntity> t) {
                super.onNext(t);
                labels.postValue(t);
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }


        });
    }

    public MutableLiveData<HttpListResult<BigMovieLabelEntity>> getLabels(){
        return labels;
    }

    public MutableLiveData<BigFilmDetailEntity> getDetail(){
        return detail;
    }

    /**
     * Shows the indicator, then on success posts the result and hides it; a failure posts null to
     * pkgMovies instead, so observers must handle null.
     */
    public void loadPkgMovies(int id, int pkgId, int page, int rows, LoadingView2 loadView) {
        loadView.showViewLoading();
        RetrofitManager.getInstance().getMovieListByPkgId(id, pkgId, page, rows, new ZalneniaObserver<HttpListResult<BigFilmEntity>>() {

            @Override
            public void onNext(@io.reactivex.annotations.NonNull HttpListResult<BigFilmEntity> bigFilmEntityHttpListResult) {
                pkgMovies.postValue(bigFilmEntityHttpListResult);
                loadView.hideViewLoading();
            }

            @Override
            public void onError(Throwable e) {
                pkgMovies.postValue(null);
            }

        }, loadView);
    }

    public MutableLiveData<HttpListResult<BigFilmEntity>> getPkgMovies() {
        return pkgMovies;
    }


    /**
     * Unlike loadPkgMovies, shows no indicator itself; the view is only handed to RetrofitManager.
     * A failure posts null to typeMovies.
     */
    public void loadTypeMovies(int id, int type, int page, int rows, LoadingView2 loadView) {
        RetrofitManager.getInstance().getMovieListByType(id, type, page, rows, new ZalneniaObserver<HttpListResult<BigFilmEntity>>() {

            @Override
            public void onNext(@io.reactivex.annotations.NonNull HttpListResult<BigFilmEntity> bigFilmEntityHttpListResult) {
                typeMovies.postValue(bigFilmEntityHttpListResult);
            }

            @Override
            public void onError(Throwable e) {
                typeMovies.postValue(null);
            }


        }, loadView);
    }

    public MutableLiveData<HttpListResult<BigFilmEntity>> getTypeMovies() {
        return typeMovies;
    }
}
