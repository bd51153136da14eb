/*
 * Presenter that forwards movie-list paging requests to CloudSubjectModelImpl, passing itself as
 * the callback, and relays results to a MovieView. Results reach the presenter through its
 * MovieInfoView methods. stopRequest clears the model's disposables.
 */
package movie;

import app.movie.MovieView;

import com.zalnenia.client.phone.activity.cloud_subject.model.CloudSubjectModelImpl;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.video.MovieInfoEntity;

public class MovieInfoPresenter implements MovieInfoView{
    private CloudSubjectModelImpl model ;
    private MovieView view;
    public MovieInfoPresenter(MovieView view){
        this.view = view;
        model = new CloudSubjectModelImpl();
    }
    @Override
    public void showMovieInfo(HttpListResult<MovieInfoEntity> movieInfoEntityHttpListResult) {
 view.showMovieInfo(movieInfoEntityHttpListResult);
    }

    @Override
    public void requestMovies(int start, int count) {
        // Passes this presenter as the listener, so responses come back into showMovieInfo and the
        // other overrides below.
        model.loadMovies(start,count,this);
    }


    @Override
    public void showEmpty() {
        view.showLoading();
    }

    @Override
    public void stopRequest() {
        model.clearDisposables();
    }

    /**
     * 错误回调
     */
    @Override
    public void error() {
        view.hideLoading();

    }
}
