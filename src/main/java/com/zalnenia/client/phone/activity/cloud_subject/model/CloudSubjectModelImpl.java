/*
 * Fetches one page of a cloud subject's movies through the shared RetrofitManager client and
 * reports the outcome to the given MovieInfoView. The request carries the selected content mode,
 * the subject id and the page number. On success the whole list result goes to the view. On
 * failure the view is switched to its empty and error states.
 */
package com.zalnenia.client.phone.activity.cloud_subject.model;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import androidx.annotation.NonNull;

import com.zalnenia.client.phone.common.BasePresenter;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.MovieInfoEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;

import io.reactivex.disposables.Disposable;
import movie.MovieInfoView;

/**
 * Uses the content language setting and the disposables container inherited from BasePresenter.
 */
public class CloudSubjectModelImpl extends BasePresenter implements CloudSubjectModel {
    @Override
    public void loadMovies(int pid, int page, MovieInfoView view) {
        // The content mode is read again on each call, so a changed preference takes effect on the
        // next page load.
        RetrofitManager.getInstance().getCloudMovieSubject(LanguagePrefs.getInstance(ZalneNiaApplication.getAppContext()).getContentModelSelect(), pid, page, new ZalneniaObserver<HttpListResult<MovieInfoEntity>>() {
            @Override
            public void onComplete() {
                super.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Both the empty state and the error callback run on any failure, with the empty
                // state first.
                view.showEmpty();
                view.error();
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The null check lets the subscription go ahead when no container exists; in that
                // case the request is not tracked for disposal.
                if (disposables!=null){
                    disposables.add(d);
                }
            }

            @Override
            public void onNext(@NonNull HttpListResult<MovieInfoEntity> movieInfoEntityHttpListResult) {
                super.onNext(movieInfoEntityHttpListResult);
                view.showMovieInfo(movieInfoEntityHttpListResult);
            }
        });
    }
}
