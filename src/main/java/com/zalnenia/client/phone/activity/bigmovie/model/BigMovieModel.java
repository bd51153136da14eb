/*
 * Declares the big-movie network loads: list and label results go to a BigMovieModelCallback,
 * while detail results go directly to a BigMoviePresenter.
 */
package com.zalnenia.client.phone.activity.bigmovie.model;

import com.zalnenia.client.phone.activity.bigmovie.presenter.BigMovieModelCallback;
import com.zalnenia.client.phone.activity.bigmovie.presenter.BigMoviePresenter;

public interface BigMovieModel {

    void loadMovieList(int type, int page, int limit, int sort, BigMovieModelCallback loadMoviesCallback);

    void loadDetail(int id, BigMoviePresenter loadMoviesCallback);

    void loadLabels(BigMovieModelCallback callback);
}
