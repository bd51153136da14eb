/*
 * Contract that mixes a request side, requestMovies and stopRequest, with result callbacks; the
 * HTTP error callback comes from onHttpErrorListener.
 */
package movie;

import com.zalnenia.client.phone.widget.listener.onHttpErrorListener;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.MovieInfoEntity;

public interface MovieInfoView extends onHttpErrorListener {
    void showMovieInfo(HttpListResult<MovieInfoEntity> movieInfoEntityHttpListResult);
    void requestMovies(int start, int count);
    void showEmpty();

    void stopRequest();
}
