/*
 * Presenter that sends download play-auth requests to a VideoDownloadModelImpl it creates itself
 * and hands the model's replies on to a DownloadPlayAuthCallback. Control runs from either request
 * method into model.requestFenbeDor, with this presenter passed as the listener, and then back
 * through the two overrides to the stored callback.
 */
package fenbedor;

import com.zalnenia.client.phone.activity.cache.model.FenbeDorCallback;
import com.zalnenia.client.phone.activity.cache.model.VideoDownloadModelImpl;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import app.listener.DownloadPlayAuthCallback;

/**
 * Passes download play-auth requests to the model and receives the results itself, because it
 * implements FenbeDorCallback; results go unchanged to the view callback.
 */
public class FenbeDorPresenter implements FenbeDorCallback{
    private VideoDownloadModelImpl model;
    private DownloadPlayAuthCallback callback;
    /**
     * The callback is stored as given; if it is null, nothing fails until the model delivers a
     * result or an error.
     */
    public FenbeDorPresenter(DownloadPlayAuthCallback callback) {
        model = new VideoDownloadModelImpl();
        this.callback = callback;
    }

    /**
     * Clears both of the model's disposable groups, in this order; the model object itself is kept
     * for later requests.
     */
    public void release() {
        model.clearDisposables();
        model.clearDisposables2();
    }

    public void requestPlayAuth(int appId, int videoId, int albumId, String sn, int cycleNum, int cycleInterval) {
        // Passes a fixed 0 as the sixth argument to requestFenbeDor, with cycleInterval following
        // it.
        model.requestFenbeDor(appId, videoId, albumId, sn, cycleNum, 0, cycleInterval, this);
    }

    public void requestPlayAuthWithDefinition(int appId, int videoId, int albumId, String sn, int cycleNum, int cycleInterval, int definition) {
        // Here the sixth argument is cycleInterval and the seventh is definition, an argument
        // order that differs from requestPlayAuth.
        model.requestFenbeDor(appId, videoId, albumId, sn, cycleNum, cycleInterval, definition, this);
    }

    @Override
    public void getDownloadPlayAuthCallBack(HttpResult<PlayAuthEntity> result, int cycleNum, int videoId) {
        callback.getDownloadPlayAuthCallBack(result, cycleNum, videoId);
    }

    @Override
    public void getDownloadPlayAuthErrorCallBack(Throwable throwable) {
        callback.getDownloadPlayAuthErrorCallBack(throwable);
    }
}
