/*
 * Receives outcomes of BigMovieModelImpl's loads: each success method carries the loaded data,
 * failures arrive through error() inherited from onHttpErrorListener, and release() is how the
 * owner asks for outstanding requests to be dropped.
 */
package com.zalnenia.client.phone.activity.bigmovie.presenter;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.BigFilmDetailEntity;
import com.zalnenia.library.bean.video.BigMovieEntity;
import com.zalnenia.library.bean.video.BigMovieHomeLIstEntity;
import com.zalnenia.library.bean.video.BigMovieLabelEntity;

public interface BigMovieModelCallback extends onHttpErrorListener {

        void onHomeListLoaded(HttpListResult<BigMovieHomeLIstEntity> bigMovieEntity);

        void onMovieListLoaded(HttpListResult<BigMovieEntity> bigMovieEntity);

        void onDetailLoaded(BigFilmDetailEntity entity);

        void onLabelsLoaded(HttpListResult<BigMovieLabelEntity> bigMovieEntity);

        void release();
}
