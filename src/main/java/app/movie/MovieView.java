/*
 * Receives loading-state changes and a list result of movie info for display.
 */
package app.movie;

import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.MovieInfoEntity;

public interface MovieView {
    void showLoading();

    void hideLoading();

    void showMovieInfo(HttpListResult<MovieInfoEntity> result);
}
